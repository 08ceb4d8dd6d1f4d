/*
 * Parsed answer for one blind-box product. Under data.productInfo sit the product's id, name,
 * description and price, three icon images, its levels and the goods it may contain. Each goods
 * carries its own price, the name of its level, an icon and two image lists. The nested classes
 * mirror the nesting of the JSON object, so each level is reached through
 * getData().getProductInfo() and down; any level left out of the answer stays null.
 */
package com.rallenor.ninetyonegaine.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Answer of app/product/info: a blind-box product with its levels and goods.
 */
public class GoodsPageBean {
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
        private ProductInfoDTO productInfo;

        public ProductInfoDTO getProductInfo() {
            return productInfo;
        }

        public static class ProductInfoDTO {
            /**
             * A boxed Integer, so a missing id reads as null rather than 0, and unboxing it into
             * an int throws NullPointerException.
             */
            private Integer productId;
            private String name;
            private String description;
            /**
             * BigDecimal keeps the decimal price exact; math on it should stay in BigDecimal,
             * since a double would turn 0.1 into 0.1000000000000000055.
             */
            private BigDecimal price;
            /**
             * The product has three kinds of image, each its own class holding one url.
             */
            private BigIconImageDTO bigIconImage;
            private SmallIconImageDTO smallIconImage;
            private ShowIconImageDTO showIconImage;
            /**
             * Levels describe the tiers of the box. A goods refers back to one of them only by
             * productLevelName, so matching a goods to its level means comparing names.
             */
            private List<ProductLevelListDTO> productLevelList;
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

            public BigIconImageDTO getBigIconImage() {
                return bigIconImage;
            }

            public SmallIconImageDTO getSmallIconImage() {
                return smallIconImage;
            }

            public ShowIconImageDTO getShowIconImage() {
                return showIconImage;
            }

            public List<ProductLevelListDTO> getProductLevelList() {
                return productLevelList;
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

            public static class ShowIconImageDTO {
                private String url;
            }

            public static class ProductLevelListDTO {
                private String iconImageUrl;
                private String name;
                private String description;

                public String getIconImageUrl() {
                    return iconImageUrl;
                }

                public String getName() {
                    return name;
                }

                public String getDescription() {
                    return description;
                }
            }

            /**
             * One goods of the box; its price is separate from the product price.
             */
            public static class GoodsListDTO {
                private Integer goodsId;
                private String name;
                private String description;
                private BigDecimal price;
                /**
                 * Name of the level this goods belongs to, matched as text against
                 * ProductLevelListDTO.getName.
                 */
                private String productLevelName;
                private IconImageDTO iconImage;
                /**
                 * These lists use the Serializable classes below, so their entries can go into an
                 * Intent or Bundle as Serializable extras.
                 */
                private List<BannerImageListDTO> bannerImageList;
                private List<DetailImageListDTO> detailImageList;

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

                public String getProductLevelName() {
                    return productLevelName;
                }

                public IconImageDTO getIconImage() {
                    return iconImage;
                }

                public List<BannerImageListDTO> getBannerImageList() {
                    return bannerImageList;
                }

                public List<DetailImageListDTO> getDetailImageList() {
                    return detailImageList;
                }

                /**
                 * Unlike the two image classes below, the icon class is not Serializable.
                 */
                public static class IconImageDTO {
                    private String url;

                    public String getUrl() {
                        return url;
                    }
                }

                /**
                 * Named like GoodsInfoBean's banner class but a separate type, so a list of one
                 * cannot be passed where the other is expected.
                 */
                public static class BannerImageListDTO implements Serializable {
                    private String url;

                    public String getUrl() {
                        return url;
                    }
                }

                public static class DetailImageListDTO implements Serializable {
                    private String url;

                    public String getUrl() {
                        return url;
                    }
                }
            }
        }
    }
}
