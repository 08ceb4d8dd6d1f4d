package com.rallenor.ninetyonegaine.bean;

/**
 * Result handed to the rx login listener; only the message is read.
 */
public class LoginBean {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
