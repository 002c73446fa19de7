/*
 * Shows a loading dialog, runs vipDelayedRequest on the IO dispatcher and waits for it, then acts
 * on the Result. Success stores the member info in UserInfoManager and sets the view model's
 * expiry text and paid flag; Failure and Error only show a toast.
 */
package com.jallenia.calendar.ui.my.viewmodel

import android.content.Context
import com.jallenia.base.data.net.Result
import com.jallenia.base.manager.CommonManager
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.vipQueryCoroutine(
    context: Context,
    vipViewModel: VipViewModel
) {
    LoadingUtils.showLoadingDialog(context, "查询中...")
    var response = async(Dispatchers.IO) {
        vipDelayedRequest()
    }

    // The finally closes the dialog even when await throws; the exception then propagates and the
    // when below is skipped.
    val result = try {
        response.await()
    } finally {
        // 关闭 loading 弹窗
        LoadingUtils.closeDialog()
    }

    when (result) {
        is Result.Success -> {
            UserInfoManager.updateMemberInfo(result.data)
            if (1 == result.data.isMember) {
                // A null or non-numeric memberExceedTime becomes 0L, so the date for epoch 0 is
                // formatted with 到期 appended.
                vipViewModel._vipDateLiveData.value =
                    CommonManager.INSTANCE.getSIMPLE_DATE_FORMAT_2().format(result.data.memberExceedTime?.toLongOrNull()
                        ?: 0L) + "到期"
            } else {
                vipViewModel._vipDateLiveData.value = ""
            }
            vipViewModel._paySuccessLiveData.value = 1 == result.data.isMember
        }

        is Result.Failure -> {
            ToastUtil.showShort(result.errorMsg)
        }

        is Result.Error -> {
            LogUtil.d("Error", result.throwable.message ?: "")
            ToastUtil.showShort("数据出现点问题")
        }
    }

}
