/*
 * Parsed answer for one page of extract orders. Under data is a list with one entry per order,
 * holding its id, creation time, depository item id, the goods, the addressee, the waybill number,
 * the status and send flag, and a card number and password. Each order, its goods and the goods'
 * icon implement Serializable, so a whole order object can be passed in an Intent or Bundle.
 */
package com.rallenor.ninetyonegaine.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Answer of app/order/queryExtractOrderList: one page of extract (shipping) orders.
 */
public class NopayFragementBean {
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
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        /**
         * Java serialization walks every non-transient field, so goodsInfo and its iconImage must
         * be Serializable too; otherwise writing an order throws NotSerializableException.
         */
        public static class ListDTO implements Serializable {
            private String orderId;
            /**
             * createTime is kept as the answer's string; nothing here parses it into a date.
             */
            private String createTime;
            /**
             * A boxed Integer: it is null when the answer omits it, and unboxing null throws
             * NullPointerException.
             */
            private Integer userDepositoryId;
            private GoodsInfoDTO goodsInfo;
            private String addresseeAddress;
            private String addresseeName;
            private String addresseeMobile;
            private String wayBillNo;
            /**
             * status and isSend are strings, so compare them with equals, not ==, which compares
             * references.
             */
            private String status;
            private String isSend;
            private String cardNo;
            private String cardPassword;

            public String getOrderId() {
                return orderId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public Integer getUserDepositoryId() {
                return userDepositoryId;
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

            public String getIsSend() {
                return isSend;
            }

            public String getCardNo() {
                return cardNo;
            }

            public String getCardPassword() {
                return cardPassword;
            }

            public static class GoodsInfoDTO implements Serializable {
                private Integer goodsId;
                private String name;
                private String description;
                /**
                 * price is a BigDecimal but carriage is a String, so turning carriage into a
                 * number needs parsing, which fails on empty or non-numeric text.
                 */
                private BigDecimal price;
                private String type;
                private String carriage;
                private IconImageDTO iconImage;

                public Integer getGoodsId() {
                    return goodsId;
                }

                public String getName() {
                    return name;
                }

                public String getDescription() {
                    return description;
                }

                public BigDecimal getPrice() {
                    return price;
                }

                public String getType() {
                    return type;
                }

                public String getCarriage() {
                    return carriage;
                }

                public IconImageDTO getIconImage() {
                    return iconImage;
                }

                /**
                 * Not the same class as the icon classes in GoodsPageBean, so an icon from one
                 * cannot be assigned to the other.
                 */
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
