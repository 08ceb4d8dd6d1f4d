/*
 * Holds the parsed answer for one extract order in three levels: the outer code and msg, a data
 * wrapper, and the order info with its id and creation time. Callers reach the order through
 * getData().getOrderInfo(), and each step stays null if the answer lacked that key.
 */
package com.rallenor.ninetyonegaine.bean;

/**
 * Answer of app/order/queryExtractOrderInfo: one extract order.
 */
public class OrderGoodsInfoBean {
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
        private OrderInfoDTO orderInfo;

        public OrderInfoDTO getOrderInfo() {
            return orderInfo;
        }

        public static class OrderInfoDTO {
            private String orderId;
            private String createTime;

            public String getOrderId() {
                return orderId;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
