/*
 * Models the update reply as a code plus data.versionInfo, which gives the isForce flag, the text
 * to show and the download URL.
 */
package com.rallenor.ninetyonegaine.bean;

/**
 * Answer of app/version/info: what the update dialog shows.
 */
public class VersionInfoBean {
    private String code;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private VersionInfoDTO versionInfo;

        public VersionInfoDTO getVersionInfo() {
            return versionInfo;
        }

        public static class VersionInfoDTO {
            /**
             * A boxed Integer, so it is null when the key is absent. Comparing it with an int
             * literal by == unboxes it and throws NullPointerException on null.
             */
            private Integer isForce;
            private String content;
            private String downloadUrl;

            public Integer getIsForce() {
                return isForce;
            }

            public String getContent() {
                return content;
            }

            public String getDownloadUrl() {
                return downloadUrl;
            }
        }
    }
}
