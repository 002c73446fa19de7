/*
 * An activity where the user picks one of twelve two-hour periods and the left or right eye, then
 * confirms to see the matching entry from a 24-entry text list in a message dialog. initView looks
 * up the views and attaches debounced click listeners. The period row opens a picker whose
 * callback, TimeSlotSelector, writes selectedTime and updates the label. The eye areas and check
 * boxes go through updateEyeSelection, which writes selectedEye. The confirm button checks that
 * both choices are set before query reads them, and the public static accessors let the listener
 * classes reach the private state.
 */
package com.ralterix.android.tools.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.tools.base.BaseLibActivity;
import com.ralterix.android.tools.base.BaseViewModel;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.CommonDialogs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import unnamed.ViewExtensions;
import unnamed.CommonDialogs;

public final class SaccadeActivity extends BaseLibActivity<BaseViewModel<?>> {

    /**
     * Single shared helper used to launch this activity; it is built through the marker-taking
     * constructor with a null argument.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * query treats every value other than 0 as the right eye, so the confirm handler must reject
     * -1 before query runs.
     */
    private int selectedEye = -1; // -1=未选, 0=左眼, 1=右眼
    /**
     * Index into timeSlots, 0 to 11 once chosen; it is only written by setSelectedTime from the
     * picker callback.
     */
    private int selectedTime = -1; // 存储选中的时辰索引
    /**
     * These view references come from findViewById in initView and may be null if the layout lacks
     * an id, so every later use checks for null first.
     */
    private View leftEyeView, confirmView;
    private SmoothCheckBox leftCheckBox;
    private View rightEyeView;
    private ImageView icon;
    private SmoothCheckBox rightCheckBox;
    private TextView timeText;
    private View timeSlotView;

    // 时辰数据
    private final ArrayList timeSlots = CollectionsKt.arrayListOf(
            "子时(23:00-01:00)", "丑时(01:00-03:00)", "寅时(03:00-05:00)",
            "卯时(05:00-07:00)", "辰时(07:00-09:00)", "巳时(09:00-11:00)",
            "午时(11:00-13:00)", "未时(13:00-15:00)", "申时(15:00-17:00)",
            "酉时(17:00-19:00)", "戌时(19:00-21:00)", "亥时(21:00-23:00)"
    );

    // 占卜内容（24条描述）
    private final ArrayList tips = CollectionsKt.arrayListOf(
            // 左眼12时辰（0-11）
            "贵人相助，会有不错的好运，注意身边出现的人哦！",
            "最近出现的烦心事比较多，大小事情困扰着你，适当给自己放松一下。",
            "有朋自远方来，许久未见的亲朋好友可能会来看你。",
            "贵人/贵客来访，让你的生活出现转机，多注意留意身边出现的新面孔。",
            "许久不见的朋友可能会再次相逢。",
            "可能近来有好处可以捞，目前的你颇有利用价值，别人都会让你三分。",

            "长期耕耘的事情可能会有结果，即将松一口气，准备享受成果吧。",
            "打赌或玩麻将需要注意哦，不要输光的时候才后悔。",
            "想到的事情可以马上去做，最近成功的几率很大。",
            "近来虽然很忙，好在事情都会有好的结果，帮助别人的同时也在帮助自己。",
            "不要怕事情多，脚踏实地的去做，很多问题都会随着你的探索迎刃而解。",
            "近来的你可能受到多方肯定，再加把劲，成为更好的自己。",

            // 右眼12时辰（12-23）
            "有人请你吃饭，可以省下一笔钱，但目的不明，要仔细斟酌。",
            "有人在思念着你，可能是家中长辈，如果太久没见，打个电话问候一下吧。",
            "喜事将近，可能是钱财也可能是事业，大胆抓住身边出现的机会。",
            "平安顺利，如果你在忧思可能会发生危险的事情，吉人自有天相，放宽心吧。",
            "钱财/好事可能不知不觉流失，在花钱/近期事项上，多加注意。",
            "身边可能出现对你不利的人/事，如果近期有工作变动/要事发生，需多加小心。",
            "可能会发生不好的事情，为人处事需谨言慎行。",
            "可能会有略小的好事发生，虽小但也是好事，期待一下吧。",
            "有异性在想你哦，也可能你的贵人是最近出现的异性，赶快回忆一下吧。",
            "可能会认识新的朋友，趣味相同。",
            "可能要去参加朋友/同事举办的聚会，打扮的漂亮一点，没准会有好事发生。",
            "注意口舌之争，莫议他人是非，否则可能会招来麻烦。"
    );

    /**
     * The static accessors here and below give the anonymous listeners and TimeSlotSelector access
     * to private fields and methods.
     */
    public static final int getSelectedEye(SaccadeActivity $this) {
        return $this.selectedEye;
    }

    /**
     * Runs query with no checks of its own; the caller must already have made sure that
     * selectedTime and selectedEye are set.
     */
    public static final void runQuery(SaccadeActivity $this) {
        $this.query();
    }

    public static final void selectEye(SaccadeActivity $this, boolean isLeft) {
        $this.updateEyeSelection(isLeft);
    }

