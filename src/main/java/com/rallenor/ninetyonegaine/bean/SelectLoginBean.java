/*
 * Holds the result code, the message and, under data, a token string.
 */
package com.rallenor.ninetyonegaine.bean;

/**
 * Answer of app/sms/code and of the login calls (app/user/smsLogin, app/user/localLogin).
 */
public class SelectLoginBean {
    private String code;
    private String msg;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * Stays null if the answer has no token key, so callers must check it before storing it.
         */
        private String token;

        public String getToken() {
            return token;
        }
    }
}
