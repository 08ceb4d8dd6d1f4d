/*
 * Parsed answer for one goods' details: the call's code and msg, and under data.goodsInfo two
 * lists of image URLs, the banner images and the detail images.
 */
package com.rallenor.ninetyonegaine.bean;

import java.util.List;

/**
 * Answer of app/goods/info: the banner and detail images of one goods.
 */
public class GoodsInfoBean {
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

    /**
     * data, goodsInfo and each list stay null when the answer leaves them out, so a caller walking
     * down to a URL needs a null check at every step.
     */
    public static class DataDTO {
        private GoodsInfoDTO goodsInfo;

        public GoodsInfoDTO getGoodsInfo() {
            return goodsInfo;
        }

        public static class GoodsInfoDTO {
            private List<BannerImageListDTO> bannerImageList;
            private List<DetailImageListDTO> detailImageList;

            public List<BannerImageListDTO> getBannerImageList() {
                return bannerImageList;
            }

            public List<DetailImageListDTO> getDetailImageList() {
                return detailImageList;
            }

            /**
             * Banner and detail images use separate classes, each with only a url, which keeps the
             * two lists typed apart.
             */
            public static class BannerImageListDTO {
                private String url;

                public String getUrl() {
                    return url;
                }
            }

            public static class DetailImageListDTO {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
