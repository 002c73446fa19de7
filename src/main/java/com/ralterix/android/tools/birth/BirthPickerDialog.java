/*
 * Shows a bottom-sheet dialog with two wheel pickers, one for month and one for day, and reports
 * the chosen pair to an optional listener when confirm is tapped. The constructor builds lazy
 * layout managers and adapters, then setupViews inflates the layout and wires the wheels and both
 * buttons, and only after that are the selections set to 1. The month wheel's callback refills the
 * day adapter and clamps selectedDay, and the day wheel's callback only sets selectedDay. Both
 * buttons dismiss the one dialog instance that show() displays.
 */
package com.ralterix.android.tools.birth;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.android.tools.base.CustomBaseDialog;
import com.ralterix.android.tools.base.CustomBottomDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;
import unnamed.ViewExtensions;

public final class BirthPickerDialog {

    /**
     * Lazy holders for the wheels' layout managers and adapters; each is built on its first getter
     * call, which first happens inside setupViews.
     */
    private final Lazy monthLayoutManager$delegate;
    private final Lazy dayLayoutManager$delegate;
    private RecyclerView monthRecycler;
    private RecyclerView dayRecycler;
    private TextView cancelView;
    private TextView confirmView;
    /**
     * Assigned at the end of setupViews; the click handlers and show() read it and throw
     * UninitializedPropertyAccessException if it is still null.
     */
    private CustomBaseDialog dialog;
    private final Context context;
    private OnDateSelectedListener listener;
    /**
     * Both selections are 1-based, matching the values in the adapters' lists rather than wheel
     * positions.
     */
    private int selectedMonth;
    private int selectedDay;
    private final Lazy monthAdapter$delegate;
    private final Lazy dayAdapter$delegate;

    public final Context getContext() {
        return context;
    }

    public final OnDateSelectedListener getListener() {
        return listener;
    }

    public final void setListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public BirthPickerDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;

