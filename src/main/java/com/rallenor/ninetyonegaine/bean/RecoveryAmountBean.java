/*
 * Maps only the result code; any other field in the answer is not kept.
 */
package com.rallenor.ninetyonegaine.bean;

/**
 * Answer of app/order/cancelBatchExtractOrder.
 */
public class RecoveryAmountBean {
    private String code;

    public String getCode() {
        return code;
    }
}
