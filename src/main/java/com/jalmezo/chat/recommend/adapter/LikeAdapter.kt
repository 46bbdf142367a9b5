/*
 * Shows a recommendation list in which each PopularEntity becomes a card. Once there are at least
 * four entries, a banner slot is inserted at adapter position 4, so adapter positions and list
 * indices differ by one from there on. getEntity, getItemCount, getItemId and getItemViewType all
 * apply that offset, and getLayoutId and getViewHolder use the view type to pick the card or
 * banner layout and holder. CardHolder fills a card from config flags read through ConfigManager
 * and from the entity's state fields. BannerHolder builds a ViewPager2 carousel whose auto-advance
 * timer is the adapter-wide autoScrollDisposable, restarted through restartAutoScroll on every
 * page change.
 */
package com.jalmezo.chat.recommend.adapter

import io.reactivex.Flowable

import io.reactivex.disposables.Disposable

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.ItemLikeItemBinding
import com.jalmezo.chat.databinding.ItemPopularBannerBinding
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.chat.entity.PopularEntity
import com.jalmezo.commonmodule.base.adapter.SimpleAdapter
import com.jalmezo.commonmodule.entity.BannerEntity
import com.jalmezo.commonmodule.util.ImageUtil
import com.jalmezo.commonmodule.util.StringUtils
import java.util.concurrent.TimeUnit
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.entity.UserInfo
import com.jalmezo.videochat.utils.FastMatchManager
import com.alibaba.android.arouter.launcher.ARouter
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import launcher.ChatLauncher
import url.WebNavigator

class LikeAdapter(list: List<Any>) : SimpleAdapter<Any>(list) {
    /**
     * Holds the single auto-advance timer for the banner. It lives on the adapter rather than on a
     * holder, so restarting it from any banner holder cancels the one that was already running.
     */
    var autoScrollDisposable: Disposable? = null

    var enabled = false

    /**
     * Read only once, when the adapter is built, so a later change of this config value is not
     * seen by this instance.
     */
    val sitWaitFlag = ConfigManager.getInstance().getString("m2008", "")

    /**
     * Also read once at construction; the value "1" gives every card the phone-icon call button
     * and hides its message icon in CardHolder.setData.
     */
    val videoCallFlag = ConfigManager.getInstance().getString("m1011", "")

