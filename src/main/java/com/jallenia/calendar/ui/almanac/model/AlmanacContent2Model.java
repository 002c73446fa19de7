/*
 * Content for section type 2: only the list of tag-and-explanation rows, with no subtitle, kept as
 * given.
 */
package com.jallenia.calendar.ui.almanac.model;

import java.util.List;

/** Type 2: rows without a subtitle. */
public final class AlmanacContent2Model extends AlmanacContentModel {
    private final List<AlmanacContent1ChildListModel> list;

    public AlmanacContent2Model(List<AlmanacContent1ChildListModel> list) {
        this.list = list;
    }

    public List<AlmanacContent1ChildListModel> getList() {
        return list;
    }
}
