/*
 * Holds the answer to a free trial opening: a code, plus data whose goodsInfo gives the goods
 * drawn, with its id, name and icon url. There are only getters, so every field stays null until
 * something outside this class fills it, and any level may be null when the answer lacks it.
 */
package com.rallenor.ninetyonegaine.view.activity;

/**
 * Answer of app/order/demoProductOrder: the goods a free trial opening gives.
 */
public class ProductOrderDemoBean {
    private String code;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private GoodsInfoDTO goodsInfo;

        public GoodsInfoDTO getGoodsInfo() {
            return goodsInfo;
        }

        public static class GoodsInfoDTO {
            /**
             * An Integer rather than an int, so an answer without an id leaves null here instead
             * of 0.
             */
            private Integer goodsId;
            private String name;
            private IconImageDTO iconImage;

            public Integer getGoodsId() {
                return goodsId;
            }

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
