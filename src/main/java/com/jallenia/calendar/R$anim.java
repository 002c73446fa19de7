/*
 * Declares an empty final class whose only member is a public constructor that takes no arguments.
 */
package com.jallenia.calendar;

public final class R$anim {
  public R$anim() {}
}
