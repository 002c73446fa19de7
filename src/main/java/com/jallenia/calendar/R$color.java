/*
 * Holds a flat table of public static int color resource identifiers that callers read by field
 * name; apart from the constructor there is no code linking the fields. Each value is 0x7f060000,
 * which is 2131099648 in decimal, plus the low hex digits of its field name, so every value is a
 * positive int. The fields are not final, so they are not compile-time constants, cannot serve as
 * switch case labels, and any code may reassign one for every later reader.
 */
package com.jallenia.calendar;

// Fields are named after their resource ids.
public final class R$color {
  /**
   * Worked example: 0x9c is 156, and 2131099648 plus 156 gives the stored 2131099804.
   */
  public static int color_7f06009c = 2131099804;
  
  public static int color_7f0600bb = 2131099835;
  
  public static int color_7f06049a = 2131100826;
  
  public static int color_7f06007f = 2131099775;
  
  public static int color_7f060072 = 2131099762;
  
  public static int color_7f0604a4 = 2131100836;
  
  public static int color_7f060087 = 2131099783;
  
  public static int color_7f06048a = 2131100810;
  
  public static int color_7f060070 = 2131099760;
  
  public static int color_7f060485 = 2131100805;
  
  public static int color_7f0600b3 = 2131099827;
  
  public static int color_7f06006e = 2131099758;
  
  public static int color_7f060054 = 2131099732;
  
  public static int color_7f0600c8 = 2131099848;
  
  /**
   * Suffix 0x324 is 804, giving 2131100452; the fields are not sorted by value, so finding one by
   * value means checking them all.
   */
  public static int color_7f060324 = 2131100452;
  
  public static int color_7f060099 = 2131099801;
  
  public static int color_7f060487 = 2131100807;
  
  public static int color_7f060073 = 2131099763;
  
  public static int color_7f060488 = 2131100808;
  
  public static int color_7f060050 = 2131099728;
  
  public static int color_7f06008d = 2131099789;
  
  public static int color_7f060074 = 2131099764;
  
  public static int color_7f060075 = 2131099765;
  
  public static int color_7f06003a = 2131099706;
  
  public static int color_7f060095 = 2131099797;
  
  public static int color_7f06013b = 2131099963;
  
  public static int color_7f060486 = 2131100806;
  
  public static int color_7f0600ab = 2131099819;
  
  public static int color_7f060059 = 2131099737;
  
  public static int color_7f06006f = 2131099759;
  
  public static int color_7f060445 = 2131100741;
  
  public static int color_7f06009d = 2131099805;
  
  public static int color_7f060085 = 2131099781;
  
  public static int color_7f060094 = 2131099796;
  
  public static int color_7f06007d = 2131099773;
  
  public static int color_7f060071 = 2131099761;
  
  public static int color_7f0600c5 = 2131099845;
  
  public static int color_7f06008f = 2131099791;
  
  public static int color_7f060323 = 2131100451;
  
  public static int color_7f0600b2 = 2131099826;
  
  public static int color_7f06009b = 2131099803;
  
  public static int color_7f060489 = 2131100809;
  
  public static int color_7f06005a = 2131099738;
  
  public R$color() {}
}
