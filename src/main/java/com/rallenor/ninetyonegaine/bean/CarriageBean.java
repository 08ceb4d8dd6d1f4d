/*
 * Freight answer: the call's code and msg, and the total carriage in data.
 */
package com.rallenor.ninetyonegaine.bean;

/**
 * Answer of app/carriage/calc: the freight for the goods to ship.
 */
public class CarriageBean {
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
        /**
         * A primitive double, so it reads 0.0 when the answer omits it.
         */
        private double totalCarriage;

        public double getTotalCarriage() {
            return totalCarriage;
        }
    }
}
