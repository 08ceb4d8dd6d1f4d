/*
 * Holds the single depository record created for a won item: its id, order id, and the goods'
 * name, price and icon. The outer answer and data wrapper are plain classes. The record and its
 * nested goods and icon classes implement Serializable, so the whole record can be written with
 * Java serialization. Each nested type must stay Serializable, or writing the record fails with
 * NotSerializableException.
 */
package com.rallenor.ninetyonegaine.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Answer of app/order/saveProductOrder: the depository record of the goods just won.
 */
public class ProductOrderBean {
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
        private UserDepositoryDTO userDepository;

        public UserDepositoryDTO getUserDepository() {
            return userDepository;
        }

        /**
         * No serialVersionUID is declared, so the runtime computes one from the class shape, and
         * changing the fields makes earlier serialized forms unreadable.
         */
        public static class UserDepositoryDTO implements Serializable {
            /**
             * Boxed id, so it reads null when absent.
             */
            private Integer id;
            private String orderId;
            private GoodsInfoDTO goodsInfo;

            public Integer getId() {
                return id;
            }

            public String getOrderId() {
                return orderId;
            }

            public GoodsInfoDTO getGoodsInfo() {
                return goodsInfo;
            }

            public static class GoodsInfoDTO implements Serializable {
                private String name;
                /**
                 * Exact decimal price kept as a BigDecimal, which is itself Serializable.
                 */
                private BigDecimal price;
                private IconImageDTO iconImage;

                public String getName() {
                    return name;
                }

                public BigDecimal getPrice() {
                    return price;
                }

                public IconImageDTO getIconImage() {
                    return iconImage;
                }

                public static class IconImageDTO implements Serializable {
                    private String url;

                    public String getUrl() {
                        return url;
                    }
                }
            }
        }
    }
}
