/*
 * Immutable pair of a tag and its explanation, used as the row type by the type 1, 2 and 3 section
 * models. Both values are CharSequence, so styled text can be kept.
 */
package com.jallenia.calendar.ui.almanac.model;

/** A row: a tag text and its explanation. */
public final class AlmanacContent1ChildListModel {
    private final CharSequence title;
    private final CharSequence content;

    public AlmanacContent1ChildListModel(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getContent() {
        return content;
    }
}