        // Month and day each get their own manager showing five items; getContext() works here
        // because context is assigned just above.
        this.monthLayoutManager$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final PickerLayoutManager invoke() {
                return new PickerLayoutManager.Builder(getContext()).setVisibleItemCount(5).build();
            }
        });
        this.dayLayoutManager$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final PickerLayoutManager invoke() {
                return new PickerLayoutManager.Builder(getContext()).setVisibleItemCount(5).build();
            }
        });
        // The adapters come from shared factory singletons, so the month list starts as 1..12 and
        // the day list as 1..31.
        this.monthAdapter$delegate = LazyKt.lazy(MonthListSource.INSTANCE);
        this.dayAdapter$delegate = LazyKt.lazy(DayListSource.INSTANCE);
        // Must run after all four lazy holders are assigned, because setupViews calls their
        // getters.
        setupViews();
        // Set after setupViews, so confirming without touching either wheel reports month 1, day
        // 1.
        this.selectedMonth = 1;
        this.selectedDay = 1;
    }

    private final PickerLayoutManager getMonthLayoutManager() {
        return (PickerLayoutManager) this.monthLayoutManager$delegate.getValue();
    }

    private final PickerLayoutManager getDayLayoutManager() {
        return (PickerLayoutManager) this.dayLayoutManager$delegate.getValue();
    }

    private final PickerAdapter getMonthAdapter() {
        return (PickerAdapter) this.monthAdapter$delegate.getValue();
    }

    private final PickerAdapter getDayAdapter() {
        return (PickerAdapter) this.dayAdapter$delegate.getValue();
    }

    private final void setupViews() {
        CustomBottomDialog bottomDialog = new CustomBottomDialog(this.context, 0, 2, null);
        // Loads the picker layout into the bottom dialog; the four views are looked up from that
        // content below.
        bottomDialog.inflateContent(R.layout.zLRKxq);
        View contentView = bottomDialog.getContentView();
        // With no content view, all four view fields stay null and every wiring step below is
        // skipped, but the dialog is still stored and can be shown.
        this.monthRecycler = contentView != null ? (RecyclerView) contentView.findViewById(R.id.nqjCY) : null;
        this.dayRecycler = contentView != null ? (RecyclerView) contentView.findViewById(R.id.NUz) : null;
        this.cancelView = contentView != null ? (TextView) contentView.findViewById(R.id.k0Kl) : null;
        this.confirmView = contentView != null ? (TextView) contentView.findViewById(R.id.t7r80) : null;
        RecyclerView recyclerView = this.monthRecycler;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(getMonthLayoutManager());
        }
        RecyclerView recyclerView2 = this.dayRecycler;
        if (recyclerView2 != null) {
            recyclerView2.setLayoutManager(getDayLayoutManager());
        }
        RecyclerView recyclerView3 = this.monthRecycler;
        if (recyclerView3 != null) {
            recyclerView3.setAdapter(getMonthAdapter());
        }
        RecyclerView recyclerView4 = this.dayRecycler;
        if (recyclerView4 != null) {
            recyclerView4.setAdapter(getDayAdapter());
        }
        // Item positions are 0-based, so each callback adds 1; month position 3 becomes month 4.
        getMonthLayoutManager().setOnItemSelectedListener(new PickerLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(RecyclerView recyclerView, int i) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                BirthPickerDialog.this.selectedMonth = i + 1;
                // The day list is rebuilt each time the month changes, and selectedDay is clamped
                // to the new list's length; picking day 31 and then month 4 reports 30 until the
                // day wheel fires again.
                BirthPickerDialog.this.updateDayAdapter(BirthPickerDialog.this.selectedMonth);
                BirthPickerDialog.this.selectedDay = Math.min(BirthPickerDialog.this.selectedDay, BirthPickerDialog.this.getDayAdapter().getList().size());
            }
        });
        // Only updates the day value; the day list itself is changed only from the month callback.
        getDayLayoutManager().setOnItemSelectedListener(new PickerLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(RecyclerView recyclerView, int i) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                BirthPickerDialog.this.selectedDay = i + 1;
            }
        });
        TextView cancelText = this.cancelView;
        if (cancelText != null) {
            // The dismiss runs through a debounced click listener from the project's view helpers.
            ViewExtensions.setDebouncedClickListener$default(cancelText, 0L, null, new Function1() {
                public final void handleClick(View view) {
                    Dialog target = null;
                    Intrinsics.checkNotNullParameter(view, "it");
                    AppCompatDialog current = BirthPickerDialog.this.dialog;
                    if (current == null) {
                        // Cannot happen after the constructor returns, since setupViews stores the
                        // dialog before any click can arrive.
                        Intrinsics.throwUninitializedPropertyAccessException("mDialog");
                    } else {
                        target = current;
                    }
                    target.dismiss();
                }

                @Override
                public Object invoke(Object obj) {
                    handleClick((View) obj);
                    return Unit.INSTANCE;
                }
            }, 1, null);
        }
        TextView confirmText = this.confirmView;
        if (confirmText != null) {
            ViewExtensions.setDebouncedClickListener$default(confirmText, 0L, null, new Function1() {
                public final void handleClick(View view) {
                    Dialog target = null;
                    Intrinsics.checkNotNullParameter(view, "it");
                    // The listener is optional; with none set, confirm still dismisses without
                    // reporting.
                    OnDateSelectedListener currentListener = BirthPickerDialog.this.getListener();
                    if (currentListener != null) {
                        // Arguments go month first, then day, both 1-based.
                        currentListener.onDateSelected(BirthPickerDialog.this.selectedMonth, BirthPickerDialog.this.selectedDay);
                    }
                    AppCompatDialog current = BirthPickerDialog.this.dialog;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDialog");
                    } else {
                        target = current;
                    }
                    target.dismiss();
                }

                @Override
                public Object invoke(Object obj) {
                    handleClick((View) obj);
                    return Unit.INSTANCE;
                }
            }, 1, null);
        }
        // Lets back and outside taps close the sheet as well, which reports nothing to the
        // listener.
        bottomDialog.setCancelable(true);
        this.dialog = bottomDialog;
    }

    /**
     * Shows the dialog built in the constructor; repeated calls reuse the same instance and keep
     * the last wheel selections.
     */
    public final void show() {
        Dialog target = this.dialog;
        if (target == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDialog");
            target = null;
        }
        target.show();
    }

    /** Refills the day list with the days of the given month. */
    private final void updateDayAdapter(int i) {
        // Months are 1-based; the list is cleared and refilled in place, so the adapter object the
        // day wheel holds stays the same.
        switch (i) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                getDayAdapter().getList().clear();
                // Bound 32 gives days 1..31 for the seven long months.
                for (int i2 = 1; i2 < 32; i2++) {
                    getDayAdapter().getList().add(Integer.valueOf(i2));
                    getDayAdapter().notifyDataSetChanged();
                }
                break;
            // February always gets 1..29, as no year is known here.
            case 2:
                getDayAdapter().getList().clear();
                for (int i3 = 1; i3 < 30; i3++) {
                    getDayAdapter().getList().add(Integer.valueOf(i3));
                    getDayAdapter().notifyDataSetChanged();
                }
                break;
            // Bound 31 gives days 1..30; any month value outside 1..12 matches no case and leaves
            // the list as it was.
            case 4:
            case 6:
            case 9:
            case 11:
                getDayAdapter().getList().clear();
                for (int i4 = 1; i4 < 31; i4++) {
                    getDayAdapter().getList().add(Integer.valueOf(i4));
                    getDayAdapter().notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Receives the 1-based month then the 1-based day each time confirm is tapped.
     */
    public interface OnDateSelectedListener {
        void onDateSelected(int i, int i2);
    }
}
