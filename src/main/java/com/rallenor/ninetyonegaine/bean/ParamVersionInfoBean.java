/*
 * Carries the latest version as a string value with a free-text remark beside it, nested under
 * data and paramVersionNo.
 */
package com.rallenor.ninetyonegaine.bean;

/**
 * Answer of app/version/version: the newest version number.
 */
public class ParamVersionInfoBean {
    private String code;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private ParamVersionNoDTO paramVersionNo;

        public ParamVersionNoDTO getParamVersionNo() {
            return paramVersionNo;
        }

        public static class ParamVersionNoDTO {
            /**
             * The version number is a string, so comparing it with the installed version needs
             * parsing; a plain string comparison would order 10 before 9.
             */
            private String paramValue;
            /**
             * Remark text sits beside the version value and is not parsed.
             */
            private String remark;

            public String getParamValue() {
                return paramValue;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
