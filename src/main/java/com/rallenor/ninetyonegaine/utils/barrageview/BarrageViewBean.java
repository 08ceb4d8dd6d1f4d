package com.rallenor.ninetyonegaine.utils.barrageview;

/**
 * One barrage item: a picture URL (res), or a line of text with its time.
 */
public class BarrageViewBean {
    public String res;
    private String content;
    private String time;

    public BarrageViewBean(String res) {
        this.res = res;
    }

    public BarrageViewBean(String content, String time, String res) {
        this.content = content;
        this.time = time;
        this.res = res;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
