package com.jallenia.calendar;

// Fields are named after their resource ids.
public final class R$dimen {
  /**
   * Same scheme with type byte 0x07: 0x7f0704b6 = 0x7f070000 (2131165184) + 0x4b6 (1206) =
   * 2131166390.
   */
  public static int dimen_7f0704b6 = 2131166390;
  
  public static int dimen_7f0704b5 = 2131166389;
  
  /**
   * 0x7f0700bc = 2131165184 + 188 = 2131165372. All three dimen values keep the 0x7f07 prefix.
   */
  public static int dimen_7f0700bc = 2131165372;
  
  public R$dimen() {}
}
