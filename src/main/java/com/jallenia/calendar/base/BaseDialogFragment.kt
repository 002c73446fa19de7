/*
 * Base class for data-binding dialogs. onCreateView builds the binding through createBinding, and
 * onViewCreated runs initView and then initData and sets up the animations. onStart sizes, dims
 * and positions the window from the overridable properties. The binding exists only between
 * onCreateView and onDestroyView. Show and dismiss both allow state loss, and dismissal hides the
 * keyboard before running onDismissAction.
 */
package com.jallenia.calendar.base

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.jallenia.calendar.R

abstract class BaseDialogFragment<T : ViewDataBinding> : DialogFragment() {
    /**
     * Reading binding before onCreateView or after onDestroyView throws, because of the non-null
     * assertion.
     */
    private var _binding: T? = null

    protected val binding: T
        get() = _binding!!

    open val gravity: Int = Gravity.CENTER
    open val softInputResize: Boolean = false

    open val showAnimStyle: Int = R.style.DialogShowAnimation
    open val dismissAnimStyle: Int = R.style.DialogDismissAnimation
    open val dimAmount: Float = 0.5f
    open val onShowAction: () -> Unit = {}
    /**
     * This is a var, so callers can assign it after construction; it runs after the keyboard is
     * hidden.
     */
    open var onDismissAction: () -> Unit = {}

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super<DialogFragment>.onDestroyView()
        // Dropping the reference keeps the binding's views from being held after the view is
        // destroyed.
        _binding = null
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This throws if the fragment is already detached when the dialog closes.
        val activity = requireActivity()
        hideKeyboard(activity)
        onDismissAction.invoke()
    }

    abstract fun initView()
    abstract fun initData()

    /**
     * 对话框宽度，参数为屏幕宽度
     */
    open fun dialogWidth(screenWidth: Int): Int = -1

    /**
     * 对话框高度，参数为屏幕高度
     */
    open fun dialogHeight(screenHeight: Int): Int = -2

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        val params = window.attributes
        // The defaults -1 and -2 are MATCH_PARENT and WRAP_CONTENT. An override returning
        // screenWidth * 4 / 5 gives 864 px on a 1080 px screen.
        params.width = dialogWidth(getScreenSize(window.context)[0])
        params.height = dialogHeight(getScreenSize(window.context)[1])

        window.attributes = params
        window.setDimAmount(dimAmount)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(gravity)


        // The keyboard is set to always visible, so it opens with the dialog.
        if (softInputResize) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        // The show style must be in place before the dialog appears. The listener later swaps in
        // the dismiss style, posted to the view so that the swap happens after showing.
        dialog?.window?.setWindowAnimations(showAnimStyle)

        dialog?.setOnShowListener {
            onShowAction.invoke()

            // 显示后切换为退出动画
            view.post {
                dialog?.window?.setWindowAnimations(dismissAnimStyle)
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val dismissedField = DialogFragment::class.java.getDeclaredField("mDismissed")
            val shownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
            dismissedField.isAccessible = true
            shownByMeField.isAccessible = true

            // 通过反射在一个新的DialogFragment实例上设置显示状态字段
            val newDialog = DialogFragment::class.java.getConstructor().newInstance()
            dismissedField.set(newDialog, false)
            shownByMeField.set(newDialog, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Because state loss is allowed, show still works after onSaveInstanceState, but the
        // dialog is then not restored.
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }



    /**
     * 显示 Dialog 的时候，传参
     */
    fun showWithArgs(manager: FragmentManager, t: ((Bundle) -> Unit)? = null) {
        // Arguments are replaced only when a lambda is given. The tag joins the simple class name
        // and the hash code, for example MyDialog and 12345 give MyDialog12345.
        if (t != null) {
            val args = Bundle()
            t.invoke(args)
            arguments = args
        }
        show(manager, javaClass.simpleName + hashCode())
    }


    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    private fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is skipped when the input method is inactive or the decor view has no
        // window token.
        if (imm.isActive) {
            val token = activity.window.decorView.windowToken
            if (token != null) {
                imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    /**
     * Returns the default display's width and height in pixels; onStart calls it twice.
     */
    private fun getScreenSize(context: Context): IntArray {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val outRect1 = DisplayMetrics()
        display.getMetrics(outRect1)
        return intArrayOf(outRect1.widthPixels, outRect1.heightPixels) // 宽、高
    }
}
