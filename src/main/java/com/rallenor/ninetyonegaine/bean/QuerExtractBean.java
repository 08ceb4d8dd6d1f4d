/*
 * Carries three order counts under data and orderExtractCount, next to the result code.
 */
package com.rallenor.ninetyonegaine.bean;

/**
 * Answer of app/order/queryExtractOrderCount: the order counts shown as badges.
 */
public class QuerExtractBean {
    private String code;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private OrderExtractCountDTO orderExtractCount;

        public OrderExtractCountDTO getOrderExtractCount() {
            return orderExtractCount;
        }

        public static class OrderExtractCountDTO {
            /**
             * Primitive ints, so a count missing from the answer reads 0 and cannot be told apart
             * from a real zero.
             */
            private int order_wait;
            private int order_unSend;
            private int order_isSend;

            public int getOrder_wait() {
                return order_wait;
            }

            public int getOrder_unSend() {
                return order_unSend;
            }

            public int getOrder_isSend() {
                return order_isSend;
            }
        }
    }
}
