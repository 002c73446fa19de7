/*
 * Screen where two zodiac signs are chosen on two cyclic wheels and two avatar images are picked
 * from the gallery. A match screen is then opened either for the current choices or for a preset
 * pairing tapped in a list. Wheel positions and avatar paths live in fields that the click
 * handlers read when building the Intent for ConstellationMatchingActivity. The pairing list is
 * requested from the view model in loadData and reaches the adapter through the value observed in
 * initDataObserver. The picker listeners write new avatar paths back through the static accessors,
 * and the paths persist in shared preferences between visits.
 */
package com.jallenia.calendar.ui.calendar.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenia.base.util.CacheUtil;
import com.jallenia.base.util.LogUtil;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivityConstellationPairingBinding;
import com.jallenia.calendar.ui.calendar.adapter.PairingAdapter;
import com.jallenia.calendar.ui.calendar.viewmodel.ConstellationPairingViewModel;
import com.jallenia.calendar.view.MyWheelView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import unnamed.ConstellationHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import unnamed.ImageLoaderEngine;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * 配对测试
 */
public final class ConstellationPairingActivity extends AdBaseActivity<ConstellationPairingViewModel, ActivityConstellationPairingBinding> {

	/**
	 * Range 0 to 11, matching the label order built from ConstellationHelper; it is sent as
	 * GirlConstellationIndex.
	 */
	private int girlConstellationIndex = 6;//选择的女生星座
	/**
	 * Same range and start as the primary wheel; it is sent as BoyConstellationIndex.
	 */
	private int boyConstellationIndex = 6;//选择的男生星座
	/**
	 * Secondary avatar path, sent as BoyHead. After initView it is an empty string, not null, when
	 * nothing was saved; BoyIconResultListener replaces it.
	 */
	private String boyIconPath;
	/**
	 * Primary avatar path, sent as GirlHEAD, and replaced by GirlIconResultListener; it is empty
	 * when no preference exists.
	 */
	private String girlIconPath;
	/**
	 * Null until initView creates it, which is why the list callback and the row click both check
	 * it.
	 */
	private PairingAdapter pairingAdapter;

	/**
	 * Holds no members; the public constructor takes a marker argument that is passed null here.
	 */
	public static final Companion companion = new Companion(null);


	/**
	 * Gives the base class the binding's divider view to use as the status bar view.
	 */
	@Override
	public View getStatusBarView() {
		View view = getMDataBinding().divider;
		Intrinsics.checkNotNullExpressionValue(view, "vStatusBar");
		return view;
	}

	@Override
	public boolean isStatusBarDarkFont() {
		return false;
	}
	
