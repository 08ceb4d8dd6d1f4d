package com.rallenor.ninetyonegaine.bean;

/**
 * One row of the "mine" menu list: a title and its drawable resource id (FruitAdapter).
 */
public class MineFruitlistBean {
    private String name;
    private int imageId;

    public MineFruitlistBean(String name, int imageId) {
        this.name = name;
        this.imageId = imageId;
    }

    public String getName() {
        return name;
    }

    public int getImageId() {
        return imageId;
    }
}
