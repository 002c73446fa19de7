/*
 * Shows a permission explanation popup at the top of an activity. The constructor inflates the
 * layout, moves its content below the status bar and wraps it in a TipPopup from PopupFactory
 * whose listener dismisses the popup it is handed. Callers chain setPermission to fill in the
 * texts, then call show; unsubscribe dismisses it.
 */
package unnamed

import android.annotation.SuppressLint
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.PermissionTipsBinding
import com.gyf.immersionbar.ImmersionBar

class PermissionTipsHelper(val activity: AdBaseActivity<*,*>) {

    private var binding = PermissionTipsBinding.inflate(activity.layoutInflater)
    private var disposable: TipPopup?=null

    init {

        // 提示内容下移到状态栏下方
        val statusHeight = ImmersionBar.getStatusBarHeight(activity)
        // Assumes the root layout's params are FrameLayout params; any other type throws
        // ClassCastException here.
        val layoutParams = binding.rootLayout.layoutParams as FrameLayout.LayoutParams
        layoutParams.topMargin = statusHeight
        binding.rootLayout.layoutParams = layoutParams

        val lp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        lp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
        lp.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
        lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID

        // Content fills the popup and is pinned to its parent's left, right and top.
        disposable = PopupFactory.create(activity.self).setContentView(binding.root, lp)
            .setStyle(PopupStyle.of(activity.self))
            .setListener { disposable -> onSubscribed(disposable) }
    }

    private fun onSubscribed(disposable: TipPopup) {
        disposable.dismiss()
    }

    fun unsubscribe() {
        disposable?.dismiss()
    }


    @SuppressLint("SetTextI18n")
    fun setPermission(permission: String): PermissionTipsHelper{
        // Only the location group gets text; any other value clears both views.
        when(permission){
            android.Manifest.permission_group.LOCATION -> {
                binding.messageText.text = "定位权限使用说明"
                binding.titleText.text = "为了为用户提供实时天气查询服务。本应用需要获取您的位置权限，我们会请求您授权位置权限"
            }else -> {
                binding.messageText.text = "";
                binding.titleText.text = "";
            }
        }
        return this
    }

    fun show(){
        // Anchored to the window's decor view; does nothing if the popup was never created.
        disposable?.show(activity.window.decorView)
    }

}
