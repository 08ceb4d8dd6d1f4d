/*
 * Models one page of depository goods: data.list holds one ListDTO per item, with its ids, its
 * creation time, the product price and the goods details down to the icon URL. The list entries
 * and every type nested in them implement Serializable, so one item can go into an Intent or
 * Bundle as a single extra. The outer bean and DataDTO do not, so the page as a whole cannot.
 */
package com.rallenor.ninetyonegaine.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Answer of app/userDepository/page: one page of the goods in the depository.
 */
public class UserDepositoryPageBean {
    private String code;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * Null, not empty, when the reply has no list.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        /**
         * No serialVersionUID is declared, so Java derives one from the class shape. Adding or
         * removing a field changes it, and items serialized before the change then fail to read
         * back.
         */
        public static class ListDTO implements Serializable {
            private Integer id;
            private Integer goodsId;
            private Integer productId;
            /**
             * Kept as the text that was sent, not parsed into a date.
             */
            private String createTime;
            private ProductInfoDTO productInfo;
            private GoodsInfoDTO goodsInfo;

            public Integer getId() {
                return id;
            }

            public Integer getGoodsId() {
                return goodsId;
            }

            public Integer getProductId() {
                return productId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public ProductInfoDTO getProductInfo() {
                return productInfo;
            }

            public GoodsInfoDTO getGoodsInfo() {
                return goodsInfo;
            }

            /**
             * This price sits on productInfo and is separate from goodsInfo.price. Nothing here
             * ties the two together, so read the one the screen needs.
             */
            public static class ProductInfoDTO implements Serializable {
                private BigDecimal price;

                public BigDecimal getPrice() {
                    return price;
                }
            }

            public static class GoodsInfoDTO implements Serializable {
                private String name;
                private String description;
                private BigDecimal price;
                private String productLevelName;
                private String type;
                /**
                 * type and carriage are Strings, so any arithmetic or numeric comparison on them
                 * needs explicit parsing first.
                 */
                private String carriage;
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

                public String getProductLevelName() {
                    return productLevelName;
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
                 * Must stay Serializable, because a non-serializable field anywhere under ListDTO
                 * makes serializing the item throw NotSerializableException.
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
