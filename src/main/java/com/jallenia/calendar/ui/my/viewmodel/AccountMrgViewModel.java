package com.jallenia.calendar.ui.my.viewmodel;

import com.jallenia.base.base.BaseRepository;
import com.jallenia.base.base.BaseViewModel;

/**
 * 账号管理
 */
public final class AccountMrgViewModel extends BaseViewModel<BaseRepository<?>> {}
