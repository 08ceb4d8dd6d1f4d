package com.rallenor.ninetyonegaine.bean;

/**
 * Gson target of the open-box order answers in PaymentColnsctivity; no member of it is read.
 */
public class SaveProductirderBean {
}
