/*
 * Pairs int[] tables of attribute ids with int fields that share a table's name prefix. Under the
 * usual Android styleable layout, those small ints are positions in the matching table; for
 * example, StarLoading_dotSize = 4 selects StarLoading[4] = 2130968580.
 */
package com.jallenia.calendar;

public final class R$styleable {
    /**
     * Some StarLoading_ fields share a value: dotSize and lineWidth are both 4, and interLineSpace
     * and lineLength are both 3, so each pair selects the same element. All of them lie within
     * StarLoading's 8 entries.
     */
    public static int StarLoading_dotSize = 4;
    public static int StarLoading_interLineSpace = 3;
    public static int StarLoading_interMinInterval = 6;
    public static int StarLoading_lineLength = 3;
    public static int StarLoading_lineWidth = 4;
    public static int StarPrefs = 1;
    public static int StarPrefs_middleName = 6;
    public static int StarPrefs_rois = 1;
    public static int StarPicker = 0;
    public static int StarPicker_middleName = 0;
    public static int StarPicker_rois = 0;
    public static int noFind_butsize = 1;
    public static int noFind_picSize = 0;
    /**
     * rainbow_progress_bar is a plain int, 7, and its table is rainbow_progress_bar_attrs with 8
     * entries, so its fields' values 0 to 7 stay in bounds. textSize, textStyle, progressCap and
     * subTextSize are all 2.
     */
    public static int rainbow_progress_bar = 7;
    public static int rainbow_progress_bar_currentPercent = 1;
    public static int rainbow_progress_bar_progressCap = 2;
    public static int rainbow_progress_bar_progressColors = 5;
    public static int rainbow_progress_bar_progressWidth = 0;
    public static int rainbow_progress_bar_subTextFormat = 4;
    public static int rainbow_progress_bar_subTextSize = 2;
    public static int rainbow_progress_bar_subTextString = 7;
    public static int rainbow_progress_bar_subTextStringLines = 5;
    public static int rainbow_progress_bar_textColor = 1;
    public static int rainbow_progress_bar_textSize = 2;
    public static int rainbow_progress_bar_textStyle = 2;
    public static int rainbow_progress_bar_totalPercent = 3;
    /**
     * These arrays are non-final and mutable: reassigning a field or storing into an element
     * changes what every reader sees.
     */
    public static int[] StarLoading = {2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583};
    public static int[] StarPrefsAttrs = {2130969406, 2130970760};
    public static int[] StarPrefsItemPro = {2130969417, 2130970777, 2130970778, 2130970779, 2130970780};
    public static int[] StarPrefsMiddlePro = {2130969655, 2130969911};
    public static int[] layout = {2130969293, 2130971017, 2130971075};
    public static int[] rainbow_progress_bar_attrs = {2130968746, 2130969408, 2130969414, 2130969657, 2130971076, 2130971077, 2130971078, 2130971079};
}
