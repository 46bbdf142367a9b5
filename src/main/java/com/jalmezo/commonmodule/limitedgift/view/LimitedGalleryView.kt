/*
 * Shows a gift carousel with left and right arrows. show() keeps the dialog and a selection
 * callback, then setupGallery locates the selected gift, fills the banner with one inflated item
 * per gift and sets the initial arrow visibility. setBannerListener wires the arrows to
 * previous/next paging and adds a page listener that updates the arrows and reports the selected
 * gift id. Each item loads a PAG animation that is applied only while the dialog is still added.
 */
package com.jalmezo.commonmodule.limitedgift.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.ItemViewLimitedGiftBinding
import com.jalmezo.commonmodule.databinding.LimitedGiftGalleryLayoutBinding
import com.jalmezo.commonmodule.limitedgift.LimitedGiftDialog
import com.jalmezo.commonmodule.limitedgift.model.GiftItemInfo
import com.jalmezo.commonmodule.limitedgift.model.LimitedGiftInfo
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.glide.PagImageUtil
import com.jalmezo.commonmodule.widget.banner.ViewCreator
import com.jalmezo.commonmodule.widget.banner.ViewPagerAdapter
import drawable.BackgroundDrawableFactory
import org.libpag.PAGScaleMode

class LimitedGalleryView : ConstraintLayout, View.OnClickListener{

    private var binding: LimitedGiftGalleryLayoutBinding? = null
    private var dialog: LimitedGiftDialog? = null
    /**
     * Receives the gift id of each newly selected page, or 0 when the position has no gift.
     */
    private var giftSelectedCallback: ((Long) -> Unit)? = null
    /**
     * Kept so a repeated show() can remove the previous listener before adding a new one.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflated with attachToRoot true, so the layout becomes this view's child.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.limited_gift_gallery_layout,
            this,
            true
        )
        // Forced left-to-right so the left and right arrows keep their placement under RTL
        // locales.
        layoutDirection = View.LAYOUT_DIRECTION_LTR

        initArrows()
    }

    /**
     * 更新箭头的背景Drawable（普通/按下两种状态）。
     */
    private fun updateArrowBackgrounds() {
        binding?.apply {
            bannerLeftArrow.background = BackgroundDrawableFactory.createPressedSelector(R.drawable.limited_banner_left_arrow,
                R.drawable.limited_banner_left_arrow_pressed)
            bannerRightArrow.background = BackgroundDrawableFactory.createPressedSelector(R.drawable.limited_banner_right_arrow,
                R.drawable.limited_banner_right_arrow_pressed)
        }
    }

    /**
     * 初始化箭头。
     */
    private fun initArrows() {
        updateArrowBackgrounds()
    }

    fun show(
        fragment: LimitedGiftDialog,
        selectedGiftId: Long,
        giftInfo: LimitedGiftInfo,
        giftSelectedCallback: ((Long) -> Unit)? = null
    ) {
        // Nothing happens for an empty gift list or a non-positive id; the previous dialog,
        // callback and gallery stay as they were.
        if (!CollectionUtils.isEmpty(giftInfo.giftList) && selectedGiftId > 0) {
            this.dialog = fragment
            this.giftSelectedCallback = giftSelectedCallback

            setupGallery(selectedGiftId, giftInfo)
        }
    }

