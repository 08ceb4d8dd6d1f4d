/*
 * Maps a three-level address tree: province, then city, then district. Each level keeps a code and
 * a name, and every level above the bottom also keeps the list of its children. Every level
 * implements IPickerViewData and returns its name from getPickerViewText, so the lists can be
 * handed straight to a picker whose columns show those names while the codes stay readable for
 * saving.
 */
package com.rallenor.ninetyonegaine.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * The app/param/init answer read back by PickerUtil: provinces, their cities and districts.
 */
public class ProvinceBean {
    /**
     * Only data is mapped; a code field in the answer is not kept.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<DictAddressEntityListDTO> dictAddressEntityList;

        public List<DictAddressEntityListDTO> getDictAddressEntityList() {
            return dictAddressEntityList;
        }

        public static class DictAddressEntityListDTO implements IPickerViewData {
            private String code;
            /**
             * Has no getter and is read only through getPickerViewText.
             */
            private String name;
            private List<DictAddressListDTO> dictAddressList;

            public String getCode() {
                return code;
            }

            public List<DictAddressListDTO> getDictAddressList() {
                return dictAddressList;
            }

            @Override
            public String getPickerViewText() {
                return name;
            }

            public static class DictAddressListDTO implements IPickerViewData {
                private String code;
                private String name;
                /**
                 * Uses the same key name as the parent's list but a different element type, so the
                 * JSON nests districts under each city under this key.
                 */
                private List<DictAddressListDTOTwo> dictAddressList;

                public String getCode() {
                    return code;
                }

                public List<DictAddressListDTOTwo> getDictAddressList() {
                    return dictAddressList;
                }

                @Override
                public String getPickerViewText() {
                    return name;
                }

                /**
                 * Leaf level with no children list, so the tree is exactly three levels deep.
                 */
                public static class DictAddressListDTOTwo implements IPickerViewData {
                    private String code;
                    private String name;

                    public String getCode() {
                        return code;
                    }

                    @Override
                    public String getPickerViewText() {
                        return name;
                    }
                }
            }
        }
    }
}
