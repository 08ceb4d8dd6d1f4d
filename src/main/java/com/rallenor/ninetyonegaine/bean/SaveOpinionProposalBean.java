/*
 * Keeps just the result code and message; no data part is mapped.
 */
package com.rallenor.ninetyonegaine.bean;

/**
 * Answer of app/opinionProposal/saveOpinionProposal.
 */
public class SaveOpinionProposalBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
