/*
 * Binds a mixed list of psychological tests and feed ads into a RecyclerView, choosing each row's
 * layout from the item's itemType. Test rows get an image, text fields, a hot icon and a status
 * badge. Ad rows hand their empty container back to the owning fragment, which fills it with an ad
 * feed. Every ad row it shows therefore depends on the fragment passed in at construction.
 */
package com.jallenia.calendar.ui.psychological

import android.view.ViewGroup
import android.widget.ImageView
import com.allen.library.shape.ShapeTextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.extension.toColor
import com.jallenia.calendar.R
import unnamed.PsychoTestingItem

class PsychologicalAdapter(private val fragment: PsychologicalTestingListFragment) : BaseMultiItemQuickAdapter<PsychoTestingItem, BaseViewHolder>(null) {

    init {
        // 0 为测试条目，1 为信息流广告
        addItemType(0, R.layout.item_psychological_testing)
        addItemType(1, R.layout.item_psychological_ad)
    }

    override fun convert(holder: BaseViewHolder, item: PsychoTestingItem) {
        when (item.itemType) {
            0 -> {
                item.let { data ->
                    val ivHot: ImageView = holder.getView(R.id.iv_hot)
                    val tvStatus: ShapeTextView = holder.getView(R.id.tv_status)

                    Glide.with(context).load(data.imageUrl).into(holder.getView<ImageView>(R.id.iv_image))
                    holder.setText(R.id.tv_title, data.title)
                    holder.setText(R.id.tv_subtitle, data.subtitle)
                    holder.setText(R.id.tv_tag, data.tag)
                    holder.setText(R.id.tv_participant_count, "${data.participantCount}w人测试")
                    holder.setText(R.id.tv_tags, data.tags.joinToString("｜"))

                    // Both branches set the icon, so a recycled holder never keeps the previous
                    // row's hot state.
                    if (data.isHot) {
                        ivHot.setImageResource(R.mipmap.ic_testing_hot)
                    } else {
                        ivHot.setImageResource(R.mipmap.ic_testing_normal)
                    }

                    // Each branch sets the background, text colour and label together, so a reused
                    // holder never mixes completed and in-progress styling.
                    if (data.isCompleted) {
                        tvStatus.shapeBuilder?.setSolidColor("#FFF0F0F0".toColor())
                        tvStatus.shapeBuilder?.applyTo(tvStatus)
                        tvStatus.setTextColor("#FF666666".toColor())
                        tvStatus.setText("已完成")
                    } else {
                        tvStatus.shapeBuilder?.setSolidColor("#FFD43D3C".toColor())
                        tvStatus.shapeBuilder?.applyTo(tvStatus)
                        tvStatus.setTextColor("#FFFFFFFF".toColor())
                        tvStatus.setText("进行中")
                    }
                }
            }

            1 -> {
                val adContainer = holder.getView<ViewGroup>(R.id.fl_ad_container)
                // An ad is requested only while the container is empty, so rebinding a recycled or
                // scrolled-back ad row does not load a second ad into it.
                if (adContainer.childCount < 1) fragment.startAdFeed(adContainer)
            }
        }

    }
}
