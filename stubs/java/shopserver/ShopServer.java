/*
 * Shop server: a small working replacement for the blind-box shop's backend, which the app reaches
 * with OkGo posts to Api + "app/...". The real server cannot be had, so this one keeps its own state
 * in memory, loaded at start from stubs/shop-seed.json, and answers the same paths with the JSON
 * shapes the app's beans read ({"code": "Success"|"Failure", "msg", "data"}).
 * Sign-in and billing are plain stand-ins: SMS codes are not sent but written to this server's log,
 * and payments by channels 2/3 and recharges stay unpaid unless a test calls markPaid(...).
 * Run (from the project directory, Java 17 source launch):
 *   java -cp ~/.m2/repository/com/google/code/gson/gson/2.8.9/gson-2.8.9.jar stubs/java/shopserver/ShopServer.java [port, default 8089] [seed file]
 * Tests start it in their own JVM with ShopServer.start(0) and point the app's Api at http://127.0.0.1:port()/.
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Answers the shop's paths on the loopback address from in-memory state loaded from the seed JSON.
 * handle sends each request to a generated PNG, a placeholder package, a seeded HTML page or
 * dispatch, whose code/msg/data map Gson writes out; a Fail gives a Failure answer, an unknown
 * path 404, any other exception 500. dispatch and the test hooks that touch state run under the
 * server's monitor, with base reset from the Host header first so links point back here. Opened
 * boxes become depository items to sell back or ship; freight is paid from the balance or through
 * a Payment that settle pays out after markPaid.
 */
