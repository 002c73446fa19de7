/*
 * Profile editing screen. loadData asks the view model for the row list, and initDataObserver
 * feeds that list into a lazily built adapter and writes the update-time text into birthdayText. A
 * row tap dispatches on the row type, either opening another activity or showing a date or options
 * picker inside pickerContainer; the picker hands its choice to the view model. City choices
 * arrive as ChooseCityEvent through onEventCity. The avatar tap opens a one-image gallery, and the
 * picture result listener draws the chosen image.
 */
package com.jallenia.calendar.ui.my.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenia.base.data.model.Place;
import com.jallenia.base.util.ToastUtil;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivityEditProfileBinding;
import com.jallenia.calendar.ui.my.adapter.EditProfileAdapter;
import com.jallenia.calendar.ui.my.adapter.EditProfileModel;
import com.jallenia.calendar.ui.my.viewmodel.EditProfileViewModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import com.jallenia.base.extension.Extension_ResourceKt;
import unnamed.DisplayMetricsHelper;
import unnamed.ImageLoaderEngine;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import org.greenrobot.eventbus.Subscribe;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import kotlin.Unit;

public final class EditProfileActivity extends AdBaseActivity<EditProfileViewModel, ActivityEditProfileBinding> {

    /**
     * Pattern yyyy-MM-dd in the default locale; onBirthdaySelected is its only user.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * The adapter is built on the first getAdapter call and reused afterwards, so the
     * RecyclerView, the item-click listener and the list observer all share one adapter.
     */
    private final Lazy adapter$delegate = LazyKt.lazy(EditProfileActivity$AdapterFactory.INSTANCE);

    private static final void onBackClick(EditProfileActivity activity, View view) {
        activity.onBackPressed();
    }

    private final EditProfileAdapter getAdapter() {
        return (EditProfileAdapter)this.adapter$delegate.getValue();
    }

    private static final void onItemClick(EditProfileActivity this$0, BaseQuickAdapter adapter, View view, int position) {
        // getOrNull gives null for a position outside the current data, so such a tap does
        // nothing.
        EditProfileModel item = (EditProfileModel) CollectionsKt.getOrNull(this$0.getAdapter().getData(), position);
        if (item != null) {
            int itemType = item.getType();
            Intent intent;
            // Each case returns right after acting; any type not listed falls to default and
            // nothing happens.
            switch (itemType) {
                case EditProfileModel.TYPE_NICKNAME:
                    intent = new Intent(this$0.selfActivity(), NicknameActivity.class);
                    this$0.startActivity(intent);
                    return;
                case EditProfileModel.TYPE_REALNAME:
                    intent = new Intent(this$0.selfActivity(), RealNameActivity.class);
                    this$0.startActivity(intent);
                    return;
                case EditProfileModel.TYPE_BIRTHDAY:
                    Calendar startCalendar = Calendar.getInstance();
                    // Field 1 is Calendar.YEAR, so the earliest pickable date is today's month and
                    // day in 1900.
                    startCalendar.set(1,1900);
                    // endCalendar is now; it is both the latest pickable date and the initial
                    // selection. The boolean flags show only the year, month and day columns.
                    Calendar endCalendar = Calendar.getInstance();
                    (new TimePickerBuilder(this$0.selfActivity(),
                            (date, selectedView) -> onBirthdaySelected(this$0, date, selectedView)))
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .setTitleText("选择生日").setTitleColor(-16777216).setSubmitColor(-16777216).setCancelColor(-16777216).setTitleSize(16).setSubCalSize(14).setContentTextSize(14).setBgColor(Extension_ResourceKt.getStringColor("#FFFFFF")).setRangDate(startCalendar, endCalendar).setLabel("年", "月", "日", "时", "分", "秒").setDate(endCalendar).setDecorView(((ActivityEditProfileBinding) this$0.getMDataBinding()).pickerContainer).build().show();
                    return;
                case EditProfileModel.TYPE_SEX:
                    // The picker reports a row index; onSexSelected maps that index back through
                    // this same list, so index 0 gives the first entry and 1 the second.
                    List sexList = CollectionsKt.listOf(new String[]{"女", "男"});
                    OptionsPickerBuilder builder = (new OptionsPickerBuilder(this$0.selfActivity(),
                            (options1, options2, options3, selectedView) -> onSexSelected(sexList, this$0, options1, options2, options3, selectedView)))
                            .setTitleText("选择性别").setBgColor(Extension_ResourceKt.getStringColor("#FFFFFF")).setSubmitColor(-16777216).setCancelColor(-16777216).setTitleColor(-16777216).setSubmitSize(14).setCancelSize(14).setContentTextSize(14).setDecorView(((ActivityEditProfileBinding) this$0.getMDataBinding()).pickerContainer);
                    OptionsPickerView picker = builder.build();
                    picker.setPicker(sexList);
                    picker.show();
                    return;
                case EditProfileModel.TYPE_PLACE_OF_RESIDENCE:
                    intent = new Intent(this$0.selfActivity(), NormalCityActivity.class);
                    // Type 0 here and 1 below tell NormalCityActivity which place is being chosen;
                    // onEventCity applies a ChooseCityEvent to residence or birth place by its
                    // type.
                    intent.putExtra("Type", 0);
                    this$0.startActivity(intent);
                    return;
                case EditProfileModel.TYPE_PLACE_OF_BIRTH:
                    intent = new Intent(this$0.selfActivity(), NormalCityActivity.class);
                    intent.putExtra("Type", 1);
                    this$0.startActivity(intent);
                    return;
                case EditProfileModel.TYPE_PASSWORD:
                    intent = new Intent(this$0.selfActivity(), LoginPasswordActivity.class);
                    this$0.startActivity(intent);
                    return;
                case EditProfileModel.TYPE_PHONE_NUMBER:
                    intent = new Intent(this$0.selfActivity(), ChangePhoneActivity.class);
                    this$0.startActivity(intent);
                    return;
                case EditProfileModel.TYPE_INDIVIDUALITY:
                    intent = new Intent(this$0.selfActivity(), IndividualityActivity.class);
                    this$0.startActivity(intent);
                    return;
                default:
                    return;
            }
        }
    }

