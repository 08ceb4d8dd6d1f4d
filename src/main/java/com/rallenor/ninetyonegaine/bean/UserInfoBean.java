/*
 * Models the signed-in user reply as a code plus data.userInfo, which holds mobile and userId.
 * Both are Strings, so userId is never converted to a number here.
 */
package com.rallenor.ninetyonegaine.bean;

/**
 * Answer of app/user/info: the signed-in user.
 */
public class UserInfoBean {
    private String code;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private UserInfoDTO userInfo;

        /**
         * Null when the reply has no userInfo object, so check it before reading mobile or userId.
         */
        public UserInfoDTO getUserInfo() {
            return userInfo;
        }

        public static class UserInfoDTO {
            private String mobile;
            private String userId;

            public String getMobile() {
                return mobile;
            }

            public String getUserId() {
                return userId;
            }
        }
    }
}
