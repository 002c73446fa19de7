/*
 * Turns layout resource ids and view tags into data-binding objects for this app's layouts. Two
 * static tables and one switch work together. INTERNAL_LAYOUT_ID_LOOKUP maps each R.layout id to a
 * local id from 1 to 186. getDataBinder switches on that local id, checks the root view's tag, and
 * builds the matching binding class. InnerLayoutIdLookup runs the other way, from a tag string
 * back to the R.layout id, for getLayoutId. collectDependencies names two other mappers, and
 * InnerBrLookup names the two binding variable ids this mapper knows.
 */
package com.jallenia.calendar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.calendar.databinding.ActivityAboutBindingImpl;
import com.jallenia.calendar.databinding.ActivityAccountMrgBindingImpl;
import com.jallenia.calendar.databinding.ActivityAddCityBindingImpl;
import com.jallenia.calendar.databinding.ActivityAddMemorialDayBindingImpl;
import com.jallenia.calendar.databinding.ActivityAlmanacBindingImpl;
import com.jallenia.calendar.databinding.ActivityAuspiciousDayBindingImpl;
import com.jallenia.calendar.databinding.ActivityBindPhoneBindingImpl;
import com.jallenia.calendar.databinding.ActivityChangePhoneBindingImpl;
import com.jallenia.calendar.databinding.ActivityChineseZodiacDetailsBindingImpl;
import com.jallenia.calendar.databinding.ActivityChooseCityBindingImpl;
import com.jallenia.calendar.databinding.ActivityClockInBindingImpl;
import com.jallenia.calendar.databinding.ActivityCompassBindingImpl;
import com.jallenia.calendar.databinding.ActivityConstellationDetailsBindingImpl;
import com.jallenia.calendar.databinding.ActivityConstellationMatchingBindingImpl;
import com.jallenia.calendar.databinding.ActivityConstellationPairingBindingImpl;
import com.jallenia.calendar.databinding.ActivityContactServiceBindingImpl;
import com.jallenia.calendar.databinding.ActivityDateToDateBindingImpl;
import com.jallenia.calendar.databinding.ActivityEditCityBindingImpl;
import com.jallenia.calendar.databinding.ActivityEditProfileBindingImpl;
import com.jallenia.calendar.databinding.ActivityFeedbackBindingImpl;
import com.jallenia.calendar.databinding.ActivityFestivalAndSolarTermBindingImpl;
import com.jallenia.calendar.databinding.ActivityForgetPasswordBindingImpl;
import com.jallenia.calendar.databinding.ActivityForgetPasswordVerifyBindingImpl;
import com.jallenia.calendar.databinding.ActivityFortyWeatherBindingImpl;
import com.jallenia.calendar.databinding.ActivityFrontSplashBindingImpl;
import com.jallenia.calendar.databinding.ActivityHoroscopeArtickleBindingImpl;
import com.jallenia.calendar.databinding.ActivityHoroscopeBindingImpl;
import com.jallenia.calendar.databinding.ActivityIndividualityBindingImpl;
import com.jallenia.calendar.databinding.ActivityJiemengBindingImpl;
import com.jallenia.calendar.databinding.ActivityJiemengDetailBindingImpl;
import com.jallenia.calendar.databinding.ActivityJiemengGroupBindingImpl;
import com.jallenia.calendar.databinding.ActivityJiemengSearchBindingImpl;
import com.jallenia.calendar.databinding.ActivityKnowledgeBindingImpl;
import com.jallenia.calendar.databinding.ActivityKnowledgeCalendarBindingImpl;
import com.jallenia.calendar.databinding.ActivityLifeDetailBindingImpl;
import com.jallenia.calendar.databinding.ActivityLoginPasswordBindingImpl;
import com.jallenia.calendar.databinding.ActivityLuckyCompassBindingImpl;
import com.jallenia.calendar.databinding.ActivityMainBindingImpl;
import com.jallenia.calendar.databinding.ActivityMoreToolsBindingImpl;
import com.jallenia.calendar.databinding.ActivityNicknameBindingImpl;
import com.jallenia.calendar.databinding.ActivityNormalCityBindingImpl;
import com.jallenia.calendar.databinding.ActivityOldAlmanacBindingImpl;
import com.jallenia.calendar.databinding.ActivityOldAlmanacFilterBindingImpl;
import com.jallenia.calendar.databinding.ActivityOldAlmanacLuckListBindingImpl;
import com.jallenia.calendar.databinding.ActivityPasswordLoginBindingImpl;
import com.jallenia.calendar.databinding.ActivityPlansFlagBindingImpl;
import com.jallenia.calendar.databinding.ActivityRealnameBindingImpl;
import com.jallenia.calendar.databinding.ActivityRedPacketBindingImpl;
import com.jallenia.calendar.databinding.ActivityRegisterBindingImpl;
import com.jallenia.calendar.databinding.ActivityRestrictionRulesBindingImpl;
import com.jallenia.calendar.databinding.ActivitySearchBindingImpl;
import com.jallenia.calendar.databinding.ActivitySecondaryCityBindingImpl;
import com.jallenia.calendar.databinding.ActivitySettingBindingImpl;
import com.jallenia.calendar.databinding.ActivityShareBindingImpl;
import com.jallenia.calendar.databinding.ActivityShouldAvoidDetailsBindingImpl;
import com.jallenia.calendar.databinding.ActivitySmartLotBindingImpl;
import com.jallenia.calendar.databinding.ActivitySmartLotDetailsBindingImpl;
import com.jallenia.calendar.databinding.ActivitySmartLotRecordBindingImpl;
import com.jallenia.calendar.databinding.ActivitySmsLoginBindingImpl;
import com.jallenia.calendar.databinding.ActivitySplanAddtagBindingImpl;
import com.jallenia.calendar.databinding.ActivitySplanAllBindingImpl;
import com.jallenia.calendar.databinding.ActivitySplanCreateBindingImpl;
import com.jallenia.calendar.databinding.ActivitySplashBindingImpl;
import com.jallenia.calendar.databinding.ActivityStarConstellationDetailsBindingImpl;
import com.jallenia.calendar.databinding.ActivityStubBindingImpl;
import com.jallenia.calendar.databinding.ActivityTabooBindingImpl;
import com.jallenia.calendar.databinding.ActivityTimeAvoidDetailsBindingImpl;
import com.jallenia.calendar.databinding.ActivityTodayInHistoryBindingImpl;
import com.jallenia.calendar.databinding.ActivityUnitConvertBindingImpl;
import com.jallenia.calendar.databinding.ActivityVipBindingImpl;
import com.jallenia.calendar.databinding.ActivityWeatherBindingImpl;
import com.jallenia.calendar.databinding.ActivityWeatherDetailBindingImpl;
import com.jallenia.calendar.databinding.ActivityWeatherLineBindingImpl;
import com.jallenia.calendar.databinding.ActivityWeatherWarningBindingImpl;
import com.jallenia.calendar.databinding.ActivityWebviewBindingImpl;
import com.jallenia.calendar.databinding.ActivityWidgetFragmentBindingImpl;
import com.jallenia.calendar.databinding.ActivityWxLoginBindingImpl;
import com.jallenia.calendar.databinding.CalendarCommonItemLayoutBindingImpl;
import com.jallenia.calendar.databinding.CustomBrvahQuickViewLoadMoreBindingImpl;
import com.jallenia.calendar.databinding.DialogAdVipBindingImpl;
import com.jallenia.calendar.databinding.DialogAgreementStrictModeBindingImpl;
import com.jallenia.calendar.databinding.DialogKefuSaveQxBindingImpl;
import com.jallenia.calendar.databinding.DialogOpenVipBindingImpl;
import com.jallenia.calendar.databinding.DialogPsychoTestingUnlockBindingImpl;
import com.jallenia.calendar.databinding.DialogRewardVideoAdConfirmBindingImpl;
import com.jallenia.calendar.databinding.DialogRewardVideoTipBindingImpl;
import com.jallenia.calendar.databinding.DialogSplanFinishBindingImpl;
import com.jallenia.calendar.databinding.DialogStorageTipsBindingImpl;
import com.jallenia.calendar.databinding.DialogVipAgreeBindingImpl;
import com.jallenia.calendar.databinding.DialogYinsiConfirmBindingImpl;
import com.jallenia.calendar.databinding.DialogYinsiNewBindingImpl;
import com.jallenia.calendar.databinding.FragmentAlmanacBindingImpl;
import com.jallenia.calendar.databinding.FragmentAuspiciousDayBindingImpl;
import com.jallenia.calendar.databinding.FragmentCalendarBindingImpl;
import com.jallenia.calendar.databinding.FragmentCalendarZyBindingImpl;
import com.jallenia.calendar.databinding.FragmentCountdownBindingImpl;
import com.jallenia.calendar.databinding.FragmentDailySentenceBindingImpl;
import com.jallenia.calendar.databinding.FragmentDataCountBindingImpl;
import com.jallenia.calendar.databinding.FragmentFeedbackWeatherBindingImpl;
import com.jallenia.calendar.databinding.FragmentFestivalSolarTermBindingImpl;
import com.jallenia.calendar.databinding.FragmentFuture15DaysWeatherBindingImpl;
import com.jallenia.calendar.databinding.FragmentHomeContainerBindingImpl;
import com.jallenia.calendar.databinding.FragmentJokeBindingImpl;
import com.jallenia.calendar.databinding.FragmentKnowledgeBindingImpl;
import com.jallenia.calendar.databinding.FragmentLibEncouragementBindingImpl;
import com.jallenia.calendar.databinding.FragmentMemorialDayBindingImpl;
import com.jallenia.calendar.databinding.FragmentMyBindingImpl;
import com.jallenia.calendar.databinding.FragmentMyHcBindingImpl;
import com.jallenia.calendar.databinding.FragmentMyZyBindingImpl;
import com.jallenia.calendar.databinding.FragmentNewAlmanacBindingImpl;
import com.jallenia.calendar.databinding.FragmentNewCalendarBindingImpl;
import com.jallenia.calendar.databinding.FragmentPerpetualCalendarBindingImpl;
import com.jallenia.calendar.databinding.FragmentPsychoTestingDetailBindingImpl;
import com.jallenia.calendar.databinding.FragmentPsychoTestingHomeBindingImpl;
import com.jallenia.calendar.databinding.FragmentPsychoTestingListBindingImpl;
import com.jallenia.calendar.databinding.FragmentPsychoTestingMyResultBindingImpl;
import com.jallenia.calendar.databinding.FragmentPsychoTestingMyResultListBindingImpl;
import com.jallenia.calendar.databinding.FragmentPsychoTestingOptionBindingImpl;
import com.jallenia.calendar.databinding.FragmentPsychoTestingOptionListBindingImpl;
import com.jallenia.calendar.databinding.FragmentPsychoTestingSubmitResultBindingImpl;
import com.jallenia.calendar.databinding.FragmentSplanBindingImpl;
import com.jallenia.calendar.databinding.FragmentStarConstellationBindingImpl;
import com.jallenia.calendar.databinding.FragmentToolsTabBindingImpl;
import com.jallenia.calendar.databinding.FragmentWeatherBindingImpl;
import com.jallenia.calendar.databinding.FragmentWeatherLineBindingImpl;
import com.jallenia.calendar.databinding.HomeItemWeatherFortyWeatherBindingImpl;
import com.jallenia.calendar.databinding.IncludeCalendarDateBindingImpl;
import com.jallenia.calendar.databinding.IncludeCalendarHeaderBindingImpl;
import com.jallenia.calendar.databinding.IncludeCalendarJpcsBindingImpl;
import com.jallenia.calendar.databinding.IncludeCalendarLunarBindingImpl;
import com.jallenia.calendar.databinding.IncludeJiemengBottomBindingImpl;
import com.jallenia.calendar.databinding.IncludeJiemengClassTitleBindingImpl;
import com.jallenia.calendar.databinding.IncludeJiemengSearchInputBindingImpl;
import com.jallenia.calendar.databinding.IncludeSplashLayoutLoadingBindingImpl;
import com.jallenia.calendar.databinding.ItemAdPsychoTestingBindingImpl;
import com.jallenia.calendar.databinding.ItemAgreementBindingImpl;
import com.jallenia.calendar.databinding.ItemAlmanacSubtitleBindingImpl;
import com.jallenia.calendar.databinding.ItemAlmanacTemplate0BindingImpl;
import com.jallenia.calendar.databinding.ItemAlmanacTemplate1BindingImpl;
import com.jallenia.calendar.databinding.ItemAlmanacTemplate2BindingImpl;
import com.jallenia.calendar.databinding.ItemAlmanacTemplate3BindingImpl;
import com.jallenia.calendar.databinding.ItemAlmanacTemplateTitleBindingImpl;
import com.jallenia.calendar.databinding.ItemChooseCityBindingImpl;
import com.jallenia.calendar.databinding.ItemChooseCityChildBindingImpl;
import com.jallenia.calendar.databinding.ItemConstellationMatchingBindingImpl;
import com.jallenia.calendar.databinding.ItemEditProfileBindingImpl;
import com.jallenia.calendar.databinding.ItemHolidaysBindingImpl;
import com.jallenia.calendar.databinding.ItemHolidaysChildBindingImpl;
import com.jallenia.calendar.databinding.ItemHoroscopeDesc2BindingImpl;
import com.jallenia.calendar.databinding.ItemHoroscopeDescBindingImpl;
import com.jallenia.calendar.databinding.ItemHoroscopeDetailsBindingImpl;
import com.jallenia.calendar.databinding.ItemHoroscopeFractionBindingImpl;
import com.jallenia.calendar.databinding.ItemHoroscopeTabBindingImpl;
import com.jallenia.calendar.databinding.ItemJiemengAllGroupBindingImpl;
import com.jallenia.calendar.databinding.ItemJiemengGroupBindingImpl;
import com.jallenia.calendar.databinding.ItemJiemengGroupKeywordBindingImpl;
import com.jallenia.calendar.databinding.ItemJiemengSearchKeywordBindingImpl;
import com.jallenia.calendar.databinding.ItemJpcsGridBindingImpl;
import com.jallenia.calendar.databinding.ItemJpcsListBindingImpl;
import com.jallenia.calendar.databinding.ItemMyBindingImpl;
import com.jallenia.calendar.databinding.ItemMyChildBindingImpl;
import com.jallenia.calendar.databinding.ItemMySettingBindingImpl;
import com.jallenia.calendar.databinding.ItemNewOldAlmanacBindingImpl;
import com.jallenia.calendar.databinding.ItemNewSolarTermBindingImpl;
import com.jallenia.calendar.databinding.ItemOldAlmanacBindingImpl;
import com.jallenia.calendar.databinding.ItemPublicVacationBindingImpl;
import com.jallenia.calendar.databinding.ItemPublicVacationChildBindingImpl;
import com.jallenia.calendar.databinding.ItemSearchBindingImpl;
import com.jallenia.calendar.databinding.ItemShouldAvoidDetailsBindingImpl;
import com.jallenia.calendar.databinding.ItemSmartLotContentBindingImpl;
import com.jallenia.calendar.databinding.ItemSmartLotRecordBindingImpl;
import com.jallenia.calendar.databinding.ItemSmartLotTabBindingImpl;
import com.jallenia.calendar.databinding.ItemSolarTermBindingImpl;
import com.jallenia.calendar.databinding.ItemTemplate1BindingImpl;
import com.jallenia.calendar.databinding.ItemTemplate1ChildBindingImpl;
import com.jallenia.calendar.databinding.ItemVipComboBindingImpl;
import com.jallenia.calendar.databinding.ItemVipComboDialogBindingImpl;
import com.jallenia.calendar.databinding.ItemVipPayBindingImpl;
import com.jallenia.calendar.databinding.ItemVipPayDialogBindingImpl;
import com.jallenia.calendar.databinding.ItemWeatherFortyWeatherBindingImpl;
import com.jallenia.calendar.databinding.ItemWeatherLineWeatherFortyWeatherBindingImpl;
import com.jallenia.calendar.databinding.ItemWeatherNewsBindingImpl;
import com.jallenia.calendar.databinding.LayoutEmptyViewPsychoTestingBindingImpl;
import com.jallenia.calendar.databinding.PermissionTipsBindingImpl;
import com.jallenia.calendar.databinding.PopupwindowHomeMoreBindingImpl;
import com.jallenia.calendar.databinding.WidgetLifeQualityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the app's own layouts. It holds no instance state: every table is static and filled
 * once when the class or its nested class loads, so any number of instances share the same
 * lookups. Each layout has to be listed in three places that must agree: a local id constant, a
 * put in the static block, and a case in the single-view getDataBinder. A tag string must also be
 * added to InnerLayoutIdLookup. If one of these is missing, that layout resolves to null or 0
 * instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, so 0 has
   * to stay free to mean "not one of ours". Example: LAYOUT_ACTIVITYABOUT is 1, so a lookup for
   * R.layout.activity_about yields 1 and passes the greater-than-zero check.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Each constant is one more than the one before, in the same order as the imports and the static
   * puts. That keeps the numbers unique, which the switch needs because duplicate case labels
   * would not compile.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTMRG = 2;

  private static final int LAYOUT_ACTIVITYADDCITY = 3;

  private static final int LAYOUT_ACTIVITYADDMEMORIALDAY = 4;

  private static final int LAYOUT_ACTIVITYALMANAC = 5;

  private static final int LAYOUT_ACTIVITYAUSPICIOUSDAY = 6;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 7;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 8;

  private static final int LAYOUT_ACTIVITYCHINESEZODIACDETAILS = 9;

  private static final int LAYOUT_ACTIVITYCHOOSECITY = 10;

  private static final int LAYOUT_ACTIVITYCLOCKIN = 11;

  private static final int LAYOUT_ACTIVITYCOMPASS = 12;

  private static final int LAYOUT_ACTIVITYCONSTELLATIONDETAILS = 13;

  private static final int LAYOUT_ACTIVITYCONSTELLATIONMATCHING = 14;

  private static final int LAYOUT_ACTIVITYCONSTELLATIONPAIRING = 15;

  private static final int LAYOUT_ACTIVITYCONTACTSERVICE = 16;

  private static final int LAYOUT_ACTIVITYDATETODATE = 17;

  private static final int LAYOUT_ACTIVITYEDITCITY = 18;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 19;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 20;

  private static final int LAYOUT_ACTIVITYFESTIVALANDSOLARTERM = 21;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 22;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORDVERIFY = 23;

  private static final int LAYOUT_ACTIVITYFORTYWEATHER = 24;

  private static final int LAYOUT_ACTIVITYFRONTSPLASH = 25;

  private static final int LAYOUT_ACTIVITYHOROSCOPE = 26;

  private static final int LAYOUT_ACTIVITYHOROSCOPEARTICKLE = 27;

  private static final int LAYOUT_ACTIVITYINDIVIDUALITY = 28;

  private static final int LAYOUT_ACTIVITYJIEMENG = 29;

  private static final int LAYOUT_ACTIVITYJIEMENGDETAIL = 30;

  private static final int LAYOUT_ACTIVITYJIEMENGGROUP = 31;

  private static final int LAYOUT_ACTIVITYJIEMENGSEARCH = 32;

  private static final int LAYOUT_ACTIVITYKNOWLEDGE = 33;

  private static final int LAYOUT_ACTIVITYKNOWLEDGECALENDAR = 34;

  private static final int LAYOUT_ACTIVITYLIFEDETAIL = 35;

  private static final int LAYOUT_ACTIVITYLOGINPASSWORD = 36;

  private static final int LAYOUT_ACTIVITYLUCKYCOMPASS = 37;

  /**
   * activity_main gets local id 38. It is found only through the resource-id table, so reordering
   * these constants is harmless as long as each constant keeps its own put and case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 38;

  private static final int LAYOUT_ACTIVITYMORETOOLS = 39;

  private static final int LAYOUT_ACTIVITYNICKNAME = 40;

  private static final int LAYOUT_ACTIVITYNORMALCITY = 41;

  private static final int LAYOUT_ACTIVITYOLDALMANAC = 42;

  private static final int LAYOUT_ACTIVITYOLDALMANACFILTER = 43;

  private static final int LAYOUT_ACTIVITYOLDALMANACLUCKLIST = 44;

  private static final int LAYOUT_ACTIVITYPASSWORDLOGIN = 45;

  private static final int LAYOUT_ACTIVITYPLANSFLAG = 46;

  private static final int LAYOUT_ACTIVITYREALNAME = 47;

  private static final int LAYOUT_ACTIVITYREDPACKET = 48;

  private static final int LAYOUT_ACTIVITYREGISTER = 49;

  private static final int LAYOUT_ACTIVITYRESTRICTIONRULES = 50;

  private static final int LAYOUT_ACTIVITYSEARCH = 51;

  private static final int LAYOUT_ACTIVITYSECONDARYCITY = 52;

  private static final int LAYOUT_ACTIVITYSETTING = 53;

  private static final int LAYOUT_ACTIVITYSHARE = 54;

  private static final int LAYOUT_ACTIVITYSHOULDAVOIDDETAILS = 55;

  private static final int LAYOUT_ACTIVITYSMARTLOT = 56;

  private static final int LAYOUT_ACTIVITYSMARTLOTDETAILS = 57;

  private static final int LAYOUT_ACTIVITYSMARTLOTRECORD = 58;

  private static final int LAYOUT_ACTIVITYSMSLOGIN = 59;

  private static final int LAYOUT_ACTIVITYSPLANADDTAG = 60;

  private static final int LAYOUT_ACTIVITYSPLANALL = 61;

  private static final int LAYOUT_ACTIVITYSPLANCREATE = 62;

  private static final int LAYOUT_ACTIVITYSPLASH = 63;

  private static final int LAYOUT_ACTIVITYSTARCONSTELLATIONDETAILS = 64;

  private static final int LAYOUT_ACTIVITYSTUB = 65;

  private static final int LAYOUT_ACTIVITYTABOO = 66;

  private static final int LAYOUT_ACTIVITYTIMEAVOIDDETAILS = 67;

  private static final int LAYOUT_ACTIVITYTODAYINHISTORY = 68;

  private static final int LAYOUT_ACTIVITYUNITCONVERT = 69;

  private static final int LAYOUT_ACTIVITYVIP = 70;

  private static final int LAYOUT_ACTIVITYWEATHER = 71;

  private static final int LAYOUT_ACTIVITYWEATHERDETAIL = 72;

  private static final int LAYOUT_ACTIVITYWEATHERLINE = 73;

  private static final int LAYOUT_ACTIVITYWEATHERWARNING = 74;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 75;

  private static final int LAYOUT_ACTIVITYWIDGETFRAGMENT = 76;

  private static final int LAYOUT_ACTIVITYWXLOGIN = 77;

  /**
   * The run of activity layouts ends at 77, and the other layout families follow with no gap in
   * numbering. calendar_common_item_layout takes 78 and custom_brvah_quick_view_load_more takes
   * 79.
   */
  private static final int LAYOUT_CALENDARCOMMONITEMLAYOUT = 78;

  private static final int LAYOUT_CUSTOMBRVAHQUICKVIEWLOADMORE = 79;

  /**
   * Dialog layouts occupy local ids 80 through 91, in the same alphabetical order as their
   * imports.
   */
  private static final int LAYOUT_DIALOGADVIP = 80;

  private static final int LAYOUT_DIALOGAGREEMENTSTRICTMODE = 81;

  private static final int LAYOUT_DIALOGKEFUSAVEQX = 82;

  private static final int LAYOUT_DIALOGOPENVIP = 83;

  private static final int LAYOUT_DIALOGPSYCHOTESTINGUNLOCK = 84;

  private static final int LAYOUT_DIALOGREWARDVIDEOADCONFIRM = 85;

  private static final int LAYOUT_DIALOGREWARDVIDEOTIP = 86;

  private static final int LAYOUT_DIALOGSPLANFINISH = 87;

  private static final int LAYOUT_DIALOGSTORAGETIPS = 88;

  private static final int LAYOUT_DIALOGVIPAGREE = 89;

  private static final int LAYOUT_DIALOGYINSICONFIRM = 90;

  private static final int LAYOUT_DIALOGYINSINEW = 91;

  /**
   * Fragment layouts occupy 92 through 125. fragment_almanac opens the run at 92.
   */
  private static final int LAYOUT_FRAGMENTALMANAC = 92;

  private static final int LAYOUT_FRAGMENTAUSPICIOUSDAY = 93;

  private static final int LAYOUT_FRAGMENTCALENDAR = 94;

  private static final int LAYOUT_FRAGMENTCALENDARZY = 95;

  private static final int LAYOUT_FRAGMENTCOUNTDOWN = 96;

  private static final int LAYOUT_FRAGMENTDAILYSENTENCE = 97;

  private static final int LAYOUT_FRAGMENTDATACOUNT = 98;

  private static final int LAYOUT_FRAGMENTFEEDBACKWEATHER = 99;

  private static final int LAYOUT_FRAGMENTFESTIVALSOLARTERM = 100;

  /**
   * The digits in fragment_future_15_days_weather stay in the constant name without underscores,
   * giving LAYOUT_FRAGMENTFUTURE15DAYSWEATHER with local id 101.
   */
  private static final int LAYOUT_FRAGMENTFUTURE15DAYSWEATHER = 101;

  private static final int LAYOUT_FRAGMENTHOMECONTAINER = 102;

  private static final int LAYOUT_FRAGMENTJOKE = 103;

  private static final int LAYOUT_FRAGMENTKNOWLEDGE = 104;

  private static final int LAYOUT_FRAGMENTLIBENCOURAGEMENT = 105;

  private static final int LAYOUT_FRAGMENTMEMORIALDAY = 106;

  private static final int LAYOUT_FRAGMENTMY = 107;

  private static final int LAYOUT_FRAGMENTMYHC = 108;

  private static final int LAYOUT_FRAGMENTMYZY = 109;

  private static final int LAYOUT_FRAGMENTNEWALMANAC = 110;

  private static final int LAYOUT_FRAGMENTNEWCALENDAR = 111;

  private static final int LAYOUT_FRAGMENTPERPETUALCALENDAR = 112;

  private static final int LAYOUT_FRAGMENTPSYCHOTESTINGDETAIL = 113;

  private static final int LAYOUT_FRAGMENTPSYCHOTESTINGHOME = 114;

  private static final int LAYOUT_FRAGMENTPSYCHOTESTINGLIST = 115;

  private static final int LAYOUT_FRAGMENTPSYCHOTESTINGMYRESULT = 116;

  private static final int LAYOUT_FRAGMENTPSYCHOTESTINGMYRESULTLIST = 117;

  private static final int LAYOUT_FRAGMENTPSYCHOTESTINGOPTION = 118;

  private static final int LAYOUT_FRAGMENTPSYCHOTESTINGOPTIONLIST = 119;

  private static final int LAYOUT_FRAGMENTPSYCHOTESTINGSUBMITRESULT = 120;

  private static final int LAYOUT_FRAGMENTSPLAN = 121;

  private static final int LAYOUT_FRAGMENTSTARCONSTELLATION = 122;

  private static final int LAYOUT_FRAGMENTTOOLSTAB = 123;

  private static final int LAYOUT_FRAGMENTWEATHER = 124;

  private static final int LAYOUT_FRAGMENTWEATHERLINE = 125;

  /**
   * home_item_weather_forty_weather takes 126. The include layouts follow at 127 through 134.
   */
  private static final int LAYOUT_HOMEITEMWEATHERFORTYWEATHER = 126;

  private static final int LAYOUT_INCLUDECALENDARDATE = 127;

  private static final int LAYOUT_INCLUDECALENDARHEADER = 128;

  private static final int LAYOUT_INCLUDECALENDARJPCS = 129;

  private static final int LAYOUT_INCLUDECALENDARLUNAR = 130;

  private static final int LAYOUT_INCLUDEJIEMENGBOTTOM = 131;

  private static final int LAYOUT_INCLUDEJIEMENGCLASSTITLE = 132;

  private static final int LAYOUT_INCLUDEJIEMENGSEARCHINPUT = 133;

  private static final int LAYOUT_INCLUDESPLASHLAYOUTLOADING = 134;

  /**
   * Item layouts run from 135 to 182. They are the largest family after the activities.
   */
  private static final int LAYOUT_ITEMADPSYCHOTESTING = 135;

  private static final int LAYOUT_ITEMAGREEMENT = 136;

  private static final int LAYOUT_ITEMALMANACSUBTITLE = 137;

  private static final int LAYOUT_ITEMALMANACTEMPLATE0 = 138;

  private static final int LAYOUT_ITEMALMANACTEMPLATE1 = 139;

  private static final int LAYOUT_ITEMALMANACTEMPLATE2 = 140;

  private static final int LAYOUT_ITEMALMANACTEMPLATE3 = 141;

  private static final int LAYOUT_ITEMALMANACTEMPLATETITLE = 142;

  private static final int LAYOUT_ITEMCHOOSECITY = 143;

  private static final int LAYOUT_ITEMCHOOSECITYCHILD = 144;

  private static final int LAYOUT_ITEMCONSTELLATIONMATCHING = 145;

  private static final int LAYOUT_ITEMEDITPROFILE = 146;

  private static final int LAYOUT_ITEMHOLIDAYS = 147;

  private static final int LAYOUT_ITEMHOLIDAYSCHILD = 148;

  /**
   * item_horoscope_desc gets 149 and item_horoscope_desc_2 gets 150, one after the other. The
   * imports list the Desc2 class first, but only these constants decide the numbering.
   */
  private static final int LAYOUT_ITEMHOROSCOPEDESC = 149;

  private static final int LAYOUT_ITEMHOROSCOPEDESC2 = 150;

  private static final int LAYOUT_ITEMHOROSCOPEDETAILS = 151;

  private static final int LAYOUT_ITEMHOROSCOPEFRACTION = 152;

  private static final int LAYOUT_ITEMHOROSCOPETAB = 153;

  private static final int LAYOUT_ITEMJIEMENGALLGROUP = 154;

  private static final int LAYOUT_ITEMJIEMENGGROUP = 155;

  private static final int LAYOUT_ITEMJIEMENGGROUPKEYWORD = 156;

  private static final int LAYOUT_ITEMJIEMENGSEARCHKEYWORD = 157;

  private static final int LAYOUT_ITEMJPCSGRID = 158;

  private static final int LAYOUT_ITEMJPCSLIST = 159;

  private static final int LAYOUT_ITEMMY = 160;

  private static final int LAYOUT_ITEMMYCHILD = 161;

  private static final int LAYOUT_ITEMMYSETTING = 162;

  private static final int LAYOUT_ITEMNEWOLDALMANAC = 163;

  private static final int LAYOUT_ITEMNEWSOLARTERM = 164;

  private static final int LAYOUT_ITEMOLDALMANAC = 165;

  private static final int LAYOUT_ITEMPUBLICVACATION = 166;

  private static final int LAYOUT_ITEMPUBLICVACATIONCHILD = 167;

  private static final int LAYOUT_ITEMSEARCH = 168;

  private static final int LAYOUT_ITEMSHOULDAVOIDDETAILS = 169;

  private static final int LAYOUT_ITEMSMARTLOTCONTENT = 170;

  private static final int LAYOUT_ITEMSMARTLOTRECORD = 171;

  private static final int LAYOUT_ITEMSMARTLOTTAB = 172;

  private static final int LAYOUT_ITEMSOLARTERM = 173;

  private static final int LAYOUT_ITEMTEMPLATE1 = 174;

  private static final int LAYOUT_ITEMTEMPLATE1CHILD = 175;

  private static final int LAYOUT_ITEMVIPCOMBO = 176;

  private static final int LAYOUT_ITEMVIPCOMBODIALOG = 177;

  private static final int LAYOUT_ITEMVIPPAY = 178;

  private static final int LAYOUT_ITEMVIPPAYDIALOG = 179;

  private static final int LAYOUT_ITEMWEATHERFORTYWEATHER = 180;

  private static final int LAYOUT_ITEMWEATHERLINEWEATHERFORTYWEATHER = 181;

  private static final int LAYOUT_ITEMWEATHERNEWS = 182;

  /**
   * The last four layouts take 183 to 186. They come from prefixes that have one entry each:
   * layout_, permission_, popupwindow_ and widget_.
   */
  private static final int LAYOUT_LAYOUTEMPTYVIEWPSYCHOTESTING = 183;

  private static final int LAYOUT_PERMISSIONTIPS = 184;

  private static final int LAYOUT_POPUPWINDOWHOMEMORE = 185;

  /**
   * 186 is the highest local id and also the number of layouts. It matches the capacity passed to
   * INTERNAL_LAYOUT_ID_LOOKUP and to the tag map, so neither table has to grow while it is being
   * filled.
   */
  private static final int LAYOUT_WIDGETLIFEQUALITY = 186;

  /**
   * Maps R.layout ids, which the resource build assigns and which are not small, to the compact
   * local ids above. The switch can then branch on a dense range from 1 to 186. Capacity 186
   * equals the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(186);

  static {
    // The static block fills the table once, when the class initializes, before any getDataBinder
    // call can read it. Each put pairs one resource id with its constant. A layout left out here
    // makes get return 0, so both overloads return null for it even if a case exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_account_mrg, LAYOUT_ACTIVITYACCOUNTMRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_add_city, LAYOUT_ACTIVITYADDCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_add_memorial_day, LAYOUT_ACTIVITYADDMEMORIALDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_almanac, LAYOUT_ACTIVITYALMANAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_auspicious_day, LAYOUT_ACTIVITYAUSPICIOUSDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_chinese_zodiac_details, LAYOUT_ACTIVITYCHINESEZODIACDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_choose_city, LAYOUT_ACTIVITYCHOOSECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_clock_in, LAYOUT_ACTIVITYCLOCKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_compass, LAYOUT_ACTIVITYCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_constellation_details, LAYOUT_ACTIVITYCONSTELLATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_constellation_matching, LAYOUT_ACTIVITYCONSTELLATIONMATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_constellation_pairing, LAYOUT_ACTIVITYCONSTELLATIONPAIRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_contact_service, LAYOUT_ACTIVITYCONTACTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_date_to_date, LAYOUT_ACTIVITYDATETODATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_edit_city, LAYOUT_ACTIVITYEDITCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_festival_and_solar_term, LAYOUT_ACTIVITYFESTIVALANDSOLARTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_forget_password_verify, LAYOUT_ACTIVITYFORGETPASSWORDVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_forty_weather, LAYOUT_ACTIVITYFORTYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_front_splash, LAYOUT_ACTIVITYFRONTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_horoscope, LAYOUT_ACTIVITYHOROSCOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_horoscope_artickle, LAYOUT_ACTIVITYHOROSCOPEARTICKLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_individuality, LAYOUT_ACTIVITYINDIVIDUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_jiemeng, LAYOUT_ACTIVITYJIEMENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_jiemeng_detail, LAYOUT_ACTIVITYJIEMENGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_jiemeng_group, LAYOUT_ACTIVITYJIEMENGGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_jiemeng_search, LAYOUT_ACTIVITYJIEMENGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_knowledge, LAYOUT_ACTIVITYKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_knowledge_calendar, LAYOUT_ACTIVITYKNOWLEDGECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_life_detail, LAYOUT_ACTIVITYLIFEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_login_password, LAYOUT_ACTIVITYLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_lucky_compass, LAYOUT_ACTIVITYLUCKYCOMPASS);
    // activity_main maps to 38. This is the entry the single-view getDataBinder reads when it is
    // asked for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_more_tools, LAYOUT_ACTIVITYMORETOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_nickname, LAYOUT_ACTIVITYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_normal_city, LAYOUT_ACTIVITYNORMALCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_old_almanac, LAYOUT_ACTIVITYOLDALMANAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_old_almanac_filter, LAYOUT_ACTIVITYOLDALMANACFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_old_almanac_luck_list, LAYOUT_ACTIVITYOLDALMANACLUCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_password_login, LAYOUT_ACTIVITYPASSWORDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_plans_flag, LAYOUT_ACTIVITYPLANSFLAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_realname, LAYOUT_ACTIVITYREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_red_packet, LAYOUT_ACTIVITYREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_restriction_rules, LAYOUT_ACTIVITYRESTRICTIONRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_secondary_city, LAYOUT_ACTIVITYSECONDARYCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_should_avoid_details, LAYOUT_ACTIVITYSHOULDAVOIDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_smart_lot, LAYOUT_ACTIVITYSMARTLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_smart_lot_details, LAYOUT_ACTIVITYSMARTLOTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_smart_lot_record, LAYOUT_ACTIVITYSMARTLOTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_sms_login, LAYOUT_ACTIVITYSMSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_splan_addtag, LAYOUT_ACTIVITYSPLANADDTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_splan_all, LAYOUT_ACTIVITYSPLANALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_splan_create, LAYOUT_ACTIVITYSPLANCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_star_constellation_details, LAYOUT_ACTIVITYSTARCONSTELLATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_stub, LAYOUT_ACTIVITYSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_taboo, LAYOUT_ACTIVITYTABOO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_time_avoid_details, LAYOUT_ACTIVITYTIMEAVOIDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_today_in_history, LAYOUT_ACTIVITYTODAYINHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_unit_convert, LAYOUT_ACTIVITYUNITCONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_weather, LAYOUT_ACTIVITYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_weather_detail, LAYOUT_ACTIVITYWEATHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_weather_line, LAYOUT_ACTIVITYWEATHERLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_weather_warning, LAYOUT_ACTIVITYWEATHERWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_widget_fragment, LAYOUT_ACTIVITYWIDGETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.activity_wx_login, LAYOUT_ACTIVITYWXLOGIN);
    // After the activity entries the puts go on with no break, in the same sequence as the
    // constants. That makes a missing or doubled line easy to spot by comparing the two lists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.calendar_common_item_layout, LAYOUT_CALENDARCOMMONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.custom_brvah_quick_view_load_more, LAYOUT_CUSTOMBRVAHQUICKVIEWLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.dialog_ad_vip, LAYOUT_DIALOGADVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.dialog_agreement_strict_mode, LAYOUT_DIALOGAGREEMENTSTRICTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.dialog_kefu_save_qx, LAYOUT_DIALOGKEFUSAVEQX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.dialog_open_vip, LAYOUT_DIALOGOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.dialog_psycho_testing_unlock, LAYOUT_DIALOGPSYCHOTESTINGUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.dialog_reward_video_ad_confirm, LAYOUT_DIALOGREWARDVIDEOADCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.dialog_reward_video_tip, LAYOUT_DIALOGREWARDVIDEOTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.dialog_splan_finish, LAYOUT_DIALOGSPLANFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.dialog_storage_tips, LAYOUT_DIALOGSTORAGETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.dialog_vip_agree, LAYOUT_DIALOGVIPAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.dialog_yinsi_confirm, LAYOUT_DIALOGYINSICONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.dialog_yinsi_new, LAYOUT_DIALOGYINSINEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.fragment_almanac, LAYOUT_FRAGMENTALMANAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.fragment_auspicious_day, LAYOUT_FRAGMENTAUSPICIOUSDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.fragment_calendar_zy, LAYOUT_FRAGMENTCALENDARZY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.fragment_countdown, LAYOUT_FRAGMENTCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.fragment_daily_sentence, LAYOUT_FRAGMENTDAILYSENTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.fragment_data_count, LAYOUT_FRAGMENTDATACOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.fragment_feedback_weather, LAYOUT_FRAGMENTFEEDBACKWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.fragment_festival_solar_term, LAYOUT_FRAGMENTFESTIVALSOLARTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.fragment_future_15_days_weather, LAYOUT_FRAGMENTFUTURE15DAYSWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.fragment_home_container, LAYOUT_FRAGMENTHOMECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.fragment_joke, LAYOUT_FRAGMENTJOKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.fragment_knowledge, LAYOUT_FRAGMENTKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.fragment_lib_encouragement, LAYOUT_FRAGMENTLIBENCOURAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.fragment_memorial_day, LAYOUT_FRAGMENTMEMORIALDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.fragment_my_hc, LAYOUT_FRAGMENTMYHC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.fragment_my_zy, LAYOUT_FRAGMENTMYZY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.fragment_new_almanac, LAYOUT_FRAGMENTNEWALMANAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.fragment_new_calendar, LAYOUT_FRAGMENTNEWCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.fragment_perpetual_calendar, LAYOUT_FRAGMENTPERPETUALCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.fragment_psycho_testing_detail, LAYOUT_FRAGMENTPSYCHOTESTINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.fragment_psycho_testing_home, LAYOUT_FRAGMENTPSYCHOTESTINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.fragment_psycho_testing_list, LAYOUT_FRAGMENTPSYCHOTESTINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.fragment_psycho_testing_my_result, LAYOUT_FRAGMENTPSYCHOTESTINGMYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.fragment_psycho_testing_my_result_list, LAYOUT_FRAGMENTPSYCHOTESTINGMYRESULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.fragment_psycho_testing_option, LAYOUT_FRAGMENTPSYCHOTESTINGOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.fragment_psycho_testing_option_list, LAYOUT_FRAGMENTPSYCHOTESTINGOPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.fragment_psycho_testing_submit_result, LAYOUT_FRAGMENTPSYCHOTESTINGSUBMITRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.fragment_splan, LAYOUT_FRAGMENTSPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.fragment_star_constellation, LAYOUT_FRAGMENTSTARCONSTELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.fragment_tools_tab, LAYOUT_FRAGMENTTOOLSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.fragment_weather, LAYOUT_FRAGMENTWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.fragment_weather_line, LAYOUT_FRAGMENTWEATHERLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.home_item_weather_forty_weather, LAYOUT_HOMEITEMWEATHERFORTYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.include_calendar_date, LAYOUT_INCLUDECALENDARDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.include_calendar_header, LAYOUT_INCLUDECALENDARHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.include_calendar_jpcs, LAYOUT_INCLUDECALENDARJPCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.include_calendar_lunar, LAYOUT_INCLUDECALENDARLUNAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.include_jiemeng_bottom, LAYOUT_INCLUDEJIEMENGBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.include_jiemeng_class_title, LAYOUT_INCLUDEJIEMENGCLASSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.include_jiemeng_search_input, LAYOUT_INCLUDEJIEMENGSEARCHINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.include_splash_layout_loading, LAYOUT_INCLUDESPLASHLAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_ad_psycho_testing, LAYOUT_ITEMADPSYCHOTESTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_agreement, LAYOUT_ITEMAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_almanac_subtitle, LAYOUT_ITEMALMANACSUBTITLE);
    // item_almanac_template_0 through _3 map to 138 through 141. Their trailing digits are part of
    // the layout names, not the tag suffix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_almanac_template_0, LAYOUT_ITEMALMANACTEMPLATE0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_almanac_template_1, LAYOUT_ITEMALMANACTEMPLATE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_almanac_template_2, LAYOUT_ITEMALMANACTEMPLATE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_almanac_template_3, LAYOUT_ITEMALMANACTEMPLATE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_almanac_template_title, LAYOUT_ITEMALMANACTEMPLATETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_choose_city, LAYOUT_ITEMCHOOSECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_choose_city_child, LAYOUT_ITEMCHOOSECITYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_constellation_matching, LAYOUT_ITEMCONSTELLATIONMATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_edit_profile, LAYOUT_ITEMEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_holidays, LAYOUT_ITEMHOLIDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_holidays_child, LAYOUT_ITEMHOLIDAYSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_horoscope_desc, LAYOUT_ITEMHOROSCOPEDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_horoscope_desc_2, LAYOUT_ITEMHOROSCOPEDESC2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_horoscope_details, LAYOUT_ITEMHOROSCOPEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_horoscope_fraction, LAYOUT_ITEMHOROSCOPEFRACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_horoscope_tab, LAYOUT_ITEMHOROSCOPETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_jiemeng_all_group, LAYOUT_ITEMJIEMENGALLGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_jiemeng_group, LAYOUT_ITEMJIEMENGGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_jiemeng_group_keyword, LAYOUT_ITEMJIEMENGGROUPKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_jiemeng_search_keyword, LAYOUT_ITEMJIEMENGSEARCHKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_jpcs_grid, LAYOUT_ITEMJPCSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_jpcs_list, LAYOUT_ITEMJPCSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_my, LAYOUT_ITEMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_my_child, LAYOUT_ITEMMYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_my_setting, LAYOUT_ITEMMYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_new_old_almanac, LAYOUT_ITEMNEWOLDALMANAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_new_solar_term, LAYOUT_ITEMNEWSOLARTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_old_almanac, LAYOUT_ITEMOLDALMANAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_public_vacation, LAYOUT_ITEMPUBLICVACATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_public_vacation_child, LAYOUT_ITEMPUBLICVACATIONCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_should_avoid_details, LAYOUT_ITEMSHOULDAVOIDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_smart_lot_content, LAYOUT_ITEMSMARTLOTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_smart_lot_record, LAYOUT_ITEMSMARTLOTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_smart_lot_tab, LAYOUT_ITEMSMARTLOTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_solar_term, LAYOUT_ITEMSOLARTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_template_1, LAYOUT_ITEMTEMPLATE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_template_1_child, LAYOUT_ITEMTEMPLATE1CHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_vip_combo, LAYOUT_ITEMVIPCOMBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_vip_combo_dialog, LAYOUT_ITEMVIPCOMBODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_vip_pay, LAYOUT_ITEMVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_vip_pay_dialog, LAYOUT_ITEMVIPPAYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_weather_forty_weather, LAYOUT_ITEMWEATHERFORTYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_weather_line_weather_forty_weather, LAYOUT_ITEMWEATHERLINEWEATHERFORTYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.item_weather_news, LAYOUT_ITEMWEATHERNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.layout_empty_view_psycho_testing, LAYOUT_LAYOUTEMPTYVIEWPSYCHOTESTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.permission_tips, LAYOUT_PERMISSIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.popupwindow_home_more, LAYOUT_POPUPWINDOWHOMEMORE);
    // The last put uses local id 186. From here on the table holds 186 keys, one for each
    // constant, and nothing writes to it again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.calendar.R.layout.widget_life_quality, LAYOUT_WIDGETLIFEQUALITY);
  }

  /**
   * Builds the binding for a single root view. It turns layoutId into a local id, reads the view's
   * tag, and then creates the binding class only if the tag is exactly the string expected for
   * that layout. A layoutId from another module yields null. A known layout whose view has no tag
   * throws RuntimeException. A known layout whose tag does not match throws
   * IllegalArgumentException with the tag it received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layoutId SparseIntArray.get returns 0, so a foreign id gives 0 and drops
    // through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids 1 to 186 pass. Every value in the table is at least 1, so this single test is
    // enough to separate this module's layouts from all others.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared with a string literal in each case. A non-String tag
      // never equals the literal, so it ends in the IllegalArgumentException rather than a
      // ClassCastException.
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch. A null tag therefore throws RuntimeException
      // for every known layout, never the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape. If the tag equals "layout/<name>_0", the case returns a new
      // binding built from the component and the view. Otherwise it throws and names the layout.
      // No case falls through, because every branch either returns or throws.
      switch(localizedLayoutId) {
        // Local id 1 arrives here only from R.layout.activity_about. A view tagged
        // layout/activity_about_0 gets an ActivityAboutBindingImpl.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // Local id 2 belongs to activity_account_mrg. A tag such as layout/activity_about_0 here
        // throws, and the message quotes that received tag.
        case  LAYOUT_ACTIVITYACCOUNTMRG: {
          if ("layout/activity_account_mrg_0".equals(tag)) {
            return new ActivityAccountMrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_mrg is invalid. Received: " + tag);
        }
        // Local id 3, activity_add_city. The match is exact and case-sensitive, because equals is
        // called on the literal.
        case  LAYOUT_ACTIVITYADDCITY: {
          if ("layout/activity_add_city_0".equals(tag)) {
            return new ActivityAddCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_city is invalid. Received: " + tag);
        }
        // Local id 4, activity_add_memorial_day. The component passed in is handed to the binding
        // constructor unchanged.
        case  LAYOUT_ACTIVITYADDMEMORIALDAY: {
          if ("layout/activity_add_memorial_day_0".equals(tag)) {
            return new ActivityAddMemorialDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_memorial_day is invalid. Received: " + tag);
        }
        // Local id 5, activity_almanac. This is separate from activity_old_almanac at 42 and
        // fragment_almanac at 92. Each has its own tag and binding class.
        case  LAYOUT_ACTIVITYALMANAC: {
          if ("layout/activity_almanac_0".equals(tag)) {
            return new ActivityAlmanacBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_almanac is invalid. Received: " + tag);
        }
        // Local id 6, activity_auspicious_day. Its fragment counterpart, fragment_auspicious_day,
        // uses id 93 and a different tag.
        case  LAYOUT_ACTIVITYAUSPICIOUSDAY: {
          if ("layout/activity_auspicious_day_0".equals(tag)) {
            return new ActivityAuspiciousDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auspicious_day is invalid. Received: " + tag);
        }
        // Local id 7, activity_bind_phone. Only the exact tag layout/activity_bind_phone_0 builds
        // the binding.
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        // Local id 8, activity_change_phone. Any mismatched tag throws with the name
        // activity_change_phone in the message.
        case  LAYOUT_ACTIVITYCHANGEPHONE: {
          if ("layout/activity_change_phone_0".equals(tag)) {
            return new ActivityChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
        }
        // Local id 9, activity_chinese_zodiac_details. It returns
        // ActivityChineseZodiacDetailsBindingImpl when the tag matches.
        case  LAYOUT_ACTIVITYCHINESEZODIACDETAILS: {
          if ("layout/activity_chinese_zodiac_details_0".equals(tag)) {
            return new ActivityChineseZodiacDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chinese_zodiac_details is invalid. Received: " + tag);
        }
        // Local id 10, activity_choose_city. The list rows for it, item_choose_city and its child
        // layout, use ids 143 and 144.
        case  LAYOUT_ACTIVITYCHOOSECITY: {
          if ("layout/activity_choose_city_0".equals(tag)) {
            return new ActivityChooseCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_city is invalid. Received: " + tag);
        }
        // Local id 11, activity_clock_in. Its expected tag is the layout name with the layout/
        // prefix and the _0 suffix.
        case  LAYOUT_ACTIVITYCLOCKIN: {
          if ("layout/activity_clock_in_0".equals(tag)) {
            return new ActivityClockInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clock_in is invalid. Received: " + tag);
        }
        // Local id 12, activity_compass. This is distinct from activity_lucky_compass at 37.
        case  LAYOUT_ACTIVITYCOMPASS: {
          if ("layout/activity_compass_0".equals(tag)) {
            return new ActivityCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compass is invalid. Received: " + tag);
        }
        // Local id 13, activity_constellation_details. This is separate from
        // activity_star_constellation_details at 64.
        case  LAYOUT_ACTIVITYCONSTELLATIONDETAILS: {
          if ("layout/activity_constellation_details_0".equals(tag)) {
            return new ActivityConstellationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_constellation_details is invalid. Received: " + tag);
        }
        // Local id 14, activity_constellation_matching. Its rows use item_constellation_matching
        // at 145.
        case  LAYOUT_ACTIVITYCONSTELLATIONMATCHING: {
          if ("layout/activity_constellation_matching_0".equals(tag)) {
            return new ActivityConstellationMatchingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_constellation_matching is invalid. Received: " + tag);
        }
        // Local id 15, activity_constellation_pairing. A tag for the matching screen here would be
        // rejected, because each case accepts only its own string.
        case  LAYOUT_ACTIVITYCONSTELLATIONPAIRING: {
          if ("layout/activity_constellation_pairing_0".equals(tag)) {
            return new ActivityConstellationPairingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_constellation_pairing is invalid. Received: " + tag);
        }
        // Local id 16, activity_contact_service. When the tag is correct it returns
        // ActivityContactServiceBindingImpl.
        case  LAYOUT_ACTIVITYCONTACTSERVICE: {
          if ("layout/activity_contact_service_0".equals(tag)) {
            return new ActivityContactServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_service is invalid. Received: " + tag);
        }
        // Local id 17, activity_date_to_date. The underscores of the layout name are kept inside
        // the tag string.
        case  LAYOUT_ACTIVITYDATETODATE: {
          if ("layout/activity_date_to_date_0".equals(tag)) {
            return new ActivityDateToDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_date_to_date is invalid. Received: " + tag);
        }
        // Local id 18, activity_edit_city. A wrong tag throws IllegalArgumentException naming
        // activity_edit_city.
        case  LAYOUT_ACTIVITYEDITCITY: {
          if ("layout/activity_edit_city_0".equals(tag)) {
            return new ActivityEditCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_city is invalid. Received: " + tag);
        }
        // Local id 19, activity_edit_profile. Its row layout, item_edit_profile, is handled
        // separately at 146.
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        // Local id 20, activity_feedback. This is distinct from fragment_feedback_weather at 99.
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        // Local id 21, activity_festival_and_solar_term. The related fragment_festival_solar_term
        // uses 100 and a shorter tag.
        case  LAYOUT_ACTIVITYFESTIVALANDSOLARTERM: {
          if ("layout/activity_festival_and_solar_term_0".equals(tag)) {
            return new ActivityFestivalAndSolarTermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_festival_and_solar_term is invalid. Received: " + tag);
        }
        // Local id 22, activity_forget_password. The verify screen that follows it in the list has
        // id 23 and its own case.
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        // Local id 23, activity_forget_password_verify. Its tag differs from id 22 only by
        // _verify, and the exact-match check tells the two apart.
        case  LAYOUT_ACTIVITYFORGETPASSWORDVERIFY: {
          if ("layout/activity_forget_password_verify_0".equals(tag)) {
            return new ActivityForgetPasswordVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password_verify is invalid. Received: " + tag);
        }
        // Local id 24, activity_forty_weather. Its tag is layout/activity_forty_weather_0.
        case  LAYOUT_ACTIVITYFORTYWEATHER: {
          if ("layout/activity_forty_weather_0".equals(tag)) {
            return new ActivityFortyWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forty_weather is invalid. Received: " + tag);
        }
        // Local id 25, activity_front_splash. This is separate from activity_splash at 63.
        case  LAYOUT_ACTIVITYFRONTSPLASH: {
          if ("layout/activity_front_splash_0".equals(tag)) {
            return new ActivityFrontSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_front_splash is invalid. Received: " + tag);
        }
        // Local id 26, activity_horoscope. The article layout at 27 shares this prefix but must
        // carry its own tag.
        case  LAYOUT_ACTIVITYHOROSCOPE: {
          if ("layout/activity_horoscope_0".equals(tag)) {
            return new ActivityHoroscopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_horoscope is invalid. Received: " + tag);
        }
        // Local id 27, activity_horoscope_artickle. The tag keeps the layout name's spelling
        // exactly, so the comparison must use that same spelling.
        case  LAYOUT_ACTIVITYHOROSCOPEARTICKLE: {
          if ("layout/activity_horoscope_artickle_0".equals(tag)) {
            return new ActivityHoroscopeArtickleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_horoscope_artickle is invalid. Received: " + tag);
        }
        // Local id 28, activity_individuality. It returns ActivityIndividualityBindingImpl on a
        // matching tag.
        case  LAYOUT_ACTIVITYINDIVIDUALITY: {
          if ("layout/activity_individuality_0".equals(tag)) {
            return new ActivityIndividualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_individuality is invalid. Received: " + tag);
        }
        // Local id 29, activity_jiemeng. The detail, group and search variants follow at 30 to 32.
        case  LAYOUT_ACTIVITYJIEMENG: {
          if ("layout/activity_jiemeng_0".equals(tag)) {
            return new ActivityJiemengBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jiemeng is invalid. Received: " + tag);
        }
        // Local id 30, activity_jiemeng_detail. Passing the id-29 tag here throws, because the
        // strings differ.
        case  LAYOUT_ACTIVITYJIEMENGDETAIL: {
          if ("layout/activity_jiemeng_detail_0".equals(tag)) {
            return new ActivityJiemengDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jiemeng_detail is invalid. Received: " + tag);
        }
        // Local id 31, activity_jiemeng_group. The row layouts item_jiemeng_group and
        // item_jiemeng_group_keyword are 155 and 156.
        case  LAYOUT_ACTIVITYJIEMENGGROUP: {
          if ("layout/activity_jiemeng_group_0".equals(tag)) {
            return new ActivityJiemengGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jiemeng_group is invalid. Received: " + tag);
        }
        // Local id 32, activity_jiemeng_search. The include_jiemeng_search_input layout at 133 has
        // its own separate binding.
        case  LAYOUT_ACTIVITYJIEMENGSEARCH: {
          if ("layout/activity_jiemeng_search_0".equals(tag)) {
            return new ActivityJiemengSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jiemeng_search is invalid. Received: " + tag);
        }
        // Local id 33, activity_knowledge. This is separate from activity_knowledge_calendar at 34
        // and fragment_knowledge at 104.
        case  LAYOUT_ACTIVITYKNOWLEDGE: {
          if ("layout/activity_knowledge_0".equals(tag)) {
            return new ActivityKnowledgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_knowledge is invalid. Received: " + tag);
        }
        // Local id 34, activity_knowledge_calendar. It returns
        // ActivityKnowledgeCalendarBindingImpl on a matching tag.
        case  LAYOUT_ACTIVITYKNOWLEDGECALENDAR: {
          if ("layout/activity_knowledge_calendar_0".equals(tag)) {
            return new ActivityKnowledgeCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_knowledge_calendar is invalid. Received: " + tag);
        }
        // Local id 35, activity_life_detail. A mismatched tag throws with activity_life_detail in
        // the message.
        case  LAYOUT_ACTIVITYLIFEDETAIL: {
          if ("layout/activity_life_detail_0".equals(tag)) {
            return new ActivityLifeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_life_detail is invalid. Received: " + tag);
        }
        // Local id 36, activity_login_password. This is not the same layout as
        // activity_password_login at 45, so their tags cannot be swapped.
        case  LAYOUT_ACTIVITYLOGINPASSWORD: {
          if ("layout/activity_login_password_0".equals(tag)) {
            return new ActivityLoginPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_password is invalid. Received: " + tag);
        }
        // Local id 37, activity_lucky_compass. It returns ActivityLuckyCompassBindingImpl.
        case  LAYOUT_ACTIVITYLUCKYCOMPASS: {
          if ("layout/activity_lucky_compass_0".equals(tag)) {
            return new ActivityLuckyCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lucky_compass is invalid. Received: " + tag);
        }
        // Local id 38, activity_main. Its tag must be exactly layout/activity_main_0.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Local id 39, activity_more_tools. This is distinct from fragment_tools_tab at 123.
        case  LAYOUT_ACTIVITYMORETOOLS: {
          if ("layout/activity_more_tools_0".equals(tag)) {
            return new ActivityMoreToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_tools is invalid. Received: " + tag);
        }
        // Local id 40, activity_nickname. It returns ActivityNicknameBindingImpl on a match.
        case  LAYOUT_ACTIVITYNICKNAME: {
          if ("layout/activity_nickname_0".equals(tag)) {
            return new ActivityNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nickname is invalid. Received: " + tag);
        }
        // Local id 41, activity_normal_city. The secondary city screen is separate, at 52.
        case  LAYOUT_ACTIVITYNORMALCITY: {
          if ("layout/activity_normal_city_0".equals(tag)) {
            return new ActivityNormalCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_normal_city is invalid. Received: " + tag);
        }
        // Local id 42, activity_old_almanac. The filter and luck-list variants follow at 43 and
        // 44.
        case  LAYOUT_ACTIVITYOLDALMANAC: {
          if ("layout/activity_old_almanac_0".equals(tag)) {
            return new ActivityOldAlmanacBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_old_almanac is invalid. Received: " + tag);
        }
        // Local id 43, activity_old_almanac_filter. Only its own tag builds the binding.
        case  LAYOUT_ACTIVITYOLDALMANACFILTER: {
          if ("layout/activity_old_almanac_filter_0".equals(tag)) {
            return new ActivityOldAlmanacFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_old_almanac_filter is invalid. Received: " + tag);
        }
        // Local id 44, activity_old_almanac_luck_list. A tag for id 42 here fails the exact
        // comparison and throws.
        case  LAYOUT_ACTIVITYOLDALMANACLUCKLIST: {
          if ("layout/activity_old_almanac_luck_list_0".equals(tag)) {
            return new ActivityOldAlmanacLuckListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_old_almanac_luck_list is invalid. Received: " + tag);
        }
        // Local id 45, activity_password_login. It returns ActivityPasswordLoginBindingImpl.
        case  LAYOUT_ACTIVITYPASSWORDLOGIN: {
          if ("layout/activity_password_login_0".equals(tag)) {
            return new ActivityPasswordLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_login is invalid. Received: " + tag);
        }
        // Local id 46, activity_plans_flag. Its tag is layout/activity_plans_flag_0.
        case  LAYOUT_ACTIVITYPLANSFLAG: {
          if ("layout/activity_plans_flag_0".equals(tag)) {
            return new ActivityPlansFlagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plans_flag is invalid. Received: " + tag);
        }
        // Local id 47, activity_realname. The layout name is one word, so the tag has no
        // underscore between real and name.
        case  LAYOUT_ACTIVITYREALNAME: {
          if ("layout/activity_realname_0".equals(tag)) {
            return new ActivityRealnameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_realname is invalid. Received: " + tag);
        }
        // Local id 48, activity_red_packet. A wrong tag throws naming activity_red_packet.
        case  LAYOUT_ACTIVITYREDPACKET: {
          if ("layout/activity_red_packet_0".equals(tag)) {
            return new ActivityRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_packet is invalid. Received: " + tag);
        }
        // Local id 49, activity_register. It returns ActivityRegisterBindingImpl on a match.
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        // Local id 50, activity_restriction_rules. Only the exact tag is accepted.
        case  LAYOUT_ACTIVITYRESTRICTIONRULES: {
          if ("layout/activity_restriction_rules_0".equals(tag)) {
            return new ActivityRestrictionRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restriction_rules is invalid. Received: " + tag);
        }
        // Local id 51, activity_search. This is distinct from item_search at 168 and from
        // activity_jiemeng_search at 32.
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        // Local id 52, activity_secondary_city. It returns ActivitySecondaryCityBindingImpl.
        case  LAYOUT_ACTIVITYSECONDARYCITY: {
          if ("layout/activity_secondary_city_0".equals(tag)) {
            return new ActivitySecondaryCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_secondary_city is invalid. Received: " + tag);
        }
        // Local id 53, activity_setting. Its row layout item_my_setting is 162.
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // Local id 54, activity_share. Its tag is layout/activity_share_0.
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        // Local id 55, activity_should_avoid_details. Its row layout item_should_avoid_details is
        // 169.
        case  LAYOUT_ACTIVITYSHOULDAVOIDDETAILS: {
          if ("layout/activity_should_avoid_details_0".equals(tag)) {
            return new ActivityShouldAvoidDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_should_avoid_details is invalid. Received: " + tag);
        }
        // Local id 56, activity_smart_lot. The details and record screens follow at 57 and 58.
        case  LAYOUT_ACTIVITYSMARTLOT: {
          if ("layout/activity_smart_lot_0".equals(tag)) {
            return new ActivitySmartLotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_lot is invalid. Received: " + tag);
        }
        // Local id 57, activity_smart_lot_details. The exact-match check keeps its tag apart from
        // id 56's.
        case  LAYOUT_ACTIVITYSMARTLOTDETAILS: {
          if ("layout/activity_smart_lot_details_0".equals(tag)) {
            return new ActivitySmartLotDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_lot_details is invalid. Received: " + tag);
        }
        // Local id 58, activity_smart_lot_record. Its rows use item_smart_lot_record at 171.
        case  LAYOUT_ACTIVITYSMARTLOTRECORD: {
          if ("layout/activity_smart_lot_record_0".equals(tag)) {
            return new ActivitySmartLotRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_lot_record is invalid. Received: " + tag);
        }
        // Local id 59, activity_sms_login. It returns ActivitySmsLoginBindingImpl.
        case  LAYOUT_ACTIVITYSMSLOGIN: {
          if ("layout/activity_sms_login_0".equals(tag)) {
            return new ActivitySmsLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_login is invalid. Received: " + tag);
        }
        // Local id 60, activity_splan_addtag. It is the first of three splan activities, ids 60 to
        // 62.
        case  LAYOUT_ACTIVITYSPLANADDTAG: {
          if ("layout/activity_splan_addtag_0".equals(tag)) {
            return new ActivitySplanAddtagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splan_addtag is invalid. Received: " + tag);
        }
        // Local id 61, activity_splan_all. It returns ActivitySplanAllBindingImpl.
        case  LAYOUT_ACTIVITYSPLANALL: {
          if ("layout/activity_splan_all_0".equals(tag)) {
            return new ActivitySplanAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splan_all is invalid. Received: " + tag);
        }
        // Local id 62, activity_splan_create. The related dialog_splan_finish and fragment_splan
        // are 87 and 121.
        case  LAYOUT_ACTIVITYSPLANCREATE: {
          if ("layout/activity_splan_create_0".equals(tag)) {
            return new ActivitySplanCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splan_create is invalid. Received: " + tag);
        }
        // Local id 63, activity_splash. The include_splash_layout_loading layout at 134 has its
        // own case.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Local id 64, activity_star_constellation_details. fragment_star_constellation is handled
        // at 122.
        case  LAYOUT_ACTIVITYSTARCONSTELLATIONDETAILS: {
          if ("layout/activity_star_constellation_details_0".equals(tag)) {
            return new ActivityStarConstellationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_star_constellation_details is invalid. Received: " + tag);
        }
        // Local id 65, activity_stub. It returns ActivityStubBindingImpl on a matching tag.
        case  LAYOUT_ACTIVITYSTUB: {
          if ("layout/activity_stub_0".equals(tag)) {
            return new ActivityStubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stub is invalid. Received: " + tag);
        }
        // Local id 66, activity_taboo. Its tag is layout/activity_taboo_0.
        case  LAYOUT_ACTIVITYTABOO: {
          if ("layout/activity_taboo_0".equals(tag)) {
            return new ActivityTabooBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_taboo is invalid. Received: " + tag);
        }
        // Local id 67, activity_time_avoid_details. This is distinct from
        // activity_should_avoid_details at 55.
        case  LAYOUT_ACTIVITYTIMEAVOIDDETAILS: {
          if ("layout/activity_time_avoid_details_0".equals(tag)) {
            return new ActivityTimeAvoidDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_avoid_details is invalid. Received: " + tag);
        }
        // Local id 68, activity_today_in_history. A wrong tag throws naming that layout.
        case  LAYOUT_ACTIVITYTODAYINHISTORY: {
          if ("layout/activity_today_in_history_0".equals(tag)) {
            return new ActivityTodayInHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_today_in_history is invalid. Received: " + tag);
        }
        // Local id 69, activity_unit_convert. It returns ActivityUnitConvertBindingImpl.
        case  LAYOUT_ACTIVITYUNITCONVERT: {
          if ("layout/activity_unit_convert_0".equals(tag)) {
            return new ActivityUnitConvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unit_convert is invalid. Received: " + tag);
        }
        // Local id 70, activity_vip. The dialog and row layouts for vip use other ids, such as 83
        // and 176 to 179.
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        // Local id 71, activity_weather. The detail, line and warning screens follow at 72 to 74.
        case  LAYOUT_ACTIVITYWEATHER: {
          if ("layout/activity_weather_0".equals(tag)) {
            return new ActivityWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather is invalid. Received: " + tag);
        }
        // Local id 72, activity_weather_detail. Only its own tag matches.
        case  LAYOUT_ACTIVITYWEATHERDETAIL: {
          if ("layout/activity_weather_detail_0".equals(tag)) {
            return new ActivityWeatherDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather_detail is invalid. Received: " + tag);
        }
        // Local id 73, activity_weather_line. fragment_weather_line is separate, at 125.
        case  LAYOUT_ACTIVITYWEATHERLINE: {
          if ("layout/activity_weather_line_0".equals(tag)) {
            return new ActivityWeatherLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather_line is invalid. Received: " + tag);
        }
        // Local id 74, activity_weather_warning. It returns ActivityWeatherWarningBindingImpl.
        case  LAYOUT_ACTIVITYWEATHERWARNING: {
          if ("layout/activity_weather_warning_0".equals(tag)) {
            return new ActivityWeatherWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather_warning is invalid. Received: " + tag);
        }
        // Local id 75, activity_webview. Its tag is layout/activity_webview_0.
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // Local id 76, activity_widget_fragment. Despite the name, it sits in the activity run and
        // follows the same tag rule.
        case  LAYOUT_ACTIVITYWIDGETFRAGMENT: {
          if ("layout/activity_widget_fragment_0".equals(tag)) {
            return new ActivityWidgetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_widget_fragment is invalid. Received: " + tag);
        }
        // Local id 77, activity_wx_login. This is the last activity case. The next local id starts
        // the non-activity layouts.
        case  LAYOUT_ACTIVITYWXLOGIN: {
          if ("layout/activity_wx_login_0".equals(tag)) {
            return new ActivityWxLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_login is invalid. Received: " + tag);
        }
        // Local id 78, calendar_common_item_layout. Its tag keeps the full name:
        // layout/calendar_common_item_layout_0.
        case  LAYOUT_CALENDARCOMMONITEMLAYOUT: {
          if ("layout/calendar_common_item_layout_0".equals(tag)) {
            return new CalendarCommonItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_common_item_layout is invalid. Received: " + tag);
        }
        // Local id 79, custom_brvah_quick_view_load_more. It returns
        // CustomBrvahQuickViewLoadMoreBindingImpl.
        case  LAYOUT_CUSTOMBRVAHQUICKVIEWLOADMORE: {
          if ("layout/custom_brvah_quick_view_load_more_0".equals(tag)) {
            return new CustomBrvahQuickViewLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_brvah_quick_view_load_more is invalid. Received: " + tag);
        }
        // Local id 80, dialog_ad_vip. This is the first dialog case, and every dialog layout
        // checks its tag the same way.
        case  LAYOUT_DIALOGADVIP: {
          if ("layout/dialog_ad_vip_0".equals(tag)) {
            return new DialogAdVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_vip is invalid. Received: " + tag);
        }
        // Local id 81, dialog_agreement_strict_mode. This is separate from item_agreement at 136.
        case  LAYOUT_DIALOGAGREEMENTSTRICTMODE: {
          if ("layout/dialog_agreement_strict_mode_0".equals(tag)) {
            return new DialogAgreementStrictModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement_strict_mode is invalid. Received: " + tag);
        }
        // Local id 82, dialog_kefu_save_qx. It returns DialogKefuSaveQxBindingImpl.
        case  LAYOUT_DIALOGKEFUSAVEQX: {
          if ("layout/dialog_kefu_save_qx_0".equals(tag)) {
            return new DialogKefuSaveQxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_kefu_save_qx is invalid. Received: " + tag);
        }
        // Local id 83, dialog_open_vip. This is distinct from dialog_ad_vip at 80 and
        // dialog_vip_agree at 89.
        case  LAYOUT_DIALOGOPENVIP: {
          if ("layout/dialog_open_vip_0".equals(tag)) {
            return new DialogOpenVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_vip is invalid. Received: " + tag);
        }
        // Local id 84, dialog_psycho_testing_unlock. It is the only dialog among the
        // psycho_testing layouts.
        case  LAYOUT_DIALOGPSYCHOTESTINGUNLOCK: {
          if ("layout/dialog_psycho_testing_unlock_0".equals(tag)) {
            return new DialogPsychoTestingUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_psycho_testing_unlock is invalid. Received: " + tag);
        }
        // Local id 85, dialog_reward_video_ad_confirm. The tip dialog at 86 is a separate layout.
        case  LAYOUT_DIALOGREWARDVIDEOADCONFIRM: {
          if ("layout/dialog_reward_video_ad_confirm_0".equals(tag)) {
            return new DialogRewardVideoAdConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward_video_ad_confirm is invalid. Received: " + tag);
        }
        // Local id 86, dialog_reward_video_tip. A tag for id 85 here throws.
        case  LAYOUT_DIALOGREWARDVIDEOTIP: {
          if ("layout/dialog_reward_video_tip_0".equals(tag)) {
            return new DialogRewardVideoTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward_video_tip is invalid. Received: " + tag);
        }
        // Local id 87, dialog_splan_finish. It returns DialogSplanFinishBindingImpl.
        case  LAYOUT_DIALOGSPLANFINISH: {
          if ("layout/dialog_splan_finish_0".equals(tag)) {
            return new DialogSplanFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_splan_finish is invalid. Received: " + tag);
        }
        // Local id 88, dialog_storage_tips. This is separate from permission_tips at 184.
        case  LAYOUT_DIALOGSTORAGETIPS: {
          if ("layout/dialog_storage_tips_0".equals(tag)) {
            return new DialogStorageTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_storage_tips is invalid. Received: " + tag);
        }
        // Local id 89, dialog_vip_agree. Its tag is layout/dialog_vip_agree_0.
        case  LAYOUT_DIALOGVIPAGREE: {
          if ("layout/dialog_vip_agree_0".equals(tag)) {
            return new DialogVipAgreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_agree is invalid. Received: " + tag);
        }
        // Local id 90, dialog_yinsi_confirm. Its neighbour dialog_yinsi_new at 91 has a different
        // tag.
        case  LAYOUT_DIALOGYINSICONFIRM: {
          if ("layout/dialog_yinsi_confirm_0".equals(tag)) {
            return new DialogYinsiConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yinsi_confirm is invalid. Received: " + tag);
        }
        // Local id 91, dialog_yinsi_new. This is the last dialog case.
        case  LAYOUT_DIALOGYINSINEW: {
          if ("layout/dialog_yinsi_new_0".equals(tag)) {
            return new DialogYinsiNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yinsi_new is invalid. Received: " + tag);
        }
        // Local id 92, fragment_almanac. It starts the fragment cases, which run through 125.
        case  LAYOUT_FRAGMENTALMANAC: {
          if ("layout/fragment_almanac_0".equals(tag)) {
            return new FragmentAlmanacBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_almanac is invalid. Received: " + tag);
        }
        // Local id 93, fragment_auspicious_day. It returns FragmentAuspiciousDayBindingImpl.
        case  LAYOUT_FRAGMENTAUSPICIOUSDAY: {
          if ("layout/fragment_auspicious_day_0".equals(tag)) {
            return new FragmentAuspiciousDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auspicious_day is invalid. Received: " + tag);
        }
        // Local id 94, fragment_calendar. fragment_calendar_zy at 95 and fragment_new_calendar at
        // 111 are separate layouts.
        case  LAYOUT_FRAGMENTCALENDAR: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new FragmentCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        // Local id 95, fragment_calendar_zy. Only its own tag is accepted.
        case  LAYOUT_FRAGMENTCALENDARZY: {
          if ("layout/fragment_calendar_zy_0".equals(tag)) {
            return new FragmentCalendarZyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar_zy is invalid. Received: " + tag);
        }
        // Local id 96, fragment_countdown. Its tag is layout/fragment_countdown_0.
        case  LAYOUT_FRAGMENTCOUNTDOWN: {
          if ("layout/fragment_countdown_0".equals(tag)) {
            return new FragmentCountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_countdown is invalid. Received: " + tag);
        }
        // Local id 97, fragment_daily_sentence. It returns FragmentDailySentenceBindingImpl.
        case  LAYOUT_FRAGMENTDAILYSENTENCE: {
          if ("layout/fragment_daily_sentence_0".equals(tag)) {
            return new FragmentDailySentenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_sentence is invalid. Received: " + tag);
        }
        // Local id 98, fragment_data_count. A wrong tag throws naming fragment_data_count.
        case  LAYOUT_FRAGMENTDATACOUNT: {
          if ("layout/fragment_data_count_0".equals(tag)) {
            return new FragmentDataCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_count is invalid. Received: " + tag);
        }
        // Local id 99, fragment_feedback_weather. It returns FragmentFeedbackWeatherBindingImpl.
        case  LAYOUT_FRAGMENTFEEDBACKWEATHER: {
          if ("layout/fragment_feedback_weather_0".equals(tag)) {
            return new FragmentFeedbackWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_weather is invalid. Received: " + tag);
        }
        // Local id 100, fragment_festival_solar_term. Its tag omits the _and_ that the activity
        // layout at 21 contains.
        case  LAYOUT_FRAGMENTFESTIVALSOLARTERM: {
          if ("layout/fragment_festival_solar_term_0".equals(tag)) {
            return new FragmentFestivalSolarTermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_festival_solar_term is invalid. Received: " + tag);
        }
        // Local id 101, fragment_future_15_days_weather. The tag keeps the digits as a separate
        // segment: layout/fragment_future_15_days_weather_0.
        case  LAYOUT_FRAGMENTFUTURE15DAYSWEATHER: {
          if ("layout/fragment_future_15_days_weather_0".equals(tag)) {
            return new FragmentFuture15DaysWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_future_15_days_weather is invalid. Received: " + tag);
        }
        // Local id 102, fragment_home_container. It returns FragmentHomeContainerBindingImpl.
        case  LAYOUT_FRAGMENTHOMECONTAINER: {
          if ("layout/fragment_home_container_0".equals(tag)) {
            return new FragmentHomeContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_container is invalid. Received: " + tag);
        }
        // Local id 103, fragment_joke. Its tag is layout/fragment_joke_0.
        case  LAYOUT_FRAGMENTJOKE: {
          if ("layout/fragment_joke_0".equals(tag)) {
            return new FragmentJokeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_joke is invalid. Received: " + tag);
        }
        // Local id 104, fragment_knowledge. It is separate from activity_knowledge at 33.
        case  LAYOUT_FRAGMENTKNOWLEDGE: {
          if ("layout/fragment_knowledge_0".equals(tag)) {
            return new FragmentKnowledgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knowledge is invalid. Received: " + tag);
        }
        // Local id 105, fragment_lib_encouragement. It returns
        // FragmentLibEncouragementBindingImpl.
        case  LAYOUT_FRAGMENTLIBENCOURAGEMENT: {
          if ("layout/fragment_lib_encouragement_0".equals(tag)) {
            return new FragmentLibEncouragementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lib_encouragement is invalid. Received: " + tag);
        }
        // Local id 106, fragment_memorial_day. This is separate from activity_add_memorial_day at
        // 4.
        case  LAYOUT_FRAGMENTMEMORIALDAY: {
          if ("layout/fragment_memorial_day_0".equals(tag)) {
            return new FragmentMemorialDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memorial_day is invalid. Received: " + tag);
        }
        // Local id 107, fragment_my. Worked example: getLayoutId("layout/fragment_my_0") gives
        // R.layout.fragment_my, that id maps to 107, and the same tag then produces
        // FragmentMyBindingImpl here.
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        // Local id 108, fragment_my_hc. Only layout/fragment_my_hc_0 matches, not fragment_my's
        // tag.
        case  LAYOUT_FRAGMENTMYHC: {
          if ("layout/fragment_my_hc_0".equals(tag)) {
            return new FragmentMyHcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_hc is invalid. Received: " + tag);
        }
        // Local id 109, fragment_my_zy. It returns FragmentMyZyBindingImpl.
        case  LAYOUT_FRAGMENTMYZY: {
          if ("layout/fragment_my_zy_0".equals(tag)) {
            return new FragmentMyZyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_zy is invalid. Received: " + tag);
        }
        // Local id 110, fragment_new_almanac. It is separate from fragment_almanac at 92.
        case  LAYOUT_FRAGMENTNEWALMANAC: {
          if ("layout/fragment_new_almanac_0".equals(tag)) {
            return new FragmentNewAlmanacBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_almanac is invalid. Received: " + tag);
        }
        // Local id 111, fragment_new_calendar. Its tag is layout/fragment_new_calendar_0.
        case  LAYOUT_FRAGMENTNEWCALENDAR: {
          if ("layout/fragment_new_calendar_0".equals(tag)) {
            return new FragmentNewCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_calendar is invalid. Received: " + tag);
        }
        // Local id 112, fragment_perpetual_calendar. It returns
        // FragmentPerpetualCalendarBindingImpl.
        case  LAYOUT_FRAGMENTPERPETUALCALENDAR: {
          if ("layout/fragment_perpetual_calendar_0".equals(tag)) {
            return new FragmentPerpetualCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_perpetual_calendar is invalid. Received: " + tag);
        }
        // Local id 113, fragment_psycho_testing_detail. This starts eight psycho_testing
        // fragments, ids 113 to 120.
        case  LAYOUT_FRAGMENTPSYCHOTESTINGDETAIL: {
          if ("layout/fragment_psycho_testing_detail_0".equals(tag)) {
            return new FragmentPsychoTestingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_psycho_testing_detail is invalid. Received: " + tag);
        }
        // Local id 114, fragment_psycho_testing_home. Only its exact tag builds the binding.
        case  LAYOUT_FRAGMENTPSYCHOTESTINGHOME: {
          if ("layout/fragment_psycho_testing_home_0".equals(tag)) {
            return new FragmentPsychoTestingHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_psycho_testing_home is invalid. Received: " + tag);
        }
        // Local id 115, fragment_psycho_testing_list. It returns
        // FragmentPsychoTestingListBindingImpl.
        case  LAYOUT_FRAGMENTPSYCHOTESTINGLIST: {
          if ("layout/fragment_psycho_testing_list_0".equals(tag)) {
            return new FragmentPsychoTestingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_psycho_testing_list is invalid. Received: " + tag);
        }
        // Local id 116, fragment_psycho_testing_my_result. The list variant at 117 has the longer
        // tag.
        case  LAYOUT_FRAGMENTPSYCHOTESTINGMYRESULT: {
          if ("layout/fragment_psycho_testing_my_result_0".equals(tag)) {
            return new FragmentPsychoTestingMyResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_psycho_testing_my_result is invalid. Received: " + tag);
        }
        // Local id 117, fragment_psycho_testing_my_result_list. A tag for id 116 here fails the
        // comparison.
        case  LAYOUT_FRAGMENTPSYCHOTESTINGMYRESULTLIST: {
          if ("layout/fragment_psycho_testing_my_result_list_0".equals(tag)) {
            return new FragmentPsychoTestingMyResultListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_psycho_testing_my_result_list is invalid. Received: " + tag);
        }
        // Local id 118, fragment_psycho_testing_option. Its list variant is 119.
        case  LAYOUT_FRAGMENTPSYCHOTESTINGOPTION: {
          if ("layout/fragment_psycho_testing_option_0".equals(tag)) {
            return new FragmentPsychoTestingOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_psycho_testing_option is invalid. Received: " + tag);
        }
        // Local id 119, fragment_psycho_testing_option_list. It returns
        // FragmentPsychoTestingOptionListBindingImpl.
        case  LAYOUT_FRAGMENTPSYCHOTESTINGOPTIONLIST: {
          if ("layout/fragment_psycho_testing_option_list_0".equals(tag)) {
            return new FragmentPsychoTestingOptionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_psycho_testing_option_list is invalid. Received: " + tag);
        }
        // Local id 120, fragment_psycho_testing_submit_result. This is the last psycho_testing
        // fragment.
        case  LAYOUT_FRAGMENTPSYCHOTESTINGSUBMITRESULT: {
          if ("layout/fragment_psycho_testing_submit_result_0".equals(tag)) {
            return new FragmentPsychoTestingSubmitResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_psycho_testing_submit_result is invalid. Received: " + tag);
        }
        // Local id 121, fragment_splan. Its tag is layout/fragment_splan_0.
        case  LAYOUT_FRAGMENTSPLAN: {
          if ("layout/fragment_splan_0".equals(tag)) {
            return new FragmentSplanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splan is invalid. Received: " + tag);
        }
        // Local id 122, fragment_star_constellation. It returns
        // FragmentStarConstellationBindingImpl.
        case  LAYOUT_FRAGMENTSTARCONSTELLATION: {
          if ("layout/fragment_star_constellation_0".equals(tag)) {
            return new FragmentStarConstellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_star_constellation is invalid. Received: " + tag);
        }
        // Local id 123, fragment_tools_tab. A wrong tag throws naming fragment_tools_tab.
        case  LAYOUT_FRAGMENTTOOLSTAB: {
          if ("layout/fragment_tools_tab_0".equals(tag)) {
            return new FragmentToolsTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tools_tab is invalid. Received: " + tag);
        }
        // Local id 124, fragment_weather. This is separate from activity_weather at 71.
        case  LAYOUT_FRAGMENTWEATHER: {
          if ("layout/fragment_weather_0".equals(tag)) {
            return new FragmentWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
        }
        // Local id 125, fragment_weather_line. This is the last fragment case.
        case  LAYOUT_FRAGMENTWEATHERLINE: {
          if ("layout/fragment_weather_line_0".equals(tag)) {
            return new FragmentWeatherLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather_line is invalid. Received: " + tag);
        }
        // Local id 126, home_item_weather_forty_weather. item_weather_forty_weather at 180 is a
        // different layout with its own tag.
        case  LAYOUT_HOMEITEMWEATHERFORTYWEATHER: {
          if ("layout/home_item_weather_forty_weather_0".equals(tag)) {
            return new HomeItemWeatherFortyWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_weather_forty_weather is invalid. Received: " + tag);
        }
        // Local id 127, include_calendar_date. It starts the include layouts at 127 to 134. Each
        // is checked like a full layout.
        case  LAYOUT_INCLUDECALENDARDATE: {
          if ("layout/include_calendar_date_0".equals(tag)) {
            return new IncludeCalendarDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_calendar_date is invalid. Received: " + tag);
        }
        // Local id 128, include_calendar_header. It returns IncludeCalendarHeaderBindingImpl.
        case  LAYOUT_INCLUDECALENDARHEADER: {
          if ("layout/include_calendar_header_0".equals(tag)) {
            return new IncludeCalendarHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_calendar_header is invalid. Received: " + tag);
        }
        // Local id 129, include_calendar_jpcs. Its row layouts item_jpcs_grid and item_jpcs_list
        // are 158 and 159.
        case  LAYOUT_INCLUDECALENDARJPCS: {
          if ("layout/include_calendar_jpcs_0".equals(tag)) {
            return new IncludeCalendarJpcsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_calendar_jpcs is invalid. Received: " + tag);
        }
        // Local id 130, include_calendar_lunar. Its tag is layout/include_calendar_lunar_0.
        case  LAYOUT_INCLUDECALENDARLUNAR: {
          if ("layout/include_calendar_lunar_0".equals(tag)) {
            return new IncludeCalendarLunarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_calendar_lunar is invalid. Received: " + tag);
        }
        // Local id 131, include_jiemeng_bottom. It returns IncludeJiemengBottomBindingImpl.
        case  LAYOUT_INCLUDEJIEMENGBOTTOM: {
          if ("layout/include_jiemeng_bottom_0".equals(tag)) {
            return new IncludeJiemengBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_jiemeng_bottom is invalid. Received: " + tag);
        }
        // Local id 132, include_jiemeng_class_title. Only its own tag matches.
        case  LAYOUT_INCLUDEJIEMENGCLASSTITLE: {
          if ("layout/include_jiemeng_class_title_0".equals(tag)) {
            return new IncludeJiemengClassTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_jiemeng_class_title is invalid. Received: " + tag);
        }
        // Local id 133, include_jiemeng_search_input. It returns
        // IncludeJiemengSearchInputBindingImpl.
        case  LAYOUT_INCLUDEJIEMENGSEARCHINPUT: {
          if ("layout/include_jiemeng_search_input_0".equals(tag)) {
            return new IncludeJiemengSearchInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_jiemeng_search_input is invalid. Received: " + tag);
        }
        // Local id 134, include_splash_layout_loading. This is the last include case.
        case  LAYOUT_INCLUDESPLASHLAYOUTLOADING: {
          if ("layout/include_splash_layout_loading_0".equals(tag)) {
            return new IncludeSplashLayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_splash_layout_loading is invalid. Received: " + tag);
        }
        // Local id 135, item_ad_psycho_testing. It starts the item layouts.
        case  LAYOUT_ITEMADPSYCHOTESTING: {
          if ("layout/item_ad_psycho_testing_0".equals(tag)) {
            return new ItemAdPsychoTestingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_psycho_testing is invalid. Received: " + tag);
        }
        // Local id 136, item_agreement. Its tag is layout/item_agreement_0.
        case  LAYOUT_ITEMAGREEMENT: {
          if ("layout/item_agreement_0".equals(tag)) {
            return new ItemAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_agreement is invalid. Received: " + tag);
        }
        // Local id 137, item_almanac_subtitle. It returns ItemAlmanacSubtitleBindingImpl.
        case  LAYOUT_ITEMALMANACSUBTITLE: {
          if ("layout/item_almanac_subtitle_0".equals(tag)) {
            return new ItemAlmanacSubtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_almanac_subtitle is invalid. Received: " + tag);
        }
        // Local id 138, item_almanac_template_0. The layout name already ends in _0, so the tag
        // ends in _0_0. Passing layout/item_almanac_template_0 with a single _0 throws.
        case  LAYOUT_ITEMALMANACTEMPLATE0: {
          if ("layout/item_almanac_template_0_0".equals(tag)) {
            return new ItemAlmanacTemplate0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_almanac_template_0 is invalid. Received: " + tag);
        }
        // Local id 139, item_almanac_template_1. Its tag ends in _1_0: the layout's digit followed
        // by the suffix.
        case  LAYOUT_ITEMALMANACTEMPLATE1: {
          if ("layout/item_almanac_template_1_0".equals(tag)) {
            return new ItemAlmanacTemplate1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_almanac_template_1 is invalid. Received: " + tag);
        }
        // Local id 140, item_almanac_template_2. The tag is layout/item_almanac_template_2_0.
        case  LAYOUT_ITEMALMANACTEMPLATE2: {
          if ("layout/item_almanac_template_2_0".equals(tag)) {
            return new ItemAlmanacTemplate2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_almanac_template_2 is invalid. Received: " + tag);
        }
        // Local id 141, item_almanac_template_3. The same doubled ending applies: _3_0.
        case  LAYOUT_ITEMALMANACTEMPLATE3: {
          if ("layout/item_almanac_template_3_0".equals(tag)) {
            return new ItemAlmanacTemplate3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_almanac_template_3 is invalid. Received: " + tag);
        }
        // Local id 142, item_almanac_template_title. It has no digit, so its tag ends in a single
        // _0.
        case  LAYOUT_ITEMALMANACTEMPLATETITLE: {
          if ("layout/item_almanac_template_title_0".equals(tag)) {
            return new ItemAlmanacTemplateTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_almanac_template_title is invalid. Received: " + tag);
        }
        // Local id 143, item_choose_city. Its child row at 144 needs the longer tag.
        case  LAYOUT_ITEMCHOOSECITY: {
          if ("layout/item_choose_city_0".equals(tag)) {
            return new ItemChooseCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_city is invalid. Received: " + tag);
        }
        // Local id 144, item_choose_city_child. It returns ItemChooseCityChildBindingImpl.
        case  LAYOUT_ITEMCHOOSECITYCHILD: {
          if ("layout/item_choose_city_child_0".equals(tag)) {
            return new ItemChooseCityChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_city_child is invalid. Received: " + tag);
        }
        // Local id 145, item_constellation_matching. Its tag is
        // layout/item_constellation_matching_0.
        case  LAYOUT_ITEMCONSTELLATIONMATCHING: {
          if ("layout/item_constellation_matching_0".equals(tag)) {
            return new ItemConstellationMatchingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_constellation_matching is invalid. Received: " + tag);
        }
        // Local id 146, item_edit_profile. It returns ItemEditProfileBindingImpl.
        case  LAYOUT_ITEMEDITPROFILE: {
          if ("layout/item_edit_profile_0".equals(tag)) {
            return new ItemEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_profile is invalid. Received: " + tag);
        }
        // Local id 147, item_holidays. Its child row is 148.
        case  LAYOUT_ITEMHOLIDAYS: {
          if ("layout/item_holidays_0".equals(tag)) {
            return new ItemHolidaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_holidays is invalid. Received: " + tag);
        }
        // Local id 148, item_holidays_child. Only its exact tag matches.
        case  LAYOUT_ITEMHOLIDAYSCHILD: {
          if ("layout/item_holidays_child_0".equals(tag)) {
            return new ItemHolidaysChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_holidays_child is invalid. Received: " + tag);
        }
        // Local id 149, item_horoscope_desc. Its tag ends in _desc_0, which differs from the
        // _desc_2_0 tag of id 150.
        case  LAYOUT_ITEMHOROSCOPEDESC: {
          if ("layout/item_horoscope_desc_0".equals(tag)) {
            return new ItemHoroscopeDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horoscope_desc is invalid. Received: " + tag);
        }
        // Local id 150, item_horoscope_desc_2. The tag is layout/item_horoscope_desc_2_0. It
        // returns ItemHoroscopeDesc2BindingImpl.
        case  LAYOUT_ITEMHOROSCOPEDESC2: {
          if ("layout/item_horoscope_desc_2_0".equals(tag)) {
            return new ItemHoroscopeDesc2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horoscope_desc_2 is invalid. Received: " + tag);
        }
        // Local id 151, item_horoscope_details. It returns ItemHoroscopeDetailsBindingImpl.
        case  LAYOUT_ITEMHOROSCOPEDETAILS: {
          if ("layout/item_horoscope_details_0".equals(tag)) {
            return new ItemHoroscopeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horoscope_details is invalid. Received: " + tag);
        }
        // Local id 152, item_horoscope_fraction. Its tag is layout/item_horoscope_fraction_0.
        case  LAYOUT_ITEMHOROSCOPEFRACTION: {
          if ("layout/item_horoscope_fraction_0".equals(tag)) {
            return new ItemHoroscopeFractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horoscope_fraction is invalid. Received: " + tag);
        }
        // Local id 153, item_horoscope_tab. This is the last horoscope item.
        case  LAYOUT_ITEMHOROSCOPETAB: {
          if ("layout/item_horoscope_tab_0".equals(tag)) {
            return new ItemHoroscopeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horoscope_tab is invalid. Received: " + tag);
        }
        // Local id 154, item_jiemeng_all_group. This is separate from item_jiemeng_group at 155.
        case  LAYOUT_ITEMJIEMENGALLGROUP: {
          if ("layout/item_jiemeng_all_group_0".equals(tag)) {
            return new ItemJiemengAllGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jiemeng_all_group is invalid. Received: " + tag);
        }
        // Local id 155, item_jiemeng_group. It returns ItemJiemengGroupBindingImpl.
        case  LAYOUT_ITEMJIEMENGGROUP: {
          if ("layout/item_jiemeng_group_0".equals(tag)) {
            return new ItemJiemengGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jiemeng_group is invalid. Received: " + tag);
        }
        // Local id 156, item_jiemeng_group_keyword. This is distinct from
        // item_jiemeng_search_keyword at 157.
        case  LAYOUT_ITEMJIEMENGGROUPKEYWORD: {
          if ("layout/item_jiemeng_group_keyword_0".equals(tag)) {
            return new ItemJiemengGroupKeywordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jiemeng_group_keyword is invalid. Received: " + tag);
        }
        // Local id 157, item_jiemeng_search_keyword. Only its own tag matches.
        case  LAYOUT_ITEMJIEMENGSEARCHKEYWORD: {
          if ("layout/item_jiemeng_search_keyword_0".equals(tag)) {
            return new ItemJiemengSearchKeywordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jiemeng_search_keyword is invalid. Received: " + tag);
        }
        // Local id 158, item_jpcs_grid. It returns ItemJpcsGridBindingImpl.
        case  LAYOUT_ITEMJPCSGRID: {
          if ("layout/item_jpcs_grid_0".equals(tag)) {
            return new ItemJpcsGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jpcs_grid is invalid. Received: " + tag);
        }
        // Local id 159, item_jpcs_list. Its tag is layout/item_jpcs_list_0.
        case  LAYOUT_ITEMJPCSLIST: {
          if ("layout/item_jpcs_list_0".equals(tag)) {
            return new ItemJpcsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jpcs_list is invalid. Received: " + tag);
        }
        // Local id 160, item_my. The child and setting rows are 161 and 162.
        case  LAYOUT_ITEMMY: {
          if ("layout/item_my_0".equals(tag)) {
            return new ItemMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my is invalid. Received: " + tag);
        }
        // Local id 161, item_my_child. A tag for id 160 here throws.
        case  LAYOUT_ITEMMYCHILD: {
          if ("layout/item_my_child_0".equals(tag)) {
            return new ItemMyChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_child is invalid. Received: " + tag);
        }
        // Local id 162, item_my_setting. It returns ItemMySettingBindingImpl.
        case  LAYOUT_ITEMMYSETTING: {
          if ("layout/item_my_setting_0".equals(tag)) {
            return new ItemMySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_setting is invalid. Received: " + tag);
        }
        // Local id 163, item_new_old_almanac. This is separate from item_old_almanac at 165.
        case  LAYOUT_ITEMNEWOLDALMANAC: {
          if ("layout/item_new_old_almanac_0".equals(tag)) {
            return new ItemNewOldAlmanacBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_old_almanac is invalid. Received: " + tag);
        }
        // Local id 164, item_new_solar_term. This is separate from item_solar_term at 173.
        case  LAYOUT_ITEMNEWSOLARTERM: {
          if ("layout/item_new_solar_term_0".equals(tag)) {
            return new ItemNewSolarTermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_solar_term is invalid. Received: " + tag);
        }
        // Local id 165, item_old_almanac. Its tag is layout/item_old_almanac_0.
        case  LAYOUT_ITEMOLDALMANAC: {
          if ("layout/item_old_almanac_0".equals(tag)) {
            return new ItemOldAlmanacBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_old_almanac is invalid. Received: " + tag);
        }
        // Local id 166, item_public_vacation. Its child row is 167.
        case  LAYOUT_ITEMPUBLICVACATION: {
          if ("layout/item_public_vacation_0".equals(tag)) {
            return new ItemPublicVacationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_public_vacation is invalid. Received: " + tag);
        }
        // Local id 167, item_public_vacation_child. It returns ItemPublicVacationChildBindingImpl.
        case  LAYOUT_ITEMPUBLICVACATIONCHILD: {
          if ("layout/item_public_vacation_child_0".equals(tag)) {
            return new ItemPublicVacationChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_public_vacation_child is invalid. Received: " + tag);
        }
        // Local id 168, item_search. Its tag is layout/item_search_0.
        case  LAYOUT_ITEMSEARCH: {
          if ("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        // Local id 169, item_should_avoid_details. It returns ItemShouldAvoidDetailsBindingImpl.
        case  LAYOUT_ITEMSHOULDAVOIDDETAILS: {
          if ("layout/item_should_avoid_details_0".equals(tag)) {
            return new ItemShouldAvoidDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_should_avoid_details is invalid. Received: " + tag);
        }
        // Local id 170, item_smart_lot_content. It starts three smart_lot items, ids 170 to 172.
        case  LAYOUT_ITEMSMARTLOTCONTENT: {
          if ("layout/item_smart_lot_content_0".equals(tag)) {
            return new ItemSmartLotContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_smart_lot_content is invalid. Received: " + tag);
        }
        // Local id 171, item_smart_lot_record. Only its own tag matches.
        case  LAYOUT_ITEMSMARTLOTRECORD: {
          if ("layout/item_smart_lot_record_0".equals(tag)) {
            return new ItemSmartLotRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_smart_lot_record is invalid. Received: " + tag);
        }
        // Local id 172, item_smart_lot_tab. It returns ItemSmartLotTabBindingImpl.
        case  LAYOUT_ITEMSMARTLOTTAB: {
          if ("layout/item_smart_lot_tab_0".equals(tag)) {
            return new ItemSmartLotTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_smart_lot_tab is invalid. Received: " + tag);
        }
        // Local id 173, item_solar_term. Its tag is layout/item_solar_term_0.
        case  LAYOUT_ITEMSOLARTERM: {
          if ("layout/item_solar_term_0".equals(tag)) {
            return new ItemSolarTermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_solar_term is invalid. Received: " + tag);
        }
        // Local id 174, item_template_1. As with the almanac templates, the tag ends in _1_0.
        case  LAYOUT_ITEMTEMPLATE1: {
          if ("layout/item_template_1_0".equals(tag)) {
            return new ItemTemplate1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_template_1 is invalid. Received: " + tag);
        }
        // Local id 175, item_template_1_child. The digit sits in the middle of the name, so the
        // tag is layout/item_template_1_child_0.
        case  LAYOUT_ITEMTEMPLATE1CHILD: {
          if ("layout/item_template_1_child_0".equals(tag)) {
            return new ItemTemplate1ChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_template_1_child is invalid. Received: " + tag);
        }
        // Local id 176, item_vip_combo. Its dialog variant is 177.
        case  LAYOUT_ITEMVIPCOMBO: {
          if ("layout/item_vip_combo_0".equals(tag)) {
            return new ItemVipComboBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_combo is invalid. Received: " + tag);
        }
        // Local id 177, item_vip_combo_dialog. It returns ItemVipComboDialogBindingImpl.
        case  LAYOUT_ITEMVIPCOMBODIALOG: {
          if ("layout/item_vip_combo_dialog_0".equals(tag)) {
            return new ItemVipComboDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_combo_dialog is invalid. Received: " + tag);
        }
        // Local id 178, item_vip_pay. Its dialog variant is 179.
        case  LAYOUT_ITEMVIPPAY: {
          if ("layout/item_vip_pay_0".equals(tag)) {
            return new ItemVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_pay is invalid. Received: " + tag);
        }
        // Local id 179, item_vip_pay_dialog. A tag for id 178 here throws.
        case  LAYOUT_ITEMVIPPAYDIALOG: {
          if ("layout/item_vip_pay_dialog_0".equals(tag)) {
            return new ItemVipPayDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_pay_dialog is invalid. Received: " + tag);
        }
        // Local id 180, item_weather_forty_weather. This is separate from
        // home_item_weather_forty_weather at 126.
        case  LAYOUT_ITEMWEATHERFORTYWEATHER: {
          if ("layout/item_weather_forty_weather_0".equals(tag)) {
            return new ItemWeatherFortyWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_forty_weather is invalid. Received: " + tag);
        }
        // Local id 181, item_weather_line_weather_forty_weather. It has the longest tag among the
        // items and needs an exact match.
        case  LAYOUT_ITEMWEATHERLINEWEATHERFORTYWEATHER: {
          if ("layout/item_weather_line_weather_forty_weather_0".equals(tag)) {
            return new ItemWeatherLineWeatherFortyWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_line_weather_forty_weather is invalid. Received: " + tag);
        }
        // Local id 182, item_weather_news. This is the last item case.
        case  LAYOUT_ITEMWEATHERNEWS: {
          if ("layout/item_weather_news_0".equals(tag)) {
            return new ItemWeatherNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_news is invalid. Received: " + tag);
        }
        // Local id 183, layout_empty_view_psycho_testing. The resource name itself starts with
        // layout_, so the tag reads layout/layout_empty_view_psycho_testing_0.
        case  LAYOUT_LAYOUTEMPTYVIEWPSYCHOTESTING: {
          if ("layout/layout_empty_view_psycho_testing_0".equals(tag)) {
            return new LayoutEmptyViewPsychoTestingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_view_psycho_testing is invalid. Received: " + tag);
        }
        // Local id 184, permission_tips. It returns PermissionTipsBindingImpl.
        case  LAYOUT_PERMISSIONTIPS: {
          if ("layout/permission_tips_0".equals(tag)) {
            return new PermissionTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_tips is invalid. Received: " + tag);
        }
        // Local id 185, popupwindow_home_more. Its tag is layout/popupwindow_home_more_0.
        case  LAYOUT_POPUPWINDOWHOMEMORE: {
          if ("layout/popupwindow_home_more_0".equals(tag)) {
            return new PopupwindowHomeMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_home_more is invalid. Received: " + tag);
        }
        // Local id 186, widget_life_quality. This is the highest local id and the final case. A
        // new layout would need 187 along with a matching put, case and tag entry.
        case  LAYOUT_WIDGETLIFEQUALITY: {
          if ("layout/widget_life_quality_0".equals(tag)) {
            return new WidgetLifeQualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_life_quality is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the table, since every known id either returns a
    // binding or throws inside the switch.
    return null;
  }

  /**
   * The overload for layouts whose binding spans several root views. Only views[0]'s tag is
   * checked. The switch has no cases, so a known layout with a tagged first view still returns
   * null, and only a null tag makes it throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload. An id from another module gives 0 and skips
    // the rest of the method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is taken from the first root view only. Tags on the other views are not examined.
      final Object tag = views[0].getTag();
      // A known layout whose first view is untagged throws here. This check runs before the empty
      // switch below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch lists no local ids, so control always passes through it to the null return.
      switch(localizedLayoutId) {
      }
    }
    // The result is null for every input that does not throw.
    return null;
  }

  /**
   * Turns a view tag back into an R.layout id through InnerLayoutIdLookup. It returns 0 for a null
   * tag and for any tag not in the map. Example: "layout/activity_main_0" gives
   * R.layout.activity_main, and "layout/unknown_0" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first. HashMap allows null keys, so without it the lookup would still
    // run, but checking here makes the 0 result explicit.
    if (tag == null) {
      return 0;
    }
    // The Integer is boxed, so a missing key comes back as null, not 0.
    Integer tmpVal = InnerLayoutIdLookup.StarSelectListener.get(tag);
    // Unboxes a hit and maps a miss to 0. This is the same "not ours" value the resource-id table
    // uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable id in InnerBrLookup. Only 0 and 1 have names. Any
   * other localId returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // There is no fallback, so convertBrIdToString(2) is null.
    String tmpVal = InnerBrLookup.names.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. It returns a new list on each call, so a caller
   * can change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // First entry: the mapper from the androidx data binding base adapters library, added before
    // the other dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Second entry: the mapper in the com.didichuxing.doraemonkit package. A new instance is made
    // on every call.
    result.add(new com.didichuxing.doraemonkit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table of binding variable names. It is abstract and never instantiated, so it exists
   * only for its static field, which is filled when the class is first used.
   */
  private abstract static class InnerBrLookup {
    /**
     * Capacity 2 matches the two puts.
     */
    static final SparseArray<String> names = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all".
      names.put(0, "_all");
      // Id 1 is named "vm". Ids above 1 have no entry.
      names.put(1, "vm");
    }
  }

  /**
   * Holds the reverse map from tag string to R.layout id. Being nested, it is initialized only
   * when getLayoutId first touches StarSelectListener, not when the outer class loads.
   */
  private abstract static class InnerLayoutIdLookup {
    /**
     * Initial capacity 186 becomes a table of 256 with a resize threshold of 192 at load factor
     * 0.75. The 186 puts stay under 192, so the map never rehashes while it fills.
     */
    static final HashMap<String, Integer> StarSelectListener = new HashMap<String, Integer>(186);

    static {
      // Each key has the form "layout/<name>_0", the same string the matching getDataBinder case
      // expects. This map and the switch must therefore stay in step: a key changed here but not
      // there, or the other way round, breaks the round trip.
      StarSelectListener.put("layout/activity_about_0", com.jallenia.calendar.R.layout.activity_about);
      StarSelectListener.put("layout/activity_account_mrg_0", com.jallenia.calendar.R.layout.activity_account_mrg);
      StarSelectListener.put("layout/activity_add_city_0", com.jallenia.calendar.R.layout.activity_add_city);
      StarSelectListener.put("layout/activity_add_memorial_day_0", com.jallenia.calendar.R.layout.activity_add_memorial_day);
      StarSelectListener.put("layout/activity_almanac_0", com.jallenia.calendar.R.layout.activity_almanac);
      StarSelectListener.put("layout/activity_auspicious_day_0", com.jallenia.calendar.R.layout.activity_auspicious_day);
      StarSelectListener.put("layout/activity_bind_phone_0", com.jallenia.calendar.R.layout.activity_bind_phone);
      StarSelectListener.put("layout/activity_change_phone_0", com.jallenia.calendar.R.layout.activity_change_phone);
      StarSelectListener.put("layout/activity_chinese_zodiac_details_0", com.jallenia.calendar.R.layout.activity_chinese_zodiac_details);
      StarSelectListener.put("layout/activity_choose_city_0", com.jallenia.calendar.R.layout.activity_choose_city);
      StarSelectListener.put("layout/activity_clock_in_0", com.jallenia.calendar.R.layout.activity_clock_in);
      StarSelectListener.put("layout/activity_compass_0", com.jallenia.calendar.R.layout.activity_compass);
      StarSelectListener.put("layout/activity_constellation_details_0", com.jallenia.calendar.R.layout.activity_constellation_details);
      StarSelectListener.put("layout/activity_constellation_matching_0", com.jallenia.calendar.R.layout.activity_constellation_matching);
      StarSelectListener.put("layout/activity_constellation_pairing_0", com.jallenia.calendar.R.layout.activity_constellation_pairing);
      StarSelectListener.put("layout/activity_contact_service_0", com.jallenia.calendar.R.layout.activity_contact_service);
      StarSelectListener.put("layout/activity_date_to_date_0", com.jallenia.calendar.R.layout.activity_date_to_date);
      StarSelectListener.put("layout/activity_edit_city_0", com.jallenia.calendar.R.layout.activity_edit_city);
      StarSelectListener.put("layout/activity_edit_profile_0", com.jallenia.calendar.R.layout.activity_edit_profile);
      StarSelectListener.put("layout/activity_feedback_0", com.jallenia.calendar.R.layout.activity_feedback);
      StarSelectListener.put("layout/activity_festival_and_solar_term_0", com.jallenia.calendar.R.layout.activity_festival_and_solar_term);
      StarSelectListener.put("layout/activity_forget_password_0", com.jallenia.calendar.R.layout.activity_forget_password);
      StarSelectListener.put("layout/activity_forget_password_verify_0", com.jallenia.calendar.R.layout.activity_forget_password_verify);
      StarSelectListener.put("layout/activity_forty_weather_0", com.jallenia.calendar.R.layout.activity_forty_weather);
      StarSelectListener.put("layout/activity_front_splash_0", com.jallenia.calendar.R.layout.activity_front_splash);
      StarSelectListener.put("layout/activity_horoscope_0", com.jallenia.calendar.R.layout.activity_horoscope);
      StarSelectListener.put("layout/activity_horoscope_artickle_0", com.jallenia.calendar.R.layout.activity_horoscope_artickle);
      StarSelectListener.put("layout/activity_individuality_0", com.jallenia.calendar.R.layout.activity_individuality);
      StarSelectListener.put("layout/activity_jiemeng_0", com.jallenia.calendar.R.layout.activity_jiemeng);
      StarSelectListener.put("layout/activity_jiemeng_detail_0", com.jallenia.calendar.R.layout.activity_jiemeng_detail);
      StarSelectListener.put("layout/activity_jiemeng_group_0", com.jallenia.calendar.R.layout.activity_jiemeng_group);
      StarSelectListener.put("layout/activity_jiemeng_search_0", com.jallenia.calendar.R.layout.activity_jiemeng_search);
      StarSelectListener.put("layout/activity_knowledge_0", com.jallenia.calendar.R.layout.activity_knowledge);
      StarSelectListener.put("layout/activity_knowledge_calendar_0", com.jallenia.calendar.R.layout.activity_knowledge_calendar);
      StarSelectListener.put("layout/activity_life_detail_0", com.jallenia.calendar.R.layout.activity_life_detail);
      StarSelectListener.put("layout/activity_login_password_0", com.jallenia.calendar.R.layout.activity_login_password);
      StarSelectListener.put("layout/activity_lucky_compass_0", com.jallenia.calendar.R.layout.activity_lucky_compass);
      StarSelectListener.put("layout/activity_main_0", com.jallenia.calendar.R.layout.activity_main);
      StarSelectListener.put("layout/activity_more_tools_0", com.jallenia.calendar.R.layout.activity_more_tools);
      StarSelectListener.put("layout/activity_nickname_0", com.jallenia.calendar.R.layout.activity_nickname);
      StarSelectListener.put("layout/activity_normal_city_0", com.jallenia.calendar.R.layout.activity_normal_city);
      StarSelectListener.put("layout/activity_old_almanac_0", com.jallenia.calendar.R.layout.activity_old_almanac);
      StarSelectListener.put("layout/activity_old_almanac_filter_0", com.jallenia.calendar.R.layout.activity_old_almanac_filter);
      StarSelectListener.put("layout/activity_old_almanac_luck_list_0", com.jallenia.calendar.R.layout.activity_old_almanac_luck_list);
      StarSelectListener.put("layout/activity_password_login_0", com.jallenia.calendar.R.layout.activity_password_login);
      StarSelectListener.put("layout/activity_plans_flag_0", com.jallenia.calendar.R.layout.activity_plans_flag);
      StarSelectListener.put("layout/activity_realname_0", com.jallenia.calendar.R.layout.activity_realname);
      StarSelectListener.put("layout/activity_red_packet_0", com.jallenia.calendar.R.layout.activity_red_packet);
      StarSelectListener.put("layout/activity_register_0", com.jallenia.calendar.R.layout.activity_register);
      StarSelectListener.put("layout/activity_restriction_rules_0", com.jallenia.calendar.R.layout.activity_restriction_rules);
      StarSelectListener.put("layout/activity_search_0", com.jallenia.calendar.R.layout.activity_search);
      StarSelectListener.put("layout/activity_secondary_city_0", com.jallenia.calendar.R.layout.activity_secondary_city);
      StarSelectListener.put("layout/activity_setting_0", com.jallenia.calendar.R.layout.activity_setting);
      StarSelectListener.put("layout/activity_share_0", com.jallenia.calendar.R.layout.activity_share);
      StarSelectListener.put("layout/activity_should_avoid_details_0", com.jallenia.calendar.R.layout.activity_should_avoid_details);
      StarSelectListener.put("layout/activity_smart_lot_0", com.jallenia.calendar.R.layout.activity_smart_lot);
      StarSelectListener.put("layout/activity_smart_lot_details_0", com.jallenia.calendar.R.layout.activity_smart_lot_details);
      StarSelectListener.put("layout/activity_smart_lot_record_0", com.jallenia.calendar.R.layout.activity_smart_lot_record);
      StarSelectListener.put("layout/activity_sms_login_0", com.jallenia.calendar.R.layout.activity_sms_login);
      StarSelectListener.put("layout/activity_splan_addtag_0", com.jallenia.calendar.R.layout.activity_splan_addtag);
      StarSelectListener.put("layout/activity_splan_all_0", com.jallenia.calendar.R.layout.activity_splan_all);
      StarSelectListener.put("layout/activity_splan_create_0", com.jallenia.calendar.R.layout.activity_splan_create);
      StarSelectListener.put("layout/activity_splash_0", com.jallenia.calendar.R.layout.activity_splash);
      StarSelectListener.put("layout/activity_star_constellation_details_0", com.jallenia.calendar.R.layout.activity_star_constellation_details);
      StarSelectListener.put("layout/activity_stub_0", com.jallenia.calendar.R.layout.activity_stub);
      StarSelectListener.put("layout/activity_taboo_0", com.jallenia.calendar.R.layout.activity_taboo);
      StarSelectListener.put("layout/activity_time_avoid_details_0", com.jallenia.calendar.R.layout.activity_time_avoid_details);
      StarSelectListener.put("layout/activity_today_in_history_0", com.jallenia.calendar.R.layout.activity_today_in_history);
      StarSelectListener.put("layout/activity_unit_convert_0", com.jallenia.calendar.R.layout.activity_unit_convert);
      StarSelectListener.put("layout/activity_vip_0", com.jallenia.calendar.R.layout.activity_vip);
      StarSelectListener.put("layout/activity_weather_0", com.jallenia.calendar.R.layout.activity_weather);
      StarSelectListener.put("layout/activity_weather_detail_0", com.jallenia.calendar.R.layout.activity_weather_detail);
      StarSelectListener.put("layout/activity_weather_line_0", com.jallenia.calendar.R.layout.activity_weather_line);
      StarSelectListener.put("layout/activity_weather_warning_0", com.jallenia.calendar.R.layout.activity_weather_warning);
      StarSelectListener.put("layout/activity_webview_0", com.jallenia.calendar.R.layout.activity_webview);
      StarSelectListener.put("layout/activity_widget_fragment_0", com.jallenia.calendar.R.layout.activity_widget_fragment);
      StarSelectListener.put("layout/activity_wx_login_0", com.jallenia.calendar.R.layout.activity_wx_login);
      StarSelectListener.put("layout/calendar_common_item_layout_0", com.jallenia.calendar.R.layout.calendar_common_item_layout);
      StarSelectListener.put("layout/custom_brvah_quick_view_load_more_0", com.jallenia.calendar.R.layout.custom_brvah_quick_view_load_more);
      StarSelectListener.put("layout/dialog_ad_vip_0", com.jallenia.calendar.R.layout.dialog_ad_vip);
      StarSelectListener.put("layout/dialog_agreement_strict_mode_0", com.jallenia.calendar.R.layout.dialog_agreement_strict_mode);
      StarSelectListener.put("layout/dialog_kefu_save_qx_0", com.jallenia.calendar.R.layout.dialog_kefu_save_qx);
      StarSelectListener.put("layout/dialog_open_vip_0", com.jallenia.calendar.R.layout.dialog_open_vip);
      StarSelectListener.put("layout/dialog_psycho_testing_unlock_0", com.jallenia.calendar.R.layout.dialog_psycho_testing_unlock);
      StarSelectListener.put("layout/dialog_reward_video_ad_confirm_0", com.jallenia.calendar.R.layout.dialog_reward_video_ad_confirm);
      StarSelectListener.put("layout/dialog_reward_video_tip_0", com.jallenia.calendar.R.layout.dialog_reward_video_tip);
      StarSelectListener.put("layout/dialog_splan_finish_0", com.jallenia.calendar.R.layout.dialog_splan_finish);
      StarSelectListener.put("layout/dialog_storage_tips_0", com.jallenia.calendar.R.layout.dialog_storage_tips);
      StarSelectListener.put("layout/dialog_vip_agree_0", com.jallenia.calendar.R.layout.dialog_vip_agree);
      StarSelectListener.put("layout/dialog_yinsi_confirm_0", com.jallenia.calendar.R.layout.dialog_yinsi_confirm);
      StarSelectListener.put("layout/dialog_yinsi_new_0", com.jallenia.calendar.R.layout.dialog_yinsi_new);
      // The fragment keys begin here, in the same order as the fragment cases above.
      StarSelectListener.put("layout/fragment_almanac_0", com.jallenia.calendar.R.layout.fragment_almanac);
      StarSelectListener.put("layout/fragment_auspicious_day_0", com.jallenia.calendar.R.layout.fragment_auspicious_day);
      StarSelectListener.put("layout/fragment_calendar_0", com.jallenia.calendar.R.layout.fragment_calendar);
      StarSelectListener.put("layout/fragment_calendar_zy_0", com.jallenia.calendar.R.layout.fragment_calendar_zy);
      StarSelectListener.put("layout/fragment_countdown_0", com.jallenia.calendar.R.layout.fragment_countdown);
      StarSelectListener.put("layout/fragment_daily_sentence_0", com.jallenia.calendar.R.layout.fragment_daily_sentence);
      StarSelectListener.put("layout/fragment_data_count_0", com.jallenia.calendar.R.layout.fragment_data_count);
      StarSelectListener.put("layout/fragment_feedback_weather_0", com.jallenia.calendar.R.layout.fragment_feedback_weather);
      StarSelectListener.put("layout/fragment_festival_solar_term_0", com.jallenia.calendar.R.layout.fragment_festival_solar_term);
      StarSelectListener.put("layout/fragment_future_15_days_weather_0", com.jallenia.calendar.R.layout.fragment_future_15_days_weather);
      StarSelectListener.put("layout/fragment_home_container_0", com.jallenia.calendar.R.layout.fragment_home_container);
      StarSelectListener.put("layout/fragment_joke_0", com.jallenia.calendar.R.layout.fragment_joke);
      StarSelectListener.put("layout/fragment_knowledge_0", com.jallenia.calendar.R.layout.fragment_knowledge);
      StarSelectListener.put("layout/fragment_lib_encouragement_0", com.jallenia.calendar.R.layout.fragment_lib_encouragement);
      StarSelectListener.put("layout/fragment_memorial_day_0", com.jallenia.calendar.R.layout.fragment_memorial_day);
      StarSelectListener.put("layout/fragment_my_0", com.jallenia.calendar.R.layout.fragment_my);
      StarSelectListener.put("layout/fragment_my_hc_0", com.jallenia.calendar.R.layout.fragment_my_hc);
      StarSelectListener.put("layout/fragment_my_zy_0", com.jallenia.calendar.R.layout.fragment_my_zy);
      StarSelectListener.put("layout/fragment_new_almanac_0", com.jallenia.calendar.R.layout.fragment_new_almanac);
      StarSelectListener.put("layout/fragment_new_calendar_0", com.jallenia.calendar.R.layout.fragment_new_calendar);
      StarSelectListener.put("layout/fragment_perpetual_calendar_0", com.jallenia.calendar.R.layout.fragment_perpetual_calendar);
      StarSelectListener.put("layout/fragment_psycho_testing_detail_0", com.jallenia.calendar.R.layout.fragment_psycho_testing_detail);
      StarSelectListener.put("layout/fragment_psycho_testing_home_0", com.jallenia.calendar.R.layout.fragment_psycho_testing_home);
      StarSelectListener.put("layout/fragment_psycho_testing_list_0", com.jallenia.calendar.R.layout.fragment_psycho_testing_list);
      StarSelectListener.put("layout/fragment_psycho_testing_my_result_0", com.jallenia.calendar.R.layout.fragment_psycho_testing_my_result);
      StarSelectListener.put("layout/fragment_psycho_testing_my_result_list_0", com.jallenia.calendar.R.layout.fragment_psycho_testing_my_result_list);
      StarSelectListener.put("layout/fragment_psycho_testing_option_0", com.jallenia.calendar.R.layout.fragment_psycho_testing_option);
      StarSelectListener.put("layout/fragment_psycho_testing_option_list_0", com.jallenia.calendar.R.layout.fragment_psycho_testing_option_list);
      StarSelectListener.put("layout/fragment_psycho_testing_submit_result_0", com.jallenia.calendar.R.layout.fragment_psycho_testing_submit_result);
      StarSelectListener.put("layout/fragment_splan_0", com.jallenia.calendar.R.layout.fragment_splan);
      StarSelectListener.put("layout/fragment_star_constellation_0", com.jallenia.calendar.R.layout.fragment_star_constellation);
      StarSelectListener.put("layout/fragment_tools_tab_0", com.jallenia.calendar.R.layout.fragment_tools_tab);
      StarSelectListener.put("layout/fragment_weather_0", com.jallenia.calendar.R.layout.fragment_weather);
      StarSelectListener.put("layout/fragment_weather_line_0", com.jallenia.calendar.R.layout.fragment_weather_line);
      StarSelectListener.put("layout/home_item_weather_forty_weather_0", com.jallenia.calendar.R.layout.home_item_weather_forty_weather);
      StarSelectListener.put("layout/include_calendar_date_0", com.jallenia.calendar.R.layout.include_calendar_date);
      StarSelectListener.put("layout/include_calendar_header_0", com.jallenia.calendar.R.layout.include_calendar_header);
      StarSelectListener.put("layout/include_calendar_jpcs_0", com.jallenia.calendar.R.layout.include_calendar_jpcs);
      StarSelectListener.put("layout/include_calendar_lunar_0", com.jallenia.calendar.R.layout.include_calendar_lunar);
      StarSelectListener.put("layout/include_jiemeng_bottom_0", com.jallenia.calendar.R.layout.include_jiemeng_bottom);
      StarSelectListener.put("layout/include_jiemeng_class_title_0", com.jallenia.calendar.R.layout.include_jiemeng_class_title);
      StarSelectListener.put("layout/include_jiemeng_search_input_0", com.jallenia.calendar.R.layout.include_jiemeng_search_input);
      StarSelectListener.put("layout/include_splash_layout_loading_0", com.jallenia.calendar.R.layout.include_splash_layout_loading);
      StarSelectListener.put("layout/item_ad_psycho_testing_0", com.jallenia.calendar.R.layout.item_ad_psycho_testing);
      StarSelectListener.put("layout/item_agreement_0", com.jallenia.calendar.R.layout.item_agreement);
      StarSelectListener.put("layout/item_almanac_subtitle_0", com.jallenia.calendar.R.layout.item_almanac_subtitle);
      // For the template layouts the key has the doubled digit,
      // "layout/item_almanac_template_0_0", which matches the tag that case 138 tests.
      StarSelectListener.put("layout/item_almanac_template_0_0", com.jallenia.calendar.R.layout.item_almanac_template_0);
      StarSelectListener.put("layout/item_almanac_template_1_0", com.jallenia.calendar.R.layout.item_almanac_template_1);
      StarSelectListener.put("layout/item_almanac_template_2_0", com.jallenia.calendar.R.layout.item_almanac_template_2);
      StarSelectListener.put("layout/item_almanac_template_3_0", com.jallenia.calendar.R.layout.item_almanac_template_3);
      StarSelectListener.put("layout/item_almanac_template_title_0", com.jallenia.calendar.R.layout.item_almanac_template_title);
      StarSelectListener.put("layout/item_choose_city_0", com.jallenia.calendar.R.layout.item_choose_city);
      StarSelectListener.put("layout/item_choose_city_child_0", com.jallenia.calendar.R.layout.item_choose_city_child);
      StarSelectListener.put("layout/item_constellation_matching_0", com.jallenia.calendar.R.layout.item_constellation_matching);
      StarSelectListener.put("layout/item_edit_profile_0", com.jallenia.calendar.R.layout.item_edit_profile);
      StarSelectListener.put("layout/item_holidays_0", com.jallenia.calendar.R.layout.item_holidays);
      StarSelectListener.put("layout/item_holidays_child_0", com.jallenia.calendar.R.layout.item_holidays_child);
      StarSelectListener.put("layout/item_horoscope_desc_0", com.jallenia.calendar.R.layout.item_horoscope_desc);
      // The desc_2 key ends in _2_0, which keeps it apart from the item_horoscope_desc key on the
      // line before.
      StarSelectListener.put("layout/item_horoscope_desc_2_0", com.jallenia.calendar.R.layout.item_horoscope_desc_2);
      StarSelectListener.put("layout/item_horoscope_details_0", com.jallenia.calendar.R.layout.item_horoscope_details);
      StarSelectListener.put("layout/item_horoscope_fraction_0", com.jallenia.calendar.R.layout.item_horoscope_fraction);
      StarSelectListener.put("layout/item_horoscope_tab_0", com.jallenia.calendar.R.layout.item_horoscope_tab);
      StarSelectListener.put("layout/item_jiemeng_all_group_0", com.jallenia.calendar.R.layout.item_jiemeng_all_group);
      StarSelectListener.put("layout/item_jiemeng_group_0", com.jallenia.calendar.R.layout.item_jiemeng_group);
      StarSelectListener.put("layout/item_jiemeng_group_keyword_0", com.jallenia.calendar.R.layout.item_jiemeng_group_keyword);
      StarSelectListener.put("layout/item_jiemeng_search_keyword_0", com.jallenia.calendar.R.layout.item_jiemeng_search_keyword);
      StarSelectListener.put("layout/item_jpcs_grid_0", com.jallenia.calendar.R.layout.item_jpcs_grid);
      StarSelectListener.put("layout/item_jpcs_list_0", com.jallenia.calendar.R.layout.item_jpcs_list);
      StarSelectListener.put("layout/item_my_0", com.jallenia.calendar.R.layout.item_my);
      StarSelectListener.put("layout/item_my_child_0", com.jallenia.calendar.R.layout.item_my_child);
      StarSelectListener.put("layout/item_my_setting_0", com.jallenia.calendar.R.layout.item_my_setting);
      StarSelectListener.put("layout/item_new_old_almanac_0", com.jallenia.calendar.R.layout.item_new_old_almanac);
      StarSelectListener.put("layout/item_new_solar_term_0", com.jallenia.calendar.R.layout.item_new_solar_term);
      StarSelectListener.put("layout/item_old_almanac_0", com.jallenia.calendar.R.layout.item_old_almanac);
      StarSelectListener.put("layout/item_public_vacation_0", com.jallenia.calendar.R.layout.item_public_vacation);
      StarSelectListener.put("layout/item_public_vacation_child_0", com.jallenia.calendar.R.layout.item_public_vacation_child);
      StarSelectListener.put("layout/item_search_0", com.jallenia.calendar.R.layout.item_search);
      StarSelectListener.put("layout/item_should_avoid_details_0", com.jallenia.calendar.R.layout.item_should_avoid_details);
      StarSelectListener.put("layout/item_smart_lot_content_0", com.jallenia.calendar.R.layout.item_smart_lot_content);
      StarSelectListener.put("layout/item_smart_lot_record_0", com.jallenia.calendar.R.layout.item_smart_lot_record);
      StarSelectListener.put("layout/item_smart_lot_tab_0", com.jallenia.calendar.R.layout.item_smart_lot_tab);
      StarSelectListener.put("layout/item_solar_term_0", com.jallenia.calendar.R.layout.item_solar_term);
      // "layout/item_template_1_0" also follows the digit-plus-suffix pattern, matching case 174.
      StarSelectListener.put("layout/item_template_1_0", com.jallenia.calendar.R.layout.item_template_1);
      StarSelectListener.put("layout/item_template_1_child_0", com.jallenia.calendar.R.layout.item_template_1_child);
      StarSelectListener.put("layout/item_vip_combo_0", com.jallenia.calendar.R.layout.item_vip_combo);
      StarSelectListener.put("layout/item_vip_combo_dialog_0", com.jallenia.calendar.R.layout.item_vip_combo_dialog);
      StarSelectListener.put("layout/item_vip_pay_0", com.jallenia.calendar.R.layout.item_vip_pay);
      StarSelectListener.put("layout/item_vip_pay_dialog_0", com.jallenia.calendar.R.layout.item_vip_pay_dialog);
      StarSelectListener.put("layout/item_weather_forty_weather_0", com.jallenia.calendar.R.layout.item_weather_forty_weather);
      StarSelectListener.put("layout/item_weather_line_weather_forty_weather_0", com.jallenia.calendar.R.layout.item_weather_line_weather_forty_weather);
      StarSelectListener.put("layout/item_weather_news_0", com.jallenia.calendar.R.layout.item_weather_news);
      StarSelectListener.put("layout/layout_empty_view_psycho_testing_0", com.jallenia.calendar.R.layout.layout_empty_view_psycho_testing);
      StarSelectListener.put("layout/permission_tips_0", com.jallenia.calendar.R.layout.permission_tips);
      StarSelectListener.put("layout/popupwindow_home_more_0", com.jallenia.calendar.R.layout.popupwindow_home_more);
      // This is the last key, and it brings the map to 186 entries, the same count as
      // INTERNAL_LAYOUT_ID_LOOKUP.
      StarSelectListener.put("layout/widget_life_quality_0", com.jallenia.calendar.R.layout.widget_life_quality);
    }
  }
}
