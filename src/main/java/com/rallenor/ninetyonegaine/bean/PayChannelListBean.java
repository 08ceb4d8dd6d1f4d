/*
 * Lists the payment channels, each with an id, a name, an icon url and a selected flag. The
 * selected flag is the only field here with a setter.
 */
package com.rallenor.ninetyonegaine.bean;

import java.util.List;

/**
 * Answer of app/payChannel/list; selected is kept by the screen, not sent.
 */
public class PayChannelListBean {
    private String code;
    private String msg;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<PayChannelListDTO> payChannelList;

        public List<PayChannelListDTO> getPayChannelList() {
            return payChannelList;
        }

        public static class PayChannelListDTO {
            /**
             * Boxed Integer, so a missing id reads null, and unboxing it into an int would throw.
             */
            private Integer id;
            private String name;
            private IconImageDTO iconImage;
            /**
             * A primitive boolean, so a channel whose answer has no such key reads false rather
             * than null.
             */
            private boolean selected;

            public Integer getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public IconImageDTO getIconImage() {
                return iconImage;
            }

            public boolean isSelected() {
                return selected;
            }

            /**
             * Changes the parsed object in place, so whoever holds the list sees the change. This
             * class does not clear the flag on the other channels.
             */
            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public static class IconImageDTO {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
