/*
 * Feeds a RecyclerView of live-room cards from a list of LiveListEntity and splices one extra
 * banner row into it, so adapter positions and data positions differ by one past that slot.
 * getEntityAt, toDataPosition, getItemCount and getItemViewType apply the same placement rule. The
 * banner goes at index 5 when the first entity is a recommend-rank entry and there are at least
 * five, at index 4 when there are at least four and none of the first four is second-echelon, and
 * nowhere otherwise. Binding first resolves the entity for a position, then fills either a card
 * (bindItem, bindUserPics) or the banner pager (bindBanner). The banner pager relies on one
 * auto-scroll timer and one page callback kept in adapter fields, and setBannerList stores the
 * list and then refreshes only the banner slot.
 */
package com.jalmezo.chat.singleLive.adapter

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ItemLiveMultListBinding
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
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView
import com.jalmezo.nim.R
import org.greenrobot.eventbus.EventBus
import io.reactivex.Flowable
import url.WebNavigator
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The page tag only matters when it equals "mult-list"; that value turns on the earnings badge,
 * region text, tags and label clicks in bindItem.
 */
class LiveMultListAdapter(data: MutableList<LiveListEntity?>, pageTag: String) :
    BaseMultiItemAdapter<LiveListEntity>(data) {
    private val pageTag: String
    private var bannerList: List<BannerEntity>? = null
    /**
     * Single auto-scroll timer for the whole adapter: startScrollBanner replaces it, while
     * cancelScrollBanner or a drag on the pager disposes it and sets it to null.
     */
    var scrollDisposable: Disposable? = null
    /**
     * Kept so the next bindBanner can unregister it before registering a new callback on the
     * pager.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Computed once in init from the screen width, so every card keeps the same size for the life
     * of the adapter.
     */
    private val itemWidth: Int
    private val itemHeight: Int
    /**
     * getItemViewType returns itemTypeBanner only for the one inserted slot; every other position
     * uses itemTypeNormal.
     */
    private val itemTypeNormal: Int = 1
    private val itemTypeBanner: Int = 2
    private val aspectRatio = 1.395f//图片宽高比
    private val flag = ConfigManager.getInstance().getValue("m1011", "")
    private val pageConfig: String?

    init {
        pageConfig = ConfigManager.getInstance().getString("m2007", "")
        this.pageTag = pageTag
        addItemType(itemTypeNormal, R.layout.item_live_mult_list)
        addItemType(itemTypeBanner, R.layout.item_popular_banner)
        //item宽高
        val app = Utils.getApp()
        val width = app.resources.displayMetrics.widthPixels
        //left+center+w+right
        val itemWidth = (width - ScreenUtils.dp2px(app, 31f)) / 2
        val itemHeight = (itemWidth * aspectRatio).toInt()
        this.itemWidth = itemWidth
        this.itemHeight = itemHeight
        LogUtils.d("flag = " + flag)
    }

    /**
     * Lights the dot whose index equals the current page modulo the dot count. For example, with 3
     * banners, page 7 selects dot 1. When there are no dots the loop does nothing.
     */
    private fun updateIndicator(binding: ItemPopularBannerBinding) {
        val childCount = binding.indicator.getChildCount()
        for (i in 0 until childCount) {
            val positon: Int = binding.viewPager.getCurrentItem()
            val selected = positon % binding.indicator.getChildCount() == i
            binding.indicator.getChildAt(i).setSelected(selected)
        }
    }

    /**
     * Any running timer is disposed first, so at most one ticking subscription advances a pager at
     * a time.
     */
    private fun startScrollBanner(binding: ItemPopularBannerBinding) {
        if (scrollDisposable != null) {
            scrollDisposable!!.dispose()
            scrollDisposable = null
        }
        // The first tick comes after 5 s and then every 5 s. Results are observed on the main
        // thread because each tick moves the ViewPager2 forward by one page.
        scrollDisposable = Flowable.interval(5000, 5000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1)
            }
    }

    /**
     * Shows or collapses the banner row, then rebuilds the pager, dots, timer and page callback
     * only when the banner contents differ from what this row last showed.
     */
    private fun bindBanner(binding: ItemPopularBannerBinding) {
        LogUtils.d("bindBanner start -- >")
        // With banners, the row gets fixed margins and a fixed size. Without them, the row is set
        // to zero size with no top margin and marked GONE, so the empty slot takes no space in the
        // list.
        if (bannerList != null && bannerList!!.size != 0) {
            val layoutParams = binding.rootView.layoutParams as RecyclerView.LayoutParams
            binding.rootView.setVisibility(View.VISIBLE)
            layoutParams.topMargin = binding.rootView.resources.getDimensionPixelOffset(R.dimen.dp_7)
            layoutParams.setMarginStart(
                binding.rootView.resources.getDimensionPixelOffset(R.dimen.dp_4)
            )
            layoutParams.height = binding.rootView.resources.getDimensionPixelOffset(R.dimen.dp_80)
            layoutParams.width = binding.rootView.resources.getDimensionPixelOffset(R.dimen.dp_351)
            binding.rootView.setLayoutParams(layoutParams)
        } else {
            val params = binding.rootView.layoutParams as RecyclerView.LayoutParams
            params.topMargin = 0
            params.height = 0
            params.width = 0
            binding.rootView.setLayoutParams(params)
            binding.rootView.setVisibility(View.GONE)
        }
        val list = bannerList
        if (list == null || list.size <= 0) {
            return
        }

        // The row tag holds list.toString() from the last full bind. If a rebind brings equal
        // contents, the method returns early, so the pager page and the running timer are left
        // untouched.
        if (binding.rootView.tag == null || binding.rootView.tag != list
                .toString()
        ) {
            binding.rootView.tag = list.toString()
        } else {
            return
        }

        val adapter: BannerAdapter = BannerAdapter(list)
        binding.viewPager.setFocusable(false)
        binding.viewPager.setFocusableInTouchMode(false)
        binding.viewPager.setAdapter(adapter)
        binding.indicator.removeAllViews()
        // The previously stored callback is removed from this pager before any new one is made, so
        // a rebind does not leave the old and new callbacks both active here.
        pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
        if (list.size > 1) {
            for (ignored in list) {
                val view = View(binding.rootView.context)
                view.setBackgroundResource(R.drawable.bg_banner_selecter)
                val lp = LinearLayout.LayoutParams(
                    binding.rootView.resources.getDimensionPixelOffset(R.dimen.dp_6),
                    binding.rootView.resources.getDimensionPixelOffset(R.dimen.dp_6)
                )
                lp.leftMargin = binding.rootView.resources.getDimensionPixelOffset(R.dimen.dp_6)
                binding.indicator.addView(view, lp)
            }
            startScrollBanner(binding)
            updateIndicator(binding)
            // A drag stops the timer. Any other scroll-state change, and every page selection,
            // restarts it, so the 5 s countdown begins again after each page change.
            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    //重新设置一下滚动
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        if (scrollDisposable != null) {
                            scrollDisposable!!.dispose()
                            scrollDisposable = null
                        }
                        return
                    }
                    startScrollBanner(binding)
                }

                override fun onPageSelected(position: Int) {
                    updateIndicator(binding)
                    startScrollBanner(binding)
                }
            }
            binding.viewPager.registerOnPageChangeCallback(pageChangeCallback!!)
        }
        binding.viewPager.setUserInputEnabled(list.size > 1)
        // Starts at page list.size. With 3 banners this is page 3, and 3 % 3 = 0 lights the first
        // dot.
        binding.viewPager.setCurrentItem(list.size, false)
        // Clicks on a banner page are routed to onBannerClick together with that page's
        // BannerEntity.
        adapter.setOnItemClickListener { view, data, position ->
            onBannerClick(view, data as BannerEntity, position)
        }
    }

    /**
     * Maps an adapter position to its entity, and returns null for the banner slot. Example with
     * 10 entities and no second-echelon entry in the first four: position 3 gives mData[3],
     * position 4 gives null, and position 7 gives mData[6].
     */
    private fun getEntityAt(viewHolderPosition: Int): LiveListEntity? {
        var entity: LiveListEntity? = null
        // A negative position or an empty list yields null.
        if (viewHolderPosition >= 0 && mData.size > 0) {
            val topEntity = mData[0]

            // 推荐榜单
            if (topEntity?.isRecommendRank == 1) {
                if (viewHolderPosition < 5) {
                    entity = mData[viewHolderPosition] // 前五个保持原位
                } else if (viewHolderPosition == 5) {
                    entity = null
                } else {
                    entity = mData[viewHolderPosition - 1] // 向前移动一位
                }
                return entity
            }

            // With fewer than four entities, and no recommend-rank entry at index 0, positions map
            // straight to data indices.
            if (mData.size >= 4) {
                // 检查前四个位置是否有二梯队数据
                var hasSecondInTop = false
                for (i in mData.indices) {
                    val item = mData[i] as LiveListEntity
                    if (i >= 4) {
                        break // 只检查前四个位置
                    }
                    if (item.isSecondEchelon == 1) {
                        hasSecondInTop = true
                        break // 一旦发现就停止检查
                    }
                }

                if (!hasSecondInTop) {
                    if (viewHolderPosition < 4) {
                        entity = mData[viewHolderPosition]
                    } else if (viewHolderPosition == 4) {
                        entity = null
                    } else {
                        entity = mData[viewHolderPosition - 1]
                    }
                } else {
                    entity = mData[viewHolderPosition]
                }
            } else {
                return mData[viewHolderPosition]
            }
        }
        return entity
    }

    // 辅助方法：将ViewHolder位置转换为实际数据位置
    private fun toDataPosition(viewHolderPosition: Int): Int {
        val topEntity = getEntityAt(0)

        // 推荐榜单
        if (topEntity?.isRecommendRank == 1) {
            return if ((viewHolderPosition >= 5)) viewHolderPosition - 1 else viewHolderPosition // 前五个保持原位
        }

        var hasSecondInTop = false
        for (i in mData.indices) {
            val item = mData[i] as LiveListEntity
            if (i >= 4) {
                break // 只检查前四个位置
            }
            if (item.isSecondEchelon == 1) {
                hasSecondInTop = true
                break // 一旦发现就停止检查
            }
        }

        return if (!hasSecondInTop && viewHolderPosition >= 4) {
                    viewHolderPosition - 1 // 减去banner占用的位置
                } else {
                    viewHolderPosition
                }
    }

    // 检查前四个位置是否有二梯队数据
    private fun hasSecondEchelonInTop(): Boolean {
        var hasSecondInTop = false
        for (i in mData.indices) {
            val item = mData[i] as LiveListEntity
            if (i >= 4) {
                break // 只检查前四个位置
            }
            if (item.isSecondEchelon == 1) {
                hasSecondInTop = true
                break // 一旦发现就停止检查
            }
        }
        return hasSecondInTop
    }

    /**
     * Starts the top-rank tag animation each time a card row is attached, but only when bindItem
     * left that tag visible.
     */
    override fun onViewAttachedToWindow(holder: BindingViewHolder) {
        super.onViewAttachedToWindow(holder)
        val binding = holder.binding
        if (binding is ItemLiveMultListBinding) {
            if (binding.ivTopRankTag.getVisibility() == View.VISIBLE) {
                binding.ivTopRankTag.startAnimation()
            }
        }
    }

    /**
     * Lets callers stop banner auto-scroll; the next bindBanner or page change can start it again.
     */
    fun cancelScrollBanner() {
        if (scrollDisposable != null) {
            scrollDisposable!!.dispose()
            scrollDisposable = null
        }
    }

    /**
     * Notifies only the banner slot, at index 5 or 4. The slot exists whether or not banners are
     * present, because bindBanner collapses the row when the list is null or empty.
     */
    fun setBannerList(bannerList: List<BannerEntity>?) {
        this.bannerList = bannerList

        // 推荐榜单
        val topEntity = getEntityAt(0)
        if (topEntity?.isRecommendRank == 1 && getItemCount() >= 5) {
            notifyItemChanged(5)
            return
        }   

        if (getItemCount() >= 4) {
            if (!hasSecondEchelonInTop()) {
                notifyItemChanged(4)
            }
        }
    }

    /**
     * Example: 10 entities with no second-echelon entry in the first four give 11 rows. A
     * recommend-rank list of 4 gives 4 rows, with no banner.
     */
    override fun getItemCount(): Int {
        if (mData == null || mData.size == 0) {
            return 0
        }

        // 推荐榜单
        val topEntity = getEntityAt(0)
        if (topEntity?.isRecommendRank == 1) {
            return if (mData.size < 5) mData.size else mData.size + 1 // banner占用第6个位置（索引5）
        }

        return if (mData.size < 4) {
            mData.size // 数据不足4个，不插入banner
        } else if (hasSecondEchelonInTop()) {
            mData.size // 前四个有二梯队数据，不插入banner
        } else {
            mData.size + 1 // 前四个位置都是一梯队数据，banner占第5个位置
        }
    }

    /**
     * Must agree with getEntityAt, which returns null at the same banner position.
     */
    override fun getItemViewType(position: Int): Int {
        // 推荐榜单
        val topEntity = getEntityAt(0)
        if (topEntity?.isRecommendRank == 1) {
            return if (position == 5) itemTypeBanner else itemTypeNormal // 索引5是banner
        }

        if (getItemCount() >= 4) {
            if (!hasSecondEchelonInTop() && position == 4) {
                return itemTypeBanner // 第5个位置（索引4）是banner
            }
        }
        return itemTypeNormal
    }

    /**
     * A null item, meaning the banner slot or an out-of-range position, is ignored.
     */
    fun bindItem(binding: ItemLiveMultListBinding, item: LiveListEntity?, position: Int) {
        if (item == null) {
            return
        }
        binding.getRoot().tag = item

        // A recommend-rank entry is drawn as the header hint placeholder. The card and divider are
        // hidden, and the method returns before any card content is bound.
        if (item.isRecommendRank == 1) {
            val hint = Utils.getApp().resources.getString(R.string.list_empty_head_hint)
            binding.tvEmptyHint.text = hint
            binding.tvEmptyList.visibility = View.VISIBLE
            binding.itemRoot.visibility = View.GONE
            binding.line.visibility = View.GONE
            return
        }

        // 检查是否需要显示"前方无数据" - 出现在二梯队的分隔线
        if (item.isSecondEchelon == 1) {
            val hint = Utils.getApp().resources.getString(R.string.list_empty_middle_hint)
            binding.tvEmptyHint.text = hint
            binding.tvEmptyList.visibility = View.VISIBLE
            binding.itemRoot.visibility = View.GONE
            binding.line.visibility = View.GONE
        } else {
            binding.tvEmptyList.visibility = View.GONE
            binding.itemRoot.visibility = View.VISIBLE

        // 分割线：二梯队分隔项后的一行不显示
            run setLine@{
                // Positions here are adapter positions, so a banner slot resolves to null and
                // never hides the line. Example: a separator at position 6 hides the divider on
                // positions 7 and 8.
                if (position > 1) {
                    val prevEntity = getEntityAt(position - 1)
                    if (prevEntity?.isSecondEchelon == 1) {
                        binding.line.visibility = View.GONE
                        return@setLine
                    }
                    val prevPrevEntity = getEntityAt(position - 2)
                    if (prevPrevEntity?.isSecondEchelon == 1) {
                        binding.line.visibility = View.GONE
                        return@setLine
                    }
                }

                if (position == 1 && getEntityAt(0)?.isSecondEchelon == 1) {
                    binding.line.visibility = View.GONE
                }
                else {
                    binding.line.visibility = View.VISIBLE
                }
            }
        }

        //item view
        val itemWidth = this.itemWidth
        val itemHeight = this.itemHeight
        // The card size is set before the entity is bound into the video layout.
        binding.listitemVideoLayout.setSize(itemWidth, itemHeight)
        binding.listitemVideoLayout.bindLiveEntity(item, 0)
        binding.entity = item
        binding.ivVipLevel.setLevel(item.sex, item.ownerLevel, true)
        val isTimed = TextUtils.equals("mult-list", pageTag)
        if (isTimed) {
            // The earnings badge hides when the item is recommended, impact, followed or new, or
            // when its earnings are 0.
            binding.llTopRight.visibility = if((item.isRecommend == 1||item.isImpact == 1||item.isFollow == 1||item.isNew == 1||item.ownerEarning==0L)) View.GONE else View.VISIBLE
            binding.tvTopRight.text = StringUtils.formatDotString(item.ownerEarning)
            binding.iconTopRight.setImageResource(R.drawable.rank_list_bean)
            binding.iconTopRight.visibility = View.VISIBLE
            binding.iconHeartTopRight.visibility = View.GONE

            LogUtils.e(
                "ivTopRecommendTag",
                item.isFollow.toString() + "&&" + item.isNew + item.ownerId
            )

            //地域
            if (TextUtils.isEmpty(item.commonLanguageNo) && TextUtils.isEmpty(item.commonCityName)) {
                binding.cityAndLanguage.visibility = View.GONE
            } else {
                if (!TextUtils.isEmpty(item.commonLanguageNo) && !TextUtils.isEmpty(
                        item.commonCityName
                    )
                ) {
                    binding.cityAndLanguage.visibility = View.VISIBLE
                    binding.cityAndLanguage.text =
                        item.commonLanguageNo + " · " + item.commonCityName
                } else if (TextUtils.isEmpty(item.commonLanguageNo)) {
                    binding.cityAndLanguage.visibility = View.VISIBLE
                    binding.cityAndLanguage.text = item.commonCityName
                } else {
                    binding.cityAndLanguage.visibility = View.VISIBLE
                    binding.cityAndLanguage.text = item.commonLanguageName
                }
            }

            // The PK tag takes priority; the line tag shows only when the item is not PK.
            if (item.isPk == 1) {
                binding.ivPkTag.visibility = View.VISIBLE
                binding.ivLineTag.visibility = View.GONE
            } else {
                binding.ivPkTag.visibility = View.GONE
                if (item.isLine == 1) {
                    binding.ivLineTag.visibility = View.VISIBLE
                } else {
                    binding.ivLineTag.visibility = View.GONE
                }
            }

            // Priority for the label area is recommend, then impact (top-rank tag), then follow;
            // in every other case nothing is shown.
            if (item.isRecommend == 1) {
                binding.ivTopRankTag.visibility = View.GONE
                binding.ivRightLabel.setSourceType(0).showView()
                binding.ivRightLabel.visibility = View.VISIBLE
            } else if (item.isImpact == 1) {
                binding.ivTopRankTag.visibility = View.VISIBLE
                binding.ivRightLabel.visibility = View.GONE
            } else if (item.isFollow == 1) {
                binding.ivTopRankTag.visibility = View.GONE
                binding.ivRightLabel.setSourceType(-11).showView()
                binding.ivRightLabel.visibility = View.VISIBLE
            } else {
                binding.ivTopRankTag.visibility = View.GONE
                binding.ivRightLabel.visibility = View.GONE
            }

            // Listeners are set again on every bind, which replaces those left on a recycled view.
            binding.ivTopRankTag.setOnClickListener {
                LiveSpecialRoomListActivity.openRoom(1, true)
            }

            binding.ivPkTag.setOnClickListener {
                EventBus.getDefault().post(EventCenter<Any>(EventConstant.LIVE_LABEL_JUMP_PK))
            }

            binding.ivLineTag.setOnClickListener {
                LiveSpecialRoomListActivity.openRoom(2, true)
            }

            // The action depends on the item's flags at click time, not on which label is shown. A
            // recommended item that is also followed shows the recommend label but opens list 3.
            binding.ivRightLabel.setItemOnClickListener {
                if (item.isFollow == 1) {
                    LiveSpecialRoomListActivity.openRoom(3, true)
                } else if (item.isNew == 1) {
                    EventBus.getDefault().post(EventCenter<Any>(EventConstant.LIVE_LABEL_JUMP_NEW))
                }
            }
        }
        else {
            binding.llTopRight.visibility = View.GONE
        }

        // 多人多图
        val llMultPic = binding.rlMultPic
        // Rebuilds the row of user thumbnails from the item's userInfoList on every bind.
        bindUserPics(llMultPic, item.userInfoList)

        // Applies the data-binding changes now instead of on the next frame, so the row is
        // complete before it is laid out.
        binding.executePendingBindings()
    }

    // 用户图片加载
    fun bindUserPics(llMultPic: ViewGroup, userInfoList: List<LiveListEntity.UserBean>?) {
        val inflater = LayoutInflater.from(llMultPic.getContext())

        // 清空之前的图片
        llMultPic.removeAllViews()

        if (userInfoList != null && !userInfoList.isEmpty()) {
            val host = userInfoList.size
            for (i in 0..<host) {
                // Inflating with a null parent drops the item root's layout_ attributes; addView
                // then gives it the container's default layout params.
                val itemView = inflater.inflate(R.layout.live_mult_pic_item, null)
                val imageView: RoundedImageView = itemView.findViewById(R.id.round_img_user_pic)
                val url: String? = userInfoList[i].userpic
                // Each image is loaded at 30 x 40 dp, with bg_default_pic shown as the
                // placeholder.
                CMGlideUtils.loadResizeImg(
                    url,
                    imageView,
                    ScreenUtils.dp2px(llMultPic.getContext(), 30f),
                    ScreenUtils.dp2px(llMultPic.getContext(), 40f),
                    R.drawable.bg_default_pic
                )
                llMultPic.addView(itemView)
            }
        }
    }

    /**
     * Dispatches on the binding class: card bindings get bindItem, and banner bindings get
     * bindBanner, which ignores the data.
     */
    override fun onBindViewHolder(binding: ViewDataBinding, data: Any?, position: Int) {
        val item = data as LiveListEntity?
        if (binding is ItemLiveMultListBinding) {
            bindItem(binding, item, position)
        } else if (binding is ItemPopularBannerBinding) {
            bindBanner(binding)
        }
    }

    /**
     * The entity is resolved through getEntityAt, so the banner slot receives null.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        onBindViewHolder(binding, getEntityAt(position), position)

        if (holder.binding is ItemLiveMultListBinding) {
            // The click listener gets the data index rather than the adapter position, for example
            // adapter position 6 gives index 5 when the banner sits at 4.
            setOnItemClickListener(this.parentView, holder, toDataPosition(position))
        }
    }

    /**
     * Ids follow the adapter position, so an entity's id changes whenever rows before it shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    companion object {
        /**
         * An empty link makes the click do nothing.
         */
        private fun onBannerClick(view: View, data: BannerEntity, position: Int) {
            if (TextUtils.isEmpty(data.linkUrl)) {
                return
            }

            //url地址可能上H5的地址http://.....，也可以是系统配置常量chamet://facebookLike
            if (!(data.linkUrl!!.contains("chamet://facebookLike")||data.linkUrl!!.contains(
                    "chamet://googleGemgala")||data.linkUrl!!.startsWith(
                    "chamet://"))
            ) {
                WebNavigator.openUrl(view.context, data.linkUrl)

                AnalyticsLog.reportBannerActivityClick(
                    data.remark,
                    data.linkUrl
                )
            } else {
                EventBus.getDefault().post(EventFcm(FcmMessageEntity(data.linkUrl)))
            }
        }
    }
}
