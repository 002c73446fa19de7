/*
 * Holds a large flat table of public static int drawable resource identifiers that callers read by
 * field name; there are no methods, only a constructor, and no code ties one field to another. The
 * names share the prefix 7f08, and the worked values below show a field's value as 0x7f080000, or
 * 2131230720, plus the low hex digits of its name. The fields are in no numeric order and are not
 * final, so any code can reassign one and every later reader sees the change.
 */
package com.jallenia.calendar;

// Fields are named after their resource ids.
public final class R$drawable {
  /**
   * Worked example: suffix 0x4f5 is 1269, and 2131230720 plus 1269 gives the stored 2131231989.
   */
  public static int drawable_7f0804f5 = 2131231989;
  
  public static int drawable_7f0803f3 = 2131231731;
  
  /**
   * Suffix 0x40f is 1039, giving 2131231759; the letter f counts as the hex digit fifteen.
   */
  public static int drawable_7f08040f = 2131231759;
  
  public static int drawable_7f08049e = 2131231902;
  
  public static int drawable_7f080470 = 2131231856;
  
  /**
   * 0x384 is 900, so the stored value is 2131231620.
   */
  public static int drawable_7f080384 = 2131231620;
  
  public static int drawable_7f0802f2 = 2131231474;
  
  /**
   * Suffix 0x1a5 is 421, giving 2131231141; a lower suffix always yields a lower value, since the
   * shared prefix adds the same 2131230720 to both.
   */
  public static int drawable_7f0801a5 = 2131231141;
  
  public static int drawable_7f0803f7 = 2131231735;
  
  public static int drawable_7f0803e3 = 2131231715;
  
  public static int drawable_7f0801b0 = 2131231152;
  
  /**
   * 0x537 is 1335, giving 2131232055.
   */
  public static int drawable_7f080537 = 2131232055;
  
  public static int drawable_7f080372 = 2131231602;
  
  public static int drawable_7f080456 = 2131231830;
  
  public static int drawable_7f08037c = 2131231612;
  
  public static int drawable_7f08036b = 2131231595;
  
  public static int drawable_7f080351 = 2131231569;
  
  /**
   * This field and the next differ by one in both name and value: 0x516 gives 2131232022 and 0x515
   * gives 2131232021, even though the larger is declared first.
   */
  public static int drawable_7f080516 = 2131232022;
  
  public static int drawable_7f080515 = 2131232021;
  
  /**
   * 0x1ef is 495, giving 2131231215, one above the 0x1ee field declared further down.
   */
  public static int drawable_7f0801ef = 2131231215;
  
  public static int drawable_7f08045e = 2131231838;
  
  public static int drawable_7f08043f = 2131231807;
  
  /**
   * Suffix 0x7ef is 2031, so the stored value is 2131232751; changing this literal without
   * renaming the field breaks the match between name and value that readers of the table rely on.
   */
  public static int drawable_7f0807ef = 2131232751;
  
  public static int drawable_7f080478 = 2131231864;
  
  /**
   * 0x16b is 363, so the value is 2131231083, close to the block base.
   */
  public static int drawable_7f08016b = 2131231083;
  
  public static int drawable_7f080408 = 2131231752;
  
  public static int drawable_7f08046a = 2131231850;
  
  public static int drawable_7f0803d9 = 2131231705;
  
  /**
   * 0x2a2 is 674, giving 2131231394.
   */
  public static int drawable_7f0802a2 = 2131231394;
  
  public static int drawable_7f080465 = 2131231845;
  
  public static int drawable_7f0804f2 = 2131231986;
  
  public static int drawable_7f08040e = 2131231758;
  
  public static int drawable_7f080519 = 2131232025;
  
  public static int drawable_7f080476 = 2131231862;
  
  public static int drawable_7f080548 = 2131232072;
  
  public static int drawable_7f0804d5 = 2131231957;
  
  public static int drawable_7f080282 = 2131231362;
  
  /**
   * 0x4a8 is 1192, giving 2131231912.
   */
  public static int drawable_7f0804a8 = 2131231912;
  
