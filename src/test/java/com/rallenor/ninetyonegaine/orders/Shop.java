package com.rallenor.ninetyonegaine.orders;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rallenor.ninetyonegaine.ShopServerCase;

import java.math.BigDecimal;

/** Sets up orders on the shop server over HTTP, as a signed-in user's app would. */
final class Shop {
    static JsonObject post(String mobile, String path, String json) {
        return ShopServerCase.shopCall("seed-token-" + mobile, path, json);
    }

    /** Opens one box of the product with coins; the depository item id. */
    static long draw(String mobile, int productId) {
        JsonObject r = post(mobile, "app/order/saveProductOrder", "{\"id\":" + productId + ",\"payChannelId\":\"1\"}");
        return r.getAsJsonObject("data").getAsJsonObject("userDepository").get("id").getAsLong();
    }

    /** Ships one drawn item to the address with this pay channel (2 leaves it unpaid); its order id. */
    static String extract(String mobile, String addressId, int channel, long item) {
        post(mobile, "app/order/saveBatchExtractOrder", "{\"idList\":[" + item + "],\"payChannelId\":" + channel + ",\"userAddressId\":\"" + addressId + "\"}");
        for (JsonElement e : post(mobile, "app/order/queryExtractOrderList", "{\"pageSize\":100}").getAsJsonObject("data").getAsJsonArray("list"))
            if (e.getAsJsonObject().get("userDepositoryId").getAsLong() == item) return e.getAsJsonObject().get("orderId").getAsString();
        throw new AssertionError("no order for item " + item);
    }

    static JsonObject order(String mobile, String orderId) {
        return post(mobile, "app/order/queryExtractOrderInfo", "{\"id\":\"" + orderId + "\"}").getAsJsonObject("data").getAsJsonObject("orderInfo");
    }

    static BigDecimal balance(String mobile) {
        return post(mobile, "app/userAccount/info", "{}").getAsJsonObject("data").getAsJsonObject("userAccountInfo").get("amount").getAsBigDecimal();
    }

    /** Status of a depository item ("wait" while it is in the warehouse). */
    static String itemStatus(String mobile, long item) {
        for (String status : new String[]{"wait", "is_extract"})
            for (JsonElement e : post(mobile, "app/userDepository/page", "{\"status\":\"" + status + "\",\"pageSize\":100}").getAsJsonObject("data").getAsJsonArray("list"))
                if (e.getAsJsonObject().get("id").getAsLong() == item) return status;
        return null;
    }
}
