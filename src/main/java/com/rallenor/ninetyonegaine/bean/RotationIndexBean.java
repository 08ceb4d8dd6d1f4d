/*
 * Lists the home banner entries, each with a name, a description, an image url and two int fields,
 * useClient and category.
 */
package com.rallenor.ninetyonegaine.bean;

import java.util.List;

/**
 * Answer of app/rotation/index: the home banner entries.
 */
public class RotationIndexBean {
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
         * Banners in the answer's order; null, not empty, when the key is missing.
         */
        private List<RotationListDTO> rotationList;

        public List<RotationListDTO> getRotationList() {
            return rotationList;
        }

        public static class RotationListDTO {
            /**
             * Primitive int, so a missing value reads 0. This class does not give the numbers any
             * meaning, and filtering by them is up to the caller.
             */
            private int useClient;
            private RotationImageDTO rotationImage;
            /**
             * Also an int that reads 0 when absent.
             */
            private int category;
            private String description;
            private String name;

            public int getUseClient() {
                return useClient;
            }

            public RotationImageDTO getRotationImage() {
                return rotationImage;
            }

            public int getCategory() {
                return category;
            }

            public String getDescription() {
                return description;
            }

            public String getName() {
                return name;
            }

            public static class RotationImageDTO {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