	@Override
    protected int getLayoutId() {
		return R.layout.activity_constellation_pairing;
	}

	
	/**
	 * Only asks the view model to fetch pairings; the data arrives through the observer registered
	 * in initDataObserver, not as a return value.
	 */
	@Override
    protected void loadData() {
		getMViewModel().getPairingList_2();
	}

	
	/**
	 * Observation is tied to this activity's lifecycle; each new list goes to PairingListCallback,
	 * which replaces all adapter rows.
	 */
	@Override
    protected void initDataObserver() {
		getMViewModel().getPairingList().observe(this, new FunctionObserver(new PairingListCallback()));
	}

	
	@Override
    protected void initView() {
		getMDataBinding().imageClose.setOnClickListener(v -> onBackClick(this, v));
		MyWheelView wheelViewPrimary = getMDataBinding().wheelViewPrimary;
		wheelViewPrimary.setDividerColor(wheelViewPrimary.getContext().getResources().getColor(R.color.wheelDivider));
		wheelViewPrimary.setLineSpacingMultiplier(3F);
		wheelViewPrimary.setItemsVisibleCount(5);
		wheelViewPrimary.setTextColorCenter(wheelViewPrimary.getContext().getResources().getColor(R.color.wheelTextCenter));
		// Cyclic, so scrolling past the last sign wraps around to the first.
		wheelViewPrimary.setCyclic(true);
		List list = new ArrayList();

		// Twelve labels at indices 0 to 11, so a wheel position equals the sign index passed to
		// ConstellationHelper and later forwarded to the match screen.
		for(int i = 0; i < 12; ++i) {
			list.add(ConstellationHelper.INSTANCE.getSign(i).getDesc());
		}

		wheelViewPrimary.setAdapter(new ArrayWheelAdapter(list));
		wheelViewPrimary.setCurrentItem(girlConstellationIndex);
		wheelViewPrimary.setOnItemSelectedListener(selected -> onGirlIndexSelected(this, selected));
		// A missing preference becomes an empty string, so the path fields are never null; if a
		// load fails, Glide shows avatarDefault instead.
		String sp = CacheUtil.INSTANCE.getSharedPreferences("GIRL_ICON_PATH");
		if (sp == null) {
			sp = "";
		}

		String path = (String) sp;
		String m = CacheUtil.INSTANCE.getSharedPreferences("BOY_ICON_PATH");
		if (m == null) {
			m = "";
		}

		girlIconPath = path;

		Glide.with(selfActivity())
				.load(path)
				.optionalCircleCrop()
				.error(R.drawable.avatarDefault)
				.into(getMDataBinding().avatarPrimary);
		boyIconPath = m;
		Glide.with(selfActivity())
				.load(m)
				.optionalCircleCrop()
				.error(R.drawable.avatarDefault)
				.into(getMDataBinding().avatarSecondary);
		MyWheelView wheelViewSecondary = getMDataBinding().wheelViewSecondary;
		wheelViewSecondary.setDividerColor(wheelViewSecondary.getContext().getResources().getColor(R.color.wheelDivider));
		wheelViewSecondary.setLineSpacingMultiplier(3F);
		wheelViewSecondary.setItemsVisibleCount(5);
		wheelViewSecondary.setTextColorCenter(wheelViewSecondary.getContext().getResources().getColor(R.color.wheelTextCenter));
		wheelViewSecondary.setCyclic(true);
		// A fresh list is built for the second wheel, so each wheel's adapter has its own list.
		list = new ArrayList();

		for (int i = 0; i < 12; ++i) {
			list.add(ConstellationHelper.INSTANCE.getSign(i).getDesc());
		}

		wheelViewSecondary.setAdapter(new ArrayWheelAdapter(list));
		wheelViewSecondary.setCurrentItem(boyConstellationIndex);
		wheelViewSecondary.setOnItemSelectedListener(selected -> onBoyIndexSelected(this, selected));
		// One row per pairing, with a divider drawn after every row, including the last one.
		RecyclerView mRecyclerView = getMDataBinding().recyclerView;
		mRecyclerView.setLayoutManager(new LinearLayoutManager(selfActivity()));
		mRecyclerView.addItemDecoration(
				new HorizontalDividerItemDecoration
						.Builder(selfActivity())
						.drawable(mRecyclerView.getContext().getResources().getDrawable(R.drawable.pairingDivider))
						.showLastDivider()
						.build()
		);

		// Starts empty; rows arrive later through the observer.
		this.pairingAdapter = new PairingAdapter(R.layout.itemPairing, new ArrayList<>());
		mRecyclerView.setAdapter(this.pairingAdapter);
		if (pairingAdapter != null) {
			// Tapping a row opens the match screen with that row's preset names and signs.
			pairingAdapter.setOnItemClickListener((quickAdapter, itemView, position) -> onPairingItemClick(this, quickAdapter, itemView, position));
		}

		// The icon starts a match with the typed names and the wheel choices. Tapping an avatar
		// opens the gallery picker for that side.
		getMDataBinding().imageIcon.setOnClickListener(v -> onMatchClick(this, v));
		getMDataBinding().avatarPrimary.setOnClickListener(v -> pickGirlIcon(this, v));
		getMDataBinding().avatarSecondary.setOnClickListener(v -> pickBoyIcon(this, v));
	}