    companion object {
        const val defaultCount = 0

        // Disposes any running timer before subscribing a new one, so at most one interval per
        // adapter advances the pager. The first tick comes 5000 ms after the call, and each tick
        // moves the pager one page forward on the main thread. Because this is called on every
        // page change, the 5 s count always starts from the latest change.
        fun restartAutoScroll(adapter: LikeAdapter, binding: ItemPopularBannerBinding) {
            adapter.autoScrollDisposable?.dispose()
            adapter.autoScrollDisposable = null

            adapter.autoScrollDisposable = Flowable.interval(5000L, 5000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.bannerPager.currentItem = binding.bannerPager.currentItem + 1 }
        }

        /** Plays an svga animation of the app's assets in the view. */
        private fun loadSvga(view: SVGAImageView, name: String) {
            SVGAParser(view.context).decodeFromAssets(name, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    view.setVideoItem(videoItem)
                    view.startAnimation()
                }

                // Decoding failures are ignored, so the view keeps whatever it showed before.
                override fun onError() {}
            })
        }
    }

    // 位置 4 为 banner，之后的数据下标减一
    fun getEntity(position: Int): PopularEntity? {
        // A negative position, such as -1 from a holder that is no longer bound, yields null
        // instead of an index error.
        if (position < 0) {
            return null
        }
        // With ten entities, position 3 reads mInfos[3] and position 7 reads mInfos[6]. An element
        // that is not a PopularEntity makes the cast throw ClassCastException.
        return if (position < 4) {
            mInfos[position] as PopularEntity?
        } else {
            mInfos[position - 1] as PopularEntity?
        }
    }

    override fun getItemCount(): Int {
        return if (mInfos == null) {
            0
        } else {
            // Below four entities there is no banner slot, so the count equals the list size. From
            // four entities on, one extra position is added, so ten entities give eleven items.
            if (mInfos.size < 4) {
                mInfos.size
            } else {
                mInfos.size + 1
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // The banner slot gets a fixed id. Cards use the user id, or the position when no entity
        // is found.
        return if (position == 4) {
            Integer.MAX_VALUE.toLong()
        } else {
            if (getEntity(position) != null) {
                getEntity(position)!!.userid
            } else {
                position.toLong()
            }
        }
    }

    /**
     * View type returned for position 4. getLayoutId and getViewHolder compare against it to
     * choose the banner layout and holder.
     */
    var bannerViewType: Int = 1
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            4 -> {
                bannerViewType
            }

            else -> {
                super.getItemViewType(position)
            }
        }
    }

    override fun getLayoutId(pagePosition: Int): Int {
        return when {
            // An itemCount below four means no banner slot exists, so the card layout is used
            // whatever the view type.
            itemCount < 4 -> {
                R.layout.item_like_item
            }

            // pagePosition is compared with bannerViewType, so here it carries the view type value
            // rather than a list position.
            pagePosition == bannerViewType -> {
                R.layout.item_popular_banner
            }

            else -> {
                R.layout.item_like_item
            }
        }
    }


    override fun getViewHolder(itemView: View, pagePosition: Int): SimpleHolder {
        // A view type equal to bannerViewType gets a BannerHolder; every other type gets a
        // CardHolder.
        return if (pagePosition == bannerViewType) {
            BannerHolder(itemView)
        } else {
            CardHolder(itemView)
        }
    }

    override fun onBindViewHolder(holder: SimpleHolder, pagePosition: Int) {
        // Cards receive their offset-mapped entity. Any other holder, which here can only be the
        // banner, receives null.
        if (holder is CardHolder) {
            holder.setData(getEntity(pagePosition), pagePosition)
        } else {
            holder.setData(null, pagePosition)
        }
    }

    /**
     * Restarts the status animation each time a card comes back on screen. For video state 2, an
     * already loaded SVGA is started again; otherwise online_icon.svga is loaded.
     */
    override fun onViewAttachedToWindow(holder: SimpleHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is CardHolder) {
            // adapterPosition is an adapter position, so getEntity applies the banner offset. A
            // position of -1 gives null, and no animation is started.
            val entity = getEntity(holder.adapterPosition)
            if (entity != null) {
                if (entity.videoState == 2) {
                    if (holder.binding.svgaStatus.drawable != null) {
                        holder.binding.svgaStatus.startAnimation()
                    } else {
                        loadSvga(holder.binding.svgaStatus, "online_icon.svga")
                    }
                }
            }
        }
    }

    inner class CardHolder(itemView: View) : SimpleHolder(itemView) {
        val binding: ItemLikeItemBinding = ItemLikeItemBinding.bind(itemView)
        @SuppressLint("SetTextI18n")
        override fun setData(bean: Any?, position: Int) {
            // Flushes pending data-binding updates before the views are set directly below.
            binding.executePendingBindings()
            if (bean is PopularEntity) {
                // The sitWaitLayout info is built from the entity's user id, nickname and
                // videoPairStreamUrl.
                val sitWaitInfo = LiveListEntity().apply { ownerId = bean.userid; roomName = bean.nickName; pullUrl = bean.videoPairStreamUrl }
                if ("1" == sitWaitFlag) {
                    binding.sitWaitLayout.setInfo(sitWaitInfo, position)
                } else {
                    binding.sitWaitLayout.setInfo(sitWaitInfo, position)
                }
                // There are three presentations of the call area. Flag "1" shows the phone icon
                // with the message icon hidden. chatCardFlag 1 shows the message icon and makes
                // the call button fully transparent. Otherwise the button is opaque, with the
                // phone icon for callButtonState 1 and the message icon for any other state.
                if ("1" == videoCallFlag) {
                    binding.callButton.setImageResource(R.mipmap.video_icon_phone)
                    binding.messageIcon.run {
                        visibility = View.GONE
                    }
                    binding.callButton.run {
                        alpha = 1f
                    }
                } else if (bean.chatCardFlag == 1) {
                    binding.run {
                        messageIcon.visibility = View.VISIBLE
                        callButton.alpha = 0f
                    }
                } else {
                    //视频列表的状态，如果为1就显示打电话
                    binding.messageIcon.run {
                        visibility = View.GONE
                    }
                    binding.callButton.run {
                        alpha = 1f
                    }
                    if (bean.callButtonState == 1) {
                        binding.callButton.setImageResource(R.mipmap.video_icon_phone)
                    } else {
                        binding.callButton.setImageResource(R.mipmap.video_icon_message)
                    }
                }

                // Runs after the presentation choice above, so an ongoing call for this user hides
                // the message icon again and shows the call animation. Otherwise the animation is
                // stopped and made INVISIBLE, so it still keeps its space.
                if (FastMatchManager.getInstance().isCalling(bean.userid)) {
                    binding.callAnimationView.visibility = View.VISIBLE
                    binding.run {
                        messageIcon.visibility = View.GONE
                    }
                    binding.callAnimationView.startAnimation()
                } else {
                    binding.callAnimationView.visibility = View.INVISIBLE
                    binding.callAnimationView.stopAnimation()
                }

                // The call goes with the phone or chat-card presentation and the chat page with the
                // message icon. In the chat-card case the button is only transparent, not gone, so it
                // keeps this listener.
                if ("1" == videoCallFlag || (bean.chatCardFlag == 1 || bean.callButtonState == 1)) {
                    binding.callButton.setOnClickListener { ChatLauncher.startChat(itemView.context as androidx.fragment.app.FragmentActivity, bean.chatPrice, bean.userid, 1, 1, bean.chatCardFlag) }
                } else {
                    binding.callButton.setOnClickListener {
                        val user = UserInfo().apply { userId = bean.userid; name = bean.nickName; userPic = bean.userPic }
                        ARouter.getInstance().build("/oversea/chat").withParcelable("otherUserInfo", user).navigation()
                    }
                }
                // Clicks on callRole go to the adapter's item listener with the entity and its
                // adapter position.
                binding.callRole.setOnClickListener { onItemClickListener?.onChildClick(it, bean, position) }


                binding.run {
                    // A sweet count of zero hides the whole sweet layout, though its text is still
                    // set.
                    sweetLayout.visibility = if (bean.sweetCount == 0) View.GONE else View.VISIBLE
                    sweetCountText.text = ("${bean.sweetCount}")
                    nickNameText.text = bean.nickName
                    yearText.text = bean.year.toString() + ""
                    countryNameText.text = bean.countryName
                }
                ImageUtil
                    .getInstance()
                    .loadImage(
                        itemView.context,
                        bean.nationalFlagUrl, binding.countryFlagImage,
                        com.jalmezo.nim.R.drawable.placeholder
                    )

                // Each status shows one of three views: the SVGA view, the static status image or
                // the call-rate layout, and sets the matching text. Any value outside 1 to 6
                // changes none of these views, so a recycled card keeps what its previous binding
                // set.
                when (bean.userShowStatus) {
                    1, 2 -> {
                        binding.run {
                            svgaStatus.visibility = View.VISIBLE
                            onlineStatusImage.visibility = View.GONE
                            callRateLayout.visibility = View.GONE
                            // Status 1 loads online_icon.svga and status 2 loads
                            // popular_motion_icon_live.svga; both show the live status text.
                            loadSvga(
                                svgaStatus,
                                if (bean.userShowStatus == 1) "online_icon.svga" else "popular_motion_icon_live.svga"
                            )
                            onlineStatusText.setText(com.jalmezo.nim.R.string.online_status_live)
                        }
                    }
                    //忙碌
                    3 -> {
                        binding.run {
                            onlineStatusImage.setImageResource(com.jalmezo.nim.R.drawable.bg_online_status_busy)
                            onlineStatusImage.visibility = View.VISIBLE
                            svgaStatus.visibility = View.GONE
                            callRateLayout.visibility = View.GONE
                            onlineStatusText.setText(com.jalmezo.nim.R.string.online_status_busy)
                        }
                    }
                    //派对中
                    4 -> {
                        binding.run {
                            onlineStatusImage.setImageResource(com.jalmezo.nim.R.drawable.bg_online_status_busy)
                            onlineStatusImage.visibility = View.VISIBLE
                            svgaStatus.visibility = View.GONE
                            callRateLayout.visibility = View.GONE
                            onlineStatusText.setText(com.jalmezo.nim.R.string.online_status_party)
                        }
                    }
                    //在线
                    5 -> {
                        binding.run {
                            onlineStatusImage.setImageResource(com.jalmezo.nim.R.drawable.bg_online_status_online)
                            onlineStatusImage.visibility = View.VISIBLE
                            svgaStatus.visibility = View.GONE
                            callRateLayout.visibility = View.GONE
                            onlineStatusText.setText(com.jalmezo.nim.R.string.online_status_active)
                        }
                    }
                    6 -> {
                        binding.run {
                            onlineStatusImage.visibility = View.GONE
                            svgaStatus.visibility = View.GONE
                            callRateLayout.visibility = View.VISIBLE
                            // A callCompleteRate of 85 shows "85 %".
                            onlineStatusText.text =  bean.callCompleteRate.toString() + " %"
                        }
                    }
                }
                // Unlike the two flags held in fields, this config value is read again on each
                // bind. The value "1" shows chatPrice formatted by StringUtils.formatString.
                if ("1" == ConfigManager.getInstance().getString("m2186", "")) {
                    binding.chatPriceLayout.visibility = View.VISIBLE
                    binding.chatPriceText.text = StringUtils.formatString(bean.chatPrice.toLong())
                } else {
                    binding.chatPriceLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Hosts the banner carousel at position 4. Its page callback and the adapter's timer together
     * drive the auto-advance and the dot indicator.
     */
    inner class BannerHolder(itemView: View) : SimpleHolder(itemView) {
        val binding: ItemPopularBannerBinding = ItemPopularBannerBinding.bind(itemView)
        /**
         * The callback registered by the last rebuild. It is kept so the next rebuild can
         * unregister it, which stops callbacks from piling up on the pager.
         */
        private var pageCallback: ViewPager2.OnPageChangeCallback? = null

        fun updateIndicator() {
            // Selects the dot whose index equals currentItem modulo the dot count; with 3 dots,
            // page 1000 selects dot 1. With no dots the loop body never runs, so the modulo is
            // never taken with zero.
            for (i in 0 until binding.indicatorLayout.childCount) {
                binding.indicatorLayout.getChildAt(i).isSelected =
                    binding.bannerPager.currentItem % binding.indicatorLayout.childCount == i
            }
        }

        override fun setData(bean: Any?, position: Int) {
            // A null or empty list collapses the item to zero width and height, removes its top
            // margin and hides it. A non-empty list gives it fixed dimension resources.
            if (bean == null || (bean as List<*>).size == 0) {
                (itemView.layoutParams as RecyclerView.LayoutParams).topMargin = 0
                itemView.visibility = View.GONE
                (itemView.layoutParams as RecyclerView.LayoutParams).height = 0
                (itemView.layoutParams as RecyclerView.LayoutParams).width = 0
                // Reassigning the same params object makes the view apply the changed fields.
                itemView.layoutParams = itemView.layoutParams
            } else {
                (itemView.layoutParams as RecyclerView.LayoutParams).topMargin =
                    itemView.resources.getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_7)
                itemView.visibility = View.VISIBLE
                (itemView.layoutParams as RecyclerView.LayoutParams).height =
                    itemView.resources.getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_80)
                (itemView.layoutParams as RecyclerView.LayoutParams).width =
                    itemView.resources.getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_351)
                itemView.layoutParams = itemView.layoutParams
            }

            if (bean == null) {
                return
            }
            if ((bean as List<*>).size == 0) {
                return
            }

            // The list's toString is stored in the tag. An equal string means the same banners are
            // already shown, so the pager, dots and callback are not rebuilt.
            if (itemView.tag != null && itemView.tag == bean.toString()) {
                return
            }
            itemView.tag = bean.toString()

            val adapter = BannerAdapter(bean as List<BannerEntity>)
            binding.bannerPager.isFocusable = false
            binding.bannerPager.isFocusableInTouchMode = false
            binding.bannerPager.adapter = adapter
            binding.indicatorLayout.removeAllViews()
            // Dots, the auto-advance timer and the page callback are set up only for more than one
            // banner; a single banner gets none of them.
            if (bean.size > 1) {
                for (banner in bean) {
                    val imageView = View(itemView.context)
                    imageView.setBackgroundResource(R.drawable.bg_banner_selecter)
                    val layoutParams = LinearLayout.LayoutParams(
                        itemView.resources.getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_6),
                        itemView.resources.getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_6)
                    )
                    layoutParams.leftMargin = itemView.resources.getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_6)
                    binding.indicatorLayout.addView(imageView, layoutParams)
                }

                restartAutoScroll(this@LikeAdapter, binding)
                updateIndicator()
                val adapter = this@LikeAdapter
                pageCallback?.let { binding.bannerPager.unregisterOnPageChangeCallback(it) }
                binding.bannerPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    // Dragging stops the timer so it cannot turn the page while the user drags.
                    // Any other state restarts it, so auto-advance resumes 5 s after the drag
                    // ends.
                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                            autoScrollDisposable?.dispose()
                            autoScrollDisposable = null
                        } else {
                            restartAutoScroll(adapter, binding)
                        }
                    }

                    // Each selected page, whether reached by the timer or by the user, updates the
                    // dots and restarts the 5 s count.
                    override fun onPageSelected(position: Int) {
                        defaultCount
                        updateIndicator()
                        restartAutoScroll(adapter, binding)
                    }
                }.also { pageCallback = it })
            }
            // Starts at page 1000 whether or not dots were built; the selected dot is then 1000
            // modulo the dot count.
            binding.bannerPager.setCurrentItem(1000, false)
            // Tapping a banner opens its linkUrl through WebNavigator.
            adapter.setOnItemClickListener { view, data, _ -> WebNavigator.openUrl(view.context, (data as BannerEntity).linkUrl) }
        }
    }
}
