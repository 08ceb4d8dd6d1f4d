/*
 * Holds the payment details returned when a recharge order is saved: a pay id, the amount and two
 * alternative payment data strings.
 */
package com.rallenor.ninetyonegaine.bean;

import java.math.BigDecimal;

/**
 * Answer of app/order/saveRechargeOrder: what to pay and how.
 */
public class ProductOrdersaveBean {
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
        private PayInfoDTO payInfo;

        public PayInfoDTO getPayInfo() {
            return payInfo;
        }

        public static class PayInfoDTO {
            private String payId;
            /**
             * Exact amount as a BigDecimal.
             */
            private BigDecimal amount;
            /**
             * alipayData and adapayAlipayData are separate fields, and either may be null. The
             * caller decides which one to use; nothing here does.
             */
            private String alipayData;
            private String adapayAlipayData;

            public String getPayId() {
                return payId;
            }

            public BigDecimal getAmount() {
                return amount;
            }

            public String getAlipayData() {
                return alipayData;
            }

            public String getAdapayAlipayData() {
                return adapayAlipayData;
            }
        }
    }
}
