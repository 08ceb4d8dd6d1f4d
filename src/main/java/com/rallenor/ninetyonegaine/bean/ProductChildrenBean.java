/*
 * Maps one page of products. Each product carries its prices, a sales count, a big and a small
 * icon, and a list of the goods it can yield, each with its own name and icon. The big icon, the
 * small icon and the goods icon are three separate nested classes that each hold only a url.
 */
package com.rallenor.ninetyonegaine.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Answer of app/product/list: one page of blind-box products.
 */
public class ProductChildrenBean {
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
         * Rows of this page only. No page number or total is kept, so the caller tracks paging
         * itself.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {
            private Integer productId;
            private String name;
            private String description;
            /**
             * Both this price and showOriginPrice are BigDecimal, while goodsMinPrice and
             * goodsMaxPrice are strings, so the two pairs cannot be compared without first parsing
             * the strings.
             */
            private BigDecimal price;
            private BigDecimal showOriginPrice;
            /**
             * Boxed count, so it reads null, not zero, when absent.
             */
            private Integer showSaleNum;
            /**
             * The range bounds come as text and are kept exactly as the answer sends them.
             */
            private String goodsMinPrice;
            private String goodsMaxPrice;
            private BigIconImageDTO bigIconImage;
            private SmallIconImageDTO smallIconImage;
            /**
             * This product's own goods list, in the answer's order; it stays null when the key is
             * absent.
             */
            private List<GoodsListDTO> goodsList;

            public Integer getProductId() {
                return productId;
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

            public BigDecimal getShowOriginPrice() {
                return showOriginPrice;
            }

            public Integer getShowSaleNum() {
                return showSaleNum;
            }

            public String getGoodsMinPrice() {
                return goodsMinPrice;
            }

            public String getGoodsMaxPrice() {
                return goodsMaxPrice;
            }

            public BigIconImageDTO getBigIconImage() {
                return bigIconImage;
            }

            public SmallIconImageDTO getSmallIconImage() {
                return smallIconImage;
            }

            public List<GoodsListDTO> getGoodsList() {
                return goodsList;
            }

            public static class BigIconImageDTO {
                private String url;

                public String getUrl() {
                    return url;
                }
            }

            public static class SmallIconImageDTO {
                private String url;

                public String getUrl() {
                    return url;
                }
            }

            public static class GoodsListDTO {
                private String name;
                private IconImageDTO iconImage;

                public String getName() {
                    return name;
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
