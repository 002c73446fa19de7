package com.jallenia.calendar.ui.calendar.viewmodel;

import com.jallenia.base.base.BaseRepository;
import com.jallenia.base.base.BaseViewModel;

/**
 * 老黄历vm
 */
public final class OldAlmanacViewModel extends BaseViewModel<BaseRepository<?>> {
}
