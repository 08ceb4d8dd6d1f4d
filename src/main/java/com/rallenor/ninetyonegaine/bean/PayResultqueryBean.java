/*
 * Holds the paid recharge order's id and amount under data and rechargeOrder, with code and msg
 * beside them at the top level.
 */
package com.rallenor.ninetyonegaine.bean;

import java.math.BigDecimal;

/**
 * Answer of app/pay/resultQuery: the paid recharge order.
 */
public class PayResultqueryBean {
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
        private RechargeOrderDTO rechargeOrder;

        public RechargeOrderDTO getRechargeOrder() {
            return rechargeOrder;
        }

        public static class RechargeOrderDTO {
            private String orderId;
            /**
             * The paid amount as a BigDecimal keeps its exact decimal digits. It stays null when
             * the answer omits it.
             */
            private BigDecimal money;

            public String getOrderId() {
                return orderId;
            }

            public BigDecimal getMoney() {
                return money;
            }
        }
    }
}
