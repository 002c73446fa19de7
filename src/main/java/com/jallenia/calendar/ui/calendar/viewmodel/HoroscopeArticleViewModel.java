package com.jallenia.calendar.ui.calendar.viewmodel;

import com.jallenia.base.base.BaseRepository;
import com.jallenia.base.base.BaseViewModel;

/**
 * 星座文章vm
 */
public final class HoroscopeArticleViewModel extends BaseViewModel<BaseRepository<?>> {
}
