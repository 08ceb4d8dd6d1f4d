/*
 * Maps a page of recycled goods. Each row pairs its ids and creation time with two price sources.
 * One is the product's price. The other is the goods' own price, along with the goods' name,
 * description, level name and icon.
 */
package com.rallenor.ninetyonegaine.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Answer of app/userDepository/page with status is_recovery: the goods sold back.
 */
public class RecycledFragmentBean {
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
         * Null when absent. No paging fields are mapped, so the caller tracks pages.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {
            /**
             * Both ids are boxed Integers and read null when absent.
             */
            private Integer goodsId;
            private Integer productId;
            /**
             * Creation time is kept as the raw string from the answer; nothing here parses it.
             */
            private String createTime;
            private ProductInfoDTO productInfo;
            private GoodsInfoDTO goodsInfo;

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

            public static class ProductInfoDTO {
                /**
                 * The product price sits apart from the goods price below, so a row has two
                 * BigDecimal prices and the caller picks between them.
                 */
                private BigDecimal price;

                public BigDecimal getPrice() {
                    return price;
                }
            }

            public static class GoodsInfoDTO {
                private String name;
                private String description;
                private BigDecimal price;
                /**
                 * The level name comes as display text, not as a code.
                 */
                private String productLevelName;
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
