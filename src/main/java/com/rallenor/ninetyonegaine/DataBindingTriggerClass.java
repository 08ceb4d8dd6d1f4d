/*
 * Empty public class with no members or behavior.
 */
package com.rallenor.ninetyonegaine;

public class DataBindingTriggerClass {
}
