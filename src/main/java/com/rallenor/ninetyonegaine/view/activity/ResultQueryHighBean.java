/*
 * Holds a payment status answer: a code, plus data carrying payStatus as a string. With only
 * getters, each field stays null until filled from outside.
 */
package com.rallenor.ninetyonegaine.view.activity;

/**
 * Answer of app/pay/resultQueryHigh: the third-party payment status.
 */
public class ResultQueryHighBean {
    private String code;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String payStatus;

        public String getPayStatus() {
            return payStatus;
        }
    }
}
