/*
 * Holds only the code and msg returned when receipt of extract orders is confirmed.
 */
package com.rallenor.ninetyonegaine.bean;

/**
 * Answer of app/order/closeBatchExtractOrder (receipt confirmed).
 */
public class CloseBatchExtractOrderBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
