/*
 * Shows a grid of wallpaper items in a lazily loaded fragment and opens a preview screen when one
 * is tapped. setupRecyclerView is reached from lazyLoadData, or from initView once a load has
 * already happened. It builds a GridLayoutManager and a BaseWallpaperAdapter over the shared
 * wallpapers list, toggles the empty-state container and wires taps to onItemClick. onItemClick
 * turns that same list into PreviewImageModel entries and picks one of three launch forms from the
 * centerCrop, wallpaperType, skipPreviewList and singlePreview flags. The adapter sizes each cell
 * from screen width, screen height and column count, then loads either a URL or a resource id with
 * Glide.
 */
package com.ralterix.android.tools.widget.wallpaper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.didichuxing.doraemonkit.util.NetworkUtils;
import com.didichuxing.doraemonkit.util.ScreenUtils;
import com.ralterix.android.tools.base.BaseLazyFragment;
import com.ralterix.android.tools.base.BaseViewModel;
import com.ralterix.android.tools.widget.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickGate;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DisplayMetricsHelper;
import com.didichuxing.doraemonkit.util.DeviceUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.jallenia.base.util.LogUtil;
import unnamed.WallpaperItem;

public final class BaseWallpaperFragment extends BaseLazyFragment<BaseViewModel<?>> {

    public static final Companion Companion = new Companion(null);
    private boolean centerCrop;
    private boolean skipPreviewList;
    private boolean singlePreview;
    private boolean skipSetup;
    private boolean hasLoaded;
    /**
     * Starts at -1 until assigned; together with centerCrop, the value 3 selects the preview path
     * whose models carry this type instead of 1.
     */
    private int wallpaperType = -1;
    /**
     * Must be at least 1 before setupRecyclerView runs, because GridLayoutManager rejects smaller
     * spans and the adapter divides screen sizes by it.
     */
    private int spanCount = -1;
    /**
     * Shared by the adapter, the empty-state check and onItemClick; tap positions index straight
     * into it, so it must stay in the order the adapter shows.
     */
    private List<WallpaperItem> wallpapers = new ArrayList<>();

