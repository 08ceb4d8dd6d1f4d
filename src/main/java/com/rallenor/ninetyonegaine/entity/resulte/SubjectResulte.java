package com.rallenor.ninetyonegaine.entity.resulte;

import java.math.BigDecimal;

/**
 * One product of the app/product/list answer as SubjectPostApi hands it on.
 */
public class SubjectResulte {
    private Integer productId;
    private String name;
    private BigDecimal price;

    @Override
    public String toString() {
        return "SubjectResulte{productId=" + productId + ", name=" + name + ", price=" + price + "}";
    }
}
