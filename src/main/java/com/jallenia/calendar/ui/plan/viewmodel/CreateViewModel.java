/*
 * An empty view model that adds nothing to BaseViewModel and holds no state.
 */
package com.jallenia.calendar.ui.plan.viewmodel;

import com.jallenia.base.base.BaseRepository;
import com.jallenia.base.base.BaseViewModel;

public final class CreateViewModel extends BaseViewModel<BaseRepository<?>> {
}
