/*
 * Models the sell-back quote as a code, a message and data.amount. The amount is a BigDecimal, so
 * the coin value stays exact, and it is null when the key is absent.
 */
package com.rallenor.ninetyonegaine.bean;

import java.math.BigDecimal;

/**
 * Answer of app/userDepository/recoveryAmount: the coins the selected goods sell back for.
 */
public class UserDepositoryReoveryBean {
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
        private BigDecimal amount;

        public BigDecimal getAmount() {
            return amount;
        }
    }
}
