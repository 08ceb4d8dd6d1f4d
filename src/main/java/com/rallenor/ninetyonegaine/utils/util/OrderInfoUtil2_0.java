/*
 * Turns an order's details into the signed query string that the Alipay SDK's payV2 accepts. The
 * instance setters write static fields, so their values are shared by every instance and persist
 * until they are overwritten; all of them must be set before buildOrderParamMap reads them. The
 * map that builder returns feeds two methods. buildOrderParam URL-encodes the values in insertion
 * order. getSign signs the raw values in sorted key order. For the signature to match the string,
 * the same map must go to both.
 */
package com.rallenor.ninetyonegaine.utils.util;

import android.util.Base64;

import com.alibaba.fastjson.JSON;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Builds and signs the order string of an Alipay app payment (alipay.trade.app.pay). The setters
 * store the order's details for the next buildOrderParamMap call; the caller then joins
 * buildOrderParam(map) + "&" + getSign(map, privateKey, rsa2).
 */
public class OrderInfoUtil2_0 {
    /**
     * Static: the instance setters write these fields and the static builder reads them, so a
     * value left from an earlier order is reused if its setter is not called again.
     */
    private static String body;
    private static String subject;
    private static BigDecimal paymentAmount;
    private static String outTradeNo;
    private static String notifyUrl;

    public void setBody(String body) {
        OrderInfoUtil2_0.body = body;
    }

    public void setSubject(String subject) {
        OrderInfoUtil2_0.subject = subject;
    }

    public void setPaymentAmount(BigDecimal paymentAmount) {
        OrderInfoUtil2_0.paymentAmount = paymentAmount;
    }

    public void setOut_trade_no(String outTradeNo) {
        OrderInfoUtil2_0.outTradeNo = outTradeNo;
    }

    public void setNotify_url(String notifyUrl) {
        OrderInfoUtil2_0.notifyUrl = notifyUrl;
    }

    /** The order's parameters; rsa2 selects sign_type RSA2 (SHA256withRSA) instead of RSA (SHA1withRSA). */
    public static Map<String, String> buildOrderParamMap(String appId, boolean rsa2) {
        // LinkedHashMap keeps insertion order, so biz_content lists its fields in this order; with
        // fastjson's default settings, a null value is left out of the JSON.
        Map<String, Object> biz = new LinkedHashMap<>();
        biz.put("timeout_express", "30m");
        biz.put("product_code", "QUICK_MSECURITY_PAY");
        // toPlainString avoids exponent notation, so an amount of 1E+1 is sent as 10. A null
        // amount becomes a null entry.
        biz.put("total_amount", paymentAmount == null ? null : paymentAmount.toPlainString());
        biz.put("subject", subject);
        biz.put("body", body);
        biz.put("out_trade_no", outTradeNo);

        Map<String, String> params = new LinkedHashMap<>();
        params.put("app_id", appId);
        params.put("biz_content", JSON.toJSONString(biz));
        params.put("charset", "utf-8");
        params.put("method", "alipay.trade.app.pay");
        params.put("sign_type", rsa2 ? "RSA2" : "RSA");
        params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        params.put("version", "1.0");
        // notify_url is added only when it is non-empty, so it ends the encoded order string. When
        // signed, it sorts among the other keys.
        if (notifyUrl != null && notifyUrl.length() > 0) {
            params.put("notify_url", notifyUrl);
        }
        return params;
    }

    /** key=URL-encoded value pairs joined with "&", keys in map order. */
    public static String buildOrderParam(Map<String, String> map) {
        // Example: {app_id=1, charset=utf-8} gives app_id=1&charset=utf-8. A space is encoded as +
        // and an & as %26. A null value gives key= with nothing after it.
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(encode(entry.getValue()));
        }
        return sb.toString();
    }

    /**
     * "sign=" + the URL-encoded Base64 signature of the keys sorted and joined as key=value&...
     * (values not encoded), signed with the PKCS#8 Base64 private key.
     */
    public static String getSign(Map<String, String> map, String rsaKey, boolean rsa2) {
        // Sorting uses String.compareTo, so keys follow character order, e.g. app_id, biz_content,
        // charset.
        List<String> keys = new ArrayList<>(map.keySet());
        Collections.sort(keys);
        StringBuilder content = new StringBuilder();
        for (String key : keys) {
            if (content.length() > 0) {
                content.append('&');
            }
            // Values go in unencoded here, unlike in buildOrderParam, and a null value is appended
            // as the text null.
            content.append(key).append('=').append(map.get(key));
        }
        // If signing fails, sign returns an empty string, so the result is just sign= with no
        // value.
        return "sign=" + encode(sign(content.toString(), rsaKey, rsa2));
    }

    private static String sign(String content, String privateKey, boolean rsa2) {
        try {
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT));
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(keySpec);
            Signature signature = Signature.getInstance(rsa2 ? "SHA256withRSA" : "SHA1withRSA");
            signature.initSign(key);
            signature.update(content.getBytes("UTF-8"));
            // NO_WRAP keeps the Base64 on one line, so no line breaks reach the URL encoding.
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String encode(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