  public static int drawable_7f080354 = 2131231572;
  
  public static int drawable_7f0804be = 2131231934;
  
  public static int drawable_7f080461 = 2131231841;
  
  public static int drawable_7f0800f9 = 2131230969;
  
  public static int drawable_7f080421 = 2131231777;
  
  /**
   * 0x20c is 524, giving 2131231244; because the field is static, one value is shared by the whole
   * program rather than held per instance.
   */
  public static int drawable_7f08020c = 2131231244;
  
  /**
   * Suffix 0x6c3 is 1731, giving 2131232451; the top byte stays 0x7f, so the int remains positive
   * and well below Integer.MAX_VALUE of 2147483647.
   */
  public static int drawable_7f0806c3 = 2131232451;
  
  public static int drawable_7f080521 = 2131232033;
  
  /**
   * 0x81f is 2079, so the stored value is 2131232799.
   */
  public static int drawable_7f08081f = 2131232799;
  
  /**
   * 0x179 is 377, giving 2131231097.
   */
  public static int drawable_7f080179 = 2131231097;
  
  public static int drawable_7f08030c = 2131231500;
  
  public static int drawable_7f080526 = 2131232038;
  
  public static int drawable_7f0804ee = 2131231982;
  
  /**
   * 0x1ee is 494, giving 2131231214.
   */
  public static int drawable_7f0801ee = 2131231214;
  
  public static int drawable_7f080359 = 2131231577;
  
  public static int drawable_7f08038f = 2131231631;
  
  public static int drawable_7f080358 = 2131231576;
  
  public static int drawable_7f08036c = 2131231596;
  
  public static int drawable_7f08047a = 2131231866;
  
  public static int drawable_7f080518 = 2131232024;
  
  /**
   * Suffix 0x56a is 1386, and 2131230720 plus 1386 is 2131232106; a newly added field needs its
   * literal computed the same way so its name stays true to its value.
   */
  public static int drawable_7f08056a = 2131232106;
  
  public static int drawable_7f0800f7 = 2131230967;
  
  public static int drawable_7f0802a5 = 2131231397;
  
  public static int drawable_7f08035e = 2131231582;
  
  public static int drawable_7f08047d = 2131231869;
  
  public static int drawable_7f0804f4 = 2131231988;
  
  public static int drawable_7f0802a1 = 2131231393;
  
  public static int drawable_7f08051d = 2131232029;
  
  public static int drawable_7f0803e0 = 2131231712;
  
  public static int drawable_7f080417 = 2131231767;
  
  /**
   * 0x368 is 872, giving 2131231592.
   */
  public static int drawable_7f080368 = 2131231592;
  
  public static int drawable_7f0804db = 2131231963;
  
  public static int drawable_7f080525 = 2131232037;
  
  public static int drawable_7f08041d = 2131231773;
  
  public static int drawable_7f08041c = 2131231772;
  
  public static int drawable_7f08038c = 2131231628;
  
  public static int drawable_7f0804f8 = 2131231992;
  
  public static int drawable_7f08043e = 2131231806;
  
  public static int drawable_7f08036a = 2131231594;
  
  /**
   * 0x494 is 1172, giving 2131231892.
   */
  public static int drawable_7f080494 = 2131231892;
  
  public static int drawable_7f080454 = 2131231828;
  
  public static int drawable_7f08038b = 2131231627;
  
  public static int drawable_7f0803ef = 2131231727;
  
  public static int drawable_7f08037d = 2131231613;
  
  public static int drawable_7f080377 = 2131231607;
  
  public static int drawable_7f080463 = 2131231843;
  
  /**
   * 0x1b8 is 440, giving 2131231160.
   */
  public static int drawable_7f0801b8 = 2131231160;
  
  public static int drawable_7f0802f4 = 2131231476;
  
  public static int drawable_7f080522 = 2131232034;
  
  public static int drawable_7f08028b = 2131231371;
  
  public static int drawable_7f0804b5 = 2131231925;
  
  public static int drawable_7f0802f7 = 2131231479;
  
