/*
 * Holds only the reply's code and message; this reply carries no data object to read.
 */
package com.rallenor.ninetyonegaine.bean;

/**
 * Answer of app/user/delete.
 */
public class UserDeleteBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
