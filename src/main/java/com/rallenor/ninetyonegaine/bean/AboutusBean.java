package com.rallenor.ninetyonegaine.bean;

/**
 * One row of the "about us" list: the title shown by AboutusAdapter.
 */
public class AboutusBean {
    private String name;

    public AboutusBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