  public static int drawable_7f080527 = 2131232039;
  
  public static int drawable_7f080460 = 2131231840;
  
  public static int drawable_7f0802f9 = 2131231481;
  
  public static int drawable_7f0804aa = 2131231914;
  
  /**
   * 0x271 is 625, giving 2131231345.
   */
  public static int drawable_7f080271 = 2131231345;
  
  public static int drawable_7f0801a9 = 2131231145;
  
  public static int drawable_7f080496 = 2131231894;
  
  public static int drawable_7f08044d = 2131231821;
  
  public static int drawable_7f08046c = 2131231852;
  
  public static int drawable_7f080363 = 2131231587;
  
  public static int drawable_7f0802fa = 2131231482;
  
  public static int drawable_7f08046e = 2131231854;
  
  public static int drawable_7f08044a = 2131231818;
  
  public static int drawable_7f08051b = 2131232027;
  
  /**
   * 0x21e is 542, so the value is 2131231262; the e here counts as fourteen.
   */
  public static int drawable_7f08021e = 2131231262;
  
  public static int drawable_7f0802fc = 2131231484;
  
  public static int drawable_7f0800f5 = 2131230965;
  
  /**
   * 0x534 is 1332, giving 2131232052, three below the 0x537 field near the top.
   */
  public static int drawable_7f080534 = 2131232052;
  
  public static int drawable_7f08044e = 2131231822;
  
  public static int drawable_7f08043c = 2131231804;
  
  public static int drawable_7f080499 = 2131231897;
  
  public static int drawable_7f080467 = 2131231847;
  
  public static int drawable_7f0802fb = 2131231483;
  
  public static int drawable_7f08049d = 2131231901;
  
  public static int drawable_7f0802f5 = 2131231477;
  
  public static int drawable_7f08037b = 2131231611;
  
  public static int drawable_7f080383 = 2131231619;
  
  public static int drawable_7f0800f2 = 2131230962;
  
  public static int drawable_7f0801b3 = 2131231155;
  
  public static int drawable_7f080483 = 2131231875;
  
  public static int drawable_7f08046b = 2131231851;
  
  /**
   * 0x6c1 is 1729, giving 2131232449, two below the 0x6c3 field declared earlier.
   */
  public static int drawable_7f0806c1 = 2131232449;
  
  public static int drawable_7f080366 = 2131231590;
  
  public static int drawable_7f0804f7 = 2131231991;
  
  public static int drawable_7f0803f9 = 2131231737;
  
  public static int drawable_7f08028f = 2131231375;
  
  public static int drawable_7f0801b6 = 2131231158;
  
  public static int drawable_7f080445 = 2131231813;
  
  public static int drawable_7f0801a3 = 2131231139;
  
  public static int drawable_7f0801ba = 2131231162;
  
  public static int drawable_7f08045b = 2131231835;
  
  public static int drawable_7f0802a9 = 2131231401;
  
  public static int drawable_7f08049c = 2131231900;
  
  public static int drawable_7f080352 = 2131231570;
  
  public static int drawable_7f080419 = 2131231769;
  
  /**
   * 0x776 is 1910, so the stored value is 2131232630.
   */
  public static int drawable_7f080776 = 2131232630;
  
  public static int drawable_7f0804f0 = 2131231984;
  
  /**
   * 0xfa is 250, giving 2131230970.
   */
  public static int drawable_7f0800fa = 2131230970;
  
  public static int drawable_7f080480 = 2131231872;
  
  public static int drawable_7f08044c = 2131231820;
  
  public static int drawable_7f080379 = 2131231609;
  
  public static int drawable_7f080373 = 2131231603;
  
  public static int drawable_7f0804f1 = 2131231985;
  
  public static int drawable_7f08038d = 2131231629;
  
  public static int drawable_7f0804f6 = 2131231990;
  
  public static int drawable_7f08045f = 2131231839;
  
  public static int drawable_7f08052e = 2131232046;
  
  /**
   * 0x3e4 is 996, giving 2131231716.
   */
  public static int drawable_7f0803e4 = 2131231716;
  