	/**
	 * The close button behaves like the system back action.
	 */
	private static final void onBackClick(ConstellationPairingActivity this$0, View it) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		this$0.onBackPressed();
	}

	/**
	 * Stores the latest primary wheel position for onMatchClick and logs it.
	 */
	private static final void onGirlIndexSelected(ConstellationPairingActivity this$0, int it) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		this$0.girlConstellationIndex = it;
		LogUtil.INSTANCE.d("zfj", "leftIndex：" + it);
	}

	/**
	 * Stores the latest secondary wheel position for onMatchClick.
	 */
	private static final void onBoyIndexSelected(ConstellationPairingActivity this$0, int it) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		this$0.boyConstellationIndex = it;
	}

	/**
	 * Looks up the tapped row in the adapter's data by position and forwards its names and sign
	 * indices. Unlike onMatchClick, it sends no avatar paths.
	 */
	private static final void onPairingItemClick(ConstellationPairingActivity this$0,
			
												 BaseQuickAdapter myAdapter,
												 View view,
												 int index) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		Intrinsics.checkNotNullParameter(myAdapter, "<anonymous parameter 0>");
		Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
		ConstellationPairingViewModel.PairingInfo item = null;
		List data = this$0.pairingAdapter == null ? null : this$0.pairingAdapter.getData();
		if (data != null) {
			item = (ConstellationPairingViewModel.PairingInfo)data.get(index);
		}

		if (item != null) {
			Intent intent = new Intent(this$0.selfActivity(), ConstellationMatchingActivity.class);
			intent.putExtra("BoyName", item.getBoyName());
			intent.putExtra("GirlName", item.getGirlName());
			intent.putExtra("BoyConstellationIndex", item.getBoyConstellationIndex());
			intent.putExtra("GirlConstellationIndex", item.getGirlConstellationIndex());
			this$0.startActivity(intent);
		}
	}

	/**
	 * Text from inputBirthday is sent as BoyName and text from inputNickname as GirlName. Sign
	 * indices come from the wheel fields, and avatar paths from the icon fields, which may be
	 * empty strings.
	 */
	private static final void onMatchClick(ConstellationPairingActivity this$0, View it) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		Intent intent = new Intent(this$0.selfActivity(), ConstellationMatchingActivity.class);
		intent.putExtra("BoyName", this$0.getMDataBinding().inputBirthday.getText().toString());
		intent.putExtra("GirlName", this$0.getMDataBinding().inputNickname.getText().toString());
		intent.putExtra("BoyConstellationIndex", this$0.boyConstellationIndex);
		intent.putExtra("GirlConstellationIndex", this$0.girlConstellationIndex);
		intent.putExtra("BoyHead", this$0.boyIconPath);
		intent.putExtra("GirlHEAD", this$0.girlIconPath);
		this$0.startActivity(intent);
	}

	/**
	 * Opens the gallery for one image with GIFs excluded. GirlIconResultListener receives the pick
	 * and updates the path, the primary avatar and the preference. The fade transition is applied
	 * right after launching.
	 */
	private static final void pickGirlIcon(ConstellationPairingActivity this$0, View it) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		PictureSelector.create(this$0.selfActivity())
				.openGallery(SelectMimeType.ofImage())
				.isGif(false)
				.setMaxSelectNum(1)
				.setImageEngine(ImageLoaderEngine.createEngine())
				.forResult(new GirlIconResultListener(this$0));
		this$0.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	/**
	 * Mirrors pickGirlIcon for the secondary avatar, handing the result to BoyIconResultListener
	 * instead.
	 */
	private static final void pickBoyIcon(ConstellationPairingActivity this$0, View it) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		PictureSelector.create(this$0.selfActivity())
				.openGallery(SelectMimeType.ofImage())
				.isGif(false)
				.setMaxSelectNum(1)
				.setImageEngine(ImageLoaderEngine.createEngine())
				.forResult(new BoyIconResultListener(this$0));
		this$0.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	public static final class Companion {
		private Companion() {}

		public Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}

   /**
    * These static accessors let the separate picker listener classes read and replace the private
    * avatar paths and reach the binding.
    */
   public static final  void access$setBoyIconPath(ConstellationPairingActivity $this, String path) {
      $this.boyIconPath = path;
   }

   public static final  String getBoyIconPath(ConstellationPairingActivity $this) {
      return $this.boyIconPath;
   }

   public static final  void access$setGirlIconPath(ConstellationPairingActivity $this, String path) {
      $this.girlIconPath = path;
   }

   public static final  String getGirlIconPath(ConstellationPairingActivity $this) {
      return $this.girlIconPath;
   }

   public static final  ActivityConstellationPairingBinding getBinding(ConstellationPairingActivity $this) {
      return ($this.getMDataBinding());
   }

   /**
    * Read by PairingListCallback; it returns null before initView has run.
    */
   public static final  PairingAdapter getPairingAdapter(ConstellationPairingActivity $this) {
      return $this.pairingAdapter;
   }

   /**
    * One-argument function handed to FunctionObserver. The generic invoke casts the value to List,
    * delegates to the typed overload, and returns Unit.
    */
   private final class PairingListCallback extends Lambda implements Function1 {
      PairingListCallback() {
         super(1);
      }

      @Override
      public Object invoke(Object p1) {
         this.invoke((List)p1);
         return Unit.INSTANCE;
      }

		
      /**
       * Replaces every row with the new list; the update is skipped while the adapter does not
       * exist yet.
       */
      public final void invoke(List list) {
         PairingAdapter adapter = ConstellationPairingActivity.getPairingAdapter(ConstellationPairingActivity.this);
         if (adapter != null) {
            adapter.setList(list);
         }

      }
   }
}
