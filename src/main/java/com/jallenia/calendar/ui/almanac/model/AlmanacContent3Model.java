/*
 * Content for section type 3: a plain String subtitle above the same kind of tag rows that type 2
 * uses. Both values are fixed at construction and the list is stored as passed.
 */
package com.jallenia.calendar.ui.almanac.model;

import java.util.List;

/** Type 3: a subtitle (what the section means) and rows. */
public final class AlmanacContent3Model extends AlmanacContentModel {
    private final String title;
    private final List<AlmanacContent1ChildListModel> list;

    public AlmanacContent3Model(String title, List<AlmanacContent1ChildListModel> list) {
        this.title = title;
        this.list = list;
    }

    public String getTitle() {
        return title;
    }

    public List<AlmanacContent1ChildListModel> getList() {
        return list;
    }
}