public class ShopServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final BigDecimal ZERO = BigDecimal.ZERO;
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");
    private static final Pattern COLOURED = Pattern.compile(".*_([0-9A-Fa-f]{6})");
    private static final int[] PALETTE = {0xE53935, 0x1E88E5, 0x43A047, 0xFB8C00, 0x8E24AA, 0x00ACC1, 0xFDD835, 0x6D4C41};

    /** A business error: answered as code "Failure" with this message. */
    static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    static class User {
        long id;
        String mobile;
        BigDecimal balance;
    }

    /** One goods in a user's depository, won by opening a box. Status: wait, is_recovery, is_extract. */
    static class Item {
        long id, created, changed;
        User user;
        JsonObject goods, product;
        String orderId, status = "wait";
        Order order;
    }

    /** An extract (shipping) order for one depository item. Status: order_wait, order_pay, order_close, order_cancel. */
    static class Order {
        String orderId, status = "order_wait", isSend = "0", name, mobile, address, remarks, wayBillNo, cardNo, cardPassword, payId;
        User user;
        Item item;
        BigDecimal carriage;
        long created;
    }

    /** A third-party payment (channel 2 or 3): for extract orders, or a recharge when rechargeOrderId is set. */
    static class Payment {
        String payId, rechargeOrderId;
        User user;
        int channel;
        BigDecimal amount, gold;
        boolean paid, settled;
        List<Order> orders = new ArrayList<>();
    }

    static class Address {
        long id;
        User user;
        String name, mobile, prefixAddress, suffixAddress, provinceCode, cityCode, regionCode;
        boolean isDefault;
    }

    private final HttpServer http;
    private final JsonObject seed;
    private final Random random = new Random();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> smsTokens = new HashMap<>(), smsCodes = new HashMap<>(), lastCodes = new HashMap<>();
    private final Map<Long, JsonObject> products = new LinkedHashMap<>(), goods = new HashMap<>(), owners = new HashMap<>();
    private final Map<Long, Integer> opened = new HashMap<>();
    private final Map<String, String> params = new LinkedHashMap<>();
    private final List<Item> items = new ArrayList<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Payment> payments = new HashMap<>();
    private final List<Address> addresses = new ArrayList<>();
    private final List<String> feedback = new ArrayList<>();
    private final Map<String, byte[]> pngs = new HashMap<>();
    private String versionNo, base = "";
    private int isForce;
    private long seq = 1000;

    private ShopServer(int port, Path seedFile) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("userId").getAsLong();
            u.mobile = s(o, "mobile");
            u.balance = bd(o, "balance");
            users.put(u.id, u);
            if (o.has("token")) tokens.put(s(o, "token"), u);
            if (o.has("addresses")) for (JsonElement a : o.getAsJsonArray("addresses")) saveAddress(u, a.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            products.put(p.get("productId").getAsLong(), p);
            for (JsonElement g : p.getAsJsonArray("goods")) {
                goods.put(g.getAsJsonObject().get("goodsId").getAsLong(), g.getAsJsonObject());
                owners.put(g.getAsJsonObject().get("goodsId").getAsLong(), p);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("params")) params.put(s(e.getAsJsonObject(), "paramKey"), s(e.getAsJsonObject(), "paramValue"));
        JsonObject v = seed.getAsJsonObject("version");
        versionNo = s(v, "versionNo");
        isForce = v.get("isForce").getAsInt();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    // ---- API for runs and tests ----

    public static void main(String[] args) throws IOException {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089, Paths.get(args.length > 1 ? args[1] : "stubs/shop-seed.json"));
        log("listening on http://127.0.0.1:" + s.port() + "/");
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port) with the seed stubs/shop-seed.json under the working directory. */
    public static ShopServer start(int port) throws IOException {
        return start(port, Paths.get("stubs", "shop-seed.json"));
    }

    public static ShopServer start(int port, Path seedFile) throws IOException {
        return new ShopServer(port, seedFile);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to this mobile (also written to the log), or null. */
    public synchronized String lastSmsCode(String mobile) {
        return lastCodes.get(mobile);
    }

    /** Test-only: the billing stand-in reports this payment paid (a payId, an extract order id or a recharge order id); the shop settles it at once. */
    public synchronized void markPaid(String id) {
        Payment p = payments.get(id);
        if (p == null && orders.containsKey(id)) p = payments.get(orders.get(id).payId);
        if (p == null) for (Payment x : payments.values()) if (id.equals(x.rechargeOrderId)) p = x;
        if (p == null) throw new IllegalArgumentException("no payment " + id);
        p.paid = true;
        settle(p);
        log("payment " + p.payId + " marked paid");
    }

    /** Test-only: the shop ships a paid extract order (isSend 1, with a waybill number). */
    public synchronized void ship(String orderId) {
        Order o = orders.get(orderId);
        if (o == null || !"order_pay".equals(o.status)) throw new IllegalArgumentException("no paid order " + orderId);
        o.isSend = "1";
        o.wayBillNo = "SF" + digits(12);
    }

    /** Test-only: the feedback texts stored so far, each as "mobile: text". */
    public synchronized List<String> feedback() {
        return new ArrayList<>(feedback);
    }

    /** Test-only: the version app/version/version reports, and whether app/version/info forces the update. */
    public synchronized void setVersion(String versionNo, int isForce) {
        this.versionNo = versionNo;
        this.isForce = isForce;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        // The raw target: "//app/..." (from Api + "/app/...") would parse as a host name.
        String path = ex.getRequestURI().toString().replaceFirst("^[a-zA-Z]+://[^/]*", "").replaceFirst("[?#].*", "").replaceAll("/{2,}", "/");
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        String host = ex.getRequestHeaders().getFirst("Host");
        String type = "application/json; charset=utf-8";
        int status = 200;
        byte[] out;
        try {
            JsonObject pages = seed.getAsJsonObject("pages");
            if (path.startsWith("/img/")) {
                type = "image/png";
                out = png(path.substring(5).replaceAll("\\.png$", ""));
            } else if (path.startsWith("/download/")) {
                // The update package the version info points at: a placeholder, not an installable APK.
                type = "application/vnd.android.package-archive";
                out = ("placeholder update package " + versionNo).getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/page/") && pages.has(path.substring(6))) {
                type = "text/html; charset=utf-8";
                out = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + s(pages, path.substring(6)) + "</body></html>").getBytes(StandardCharsets.UTF_8);
            } else {
                Map<String, Object> res;
                synchronized (this) {
                    base = "http://" + (host != null ? host : "127.0.0.1:" + port());
                    try {
                        res = dispatch(path, body(ex), ex.getRequestHeaders().getFirst("token"));
                    } catch (Fail f) {
                        res = m("code", "Failure", "msg", f.getMessage());
                    }
                }
                if (res == null) {
                    status = 404;
                    res = m("code", "Failure", "msg", "接口不存在");
                }
                log(ex.getRequestMethod() + " " + path + " -> " + res.get("code") + ("Success".equals(res.get("code")) ? "" : " " + res.get("msg")));
                out = GSON.toJson(res).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = GSON.toJson(m("code", "Failure", "msg", "服务器错误")).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** The request body: JSON (OkGo upRequestBody); empty or non-JSON gives {}. */
    private static JsonObject body(HttpExchange ex) throws IOException {
        String t = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (t.startsWith("{")) {
            try {
                return JsonParser.parseString(t).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail("参数错误");
            }
        }
        return new JsonObject();
    }

    private Map<String, Object> dispatch(String path, JsonObject b, String token) {
        switch (path) {
            // ---- parameters and lists ----
            case "/app/param/init": {
                List<Object> l = new ArrayList<>();
                for (Map.Entry<String, String> e : params.entrySet()) l.add(m("paramKey", e.getKey(), "paramValue", subst(e.getValue())));
                return ok(m("paramList", l, "dictAddressEntityList", seed.get("addressTree")));
            }
            case "/app/param/info": {
                String k = s(b, "paramkey") != null ? s(b, "paramkey") : s(b, "paramKey");
                if (k == null || !params.containsKey(k)) throw new Fail("参数不存在");
                return ok(m("paramInfo", m("paramKey", k, "paramValue", subst(params.get(k)))));
            }
            case "/app/navigation/list": {
                List<Object> l = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("navigation")) {
                    JsonObject n = e.getAsJsonObject();
                    l.add(m("name", s(n, "name"), "url", s(n, "url"), "clickImageUrl", img(s(n, "click")), "unclickImageUrl", img(s(n, "unclick"))));
                }
                return ok(m("navigationList", l));
            }
            case "/app/rotation/index": {
                List<Object> l = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("rotation")) {
                    JsonObject r = e.getAsJsonObject();
                    l.add(m("name", s(r, "name"), "description", s(r, "description"), "category", r.get("category").getAsInt(),
                            "useClient", r.get("useClient").getAsInt(), "rotationImage", url(s(r, "image"))));
                }
                return ok(m("rotationList", l));
            }
            case "/app/version/version":
                return ok(m("paramVersionNo", m("paramKey", "com_version_android", "paramValue", versionNo, "remark", s(seed.getAsJsonObject("version"), "remark"))));
            case "/app/version/info": {
                JsonObject v = seed.getAsJsonObject("version");
                if (!versionNo.equals(s(b, "versionNo"))) throw new Fail("版本不存在");
                return ok(m("versionInfo", m("versionNo", versionNo, "content", s(v, "content"), "downloadUrl", subst(s(v, "downloadUrl")), "isForce", isForce)));
            }
            case "/app/productCategory/list": {
                List<Object> l = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("categories"))
                    l.add(m("productCategoryId", e.getAsJsonObject().get("productCategoryId").getAsLong(), "name", s(e.getAsJsonObject(), "name")));
                return ok(m("productCategoryList", l));
            }
            case "/app/product/list": {
                String c = s(b, "productCategoryId");
                List<Object> l = new ArrayList<>();
                for (JsonObject p : products.values()) if (c == null || c.isEmpty() || c.equals(s(p, "productCategoryId"))) l.add(product(p, false));
                List<Object> pg = page(l, b);
                return ok(m("list", pg, "productList", pg));
            }
            case "/app/product/info":
                return ok(m("productInfo", product(product(b), true)));
            case "/app/goods/info": {
                JsonObject g = goods.get(num(s(b, "id")));
                if (g == null) throw new Fail("商品不存在");
                return ok(m("goodsInfo", goodsInfo(g)));
            }
            case "/app/payChannel/list": {
                boolean recharge = "true".equals(s(b, "isRecharge"));
                List<Object> l = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("payChannels")) {
                    JsonObject c = e.getAsJsonObject();
                    if (!recharge || c.get("recharge").getAsBoolean()) l.add(m("id", c.get("id").getAsInt(), "name", s(c, "name"), "iconImage", url(s(c, "icon"))));
                }
                return ok(m("payChannelList", l));
            }
            case "/app/rechargeAmount/list": {
                List<Object> l = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("rechargeAmounts")) {
                    JsonObject r = e.getAsJsonObject();
                    l.add(m("id", r.get("id").getAsInt(), "type", r.get("type").getAsInt(), "gold", bd(r, "gold"), "money", bd(r, "money")));
                }
                return ok(m("rechargeAmountList", l));
            }
            // ---- sign-in ----
            case "/app/sms/token": {
                String t = Long.toHexString(random.nextLong());
                smsTokens.put(mobile(s(b, "mobile")), t);
                return ok(m("smsToken", m("token", t)));
            }
            case "/app/sms/code": {
                String mo = mobile(s(b, "mobile")), t = s(b, "token");
                if (t == null || !t.equals(smsTokens.get(mo))) throw new Fail("请求已失效，请重新获取验证码");
                smsTokens.remove(mo);
                String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
                smsCodes.put(mo, code);
                lastCodes.put(mo, code);
                log("SMS code for " + mo + ": " + code);
                return ok(m(), "短信发送成功");
            }
            case "/app/user/smsLogin": {
                String mo = mobile(s(b, "mobile")), code = s(b, "smsCode");
                if (code == null || !code.trim().equals(smsCodes.get(mo))) throw new Fail("验证码错误");
                smsCodes.remove(mo);
                return login(mo);
            }
            case "/app/user/localLogin": {
                String mo = s(b, "mobile");
                if (mo == null || !MOBILE.matcher(mo.trim()).matches()) throw new Fail("一键登录失败，请使用验证码登录");
                return login(mo.trim());
            }
            case "/app/user/info": {
                User u = user(token);
                return ok(m("userInfo", m("userId", u.id, "mobile", u.mobile)));
            }
            case "/app/user/delete": {
                User u = user(token);
                users.remove(u.id);
                tokens.values().removeIf(x -> x == u);
                addresses.removeIf(a -> a.user == u);
                return ok(m(), "账号已注销");
            }
            // ---- coins and boxes ----
            case "/app/userAccount/info": {
                User u = user(token);
                return ok(m("userAccountInfo", m("userId", u.id, "amount", u.balance)));
            }
            case "/app/order/saveProductOrder":
                return ok(m("userDepository", open(user(token), b, 1).get(0)));
            case "/app/order/saveBatchProductOrder":
                return ok(m("userDepositoryList", open(user(token), b, (int) num(s(b, "num")))));
            case "/app/order/demoProductOrder":
                return ok(m("goodsInfo", goodsInfo(draw(product(b)))));
            case "/app/userDepository/bulletChat": {
                List<Object> l = new ArrayList<>();
                long now = System.currentTimeMillis();
                for (int i = items.size() - 1; i >= 0 && l.size() < 20; i--) {
                    Item it = items.get(i);
                    String mo = it.user.mobile;
                    l.add(m("mobile", mo.substring(0, 3) + "****" + mo.substring(mo.length() - 4), "timeInterval", ago(now - it.created),
                            "productInfo", m("productId", id(it.product, "productId"), "name", s(it.product, "name")), "goodsInfo", m("name", s(it.goods, "name"))));
                }
                return ok(m("deposittoryList", l));
            }
            // ---- depository ----
            case "/app/userDepository/page": {
                User u = user(token);
                String st = s(b, "status") == null || s(b, "status").isEmpty() ? "wait" : s(b, "status");
                List<Item> mine = new ArrayList<>();
                for (int i = items.size() - 1; i >= 0; i--) if (items.get(i).user == u && items.get(i).status.equals(st)) mine.add(items.get(i));
                mine.sort(Comparator.comparingLong((Item it) -> it.changed).reversed());
                List<Object> l = new ArrayList<>();
                for (Item it : mine) l.add(item(it));
                return ok(m("list", page(l, b)));
            }
            case "/app/userDepository/recoveryAmount":
                return ok(m("amount", recovery(ownItems(user(token), b, false))));
            case "/app/order/saveBatchRecoveryOrder": {
                User u = user(token);
                List<Item> its = ownItems(u, b, false);
                BigDecimal amount = recovery(its);
                u.balance = u.balance.add(amount);
                long now = System.currentTimeMillis();
                for (Item it : its) {
                    it.status = "is_recovery";
                    it.changed = now;
                }
                return ok(m("orderId", newId("RC"), "amount", amount));
            }
            // ---- shipping ----
            case "/app/carriage/calc":
                return ok(m("totalCarriage", carriage(ownItems(user(token), b, true))));
            case "/app/order/saveBatchExtractOrder": {
                User u = user(token);
                List<Item> its = ownItems(u, b, false);
                Address a = address(u, s(b, "userAddressId"), "请选择收货地址");
                int ch = (int) num(s(b, "payChannelId"));
                BigDecimal fee = carriage(its);
                checkPay(u, fee, ch);
                List<Order> os = new ArrayList<>();
                for (Item it : its) {
                    Order o = new Order();
                    o.orderId = newId("EO");
                    o.user = u;
                    o.item = it;
                    o.created = System.currentTimeMillis();
                    o.remarks = s(b, "remarks");
                    shipTo(o, a);
                    it.status = "is_extract";
                    it.changed = o.created;
                    it.order = o;
                    orders.put(o.orderId, o);
                    os.add(o);
                }
                return ok(pay(u, os, fee, ch));
            }
            case "/app/pay/orderPay": {
                User u = user(token);
                List<Order> os = ownOrders(u, b, "order_wait");
                int ch = (int) num(s(b, "payChannelId"));
                String aid = s(b, "userAddressId");
                Address a = aid == null || aid.isEmpty() || aid.equals("null") ? null : address(u, aid, "请选择收货地址");
                List<Item> its = new ArrayList<>();
                for (Order o : os) its.add(o.item);
                BigDecimal fee = carriage(its);
                checkPay(u, fee, ch);
                for (Order o : os) {
                    if (a != null) shipTo(o, a);
                    if (s(b, "remarks") != null) o.remarks = s(b, "remarks");
                }
                return ok(pay(u, os, fee, ch));
            }
            case "/app/order/queryExtractOrderList": {
                User u = user(token);
                String st = s(b, "status"), send = s(b, "isSend");
                List<Order> all = new ArrayList<>(orders.values());
                Collections.reverse(all);
                List<Object> l = new ArrayList<>();
                for (Order o : all)
                    if (o.user == u && (st == null || st.isEmpty() || st.equals(o.status)) && (send == null || send.isEmpty() || send.equals(o.isSend))) l.add(order(o));
                return ok(m("list", page(l, b)));
            }
            case "/app/order/queryExtractOrderCount": {
                User u = user(token);
                int wait = 0, unSend = 0, isSend = 0;
                for (Order o : orders.values()) {
                    if (o.user != u) continue;
                    if (o.status.equals("order_wait")) wait++;
                    if (o.status.equals("order_pay") && o.isSend.equals("0")) unSend++;
                    if (o.status.equals("order_pay") && o.isSend.equals("1")) isSend++;
                }
                return ok(m("orderExtractCount", m("order_wait", wait, "order_unSend", unSend, "order_isSend", isSend)));
            }
            case "/app/order/queryExtractOrderInfo": {
                User u = user(token);
                Order o = orders.get(s(b, "id"));
                if (o == null || o.user != u) throw new Fail("订单不存在");
                return ok(m("orderInfo", order(o)));
            }
            case "/app/order/cancelBatchExtractOrder": {
                for (Order o : ownOrders(user(token), b, "order_wait")) {
                    o.status = "order_cancel";
                    o.item.status = "wait";
                    o.item.order = null;
                    o.item.changed = System.currentTimeMillis();
                }
                return ok(m(), "订单已取消");
            }
            case "/app/order/closeBatchExtractOrder": {
                List<Order> os = ownOrders(user(token), b, "order_pay");
                for (Order o : os) if (!o.isSend.equals("1")) throw new Fail("订单尚未发货");
                for (Order o : os) o.status = "order_close";
                return ok(m(), "收货成功");
            }
            // ---- payment ----
            case "/app/order/saveRechargeOrder": {
                User u = user(token);
                int ch = (int) num(s(b, "payChannelId"));
                if (ch != 2 && ch != 3) throw new Fail("请选择支付方式");
                JsonObject r = null;
                for (JsonElement e : seed.getAsJsonArray("rechargeAmounts")) if (s(e.getAsJsonObject(), "id").equals(s(b, "id"))) r = e.getAsJsonObject();
                if (r == null) throw new Fail("请选择充值金额");
                BigDecimal money = bd(r, "money"), gold = bd(r, "gold");
                if (r.get("type").getAsInt() == 1) {
                    // The "difference" package: what the box (1, or 5 for num "5"/"2") costs beyond the balance.
                    JsonObject p = products.get(num(s(b, "productId")));
                    if (p == null) throw new Fail("盲盒不存在");
                    money = bd(p, "price").multiply(BigDecimal.valueOf("1".equals(s(b, "num")) ? 1 : 5)).subtract(u.balance);
                    if (money.signum() <= 0) throw new Fail("余额充足，无需充值");
                    gold = money;
                }
                Payment p = newPayment(u, ch, money);
                p.rechargeOrderId = newId("RO");
                p.gold = gold;
                return ok(m("payInfo", payInfo(p), "rechargeOrder", rechargeOrder(p)));
            }
            case "/app/pay/resultQueryHigh": {
                Payment p = payment(user(token), s(b, "payId"));
                return ok(m("payId", p.payId, "payStatus", p.paid ? "pay_success" : "pay_wait"));
            }
            case "/app/pay/resultQuery": {
                Payment p = payment(user(token), s(b, "payId"));
                Map<String, Object> data = m("payId", p.payId, "payStatus", p.paid ? "pay_success" : "pay_wait");
                if (p.rechargeOrderId != null) data.put("rechargeOrder", rechargeOrder(p));
                if (!p.paid) return m("code", "Failure", "msg", "订单未支付", "data", data);
                return ok(data, "支付成功");
            }
            // ---- addresses and feedback ----
            case "/app/userAddress/list": {
                User u = user(token);
                Address d = null;
                List<Object> l = new ArrayList<>();
                for (Address a : addresses) {
                    if (a.user != u) continue;
                    if (a.isDefault && d == null) d = a;
                    else l.add(address(a));
                }
                return ok(m("userAddressDefault", d == null ? null : address(d), "userAddressList", l));
            }
            case "/app/userAddress/save": {
                User u = user(token);
                for (String k : new String[]{"name", "mobile", "prefixAddress", "suffixAddress"})
                    if (s(b, k) == null || s(b, k).trim().isEmpty()) throw new Fail("请完善收货信息");
                return ok(m("id", saveAddress(u, b).id), "保存成功");
            }
            case "/app/userAddress/update": {
                Address a = address(user(token), s(b, "id"), "地址不存在");
                setAddress(a, b);
                return ok(m("id", a.id), "修改成功");
            }
            case "/app/userAddress/delete":
                addresses.remove(address(user(token), s(b, "id"), "地址不存在"));
                return ok(m(), "删除成功");
            case "/app/opinionProposal/saveOpinionProposal": {
                User u = user(token);
                String d = s(b, "description");
                if (d == null || d.trim().isEmpty()) throw new Fail("请输入反馈内容");
                feedback.add(u.mobile + ": " + d.trim());
                log("feedback from " + u.mobile + ": " + d.trim());
                return ok(m(), "反馈成功");
            }
            default:
                return null;
        }
    }

    // ---- sign-in ----

    private static String mobile(String mo) {
        if (mo == null || !MOBILE.matcher(mo.trim()).matches()) throw new Fail("请输入正确的手机号");
        return mo.trim();
    }

    /** Signs in the user with this mobile, registering a new one (balance 0) on first sign-in. */
    private Map<String, Object> login(String mo) {
        User u = null;
        for (User x : users.values()) if (x.mobile.equals(mo)) u = x;
        if (u == null) {
            u = new User();
            u.id = users.isEmpty() ? 10001 : Collections.max(users.keySet()) + 1;
            u.mobile = mo;
            u.balance = ZERO;
            users.put(u.id, u);
        }
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u);
        return ok(m("token", t, "userId", u.id), "登录成功");
    }

    private User user(String token) {
        User u = token == null ? null : tokens.get(token.trim());
        if (u == null || !users.containsKey(u.id)) throw new Fail("请先登录");
        return u;
    }

    // ---- boxes ----

    private JsonObject product(JsonObject b) {
        JsonObject p = products.get(num(s(b, "id")));
        if (p == null) throw new Fail("盲盒不存在");
        return p;
    }

    /** Opens n boxes paid from the balance: each goods drawn by the box's odds into the depository. */
    private List<Object> open(User u, JsonObject b, int n) {
        JsonObject p = product(b);
        if (s(b, "payChannelId") != null && num(s(b, "payChannelId")) != 1) throw new Fail("请使用余额支付");
        if (n < 1 || n > 10) throw new Fail("参数错误");
        BigDecimal cost = bd(p, "price").multiply(BigDecimal.valueOf(n));
        if (u.balance.compareTo(cost) < 0) throw new Fail("用户账户余额不足");
        u.balance = u.balance.subtract(cost);
        String orderId = newId("PO");
        List<Object> r = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            Item it = new Item();
            it.id = ++seq;
            it.user = u;
            it.product = p;
            it.goods = draw(p);
            it.orderId = orderId;
            it.created = it.changed = System.currentTimeMillis();
            items.add(it);
            r.add(item(it));
        }
        opened.merge(id(p, "productId"), n, Integer::sum);
        return r;
    }

    private JsonObject draw(JsonObject p) {
        double total = 0;
        for (JsonElement e : p.getAsJsonArray("goods")) total += e.getAsJsonObject().get("odds").getAsDouble();
        double r = random.nextDouble() * total;
        for (JsonElement e : p.getAsJsonArray("goods")) {
            r -= e.getAsJsonObject().get("odds").getAsDouble();
            if (r < 0) return e.getAsJsonObject();
        }
        return p.getAsJsonArray("goods").get(p.getAsJsonArray("goods").size() - 1).getAsJsonObject();
    }

    private Map<String, Object> product(JsonObject p, boolean full) {
        long id = id(p, "productId");
        BigDecimal min = null, max = null;
        List<Object> gl = new ArrayList<>();
        Map<String, Double> odds = new LinkedHashMap<>();
        double total = 0;
        for (JsonElement e : p.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            BigDecimal price = bd(g, "price");
            min = min == null || price.compareTo(min) < 0 ? price : min;
            max = max == null || price.compareTo(max) > 0 ? price : max;
            gl.add(goodsInfo(g));
            odds.merge(s(g, "level"), g.get("odds").getAsDouble(), Double::sum);
            total += g.get("odds").getAsDouble();
        }
        Map<String, Object> r = m("productId", id, "productCategoryId", id(p, "productCategoryId"), "name", s(p, "name"), "description", s(p, "description"),
                "price", bd(p, "price"), "showOriginPrice", p.has("originPrice") ? bd(p, "originPrice") : bd(p, "price"),
                "showSaleNum", p.get("saleNum").getAsInt() + opened.getOrDefault(id, 0), "goodsMinPrice", min, "goodsMaxPrice", max,
                "bigIconImage", url(s(p, "bigIcon")), "smallIconImage", url(s(p, "smallIcon")), "showIconImage", url(s(p, "showIcon")), "goodsList", gl);
        if (full) {
            List<Object> levels = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("levels")) {
                Double o = odds.get(s(e.getAsJsonObject(), "name"));
                if (o != null) levels.add(m("name", s(e.getAsJsonObject(), "name"), "description", String.format(Locale.ROOT, "概率%.2f%%", o * 100 / total),
                        "iconImageUrl", img(s(e.getAsJsonObject(), "icon"))));
            }
            r.put("productLevelList", levels);
        }
        return r;
    }

    private Map<String, Object> goodsInfo(JsonObject g) {
        String icon = s(g, "icon");
        return m("goodsId", id(g, "goodsId"), "productId", id(owners.get(id(g, "goodsId")), "productId"), "name", s(g, "name"), "description", s(g, "description"),
                "price", bd(g, "price"), "productLevelName", s(g, "level"), "type", s(g, "type"), "carriage", bd(g, "carriage"), "iconImage", url(icon),
                "bannerImageList", urls(g, "banners", icon), "detailImageList", urls(g, "details", icon));
    }

    private List<Object> urls(JsonObject g, String key, String fallback) {
        List<Object> l = new ArrayList<>();
        if (!g.has(key)) l.add(url(fallback));
        else for (JsonElement e : g.getAsJsonArray(key)) l.add(url(e.getAsString()));
        return l;
    }

    // ---- depository ----

    private Map<String, Object> item(Item it) {
        return m("id", it.id, "orderId", it.orderId, "goodsId", id(it.goods, "goodsId"), "productId", id(it.product, "productId"), "status", it.status,
                "createTime", time("is_recovery".equals(it.status) ? it.changed : it.created), "goodsInfo", goodsInfo(it.goods),
                "productInfo", m("productId", id(it.product, "productId"), "name", s(it.product, "name"), "price", bd(it.product, "price")));
    }

    /**
     * The user's depository items named by idList, all still in the depository; with forShipping also
     * items already in an unpaid extract order (their freight is asked again before paying).
     */
    private List<Item> ownItems(User u, JsonObject b, boolean forShipping) {
        List<Item> r = new ArrayList<>();
        for (String x : list(b, "idList")) {
            long id = num(x);
            Item it = null;
            for (Item i : items) if (i.id == id) it = i;
            boolean usable = it != null && it.user == u && (it.status.equals("wait")
                    || forShipping && it.status.equals("is_extract") && it.order.status.equals("order_wait"));
            if (!usable) throw new Fail("商品不存在或已处理");
            if (!r.contains(it)) r.add(it);
        }
        if (r.isEmpty()) throw new Fail("请选择商品");
        return r;
    }

    /** Sell-back value: each item's box price times the recovery discount parameter. */
    private BigDecimal recovery(List<Item> its) {
        BigDecimal discount = new BigDecimal(params.get("com_product_recovery_discount")), sum = ZERO;
        for (Item it : its) sum = sum.add(bd(it.product, "price").multiply(discount));
        return sum.setScale(2, RoundingMode.HALF_UP);
    }

    // ---- shipping and payment ----

    /** Freight: the goods' carriage summed, free from com_gratis_carriage_num goods on. */
    private BigDecimal carriage(List<Item> its) {
        int free = Integer.parseInt(params.getOrDefault("com_gratis_carriage_num", "0"));
        if (free > 0 && its.size() >= free) return ZERO;
        BigDecimal sum = ZERO;
        for (Item it : its) sum = sum.add(bd(it.goods, "carriage"));
        return sum;
    }

    private void checkPay(User u, BigDecimal fee, int channel) {
        if (fee.signum() == 0) return;
        if (channel < 1 || channel > 3) throw new Fail("请选择支付方式");
        if (channel == 1 && u.balance.compareTo(fee) < 0) throw new Fail("用户账户余额不足");
    }

    /** Pays the orders' freight: nothing due or channel 1 (balance) at once, channels 2/3 through the billing stand-in. */
    private Map<String, Object> pay(User u, List<Order> os, BigDecimal fee, int channel) {
        for (Order o : os) o.carriage = fee.signum() == 0 ? ZERO : bd(o.item.goods, "carriage");
        if (fee.signum() == 0 || channel == 1) {
            u.balance = u.balance.subtract(fee);
            for (Order o : os) paid(o);
            return m("payInfo", m("payId", newId("PAY"), "amount", fee));
        }
        Payment p = newPayment(u, channel, fee);
        p.orders.addAll(os);
        for (Order o : os) o.payId = p.payId;
        return m("payInfo", payInfo(p));
    }

    private void paid(Order o) {
        o.status = "order_pay";
        o.isSend = "0";
        if ("2".equals(s(o.item.goods, "type"))) {
            // A card goods is sent at once: its number and password are the delivery.
            o.isSend = "1";
            o.cardNo = digits(16);
            o.cardPassword = digits(8);
        }
    }

    private List<Order> ownOrders(User u, JsonObject b, String status) {
        List<Order> r = new ArrayList<>();
        for (String id : list(b, "orderIdList")) {
            Order o = orders.get(id);
            if (o == null || o.user != u || !o.status.equals(status)) throw new Fail("订单不存在或状态已变更");
            if (!r.contains(o)) r.add(o);
        }
        if (r.isEmpty()) throw new Fail("请选择订单");
        return r;
    }

    private Map<String, Object> order(Order o) {
        Map<String, Object> g = goodsInfo(o.item.goods);
        return m("orderId", o.orderId, "createTime", time(o.created), "status", o.status, "isSend", o.isSend, "userDepositoryId", o.item.id,
                "goodsInfo", g, "carriage", o.carriage, "addresseeName", o.name, "addresseeMobile", o.mobile, "addresseeAddress", o.address,
                "remarks", o.remarks, "wayBillNo", o.wayBillNo, "cardNo", o.cardNo, "cardPassword", o.cardPassword);
    }

    private static void shipTo(Order o, Address a) {
        o.name = a.name;
        o.mobile = a.mobile;
        o.address = a.prefixAddress + a.suffixAddress;
    }

    private Payment newPayment(User u, int channel, BigDecimal amount) {
        Payment p = new Payment();
        p.payId = newId("PAY");
        p.user = u;
        p.channel = channel;
        p.amount = amount;
        payments.put(p.payId, p);
        return p;
    }

    private Payment payment(User u, String payId) {
        Payment p = payId == null ? null : payments.get(payId);
        if (p == null || p.user != u) throw new Fail("支付单不存在");
        return p;
    }

    /** What the app hands to Alipay: channel 2 gets SDK order data (no merchant keys here), channel 3 a payment link. */
    private Map<String, Object> payInfo(Payment p) {
        String subject = p.rechargeOrderId != null ? "充值" + p.gold.toPlainString() + "魔石" : "提货运费";
        return m("payId", p.payId, "amount", p.amount,
                "alipayData", p.channel != 2 ? null : GSON.toJson(m("appId", "", "privateKey", "", "subject", subject, "body", subject, "notifyUrl", base + "/pay/notify")),
                "adapayAlipayData", p.channel != 3 ? null : GSON.toJson(m("order_no", p.payId, "expend", GSON.toJson(m("pay_info", base + "/pay/" + p.payId)))));
    }

    private static Map<String, Object> rechargeOrder(Payment p) {
        return m("orderId", p.rechargeOrderId, "money", p.amount, "gold", p.gold);
    }

    /** Once a payment is paid: credits the recharge, or pays the extract orders still waiting on it. */
    private void settle(Payment p) {
        if (p.settled) return;
        p.settled = true;
        if (p.rechargeOrderId != null) p.user.balance = p.user.balance.add(p.gold);
        else for (Order o : p.orders) if (o.status.equals("order_wait") && p.payId.equals(o.payId)) paid(o);
    }

    // ---- addresses ----

    private Address saveAddress(User u, JsonObject b) {
        Address a = new Address();
        a.id = ++seq;
        a.user = u;
        addresses.add(a);
        setAddress(a, b);
        return a;
    }

    /** Sets the fields present in b (a partial update); isDefault 1 makes it the only default, other values unset it. */
    private void setAddress(Address a, JsonObject b) {
        if (s(b, "name") != null) a.name = s(b, "name");
        if (s(b, "mobile") != null) a.mobile = s(b, "mobile");
        if (s(b, "prefixAddress") != null) a.prefixAddress = s(b, "prefixAddress");
        if (s(b, "suffixAddress") != null) a.suffixAddress = s(b, "suffixAddress");
        if (s(b, "provinceCode") != null) a.provinceCode = s(b, "provinceCode");
        if (s(b, "cityCode") != null) a.cityCode = s(b, "cityCode");
        if (s(b, "regionCode") != null) a.regionCode = s(b, "regionCode");
        if (s(b, "isDefault") != null) a.isDefault = "1".equals(s(b, "isDefault"));
        if (a.isDefault) for (Address x : addresses) if (x != a && x.user == a.user) x.isDefault = false;
    }

    private Address address(User u, String id, String missing) {
        if (id == null || id.trim().isEmpty() || id.equals("null")) throw new Fail(missing);
        long n = num(id);
        for (Address a : addresses) if (a.id == n && a.user == u) return a;
        throw new Fail(missing);
    }

    private static Map<String, Object> address(Address a) {
        return m("id", a.id, "name", a.name, "mobile", a.mobile, "prefixAddress", a.prefixAddress, "suffixAddress", a.suffixAddress,
                "provinceCode", a.provinceCode, "cityCode", a.cityCode, "regionCode", a.regionCode, "isDefault", a.isDefault ? 1 : 0);
    }

    // ---- helpers ----

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    private static Map<String, Object> ok(Object data) {
        return ok(data, "操作成功");
    }

    private static Map<String, Object> ok(Object data, String msg) {
        return m("code", "Success", "msg", msg, "data", data);
    }

    /** A value as text: strings as they are, numbers as written; null when absent. */
    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static BigDecimal bd(JsonObject o, String k) {
        String v = s(o, k);
        return v == null || v.trim().isEmpty() ? ZERO : new BigDecimal(v.trim());
    }

    private static long id(JsonObject o, String k) {
        return o.get(k).getAsLong();
    }

    /** An id or count sent as a string or a number. */
    private static long num(String v) {
        try {
            return new BigDecimal(v.trim()).longValueExact();
        } catch (RuntimeException e) {
            throw new Fail("参数错误");
        }
    }

    /** A list sent as a JSON array, or as its text (e.g. "[1, 2]"). */
    private static List<String> list(JsonObject b, String k) {
        List<String> r = new ArrayList<>();
        JsonElement e = b.get(k);
        if (e == null || e.isJsonNull()) return r;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) r.add(x.getAsString());
        } else {
            for (String x : e.getAsString().replaceAll("[\\[\\]\"]", "").split(",")) if (!x.trim().isEmpty()) r.add(x.trim());
        }
        return r;
    }

    private static List<Object> page(List<Object> l, JsonObject b) {
        int index = s(b, "pageIndex") == null ? 1 : (int) num(s(b, "pageIndex")), size = s(b, "pageSize") == null ? 10 : (int) num(s(b, "pageSize"));
        int from = Math.max(index - 1, 0) * Math.max(size, 1);
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(from + Math.max(size, 1), l.size())));
    }

    private String newId(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd").format(new Date()) + (++seq);
    }

    private String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    private static String time(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }

    private static String ago(long ms) {
        long s = Math.max(ms / 1000, 1);
        return s < 60 ? s + "秒" : s < 3600 ? s / 60 + "分钟" : s < 86400 ? s / 3600 + "小时" : s / 86400 + "天";
    }

    private String subst(String v) {
        return v == null ? null : v.replace("{base}", base);
    }

    private String img(String name) {
        return name == null ? null : base + "/img/" + name + ".png";
    }

    private Map<String, Object> url(String name) {
        return m("url", img(name));
    }

    private static void log(String msg) {
        System.out.println("[shop] " + msg);
    }

    /** A placeholder image: a 64x64 PNG of one solid colour (from a _RRGGBB name suffix, else picked by name). */
    private synchronized byte[] png(String name) throws IOException {
        byte[] done = pngs.get(name);
        if (done != null) return done;
        Matcher mt = COLOURED.matcher(name);
        int rgb = mt.matches() ? Integer.parseInt(mt.group(1), 16) : PALETTE[Math.floorMod(name.hashCode(), PALETTE.length)];
        int w = 64, row = 1 + w * 3;
        byte[] raw = new byte[w * row];
        for (int y = 0; y < w; y++)
            for (int x = 0; x < w; x++) {
                int i = y * row + 1 + x * 3;
                raw[i] = (byte) (rgb >> 16);
                raw[i + 1] = (byte) (rgb >> 8);
                raw[i + 2] = (byte) rgb;
            }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(w).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        pngs.put(name, out.toByteArray());
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}
