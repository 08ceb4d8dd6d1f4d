/*
 * Marker class whose only constant, _all, is zero.
 */
package com.rallenor.ninetyonegaine;

public class BR {
  public static final int _all = 0;
}
