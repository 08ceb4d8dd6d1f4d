/*
 * Wraps one parameter value in code, data and paramInfo layers. The value is a plain string, so
 * the caller must parse any number or flag it carries.
 */
package com.rallenor.ninetyonegaine.bean;

/**
 * Answer of app/param/info: the value of one app parameter.
 */
public class ParamInfoBean {
    private String code;
    /**
     * Null when the answer has no data key, and then getData().getParamInfo() throws; check it
     * first.
     */
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private ParamInfoDTO paramInfo;

        public ParamInfoDTO getParamInfo() {
            return paramInfo;
        }

        public static class ParamInfoDTO {
            private String paramValue;

            public String getParamValue() {
                return paramValue;
            }
        }
    }
}