    private fun setupGallery(selectedGiftId: Long, data: LimitedGiftInfo) {
        binding?.apply {
            // Stays 0 when no gift matches the id, so the first gift is shown.
            var selectedPosition = 0
            for ((index, item) in data.giftList.withIndex()) {
                if (item.giftId == selectedGiftId) {
                    selectedPosition = index
                    break
                }
            }
            // Arrows are only hidden here, never made visible. For example, three gifts with the
            // selected id at index 2 hide only the right arrow, and a single gift hides both.
            if (data.giftList.size == 1) {
                bannerLeftArrow.visibility = View.GONE
                bannerRightArrow.visibility = View.GONE
            }
            if (selectedPosition == 0) {
                bannerLeftArrow.visibility = View.GONE
            } else if (selectedPosition == data.giftList.size - 1) {
                bannerRightArrow.visibility = View.GONE
            }
            bannerView.setCanAutoScroll(false)
            bannerView.setViewPagerAdapter(
                ViewPagerAdapter(
                    context,
                    data.giftList,
                    false,
                    object : ViewCreator<GiftItemInfo> {
                        override fun createView(data: GiftItemInfo, position: Int): View {
                            // Each page inflates its own item binding against bannerView as parent
                            // but unattached, and returns its root as the page.
                            val binding = DataBindingUtil.inflate<ItemViewLimitedGiftBinding>(
                                LayoutInflater.from(context),
                                R.layout.item_view_limited_gift,
                                bannerView,
                                false
                            )
                            bindGiftItem(binding, data)
                            return binding.root
                        }
                    }
                )
            )
            // Moves the banner to the selected gift's page once the adapter holds the pages.
            bannerView.setCurrentItem(selectedPosition)
            setBannerListener(data)
        }
    }

    private fun setBannerListener(data: LimitedGiftInfo) {
        binding?.apply {
            bannerLeftArrow.setOnClickListener(this@LimitedGalleryView)
            bannerRightArrow.setOnClickListener(this@LimitedGalleryView)

            // Removing the earlier listener keeps repeated show() calls from stacking listeners
            // that would each report the selection.
            pageChangeListener?.let { bannerView.viewPager.removeOnPageChangeListener(it) }
            pageChangeListener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // Position 0 hides the left arrow, the last position hides the right one, and
                    // middle positions show both; with a single gift, position 0 leaves the right
                    // arrow as it was.
                    if (position == 0) {
                        bannerLeftArrow.visibility = View.GONE
                        if (data.giftList.size > 1) {
                            bannerRightArrow.visibility = View.VISIBLE
                        }
                    } else if (position == data.giftList.size - 1) {
                        bannerRightArrow.visibility = View.GONE
                        bannerLeftArrow.visibility = View.VISIBLE
                    } else if(data.giftList.size > 1) {
                        bannerLeftArrow.visibility = View.VISIBLE
                        bannerRightArrow.visibility = View.VISIBLE
                    }

                    // getOrNull guards a position outside the list, and the callback then gets 0.
                    giftSelectedCallback?.invoke(data.giftList.getOrNull(position)?.giftId ?: 0)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            }.also { bannerView.viewPager.addOnPageChangeListener(it) }
        }
    }

    override fun onClick(v: View) {
        binding?.let { viewBinding ->
            when (v.id) {
                R.id.bannerLeftArrow -> {
                    // Clicks flagged by DoubleClickUtil.isDoubleClick(500) are ignored.
                    if (DoubleClickUtil.isDoubleClick(500)) return
                    viewBinding.bannerView.showPreItem()
                }
                R.id.bannerRightArrow -> {
                    if (DoubleClickUtil.isDoubleClick(500)) return
                    viewBinding.bannerView.showNextItem()
                }
                else -> {}
            }
        }
    }

    private fun bindGiftItem(
        viewBinding: ItemViewLimitedGiftBinding,
        item: GiftItemInfo,
    ) {
        // 展示礼物PAG
        loadPagImage(viewBinding, item)
    }

    private fun loadPagImage(viewBinding: ItemViewLimitedGiftBinding, item: GiftItemInfo) {
        PagImageUtil.loadPAGImageForCompose(
            Utils.getApp(),
            item.preDownloadurlPag,
            viewBinding.pagImageView
        ) {
            // The callback may run after the dialog is gone, so the composition is applied and
            // played only while the dialog is still added.
            if (dialog?.isAdded == true) {
                viewBinding.pagImageView.setScaleMode(PAGScaleMode.Zoom)
                viewBinding.pagImageView.setComposition(it)
                viewBinding.pagImageView.setRepeatCount(0)
                viewBinding.pagImageView.play()
            }
        }
    }
}
