/*
 * Builds, wires and shows the app's dialogs from one singleton. Each show function creates a
 * Dialog, inflates a layout or view binding and fills it in. It then attaches click listeners that
 * run the caller's callbacks and dismiss, sizes or positions the window, and shows it.
 * FeatureFlags theme checks decide much of the text, the list content, the layout managers, the
 * colours and which views appear, so one function renders differently per theme. The two agreement
 * dialogs chain into showMustAgreeDialog on refusal, and its cancel button reopens
 * showPrivacyDialog as non-cancelable. Functions that return the Dialog let callers close it
 * later.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.allen.library.shape.ShapeTextView
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.extension.getStringColor
import com.jallenia.base.extension.setGone
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.base.AdHelper
import com.jallenia.calendar.databinding.DialogAgreementStrictModeBinding
import com.jallenia.calendar.databinding.DialogRewardVideoAdConfirmBinding
import com.jallenia.calendar.databinding.DialogYinsiConfirmBinding
import com.jallenia.calendar.databinding.DialogYinsiNewBinding
import com.jallenia.calendar.ui.calendar.adapter.ConstellationSelectAdapter
import com.jallenia.calendar.util.adapter.AgreementAdapter
import com.jallenia.calendar.util.adapter.AgreementModel
import com.jallenia.calendar.view.decoration.GridSpacingItemDecoration
import com.didichuxing.doraemonkit.util.ScreenUtils
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import java.util.ArrayList
import java.util.Timer

/**
 * 弹窗管理器
 */
object CommonDialogs {

    /**
     * 普通提示弹窗，点击关闭按钮后弹窗消失并回调取消
     */
    fun showMessageDialog(
        activity: Activity?,
        typeDesc: String,
        cancel: () -> Unit = {}
    ) {
        // Returns without showing anything when there is no activity or the activity is already
        // destroyed, because a dialog cannot be attached to a destroyed activity's window; the
        // caller gets no signal that nothing was shown.
        if (activity == null || activity.isDestroyed) return

        // CommonDialogStyle is the theme shared by most dialogs here. The functions that build
        // Dialog(activity) with no style use the default dialog theme and set their own window
        // background instead.
        val dialog = Dialog(activity, R.style.CommonDialogStyle)
        val inflater = LayoutInflater.from(activity)
        // Inflated with a null parent, so the root's XML layout width and height are not applied.
        // The window size is therefore forced in the show listener below.
        val dialogView = inflater.inflate(R.layout.message_dialog, null)

        val tvDesc = dialogView.findViewById<TextView>(R.id.tv_desc)
        val ivClose = dialogView.findViewById<ImageView>(R.id.iv_close)

        // 设置弹窗内容
        tvDesc.text = typeDesc

        // 设置布局
        dialog.setContentView(dialogView)

        // 设置按钮监听事件
        ivClose.setOnClickListener {
            // Dismisses first, then runs cancel. With setCancelable(false) and no outside-tap
            // cancel set below, this close icon is the only way the user can leave this dialog.
            dialog.dismiss()
            cancel()
        }
        // 设置弹窗宽高
        dialog.setOnShowListener {
            // Runs once the dialog is shown, so MATCH_PARENT on both axes replaces the size the
            // theme gave the window and the inflated content fills the screen.
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }

        // 设置弹窗是否可以点击外部关闭
        dialog.setCanceledOnTouchOutside(false)

        // 设置弹窗是否可以取消
        dialog.setCancelable(false)

        //显示
        dialog.show()

    }

