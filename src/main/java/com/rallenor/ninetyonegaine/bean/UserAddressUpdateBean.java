package com.rallenor.ninetyonegaine.bean;

/**
 * Answer of app/userAddress/save, /update and /delete.
 */
public class UserAddressUpdateBean {
    private String code;

    public String getCode() {
        return code;
    }
}
