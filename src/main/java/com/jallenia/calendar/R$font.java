package com.jallenia.calendar;

/**
 * Holds no fields, so no font resource id is read through this class; the public constructor only
 * allows instantiation.
 */
public final class R$font {
  public R$font() {}
}