  public static int drawable_7f080350 = 2131231568;
  
  public static int drawable_7f080498 = 2131231896;
  
  /**
   * 0x2ac is 684, giving 2131231404.
   */
  public static int drawable_7f0802ac = 2131231404;
  
  public static int drawable_7f08037f = 2131231615;
  
  public static int drawable_7f0802a4 = 2131231396;
  
  public static int drawable_7f080364 = 2131231588;
  
  public static int drawable_7f08051a = 2131232026;
  
  public static int drawable_7f080536 = 2131232054;
  
  public static int drawable_7f08035d = 2131231581;
  
  public static int drawable_7f080538 = 2131232056;
  
  public static int drawable_7f08051f = 2131232031;
  
  public static int drawable_7f080381 = 2131231617;
  
  /**
   * 0x302 is 770, giving 2131231490, one above the 0x301 field declared later.
   */
  public static int drawable_7f080302 = 2131231490;
  
  public static int drawable_7f080549 = 2131232073;
  
  /**
   * 0x1d9 is 473, giving 2131231193.
   */
  public static int drawable_7f0801d9 = 2131231193;
  
  public static int drawable_7f080531 = 2131232049;
  
  public static int drawable_7f080356 = 2131231574;
  
  public static int drawable_7f08046f = 2131231855;
  
  public static int drawable_7f080378 = 2131231608;
  
  public static int drawable_7f080278 = 2131231352;
  
  public static int drawable_7f080472 = 2131231858;
  
  public static int drawable_7f08046d = 2131231853;
  
  /**
   * 0xf1 is 241, giving 2131230961; the leading zero in the suffix adds nothing to the sum.
   */
  public static int drawable_7f0800f1 = 2131230961;
  
  public static int drawable_7f08043d = 2131231805;
  
  public static int drawable_7f08034a = 2131231562;
  
  public static int drawable_7f080447 = 2131231815;
  
  public static int drawable_7f080385 = 2131231621;
  
  public static int drawable_7f08035a = 2131231578;
  
  public static int drawable_7f080349 = 2131231561;
  
  /**
   * 0x187 is 391, giving 2131231111.
   */
  public static int drawable_7f080187 = 2131231111;
  
  public static int drawable_7f080374 = 2131231604;
  
  public static int drawable_7f080418 = 2131231768;
  
  public static int drawable_7f080427 = 2131231783;
  
  /**
   * 0x547 is 1351, giving 2131232071.
   */
  public static int drawable_7f080547 = 2131232071;
  
  public static int drawable_7f08044b = 2131231819;
  
  public static int drawable_7f080484 = 2131231876;
  
  public static int drawable_7f080524 = 2131232036;
  
  public static int drawable_7f080471 = 2131231857;
  
  public static int drawable_7f08036e = 2131231598;
  
  public static int drawable_7f0800fb = 2131230971;
  
  public static int drawable_7f08037e = 2131231614;
  
  public static int drawable_7f080357 = 2131231575;
  
  public static int drawable_7f080444 = 2131231812;
  
  /**
   * 0x15f is 351, so 2131230720 plus 351 gives 2131231071.
   */
  public static int drawable_7f08015f = 2131231071;
  
  public static int drawable_7f080517 = 2131232023;
  
  public static int drawable_7f08041a = 2131231770;
  
  /**
   * 0xf0 is 240, giving 2131230960, one below the 0xf1 field declared earlier.
   */
  public static int drawable_7f0800f0 = 2131230960;
  
  public static int drawable_7f080530 = 2131232048;
  
  public static int drawable_7f080222 = 2131231266;
  
  /**
   * 0x34c is 844, giving 2131231564.
   */
  public static int drawable_7f08034c = 2131231564;
  
  public static int drawable_7f0802a7 = 2131231399;
  
  public static int drawable_7f080280 = 2131231360;
  
  public static int drawable_7f0802aa = 2131231402;
  
  public static int drawable_7f0801a2 = 2131231138;
  
