/*
 * Lists the depository records made in one batch, each with an id, an order id and a goods entry
 * that carries only an icon url. Unlike ProductOrderBean's record, none of these types is
 * Serializable.
 */
package com.rallenor.ninetyonegaine.bean;

import java.util.List;

/**
 * Answer of app/order/saveBatchProductOrder: the depository records of the five goods won.
 */
public class ProductOrderfiveBean {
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
        /**
         * One entry per record, in the answer's order. This class does not check that the count is
         * five, so callers sizing views by it should use size().
         */
        private List<UserDepositoryListDTO> userDepositoryList;

        public List<UserDepositoryListDTO> getUserDepositoryList() {
            return userDepositoryList;
        }

        public static class UserDepositoryListDTO {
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

            public static class GoodsInfoDTO {
                /**
                 * Only the icon is mapped, so any name or price the answer sends for these goods
                 * is not kept here.
                 */
                private IconImageDTO iconImage;

                public IconImageDTO getIconImage() {
                    return iconImage;
                }

                public static class IconImageDTO {
                    private String url;

                    public String getUrl() {
                        return url;
                    }
                }
            }
        }
    }
}
