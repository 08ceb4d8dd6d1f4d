/*
 * Parsed answer of the recharge package list: under data, one entry per package with its id, type,
 * coin amount gold and price money.
 */
package com.rallenor.ninetyonegaine.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Answer of app/rechargeAmount/list: the coin packages; uptype is kept by the screen.
 */
public class MyColnscBean {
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
        private List<RechargeAmountListDTO> rechargeAmountList;

        public List<RechargeAmountListDTO> getRechargeAmountList() {
            return rechargeAmountList;
        }

        public static class RechargeAmountListDTO {
            private Integer id;
            /**
             * A primitive int, so a missing type reads as 0, while a missing id stays null.
             */
            private int type;
            /**
             * gold and money are BigDecimal to keep amounts exact; compare them with compareTo,
             * because equals also checks scale (10.0 and 10.00 differ).
             */
            private BigDecimal gold;
            private BigDecimal money;
            /**
             * A primitive, so it starts false for every package; it has a setter but no getter.
             */
            private boolean uptype;

            public Integer getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public BigDecimal getGold() {
                return gold;
            }

            public BigDecimal getMoney() {
                return money;
            }

            public void setUptype(boolean uptype) {
                this.uptype = uptype;
            }
        }
    }
}