    /**
     * Tap handler installed in setupRecyclerView; position is the adapter position and is used
     * directly as an index into wallpapers.
     */
    private static final void onItemClick(final BaseWallpaperFragment fragment, BaseQuickAdapter<?, ?> baseQuickAdapter, View view, final int position) {
        // When ClickGate refuses the tap, nothing opens.
        if (!ClickGate.Companion.isAllowed()) {
            return;
        }
        // On this path each model keeps the fragment's wallpaperType, while the other two paths
        // build type-1 models; skipPreviewList turns off taps on this path only.
        if (fragment.centerCrop && fragment.wallpaperType == 3) {
            LogUtil.d("点击了" + fragment.centerCrop);
            if (fragment.skipPreviewList) {
                return;
            }
            ArrayList arrayList = new ArrayList();
            for (WallpaperItem wallpaperItem : fragment.wallpapers) {
                String id = wallpaperItem.getId();
                // Empty or non-numeric ids become 0: "42" gives 42, while "abc" throws
                // NumberFormatException, which is caught and leaves 0.
                int parsedId = 0;
                if (!TextUtils.isEmpty(id)) {
                    try {
                        parsedId = Integer.parseInt(id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                arrayList.add(new PreviewImageModel(parsedId, fragment.wallpaperType, wallpaperItem.getUrl()));
            }
            // Opens on the tapped position, so the preview starts at that item with the rest of
            // the list around it.
            ImageViewPreviewActivity.Companion.launch(fragment.requireActivity(), arrayList, false, position, fragment.wallpaperType, false);
            return;
        }
        // The tapped item's id is parsed the same way, with 0 as the fallback.
        WallpaperItem wallpaperItem2 = (WallpaperItem) fragment.wallpapers.get(position);
        String string = wallpaperItem2.getId();
        int clickedId = 0;
        if (!TextUtils.isEmpty(string)) {
            try {
                clickedId = Integer.parseInt(string);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // singlePreview sends only the tapped item, at index 0, with the third argument true; both
        // list forms pass false there.
        if (fragment.singlePreview) {
            ImageViewPreviewActivity.Companion companion = ImageViewPreviewActivity.Companion;
            FragmentActivity requireActivity = fragment.requireActivity();
            companion.launch(requireActivity, CollectionsKt.arrayListOf(new PreviewImageModel[]{new PreviewImageModel(clickedId, 1, wallpaperItem2.getUrl())}), true, 0, fragment.wallpaperType, false);
            return;
        }
        // On the default path every item becomes a type-1 model, but the launch call still
        // receives the fragment's own wallpaperType.
        ArrayList arrayList2 = new ArrayList();
        for (WallpaperItem wallpaperItem3 : fragment.wallpapers) {
            String itemId = wallpaperItem3.getId();
            int itemParsedId = 0;
            if (!TextUtils.isEmpty(itemId)) {
                try {
                    itemParsedId = Integer.parseInt(itemId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            arrayList2.add(new PreviewImageModel(itemParsedId, 1, wallpaperItem3.getUrl()));
        }
        ImageViewPreviewActivity.Companion companion2 = ImageViewPreviewActivity.Companion;
        FragmentActivity requireActivity2 = fragment.requireActivity();
        int type = fragment.wallpaperType;
        companion2.launch(requireActivity2, arrayList2, false, position, type, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.as;
    }

    @Override
    protected void initView() {
        // Rebuilds the grid only after setupRecyclerView has run once; the first build comes from
        // lazyLoadData.
        if (this.hasLoaded) {
            setupRecyclerView();
        }
    }

    @Override
    protected void initDataObserver() {
    }

    @Override
    public void lazyLoadData() {
        setupRecyclerView();
    }

    private final void setupRecyclerView() {
        // skipSetup leaves the grid untouched, yet hasLoaded is still set below, so later initView
        // calls skip the build as well.
        if (!this.skipSetup) {
            Context requireContext = requireContext();
            int columns = this.spanCount;
            RecyclerView recyclerView = null;
            // spanCount serves as both the grid column count and the adapter's column count, so
            // cell widths match the grid.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext, columns);
            View view = getView();
            // getView() is null when no view exists, and in that case the grid is simply not
            // attached.
            RecyclerView recyclerView2 = view == null ? null : (RecyclerView) view.findViewById(R.id.knnTG);
            if (recyclerView2 != null) {
                recyclerView2.setLayoutManager(gridLayoutManager);
            }
            List<WallpaperItem> list = this.wallpapers;
            int adapterColumns = this.spanCount;
            boolean crop = this.centerCrop;
            FragmentActivity requireActivity = requireActivity();
            // The mask 24 is 8 + 16, so both default bits are set: adaptiveSize becomes true and
            // showAds becomes false, whatever the two false arguments say.
            BaseWallpaperAdapter baseWallpaperAdapter = new BaseWallpaperAdapter(list, adapterColumns, crop, false, false, requireActivity, 24, null);
            View view2 = getView();
            if (view2 != null) {
                recyclerView = (RecyclerView) view2.findViewById(R.id.knnTG);
            }
            if (recyclerView != null) {
                recyclerView.setAdapter(baseWallpaperAdapter);
            }
            // Evaluated once per build, from the list contents at this moment.
            updateEmptyState(this.wallpapers.isEmpty());
            final BaseWallpaperFragment baseWallpaperFragment = this;
            // Each tap is routed to onItemClick with this fragment.
            baseWallpaperAdapter.setOnItemClickListener((adapter, itemView, itemPosition) -> onItemClick(baseWallpaperFragment, adapter, itemView, itemPosition));
        }
        this.hasLoaded = true;
    }

    /**
     * When z is true (list empty), the zLRKxq container is made visible (0 is View.VISIBLE) and
     * gets one of two image/text pairs depending on NetworkUtils.isConnected(). When z is false,
     * the container is hidden (8 is View.GONE).
     */
    private final void updateEmptyState(boolean z) {
        View findViewById;
        TextView textView;
        View view;
        CharSequence charSequence = null;
        if (z) {
            View view2 = getView();
            // Sets VISIBLE only when the container is not already visible; every lookup repeats
            // getView() and quietly does nothing if the view or container is missing.
            if ((view2 == null || (findViewById = view2.findViewById(R.id.zLRKxq)) == null || findViewById.getVisibility() != 0) && (view = getView()) != null) {
                View findViewById2 = view.findViewById(R.id.zLRKxq);
                if (findViewById2 != null) {
                    findViewById2.setVisibility(0);
                }
            }
            // The connected branch returns early, so the offline text and image below never
            // overwrite it.
            if (NetworkUtils.isConnected()) {
                View view3 = getView();
                ImageView imageView = null;
                if (view3 != null) {
                    View findViewById3 = view3.findViewById(R.id.zLRKxq);
                    if (findViewById3 != null) {
                        imageView = (ImageView) findViewById3.findViewById(R.id.v58);
                    }
                }
                if (imageView != null) {
                    imageView.setImageResource(R.mipmap.NUz);
                }
                View view4 = getView();
                if (view4 != null) {
                    View findViewById4 = view4.findViewById(R.id.zLRKxq);
                    textView = findViewById4 != null ? (TextView) findViewById4.findViewById(R.id.n6DPxXap73) : null;
                } else {
                    textView = null;
                }
                if (textView != null) {
                    View view5 = getView();
                    if (view5 != null) {
                        View findViewById5 = view5.findViewById(R.id.zLRKxq);
                        if (findViewById5 != null) {
                            Context context = findViewById5.getContext();
                            if (context != null) {
                                // The text comes from the container's own context; if any lookup
                                // fails, charSequence stays null and setText(null) leaves the
                                // TextView empty.
                                charSequence = context.getText(R.string.Ooefi6);
                            }
                        }
                    }
                    textView.setText(charSequence);
                }
                return;
            }
            View view6 = getView();
            if (view6 != null) {
                View findViewById6 = view6.findViewById(R.id.zLRKxq);
                textView = findViewById6 != null ? (TextView) findViewById6.findViewById(R.id.n6DPxXap73) : null;
            } else {
                textView = null;
            }
            if (textView != null) {
                View view7 = getView();
                if (view7 != null) {
                    View findViewById7 = view7.findViewById(R.id.zLRKxq);
                    if (findViewById7 != null) {
                        Context context2 = findViewById7.getContext();
                        if (context2 != null) {
                            charSequence = context2.getText(R.string.VXB1rz9);
                        }
                    }
                }
                textView.setText(charSequence);
            }
            View view8 = getView();
            if (view8 == null) {
                return;
            }
            View findViewById8 = view8.findViewById(R.id.zLRKxq);
            ImageView imageView2 = findViewById8 != null ? (ImageView) findViewById8.findViewById(R.id.v58) : null;
            if (imageView2 == null) {
                return;
            }
            imageView2.setImageResource(R.mipmap.vklwf);
            return;
        }
        View view9 = getView();
        // Hides the container unless it is already GONE; a missing view or container ends the call
        // with no change.
        if (view9 == null || (findViewById = view9.findViewById(R.id.zLRKxq)) == null || findViewById.getVisibility() != 8) {
            View view10 = getView();
            View findViewById9 = view10 == null ? null : view10.findViewById(R.id.zLRKxq);
            if (findViewById9 == null) {
                return;
            }
            findViewById9.setVisibility(8);
        }
    }

    /**
     * Binds WallpaperItem cells; columnCount drives every size calculation and must be nonzero,
     * since screen width and height are divided by it.
     */
    public static final class BaseWallpaperAdapter extends BaseQuickAdapter<WallpaperItem, BaseViewHolder> {
        private final boolean centerCrop;
        private final int columnCount;
        private final boolean showAds;
        private final FragmentActivity mActivity;
        /**
         * When false, a fixed-size block in convert overrides the sizes set earlier.
         */
        private final boolean adaptiveSize;

        public BaseWallpaperAdapter(List<WallpaperItem> list, int columnCount, boolean centerCrop, boolean adaptiveSize, boolean showAds, FragmentActivity mActivity) {
            super(R.layout.b2JqkCbU, list);
            this.columnCount = columnCount;
            this.centerCrop = centerCrop;
            this.adaptiveSize = adaptiveSize;
            this.showAds = showAds;
            this.mActivity = mActivity;
        }

        // Uses the default value for every argument whose bit is set in mask.
        public BaseWallpaperAdapter(List<WallpaperItem> list, int columnCount, boolean centerCrop, boolean adaptiveSize, boolean showAds, FragmentActivity mActivity, int mask, DefaultConstructorMarker marker) {
            // Only bits 8 and 16 are read; any other bits and the marker have no effect.
            this(list, columnCount, centerCrop, (mask & 8) != 0 ? true : adaptiveSize, (mask & 0x10) != 0 ? false : showAds, mActivity);
        }

        @Override
        public int getItemViewType(int position) {
            // Each position is its own view type, so RecyclerView's pool only hands a holder back
            // to the same position, and views made visible in convert do not leak onto other
            // items.
            return position;
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, WallpaperItem wallpaperItem) {
            // Every eighth position starting at 3 is reserved for an ad unless the slot three back already is one.
            if (this.showAds && getData().indexOf(wallpaperItem) != 0 && getData().indexOf(wallpaperItem) % 8 == 3) {
                // In either case the item at such a slot is not bound; only the "ad" tag depends
                // on the item three back (index 11 checks index 8). indexOf finds the first equal
                // item, so duplicates share the first one's index.
                if (!Intrinsics.areEqual(getData().get(getData().indexOf(wallpaperItem) - 3).getTag(), "ad")) {
                    wallpaperItem.setTag("ad");
                    return;
                }
                return;
            }
            ImageView imageView = (ImageView) baseViewHolder.itemView.findViewById(R.id.aS);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // Base size uses integer division: a 1080 x 2400 screen with 3 columns gives a width
            // of 1080/3 - 10 = 350 and a height of 2400/5 - 10 = 470.
            layoutParams.width = (ScreenUtils.getScreenWidth() / this.columnCount) - 10;
            layoutParams.height = (ScreenUtils.getScreenHeight() / (this.columnCount + 2)) - 10;
            imageView.setLayoutParams(layoutParams);
            if (wallpaperItem.isFeatured()) {
                baseViewHolder.setVisible(R.id.WzcXyMp, true);
            }
            // The subtitle view starts hidden and is shown together with the title only when the
            // title is non-empty.
            baseViewHolder.setGone(R.id.IyE, true);
            if (wallpaperItem.getTitle().length() > 0) {
                baseViewHolder.setVisible(R.id.X7rv3emerm, true);
                baseViewHolder.setText(R.id.X7rv3emerm, wallpaperItem.getTitle());
                baseViewHolder.setVisible(R.id.IyE, true);
                baseViewHolder.setText(R.id.IyE, wallpaperItem.getSubtitle());
            }
            // centerCrop items and video items reapply the same base size with CENTER_CROP; blocks
            // further down can still override it.
            if (this.centerCrop) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ViewGroup.LayoutParams layoutParams2 = imageView.getLayoutParams();
                layoutParams2.height = (ScreenUtils.getScreenHeight() / (this.columnCount + 2)) - 10;
                layoutParams2.width = (ScreenUtils.getScreenWidth() / this.columnCount) - 10;
                imageView.setLayoutParams(layoutParams2);
            }
            if (wallpaperItem.isVideo()) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ViewGroup.LayoutParams layoutParams3 = imageView.getLayoutParams();
                layoutParams3.height = (ScreenUtils.getScreenHeight() / (this.columnCount + 2)) - 10;
                layoutParams3.width = (ScreenUtils.getScreenWidth() / this.columnCount) - 10;
                imageView.setLayoutParams(layoutParams3);
            }
            // With adaptiveSize false, the height is a fixed 220 px on phones or equal to the
            // width on tablets, for example 350 x 220 for 3 columns on a 1080-wide phone. The
            // fragment's own adapter always has adaptiveSize true, so it keeps the base size.
            if (!this.adaptiveSize) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ViewGroup.LayoutParams layoutParams4 = imageView.getLayoutParams();
                layoutParams4.width = (ScreenUtils.getScreenWidth() / this.columnCount) - 10;
                if (DeviceUtils.isTablet()) {
                    layoutParams4.height = (ScreenUtils.getScreenWidth() / this.columnCount) - 10;
                } else {
                    layoutParams4.height = 220;
                }
                imageView.setLayoutParams(layoutParams4);
            }
            // A non-empty URL is loaded with 10 px rounded corners and center crop, using the same
            // image as both placeholder and error.
            if (wallpaperItem.getUrl().length() > 0) {
                Glide.with(imageView).applyDefaultRequestOptions(new RequestOptions().transform(new RoundedCorners(10)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop().error(R.mipmap.zLRKxq).placeholder(R.mipmap.zLRKxq)).load(wallpaperItem.getUrl()).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
            }
            // A resource id other than -1 resizes the cell last and loads that drawable into the
            // same view, replacing any URL request made just above.
            if (wallpaperItem.getResId() != -1) {
                ViewGroup.LayoutParams layoutParams5 = imageView.getLayoutParams();
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setAdjustViewBounds(true);
                if (!DeviceUtils.isTablet()) {
                    layoutParams5.height = DisplayMetricsHelper.dp2px(142);
                } else {
                    // Tablet height keeps a 1.655 width-to-height ratio: with a 1080 width and 3
                    // columns, (360 - 10) / 1.655 truncates to 211, while the width is 360 - 20 =
                    // 340.
                    layoutParams5.height = (int) (((ScreenUtils.getScreenWidth() / this.columnCount) - 10) / 1.655d);
                }
                layoutParams5.width = (ScreenUtils.getScreenWidth() / this.columnCount) - 20;
                imageView.setLayoutParams(layoutParams5);
                Glide.with(imageView).applyDefaultRequestOptions(new RequestOptions().transform(new RoundedCorners(25)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).error(R.mipmap.zLRKxq).placeholder(R.mipmap.zLRKxq)).load(Integer.valueOf(wallpaperItem.getResId())).into(imageView);
            }
        }
    }

    /**
     * Holds no members; the public constructor that takes a DefaultConstructorMarker lets the
     * static Companion field be created with null.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
