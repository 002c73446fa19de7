/*
 * Maps names to int identifiers through public static int fields of the final class R$layout. The
 * class has no methods, and each value is set once by its field initializer when the class is
 * initialized. The fields are not final, so their values are not compile-time constants. Readers
 * load them at run time, any code may reassign them, and a reassignment is seen by every later
 * reader in the process. Fields are ordered neither by name nor by number, so code that needs an
 * order must sort them itself.
 */
package com.jallenia.calendar;

/**
 * Declared final so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one, but every field is static and an instance adds nothing.
 */
public final class R$layout {
    /**
     * Every value in this class lies between 2131558428 (activity_integral) and 2131560464
     * (weather_wet_mind), so each fits easily in an int. This first entry, 2131558856, is one
     * above item_select_avatar at 2131558855, which is declared further down.
     */
    public static int item_select_avatar_type = 2131558856;
    public static int item_vote_info = 2131558878;
    /**
     * weather_city_choose_activity at 2131559163 is followed by mime_poker_trap at the smaller
     * 2131558948, which shows that declaration order is not value order.
     */
    public static int weather_city_choose_activity = 2131559163;
    public static int mime_poker_trap = 2131558948;
    public static int integral_task_guide_float_layout = 2131558831;
    /**
     * body_task_link_ad at 2131558562 and body_underline_mission_black at 2131558564 are two
     * apart, and another body_task_link_ entry declared further down takes the value between them.
     */
    public static int body_task_link_ad = 2131558562;
    public static int adapter_new_header = 2131558460;
    public static int item_shake_reward = 2131558860;
    public static int item_red_package_reward_layout = 2131558849;
    public static int adapter_review_task = 2131558470;
    public static int item_random_dice = 2131558803;
    public static int layout_recommend_game_item = 2131558920;
    public static int item_return_reward_layout = 2131558816;
    /**
     * These fields are not constant variables, so a switch over a layout id cannot use them as
     * case labels. Compare with if and == instead; for example, id == R$layout.item_month is true
     * only for 2131558794.
     */
    public static int item_month = 2131558794;
    public static int fragment_recycle_view = 2131558611;
    public static int adapter_round_reward = 2131558487;
    public static int layout_withdraw_dialog = 2131558928;
    public static int layout_one_key_step = 2131558905;
    public static int mime_viewpager = 2131558958;
    public static int adapter_earn_money_item = 2131558448;
    public static int item_shake_split_10 = 2131558869;
    /**
     * mime_chargemode_four (2131558939) and mime_charge_four (2131558934) differ only by the word
     * mode but hold separate values, so using one in place of the other still compiles and runs,
     * yet yields the other number.
     */
    public static int mime_chargemode_four = 2131558939;
    public static int item_redpackage_reward = 2131558846;
    public static int adapter_task_center_streamer = 2131558513;
    public static int mime_charge_four = 2131558934;
    public static int item_signlist_pack = 2131558877;
    public static int mime_sign_reward = 2131558956;
    public static int adapter_round_vertical_exchange = 2131558503;
    /**
     * withdraw_record_item_task_video at 2131559260 is one below withdraw_record_layout at
     * 2131559261, which is declared much later.
     */
    public static int withdraw_record_item_task_video = 2131559260;
    public static int fragment_sign = 2131558617;
    public static int weather_week_item = 2131560457;
    /**
     * The mime_charge_ entries named five, two, one, fr, eight, four, ccc, six and seven take the
     * nine consecutive values 2131558929 to 2131558937. Their order does not follow the number
     * words: five is first, one is 2131558931 and eight is 2131558933.
     */
    public static int mime_charge_one = 2131558931;
    public static int adapter_audit_info = 2131558442;
    public static int layout_wifi_tips_dialog = 2131558897;
    public static int adapter_round_buff_task = 2131558488;
    public static int adapter_excharge_item = 2131558452;
    public static int fragment_cash = 2131558589;
    public static int adapter_round_new_task = 2131558486;
    public static int fragment_withdraw = 2131558625;
    /**
     * item_redpackage (2131558845) sits inside a consecutive run from item_redpackage_gold at
     * 2131558841 to item_redpackage_reward_dialog at 2131558848. item_red_package_reward_layout,
     * spelled with an extra underscore, is a separate entry at 2131558849.
     */
    public static int item_redpackage = 2131558845;
    public static int fragment_withdraw_subtitle_task = 2131558624;
    public static int item_new_user_task = 2131558796;
    public static int mime_x_head = 2131558960;
    public static int recommend_game_layout = 2131558438;
    public static int adapter_todayreward_fragment = 2131558520;
    public static int item_loading_layout = 2131558774;
    public static int mime_zheng_things = 2131558963;
    public static int adapter_task_video_withdraw_item = 2131558512;
    public static int item_redpackage_reward_dialog = 2131558848;
    public static int item_twentythirds = 2131558887;
    public static int item_model_task = 2131558790;
    public static int layout_finsh_step = 2131558894;
    public static int layout_finish_scan = 2131558893;
    public static int item_redpackage_red = 2131558842;
    public static int layout_multi_item = 2131558904;
    public static int item_mycircle = 2131558792;
    public static int mime_zodiac = 2131558972;
    public static int layout_reward_finish = 2131558919;
    public static int item_redpackage_gold = 2131558841;
    public static int item_select_avatar = 2131558855;
    public static int item_sign_two_media_seven_reward = 2131558821;
    public static int item_revenue_aveandcost = 2131558808;
    public static int mime_charge_fr = 2131558932;
    public static int adapter_rank_taskdeatil = 2131558480;
    public static int body_task_link_umeng = 2131558563;
    public static int adapter_round_vertical_round_reward = 2131558506;
    public static int weather_week_activity = 2131560456;
    /**
     * The bottom_ fields span from bottom_sure_dialog_cansel_item at 2131558570 to
     * bottom_user_sure_layout at 2131558577. No field here holds 2131558574 to 2131558576, so ids
     * cannot be walked by adding one.
     */
    public static int bottom_user_single_choice_dialog = 2131558571;
    public static int mime_charge_two = 2131558930;
    public static int bottom_user_sure_dialog = 2131558573;
    public static int roulette_lucky_draw_layout = 2131560405;
    public static int adapter_round_vertical_sign = 2131558496;
    public static int adapter_question_component = 2131558469;
    public static int mine_apply = 2131558973;
    /**
     * Names with unusual spellings, such as layout_psersonal_ldetail here and
     * layout_psersonal_record at 2131558915, must be referenced exactly as written, because Java
     * matches field names character for character.
     */
    public static int layout_psersonal_ldetail = 2131558917;
    public static int mime_chargemode_one = 2131558943;
    public static int item_level = 2131558782;
    public static int bottom_user_sure_layout = 2131558577;
    public static int mime_charge_new = 2131558946;
    public static int layout_privacy_dialog = 2131558914;
    public static int adapter_round_chose_coin_task = 2131558489;
    public static int dialog_answer_question = 2131558583;
    public static int activity_wechat_offline = 2131558433;
    public static int layout_recommend_game = 2131558918;
    public static int layout_modle = 2131558902;
    /**
     * The mine_ and mime_ prefixes differ by one letter and both appear here. mime_zodiac at
     * 2131558972 falls between mine_wash_coin_history at 2131558971 and mine_apply at 2131558973,
     * so neither prefix marks its own numeric block.
     */
    public static int mine_vip_options_item = 2131558976;
    public static int mime_charge_six = 2131558936;
    public static int dialog_answer_question_video = 2131558582;
    public static int mine_vip_pri_item = 2131558980;
    public static int body_underline_mission_black = 2131558564;
    public static int item_reward_layout = 2131558814;
    public static int installapk_guide_notice_el_layout = 2131558830;
    /**
     * layout_7f0d001e has only a suffix as its name and is used as it stands. Its value,
     * 2131558430, is one above layout_7f0d001d at 2131558429, which is declared further down.
     */
    public static int layout_7f0d001e = 2131558430;
    public static int adapter_recollection_rouble = 2131558472;
    public static int mime_zizi_perfect = 2131558968;
    public static int mime_exchange_second_rv = 2131558940;
    public static int item_lottery_choice = 2131558786;
    public static int item_shake_split_2 = 2131558861;
    public static int adapter_round_wheel_fortund_layout = 2131558510;
    public static int adapter_red_packet_reward = 2131558476;
    public static int layout_select_bottom = 2131558909;
    public static int adapter_me_function = 2131558458;
    public static int adapter_redpackage_task = 2131558482;
    public static int layout_withdraw_bottom_head = 2131558926;
    public static int adapter_take_time_taskdeatil = 2131558523;
    public static int mine_vip_privileges_item = 2131558979;
    public static int fragment_search_history = 2131558613;
    public static int item_today_integer_detail = 2131558889;
    public static int adapter_bb_my_picture = 2131558443;
    public static int mime_zizi = 2131558966;
    public static int layout_recommend_video = 2131558916;
    public static int item_rule = 2131558810;
    public static int item_risk_layout = 2131558804;
    public static int item_redpackage_loading = 2131558843;
    public static int mime_charge_five = 2131558929;
    public static int item_scratch_ad_layout = 2131558853;
    public static int fragment_ppw_cash = 2131558609;
    public static int mine_setting = 2131558975;
    public static int adapter_task_common = 2131558526;
    public static int item_select_time = 2131558824;
    public static int adapter_task_center_one = 2131558517;
    public static int item_lauchser = 2131558783;
    public static int item_innovate_task_logo = 2131558771;
    public static int item_sex_item_select = 2131558826;
    public static int frament_enxchange_center = 2131558588;
    public static int adapter_round_new_song_task = 2131558484;
    public static int fragment_today_task = 2131558622;
    public static int mime_coin_chat = 2131558947;
    public static int item_rewardevery_two = 2131558809;
    public static int adapter_round_vertical_novice_task = 2131558498;
    public static int mime_flow_task = 2131558950;
    public static int mime_chargemode_text = 2131558944;
    /**
     * 2131558429 is the second-smallest value in the class, one above activity_integral.
     */
    public static int layout_7f0d001d = 2131558429;
    public static int layout_mobile_recharge_bottom = 2131558903;
    public static int fragment_tab_balance = 2131558598;
    public static int layout_paydialog = 2131558911;
    public static int integral_task_guide_knead_float_layout = 2131558832;
    public static int fragment_withdraw_song_my_opurs = 2131558627;
    public static int fragment_circle = 2131558591;
    public static int adapter_every_play_task = 2131558454;
    public static int item_rewardevery = 2131558805;
    public static int item_thirty_day_sign_layout = 2131558888;
    public static int layout_withdraw = 2131558898;
    public static int layout_psersonal_record = 2131558915;
    public static int mine_wash_coin_history = 2131558971;
    public static int mime_read_novel_rv = 2131558949;
    public static int item_my_team = 2131558798;
    public static int adapter_calendar_lead = 2131558445;
    public static int item_sex_choice_layout = 2131558822;
    public static int fragment_withdraw_story_my_opurs = 2131558623;
    public static int layout_rewward_vip = 2131558908;
    public static int adapter_calendar_tab_pupup_item = 2131558446;
    public static int item_today_integer_title = 2131558890;
    /**
     * At 2131558428 this is the smallest value in the class, so a check that an id falls within
     * this class's span can use it as the lower bound.
     */
    public static int activity_integral = 2131558428;
    public static int adapter_round_vertical_nothing = 2131558492;
    public static int fragment_user_archives = 2131558603;
    public static int adapter_taskdeatil_reward = 2131558521;
    public static int adapter_round_vertical_vedio_reward = 2131558502;
    public static int adapter_take_time_mytalk = 2131558524;
    /**
     * The adapter_ fields lie between adapter_article at 2131558441 and
     * adapter_undetail_astronomy_task_item at 2131558531. Other names, such as layout_7f0d005d at
     * 2131558493, fall inside that span, so a value's range does not reveal its prefix.
     */
    public static int adapter_exchange_tab_item1 = 2131558457;
    public static int item_juhepackage = 2131558789;
    public static int adapter_red_sign = 2131558473;
    public static int adapter_round_vertical_reward = 2131558500;
    public static int layout_rewawrdview = 2131558907;
    public static int fragment_search = 2131558607;
    public static int adapter_task_center_item = 2131558514;
    public static int adapter_rank_rank = 2131558481;
    public static int bottom_sure_dialog_cansel_item = 2131558570;
    public static int adapter_round_vertical_rule = 2131558495;
    public static int withdraw_record_layout = 2131559261;
    public static int adapter_roulable_item1 = 2131558511;
    /**
     * The four consecutive values 2131560454 to 2131560457 belong to layout_7f0d0806,
     * streamer_sdk_container_activity, weather_week_activity and weather_week_item, which are
     * declared far apart.
     */
    public static int streamer_sdk_container_activity = 2131560455;
    public static int fragment_search_omit = 2131558606;
    public static int fragment_search_recommend = 2131558608;
    public static int item_my_wear = 2131558797;
    public static int integral_task_invite_guide_float_layout = 2131558833;
    /**
     * At 2131560464 this is the largest value. With the lower bound 2131558428 the span is 2036
     * wide, far more than the 291 fields declared, so the values are sparse and cannot index a
     * dense array directly.
     */
    public static int weather_wet_mind = 2131560464;
    public static int layout_vip_box = 2131558899;
    public static int item_innovate_task_food = 2131558770;
    public static int layout_video_task_layout = 2131558896;
    public static int item_today_news = 2131558891;
    public static int mime_charge_eight = 2131558933;
    public static int item_user_info_layout = 2131558880;
    public static int item_sign_two_media_two_reward = 2131558876;
    public static int adapter_round_vertical_scan_task = 2131558501;
    public static int item_quick_read = 2131558802;
    public static int fragment_challenge_lead_model = 2131558587;
    public static int mine_charge_very_menber_frgm = 2131558974;
    public static int adapter_round_vertical_social_task = 2131558508;
    public static int item_reward_wap = 2131558836;
    public static int body_wappaper_video = 2131558542;
    public static int mime_sign_advance_ad = 2131558955;
    public static int wet_list_item = 2131559164;
    public static int item_shake_scorller_nine = 2131558868;
    public static int item_top_title = 2131558885;
    public static int adapter_main_menu_custom = 2131558466;
    public static int mime_zheng_wdetail = 2131558964;
    public static int activity_video_again_guide = 2131558431;
    public static int item_mission_motivate_task = 2131558791;
    public static int adapter_undetail_astronomy_task_item = 2131558531;
    public static int layout_task_second_detail = 2131558924;
    /**
     * The item_shake_ fields run from 2131558861 (item_shake_split_2) to 2131558875
     * (item_shake_stress_10). The number in a name does not predict its value: item_shake_stress_1
     * is 2131558872, while item_shake_stress_5 is lower at 2131558865.
     */
    public static int item_shake_stress_5 = 2131558865;
    public static int mine_vip_privileges_one_gold_item = 2131558978;
    public static int item_shake_stress_11 = 2131558873;
    public static int item_today_tab_guide = 2131558883;
    public static int item_shake_stress_1 = 2131558872;
    public static int item_reward_one = 2131558800;
    public static int item_little_video = 2131558776;
    public static int adapter_task_newcomer = 2131558525;
    public static int fragment_wechat = 2131558628;
    /**
     * layout_personal_info (2131558913) is spelled differently from the two layout_psersonal_
     * entries, so a search for one spelling misses the others.
     */
    public static int layout_personal_info = 2131558913;
    public static int mime_zizi_empty = 2131558967;
    public static int item_loading_return = 2131558785;
    public static int item_feel_view_item = 2131558834;
    public static int item_redpackage_open = 2131558844;
    public static int layout_withdraw_record_item = 2131558927;
    public static int item_return_good = 2131558813;
    public static int layout_vip_bottom_list = 2131558895;
    public static int item_revenue_fragment = 2131558807;
    public static int fragment_sign_right = 2131558616;
    public static int adapter_round_vertical_slide_video = 2131558504;
    public static int item_redpackage_reward_red = 2131558847;
    public static int adapter_round_vertical_sing_article = 2131558507;
    public static int activity_wechat_offline_double = 2131558434;
    public static int layout_mobile_recharge_item = 2131558901;
    public static int adapter_red_activity = 2131558477;
    public static int mime_keyword = 2131558951;
    public static int mime_movie = 2131558954;
    public static int mime_chargemode_four_list_item = 2131558938;
    public static int score_one_activity_item_layout = 2131560410;
    public static int fragment_tab_task = 2131558599;
    public static int adapter_envelope = 2131558462;
    public static int item_sex_layout = 2131558827;
    public static int layout_photo_dialog = 2131558912;
    public static int fragment_top_layout = 2131558620;
    public static int item_sign_red_layout = 2131558857;
    public static int item_temperature_tab_guide = 2131558882;
    public static int adapter_round_vertical_pave_task = 2131558491;
    public static int adapter_envelope_account_menu_activity = 2131558449;
    public static int mime_zizi_noperfect = 2131558965;
    public static int adapter_expose_task = 2131558456;
    public static int item_temperature_floating = 2131558881;
    public static int item_level_task = 2131558781;
    public static int layout_withdraw_to_wechat = 2131558925;
    /**
     * layout_7f0d01a9 here, and layout_7f0d018f and layout_7f0d005d below, have only a suffix as a
     * name. They still hold distinct values: 2131558825, 2131558799 and 2131558493.
     */
    public static int layout_7f0d01a9 = 2131558825;
    public static int layout_7f0d0806 = 2131560454;
    public static int adapter_round_vertical_slide_video_item = 2131558505;
    public static int adapter_envelope_account_menu = 2131558447;
    public static int mine_vip = 2131558977;
    public static int layout_pay_list_item = 2131558910;
    public static int adapter_article = 2131558441;
    public static int mime_charge_seven = 2131558937;
    public static int adapter_question_dialog = 2131558471;
    public static int item_shake_stress_10 = 2131558875;
    public static int bottom_social_task_dialog = 2131558572;
    public static int layout_transfer_record_item = 2131558922;
    public static int score_one_activity_layout = 2131560411;
    public static int item_feel_view_lindear = 2131558835;
    public static int adapter_exchange_mian_tab_item = 2131558455;
    public static int adapter_round_vertical_wallpaper_task = 2131558509;
    public static int adapter_red_four_three = 2131558475;
    public static int item_shake_scorller_2 = 2131558870;
    public static int body_wappaper_video_item = 2131558543;
    public static int layout_7f0d018f = 2131558799;
    public static int layout_7f0d005d = 2131558493;
    public static int adapter_portrait_task = 2131558467;
    public static int item_shake_score_noim_tow = 2131558864;
    public static int adapter_exchange_list_layout = 2131558459;
    public static int score_one_activity_card1 = 2131560407;
    public static int mime_charge_ccc = 2131558935;
    public static int item_tab1_toavindnews = 2131558879;
    public static int item_shake_stress_11111 = 2131558866;
    public static int adapter_round_vertical_ruck_task = 2131558494;
    public static int mime_sign_reward_vip = 2131558957;
    public static int mime_word_word_detailz = 2131558961;
    public static int item_level3_comment = 2131558780;
    public static int adapter_round_new_task_item = 2131558485;
    public static int xiaozhantask_fragment = 2131559172;
    public static int layout_toggle_net = 2131558921;
    public static int item_level2_comment = 2131558778;
    public static int item_recommend_layout = 2131558838;
    public static int fragment_cash_ing = 2131558590;
    public static int wet_list_many_item = 2131559165;
    public static int adapter_task_mentday_wareste = 2131558522;
    public static int item_review_tv = 2131558806;
    public static int layout_receive_task = 2131558906;
    public static int activity_wechat_offline_item_inflate = 2131558432;
    public static int item_shake_img_6 = 2131558862;
    public static int adapter_undetail_account_two_layout = 2131558529;
    public static int mime_watch_ad = 2131558959;
    /**
     * Declaration order has no effect on behavior, because each initializer stores only a literal.
     * Moving or adding a line changes no other field's value.
     */
    public static int adapter_round_vertical_robot_task = 2131558499;
}
