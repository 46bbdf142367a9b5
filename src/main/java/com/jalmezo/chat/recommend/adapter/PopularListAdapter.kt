/*
 * Shows a RecyclerView of popular users from SimpleAdapter's mInfos list and inserts one banner
 * row after the first four entries, or after the first five when the first entry has
 * isRecommendRank == 1. getItemCount, getItemViewType, getItemId and getPopularEntity each work
 * out that banner position again from the first entry, so they agree with each other only while
 * mInfos stays unchanged between calls. CardHolder binds one user's card from a PopularEntity, and
 * BannerHolder binds the list last passed to updateItems into a ViewPager2 with indicator dots.
 * Banner auto-scroll runs on one RxJava timer held in bannerTimer. startBannerAutoScroll disposes
 * the old timer before it makes a new one, and the pager callback stops it while the user drags.
 */
package com.jalmezo.chat.recommend.adapter

import io.reactivex.Flowable

import io.reactivex.disposables.Disposable

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.ItemPopularBannerBinding
import com.jalmezo.chat.databinding.ItemPopularListItemBinding
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.chat.entity.PopularEntity
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.base.adapter.SimpleAdapter
import com.jalmezo.commonmodule.entity.BannerEntity
import com.jalmezo.commonmodule.util.ImageUtil
import com.jalmezo.commonmodule.util.StringUtils
import java.util.concurrent.TimeUnit
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.videochat.utils.FastMatchManager
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import launcher.ChatLauncher
import com.alibaba.android.arouter.launcher.ARouter
import com.jalmezo.commonmodule.entity.UserInfo
import url.WebNavigator

class PopularListAdapter(data: MutableList<Any>?) : SimpleAdapter<Any>(data) {
    /**
     * Banner list stored by updateItems and passed to BannerHolder.setData on every banner bind; a
     * null or empty list collapses the banner row to zero size.
     */
    var items: List<*>? = null
    var showSitWait = false
    /**
     * Both config strings are read once, when the adapter is constructed, so a later config change
     * only reaches a new adapter; videoCallConfig == "1" forces the phone icon and the direct call
     * path on every card.
     */
    val sitWaitConfig = ConfigManager.getInstance().getString("m2008","")
    val videoCallConfig = ConfigManager.getInstance().getString("m1011","")


     /**
      * One timer shared by every BannerHolder of this adapter: each start disposes the previous
      * one, so at most one banner auto-scrolls at a time, and dragging the pager disposes it.
      */
     var bannerTimer: Disposable? = null
    /**
     * Returned only at the banner position; other rows take the base adapter's type, which must
     * differ from this value for cards to get the card layout and holder.
     */
    var bannerViewType = 1

    /**
     * Maps an adapter position to its data entry by skipping the banner row: positions before the
     * banner use the same index, and positions at or after it use position - 1. For example, with
     * a recommend-rank first entry, position 3 maps to mInfos[3] and position 7 to mInfos[6]. A
     * negative position, such as the -1 a holder reports when it has no position, gives null.
     */
    fun getPopularEntity(position: Int): PopularEntity? {
        if (position < 0) {
            return null
        }
        // Empty data gives null, and callers turn that into the non-recommend layout through ?: 0.
        if(mInfos.size == 0){
            return null
        }
        // Only the first entry decides where the banner goes, and each read casts the entry to
        // PopularEntity.
        if(((mInfos[0] as PopularEntity?)?.isRecommendRank ?: 0) == 1){
            return if (position < 5) mInfos[position] as PopularEntity? else mInfos[position - 1] as PopularEntity?
        }else{
            return if (position < 4) mInfos[position] as PopularEntity? else mInfos[position - 1] as PopularEntity?
        }
    }


    /**
     * Stores the banner data and redraws only the banner row; the itemCount guard passes exactly
     * when the data is long enough for a banner row to exist.
     */
    fun updateItems(items: List<*>?) {
        this.items = items
        if((getPopularEntity(0)?.isRecommendRank ?: 0) == 1){
            if (itemCount >= 5) {
                notifyItemChanged(5)
            }
        }else{
            if (itemCount >= 4) {
                notifyItemChanged(4)
            }
        }
    }

