package com.jallenia.calendar.base

import androidx.databinding.ViewDataBinding
import com.jallenia.base.base.BaseViewModel

/**
 * 带广告能力的 Fragment 基类，同 [AdBaseLazyFragment]
 */
abstract class AdBaseFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : AdBaseLazyFragment<VM, DB>()
