/*
 * Parsed answer of the navigation list: under data, one entry per bottom tab with its name, a url
 * and two icon URLs.
 */
package com.rallenor.ninetyonegaine.bean;

import java.util.List;

/**
 * Answer of app/navigation/list: the bottom tabs of the main screen.
 */
public class MenuListBean {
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
         * Entries keep the order of the answer's array.
         */
        private List<NavigationListDTO> navigationList;

        public List<NavigationListDTO> getNavigationList() {
            return navigationList;
        }

        public static class NavigationListDTO {
            private String url;
            private String name;
            /**
             * Each tab carries two icon URLs, clickImageUrl and unclickImageUrl; which one is
             * shown in which state is decided by the screen that reads them.
             */
            private String clickImageUrl;
            private String unclickImageUrl;

            public String getUrl() {
                return url;
            }

            public String getName() {
                return name;
            }

            public String getClickImageUrl() {
                return clickImageUrl;
            }

            public String getUnclickImageUrl() {
                return unclickImageUrl;
            }
        }
    }
}