    /**
     * Adds one row for the banner only once the data reaches the banner's position: 4 entries give
     * 5 rows with the banner last, and 3 entries give 3 rows with no banner; with a recommend-rank
     * first entry the threshold is 5.
     */
    override fun getItemCount(): Int {
        if (mInfos == null) {
            return 0
        }
        if((getPopularEntity(0)?.isRecommendRank ?: 0) == 1){
            return if (mInfos.size < 5) mInfos.size else mInfos.size + 1
        }else{
            return if (mInfos.size < 4) mInfos.size else mInfos.size + 1
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return if (viewType == bannerViewType) {
            R.layout.item_popular_banner
        } else {
            R.layout.item_popular_list_item
        }
    }

    /**
     * Both holders bind their view through view binding, so the view inflated from getLayoutId for
     * the same viewType must match the holder chosen here.
     */
    override fun getViewHolder(v: View?, viewType: Int): SimpleHolder {
        return if (viewType == bannerViewType) {
            BannerHolder(v!!)
        } else {
            CardHolder(v!!)
        }
    }



    /**
     * For cards whose videoState is 2, restarts the status animation when the view already holds a
     * decoded drawable, and decodes online_icon.svga only when it has none yet.
     */
    override fun onViewAttachedToWindow(holder: SimpleHolder) {
        super.onViewAttachedToWindow(holder)
        if(holder is CardHolder){
            val info = getPopularEntity(holder.adapterPosition)
            if(info?.videoState == 2){
                if(holder.binding.svgaStatus.drawable != null){
                    holder.binding.svgaStatus.startAnimation()
                }else{
                  loadSvga(holder.binding.svgaStatus, "online_icon.svga")
                }
            }
        }
    }

    /**
     * The banner gets the fixed id Integer.MAX_VALUE; card rows use their userid, and fall back to
     * the position when the entry or its userid is null.
     */
    override fun getItemId(position: Int): Long {
        if((getPopularEntity(0)?.isRecommendRank ?: 0) == 1){
            if (position == 5) {
                return Integer.MAX_VALUE.toLong()
            }
            return getPopularEntity(position)?.userid?.toLong() ?: position.toLong()
        }else{
            if (position == 4) {
                return Integer.MAX_VALUE.toLong()
            }
            return getPopularEntity(position)?.userid?.toLong() ?: position.toLong()
        }
    }

    /**
     * Uses the same banner position rule as getItemCount, so the banner type lands on the extra
     * row that getItemCount adds.
     */
    override fun getItemViewType(position: Int): Int {
        if((getPopularEntity(0)?.isRecommendRank ?: 0) == 1){
            return if (position == 5) {
                bannerViewType
            } else super.getItemViewType(position)
        }else{
            return if (position == 4) {
                bannerViewType
            } else super.getItemViewType(position)
        }
    }


    /**
     * Cards receive their mapped entry, while the banner holder receives the whole items list
     * rather than a PopularEntity.
     */
    override fun onBindViewHolder(holder: SimpleHolder, position: Int) {
        if (holder is CardHolder) {
            holder.setData(getPopularEntity(position), position)
        } else holder.setData(items, position)
    }

    /**
     * Binds one user card. Entries with isRecommendRank == 1 switch to recommendRankLayout and
     * return before any other binding, so their other views keep whatever an earlier bind left.
     */
    inner class CardHolder(itemView: View) : SimpleHolder(itemView) {
        val binding: ItemPopularListItemBinding = ItemPopularListItemBinding.bind(itemView)

        override fun setData(o: Any?, position: Int) {
            if (o is PopularEntity) {
                val info = o
                if(info.isRecommendRank == 1){

                    binding.recommendRankLayout.visibility = View.VISIBLE
                    binding.cardLayout.visibility = View.GONE
                    return
                }else{
                    binding.recommendRankLayout.visibility = View.GONE
                    binding.cardLayout.visibility = View.VISIBLE
                }
               // 坐等
                val sitWaitInfo = LiveListEntity().apply { ownerId = info.userid; roomName = info.nickName; pullUrl = info.videoPairStreamUrl }
                if("1" == sitWaitConfig){
                    binding.sitWaitLayout.setInfo(sitWaitInfo, position)
                }else{
                    binding.sitWaitLayout.setInfo(sitWaitInfo, position)
                }

                // Call icon: config forces the phone icon; otherwise a chat card hides the icon
                // with alpha 0, which keeps it laid out, and callButtonState chooses between the
                // phone and message icons.
                if("1" == videoCallConfig){
                    binding.ivCall.setImageResource(R.mipmap.video_icon_phone)
                    binding.chatCardView.visibility = View.GONE
                    binding.ivCall.alpha = 1f
                }else{
                    if(info.chatCardFlag == 1){
                        binding.chatCardView.visibility = View.VISIBLE
                        binding.ivCall.alpha = 0f
                    }else{
                        binding.chatCardView.visibility = View.GONE
                        binding.ivCall.alpha = 1f
                        if(info.callButtonState == 1){
                            binding.ivCall.setImageResource(R.mipmap.video_icon_phone)
                        }else{
                            binding.ivCall.setImageResource(R.mipmap.video_icon_message)
                        }
                    }
                }

                // An ongoing call, as reported by FastMatchManager, hides the chat card and shows
                // the calling animation; this block must run after the call-icon block because it
                // overrides the visibility set there.
                if(FastMatchManager.getInstance().isCalling(info.userid)){
                    binding.chatCardView.visibility = View.GONE
                    binding.svgaCalling.visibility = View.VISIBLE
                    binding.svgaCalling.startAnimation()
                }else{
                    binding.svgaCalling.visibility = View.INVISIBLE
                    binding.svgaCalling.stopAnimation()
                }

                // The click target matches the icon: every case that shows the phone icon or the
                // chat card starts a call through ChatLauncher, which needs the item's context to
                // be a FragmentActivity, and the message-icon case routes to the chat page with a
                // UserInfo parcel.
                if("1" == videoCallConfig || info.chatCardFlag == 1 || info.callButtonState == 1){
                    binding.ivCall.setOnClickListener { ChatLauncher.startChat(itemView.context as androidx.fragment.app.FragmentActivity, info.chatPrice, info.userid, 1, 1, info.chatCardFlag) }
                }else{
                    binding.ivCall.setOnClickListener {
                        val user = UserInfo().apply { userId = info.userid; name = info.nickName; userPic = info.userPic }
                        ARouter.getInstance().build("/oversea/chat").withParcelable("otherUserInfo", user).navigation()
                    }
                }

                // A card click passes the view, the entity and the adapter position to the base
                // adapter's listener.
                binding.cardLayout.setOnClickListener { onItemClickListener?.onChildClick(it, o, position) };
                binding.tvNickname.text = info.nickName
                binding.levelView.setLevel(info.sex, info.vlevel)
                var channelName: String?
                channelName = info.countryName
                binding.tvCountry.text = channelName
                ImageUtil.getInstance()
                    .loadImage(itemView.context, info.nationalFlagUrl, binding.ivNationalFlag, com.jalmezo.nim.R.drawable.placeholder)
                // Each status sets the svga view, the static dot and the completion-rate layout
                // together; any value other than 1 to 6 or 9 changes none of them, so a recycled
                // card keeps the previous user's status.
                when (info.userShowStatus) {
                    1, 2,9 -> {
                        binding.svgaStatus.visibility = View.VISIBLE
                        binding.svgaStatus.setBackground(null)
                        binding.ivOnlineStatus.visibility = View.GONE
                        binding.completeRateLayout.visibility = View.GONE
                        // Status 1 plays the online icon and statuses 2 and 9 play the live
                        // motion, but all three show the live label.
                        if (info.userShowStatus == 1) {
                            loadSvga(binding.svgaStatus, "online_icon.svga")
                        } else {
                            loadSvga(binding.svgaStatus, "popular_motion_icon_live.svga")
                        }
                        binding.tvOnlineStatus.setText(com.jalmezo.nim.R.string.online_status_live)
                    }
                    3 -> {
                        binding.ivOnlineStatus.setImageResource(com.jalmezo.nim.R.drawable.bg_online_status_busy)
                        binding.ivOnlineStatus.visibility = View.VISIBLE
                        binding.svgaStatus.visibility = View.GONE
                        binding.completeRateLayout.visibility = View.GONE
                        binding.tvOnlineStatus.setText(com.jalmezo.nim.R.string.online_status_busy)
                    }
                    // Party status keeps the svga view visible only as a background image and
                    // clears any animation it held.
                    4 -> {
                        binding.ivOnlineStatus.visibility = View.GONE
                        binding.svgaStatus.setBackgroundResource(R.drawable.live_personal_label_icon_party_red)
                        binding.svgaStatus.visibility = View.VISIBLE
                        binding.svgaStatus.clear()
                        binding.completeRateLayout.visibility = View.GONE
                        binding.tvOnlineStatus.setText(com.jalmezo.nim.R.string.online_status_party)
                    }
                    5 -> {
                        binding.ivOnlineStatus.setImageResource(com.jalmezo.nim.R.drawable.bg_online_status_online)
                        binding.ivOnlineStatus.visibility = View.VISIBLE
                        binding.svgaStatus.visibility = View.GONE
                        binding.completeRateLayout.visibility = View.GONE
                        binding.tvOnlineStatus.setText(com.jalmezo.nim.R.string.online_status_active)
                    }
                    // The completion rate replaces the status text, written as its toString()
                    // followed by " %".
                    6 -> {
                        binding.ivOnlineStatus.visibility = View.GONE
                        binding.svgaStatus.visibility = View.GONE
                        binding.completeRateLayout.visibility = View.VISIBLE
                        binding.tvOnlineStatus.text = info.callCompleteRate.toString() + " %"
                    }
                }

                // The price shows only when config m2186 is "1" and chatPrice is not -1; unlike
                // the two config fields, this key is read again on every bind.
                if ("1" == ConfigManager.getInstance().getString("m2186", "") && info.chatPrice != -1) {
                    binding.priceLayout.visibility = View.VISIBLE
                    binding.tvPrice.text = StringUtils.formatString(info.chatPrice.toLong())
                } else {
                    binding.priceLayout.visibility = View.GONE
                }

                binding.tvLanguage.text = info.commonLanguageName
                // Text size is set again to sp_12, in pixels, on each bind, replacing any size a
                // recycled view carried over.
                binding.tvLanguage.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.tvLanguage.context.resources.getDimension(com.jalmezo.nim.R.dimen.sp_12))
                if (TextUtils.isEmpty(info.commonLanguageName)) {
                    binding.tvLanguage.visibility = View.GONE
                } else {
                    binding.tvLanguage.visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * Shows banners in a ViewPager2 with one dot per banner; getItemCount always counts the banner
     * row, so when there is no data the row is collapsed rather than removed.
     */
    inner class BannerHolder(itemView: View) : SimpleHolder(itemView) {
        val binding: ItemPopularBannerBinding = ItemPopularBannerBinding.bind(itemView)
        /**
         * Kept so that a rebind can unregister the previous callback before adding a new one,
         * which keeps a single handler on the pager.
         */
        private var pageCallback: ViewPager2.OnPageChangeCallback? = null

        /**
         * Selects the dot at currentItem modulo the dot count, so item 1000 with 3 dots selects
         * dot 1; with no dots the loop never runs, so there is no modulo by zero.
         */
        fun updateIndicator() {
            for (i in 0 until binding.indicatorLayout.childCount) {
                binding.indicatorLayout.getChildAt(i).isSelected = binding.bannerPager.currentItem % binding.indicatorLayout.childCount == i
            }
        }

        override fun setData(o: Any?, position: Int) {
            // Null or empty data collapses the row to zero size with no top margin; otherwise the
            // row gets fixed dp sizes back, and this requires the layout params to be
            // RecyclerView.LayoutParams.
            if (o == null || (o as List<*>).size == 0) {
                //隐藏banner
                val lp = itemView.layoutParams as RecyclerView.LayoutParams
                lp.topMargin = 0
                itemView.visibility = View.GONE
                lp.height = 0
                lp.width = 0
                itemView.layoutParams = lp
            } else {
                val lp = itemView.layoutParams as RecyclerView.LayoutParams
                lp.topMargin = itemView.resources.getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_7)
                itemView.visibility = View.VISIBLE
                lp.height = itemView.resources.getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_80)
                lp.width = itemView.resources.getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_351)
                itemView.layoutParams = lp
            }
            if (o != null) {
                val list = o as List<BannerEntity>
                if (list.size == 0) {
                    return
                }
                // 如果指定的数据已经绑定过了，就不需要再绑定了
                if (itemView.getTag() != null && itemView.getTag() == o.toString()) return
                // The tag is the list's toString(), so a list that prints the same skips all pager
                // setup below, including the timer restart.
                itemView.setTag(o.toString())
                // 设置数据
                val adapter = BannerAdapter(list)
                binding.bannerPager.isFocusable = false
                binding.bannerPager.isFocusableInTouchMode = false
                // A new BannerAdapter replaces the pager's adapter each time the data string
                // changes.
                binding.bannerPager.setAdapter(adapter)
                // 轮播图指示器
                binding.indicatorLayout.removeAllViews()
                // A single banner gets no dots, no timer and no page callback.
                if (list.size > 1) {
                    for (i in o.indices) {
                        val pointView = View(itemView.context)
                        pointView.setBackgroundResource(R.drawable.bg_banner_selecter)
                        val params = LinearLayout.LayoutParams(
                            itemView.resources.getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_6),
                            itemView.resources.getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_6)
                        )
                        params.leftMargin = itemView.resources.getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_6)
                        binding.indicatorLayout.addView(pointView, params)
                    }
                    // Starts the shared 5-second timer, which disposes any timer another banner
                    // holder of this adapter had started.
                    PopularListAdapter.startBannerAutoScroll(this@PopularListAdapter,binding)
                    updateIndicator()
                    pageCallback?.let { binding.bannerPager.unregisterOnPageChangeCallback(it) }
                    binding.bannerPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        // Each page change redraws the dots and restarts the timer, so the next
                        // auto-advance comes a full 5 s after any page change, whether manual or
                        // automatic.
                        override fun onPageSelected(position: Int) {
                            updateIndicator()
                            PopularListAdapter.startBannerAutoScroll(this@PopularListAdapter,binding)
                        }

                        // Dragging disposes the timer; the idle and settling states restart it, so
                        // auto-scroll resumes once the finger lifts.
                        override fun onPageScrollStateChanged(state: Int) {
                            super.onPageScrollStateChanged(state)
                            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                                if (bannerTimer != null) {
                                    bannerTimer!!.dispose()
                                    bannerTimer = null
                                }
                            } else {
                                PopularListAdapter.startBannerAutoScroll(this@PopularListAdapter,binding)
                            }
                        }
                    }.also { pageCallback = it })
                }

                // Runs for any non-empty list; the page index chooses its dot through
                // updateIndicator's modulo.
                binding.bannerPager.setCurrentItem(1000, false)
                // Tapping a banner opens that entry's linkUrl through WebNavigator.
                adapter.setOnItemClickListener { view, data, _ -> WebNavigator.openUrl(view.context, (data as BannerEntity).linkUrl) }
            }
        }
    }

    /**
     * The auto-scroll helper subscribes to an interval with a 5000 ms initial delay and period,
     * observed on the main thread; each tick writes currentItem + 1, and the subscription stays in
     * adapter.bannerTimer until it is replaced or disposed by a drag.
     */
    companion object {
        //开始轮播图
        private fun startBannerAutoScroll(adapter: PopularListAdapter,binding: ItemPopularBannerBinding) {
            if (adapter.bannerTimer != null) {
                adapter.bannerTimer!!.dispose()
                adapter.bannerTimer = null
            }
            //5秒后开始轮播，每5秒轮播1次
            adapter.bannerTimer = Flowable.interval(5000, 5000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.bannerPager.currentItem = binding.bannerPager.currentItem + 1 }
        }

        /** Plays an svga animation of the app's assets in the view. */
        private fun loadSvga(view: SVGAImageView, name: String) {
            // Decoding reports back through SVGAParser's callback, and the view is given the item
            // and started only in onComplete.
            SVGAParser(view.context).decodeFromAssets(name, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    view.setVideoItem(videoItem)
                    view.startAnimation()
                }

                // A failed decode is ignored, so the view keeps whatever it showed before.
                override fun onError() {}
            })
        }
    }
}
