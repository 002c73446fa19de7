/*
 * Data-binding ids: vm names the binding variable, and _all (0) stands for every property.
 */
package com.jallenia.calendar;

public class BR {
  public static final int _all = 0;

  public static final int vm = 1;
}
