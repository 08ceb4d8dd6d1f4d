/*
 * Maps the finished-order list answer into a tree. Data holds a list of orders, and each order
 * carries its shipping details and a goods record. The goods record holds an icon image whose only
 * field is a url. Every field is private with only a getter, so after parsing these objects are
 * read-only views of one answer.
 */
package com.rallenor.ninetyonegaine.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Answer of app/order/queryExtractOrderList with status order_close: finished orders.
 */
public class PaidfragmentBean {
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
         * Order rows in the order the answer lists them. The field stays null rather than empty
         * when the answer has no list key, so callers must check it before iterating.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {
            private String orderId;
            private String createTime;
            private GoodsInfoDTO goodsInfo;
            /**
             * The three addressee fields and the waybill number are kept as separate strings;
             * nothing here combines or checks them.
             */
            private String addresseeAddress;
            private String addresseeName;
            private String addresseeMobile;
            private String wayBillNo;
            /**
             * Status arrives as a raw string and is not mapped to any fixed set here.
             */
            private String status;

            public String getOrderId() {
                return orderId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public GoodsInfoDTO getGoodsInfo() {
                return goodsInfo;
            }

            public String getAddresseeAddress() {
                return addresseeAddress;
            }

            public String getAddresseeName() {
                return addresseeName;
            }

            public String getAddresseeMobile() {
                return addresseeMobile;
            }

            public String getWayBillNo() {
                return wayBillNo;
            }

            public String getStatus() {
                return status;
            }

            public static class GoodsInfoDTO {
                private String name;
                private String description;
                /**
                 * BigDecimal keeps the decimal price exact, so a value such as 9.90 keeps both
                 * digits and is not rounded as a double would be. Display code has to format it
                 * itself.
                 */
                private BigDecimal price;
                private IconImageDTO iconImage;

                public String getName() {
                    return name;
                }

                public String getDescription() {
                    return description;
                }

                public BigDecimal getPrice() {
                    return price;
                }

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
