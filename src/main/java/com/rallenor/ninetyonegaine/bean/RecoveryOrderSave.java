/*
 * Keeps only the result code; no message or data is mapped.
 */
package com.rallenor.ninetyonegaine.bean;

/**
 * Answer of app/order/saveBatchRecoveryOrder.
 */
public class RecoveryOrderSave {
    private String code;

    public String getCode() {
        return code;
    }
}
