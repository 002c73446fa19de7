/*
 * Immutable value object for a tab strip's style: titles, padding, normal and selected typefaces,
 * text sizes and colors, an adjust flag and a tab background value. The main constructor
 * null-checks titles and both typefaces and stores everything as given. The masked constructor
 * fills omitted arguments with constants or resource values and then delegates to it. equals,
 * hashCode and toString each cover all ten fields.
 */
package unnamed;

import android.graphics.Typeface;

import com.jallenia.calendar.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.jallenia.base.extension.Extension_ResourceKt;

public final class TabStyle {
    private final List titles;
    private final int paddingSize;
    private final Typeface normalTypeface;
    private final Typeface selectTypeface;
    private final float normalTextSize;
    private final float selectTextSize;
    private final int normalTextColor;
    private final int selectTextColor;
    private final boolean adjustMode;
    private final int tabBg;

    /**
     * Each set bit in i swaps one argument for its default: 2 padding 15, 4 Typeface.DEFAULT, 8
     * Typeface.DEFAULT_BOLD, 16 and 32 the two size dimens, 64 and 128 the two colors, 256 false,
     * 512 zero. Titles has no default, so bit 1 is not tested. Example: i = 10 (2 + 8) uses
     * padding 15 and DEFAULT_BOLD for the selected typeface and keeps every other argument.
     * Resource defaults are read through Extension_ResourceKt at construction time.
     */
    public TabStyle(List titles, int paddingSize, Typeface normalTypeface, Typeface selectTypeface, float normalTextSize, float selectTextSize, int normalTextColor, int selectTextColor, boolean adjustMode, int tabBg, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(titles, (i & 2) != 0 ? 15 : paddingSize, (i & 4) != 0 ? Typeface.DEFAULT : normalTypeface, (i & 8) != 0 ? Typeface.DEFAULT_BOLD : selectTypeface, (i & 16) != 0 ? Extension_ResourceKt.getResDimen(R.dimen.tab_normal_text_size) : normalTextSize, (i & 32) != 0 ? Extension_ResourceKt.getResDimen(R.dimen.tab_select_text_size) : selectTextSize, (i & 64) != 0 ? Extension_ResourceKt.getResColor(R.color.tab_normal_text_color) : normalTextColor, (i & 128) != 0 ? Extension_ResourceKt.getResColor(R.color.tab_select_text_color) : selectTextColor, (i & 256) != 0 ? false : adjustMode, (i & 512) != 0 ? 0 : tabBg);
    }

    /**
     * Compares fields in declaration order and stops at the first difference. Floats go through
     * Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, which matches Float.hashCode
     * in hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof also rejects null, and since the class is final no subclass can reach this
        // cast.
        if (!(obj instanceof TabStyle)) return false;
        TabStyle h = (TabStyle) obj;
        if (!Intrinsics.areEqual(this.titles, h.titles)) return false;
        if (this.paddingSize != h.paddingSize) return false;
        if (!Intrinsics.areEqual(this.normalTypeface, h.normalTypeface)) return false;
        if (!Intrinsics.areEqual(this.selectTypeface, h.selectTypeface)) return false;
        if (Float.compare(this.normalTextSize, h.normalTextSize) != 0) return false;
        if (Float.compare(this.selectTextSize, h.selectTextSize) != 0) return false;
        if (this.normalTextColor != h.normalTextColor) return false;
        if (this.selectTextColor != h.selectTextColor) return false;
        if (this.adjustMode != h.adjustMode) return false;
        return this.tabBg == h.tabBg;
    }

    public int hashCode() {
        // Folds fields with multiplier 31 in the same order as equals, so equal objects give equal
        // hashes. Titles and both typefaces are dereferenced directly, which relies on the main
        // constructor's null checks.
        int hashCode = ((((((((((((((this.titles.hashCode() * 31) + Integer.hashCode(this.paddingSize)) * 31) + this.normalTypeface.hashCode()) * 31) + this.selectTypeface.hashCode()) * 31) + Float.hashCode(this.normalTextSize)) * 31) + Float.hashCode(this.selectTextSize)) * 31) + Integer.hashCode(this.normalTextColor)) * 31) + Integer.hashCode(this.selectTextColor)) * 31;
        // The flag adds 1 when true and 0 when false before the final multiply.
        boolean z = this.adjustMode;
        int i = 0;
        if (z) {
            i = 1;
        }
        return ((hashCode + i) * 31) + Integer.hashCode(this.tabBg);
    }

    public String toString() {
        return "MiVpEntity(titles=" + this.titles + ", paddingSize=" + this.paddingSize + ", normalTypeface=" + this.normalTypeface + ", selectTypeface=" + this.selectTypeface + ", normalTextSize=" + this.normalTextSize + ", selectTextSize=" + this.selectTextSize + ", normalTextColor=" + this.normalTextColor + ", selectTextColor=" + this.selectTextColor + ", isAdjustMode=" + this.adjustMode + ", tabBg=" + this.tabBg + ")";
    }

    public final int getNormalTextColor() {
        return this.normalTextColor;
    }

    public final int getSelectTextColor() {
        return this.selectTextColor;
    }

    /**
     * The constructor stores titles without copying and this returns the same reference, so a
     * change made to the list through either side also changes what equals and hashCode see.
     */
    public final List getTitles() {
        return this.titles;
    }

    public final int getPaddingSize() {
        return this.paddingSize;
    }

    public final Typeface getNormalTypeface() {
        return this.normalTypeface;
    }

    public final Typeface getSelectTypeface() {
        return this.selectTypeface;
    }

    public final float getNormalTextSize() {
        return this.normalTextSize;
    }

    public final float getSelectTextSize() {
        return this.selectTextSize;
    }

    public final boolean isAdjustMode() {
        return this.adjustMode;
    }

    /**
     * Main constructor; titles and both typefaces pass through Intrinsics.checkNotNullParameter, the other values are
     * stored as given.
     */
    public TabStyle(List titles, int paddingSize, Typeface normalTypeface, Typeface selectTypeface, float normalTextSize, float selectTextSize, int normalTextColor, int selectTextColor, boolean isAdjustMode, int tabBg) {
        // Only these three references are checked; a null among them throws before any field is
        // set, while int, float and boolean values are stored unvalidated.
        Intrinsics.checkNotNullParameter(titles, "titles");
        Intrinsics.checkNotNullParameter(normalTypeface, "normalTypeface");
        Intrinsics.checkNotNullParameter(selectTypeface, "selectTypeface");
        this.titles = titles;
        this.paddingSize = paddingSize;
        this.normalTypeface = normalTypeface;
        this.selectTypeface = selectTypeface;
        this.normalTextSize = normalTextSize;
        this.selectTextSize = selectTextSize;
        this.normalTextColor = normalTextColor;
        this.selectTextColor = selectTextColor;
        this.adjustMode = isAdjustMode;
        this.tabBg = tabBg;
    }
}