  public static int drawable_7f080367 = 2131231591;
  
  public static int drawable_7f0801b4 = 2131231156;
  
  public static int drawable_7f08027a = 2131231354;
  
  public static int drawable_7f080443 = 2131231811;
  
  public static int drawable_7f08034e = 2131231566;
  
  public static int drawable_7f0802a3 = 2131231395;
  
  public static int drawable_7f0801b9 = 2131231161;
  
  public static int drawable_7f0802f6 = 2131231478;
  
  /**
   * 0x562 is 1378, giving 2131232098.
   */
  public static int drawable_7f080562 = 2131232098;
  
  /**
   * 0x268 is 616, giving 2131231336.
   */
  public static int drawable_7f080268 = 2131231336;
  
  public static int drawable_7f0804a9 = 2131231913;
  
  public static int drawable_7f080290 = 2131231376;
  
  public static int drawable_7f08055f = 2131232095;
  
  public static int drawable_7f0804b4 = 2131231924;
  
  public static int drawable_7f08034d = 2131231565;
  
  public static int drawable_7f08051e = 2131232030;
  
  public static int drawable_7f080535 = 2131232053;
  
  public static int drawable_7f080541 = 2131232065;
  
  public static int drawable_7f08034f = 2131231567;
  
  /**
   * 0x665 is 1637, so the value is 2131232357.
   */
  public static int drawable_7f080665 = 2131232357;
  
  public static int drawable_7f08036d = 2131231597;
  
  public static int drawable_7f080386 = 2131231622;
  
  public static int drawable_7f0804c1 = 2131231937;
  
  public static int drawable_7f0804dc = 2131231964;
  
  public static int drawable_7f080428 = 2131231784;
  
  public static int drawable_7f08035c = 2131231580;
  
  public static int drawable_7f08041f = 2131231775;
  
  /**
   * 0x7e7 is 2023, giving 2131232743; that is eight below the 0x7ef field, the same gap as between
   * the suffixes.
   */
  public static int drawable_7f0807e7 = 2131232743;
  
  public static int drawable_7f08052f = 2131232047;
  
  public static int drawable_7f08041b = 2131231771;
  
  public static int drawable_7f080464 = 2131231844;
  
  public static int drawable_7f080412 = 2131231762;
  
  public static int drawable_7f08040d = 2131231757;
  
  public static int drawable_7f08027b = 2131231355;
  
  /**
   * 0x817 is 2071, giving 2131232791.
   */
  public static int drawable_7f080817 = 2131232791;
  
  public static int drawable_7f080371 = 2131231601;
  
  public static int drawable_7f08052b = 2131232043;
  
  /**
   * 0x301 is 769, giving 2131231489.
   */
  public static int drawable_7f080301 = 2131231489;
  
  public static int drawable_7f080497 = 2131231895;
  
  public static int drawable_7f08028d = 2131231373;
  
  public static int drawable_7f0804d6 = 2131231958;
  
  public static int drawable_7f080523 = 2131232035;
  
  public static int drawable_7f080389 = 2131231625;
  
  public static int drawable_7f0802f0 = 2131231472;
  
  public static int drawable_7f080475 = 2131231861;
  
  public static int drawable_7f0804a3 = 2131231907;
  
  public static int drawable_7f080533 = 2131232051;
  
  /**
   * 0x7c2 is 1986, giving 2131232706.
   */
  public static int drawable_7f0807c2 = 2131232706;
  
  public static int drawable_7f0804f3 = 2131231987;
  
  public static int drawable_7f0804c6 = 2131231942;
  
  public static int drawable_7f080407 = 2131231751;
  
  public static int drawable_7f080416 = 2131231766;
  
  public static int drawable_7f0801a7 = 2131231143;
  
  /**
   * 0x7c0 is 1984, giving 2131232704, two below the 0x7c2 field.
   */
  public static int drawable_7f0807c0 = 2131232704;
  
  public static int drawable_7f08047e = 2131231870;
  
  public static int drawable_7f08054a = 2131232074;
  
  public static int drawable_7f0800f3 = 2131230963;
  
