/*
 * Feeds a mixed live-room list to a RecyclerView, choosing one of three row layouts per entry: a
 * single room card, a banner carousel, or a strip of recommended rooms. getItemViewType picks the
 * layout from the entry's data, and onBindViewHolder dispatches to bindSingleItem, bindBanner or
 * bindRecommendList by checking the binding's class. Banner rows keep per-binding page callbacks
 * in pageCallbacks and share one auto-scroll timer in scrollDisposable, so starting a carousel
 * stops any other. Click handlers either post EventBus events, open a room list screen or web
 * page, or forward to the base adapter's childClickListener. The page tag passed in decides which
 * badges and status rows a room card shows.
 */
package com.jalmezo.chat.singleLive.adapter

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.IncludeLiveRecommendRoomItemBinding
import com.jalmezo.chat.databinding.ItemLiveRecommendRoonListBinding
import com.jalmezo.chat.databinding.ItemLiveSingleListBinding
import com.jalmezo.chat.databinding.ItemPopularBannerBinding
import com.jalmezo.chat.live.LiveSpecialRoomListActivity
import com.jalmezo.chat.recommend.adapter.BannerAdapter
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.commonmodule.base.adapter.BindingViewHolder
import com.jalmezo.commonmodule.entity.BannerEntity
import com.jalmezo.commonmodule.entity.FcmMessageEntity
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventFcm
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.nim.R

import java.util.concurrent.TimeUnit

import device.DeviceUtils2

import org.greenrobot.eventbus.EventBus

import io.reactivex.Flowable
import url.WebNavigator

