package com.jallenia.calendar.ui.almanac.model;

/**
 * One section of the almanac detail page: its view type (0 to 3, the Template providers), its
 * title and its content model.
 */
public final class AlmanacMultiContentModel {
    /**
     * The constructor does not check that type fits model's class, such as 0 with
     * AlmanacContent0Model. Callers must pair them.
     */
    private final int type;
    private final String title;
    private final AlmanacContentModel model;

    public AlmanacMultiContentModel(int type, String title, AlmanacContentModel model) {
        this.type = type;
        this.title = title;
        this.model = model;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public AlmanacContentModel getModel() {
        return model;
    }
}
