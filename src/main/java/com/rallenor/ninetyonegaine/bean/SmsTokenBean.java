/*
 * Models the SMS-token reply as nested objects, code and then data.smsToken.token. There are no
 * setters, so the fields are filled reflectively and read only through the chain of getters.
 */
package com.rallenor.ninetyonegaine.bean;

/**
 * Answer of app/sms/token: the token that app/sms/code needs.
 */
public class SmsTokenBean {
    private String code;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private SmsTokenDTO smsToken;

        /**
         * Stays null when the reply has no smsToken object, so check it before calling getToken.
         */
        public SmsTokenDTO getSmsToken() {
            return smsToken;
        }

        public static class SmsTokenDTO {
            private String token;

            public String getToken() {
                return token;
            }
        }
    }
}