    /***
     * 用户协议弹窗
     */
    fun showPrivacyDialog(
        activity: FragmentActivity,
        isCancelable: Boolean,
        allowClick: () -> Unit
    ): Dialog {
        // Builds the first-run privacy dialog. Theme flags choose the texts, the permission list
        // and the refuse behaviour; the content row is the agree path. The returned Dialog lets
        // the caller close it if the activity changes state first.
        val dialog = Dialog(activity, R.style.CommonDialogStyle)
        val binding = DialogYinsiNewBinding.inflate(activity.layoutInflater)
        // Only the minimal theme hides tvPrivacy. Its text is still assigned near the end of this
        // function, but it stays out of view.
        if (FeatureFlags.isMinimalTheme()) {
            binding.tvPrivacy.setGone()
        }
        // Title line: red, crimson and gold themes show a welcome line built from the app name,
        // gray shows a fixed notice, and every other theme keeps the text from the layout.
        if (FeatureFlags.isRedTheme() || FeatureFlags.isCrimsonTheme() || FeatureFlags.isGoldTheme()) {
            binding.linkText.setText("欢迎来到${activity.getString(R.string.appName)}")
        } else if (FeatureFlags.isGrayTheme()) {
            binding.linkText.setText("温馨提示")
        }
        // The cached id may be null or empty, and both are folded to an empty string. Only a
        // non-empty id replaces the subtitle, so without an id the layout's own subtitle stays.
        var businessId = AdConfigCache.businessId
        businessId = if (businessId.isNullOrEmpty()) "" else businessId
        if (businessId.isNotEmpty()) {
            // Each theme wraps the app name and the id in its own wording. The first matching
            // check wins, so if two flags were true at once the earlier branch's text would be
            // used.
            binding.subtitleText.setText(
                if (FeatureFlags.isRedTheme()) {
                    "欢迎您使用${activity.getString(R.string.appName)}（$businessId）"
                } else if (FeatureFlags.isGridTheme()) {
                    "感谢您信任并使用${activity.getString(R.string.appName)}!（$businessId） "
                } else if (FeatureFlags.isCrimsonTheme() || FeatureFlags.isGoldTheme()) {
                    "欢迎使用${activity.getString(R.string.appName)}（$businessId） "
                } else if (FeatureFlags.isOrangeTheme()) {
                    "感谢您的信任和使用${activity.getString(R.string.appName)}（$businessId）"
                } else if (FeatureFlags.isGrayTheme()) {
                    "${activity.getString(R.string.appName)}小伙伴（$businessId）！"
                } else if (FeatureFlags.isMinimalTheme()) {
                    "欢迎来到${activity.getString(R.string.appName)}($businessId)"
                } else if (FeatureFlags.isOrangeRedTheme()) {
                    "欢迎来到${activity.getString(R.string.appName)}（$businessId）"
                } else {
                    "亲爱的用户($businessId)："
                }
            )
        }
        // The orange-red theme skips both the policy paragraph and the confirm paragraph and keeps
        // whatever the layout holds for them.
        if (!FeatureFlags.isOrangeRedTheme()) {
            // Branches that build a span first set LinkMovementMethod, without which clickable
            // spans ignore taps, and a transparent highlight so a tapped link doesn't flash a
            // colour. Crimson clears the text and minimal reassigns the current text, so neither
            // gets links; grid and the default get plain strings.
            binding.policyText.text = if (FeatureFlags.isRedTheme()) {
                binding.policyText.movementMethod = LinkMovementMethod.getInstance()
                binding.policyText.highlightColor = Color.TRANSPARENT
                buildSpan(AgreementSpanBuilder2)
            } else if (FeatureFlags.isOrangeTheme()) {
                binding.policyText.movementMethod = LinkMovementMethod.getInstance()
                binding.policyText.highlightColor = Color.TRANSPARENT
                buildSpan(ServiceAgreementBuilderAlt(activity))
            } else if (FeatureFlags.isCrimsonTheme()) {
                ""
            } else if (FeatureFlags.isGridTheme()) {
                "\t\t我们依据相关法律制定了“用户服务协议”和”隐私政策”，请您在点击“同意”前仔细阅读并充分理解相关条款。为方便帮助您了解我们收集、使用、存储和共享个人信息的情况，以及您所享有的相关权利，我们提供了隐私政策供您查阅。"
            } else if (FeatureFlags.isGrayTheme()) {
                binding.policyText.movementMethod = LinkMovementMethod.getInstance()
                binding.policyText.highlightColor = Color.TRANSPARENT
                buildSpan(AgreementIntroSpanBuilder(activity))
            } else if (FeatureFlags.isMinimalTheme()) {
                binding.policyText.text
            } else if (FeatureFlags.isGoldTheme()) {
                binding.policyText.movementMethod = LinkMovementMethod.getInstance()
                binding.policyText.highlightColor = Color.TRANSPARENT
                buildSpan(AgreementIntroTextBuilder(activity))
            } else {
                "我们依据最新的法律,向您说明" + activity.getString(R.string.appName) + "APP的隐私政策,特向您推送本提示。请您阅读并充分理解相关条款。"
            }

            // Crimson and orange clear this paragraph, and red and grid have their own wording.
            // Gray, minimal, gold and the remaining themes fall to the generic permission notice
            // built from the app name.
            binding.confirmText.text = if (FeatureFlags.isRedTheme()) {
                "${activity.getString(R.string.appName)}稍后会向您申请获取相关权限，在此，我们会对一些重要权限做说明，请您仔细审阅并理解。"
            } else if (FeatureFlags.isGridTheme()) {
                "我们将通过协议向您说明:"
            } else if (FeatureFlags.isCrimsonTheme() || FeatureFlags.isOrangeTheme()) {
                ""
            } else {
                activity.getString(R.string.appName) + "软件稍后将向您申请获取相关权限，在此，我们对一些重要权限的使用作出解释说明，请您仔细阅读并充分理解。"
            }
        }

        // The permission list is filled only outside the red, crimson, orange-red and gold themes;
        // for those themes dayList is left exactly as the layout defines it.
        if (!(FeatureFlags.isRedTheme() || FeatureFlags.isCrimsonTheme() || FeatureFlags.isOrangeRedTheme() || FeatureFlags.isGoldTheme())) {
            binding.dayList.apply {
                // Nested scrolling is turned off so the list does not run its own nested scroll
                // against an enclosing scrolling parent in the dialog.
                isNestedScrollingEnabled = false
                if (FeatureFlags.isGridTheme()) {
                    // Grid theme: two columns, so the four cards below form two rows. The spacing
                    // decoration is given the same span count of 2 and must change together with
                    // the GridLayoutManager's count.
                    layoutManager = GridLayoutManager(activity, 2)
                    addItemDecoration(
                        GridSpacingItemDecoration(
                            2, DisplayMetricsHelper.dp2px(10), false
                        )
                    )
                    val adapter = AgreementAdapter()
                    this.adapter = adapter
                    // Items appear in the order they are added: collect, permission, security,
                    // share. Each model pairs a drawable with one sentence.
                    val list = ArrayList<AgreementModel>()
                    list.add(
                        AgreementModel(
                            R.drawable.ic_agreement_collect,
                            "我们会根据您使用服务的具体功能需要，收集必要的用户个人信息。"
                        )
                    )
                    list.add(
                        AgreementModel(
                            R.drawable.ic_agreement_permission,
                            "基于您对系统权限的授权同意，您有权拒绝或取消授权;您可以通过协议查看我们调用具体应用权限的情况。"
                        )
                    )
                    list.add(
                        AgreementModel(
                            R.drawable.ic_agreement_security,
                            "我们会采取业界先进的安全措施保护您的信息安全。"
                        )
                    )
                    list.add(AgreementModel(R.drawable.ic_agreement_share, "未经您同意，我们不会主动与第三方共享或对外提供您的个人信息。"))
                    adapter.setList(list)
                } else {
                    // Other themes stack four entries (browse, storage, device, location) in one
                    // column. Transparent 8 dp dividers only add vertical space between them.
                    layoutManager = LinearLayoutManager(activity)
                    addItemDecoration(
                        HorizontalDividerItemDecoration.Builder(activity)
                            .size(DisplayMetricsHelper.dp2px(8))
                            .color(Color.TRANSPARENT)
                            .build()
                    )
                    val adapter = AgreementAdapter()
                    this.adapter = adapter

                    val list = ArrayList<AgreementModel>()
                    list.add(
                        AgreementModel(
                            R.drawable.ic_agreement_browse,
                            "我们为您提供了「仅浏览」模式，该模式下，您无需注册、登录本软件即可以游客模式浏览内容。此种情况下，我们仍可能收集您的设备信息，包括设备型号、唯一设备标识符如IMEI/IMSI信息、设备MAC地址、软件安装列表、软件版本号等）、日志信息，并根据不同使用场景所需获取相关权限；"
                        )
                    )
                    list.add(
                        AgreementModel(
                            R.drawable.ic_agreement_storage,
                            "读取存储空间是为了获取缓存信息，实现android软件功能。"
                        )
                    )
                    list.add(
                        AgreementModel(
                            R.drawable.ic_agreement_device,
                            "读取设备信息是为了对用户进行标识区分。"
                        )
                    )
                    list.add(
                        AgreementModel(
                            R.drawable.ic_agreement_location,
                            "读取位置是为了定位当地天气信息，提供区域化的服务。"
                        )
                    )
                    adapter.setList(list)
                }
            }
        }

        // Link label wording varies: red and gold share one, crimson has another, all others get
        // the default. Minimal sets it too, although the view was hidden above.
        binding.tvPrivacy.text = if (FeatureFlags.isRedTheme() || FeatureFlags.isGoldTheme()) {
            "《用户协议》及《隐私协议》"
        } else if (FeatureFlags.isCrimsonTheme()) {
            "《用户协议》及《隐私政策》"
        } else {
            "《服务协议》及《隐私协议》"
        }
        // FullAgreementSpanBuilder supplies the title's clickable text. The two lines that follow
        // set the movement method and highlight that its links need to react to taps cleanly.
        binding.titleText.text =
            buildSpan(FullAgreementSpanBuilder(activity))
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        binding.titleText.highlightColor = Color.TRANSPARENT
        // Tapping the row ticks the checkbox at once so the user sees the tick, then posts
        // allowClick and dismiss 700 ms later on the checkbox. Each tap in that window posts its
        // own delayed runnable.
        binding.contentLayout.setOnClickListener {
            binding.agreeCheckBox.isChecked = true
            binding.agreeCheckBox.postDelayed({
                allowClick()
                dialog.dismiss()
            }, 700)
        }
        // The checkbox forwards its click to the row, so both share one agree flow. Even if the
        // click had just unticked the box, the row handler sets it back to checked.
        binding.agreeCheckBox.setOnClickListener {
            binding.contentLayout.performClick()
        }
        // Refuse button. Crimson, orange-red and gold finish the activity outright. Other themes
        // open the second-chance dialog when this one is cancelable, and otherwise finish the
        // activity. Every path ends by dismissing this dialog.
        binding.okButton.setOnClickListener {
            if (FeatureFlags.isCrimsonTheme() || FeatureFlags.isOrangeRedTheme() || FeatureFlags.isGoldTheme()) {
                activity.finish()
            } else {
                if (isCancelable) {
                    dialog.dismiss()
                    // showMustAgreeDialog's cancel reopens this dialog with isCancelable false.
                    // The next refusal then reaches the finish branch, so the user gets exactly
                    // one second chance.
                    showMustAgreeDialog(activity, allowClick)
                } else {
                    activity.finish()
                }
            }
            dialog.dismiss()
        }
        // A non-cancelable dialog's refuse button finishes the activity, so its label is changed
        // to '退出' to match.
        if (!isCancelable) {
            binding.okButton.text = "退出"
        }
        dialog.setContentView(binding.root)

        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        // Outside taps and the back key are both disabled, so only the row, the checkbox or the
        // refuse button can close this dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 确认弹窗
     */
    fun showConfirmDialog(
        activity: FragmentActivity,
        confirm: () -> Unit
    ): Dialog {
        // Two-button confirm dialog: the confirm view runs the callback and then dismisses, and
        // the cancel view only dismisses. Back and outside taps are disabled.
        val dialog = Dialog(activity, R.style.CommonDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.confirm_dialog, null)

        val huanienngttmm = view.findViewById<ShapeTextView>(R.id.tv_confirm)
        huanienngttmm.setOnClickListener {
            confirm()
            dialog.dismiss()
        }

        val huanienEnNhy = view.findViewById<ShapeTextView>(R.id.tv_cancel)
        huanienEnNhy.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(view)

        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 文本输入弹窗
     */
    fun showTextInputDialog(
        activity: Context,
        content: String,
        confirm: (String) -> Unit
    ) {
        // No show listener sizes this window, so it keeps whatever size the CommonDialogStyle
        // theme and the text_input_dialog layout produce.
        val dialog = Dialog(activity, R.style.CommonDialogStyle)
        val inflater = LayoutInflater.from(activity)
        val dialogView = inflater.inflate(R.layout.text_input_dialog, null)

        // 内容输入框，并设置默认内容
        val tvContent = dialogView.findViewById<AppCompatEditText>(R.id.et_content)
        // Prefilled with the caller's content, so the dialog edits an existing value rather than
        // starting blank.
        tvContent.setText(content)

        // 拿到取消按钮 并设置点击事件
        val tvCancel = dialogView.findViewById<View>(R.id.tv_cancel)
        // 设置取消按钮点击事件
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        // 拿到确认按钮 并设置点击事件
        val tvConfirm = dialogView.findViewById<View>(R.id.tv_confirm)
        // 设置确认按钮点击事件
        tvConfirm.setOnClickListener {
            // The text is read at tap time, so the callback gets what is typed now. If the field
            // was cleared, that is an empty string, and nothing here checks it.
            confirm(tvContent.text.toString())
            dialog.dismiss()
        }
        // 设置弹窗内容
        dialog.setContentView(dialogView)
        // 设置弹窗是否可以点击外部关闭
        dialog.setCanceledOnTouchOutside(false)
        // 设置弹窗是否可以取消
        dialog.setCancelable(false)
        // 显示弹窗
        dialog.show()
    }


    /**
     * 倒计时弹窗
     */
    fun showCountdownDialog(
        activity: Activity,
        confirm: () -> Unit,
        cancel: () -> Unit = {}
    ): Dialog {
        // Built with the default theme. Only the gold theme resizes the window and runs the
        // countdown; other themes show a plain two-button dialog that back or an outside tap can
        // close.
        val dialog = Dialog(activity)
        val inflater = LayoutInflater.from(activity)
        val dialogView = inflater.inflate(R.layout.countdown_dialog, null)

        // 取消按钮
        val tvCancel = dialogView.findViewById<TextView>(R.id.btn_cancel)
        // 取消按钮 点击事件
        tvCancel.setOnClickListener {
            // Cancel runs its callback before dismissing. A back press or outside tap dismisses
            // without calling cancel, because no cancel listener is set.
            cancel()
            dialog.dismiss()
        }

        // 确定按钮
        val tvConfirm = dialogView.findViewById<TextView>(R.id.btn_confirm)
        // 确定按钮 点击事件
        tvConfirm.setOnClickListener {
            confirm()
            dialog.dismiss()
        }
        // 设置弹窗内容
        dialog.setContentView(dialogView)
        // Gold theme only: a counter set to 10 and a holder carrying the cancel label go to
        // ConfirmCountdownTask, together with the confirm button, the timer, the confirm callback
        // and the dialog.
        if (FeatureFlags.isGoldTheme()) {
            // 倒计时时间
            val mTimerCount = LoadCounter()
            mTimerCount.count = 10
            // 按钮文案
            val tvCancelText = ConstellationHolder()
            // The label '注销' travels to the task in this holder; the tvCancel view itself is never
            // given to the task.
            tvCancelText.text = "注销"
            // java.util.Timer runs its tasks on a background thread of its own, so the task's
            // run() executes off the main thread; it is scheduled with no initial delay and
            // repeats every 1000 ms.
            val timer = Timer()
            val timerTask = ConfirmCountdownTask(
                activity,
                mTimerCount,
                tvConfirm,
                tvCancelText,
                timer,
                confirm,
                dialog
            )
            // 设置定时器
            timer.schedule(timerTask, 0, 1000)
            // Any way of dismissing (either button, back or an outside tap) cancels both the task
            // and the timer. No tick runs after close, and the timer's thread, which would
            // otherwise keep running, is released.
            dialog.setOnDismissListener {
                timerTask.cancel()
                timer.cancel()
            }
            // Set before show(): full width, content height and centered, with dialog_background
            // replacing the theme's window background.
            val window = dialog.window
            if (window != null) {
                val params = window.attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.CENTER
                window.setBackgroundDrawableResource(R.color.dialog_background)
                window.attributes = params
            }
        }
        // 设置弹窗是否可以点击外部关闭
        dialog.setCanceledOnTouchOutside(true)
        // 设置弹窗是否可以取消
        dialog.setCancelable(true)
        // The window attributes are in place before this call, so the gold theme's first layout
        // already uses them.
        dialog.show()
        return dialog
    }


    /**
     * 顶部对齐的弹窗
     */
    fun showTopAlignedDialog(context: Activity): Dialog {
        // Default-themed dialog pinned to the top of the screen: a solid background colour from
        // resources, no dimming, and a width slightly narrower than the screen.
        val dialog = Dialog(context)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.top_aligned_dialog, null)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    context,
                    R.color.dialog_background
                )
            )
        )
        // A dim amount of 0 leaves the screen behind the dialog fully visible.
        dialog.window?.setDimAmount(0f)

        dialog.setContentView(dialogView)
        // Attributes are changed after show(), and reassigning window.attributes pushes the new
        // gravity and width to the window that is already shown.
        dialog.show()
        val params = dialog.window?.attributes
        params?.gravity = Gravity.TOP
        // The width is the screen width minus 60 pixels, not dp. A 1080 px screen gives 1020 px,
        // and the margin looks narrower on denser screens.
        params?.width = ScreenUtils.getScreenWidth() - 60
        dialog.window?.attributes = params

        return dialog
    }

    /**
     * 星座选择弹窗
     */
    fun showConstellationSelectDialog(
        activity: Activity?,
        selectedPosition: Int,
        selectPosition: (Int) -> Unit
    ): Dialog? {
        // Returns null instead of a dialog when the activity is missing or destroyed, so every
        // caller must handle a null result.
        if (activity == null || activity.isDestroyed) return null

        val dialog = Dialog(activity, R.style.CommonDialogStyle)
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.constellation_select_dialog, null)

        val ivClose = dialogView.findViewById<ImageView>(R.id.iv_close)
        val rvConstellation = dialogView.findViewById<RecyclerView>(R.id.rv_constellation)
        // Red theme lays the signs out in three columns and every other theme in two.
        val spanCount = if (FeatureFlags.isRedTheme()) 3 else 2
        rvConstellation.layoutManager = GridLayoutManager(activity, spanCount)
        // Transparent 8 dp dividers act purely as vertical spacing between items, and
        // showLastDivider adds that gap after the last item too.
        rvConstellation.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(activity)
                .size(DisplayMetricsHelper.dp2px(8))
                .color(Color.TRANSPARENT)
                .showLastDivider()
                .build()
        )
        // The same signIds list feeds the adapter's items and defines what each reported position
        // means.
        val list = ConstellationHelper.INSTANCE.signIds
        // selectedPosition goes to the adapter so that the current choice can be marked when the
        // grid opens.
        val adapter = ConstellationSelectAdapter(R.layout.item_constellation_select, selectedPosition, list)
        // The reported position indexes the list from ConstellationHelper.signIds, so callers
        // depend on that order.
        adapter.setOnItemClickListener { _, _, position ->
            selectPosition(position)
            // One tap both reports the choice and closes the dialog, so there is no separate
            // confirm step.
            dialog.dismiss()
        }
        rvConstellation.adapter = adapter

        dialog.setContentView(dialogView)
        // The close icon is the only other way out, because back and outside taps are disabled
        // just below.
        ivClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        return dialog
    }

    /**
     * 两个按钮的弹窗
     */
    fun showTwoButtonDialog(
        activity: Context,
        confirm: () -> Unit,
        cancel: () -> Unit
    ): Dialog {
        // Back and outside taps can close this dialog, and they dismiss without calling cancel;
        // only the cancel button runs it.
        val dialog = Dialog(activity, R.style.CommonDialogStyle)

        val dialogView = LayoutInflater.from(activity)
            .inflate(R.layout.two_button_dialog, null)

        // 取消按钮
        val tvCancel = dialogView.findViewById<TextView>(R.id.btn_cancel)
        // 取消按钮点击事件
        tvCancel.setOnClickListener {
            // The cancel button dismisses before calling cancel, while the confirm button below
            // calls confirm before dismissing.
            dialog.dismiss()
            cancel()
        }

        // 确认按钮
        val tvConfirm = dialogView.findViewById<TextView>(R.id.btn_confirm)
        // 确认按钮点击事件
        tvConfirm.setOnClickListener {
            confirm()
            dialog.dismiss()
        }
        // 设置弹窗
        dialog.setContentView(dialogView)
        //设置弹窗是否可以点击外部关闭
        dialog.setCanceledOnTouchOutside(true)
        //设置弹窗是否可以取消
        dialog.setCancelable(true)
        // 显示弹窗
        dialog.show()

        return dialog
    }

    /***
     * 用户隐私协议
     */
    fun showPrivacyAgreeDialog(
        activity: Activity,
        allowClick: (Dialog) -> Unit,
        cancel: () -> Unit

    ): Dialog {
        // The agree view passes the Dialog to allowClick instead of dismissing it, so the caller
        // decides when it closes. Repeated taps call allowClick again while the dialog is open.
        val dialog = Dialog(activity, R.style.CommonDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.privacy_agree_dialog, null)

        val yinsiYhy = view.findViewById<TextView>(R.id.tv_left)
        val yinsikk = view.findViewById<View>(R.id.tv_agree)
        val guanbiNm = view.findViewById<View>(R.id.iv_close)
        // The close icon is shown only for the red and gold themes; in other themes the left
        // button is the single way to refuse.
        guanbiNm.visibility = if (FeatureFlags.isRedTheme() || FeatureFlags.isGoldTheme()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        guanbiNm.setOnClickListener {
            // Both refusal routes, the close icon and the left button, call cancel and then
            // dismiss.
            cancel()
            dialog.dismiss()
        }
        yinsikk.setOnClickListener {
            allowClick(dialog)
        }
        yinsiYhy.setOnClickListener {
            cancel()
            dialog.dismiss()
        }

        dialog.setContentView(view)

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /***
     * 用户隐私协议
     */
    fun showAgreeDialog(
        activity: Context,
        allowClick: () -> Unit
    ) {
        // Each lookup here is null-tolerant through ?.apply. If the layout lacks one of these ids,
        // that wiring is skipped instead of throwing.
        val dialog = Dialog(activity, R.style.CommonDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.agree_dialog, null)

        val yinsiYhy = view.findViewById<TextView>(R.id.tv_allow)
        yinsiYhy?.apply {
            setOnClickListener {
                allowClick()
                dialog.dismiss()
            }
        }
        // Refuse only dismisses; no callback tells the caller that the user declined.
        val yinsikk = view.findViewById<TextView>(R.id.tv_refuse)
        yinsikk?.apply {
            setOnClickListener {
                dialog.dismiss()
            }
        }
        val message = view.findViewById<TextView>(R.id.tv_agreement_content)
        message?.apply {
            // ServiceAgreementBuilder produces the agreement span. LinkMovementMethod makes its
            // links respond to taps, and the transparent highlight avoids a coloured flash when
            // one is pressed.
            text = buildSpan(ServiceAgreementBuilder(activity))
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
        dialog.setContentView(view)

        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * 激励视频广告弹框
     */
    fun showRewardAdDialog(
        activity: FragmentActivity,
        allowClick: () -> Unit
    ): Dialog {
        // Reward-video prompt: only confirmLayout runs allowClick. The message text and the icon
        // both simply dismiss, and back and outside taps are disabled.
        val dialog = Dialog(activity, R.style.CommonDialogStyle)
        val binding = DialogRewardVideoAdConfirmBinding.inflate(activity.layoutInflater)
        binding.confirmLayout.setOnClickListener {
            allowClick()
            dialog.dismiss()
        }
        binding.messageText.setOnClickListener {
            dialog.dismiss()
        }
        binding.iconImage.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)

        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * @Description 欢迎弹框
     */
    fun showWelcomeDialog(
        activity: Activity,
        allowClick: () -> Unit
    ): Dialog {
        // The right button accepts, running allowClick and then dismissing. The left button and
        // the close icon dismiss without any callback.
        val dialog = Dialog(activity, R.style.CommonDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.welcome_dialog, null)

        val yinsiYhy = view.findViewById<TextView>(R.id.tv_left)
        val guanbiNm = view.findViewById<ImageView>(R.id.iv_close)
        val yinsikk = view.findViewById<TextView>(R.id.tv_right)

        yinsikk.setOnClickListener {
            allowClick()
            dialog.dismiss()
        }
        yinsiYhy.setOnClickListener {
            dialog.dismiss()
        }
        guanbiNm.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(view)

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 确认取消弹窗
     */
    fun showConfirmCancelDialog(
        activity: Context,
        confirmClick: () -> Unit,
        cancelClick: () -> Unit = {}
    ): Dialog {
        // Default theme. Only the gold theme gets full width, content height, centering and the
        // dialog_background window background, all applied before show().
        val dialog = Dialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.confirm_cancel_dialog, null)

        val guanbiNm = view.findViewById<View>(R.id.btn_cancel)
        guanbiNm.setOnClickListener {
            cancelClick()
            dialog.dismiss()
        }
        val yinsikk = view.findViewById<View>(R.id.btn_confirm)
        yinsikk.setOnClickListener {
            confirmClick()
            dialog.dismiss()
        }
        dialog.setContentView(view)
        if (FeatureFlags.isGoldTheme()) {
            val window = dialog.window
            if (window != null) {
                val lp = window.attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                lp.gravity = Gravity.CENTER
                window.setBackgroundDrawableResource(R.color.dialog_background)
                window.attributes = lp
            }
        }
        // Back and outside taps can close this dialog, and they dismiss without calling
        // cancelClick, which runs only from the cancel button.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }


    /***
     * 二次确认协议
     */
    fun showMustAgreeDialog(
        activity: FragmentActivity,
        allowClick: () -> Unit
    ): Dialog {
        // Second-chance dialog reached from a refusal in either agreement dialog. Confirm grants
        // through allowClick. Cancel opens showPrivacyDialog with isCancelable false, whose refuse
        // button then finishes the activity, so this loop runs at most one round.
        val dialog = Dialog(activity, R.style.CommonDialogStyle)
        val binding = DialogYinsiConfirmBinding.inflate(activity.layoutInflater)
        // The message is built from the app name read from resources at the time the dialog opens.
        binding.messageText.text = "您需要同意本隐私政策才能继续使用${activity.getString(R.string.appName)}"
        binding.confirmButton.setOnClickListener {
            allowClick()
            dialog.dismiss()
        }
        binding.cancelButton.setOnClickListener {
            // The replacement dialog is shown before this one is dismissed, so there is no moment
            // with neither on screen.
            showPrivacyDialog(activity, false, allowClick)
            dialog.dismiss()
        }

        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }


    /**
     * 居中的弹窗
     */
    fun showCenterDialog(context: Activity): Dialog {
        // Default theme, centered, full width and content height. Outside taps are disabled, but
        // setCancelable is left at its default, so the back key can still close it.
        val dialog = Dialog(
            context
        )
        val dialogView = LayoutInflater.from(context).inflate(R.layout.center_dialog, null)
        dialogView.findViewById<View>(R.id.iv_close)
            .setOnClickListener {
                dialog.dismiss()
            }

        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    context,
                    R.color.dialog_background
                )
            )
        )

        dialog.setContentView(dialogView)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        val params = dialog.window?.attributes
        params?.gravity = Gravity.CENTER
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = params

        return dialog
    }

    /**
     * 内容弹窗
     */
    fun showContentDialog(
        activity: Context, content: String,
        confirm: () -> Unit
    ) {
        // Shows the caller's text with cancel and confirm. Back and outside taps are disabled, so
        // the user must tap one of the two buttons.
        val dialog = Dialog(activity, R.style.CommonDialogStyle)
        val inflater = LayoutInflater.from(activity)
        val dialogView = inflater.inflate(R.layout.content_dialog, null)

        // 内容文本，并设置内容
        val tvContent = dialogView.findViewById<TextView>(R.id.tv_content)
        tvContent.text = content

        // 拿到取消按钮 并设置点击事件
        val tvCancel = dialogView.findViewById<View>(R.id.tv_cancel)
        // 设置取消按钮点击事件
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        // 拿到确认按钮 并设置点击事件
        val tvConfirm = dialogView.findViewById<View>(R.id.tv_confirm)
        // 设置确认按钮点击事件
        tvConfirm.setOnClickListener {
            confirm()
            dialog.dismiss()
        }
        // 设置弹窗内容
        dialog.setContentView(dialogView)
        // 设置弹窗是否可以点击外部关闭
        dialog.setCanceledOnTouchOutside(false)
        // 设置弹窗是否可以取消
        dialog.setCancelable(false)
        // 显示弹窗
        dialog.show()
    }

    /**
     * 内容确认弹窗
     */
    fun showContentConfirmDialog(
        activity: Context, content: String,
        confirm: () -> Unit
    ) {
        // Same flow as showContentDialog on the content_confirm_dialog layout, with the buttons
        // looked up inline instead of kept in local values.
        val dialog = Dialog(activity, R.style.CommonDialogStyle)
        val inflater = LayoutInflater.from(activity)
        val dialogView = inflater.inflate(R.layout.content_confirm_dialog, null)

        // 内容文本，并设置内容
        val tvContent = dialogView.findViewById<TextView>(R.id.tv_content)
        tvContent.text = content

        // 设置取消按钮点击事件
        dialogView.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }
        // 设置确认按钮点击事件
        dialogView.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            confirm()
            dialog.dismiss()
        }
        // 设置弹窗内容
        dialog.setContentView(dialogView)
        // 设置弹窗是否可以点击外部关闭
        dialog.setCanceledOnTouchOutside(false)
        // 设置弹窗是否可以取消
        dialog.setCancelable(false)
        // 显示弹窗
        dialog.show()
    }

    /**
     * 奖励弹窗
     */
    fun showRewardDialog(
        activity: Activity,
        listener: DialogClickListener
    ): Dialog {
        // Reward dialog: the right button and the close icon both call onRightClick, and the left
        // button calls onLeftClick; all three dismiss afterwards.
        val dialog = Dialog(activity, R.style.CommonDialogStyle)

        val view = LayoutInflater.from(activity).inflate(R.layout.reward_dialog, null)

        val jubao = view.findViewById<TextView>(R.id.tv_left)
        val clo = view.findViewById<ImageView>(R.id.iv_reward_close)
        val sure = view.findViewById<TextView>(R.id.tv_right)
        val adLayout = view.findViewById<LinearLayout>(R.id.ll_ad_container)

        if (!(FeatureFlags.isCrimsonTheme() || FeatureFlags.isMinimalTheme())) {
            // Except in the crimson and minimal themes, activity must be an AdBaseActivity,
            // because the cast throws ClassCastException for any other Activity.
            AdHelper.AdLoader.loadAd(activity as AdBaseActivity<*, *>, adLayout)
        }
        // The right button and the close icon are made visible 1500 ms after this call, posted on
        // the main looper and not tied to the dialog's lifetime.
        Handler(Looper.getMainLooper()).postDelayed({
            sure.visibility = View.VISIBLE
            clo.visibility = View.VISIBLE
        }, 1500)

        clo.setOnClickListener {
            // The close icon reports onRightClick just like the right button, so the listener
            // cannot tell these two exits apart.
            listener.onRightClick()
            dialog.dismiss()
        }

        sure.setOnClickListener {
            listener.onRightClick()
            dialog.dismiss()
        }

        jubao.setOnClickListener {
            listener.onLeftClick()
            dialog.dismiss()
        }

        dialog.setContentView(view)

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /***
     * 看完广告得奖励
     */
    fun showRewardPointDialog(
        activity: AdBaseActivity<*, *>,
        barrierBean: ReceiveGoldData,
        name: String,
        allowClick: (Dialog) -> Unit = { n -> n.dismiss() },
        cancel: () -> Unit = {}

    ): Dialog {
        // Full-screen reward result. It shows the points earned and optionally a double-reward
        // button, loads an ad into ll_ad_container, and runs a countdown task over the tips text
        // and both close views.
        val dialog = Dialog(activity, R.style.FullScreenDialog)
        val view = LayoutInflater.from(activity).inflate(R.layout.reward_point_dialog, null)

        val yinsiYhy = view.findViewById<RelativeLayout>(R.id.rl_double)
        val jinbi = view.findViewById<TextView>(R.id.tv_gold)
        val close = view.findViewById<ImageView>(R.id.iv_close)
        val bind = view.findViewById<TextView>(R.id.tv_close)

        val layout1 = view.findViewById<LinearLayout>(R.id.ll_ad_container)
        val title = view.findViewById<TextView>(R.id.tv_title)
        val goodTag = view.findViewById<TextView>(R.id.tv_point_money)
        val tips = view.findViewById<TextView>(R.id.tv_tips)
        val shinging = view.findViewById<View>(R.id.iv_shine)
        RewardAnimHelper.bindView(shinging)
        // Rendered as point≈money followed by '元', each taken from the data fields' toString.
        goodTag.text = "${barrierBean.point.toString()}≈${barrierBean.money.toString()}元"

        // A name longer than 8 characters becomes the whole title. A shorter name is wrapped in a
        // template, so 'x' becomes '恭喜您，完成x任务'.
        if (name.length > 8) {
            title.text = name
        } else {
            title.text = "恭喜您，完成${name}任务"
        }
        // activity is already typed as AdBaseActivity, so unlike showRewardDialog no cast is
        // needed to load the ad.
        AdHelper.AdLoader.loadAd(activity, layout1)
        close.setOnClickListener {
            // The close icon and the close text both dismiss first and then call cancel.
            dialog.dismiss()
            cancel()
        }
        bind.setOnClickListener {
            dialog.dismiss()
            cancel()
        }
        yinsiYhy.setOnClickListener {
            // The double button passes the dialog to allowClick. The default lambda just dismisses
            // it, and a caller's own lambda must dismiss it too or the dialog stays open.
            allowClick(dialog)
        }
        // The counter starts at 4. The task also holds the tips text, the close text, the close
        // icon and the timer, and it ticks every 1000 ms from now.
        val mTimerCount = LoadCounter()
        mTimerCount.count = 4
        val timer = Timer()
        val timerTask = CountdownTask(activity, mTimerCount, tips, bind, close, timer)
        // 设置定时器
        timer.schedule(timerTask, 0, 1000)

        // receivePoint is divided by 10000f before formatting and shown with a leading plus. For
        // example, 25000 gives 2.5f to PointFormatter.format.
        jinbi.text = "+${PointFormatter.format(barrierBean.receivePoint / 10000f)}"
        // The double button appears only for non-members with accessDoublePoint equal to 1, and
        // then the plain close text is hidden. In every other case the close text shows and the
        // double button is gone.
        if (ProjectConfig.config.isNotMember()                      //非会员
            && barrierBean.accessDoublePoint == 1) {   //可以翻倍
            // The animation is started on the double button just before the button is made
            // visible.
            RewardAnimHelper.show(yinsiYhy)
            yinsiYhy.visibility = View.VISIBLE
            bind.visibility = View.GONE
        } else {
            yinsiYhy.visibility = View.GONE
            bind.visibility = View.VISIBLE
        }
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * Callback pair for showRewardDialog: onLeftClick fires from tv_left, and onRightClick fires
     * from both tv_right and the close icon.
     */
    interface DialogClickListener {
        fun onLeftClick()
        fun onRightClick()
    }

    /***
     * 用户隐私协议
     */
    fun showAgreementDialog(
        activity: FragmentActivity,
        isCancelable: Boolean,
        allowClick: () -> Unit
    ): Dialog {
        // Stricter agreement dialog. The confirm button grants only when agreeCheckBox is ticked
        // and otherwise shows a toast. The theme rules resemble showPrivacyDialog's but use other
        // views and span builders, and a feed ad may load into adContent.
        val dialog = Dialog(activity, R.style.CommonDialogStyle)
        val binding = DialogAgreementStrictModeBinding.inflate(activity.layoutInflater)
        if (FeatureFlags.isRedTheme() || FeatureFlags.isCrimsonTheme() || FeatureFlags.isGoldTheme()) {
            // Here disagreeText carries the title line: red, crimson and gold get the welcome
            // line, and gray gets the fixed notice.
            binding.disagreeText.setText("欢迎来到${activity.getString(R.string.appName)}")
        } else if (FeatureFlags.isGrayTheme()) {
            binding.disagreeText.setText("温馨提示")
        }
        // Same null-or-empty folding as in showPrivacyDialog: without an id, contentText keeps the
        // layout's text.
        var businessId = AdConfigCache.businessId
        businessId = if (businessId.isNullOrEmpty()) "" else businessId
        if (businessId.isNotEmpty()) {
            // The first matching theme check wins, and some wordings differ from
            // showPrivacyDialog's; orange here reads with an exclamation mark.
            binding.contentText.setText(
                if (FeatureFlags.isRedTheme()) {
                    "欢迎您使用${activity.getString(R.string.appName)}（$businessId）"
                } else if (FeatureFlags.isGridTheme()) {
                    "感谢您信任并使用${activity.getString(R.string.appName)}!（$businessId） "
                } else if (FeatureFlags.isGridTheme() || FeatureFlags.isGoldTheme()) {
                    "欢迎使用${activity.getString(R.string.appName)}（$businessId） "
                } else if (FeatureFlags.isOrangeTheme()) {
                    "感谢您信任和使用${activity.getString(R.string.appName)}!（$businessId） "
                } else if (FeatureFlags.isGrayTheme()) {
                    "${activity.getString(R.string.appName)}小伙伴（$businessId）！"
                } else if (FeatureFlags.isMinimalTheme()) {
                    "欢迎来到${activity.getString(R.string.appName)}($businessId)"
                } else if (FeatureFlags.isOrangeRedTheme()) {
                    "欢迎来到${activity.getString(R.string.appName)}（$businessId）"
                } else {
                    "亲爱的用户($businessId)："
                }
            )
        }
        if (!FeatureFlags.isOrangeRedTheme()) {
            // The policy paragraph goes into cancelText. Red uses AgreementSpanBuilderAlt, orange
            // ServiceAgreementBuilder, gray NoticeTextBuilder and gold AgreementSpanBuilder, each
            // with link handling set before the span is built.
            binding.cancelText.text = if (FeatureFlags.isRedTheme()) {
                binding.cancelText.movementMethod = LinkMovementMethod.getInstance()
                binding.cancelText.highlightColor = Color.TRANSPARENT
                buildSpan(AgreementSpanBuilderAlt)
            } else if (FeatureFlags.isOrangeTheme()) {
                binding.cancelText.movementMethod = LinkMovementMethod.getInstance()
                binding.cancelText.highlightColor = Color.TRANSPARENT
                buildSpan(ServiceAgreementBuilder(activity))
            } else if (FeatureFlags.isCrimsonTheme()) {
                ""
            } else if (FeatureFlags.isGridTheme()) {
                "\t\t我们依据相关法律制定了“用户服务协议”和”隐私政策”，请您在点击“同意”前仔细阅读并充分理解相关条款。为方便帮助您了解我们收集、使用、存储和共享个人信息的情况，以及您所享有的相关权利，我们提供了隐私政策供您查阅。"
            } else if (FeatureFlags.isGrayTheme()) {
                binding.cancelText.movementMethod = LinkMovementMethod.getInstance()
                binding.cancelText.highlightColor = Color.TRANSPARENT
                buildSpan(NoticeTextBuilder(activity))
            } else if (FeatureFlags.isMinimalTheme()) {
                binding.cancelText.text
            } else if (FeatureFlags.isGoldTheme()) {
                binding.cancelText.movementMethod = LinkMovementMethod.getInstance()
                binding.cancelText.highlightColor = Color.TRANSPARENT
                buildSpan(AgreementSpanBuilder(activity))
            } else {
                "我们依据最新的法律,向您说明" + activity.getString(R.string.appName) + "APP的隐私政策,特向您推送本提示。请您阅读并充分理解相关条款。"
            }


            // linkText holds the permission paragraph. Gold gets a long statement on required
            // versus optional personal data, crimson clears it, and the remaining themes use the
            // generic notice.
            binding.linkText.text = if (FeatureFlags.isRedTheme()) {
                "${activity.getString(R.string.appName)}稍后会向您申请获取相关权限，在此，我们会对一些重要权限做说明，请您仔细审阅并理解。"
            } else if (FeatureFlags.isGridTheme()) {
                "我们将通过协议向您说明:"
            } else if (FeatureFlags.isCrimsonTheme()) {
                ""
            } else if (FeatureFlags.isGoldTheme()) {
                "根据“常见类型移动互联网应用程序必要个人信息范围规定”，本APP属于实用工具类，需提供设备信息和位置信息后即可使用基本功能服务。保护用户隐私是我们的一项基本原则，在为您提供服务的同时，我们需要使用您的个人信息，您可查阅隐私政策了解我们使用您个人信息的情况。请您知悉，您同意隐私政策仅代表您已经了解应用提供的功能，并不代表您已经同意我们可以收集您的非必要个人信息，非必要个人信息比如权限的使用会根据您使用我们APP过程中的授权情况单独征求您的同意。"
            } else {
                activity.getString(R.string.appName) + "软件稍后将向您申请获取相关权限，在此，我们对一些重要权限的使用作出解释说明，请您仔细阅读并充分理解。"
            }
        }

        // Unlike showPrivacyDialog, this list also stays empty for the minimal theme.
        if (!(FeatureFlags.isRedTheme() || FeatureFlags.isCrimsonTheme() || FeatureFlags.isMinimalTheme() || FeatureFlags.isOrangeRedTheme() || FeatureFlags.isGoldTheme())) {
            binding.listView.apply {
                isNestedScrollingEnabled = false
                // Both branches below assign their own layout manager, replacing this one before
                // the list is laid out.
                layoutManager = LinearLayoutManager(activity)
                if (FeatureFlags.isGridTheme()) {
                    layoutManager = GridLayoutManager(activity, 2)
                    addItemDecoration(
                        GridSpacingItemDecoration(
                            2, DisplayMetricsHelper.dp2px(10), false
                        )
                    )
                    val adapter = AgreementAdapter()
                    this.adapter = adapter
                    val list = ArrayList<AgreementModel>()
                    list.add(
                        AgreementModel(
                            R.drawable.ic_agreement_collect,
                            "我们会根据您使用服务的具体功能需要，收集必要的用户个人信息。"
                        )
                    )
                    list.add(
                        AgreementModel(
                            R.drawable.ic_agreement_permission,
                            "基于您对系统权限的授权同意，您有权拒绝或取消授权;您可以通过协议查看我们调用具体应用权限的情况。"
                        )
                    )
                    list.add(
                        AgreementModel(
                            R.drawable.ic_agreement_security,
                            "我们会采取业界先进的安全措施保护您的信息安全。"
                        )
                    )
                    list.add(
                        AgreementModel(
                            R.drawable.ic_agreement_share,
                            "未经您同意，我们不会主动与第三方共享或对外提供您的个人信息。"
                        )
                    )
                    adapter.setList(list)
                } else {
                    layoutManager = LinearLayoutManager(activity)
                    addItemDecoration(
                        HorizontalDividerItemDecoration.Builder(activity)
                            .size(DisplayMetricsHelper.dp2px(8))
                            .color(Color.TRANSPARENT)
                            .build()
                    )
                    val adapter = AgreementAdapter()
                    this.adapter = adapter
                    val list = ArrayList<AgreementModel>()
                    list.add(
                        AgreementModel(
                            R.drawable.ic_agreement_browse,
                            "我们为您提供了「仅浏览」模式，该模式下，您无需注册、登录本软件即可以游客模式浏览内容。此种情况下，我们仍可能收集您的设备信息，包括设备型号、唯一设备标识符如IMEI/IMSI信息、设备MAC地址、软件安装列表、软件版本号等）、日志信息，并根据不同使用场景所需获取相关权限；"
                        )
                    )
                    list.add(
                        AgreementModel(
                            R.drawable.ic_agreement_storage,
                            "读取存储空间是为了获取缓存信息，实现android软件功能。"
                        )
                    )
                    list.add(
                        AgreementModel(
                            R.drawable.ic_agreement_device,
                            "读取设备信息是为了对用户进行标识区分。"
                        )
                    )
                    list.add(
                        AgreementModel(
                            R.drawable.ic_agreement_location,
                            "读取位置是为了定位当地天气信息，提供区域化的服务。"
                        )
                    )
                    adapter.setList(list)
                }
            }
        }
        // AgreementTextBuilder receives this dialog's binding as well as the activity, so the
        // title span can reach this dialog's views.
        binding.titleText.text =
            buildSpan(
                AgreementTextBuilder(
                    binding,
                    activity
                )
            )

        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        binding.titleText.highlightColor = Color.TRANSPARENT
        binding.confirmButton.setOnClickListener {
            // The tick is read at tap time, and nothing in this function ticks the box, so the
            // user has to tick it before confirming.
            if (binding.agreeCheckBox.isChecked) {
                allowClick()
                dialog.dismiss()
            } else {
                ToastUtil.showShort("请先阅读并同意协议")
            }
        }
        // This button is the decline path. The orange-red theme always finishes the activity.
        // Next, if FeatureFlags asks to finish on refuse, the activity finishes. Otherwise a
        // cancelable dialog gets the second-chance dialog and a non-cancelable one finishes.
        binding.agreeButton.setOnClickListener {
            // Dismissed before any branch, so the dialog is gone whether the activity finishes or
            // the second-chance dialog opens.
            dialog.dismiss()
            if (FeatureFlags.isOrangeRedTheme()) {
                activity.finish()
            } else if (FeatureFlags.shouldFinishOnRefuse()) {
                activity.finish()
            } else if (isCancelable) {
                dialog.dismiss()
                showMustAgreeDialog(activity, allowClick)
            } else {
                activity.finish()
            }
        }
        // A non-cancelable dialog's decline button always finishes the activity, so its label
        // reads '退出'.
        if (!isCancelable) {
            binding.agreeButton.text = "退出"
        }
        // The feed ad loads only when AdConfigCache.isCompliant is false, and even then not for
        // the red, crimson, gold, grid or orange-red themes.
        if (!AdConfigCache.isCompliant) {
            if (!(FeatureFlags.isRedTheme() || FeatureFlags.isCrimsonTheme() || FeatureFlags.isGoldTheme() || FeatureFlags.isGridTheme() || FeatureFlags.isOrangeRedTheme())
            ) {
                AdLoaderHelper.loadAndShowFeedAd(activity, binding.adContent)
            }
        }
        dialog.setContentView(binding.root)

        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 确认弹窗
     */
    fun showConfirmOnlyDialog(
        activity: FragmentActivity,
        confirm: () -> Unit
    ): Dialog {
        // Same wiring as showConfirmDialog on the confirm_only_dialog layout: confirm runs the
        // callback and then dismisses, cancel only dismisses, and back and outside taps are
        // disabled.
        val dialog = Dialog(activity, R.style.CommonDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.confirm_only_dialog, null)

        val huanienngttmm = view.findViewById<ShapeTextView>(R.id.tv_confirm)
        huanienngttmm.setOnClickListener {
            confirm()
            dialog.dismiss()
        }

        val huanienEnNhy = view.findViewById<ShapeTextView>(R.id.tv_cancel)
        huanienEnNhy.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(view)

        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }
    /**
     * 保存弹窗
     */
    fun showSaveDialog(
        context: Activity,
        save: () -> Unit
    ): Dialog {
        // Save runs save() without dismissing, so the dialog stays open after saving. Only the
        // close icon or the back key, left cancelable by default, closes it.
        val dialog = Dialog(
            context
        )
        val dialogView = LayoutInflater.from(context).inflate(R.layout.save_dialog, null)
        dialogView.findViewById<View>(R.id.iv_close)
            .setOnClickListener {
                dialog.dismiss()
            }
        dialogView.findViewById<View>(R.id.tv_save)
            .setOnClickListener {
                save()
            }
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    context,
                    R.color.dialog_background
                )
            )
        )
        // The red theme keeps the default dim behind the window, while every other theme turns
        // dimming off.
        if (!FeatureFlags.isRedTheme()) {
            dialog.window?.setDimAmount(0f)
        }
        dialog.setContentView(dialogView)
        dialog.show()
        val params = dialog.window?.attributes
        params?.gravity = Gravity.CENTER
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        // The red theme uses content height and every other theme fills the screen height; the
        // width is full in both cases.
        if (FeatureFlags.isRedTheme()) {
            params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        } else {
            params?.height = WindowManager.LayoutParams.MATCH_PARENT
        }
        dialog.window?.attributes = params

        return dialog
    }

    /***
     * 节气弹窗
     */
    fun showSolarTermDialog(
        activity: FragmentActivity,
        solarTerms: String
    ): Dialog {
        // Looks up the background, icon and description for the given term. The close icon, back
        // or an outside tap can close the dialog.
        val dialog = Dialog(activity, R.style.CommonDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.solar_term_dialog, null)

        val huanienngttmm = view.findViewById<View>(R.id.iv_solar_term_close)
        val yinsiYhy = view.findViewById<LinearLayout>(R.id.ll_solar_term_bg)
        val title = view.findViewById<TextView>(R.id.tv_name)
        val tymg = view.findViewById<ImageView>(R.id.iv_solar_term_icon)
        val content = view.findViewById<TextView>(R.id.tv_content)

        // A name with no case of its own falls to solarTermInfo's else branch, so any unmatched
        // text shows the 大寒 card under the title given here.
        val holder = solarTermInfo(solarTerms)

        yinsiYhy.setBackgroundResource(holder.bgRes)
        tymg.setImageResource(holder.iconRes)
        title.text = solarTerms
        content.text = holder.desc

        huanienngttmm.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(view)

        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * 协议确认弹窗
     */
    fun showPolicyConfirmDialog(
        activity: FragmentActivity,
        confirm: () -> Unit
    ): Dialog {
        // tv_name is shown only for the red, crimson, gray, orange-red and gold themes and is gone
        // for all others.
        val dialog = Dialog(activity, R.style.CommonDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.policy_confirm_dialog, null)

        val tvName = view.findViewById<View>(R.id.tv_name)
        tvName.visibility = if (FeatureFlags.isRedTheme() || FeatureFlags.isCrimsonTheme() || FeatureFlags.isGrayTheme() || FeatureFlags.isOrangeRedTheme() || FeatureFlags.isGoldTheme()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        view.findViewById<ShapeTextView>(R.id.tv_confirm).setOnClickListener {
            confirm()
            dialog.dismiss()
        }
        view.findViewById<ShapeTextView>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }
        val tvContent = view.findViewById<AppCompatTextView>(R.id.tv_content)
        // 不同主题使用不同的强调色
        val highlightColor = getStringColor(
            if (FeatureFlags.isRedTheme()) {
                "#D43D3C"
            } else if (FeatureFlags.isCrimsonTheme()) {
                "#D23C36"
            } else if (FeatureFlags.isOrangeTheme()) {
                "#D4713C"
            } else if (FeatureFlags.isGrayTheme()) {
                "#333333"
            } else if (FeatureFlags.isOrangeRedTheme()) {
                "#FF4F13"
            } else if (FeatureFlags.isGoldTheme()) {
                "#AA906A"
            } else {
                "#ED2415"
            }
        )
        // PolicyTextHelper.highlight styles tvContent with the theme's accent colour chosen above,
        // which falls back to a default red for unlisted themes, and hands link taps to
        // PolicyLinkClick for this activity.
        PolicyTextHelper.highlight(tvContent, highlightColor, PolicyLinkClick(activity))

        dialog.setContentView(view)
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(false)
        // Only the gray theme lets back close the dialog, and outside taps never close it in any
        // theme.
        dialog.setCancelable(FeatureFlags.isGrayTheme())
        dialog.show()
        return dialog
    }

    /***
     * 节气映射
     */
    private fun solarTermInfo(term: String): SolarTermInfo {
        // Picks background, icon and description by exact string match on the term's Chinese name.
        // 大寒 has no case of its own and is the else branch, which also catches any unknown or
        // misspelled name.
        return when (term) {
            "冬至" -> SolarTermInfo(
                R.drawable.bg_solar_term_winter_solstice,
                R.drawable.img_solar_term_winter_solstice,
                "雅称：仲冬、冬至节、亚岁；\n" +
                        "公历时间：12月21-23日；\n" +
                        "黄道位置：黄经270度；\n" +
                        "斗指方向：斗柄指向子；\n" +
                        "气候特点：昼短夜长、天寒地冻；\n" +
                        "冬至三候：一候鹖鴠不鸣、二候虎始交、三候荔挺出；\n" +
                        "七十二番花信风：一候瑞香、二候粉蝶、三候猩猩花。"
            )

            "处暑" -> SolarTermInfo(
                R.drawable.bg_solar_term_end_of_heat,
                R.drawable.img_solar_term_end_of_heat,
                "雅称：仲秋、白露降、收割月；\n" +
                        "公历时间：8月22-24日；\n" +
                        "黄道位置：黄经150度；\n" +
                        "斗指方向：斗柄指向申；\n" +
                        "气候特点：天气闷热、暑热消退；\n" +
                        "处暑三候：一候鹰乃祭鸟；二候天地始肃、三候禾乃登；\n" +
                        "七十二番花信风：一候紫薇 、二候金灯、三候桔梗。"
            )

            "大暑" -> SolarTermInfo(
                R.drawable.bg_solar_term_major_heat,
                R.drawable.img_solar_term_major_heat,
                "雅称：仲夏、土润溽暑、涸流；\n" +
                        "公历时间：7月22-24日；\n" +
                        "黄道位置：黄经120度；\n" +
                        "斗指方向：斗柄指向未；\n" +
                        "气候特点：高温酷热、雷暴频繁；\n" +
                        "大暑三候：一候腐草为萤；二候土润溽暑、三候大雨时行；\n" +
                        "七十二番花信风：一候荷花 、二候槐花、三候玉簪。"
            )

            "夏至" -> SolarTermInfo(
                R.drawable.bg_solar_term_summer_solstice,
                R.drawable.img_solar_term_summer_solstice,
                "雅称：仲夏、鹿角解、日永；\n" +
                        "公历时间：6月20-22日；\n" +
                        "黄道位置：黄经90度；\n" +
                        "斗指方向：斗柄指向午；\n" +
                        "气候特点：暴雨增多，高温潮湿；\n" +
                        "夏至三候：一候鹿角解、二候蝉始鸣、三候半夏生；\n" +
                        "七十二番花信风：一候绣球 、二候百合、三候合欢。"
            )

            "大雪" -> SolarTermInfo(
                R.drawable.bg_solar_term_major_snow,
                R.drawable.img_solar_term_major_snow,
                "雅称：季冬、荔挺出、雁北乡；\n" +
                        "公历时间：12月6-8日；\n" +
                        "黄道位置：黄经255度；\n" +
                        "斗指方向：斗柄指向壬；\n" +
                        "气候特点：气温显降，降水增多；\n" +
                        "大雪三候：一候鹖鴠不鸣、二候虎始交、三候荔挺出；\n" +
                        "七十二番花信风：一候枇杷、二候仙人掌、三候海芋。"
            )

            "小寒" -> SolarTermInfo(
                R.drawable.bg_solar_term_minor_cold,
                R.drawable.img_solar_term_minor_cold,
                "雅称：大寒、水泽腹坚；\n" +
                        "公历时间：1月5-7日；\n" +
                        "黄道位置：黄经285度；\n" +
                        "斗指方向：斗柄指向癸；\n" +
                        "气候特点：大风降温、气温最低；\n" +
                        "小寒三候：一候雁北乡、二候鹊始巢、三候雉始鸲；\n" +
                        "七十二番花信风：一候蜡梅、二候山茶、三候水仙。"
            )

            "小暑" -> SolarTermInfo(
                R.drawable.bg_solar_term_minor_heat,
                R.drawable.img_solar_term_minor_heat,
                "雅称：大暑、薰风月、伏日；\n" +
                        "公历时间：7月6-8日；\n" +
                        "黄道位置：黄经105度；\n" +
                        "斗指方向：斗柄指向丁；\n" +
                        "气候特点：气温升高，雷暴变多；\n" +
                        "小暑三候：候温风至、二候蟋蟀居宇、三候鹰始鸷；\n" +
                        "七十二番花信风：一候凌霄 、二候石竹、三候茉莉。"
            )

            "小满" -> SolarTermInfo(
                R.drawable.bg_solar_term_grain_buds,
                R.drawable.img_solar_term_grain_buds,
                "雅称：仲夏、蚕丝茧、小暑月；\n" +
                        "公历时间：5月20-22日；\n" +
                        "黄道位置：黄经60度；\n" +
                        "斗指方向：斗柄指向巳；\n" +
                        "气候特点：气温升高，降雨增多；\n" +
                        "小满三候：一候苦菜秀、二候靡草死、三候小暑至；\n" +
                        "七十二番花信风：一候月季 、二候忍冬、三候石榴。"
            )

            "寒露" -> SolarTermInfo(
                R.drawable.bg_solar_term_cold_dew,
                R.drawable.img_solar_term_cold_dew,
                "雅称：霜月、秋菊、鸿雁归；\n" +
                        "公历时间：10月7-9日；\n" +
                        "黄道位置：黄经195度；\n" +
                        "斗指方向：斗柄指向辛；\n" +
                        "气候特点：少雨干燥、晨露更凉；\n" +
                        "寒露三候：一候鸿雁来宾、二候雀入大水为蛤、三候菊有黄华；\n" +
                        "七十二番花信风：一候夹竹桃 、二候扶桑、三候鸡冠。"
            )

            "小雪" -> SolarTermInfo(
                R.drawable.bg_solar_term_minor_snow,
                R.drawable.img_solar_term_minor_snow,
                "雅称：仲冬、雪初残；\n" +
                        "公历时间：11月22-23日；\n" +
                        "黄道位置：黄经240度；\n" +
                        "斗指方向：斗柄指向亥；\n" +
                        "气候特点：冷气南下，气温下降；\n" +
                        "小雪三候：一候虹藏不见、二候天气上升地气下、三候闭塞而成冬；\n" +
                        "七十二番花信风：一候茶梅、二候芭蕉、三候茗花。"
            )

            "惊蛰" -> SolarTermInfo(
                R.drawable.bg_solar_term_awakening_of_insects,
                R.drawable.img_solar_term_awakening_of_insects,
                "雅称：仲春、桃始华、户户梨花飞；\n" +
                        "公历时间：3月5-6日；\n" +
                        "黄道位置：黄经345度；\n" +
                        "斗指方向：斗柄指向甲；\n" +
                        "气候特点：春雷乍动、雨水增多；\n" +
                        "惊蛰三候：一候桃始华、二候仓庚鸣、三候鹰化为鸠；\n" +
                        "七十二番花信风：一候桃花、二候棣棠、三候蔷薇。"
            )

            "春分" -> SolarTermInfo(
                R.drawable.bg_solar_term_spring_equinox,
                R.drawable.img_solar_term_spring_equinox,
                "雅称：仲春、日中、簪花节、春半；\n" +
                        "公历时间：3月19-22日；\n" +
                        "黄道位置：黄经0度；\n" +
                        "斗指方向：斗柄指向卯；\n" +
                        "气候特点：天气温暖、阳光明媚；\n" +
                        "春分三候：一候元鸟至、二候雷乃发声、三候始电；\n" +
                        "七十二番花信风：一候海棠、二候梨花、三候木兰。"
            )

            "清明" -> SolarTermInfo(
                R.drawable.bg_solar_term_clear_and_bright,
                R.drawable.img_solar_term_clear_and_bright,
                "雅称：季春、三春、桃李辰、踏青节；\n" +
                        "公历时间：4月4-5日；\n" +
                        "黄道位置：黄经15度；\n" +
                        "斗指方向：斗柄指向乙；\n" +
                        "气候特点：气温转暖、阳光明媚；\n" +
                        "清明三候：一候桐始华、二候田鼠化为鴽、三候虹始见；\n" +
                        "七十二番花信风：一候桐花、二候麦花、三候柳花。"
            )

            "白露" -> SolarTermInfo(
                R.drawable.bg_solar_term_white_dew,
                R.drawable.img_solar_term_white_dew,
                "雅称：季秋、秋分、鸿雁来；\n" +
                        "公历时间：9月7-9日；\n" +
                        "黄道位置：黄经165度；\n" +
                        "斗指方向：斗柄指向庚；\n" +
                        "气候特点：日照减弱、天气渐凉；\n" +
                        "白露三候：一候鸿雁来；二候玄鸟归、三候群鸟养羞；\n" +
                        "七十二番花信风：一候桂花 、二候剪秋罗、三候秋海棠。"
            )

            "秋分" -> SolarTermInfo(
                R.drawable.bg_solar_term_autumn_equinox,
                R.drawable.img_solar_term_autumn_equinox,
                "雅称：仲秋、桂秋、月正圆；\n" +
                        "公历时间：9月22-24日；\n" +
                        "黄道位置：黄经180度；\n" +
                        "斗指方向：斗柄指向酉；\n" +
                        "气候特点：温差变大、气温下降；\n" +
                        "秋分三候：一候雷始收声、二候蛰虫坯户、三候水始涸；\n" +
                        "七十二番花信风：一候蓼花 、二候金钱、三候碧蝉。"
            )

            "立冬" -> SolarTermInfo(
                R.drawable.bg_solar_term_start_of_winter,
                R.drawable.img_solar_term_start_of_winter,
                "雅称：孟冬、冬节、初冬；\n" +
                        "公历时间：11月7-8日；\n" +
                        "黄道位置：黄经225度；\n" +
                        "斗指方向：斗柄指向乾；\n" +
                        "气候特点：日照缩短、阴雨寒冻；\n" +
                        "立冬三候：一候水始冰、二候地始冻、三候雉入大水为蜃；\n" +
                        "七十二番花信风：一候木芙蓉、二候美人蕉、三候青葙。"
            )

            "立夏" -> SolarTermInfo(
                R.drawable.bg_solar_term_start_of_summer,
                R.drawable.img_solar_term_start_of_summer,
                "雅称：孟夏、夏节、槐夏、立夏节；\n" +
                        "公历时间：5月5-7日；\n" +
                        "黄道位置：黄经45度；\n" +
                        "斗指方向：斗柄指向巽；\n" +
                        "气候特点：炎暑将临，雷雨增多；\n" +
                        "立夏三候：一候蝼蝈鸣、二候蚯蚓出、三候王瓜生；\n" +
                        "七十二番花信风：一候蔷薇 、二候杜鹃、三候芍药。"
            )

            "立春" -> SolarTermInfo(
                R.drawable.bg_solar_term_start_of_spring,
                R.drawable.img_solar_term_start_of_spring,
                "雅称：孟春、岁首、阳节、立春节；\n" +
                        "公历时间：2月3-5日；\n" +
                        "黄道位置：黄经315度；\n" +
                        "斗指方向：斗柄指向艮；\n" +
                        "气候特点：气温回升、风和日暖；\n" +
                        "立春三候：一候东风解冻、二候蟄虫始振、三候鱼陟负冰；\n" +
                        "七十二番花信风：一候迎春花，二候樱花，三候望春花"
            )

            "立秋" -> SolarTermInfo(
                R.drawable.bg_solar_term_start_of_autumn,
                R.drawable.img_solar_term_start_of_autumn,
                "雅称：早秋、秋节、临秋；\n" +
                        "公历时间：8月7-9日；\n" +
                        "黄道位置：黄经135度；\n" +
                        "斗指方向：斗柄指向坤；\n" +
                        "气候特点：降雨减少、湿度下降；\n" +
                        "立秋三候：一候凉风至、二候白露生、三候寒蝉鸣；\n" +
                        "七十二番花信风：一候木槿 、二候凤仙、三候牵牛。"
            )

            "芒种" -> SolarTermInfo(
                R.drawable.bg_solar_term_grain_in_ear,
                R.drawable.img_solar_term_grain_in_ear,
                "雅称：季夏、饯梅、麦秋至；\n" +
                        "公历时间：6月5-7日；\n" +
                        "黄道位置：黄经75度；\n" +
                        "斗指方向：斗柄指向丙；\n" +
                        "气候特点：气温升高，降雨增多；\n" +
                        "芒种三候：一候苦菜秀、二候靡草死、三候小暑至；\n" +
                        "七十二番花信风：一候蜀葵 、二候萱草、三候栀子。"
            )

            "谷雨" -> SolarTermInfo(
                R.drawable.bg_solar_term_grain_rain,
                R.drawable.img_solar_term_grain_rain,
                "雅称：暮春、雨生百谷、萍始生；\n" +
                        "公历时间：4月19-21日；\n" +
                        "黄道位置：黄经30度；\n" +
                        "斗指方向：斗柄指向辰；\n" +
                        "气候特点：阳光明媚、降水骤多；\n" +
                        "谷雨三候：一候萍始生、二候鸣鸠拂其羽、三候戴胜降于桑；\n" +
                        "七十二番花信风：一候牡丹、二候荼蘼、三候楝花。"
            )

            "雨水" -> SolarTermInfo(
                R.drawable.bg_solar_term_rain_water,
                R.drawable.img_solar_term_rain_water,
                "雅称：正月中、送暖、洗藻、淑气；\n" +
                        "公历时间：2月18-20日；\n" +
                        "黄道位置：黄经330度；\n" +
                        "斗指方向：斗柄指向寅；\n" +
                        "气候特点：日光温暖、降水增多；\n" +
                        "雨水三候：一候獭祭鱼、二候鸿雁来、三候草木萌动；\n" +
                        "七十二番花信风：一候菜花、二候杏花、三候李花。"
            )

            "霜降" -> SolarTermInfo(
                R.drawable.bg_solar_term_frost_descent,
                R.drawable.img_solar_term_frost_descent,
                "雅称：季秋、霜辰、青女月；\n" +
                        "公历时间：10月23-24日；\n" +
                        "黄道位置：黄经210度；\n" +
                        "斗指方向：斗柄指向戌；\n" +
                        "气候特点：气温骤降、秋燥明显；\n" +
                        "霜降三候：一候豺乃祭兽、二候草木黄落、三候蟄虫咸俯；\n" +
                        "七十二番花信风：一候菊花 、二候紫茉莉、三候曼陀罗。"
            )

            else -> SolarTermInfo(
                R.drawable.bg_solar_term_major_cold,
                R.drawable.img_solar_term_major_cold,
                "雅称：季冬、除夜、岁除日；\n" +
                        "公历时间：1月20-22日；\n" +
                        "黄道位置：黄经300度；\n" +
                        "斗指方向：斗柄指向丑；\n" +
                        "气候特点：天气严寒、寒潮频繁；\n" +
                        "大寒三候：一候鸡乳、二候征鸟厉疾、三候水泽腹；\n" +
                        "七十二番花信风：一候瑞香、二候兰花、三候山矾。"
            )
        }
    }

    /**
     * 单选列表弹窗：current 为初始选中项，选中后回调其序号
     */
    fun showPicker(activity: Activity, items: List<String>, current: Int, onSelected: (Int) -> Unit) {
        // Uses the platform AlertDialog with single-choice rows in the order of items. current
        // marks the preselected row, and -1 leaves none checked. The cancel button closes without
        // calling onSelected.
        android.app.AlertDialog.Builder(activity)
            .setSingleChoiceItems(items.toTypedArray(), current) { dialog, which ->
                dialog.dismiss()
                // Called after dismiss with the tapped row's index into items, so the callback can
                // open another dialog without this one still on screen.
                onSelected(which)
            }
            .setNegativeButton("取消", null)
            .show()
    }
}
