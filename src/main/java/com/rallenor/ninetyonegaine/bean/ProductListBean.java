/*
 * Reads the product list as a flat list of entries with an id, a name, a price and two image urls.
 * Each image is wrapped in its own one-field class.
 */
package com.rallenor.ninetyonegaine.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Answer of app/product/list as OpentheboxFragment reads it.
 */
public class ProductListBean {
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
         * The list is held under the key productList rather than list, so it fills only when the
         * answer uses that key; otherwise it stays null.
         */
        private List<ProductListDTO> productList;

        public List<ProductListDTO> getProductList() {
            return productList;
        }

        public static class ProductListDTO {
            private Integer productId;
            private String name;
            /**
             * Exact decimal price; null when absent.
             */
            private BigDecimal price;
            /**
             * The small icon and the show icon are different types with the same shape, so one
             * cannot be passed where the other is expected.
             */
            private SmallIconImageDTO smallIconImage;
            private ShowIconImageDTO showIconImage;

            public Integer getProductId() {
                return productId;
            }

            public String getName() {
                return name;
            }

            public BigDecimal getPrice() {
                return price;
            }

            public SmallIconImageDTO getSmallIconImage() {
                return smallIconImage;
            }

            public ShowIconImageDTO getShowIconImage() {
                return showIconImage;
            }

            public static class SmallIconImageDTO {
                private String url;

                public String getUrl() {
                    return url;
                }
            }

            public static class ShowIconImageDTO {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