    private static final void onSexSelected(List sexList, EditProfileActivity this$0, int options1, int options2, int options3, View v) {
        // options1 is the chosen row index. An index outside the list gives null, which becomes an
        // empty string, so doSetSex never receives null.
        String selStr = (String) CollectionsKt.getOrNull(sexList, options1);
        String sex = selStr == null ? "" : selStr;
        ((EditProfileViewModel) this$0.getMViewModel()).doSetSex(sex);
    }

    private static final void onBirthdaySelected(EditProfileActivity this$0, Date date, View view) {
        EditProfileViewModel viewModel = (EditProfileViewModel)this$0.getMViewModel();
        // For example, a picked date of 5 March 1990 is sent to the view model as 1990-03-05.
        String birthday = this$0.dateFormat.format(date);
        viewModel.doSetBirthday(birthday);
    }

    private static final void onAvatarClick(EditProfileActivity this$0, ActivityEditProfileBinding $this_apply, View it) {
        // The gallery is limited to one image with GIFs excluded and uses ImageLoaderEngine for
        // thumbnails. The listener gets both the activity and this binding so it can draw into
        // avatarView.
        PictureSelector.create(this$0.selfActivity()).openGallery(SelectMimeType.ofImage()).isGif(false).setMaxSelectNum(1)
                .setImageEngine(ImageLoaderEngine.createEngine())
                .forResult(new EditProfileActivity$PictureResultListener(this$0, $this_apply));
        // Sets the enter and exit animation resources for the transition into the gallery.
        this$0.overridePendingTransition(17432576, 17432577);
    }

    @Override
    public boolean shouldLoadInsertAd() {
        return true;
    }

    @Override
    public View getStatusBarView() {
        return getMDataBinding().vStatusBar;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_profile;
    }

    @Override
    protected void initView() {
        ActivityEditProfileBinding binding = (ActivityEditProfileBinding) this.getMDataBinding();
        binding.backButton.setOnClickListener(view -> onBackClick(this, view));
        binding.avatarView.setOnClickListener(view -> onAvatarClick(this, binding, view));
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.selfActivity()));
        // Color 0 makes the dividers transparent, so they act only as spacing whose height comes
        // from getDividerSize per row.
        RecyclerView.ItemDecoration divider = (new HorizontalDividerItemDecoration.Builder(this.selfActivity()))
                .sizeProvider((position, parent) -> getDividerSize(position, parent)).color(0).build();
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(this.getAdapter());
        this.getAdapter().setOnItemClickListener((adapter, view, position) -> onItemClick(this, adapter, view, position));
        binding.syncButton.setOnClickListener(view -> onSyncClick(view));
    }

    // Rows 0-5 and 7 get no gap below them; all other rows get a 5dp gap.
    private static final int getDividerSize(int position, RecyclerView parent) {
        // Worked case: position 6 is not in the list, so it gets dp2px(5); position 7 is in the
        // list and gets 0.
        return !CollectionsKt.listOf(new Integer[]{0, 1, 2, 3, 4, 5, 7}).contains(position) ? DisplayMetricsHelper.dp2px(5) : 0;
    }

    private static final void onSyncClick(View it) {
        ToastUtil.INSTANCE.showShort("立即同步");
    }

    @Override
    protected void loadData() {
        // The base class's loadData runs first, then the row list is requested; rows appear only
        // when getItemListLiveData emits.
        super.loadData();
        ((EditProfileViewModel)this.getMViewModel()).doGetItemList(this);
    }

    @Override
    public boolean regEvent() {
        // Returning true goes with onEventCity, which receives ChooseCityEvent through the
        // Subscribe annotation.
        return true;
    }

    @Subscribe
    public final void onEventCity(ChooseCityEvent event) {
        Place place = event.getPlace();
        // A null place is ignored, and a type that matches neither constant changes nothing.
        if (place != null) {
            if (event.getType() == ChooseCityEvent.TYPE_RESIDENCE) {
                ((EditProfileViewModel)this.getMViewModel()).doSetPlaceOfResidence(place);
            } else if (ChooseCityEvent.TYPE_BIRTH == event.getType()) {
                ((EditProfileViewModel)this.getMViewModel()).doSetPlaceOfBirth(place);
            }
        }
    }

    /**
     * Both observers are bound to this activity's lifecycle; the first replaces the adapter's
     * whole list on each emission, and the second writes the update-time string into birthdayText.
     */
    @Override
    protected void initDataObserver() {
        ((EditProfileViewModel)this.getMViewModel()).getItemListLiveData().observe(this,
                new EditProfileActivity$FunctionObserver(items -> {
                    this.getAdapter().setList((List) items);
                    // Unit is returned only because the wrapper expects a Function1 result.
                    return Unit.INSTANCE;
                }));
        ((EditProfileViewModel)this.getMViewModel()).getUpdateTimeLiveData().observe(this,
                new EditProfileActivity$FunctionObserver(text -> {
                    ((ActivityEditProfileBinding) this.getMDataBinding()).birthdayText.setText((String) text);
                    return Unit.INSTANCE;
                }));
    }
}
