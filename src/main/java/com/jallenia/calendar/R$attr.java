/*
 * Provides an empty final class, so an instance made with its public constructor holds no state.
 */
package com.jallenia.calendar;

public final class R$attr {
  public R$attr() {}
}
