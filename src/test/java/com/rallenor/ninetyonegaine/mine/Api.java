package com.rallenor.ninetyonegaine.mine;

import com.google.gson.JsonObject;
import com.rallenor.ninetyonegaine.ShopServerCase;

/** Sets up and reads the shop server's state over HTTP, as a signed-in user's app would. */
final class Api {
    /** The answer's data object; fails unless the code is Success. */
    static JsonObject post(String token, String path, String json) {
        JsonObject r = ShopServerCase.shopCall(token, path, json);
        if (!"Success".equals(r.get("code").getAsString())) throw new AssertionError(path + ": " + r);
        return r.get("data").isJsonObject() ? r.getAsJsonObject("data") : new JsonObject();
    }

    /** Registers (or signs in) a user by mobile; the token. */
    static String user(String mobile) {
        return post("", "app/user/localLogin", "{\"mobile\":\"" + mobile + "\"}").get("token").getAsString();
    }

    /** Saves an address; its id. */
    static String address(String token, String name, String mobile, String province, String city, String region, String prefix, String suffix, int isDefault) {
        return post(token, "app/userAddress/save", "{\"name\":\"" + name + "\",\"mobile\":\"" + mobile + "\",\"provinceCode\":\"" + province
                + "\",\"cityCode\":\"" + city + "\",\"regionCode\":\"" + region + "\",\"prefixAddress\":\"" + prefix
                + "\",\"suffixAddress\":\"" + suffix + "\",\"isDefault\":" + isDefault + "}").get("id").getAsString();
    }
}
