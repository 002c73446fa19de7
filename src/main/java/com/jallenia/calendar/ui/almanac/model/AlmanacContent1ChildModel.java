/*
 * Immutable group that pairs an icon value with its list of tag rows; AlmanacContent1Model holds
 * one such group per icon. The list is stored as passed, not copied.
 */
package com.jallenia.calendar.ui.almanac.model;

import java.util.List;

/** An icon (宜 or 忌) with its rows. */
public final class AlmanacContent1ChildModel {
    private final int icon;
    private final List<AlmanacContent1ChildListModel> list;

    public AlmanacContent1ChildModel(int icon, List<AlmanacContent1ChildListModel> list) {
        this.icon = icon;
        this.list = list;
    }

    public int getIcon() {
        return icon;
    }

    public List<AlmanacContent1ChildListModel> getList() {
        return list;
    }
}