  public static int drawable_7f080369 = 2131231593;
  
  /**
   * 0x2e8 is 744, so the stored value is 2131231464.
   */
  public static int drawable_7f0802e8 = 2131231464;
  
  public static int drawable_7f080459 = 2131231833;
  
  public static int drawable_7f080405 = 2131231749;
  
  public static int drawable_7f08049b = 2131231899;
  
  public static int drawable_7f08040b = 2131231755;
  
  public static int drawable_7f080415 = 2131231765;
  
  public static int drawable_7f08040a = 2131231754;
  
  public static int drawable_7f080370 = 2131231600;
  
  public static int drawable_7f08035f = 2131231583;
  
  public static int drawable_7f08051c = 2131232028;
  
  public static int drawable_7f0802ab = 2131231403;
  
  public static int drawable_7f08035b = 2131231579;
  
  public static int drawable_7f080449 = 2131231817;
  
  public static int drawable_7f080481 = 2131231873;
  
  /**
   * 0x7f0 is 2032, giving 2131232752, one above the 0x7ef field.
   */
  public static int drawable_7f0807f0 = 2131232752;
  
  public static int drawable_7f080539 = 2131232057;
  
  public static int drawable_7f080365 = 2131231589;
  
  public static int drawable_7f080387 = 2131231623;
  
  public static int drawable_7f08038e = 2131231630;
  
  public static int drawable_7f08045d = 2131231837;
  
  public static int drawable_7f08037a = 2131231610;
  
  public static int drawable_7f08041e = 2131231774;
  
  public static int drawable_7f080376 = 2131231606;
  
  public static int drawable_7f080353 = 2131231571;
  
  public static int drawable_7f080283 = 2131231363;
  
  /**
   * 0x3df is 991, giving 2131231711.
   */
  public static int drawable_7f0803df = 2131231711;
  
  /**
   * 0x7e8 is 2024, giving 2131232744.
   */
  public static int drawable_7f0807e8 = 2131232744;
  
  public static int drawable_7f0804c5 = 2131231941;
  
  public static int drawable_7f08028c = 2131231372;
  
  public static int drawable_7f0800f6 = 2131230966;
  
  public static int drawable_7f08043b = 2131231803;
  
  public static int drawable_7f0801b7 = 2131231159;
  
  public static int drawable_7f080473 = 2131231859;
  
  public static int drawable_7f080474 = 2131231860;
  
  public static int drawable_7f080532 = 2131232050;
  
  public static int drawable_7f080469 = 2131231849;
  
  public static int drawable_7f080561 = 2131232097;
  
  public static int drawable_7f0804af = 2131231919;
  
  public static int drawable_7f08034b = 2131231563;
  
  public static int drawable_7f0801a6 = 2131231142;
  
  public static int drawable_7f080382 = 2131231618;
  
  /**
   * 0x7a9 is 1961, giving 2131232681.
   */
  public static int drawable_7f0807a9 = 2131232681;
  
  public static int drawable_7f080520 = 2131232032;
  
  public static int drawable_7f080448 = 2131231816;
  
  public static int drawable_7f080355 = 2131231573;
  
  public static int drawable_7f0803f4 = 2131231732;
  
  public static int drawable_7f080414 = 2131231764;
  
  public static int drawable_7f080221 = 2131231265;
  
  /**
   * 0x178 is 376, giving 2131231096, one below the 0x179 field near the top.
   */
  public static int drawable_7f080178 = 2131231096;
  
  public static int drawable_7f08047f = 2131231871;
  
  public static int drawable_7f0801a1 = 2131231137;
  
  public static int drawable_7f080413 = 2131231763;
  
  public static int drawable_7f080362 = 2131231586;
  
  public static int drawable_7f08045a = 2131231834;
  
  public static int drawable_7f080380 = 2131231616;
  
  public static int drawable_7f0804b3 = 2131231923;
  
  /**
   * 0x818 is 2072, giving 2131232792.
   */
  public static int drawable_7f080818 = 2131232792;
  
