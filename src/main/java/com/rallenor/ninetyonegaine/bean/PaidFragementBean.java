package com.rallenor.ninetyonegaine.bean;

/**
 * Local sample row of PaidFragmentAdapter: title, price text, description and a drawable id.
 */
public class PaidFragementBean {
    private String title;
    private String price;
    private String describe;
    private int pic;

    public PaidFragementBean(String title, String price, String describe, int pic) {
        this.title = title;
        this.price = price;
        this.describe = describe;
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public int getPic() {
        return pic;
    }
}