import io.reactivex.disposables.Disposable
@SuppressLint("CheckResult")
class LiveListAdapter(
    data: MutableList<LiveListEntity>,
    private val pageTag: String
) : BaseMultiItemAdapter<LiveListEntity>(data) {

    /**
     * Holds the single 5-second banner timer for the whole adapter; startAutoScroll replaces it
     * and cancelAutoScroll clears it, so at most one carousel advances at a time.
     */
    private var scrollDisposable: Disposable? = null
    /**
     * Maps each banner binding to the page callback registered on its ViewPager2, so a rebind can
     * unregister the old callback before adding a new one and callbacks don't pile up on a
     * recycled view.
     */
    private val pageCallbacks = HashMap<ItemPopularBannerBinding, ViewPager2.OnPageChangeCallback>()
    /**
     * Read once at construction with an empty-string default; within this adapter it is only
     * logged.
     */
    val flag = ConfigManager.getInstance().getString("m1011", "")

    /**
     * Card width and height in pixels, computed once in init and applied to every single-room
     * video layout.
     */
    private val itemWidth: Int
    private val itemHeight: Int

    /**
     * Registers view type 1 for room cards, 2 for banners and 3 for recommend strips; these
     * numbers must match what getItemViewType returns.
     */
    init {
        addItemType(1, R.layout.item_live_single_list)
        addItemType(2, R.layout.item_popular_banner)
        addItemType(3, R.layout.item_live_recommend_roon_list)
        LogUtils.d("flag = $flag")
        // Splits the screen width minus a 31dp gutter into two columns, using integer division.
        // For example, a 1080px screen at density 3 gives (1080 - 93) / 2 = 493px.
        var commonItemWidth = (Utils.getApp().resources.displayMetrics.widthPixels - ScreenUtils.dp2px(
            Utils.getApp(), 31f
        )) / 2
        // On tablets the column width is halved again, so 493px becomes 246px, giving room for
        // four cards across.
        if (DeviceUtils2.isTablet()) {
            commonItemWidth /= 2
        }
        itemWidth = commonItemWidth
        // Height follows the shared image ratio and is truncated toward zero by toInt.
        itemHeight = (itemWidth * CMGlideUtils.heightWidthRatio).toInt()
    }

    companion object {

        @JvmStatic
        fun onBannerClick(view: View, entity: BannerEntity, i: Int) {
            // A banner with an empty link does nothing on click.
            if (TextUtils.isEmpty(entity.linkUrl)) return
            // app deep links are dispatched as push messages, everything else opens in the web page
            if (entity.linkUrl.contains("chamet://facebookLike") || entity.linkUrl.contains("chamet://googleGemgala") || entity.linkUrl.startsWith(
                    "chamet://"
                )
            ) {
                // Links with the custom scheme are wrapped as a push-message entity and handled by
                // whatever EventFcm subscriber is registered, rather than opened as a URL.
                EventBus.getDefault().post(EventFcm(FcmMessageEntity(entity.linkUrl)))
            } else {
                // Any other link opens in the top activity's web page, and only this path reports
                // the click to analytics.
                WebNavigator.openUrl(ActivityUtils.getTopActivity(), entity.linkUrl)
                AnalyticsLog.reportBannerActivityClick(entity.remark, entity.linkUrl)
            }
        }

        //item事件
        @JvmStatic
        fun onTopRankClick(view: View) {
            // Opens the special room list with mode 1; the top-rank badge on a room card triggers
            // it.
            LiveSpecialRoomListActivity.openRoom(1, true)
        }

        @JvmStatic
        fun onPkTagClick(view: View) {
            // Posts a PK-jump event for a subscriber to act on; nothing else happens here.
            EventBus.getDefault().post(EventCenter<Any>(EventConstant.LIVE_LABEL_JUMP_PK))
        }

        @JvmStatic
        fun onLineTagClick(view: View) {
            // Opens the special room list with mode 2, triggered by the line badge on a room card.
            LiveSpecialRoomListActivity.openRoom(2, true)
        }

        @JvmStatic
        fun onRecommendLabelClick(entity: LiveListEntity, view: View) {
            // Only recommendType 1 (follow) and 3 (new) post a jump event; a label of any other
            // type is clickable but has no effect.
            if (entity.recommendType == 1) {
                EventBus.getDefault().post(EventCenter<Any>(EventConstant.LIVE_LABEL_JUMP_FOLLOW))
            } else if (entity.recommendType == 3) {
                EventBus.getDefault()
                    .post(EventCenter<Any>(EventConstant.LIVE_LABEL_JUMP_NEW))
            }
        }
    }

    /**
     * Marks exactly one dot as selected by reducing the pager's position modulo the dot count. For
     * example, position 4 with 3 dots selects dot 1. With no dots the loop body never runs, so the
     * modulo by zero is never reached.
     */
    private fun updateIndicator(bannerBinding: ItemPopularBannerBinding) {
        for (j in 0 until bannerBinding.indicator.childCount) {
            LogUtils.d("scrollBannerDisposable1", bannerBinding.viewPager.currentItem)
            bannerBinding.indicator.getChildAt(j)
                .isSelected =
                (bannerBinding.viewPager.currentItem % bannerBinding.indicator.childCount) == j
        }
    }

    private fun startBannerScroll(bannerBinding: ItemPopularBannerBinding) {
        startAutoScroll(bannerBinding.viewPager)
    }

    /**
     * Returns null for a negative, out-of-range or empty-list position instead of throwing, and
     * the binders treat a null entity as nothing to draw.
     */
    private fun getEntityAt(position: Int): LiveListEntity? {
        return if (position < 0 || mData.size <= 0 || position >= mData.size) {
            null
        } else mData[position]
    }

    /**
     * Each time a room card comes on screen, the top-rank animation restarts if bindSingleItem
     * left the badge visible, and is stopped otherwise.
     */
    override fun onViewAttachedToWindow(holder: BindingViewHolder) {
        super.onViewAttachedToWindow(holder)
        val binding = holder.binding
        if (binding != null) {
            if (binding is ItemLiveSingleListBinding) {
                if (binding.ivTopRankTag.visibility == View.VISIBLE) {
                    binding.ivTopRankTag.setSource("rank.pag", true)
                } else {
                    binding.ivTopRankTag.stopAnimation()
                }
            }
        }

    }

    /**
     * Disposes the timer and clears the field, so calling it again or before any start does
     * nothing.
     */
    fun cancelAutoScroll() {
        if (this.scrollDisposable != null) {
            scrollDisposable?.dispose()
            scrollDisposable = null
        }
    }

    @SuppressLint("CheckResult")
    fun startAutoScroll(viewPager: ViewPager2) {
        // Cancels first so only one interval subscription exists at a time.
        cancelAutoScroll()
        // Waits 5 s, then ticks every 5 s; the work is scheduled on the io scheduler but the page
        // change runs on the main thread, as ViewPager2 requires.
        this.scrollDisposable =
            Flowable.interval(5000, 5000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Advances by one page and relies on the pager's adapter to supply positions
                    // past the banner count.
                    viewPager.currentItem = viewPager.currentItem + 1
                }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Banners take priority over recommended rooms. An entry with 3 banners and 2 recommended
     * rooms is type 2; one with no banners and 2 rooms is type 3; null entries, empty lists and
     * out-of-range positions fall back to type 1.
     */
    override fun getItemViewType(position: Int): Int {
        if (position >= 0 && position < mData.size) {
            val entity = mData[position]
            val bannerSize = entity?.bannerList?.size ?: 0

            if (bannerSize > 0) {
                return 2
            }
            val listSize = if (mData[position]?.recommendRoomList == null) 0 else mData[position]!!.recommendRoomList.size
            if (listSize > 0) {
                return 3
            }
        }
        return 1
    }

    /**
     * Sizes and shows the banner row when it has banners and collapses it otherwise, then rebuilds
     * the pager, dots and timer only when the list's string form differs from the one stored in
     * the root's tag.
     */
    fun bindBanner(b: ItemPopularBannerBinding, bannerList: List<BannerEntity>?) {
        LogUtils.d("bindBanner start -- >")
        //Banner
        if (bannerList != null && bannerList.isNotEmpty()) {
            // Fixed dimension resources set the row's margins and size. The root's layout params
            // are cast to RecyclerView.LayoutParams, so this only works while the root is a direct
            // RecyclerView child.
            val layoutParams = b.rootView.layoutParams as RecyclerView.LayoutParams
            b.rootView.visibility = View.VISIBLE
            layoutParams.topMargin = b.rootView.resources.getDimensionPixelOffset(R.dimen.dp_7)
            layoutParams.marginStart = b.rootView.resources.getDimensionPixelOffset(R.dimen.dp_4)
            layoutParams.height = b.rootView.resources.getDimensionPixelOffset(R.dimen.dp_80)
            layoutParams.width = b.rootView.resources.getDimensionPixelOffset(R.dimen.dp_351)
            b.rootView.layoutParams = layoutParams
        } else {
            // Zero size plus GONE makes an empty banner entry take no space in the list.
            val layoutParams = b.rootView.layoutParams as RecyclerView.LayoutParams
            layoutParams.topMargin = 0
            layoutParams.height = 0
            layoutParams.width = 0
            b.rootView.layoutParams = layoutParams
            b.rootView.visibility = View.GONE
        }

        if (bannerList != null && bannerList.size > 0) {

            // Skips the rebuild when the same banners are rebound, which keeps the current page
            // and the running timer instead of resetting them on every scroll back.
            if (b.rootView.tag != null && (b.rootView.tag == bannerList.toString())) {
                return
            }

            b.rootView.tag = bannerList.toString()

            val bannerAdapter = BannerAdapter(bannerList)
            b.viewPager.isFocusable = false
            b.viewPager.isFocusableInTouchMode = false
            b.viewPager.adapter = bannerAdapter
            // Removes dots from a previous list before new ones are added.
            b.indicator.removeAllViews()
            pageCallbacks.remove(b)?.let { b.viewPager.unregisterOnPageChangeCallback(it) }
            // Dots, the page callback and auto-scroll exist only with two or more banners; a
            // single banner gets none of them and cannot be swiped.
            if (bannerList.size > 1) {
                for (entity in bannerList) {
                    val view = View(b.rootView.context)
                    view.setBackgroundResource(R.drawable.bg_banner_selecter)
                    val lp = LinearLayout.LayoutParams(
                        b.rootView.resources.getDimensionPixelOffset(
                            R.dimen.dp_6
                        ), b.rootView.resources.getDimensionPixelOffset(R.dimen.dp_6)
                    )
                    lp.leftMargin = b.rootView.resources.getDimensionPixelOffset(R.dimen.dp_6)
                    b.indicator.addView(view, lp)
                }
                // Sets the initial dot state; the callback registered below updates it again when
                // setCurrentItem moves the pager.
                updateIndicator(b)
                val callback = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                    }

                    override fun onPageSelected(position: Int) {
                        onBannerPageSelected(this@LiveListAdapter, b)
                    }
                }
                pageCallbacks[b] = callback
                b.viewPager.registerOnPageChangeCallback(callback)
            }
            b.viewPager.isUserInputEnabled = bannerList.size > 1
            // Starts at the position equal to the banner count, so the first shown index maps to
            // dot 0 (for example 3 % 3 = 0) and leaves earlier positions available for swiping
            // backward.
            b.viewPager.setCurrentItem(bannerList.size, false)
            if (bannerList.size > 1) {
                // Starting this carousel cancels any other banner's timer, because the adapter
                // keeps only one.
                startBannerScroll(b)
            }
            bannerAdapter.setOnItemClickListener { view, entity, position ->
                onBannerClick(
                    view,
                    entity as BannerEntity, position
                )
            }
        }

    }

    /**
     * Shows one of three states for a room entry: a head-of-list empty hint, a middle empty hint,
     * or the full room card. isRecommendRank is checked before isSecondEchelon.
     */
    fun bindSingleItem(
        binding: ItemLiveSingleListBinding,
        entity: LiveListEntity?,
        i: Int
    ) {
        if (entity == null) return
        // Stores the entity on the root view so click handling can read it back from the view.
        binding.root.tag = entity

        if (entity.isRecommendRank == 1) {
            binding.tvEmptyHint.text = Utils.getApp().resources.getString(R.string.list_empty_head_hint)
            binding.tvEmptyList.visibility = View.VISIBLE
            binding.itemRoot.visibility = View.GONE
            binding.line.visibility = View.GONE
        }else if (entity.isSecondEchelon == 1) {
            binding.tvEmptyHint.text =
                Utils.getApp().resources.getString(R.string.list_empty_middle_hint)
            binding.tvEmptyList.visibility = View.VISIBLE
            binding.itemRoot.visibility = View.GONE
            binding.line.visibility = View.GONE
        } else {
            binding.tvEmptyList.visibility = View.GONE
            binding.itemRoot.visibility = View.VISIBLE
            binding.line.visibility = View.VISIBLE
            // The card size must be set before bindLiveEntity so the video layout uses the column
            // size computed in init.
            binding.listitemVideoLayout.setSize(itemWidth, itemHeight)
            binding.listitemVideoLayout.bindLiveEntity(entity, 0)

            binding.entity = entity
            //GPS
            if (!TextUtils.isEmpty(entity.commonCityName)) {

                binding.gpsLocationLayout.visibility = View.VISIBLE

                binding.textGpsLocation.text = entity.commonCityName
            } else {
                binding.gpsLocationLayout.visibility = View.GONE
            }
            //Language
            if (!TextUtils.isEmpty(entity.commonLanguageName)) {

                binding.languageLayout.visibility = View.VISIBLE
                binding.textLanguage.text = entity.commonLanguageName
            } else {
                binding.languageLayout.visibility = View.GONE
            }

            // Passes sex and owner level to the level badge; false is passed through unchanged.
            binding.ivVipLevel.setLevel(entity.sex, entity.ownerLevel, false)

            //赚钱
            if (TextUtils.equals(
                    "popular",
                    pageTag
                ) || TextUtils.equals("like", pageTag)
                || TextUtils.equals("games", pageTag) || TextUtils.equals(
                    "new",
                    pageTag
                ) || TextUtils.equals("nearby", pageTag)
            ) {
                // The earnings badge shows only on plain rooms with nonzero earnings. Recommended,
                // impact, zero-earning or typed-recommendation rooms hide it, although its text is
                // still set below.
                when {
                    entity.isRecommend == 1 || entity.isImpact == 1
                            || entity.ownerEarning == 0L || entity.recommendType != -1
                    -> {
                        binding.llTopRight.visibility = View.GONE
                    }
                    else -> {
                        binding.llTopRight.visibility = View.VISIBLE
                    }
                }
                binding.tvTopRight.text = StringUtils.formatDotString(entity.ownerEarning)
                binding.iconTopRight.setImageResource(R.drawable.rank_list_bean)
                binding.iconTopRight.visibility = View.VISIBLE
                binding.iconHeartTopRight.visibility = View.GONE
                //房间状态
                if (entity.isLinePk > 0) {
                    binding.ivPkTag.visibility = View.GONE
                    binding.ivLineTag.visibility = View.VISIBLE
                } else {
                    if (entity.isPk == 1) {
                        binding.ivPkTag.visibility = View.VISIBLE
                        binding.ivLineTag.visibility = View.GONE
                    } else {
                        binding.ivPkTag.visibility = View.GONE
                        if (entity.isLine == 1) {
                            binding.ivLineTag.visibility = View.VISIBLE
                        } else {
                            binding.ivLineTag.visibility = View.GONE
                        }
                    }
                }

                //游戏图标
                when {
                    // Recommended and impact rooms never show the game icon; otherwise only game
                    // types 1 and 2 show it, and the next block picks the matching image.
                    entity.isRecommend == 1 || entity.isImpact == 1 -> {
                        binding.ivGameMode.visibility =View.GONE
                    }
                    entity.gameType == 1 || entity.gameType == 2 -> {
                        binding.ivGameMode.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.ivGameMode.visibility = View.GONE
                    }

                }

                when(entity.gameType){
                    1->  binding.ivGameMode.setImageResource(R.drawable.all_game_icon_lucky_number)
                    2->  binding.ivGameMode.setImageResource(R.drawable.all_game_icon_race_game)
                }

                //是否推荐
                if (entity.isRecommend == 1) {
                    binding.ivTopRankTag.visibility = View.GONE
                    binding.ivRightLabel.setSourceType(0).showView()
                    binding.ivRightLabel.visibility = View.VISIBLE
                } else if (entity.isImpact == 1) {
                    binding.ivTopRankTag.visibility = View.VISIBLE
                    binding.ivRightLabel.visibility = View.GONE
                } else {
                    if (entity.recommendType != -1) {
                        binding.ivTopRankTag.visibility = View.GONE
                        binding.ivRightLabel.setSourceType(
                            entity.recommendType,
                            entity.recommendName ?: ""
                        )
                            .showView()
                        binding.ivRightLabel.visibility = View.VISIBLE
                    } else {
                        binding.ivTopRankTag.visibility = View.GONE
                        binding.ivRightLabel.visibility = View.GONE
                    }
                }
                // Click handlers are reattached on every bind, so a recycled card always forwards
                // to the current entity.
                binding.ivTopRankTag.setOnClickListener { onTopRankClick(it) }
                binding.ivPkTag.setOnClickListener { onPkTagClick(it) }
                binding.ivLineTag.setOnClickListener { onLineTagClick(it) }
                binding.ivRightLabel.setItemOnClickListener {
                    onRecommendLabelClick(entity, it)
                }

                // The online status row appears only when the room has no PK or line activity, on
                // the popular, nearby, like and new pages (not games). Room type 1 shows a static
                // party icon, type 2 an animated live icon, and other types hide the row.
                if (entity.isLinePk == 0 && entity.isPk != 1 && entity.isLine != 1) {
                    if (TextUtils.equals("popular", pageTag) ||
                        TextUtils.equals("nearby", pageTag) ||
                        TextUtils.equals("like", pageTag) ||
                        TextUtils.equals("new", pageTag)
                    ) {
                        binding.llStatus.visibility = View.VISIBLE
                        if (entity.roomType == 1) {
                            binding.ivStatusParty.visibility = View.VISIBLE
                            binding.svgaStatus.stopAnimation()
                            binding.svgaStatus.visibility = View.GONE
                            binding.tvStatus.setText(R.string.online_status_party)
                        } else if (entity.roomType == 2) {
                            binding.ivStatusParty.visibility = View.GONE
                            binding.svgaStatus.visibility = View.VISIBLE
                            binding.svgaStatus.setSource("popular_motion_icon_live.pag", true)
                            binding.tvStatus.setText(R.string.online_status_live)
                        } else {
                            binding.svgaStatus.stopAnimation()
                            binding.llStatus.visibility = View.GONE
                        }
                    } else {
                        binding.llStatus.visibility = View.GONE
                    }
                } else {
                    binding.llStatus.visibility = View.GONE
                }
            } else {
                // On pages outside the listed tags, only the earnings badge is reset.
                binding.llTopRight.visibility = View.GONE
            }

            // Applies the binding variables immediately so the row measures with the new data in
            // this pass.
            binding.executePendingBindings()
        }
    }

    /**
     * Rebuilds the strip from scratch on every bind. It inflates one equal-weight cell per
     * recommended room, but only when there are at least two rooms.
     */
    fun bindRecommendList(
        binding: ItemLiveRecommendRoonListBinding,
        entity: LiveListEntity?,
        viewPosition: Int
    ) {

        // Clearing first keeps cells from earlier bindings out of a recycled row.
        binding.llRecommendContent.removeAllViews()
        val listSize = if (entity?.recommendRoomList == null) 0 else entity?.recommendRoomList!!.size
        if (listSize > 1) {
            entity?.recommendRoomList?.forEachIndexed { index, bean ->
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                val view = LayoutInflater.from(Utils.getApp())
                    .inflate(R.layout.include_live_recommend_room_item, null, false)
                var includeBinding = IncludeLiveRecommendRoomItemBinding.bind(view)
                includeBinding.entity = bean
                // Posters are 48dp wide. They are 60dp tall when exactly two rooms share the row
                // and 48dp for three or more, and the same size is passed to the image loader.
                includeBinding.civPoster.layoutParams.width = ScreenUtils.dp2px(Utils.getApp(), 48f)
                includeBinding.civPoster.layoutParams.height = ScreenUtils.dp2px(
                    Utils.getApp(),
                    if (listSize == 2) 60f else 48f
                )
                // Requests an image resized to fit 300x300 at full quality through the URL's
                // processing parameter, with a default picture as placeholder.
                ImageUtil.getInstance()
                    .loadHeadPicImage(
                        Utils.getApp(), StringUtils.getScaleImageUrl(
                            bean.ownerPic,
                            "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                        ), includeBinding.civPoster,
                        includeBinding.civPoster.layoutParams.width,
                        includeBinding.civPoster.layoutParams.height,
                        R.drawable.bg_default_pic
                    )
                includeBinding.tvRecommendTypeName.text = bean.recommendName
                includeBinding.hostCount.text =
                    Utils.getApp().getString(R.string.live_recommend_host_count, bean.totalCount)

                // Tapping the name or the whole cell reports the same thing: the strip's root
                // view, the strip's adapter position and that room's entity.
                includeBinding.tvRecommendTypeName.setOnClickListener {
                    onRecommendNameClick(this@LiveListAdapter,binding, viewPosition, bean, it)
                }
                // Weight 1 with match_parent splits the strip's width evenly among the cells.
                params.weight = 1f
                view.layoutParams = params
                binding.llRecommendContent.addView(view)
                includeBinding.root.setOnClickListener {
                    onRecommendItemClick(this@LiveListAdapter,binding, viewPosition, bean, it)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(
        binding: ViewDataBinding,
        data: Any?,
        viewPosition: Int
    ) {
        // A null entity reaches bindSingleItem and bindRecommendList, which handle it; the banner
        // path receives a null list and collapses the row.
        val entity = data as LiveListEntity?

        if (binding is ItemLiveSingleListBinding) {
            bindSingleItem(binding, entity, viewPosition)
        } else if (binding is ItemPopularBannerBinding) {
            bindBanner(binding, entity?.bannerList)
        }else if (binding is ItemLiveRecommendRoonListBinding) {
            bindRecommendList(binding, entity, viewPosition)
        }
    }

    /**
     * Static-style helper that the page callback uses so dots follow both user swipes and timer
     * ticks.
     */
    private fun onBannerPageSelected(adapter: LiveListAdapter, binding: ItemPopularBannerBinding) {
        adapter.updateIndicator(binding)
    }

    /**
     * The item click listener is attached only to room cards; banner and recommend rows handle
     * taps through their own listeners.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, viewPosition: Int) {
        onBindViewHolder(holder.binding, getEntityAt(viewPosition), viewPosition)
        if (holder.binding is ItemLiveSingleListBinding) {
            setOnItemClickListener(parentView, holder, viewPosition)
        }
    }

    /**
     * Ids equal the adapter position, so an entry's id changes whenever entries are inserted or
     * removed before it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Forwards to childClickListener if one is set and otherwise does nothing; the tapped view
     * itself is not passed on.
     */
    fun onRecommendNameClick(adapter: LiveListAdapter,binding: ItemLiveRecommendRoonListBinding, viewPosition: Int, bean: LiveListEntity, view: View) {
        adapter.childClickListener?.onItemChildClick(
            binding.root,
            viewPosition,
            bean
        )
    }

    /**
     * Behaves the same as onRecommendNameClick, so a listener cannot tell a name tap from a cell
     * tap by its arguments.
     */
    fun onRecommendItemClick(adapter: LiveListAdapter,binding: ItemLiveRecommendRoonListBinding, viewPosition: Int, bean: LiveListEntity, view: View) {
        adapter.childClickListener?.onItemChildClick(
            binding.root,
            viewPosition,
            bean
        )
    }


}
