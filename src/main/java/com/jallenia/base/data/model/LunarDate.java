package com.jallenia.base.data.model;

/**
 * One day of the calendar grids (almanac home, forty-day weather, weather line): the solar date as
 * strings, its lunar month and day names and the day's 宜/忌, plus the grid's own state (selected,
 * today, in the shown month, weekend, holiday work status) and the weather codes/temperatures the
 * forty-day page puts on it (a, b: day and night codes; c, d: high and low). Rows come from
 * unnamed.LunarDateQuery; id counts days, so id + 1 is the next day.
 */
public class LunarDate {
    /**
     * Defaults to 0 until setId runs, so an unset day looks like the day with id 0.
     */
    private int id;
    /**
     * Date parts are strings, so order them as numbers: as text, "10" sorts before "9".
     */
    private String year;
    private String month;
    private String day;
    /** Chinese weekday: 日, 一 … 六. */
    private String week;
    private String lunarMonth;
    private String lunarDay;
    private String yi;
    private String ji;
    /** The festival or solar term of the day, or null. */
    private String festivalSolar;
    private String workStatus;
    private boolean weekend;
    private boolean select;
    private boolean currentDay;
    private boolean currentMonth;
    /**
     * Boxed so a day without weather can hold null. getA() to getD() then return null, and
     * unboxing that into an int throws.
     */
    private Integer a;
    private Integer b;
    private Integer c;
    private Integer d;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getYear() { return year; }
    public void setYear(String year) { this.year = year; }
    public String getMonth() { return month; }
    public void setMonth(String month) { this.month = month; }
    public String getDay() { return day; }
    public void setDay(String day) { this.day = day; }
    public String getWeek() { return week; }
    public void setWeek(String week) { this.week = week; }
    public String getLunarMonth() { return lunarMonth; }
    public void setLunarMonth(String lunarMonth) { this.lunarMonth = lunarMonth; }
    public String getLunarDay() { return lunarDay; }
    public void setLunarDay(String lunarDay) { this.lunarDay = lunarDay; }
    public String getYi() { return yi; }
    public void setYi(String yi) { this.yi = yi; }
    public String getJi() { return ji; }
    public void setJi(String ji) { this.ji = ji; }
    public String getFestivalSolar() { return festivalSolar; }
    public void setFestivalSolar(String festivalSolar) { this.festivalSolar = festivalSolar; }
    public String getWorkStatus() { return workStatus; }
    public void setWorkStatus(String workStatus) { this.workStatus = workStatus; }
    /**
     * Each flag has both a getX and an isX form, so a lookup by either bean name finds it.
     */
    public boolean getWeekend() { return weekend; }
    public boolean isWeekend() { return weekend; }
    public void setWeekend(boolean weekend) { this.weekend = weekend; }
    public boolean getSelect() { return select; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
    public boolean getCurrentDay() { return currentDay; }
    public boolean isCurrentDay() { return currentDay; }
    public void setCurrentDay(boolean currentDay) { this.currentDay = currentDay; }
    public boolean getCurrentMonth() { return currentMonth; }
    public boolean isCurrentMonth() { return currentMonth; }
    public void setCurrentMonth(boolean currentMonth) { this.currentMonth = currentMonth; }
    public Integer getA() { return a; }
    public void setA(Integer a) { this.a = a; }
    public Integer getB() { return b; }
    public void setB(Integer b) { this.b = b; }
    public Integer getC() { return c; }
    public void setC(Integer c) { this.c = c; }
    public Integer getD() { return d; }
    public void setD(Integer d) { this.d = d; }
}