  public static int drawable_7f080284 = 2131231364;
  
  public static int drawable_7f0804ed = 2131231981;
  
  /**
   * 0x162 is 354, giving 2131231074.
   */
  public static int drawable_7f080162 = 2131231074;
  
  public static int drawable_7f08049a = 2131231898;
  
  public static int drawable_7f080446 = 2131231814;
  
  public static int drawable_7f0800f8 = 2131230968;
  
  public static int drawable_7f080468 = 2131231848;
  
  public static int drawable_7f0801b2 = 2131231154;
  
  /**
   * 0x40c is 1036, giving 2131231756.
   */
  public static int drawable_7f08040c = 2131231756;
  
  public static int drawable_7f0802f8 = 2131231480;
  
  public static int drawable_7f080458 = 2131231832;
  
  public static int drawable_7f08052d = 2131232045;
  
  public static int drawable_7f0804b2 = 2131231922;
  
  public static int drawable_7f080388 = 2131231624;
  
  /**
   * 0x18a is 394, giving 2131231114.
   */
  public static int drawable_7f08018a = 2131231114;
  
  public static int drawable_7f08028e = 2131231374;
  
  public static int drawable_7f0801b5 = 2131231157;
  
  public static int drawable_7f080409 = 2131231753;
  
  public static int drawable_7f0802f1 = 2131231473;
  
  /**
   * 0x81d is 2077, giving 2131232797.
   */
  public static int drawable_7f08081d = 2131232797;
  
  public static int drawable_7f08036f = 2131231599;
  
  /**
   * 0x264 is 612, giving 2131231332.
   */
  public static int drawable_7f080264 = 2131231332;
  
  public static int drawable_7f0801a8 = 2131231144;
  
  public static int drawable_7f080404 = 2131231748;
  
  public static int drawable_7f0801a4 = 2131231140;
  
  /**
   * 0x7aa is 1962, giving 2131232682.
   */
  public static int drawable_7f0807aa = 2131232682;
  
  public static int drawable_7f08052c = 2131232044;
  
  public static int drawable_7f0804ae = 2131231918;
  
  public static int drawable_7f080466 = 2131231846;
  
  public static int drawable_7f080410 = 2131231760;
  
  public static int drawable_7f080406 = 2131231750;
  
  public static int drawable_7f080265 = 2131231333;
  
  public static int drawable_7f080477 = 2131231863;
  
  public static int drawable_7f08047c = 2131231868;
  
  public static int drawable_7f080361 = 2131231585;
  
  /**
   * 0x1eb is 491, giving 2131231211.
   */
  public static int drawable_7f0801eb = 2131231211;
  
  public static int drawable_7f0804a7 = 2131231911;
  
  public static int drawable_7f0804ef = 2131231983;
  
  public static int drawable_7f080457 = 2131231831;
  
  public static int drawable_7f080360 = 2131231584;
  
  public static int drawable_7f08038a = 2131231626;
  
  /**
   * 0x348 is 840, giving 2131231560.
   */
  public static int drawable_7f080348 = 2131231560;
  
  public static int drawable_7f0804c4 = 2131231940;
  
  public static int drawable_7f0804a4 = 2131231908;
  
  public static int drawable_7f0802a8 = 2131231400;
  
  public static int drawable_7f080375 = 2131231605;
  
  public static int drawable_7f080441 = 2131231809;
  
  /**
   * 0xf4 is 244, giving 2131230964.
   */
  public static int drawable_7f0800f4 = 2131230964;
  
  public static int drawable_7f080403 = 2131231747;
  
  /**
   * 0x2ad is 685, giving 2131231405, one above the 0x2ac field.
   */
  public static int drawable_7f0802ad = 2131231405;
  
  public static int drawable_7f080479 = 2131231865;
  
  /**
   * 0x279 is 633, so the last field holds 2131231353.
   */
  public static int drawable_7f080279 = 2131231353;
  
  /**
   * The constructor sets nothing, because every field here is static and is initialized once when
   * the class loads.
   */
  public R$drawable() {}
}
