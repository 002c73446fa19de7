/*
 * Base view holder for list items that also serve as ad slots, wrapping an item view and offering
 * typed lookup of child views by id.
 */
package com.jallenia.calendar.ui.calendar.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseListAdViewHolder extends RecyclerView.ViewHolder {
    /**
     * Throws right away if view is null, before any lookup can run on it.
     */
    public BaseListAdViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Returns null when no child has the id, and the caller's T decides the cast, so asking for
     * the wrong view type fails at the caller's assignment.
     */
    public final <T extends View> T getViewOrNull(int i) {
        return this.itemView.findViewById(i);
    }
}
