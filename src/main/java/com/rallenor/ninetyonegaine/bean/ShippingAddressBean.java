/*
 * Maps the address list in two parts: one default address and a list of the others. Each address
 * has an id, a name, a mobile number, two address halves and three region codes. The default type
 * and the list entry type are distinct classes with the same fields, so code that handles both
 * must read each type separately or copy between them.
 */
package com.rallenor.ninetyonegaine.bean;

import java.util.List;

/**
 * Answer of app/userAddress/list: the default address and the other addresses.
 */
public class ShippingAddressBean {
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
         * Null when the answer has no default entry, so check it before reading.
         */
        private UserAddressDefaultDTO userAddressDefault;
        /**
         * Whether the default also appears in this list is not checked here.
         */
        private List<UserAddressListDTO> userAddressList;

        public UserAddressDefaultDTO getUserAddressDefault() {
            return userAddressDefault;
        }

        public List<UserAddressListDTO> getUserAddressList() {
            return userAddressList;
        }

        public static class UserAddressDefaultDTO {
            /**
             * Boxed id, so it reads null when absent.
             */
            private Integer id;
            private String name;
            private String mobile;
            /**
             * The address is split into a prefix string and a suffix string; joining them for
             * display is left to the caller.
             */
            private String prefixAddress;
            private String suffixAddress;
            /**
             * Province, city and region codes are strings, kept in the same form as the codes in
             * ProvinceBean's tree.
             */
            private String provinceCode;
            private String cityCode;
            private String regionCode;

            public Integer getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getPrefixAddress() {
                return prefixAddress;
            }

            public String getSuffixAddress() {
                return suffixAddress;
            }

            public String getProvinceCode() {
                return provinceCode;
            }

            public String getCityCode() {
                return cityCode;
            }

            public String getRegionCode() {
                return regionCode;
            }
        }

        /**
         * Has the same fields as the default type above but is a separate class.
         */
        public static class UserAddressListDTO {
            private Integer id;
            private String name;
            private String mobile;
            private String prefixAddress;
            private String suffixAddress;
            private String provinceCode;
            private String cityCode;
            private String regionCode;

            public Integer getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getPrefixAddress() {
                return prefixAddress;
            }

            public String getSuffixAddress() {
                return suffixAddress;
            }

            public String getProvinceCode() {
                return provinceCode;
            }

            public String getCityCode() {
                return cityCode;
            }

            public String getRegionCode() {
                return regionCode;
            }
        }
    }
}
