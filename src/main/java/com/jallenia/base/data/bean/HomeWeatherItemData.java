package com.jallenia.base.data.bean;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the home weather list. position is the row's place in the full layout (0..8); the
 * row type follows from it: 0 realtime, 2 hourly, 3 fifteen days, 5 forty-day trend, 6 life
 * index, 8 sun and moon, and 1, 4, 7 are ad cards.
 */
@Keep
public class HomeWeatherItemData implements MultiItemEntity {
    /**
     * Indexed by position. For example, position 5, the forty-day trend row, gives type 4.
     */
    private static final int[] TYPES = {0, 1, 2, 3, 1, 4, 5, 1, 6};

    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getItemType() {
        // Negative positions and those past 8 fall back to type 0, the realtime row.
        return position >= 0 && position < TYPES.length ? TYPES[position] : 0;
    }
}
