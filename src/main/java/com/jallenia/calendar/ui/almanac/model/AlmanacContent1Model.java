/*
 * Content for section type 1: a list of icon groups, each holding its own tag rows, stored as the
 * caller passed it.
 */
package com.jallenia.calendar.ui.almanac.model;

import java.util.List;

/** Type 1 (宜忌): one group per icon. */
public final class AlmanacContent1Model extends AlmanacContentModel {
    private final List<AlmanacContent1ChildModel> list;

    public AlmanacContent1Model(List<AlmanacContent1ChildModel> list) {
        this.list = list;
    }

    public List<AlmanacContent1ChildModel> getList() {
        return list;
    }
}
