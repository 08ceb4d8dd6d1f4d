/*
 * Parses the tab list, in which each entry pairs a category id with a display name, in the order
 * the answer gives.
 */
package com.rallenor.ninetyonegaine.bean;

import java.util.List;

/**
 * Answer of app/productCategory/list: the home tabs.
 */
public class ProductCategoryListBean {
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
         * Null, not empty, when the answer has no list.
         */
        private List<ProductCategoryListDTO> productCategoryList;

        public List<ProductCategoryListDTO> getProductCategoryList() {
            return productCategoryList;
        }

        public static class ProductCategoryListDTO {
            /**
             * Boxed Integer, so an entry without an id reads null, and passing it where an int is
             * expected throws on unboxing.
             */
            private Integer productCategoryId;
            private String name;

            public Integer getProductCategoryId() {
                return productCategoryId;
            }

            public String getName() {
                return name;
            }
        }
    }
}
