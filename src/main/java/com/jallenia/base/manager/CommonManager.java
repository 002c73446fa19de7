/*
 * Holds one shared Gson instance and three date formatters for month-day, dashed year-month-day
 * and slashed year-month-day text. Their locale is taken once, when the class is first loaded.
 */
package com.jallenia.base.manager;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class CommonManager {

    public static final CommonManager INSTANCE = new CommonManager();

    private CommonManager() {
    }

    public final Gson getGSON() {
        return GSON;
    }

    /**
     * Month-day pattern: for 5 March this formats as "03月05日".
     */
    public final  SimpleDateFormat getSIMPLE_DATE_FORMAT_1() {
        return SIMPLE_DATE_FORMAT_1;
    }

    public final SimpleDateFormat getSIMPLE_DATE_FORMAT_2() {
        return SIMPLE_DATE_FORMAT_2;
    }

    public final SimpleDateFormat getSIMPLE_DATE_FORMAT_3() {
        return SIMPLE_DATE_FORMAT_3;
    }

    //Gson
    private static final Gson GSON = new Gson();
    //月日格式化
    private static final SimpleDateFormat SIMPLE_DATE_FORMAT_1  = new SimpleDateFormat("MM月dd日", Locale.getDefault());
    //年月日格式化
    private static final SimpleDateFormat SIMPLE_DATE_FORMAT_2  = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    //年月日格式化
    private static final SimpleDateFormat SIMPLE_DATE_FORMAT_3  = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
}