    /**
     * Both boxes are unchecked first, so after any tap only the chosen box stays checked.
     * selectedEye is updated even when a check box is null.
     */
    private final void updateEyeSelection(boolean isLeft) {
        SmoothCheckBox box = this.leftCheckBox;
        if (box != null) {
            box.setChecked(false, false);
        }

        box = this.rightCheckBox;
        if (box != null) {
            box.setChecked(false, false);
        }

        // Left maps to 0 and right to 1, the two values query tells apart.
        if (isLeft) {
            this.selectedEye = 0; // 左眼
            box = this.leftCheckBox;
            if (box != null) {
                box.setChecked(true, true);
            }
        } else {
            this.selectedEye = 1; // 右眼
            box = this.rightCheckBox;
            if (box != null) {
                box.setChecked(true, true);
            }
        }

    }

    /**
     * Returns the field itself, so the picker and TimeSlotSelector index the same list that holds
     * the labels.
     */
    public static final ArrayList getTimeSlots(SaccadeActivity $this) {
        return $this.timeSlots;
    }

    public static final int getSelectedTime(SaccadeActivity $this) {
        return $this.selectedTime;
    }

    /**
     * Picks the entry from tips by eye and period. For example, the left eye with selectedTime 3
     * reads index 3, and the right eye with selectedTime 3 reads index 15. selectedTime must be 0
     * to 11 or get throws; a value of -1 with the left eye would throw.
     */
    private final void query() {
        // 左眼(0号位): 查 selectedTime (0-11)
        // 右眼(1号位): 查 selectedTime + 12 (索引12-23)
        String tip;
        if (this.selectedEye == 0) {
            tip = (String)this.tips.get(this.selectedTime);
        } else {
            tip = (String)this.tips.get(this.selectedTime + 12);
        }

        // Throws if the selected list entry is null, before the dialog is shown.
        Intrinsics.checkNotNull(tip);
        // 显示结果
        CommonDialogs.INSTANCE.showMessageDialog(this, tip, () -> Unit.INSTANCE);
    }

    /**
     * Stores the index with no range check; query and the label later index lists with it.
     */
    public static final void setSelectedTime(SaccadeActivity $this, int time) {
        $this.selectedTime = time;
    }


    /**
     * May return null before initView runs or if the layout has no time_text view.
     */
    public static final TextView getTimeText(SaccadeActivity $this) {
        return $this.timeText;
    }

    /**
     * Uses the plain BaseViewModel, since this screen keeps its state in fields rather than in a
     * view model.
     */
    @Override
    protected Class getViewModelClass() {
        return BaseViewModel.class;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_saccade;
    }

    @Override
    protected void initView() {
        // Sets up the immersive status bar with the title bar view as its reference, before any
        // listeners are attached.
        ImmersionBar.with(this).titleBar(this.getTitleBarView()).init();

        // 返回按钮
        View backView = this.findViewById(R.id.back);
        // The back view is the only lookup checked for non-null; the other views are optional and
        // guarded below.
        Intrinsics.checkNotNullExpressionValue(backView, "findViewById(...)");
        ViewExtensions.setDebouncedClickListener$default(backView, (long)0, null, new Function1() {
            // Tapping back closes the activity.
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                SaccadeActivity.this.finish();
            }

            // Bridges the Kotlin Function1 call to onClick by casting the argument to View and
            // returning Unit.
            @Override
            public Object invoke(Object p1) {
                this.onClick((View)p1);
                return Unit.INSTANCE;
            }

        }, 1, (Object)null);
        // Looked-up views are cached in fields so that updateEyeSelection and TimeSlotSelector can
        // reach them later.
        this.timeSlotView = this.findViewById(R.id.time_slot);
        this.timeText = (TextView)this.findViewById(R.id.time_text);
        this.leftEyeView = this.findViewById(R.id.left_eye);
        this.leftCheckBox = (SmoothCheckBox)this.findViewById(R.id.left_check_box);
        this.rightEyeView = this.findViewById(R.id.right_eye);
        this.rightCheckBox = (SmoothCheckBox)this.findViewById(R.id.right_check_box);
        this.confirmView = this.findViewById(R.id.confirm);
        this.icon = (ImageView)this.findViewById(R.id.icon);
        if (confirmView != null) {
            ViewExtensions.setDebouncedClickListener$default(this.confirmView, (long)0, null, new Function1() {
                public final void onClick(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The period is checked before the eye, so with nothing selected the user is
                    // first asked to choose a period.
                    if (SaccadeActivity.getSelectedTime(SaccadeActivity.this) == -1) {
                        SaccadeActivity.this.showToast("请选择时辰");
                    } else if (SaccadeActivity.getSelectedEye(SaccadeActivity.this) == -1) {
                        SaccadeActivity.this.showToast("请选择左/右眼");
                    } else {
                        // 确认开始占卜
                        SaccadeActivity.runQuery(SaccadeActivity.this);
                    }
                }

                @Override
                public Object invoke(Object p1) {
                    this.onClick((View)p1);
                    return Unit.INSTANCE;
                }
            }, 1, (Object)null);
        }

