/*
 * Models the balance reply as a code, a message and data.userAccountInfo.amount. Each field stays
 * null when its key is absent, because none has an initializer.
 */
package com.rallenor.ninetyonegaine.bean;

import java.math.BigDecimal;

/**
 * Answer of app/userAccount/info: the coin balance.
 */
public class UserAccountinfoBean {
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
        private UserAccountInfoDTO userAccountInfo;

        public UserAccountInfoDTO getUserAccountInfo() {
            return userAccountInfo;
        }

        public static class UserAccountInfoDTO {
            /**
             * BigDecimal keeps the amount exact. Compare amounts with compareTo, because equals
             * also checks scale, so 1.0 and 1.00 are not equal.
             */
            private BigDecimal amount;

            public BigDecimal getAmount() {
                return amount;
            }
        }
    }
}
