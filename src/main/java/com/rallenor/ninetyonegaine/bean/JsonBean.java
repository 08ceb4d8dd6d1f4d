package com.rallenor.ninetyonegaine.bean;

/**
 * Gson target of ReceiveraddressActivity.parseData; no member of it is read.
 */
public class JsonBean {
}