        // QUERY_TYPE defaults to 1 when the extra is absent. Any other value, such as 2 passed to
        // startActivity, hides the icon.
        if (getIntent().getIntExtra("QUERY_TYPE", 1) != 1) {
           if (icon != null) {
               icon.setVisibility(View.GONE);
           }
        }
        // 左眼点击区域
        if (this.leftEyeView != null) {
            // Tapping the left eye area selects the left eye, the same as tapping its check box
            // below.
            ViewExtensions.setDebouncedClickListener$default(leftEyeView, (long)0, null, new Function1() {
                public final void onClick(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    SaccadeActivity.selectEye(SaccadeActivity.this, true);
                }

                @Override
                public Object invoke(Object p1) {
                    this.onClick((View)p1);
                    return Unit.INSTANCE;
                }

            }, 1, (Object)null);
        }

        // 右眼点击区域
        if (this.rightEyeView != null) {
            // Tapping the right eye area selects the right eye, the same as tapping its check box
            // below.
            ViewExtensions.setDebouncedClickListener$default(rightEyeView, (long)0, null, new Function1() {
                public final void onClick(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    SaccadeActivity.selectEye(SaccadeActivity.this, false);
                }

                @Override
                public Object invoke(Object p1) {
                    this.onClick((View)p1);
                    return Unit.INSTANCE;
                }

            }, 1, (Object)null);
        }

        // 左眼勾选框
        if (this.leftCheckBox != null) {
            // The left check box goes through selectEye too, so both boxes are reset together and
            // only the left one ends up checked.
            ViewExtensions.setDebouncedClickListener$default(leftCheckBox, (long)0, null, new Function1() {
                public final void onClick(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    SaccadeActivity.selectEye(SaccadeActivity.this, true);
                }

                @Override
                public Object invoke(Object p1) {
                    this.onClick((View)p1);
                    return Unit.INSTANCE;
                }

            }, 1, (Object)null);
        }

        // 右眼勾选框
        if (this.rightCheckBox != null) {
            // The right check box mirrors the left one, so the right eye becomes the single
            // selection.
            ViewExtensions.setDebouncedClickListener$default(this.rightCheckBox, (long)0, null, new Function1() {
                public final void onClick(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    SaccadeActivity.selectEye(SaccadeActivity.this, false);
                }

                @Override
                public Object invoke(Object p1) {
                    this.onClick((View)p1);
                    return Unit.INSTANCE;
                }

            }, 1, (Object)null);
        }

        // 时辰选择
        if (this.timeSlotView != null) {
            // Each tap opens the period picker with a fresh callback bound to this activity.
            ViewExtensions.setDebouncedClickListener$default(this.timeSlotView, (long)0, null, new Function1() {
                public final void onClick(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    TimeSlotSelector cb = new TimeSlotSelector(SaccadeActivity.this);
                    // The starting position is the current selection when it is above 0, otherwise
                    // 0. For example, selectedTime 5 opens at 5, and both -1 and 0 open at 0.
                    int current = SaccadeActivity.getSelectedTime(SaccadeActivity.this) > 0 ? SaccadeActivity.getSelectedTime(SaccadeActivity.this) : 0;
                    CommonDialogs.INSTANCE.showPicker(
                            SaccadeActivity.this,
                        SaccadeActivity.getTimeSlots(SaccadeActivity.this), current, cb
                    );
                }

                @Override
                public Object invoke(Object p1) {
                    this.onClick((View)p1);
                    return Unit.INSTANCE;
                }
            }, 1, (Object)null);
        }

    }

    /**
     * Left empty because this screen observes no view-model data.
     */
    @Override
    protected void initDataObserver() {

    }


    public static final class Companion {
        private Companion() {
        }

        /**
         * Kotlin default-argument bridge: each set bit in mask replaces one argument with its
         * default. Bit 2 gives a null id, 4 gives i = 0, 8 gives value = 1 and 16 gives dark =
         * false. For example, mask 6 uses a null id and i = 0 but keeps value and dark as passed.
         */
        public static void startActivityWithDefaults(Companion companion, Context context, Integer id, int i, int value, boolean dark, int mask, Object marker) {
            companion.startActivity(context, (mask & 2) != 0 ? null : id, (mask & 4) != 0 ? 0 : i, (mask & 8) != 0 ? 1 : value, (mask & 16) != 0 ? false : dark);
        }

        /**
         * Builds an explicit Intent for this activity. Of its extras, initView reads QUERY_TYPE to
         * decide whether the icon is shown.
         */
        public final void startActivity(Context context, @LayoutRes Integer id, int i, int value, boolean dark) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, SaccadeActivity.class);
            // The layoutResID extra is left out when id is null, so a receiver sees it as absent
            // rather than holding a value.
            if (id != null) {
                intent.putExtra("layoutResID", id.intValue());
            }

            intent.putExtra("START_TYPE", i);
            intent.putExtra("QUERY_TYPE", value);
            intent.putExtra("darkID", dark);
            context.startActivity(intent);
        }

		/**
		 * Lets the static Companion field be created with a null marker, which then delegates to
		 * the private constructor.
		 */
		public Companion(DefaultConstructorMarker marker) {
			this();
		}
    }
}
