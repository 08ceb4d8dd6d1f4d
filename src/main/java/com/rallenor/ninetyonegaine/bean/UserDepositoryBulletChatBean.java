/*
 * Models the barrage reply as a code plus data.deposittoryList. Each entry pairs a mobile string
 * and a time-interval string with the opened product's name under productInfo, and every value is
 * kept as text with no parsing here.
 */
package com.rallenor.ninetyonegaine.bean;

import java.util.List;

/**
 * Answer of app/userDepository/bulletChat: recent openings for the barrage.
 */
public class UserDepositoryBulletChatBean {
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
         * Null rather than empty when the reply has no list, so guard before iterating.
         */
        private List<DeposittoryListDTO> deposittoryList;

        public List<DeposittoryListDTO> getDeposittoryList() {
            return deposittoryList;
        }

        public static class DeposittoryListDTO {
            private String mobile;
            private String timeInterval;
            /**
             * Null when an entry has no productInfo object, in which case
             * getProductInfo().getName() throws NullPointerException.
             */
            private ProductInfoDTO productInfo;

            public String getMobile() {
                return mobile;
            }

            public String getTimeInterval() {
                return timeInterval;
            }

            public ProductInfoDTO getProductInfo() {
                return productInfo;
            }

            public static class ProductInfoDTO {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
