/*
 * Defines an empty final class with no fields, just a public no-argument constructor.
 */
package com.jallenia.calendar;

public final class R$animator {
  public R$animator() {}
}
