/*
 * Holds a single piece of text, stored as given, as the content of the type 0 section on the
 * almanac detail page.
 */
package com.jallenia.calendar.ui.almanac.model;

/** Type 0: one text. */
public final class AlmanacContent0Model extends AlmanacContentModel {
    private final CharSequence content;

    public AlmanacContent0Model(CharSequence content) {
        this.content = content;
    }

    public CharSequence getContent() {
        return content;
    }
}
