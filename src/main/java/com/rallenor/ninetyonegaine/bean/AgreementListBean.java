/*
 * Holds the parsed answer of the parameter init call. It has a code, a list of key/value
 * parameters, and a tree of address regions three levels deep, where each level has a code and a
 * name plus a list of the next level.
 */
package com.rallenor.ninetyonegaine.bean;

import java.util.List;

/**
 * Answer of app/param/init: the app parameters (key/value) and the address regions.
 */
public class AgreementListBean {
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
         * Each entry pairs a paramKey with its paramValue as strings; finding a value means
         * scanning this list for its key.
         */
        private List<ParamListDTO> paramList;
        private List<DictAddressEntityListDTO> dictAddressEntityList;

        public List<ParamListDTO> getParamList() {
            return paramList;
        }

        public List<DictAddressEntityListDTO> getDictAddressEntityList() {
            return dictAddressEntityList;
        }

        public static class ParamListDTO {
            private String paramKey;
            private String paramValue;

            public String getParamKey() {
                return paramKey;
            }

            public String getParamValue() {
                return paramValue;
            }
        }

        /**
         * Top region; its dictAddressList holds the second level, whose own dictAddressList holds
         * the third and last.
         */
        public static class DictAddressEntityListDTO {
            private String code;
            private String name;
            private List<DictAddressListDTO> dictAddressList;

            public static class DictAddressListDTO {
                private String code;
                private String name;
                private List<DictAddressListDTOAB> dictAddressList;

                public static class DictAddressListDTOAB {
                    private String code;
                    private String name;
                }
            }
        }
    }
}
