/*
 * Lets the user pick a birthday month and day, then opens the result screen with them. A picker
 * dialog, built on the first tap of the birthday field, stores the chosen month and day in two
 * fields and shows them as text. The search button reads those fields and, once a month has been
 * picked, starts BirthdayPersonResultActivity with the month, the day and this screen's status bar
 * color. Launcher builds the intent that opens this screen, and its $default method fills in
 * omitted arguments.
 */
package com.ralterix.android.tools.birth;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.tools.base.BaseLibActivity;
import com.ralterix.android.tools.base.BaseViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import unnamed.ViewExtensions;

public  final class BirthdayPersonActivity extends BaseLibActivity<BaseViewModel<?>> {

    /**
     * Shared entry point for starting this screen; the constructor argument is an unused marker.
     */
    public static final Launcher LAUNCHER = new Launcher(null);

    /**
     * Stays 0 until the picker listener first fires, so the search button reads 0 as nothing
     * chosen.
     */
    private int selectedMonth;
    private int selectedDay;

    /**
     * Built once on first use and reused, so the listener is attached only once and later taps
     * reopen the same dialog.
     */
    private final Lazy pickerLazy = LazyKt.lazy(new Function0() {

        public final BirthPickerDialog invoke() {
            BirthPickerDialog picker = new BirthPickerDialog(BirthdayPersonActivity.this);
            picker.setListener(new BirthPickerDialog.OnDateSelectedListener() {
                @Override
                public void onDateSelected(int month, int day) {
                    // For example, month 3 and day 7 show as "3-7", with no zero padding.
                    selectedMonth = month;
                    selectedDay = day;
                    ((TextView)findViewById(R.id.tv_birthday)).setText(selectedMonth + "-" + selectedDay);
                }
            });
            return picker;
        }
    });

    private final BirthPickerDialog getPicker() {
        return (BirthPickerDialog) pickerLazy.getValue();
    }


    @Override
    protected Class getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override

    protected int getLayoutId() {
        return R.layout.activity_birthday_person;
    }

    @Override

    protected void initView() {

        // Colors the status bar with getStatusBarColor and has ImmersionBar pad the title bar
        // below it.
        ImmersionBar.with(this)
                .titleBar(R.id.title_bar)
                .titleBar(R.id.title_bar)
                .statusBarColor(getStatusBarColor())
                .init();



        View backBut = findViewById(R.id.btn_back);
        ViewExtensions.setDebouncedClickListener$default(backBut, 0, null, new Function1() {

            public Object invoke(Object it) {
                // The back button just closes this screen.
                finish();

                return Unit.INSTANCE;
            }
        }, 1, null);




        View choiceBut = findViewById(R.id.tv_birthday);
        ViewExtensions.setDebouncedClickListener$default(choiceBut, 0, null, new Function1() {

            public Object invoke(Object it) {
                // Throws if the clicked view passed in is null.
                Intrinsics.checkNotNullParameter(it, "it");

                getPicker().show();

                return Unit.INSTANCE;
            }
        }, 1, (Object)null);



        View searchBut = findViewById(R.id.btn_search);
        ViewExtensions.setDebouncedClickListener$default(searchBut, 0, null, new Function1() {

            public Object invoke(Object it) {
                Intrinsics.checkNotNullParameter(it, "it");

                // Only the month is checked, because the listener sets month and day together.
                if (selectedMonth == 0) {
                    showToast("请选择生日");
                }else {

                    // Passes null as the layout resource, with the chosen month, the chosen day
                    // and the same status bar color used here.
                    BirthdayPersonResultActivity.Launcher.startActivity(BirthdayPersonActivity.this,(Integer) null,selectedMonth,selectedDay, getStatusBarColor());


                }



                return Unit.INSTANCE;
            }
        }, 1, (Object)null);

    }

    /**
     * Nothing is observed; all state here comes from the picker callback.
     */
    @Override
    protected void initDataObserver() {

    }


    public static  final class Launcher {

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The layout extra is written only when layoutResId is non-null, so the receiving screen
         * can tell when it is absent; the goto type and dark flag are always written.
         */
        public final void startActivity(Context context, @LayoutRes Integer layoutResId, Boolean dark, int gotoType) {
            Intrinsics.checkNotNullParameter(context, "context");

            Intent intent = new Intent(context, BirthdayPersonActivity.class);
            if (layoutResId != null) {
                intent.putExtra("layoutResID", layoutResId.intValue());
            }
            intent.putExtra("GOTO_TYPE", gotoType);
            intent.putExtra("darkID", dark);
            context.startActivity(intent);
        }

        /**
         * Fills omitted arguments: mask bit 2 gives a null layout, bit 4 gives dark false and bit
         * 8 gives gotoType 1. For example, mask 14 with only a context starts the screen with no
         * layout extra, dark false and type 1. The last parameter is ignored.
         */
        public static void startActivity$default(Launcher launcher, Context context, Integer layoutResId, Boolean dark, int gotoType, int mask, Object unused) {
            if ((mask & 2) != 0) {
                layoutResId = (Integer)null;
            }

            if ((mask & 4) != 0) {
                dark = false;
            }

            if ((mask & 8) != 0) {
                gotoType = 1;
            }

            launcher.startActivity(context, layoutResId, dark, gotoType);
        }

        private Launcher() {
        }
    }
}
