/*
 * Shows a list of live rooms with one banner row inserted among them, using the two view types
 * registered at construction. getItemData and toDataPosition translate row positions to list
 * indices: the banner sits at row 5 when the first entry is a recommend-rank entry and at row 4
 * otherwise, so every row after it reads the entry one index back. bindItem fills either a room
 * card or the banner carousel. The carousel uses one timer (bannerTimer) and one page callback for
 * the whole adapter, and each new start disposes the previous one. The banners list is read at
 * bind time; if it is null or empty then, the banner row collapses to zero size.
 */
package com.jalmezo.chat.live.adapter

import io.reactivex.Flowable

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.LogUtils
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.ItemLiveListBinding
import com.jalmezo.chat.databinding.ItemPopularBannerBinding
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.chat.recommend.adapter.BannerAdapter
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.commonmodule.base.adapter.BindingViewHolder
import com.jalmezo.commonmodule.entity.BannerEntity
import com.jalmezo.commonmodule.util.ImageUtil
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.widget.roundview.CircleImageView

import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

import com.opensource.svgaplayer.SVGAParser

import svga.SvgaUtils

import com.jalmezo.commonmodule.manager.ConfigManager
/**
 * 游戏大厅列表适配器
 */
class LiveRoomGameListAdapter(val context: Context, list: MutableList<LiveListEntity>?) :
    BaseMultiItemAdapter<LiveListEntity>(list) {


    /**
     * View type for room cards, paired with item_live_list in init.
     */
    val liveItemType = 1  //直播间列表

    /**
     * View type returned only for the banner row, paired with item_popular_banner.
     */
    val bannerItemType = 2  //Banner

    /**
     * Handle of the running auto-scroll. There is one per adapter, so starting the scroll for any
     * banner binding first disposes the previous handle.
     */
    var bannerTimer: Disposable? = null

    /**
     * The one page callback currently registered on a banner pager, kept so it can be unregistered
     * before a new carousel is built.
     */
    private var bannerPageCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Carousel data read by bindItem; null or empty collapses the banner row.
     */
    var banners: List<BannerEntity>? = null
    init {
        addItemType(liveItemType, R.layout.item_live_list)
        addItemType(bannerItemType, R.layout.item_popular_banner)
    }

    // 首项为推荐榜时Banner在第5位，否则在第4位，Banner位置没有数据
    fun getItemData(position: Int): LiveListEntity? {
        if (position >= 0) {
            if (mData.size > 0) {
                // Example with rank first: rows 0-4 return entries 0-4, row 5 returns null for the
                // banner, and row 6 returns entry 5. Without rank, row 4 is null and row 5 returns
                // entry 4. An empty list or a negative row gives null.
                if (mData[0]?.isRecommendRank == 1) {
                    if (position < 5) {
                        return mData[position]
                    } else if (position == 5) {
                        return null
                    } else {
                        return mData[position - 1]
                    }
                } else {
                    if (position < 4) {
                        return mData[position]
                    } else if (position == 4) {
                        return null
                    } else {
                        return mData[position - 1]
                    }
                }
            } else {
                return null
            }

        } else {
            return null
        }
    }

    /**
     * Shift used for click callbacks: with rank first, row 7 maps to index 6 while row 3 stays 3.
     * onBindViewHolder never passes the banner row here.
     */
    fun toDataPosition(adapterPosition: Int): Int {
        val firstData = getItemData(0)
        if (firstData?.isRecommendRank == 1) {
            return if (adapterPosition >= 5) adapterPosition - 1 else adapterPosition
        }
        return if (adapterPosition >= 4) adapterPosition - 1 else adapterPosition
    }

    /**
     * Branches on the binding class rather than the view type. The banner row's null item is
     * ignored by the banner branch, which reads banners instead.
     */
    fun bindItem(binding: ViewDataBinding, item: LiveListEntity?) {
        if (binding is ItemLiveListBinding) {
            if (item == null) {
                return
            }
            if (item.isRecommendRank == 1) {
                binding.rankLayout.visibility = View.VISIBLE
                binding.liveLayout.visibility = View.GONE
            } else {
                binding.rankLayout.visibility = View.GONE
                binding.liveLayout.visibility = View.VISIBLE
                val childCount = binding.avatarLayout.childCount
                // Avatars show only when at least two users are listed; fewer hides the whole
                // strip.
                if ((item.userInfoList?.size ?: 0) >= 2) {
                    binding.avatarLayout.visibility = View.VISIBLE
                    for (i in 0 until childCount) {
                        // Children are filled from the last one backwards, so user 0 goes into the
                        // final child. Children beyond the user count are made INVISIBLE so they
                        // keep their space.
                        val imgUser: CircleImageView = binding.avatarLayout.getChildAt(childCount - 1 - i) as CircleImageView
                        if (i < item.userInfoList?.size ?: 0) {
                            val isFocus = item.userInfoList?.get(i)?.isFocus ?: 0
                            // Users with isFocus 0 get a white ring; any other value gets the
                            // purple ring.
                            if (isFocus == 0) {
                                imgUser.borderColor = ContextCompat.getColor(
                                    binding.root.context,
                                    com.jalmezo.nim.R.color.white
                                )
                            } else {
                                imgUser.borderColor = ContextCompat.getColor(
                                    binding.root.context,
                                    com.jalmezo.nim.R.color.color_9B44FD
                                )
                            }
                            ImageUtil.getInstance().loadImage(
                                context,
                                StringUtils.getScaleImageUrl(
                                    item.userInfoList?.get(i)?.userpic ?: "",
                                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                                ),
                                imgUser,
                                com.jalmezo.nim.R.drawable.placeholder
                            )
                            imgUser.visibility = View.VISIBLE
                        } else {
                            imgUser.visibility = View.INVISIBLE
                        }
                    }
                } else {
                    binding.avatarLayout.visibility = View.INVISIBLE
                }
                val coverSuffix = ConfigManager.getInstance().getString("m2007", "")
                var coverUrl = item.ownerPic ?: ""
                // Appends the config value under key m2007 with the right separator: a.jpg becomes
                // a.jpg?suffix, and a.jpg?w=1 becomes a.jpg?w=1&suffix. An empty ownerPic is
                // passed on unchanged.
                if (!TextUtils.isEmpty(coverUrl)) {
                    if (coverUrl.contains("?")) {
                        coverUrl += "&$coverSuffix"
                    } else {
                        coverUrl += "?$coverSuffix"
                    }
                }
                LogUtils.d("coverSuffix = $coverSuffix ,coverUrl = $coverUrl")
                binding.levelView.setLevel(item.sex, item.ownerLevel, true)
                ImageUtil.getInstance().loadImage(
                    context, coverUrl, binding.coverImage,
                    ResourceUtils.getPopularDefaultVideo(item.sex)
                )
                // executePendingBindings applies the binding now, before the manual visibility
                // settings that follow, so a pending binding pass cannot run after them.
                binding.setItem(item)
                binding.executePendingBindings()
                binding.infoLayout.visibility = View.GONE
                // gameType 1 and 2 each have their own icon; any other value hides both the icon
                // and the tag.
                binding.gameIcon.visibility =
                    if (item.gameType == 1 || item.gameType == 2) View.VISIBLE else View.GONE
                when (item.gameType) {
                    1 -> {
                        binding.gameIcon.setBackgroundResource(com.jalmezo.nim.R.mipmap.live_lucky28_lobby_icon)
                    }

                    2 -> {
                        binding.gameIcon.setBackgroundResource(com.jalmezo.nim.R.mipmap.race_enter_icon)
                    }

                    else -> {}
                }
                binding.gameTag.visibility =
                    if (item.gameType == 1 || item.gameType == 2) View.VISIBLE else View.GONE

                // roomType 2 shows the animated live badge in place of the dot and the static
                // icon; other types hide the whole status row.
                if (item.roomType == 2) {
                    binding.liveStatusLayout.visibility = View.VISIBLE
                    binding.svgaStatus.visibility = View.VISIBLE
                    binding.statusDot.visibility = View.GONE
                    binding.statusIcon.visibility = View.GONE
                    SVGAParser(BaseApplication.appContext)
                    SvgaUtils.playAsset(binding.svgaStatus, "popular_motion_icon_live.svga")
                    binding.statusText.text = binding.root.context.resources.getString(com.jalmezo.nim.R.string.online_status_live)
                } else {
                    binding.liveStatusLayout.visibility = View.GONE
                }
            }
        } else if (binding is ItemPopularBannerBinding) {
            LogUtils.d("bindBanner start -- >")
            // With no banners, the row's layout params are shrunk to zero so the slot takes no
            // space in the list.
            if (banners.isNullOrEmpty()) {
                val recyclerViewLayoutParams = binding.bannerLayout.layoutParams as RecyclerView.LayoutParams
                recyclerViewLayoutParams.topMargin = 0
                recyclerViewLayoutParams.height = 0
                recyclerViewLayoutParams.width = 0
                binding.bannerLayout.layoutParams = recyclerViewLayoutParams
                binding.bannerLayout.visibility = View.GONE
            } else {
                // Sets the margins and the dp_351 by dp_80 size that the empty case zeroes, since
                // the same view holder can be reused after an empty bind.
                val recyclerViewLayoutParams = binding.bannerLayout.layoutParams as RecyclerView.LayoutParams
                binding.bannerLayout.visibility = View.VISIBLE
                binding.bannerLayout.visibility = View.VISIBLE
                recyclerViewLayoutParams.topMargin =
                    binding.bannerLayout.resources.getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_7)
                recyclerViewLayoutParams.marginStart =
                    binding.bannerLayout.resources.getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_4)
                recyclerViewLayoutParams.height =
                    binding.bannerLayout.resources.getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_80)
                recyclerViewLayoutParams.width =
                    binding.bannerLayout.resources.getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_351)
            }
            // The tag stores banners.toString(). Rebinding with a list that prints the same skips
            // rebuilding, so the pager position, dots and timer carry on.
            if (banners != null && banners?.size!! > 0 && (binding.bannerLayout.tag == null || binding.bannerLayout.tag != banners.toString())) {
                binding.bannerLayout.tag = banners.toString()
                // Drops the previous callback first; otherwise each rebuild would add another
                // listener that restarts the timer.
                bannerPageCallback?.let { binding.bannerPager.unregisterOnPageChangeCallback(it) }
                bannerPageCallback = null
                val adapter = BannerAdapter(banners)
                binding.bannerPager.isFocusable = false
                binding.bannerPager.isFocusableInTouchMode = false
                binding.bannerPager.adapter = adapter
                binding.indicatorLayout.removeAllViews()
                // Dots, timer and callback exist only for two or more banners. A single banner
                // gets none, and swiping is disabled below.
                if ((banners?.size ?: 0) > 1) {
                    for (banner in banners!!) {
                        val view = View(binding.bannerLayout.context)
                        view.setBackgroundResource(R.drawable.bg_banner_selecter)
                        val layoutParams = LinearLayout.LayoutParams(
                            binding.bannerLayout.resources.getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_6),
                            binding.bannerLayout.resources.getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_6)
                        )
                        layoutParams.leftMargin =
                            binding.bannerLayout.resources.getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_6)
                        binding.indicatorLayout.addView(view, layoutParams)
                    }
                    startAutoScroll(binding)
                    updateIndicator(binding)
                    bannerPageCallback = object :
                        ViewPager2.OnPageChangeCallback() {
                        override fun onPageScrollStateChanged(state: Int) {
                            super.onPageScrollStateChanged(state)
                            // A drag stops the timer so it cannot move the page under the finger;
                            // any other scroll state restarts it.
                            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                                if (bannerTimer != null) {
                                    bannerTimer?.dispose()
                                    bannerTimer = null
                                }
                            } else {
                                startAutoScroll(binding)
                            }
                        }

                        // Each page change moves the selected dot and restarts the timer.
                        override fun onPageSelected(position: Int) {
                            updateIndicator(binding)
                            startAutoScroll(binding)
                        }
                    }
                    bannerPageCallback?.let { binding.bannerPager.registerOnPageChangeCallback(it) }
                }
                binding.bannerPager.isUserInputEnabled = (banners?.size ?: 0) > 1
                // Starts at row 1000 without animation. The dot is chosen by modulo, so with 3
                // banners 1000 % 3 = 1 selects the second dot.
                binding.bannerPager.setCurrentItem(1000, false)
                // Registers an empty click handler, so banner taps do nothing here.
                adapter.setOnItemClickListener { _, _ -> }
            }
        }
    }


    /**
     * Selects the dot at currentItem modulo the dot count. With no dots the loop never runs, so
     * the modulo is never taken with zero.
     */
    fun updateIndicator(binding: ItemPopularBannerBinding) {
        val childCount = binding.indicatorLayout.childCount
        for (i in 0 until childCount) {
            val child: View = binding.indicatorLayout.getChildAt(i)
            if (binding.bannerPager.currentItem % binding.indicatorLayout.childCount == i) {
                child.isSelected = true
            } else {
                child.isSelected = false
            }
        }
    }

    /**
     * Any existing handle is disposed first, so at most one auto-scroll runs per adapter, even
     * with several bindings.
     */
    fun startAutoScroll(binding: ItemPopularBannerBinding) {
        if (bannerTimer != null) {
            bannerTimer?.dispose()
            bannerTimer = null
        }
        // The chain is built with 5 * 1000 and TimeUnit.MILLISECONDS. Each emission adds one to
        // the pager's currentItem, and the returned Disposable is kept in bannerTimer.
        bannerTimer = Flowable.e(5 * 1000, 5 * 1000, TimeUnit.MILLISECONDS)
            .q(pc.a_2.c)
            .j(eb.a_2.a())
            .m { binding.bannerPager.currentItem = binding.bannerPager.currentItem + 1 }
    }

    /**
     * One extra row is counted only when the list reaches the banner slot. With rank first, 5
     * entries give 6 rows and 4 give 4; otherwise, 4 give 5 and 3 give 3.
     */
    override fun getItemCount(): Int {
        return if (mData.isNullOrEmpty()) {
            0
        } else {
            val firstData = getItemData(0)
            if (firstData?.isRecommendRank == 1) {
                if (mData.size < 5) {
                    mData.size
                } else {
                    mData.size + 1
                }
            } else {
                if (mData.size < 4) {
                    mData.size
                } else {
                    mData.size + 1
                }
            }

        }
    }

    /**
     * The layout choice depends on the first entry, so changing its isRecommendRank moves the
     * banner row.
     */
    override fun getItemViewType(position: Int): Int {
        val firstData = getItemData(0)
        if (firstData?.isRecommendRank == 1) {
            return if (position == 5) bannerItemType else liveItemType
        }
        return if (position == 4) bannerItemType else liveItemType
    }


    /**
     * The banner row gets no item click listener; other rows report the shifted data index from
     * toDataPosition.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        bindItem(holder.binding, getItemData(position))
        val firstData = getItemData(0)
        if (firstData?.isRecommendRank == 1) {
            if (position != 5) {
                setOnItemClickListener(mOnItemClickListener, holder, toDataPosition(position))
            }
        } else {
            if (position != 4) {
                setOnItemClickListener(mOnItemClickListener, holder, toDataPosition(position))
            }
        }
    }

    /**
     * Overload that binds an already resolved item, without the position shift or click wiring.
     */
    override fun onBindViewHolder(binding: ViewDataBinding, item: LiveListEntity?, position: Int) {
        bindItem(binding, item)
    }

    /**
     * Payloads are ignored; the row is fully rebound exactly as in the two-argument overload.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        bindItem(holder.binding, getItemData(position))
        val firstData = getItemData(0)
        if (firstData?.isRecommendRank == 1) {
            if (position != 5) {
                setOnItemClickListener(mOnItemClickListener, holder, toDataPosition(position))
            }
        } else {
            if (position != 4) {
                setOnItemClickListener(mOnItemClickListener, holder, toDataPosition(position))
            }
        }
    }

}
