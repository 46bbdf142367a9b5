/*
 * Binds a recycler list with two row kinds: ordinary rows show two PK hosts side by side, and rows
 * whose entity has isRecommendRank == 1 show a banner carousel that scrolls by itself.
 * getItemViewType picks the layout for each position. The two-argument onBindViewHolder passes the
 * entity to the three-argument one, which checks the generated binding class and calls either
 * bindPkItem or bindBanner. A tap on a host goes to the OnItemClickListener set through
 * setItemClickListener, together with that side's room entity. All banner rows share one RxJava
 * interval held in disposable, so only the most recently started banner timer runs.
 */
package com.jalmezo.chat.singleLive.adapter

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ItemLiveSinglePkListBinding
import com.jalmezo.chat.databinding.ItemPopularPkBannerBinding
import com.jalmezo.chat.entity.LiveSingleListEntity
import com.jalmezo.chat.recommend.adapter.BannerAdapter
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.commonmodule.base.adapter.BindingViewHolder
import com.jalmezo.commonmodule.entity.BannerEntity
import com.jalmezo.commonmodule.entity.FcmMessageEntity
import com.jalmezo.commonmodule.eventbus.EventFcm
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.nim.R
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import io.reactivex.Flowable
import url.WebNavigator
import io.reactivex.disposables.Disposable
class LiveListPKAdapter(data: List<LiveSingleListEntity>) : BaseMultiItemAdapter<LiveSingleListEntity>(data) {

    /**
     * These view-type ids are registered in init against their layouts and returned by
     * getItemViewType, so the two places must keep the same values.
     */
    private val normalViewType = 1

    private val recommendViewType = 2

    private val flag = ConfigManager.getInstance().getConfig("m1011", "")

    private val configValue = ConfigManager.getInstance().getString("m2007", "")

    init {
        addItemType(normalViewType, R.layout.item_live_single_pk_list)
        addItemType(recommendViewType, R.layout.item_popular_pk_banner)
        LogUtils.d("flag = $flag")
    }

    /**
     * This subscription is shared by every banner row this adapter binds. startScrollBanner always
     * disposes the previous one before storing a new one, which leaves at most one auto-scroll
     * timer alive.
     */
    var disposable: Disposable? = null

    override fun getItemCount(): Int = mData.size

    /**
     * The id is just the adapter position, so the id of an item changes when items are inserted or
     * removed above it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A row becomes a banner only when isRecommendRank is exactly 1. Any other value, for example
     * 0 or 2, falls back to the normal two-host row.
     */
    override fun getItemViewType(position: Int): Int {
        val data = getEntity(position)
        data?.also {
            return if (it.isRecommendRank == 1) {
                recommendViewType
            } else {
                normalViewType
            }
        } ?: run {
            return normalViewType
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        val entity = getEntity(position)
        onBindViewHolder(binding, entity, position)
    }

    private fun getEntity(position: Int): LiveSingleListEntity = mData[position]

    /**
     * The concrete binding class decides the branch, not the item. The banner branch uses !!, so a
     * banner row with a null entity throws here.
     */
    override fun onBindViewHolder(binding: ViewDataBinding, item: Any?, position: Int) {
        val data = item as LiveSingleListEntity?
        if (binding is ItemLiveSinglePkListBinding) {
            bindPkItem(binding, data, position)
        } else if (binding is ItemPopularPkBannerBinding) {
            val entityList = data!!.bannerList
            bindBanner(binding, entityList)
        }
    }

    /**
     * Index 0 of livePkRoomPair fills the left half of the row and index 1 fills the right half.
     * The list must hold at least two rooms, or the indexing throws IndexOutOfBoundsException. A
     * null entity leaves the row untouched.
     */
    private fun bindPkItem(
        binding: ItemLiveSinglePkListBinding,
        data: LiveSingleListEntity?,
        position: Int
    ) {
        data?.also {
            val livePkRoomPair = data.livePkRoomPair

            val pic = livePkRoomPair[0].ownerPic
            CMGlideUtils.loadImg(
                pic,
                binding.ivHostLeft,
                ResourceUtils.getPopularDefaultVideo(livePkRoomPair[0].sex),
                scaleType = CMGlideUtils.ScaleType.CENTER_CROP
            )
            // The flag URL gets the fixed resize parameter string appended through
            // getScaleImageUrl. If the flag fails to load, the unknown-flag drawable is shown
            // instead.
            val newUrl = StringUtils.getScaleImageUrl(livePkRoomPair[0].countryFlagUrl,
                "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100")
            CMGlideUtils.loadImg(newUrl, binding.nationalFlagIvStart, R.drawable.live_nav_icon_unknow)
            binding.ivVipLevel.setLevel(livePkRoomPair[0].sex, livePkRoomPair[0].ownerLevel, true)
            binding.tvName.text = livePkRoomPair[0].roomName
            // The city and language chips are hidden whenever their text is null or empty. Both
            // branches set visibility, so a recycled row never keeps a chip from a previous item.
            if (!TextUtils.isEmpty(livePkRoomPair[0].commonCityName)) {
                binding.gpsLocationLayoutStart.visibility = View.VISIBLE
                binding.textGpsLocationStart.text = livePkRoomPair[0].commonCityName
            }else{
                binding.gpsLocationLayoutStart.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(livePkRoomPair[0].commonLanguageName)) {
                binding.languageLayoutStart.visibility = View.VISIBLE
                binding.textLanguageStart.text = livePkRoomPair[0].commonLanguageName
            }else{
                binding.languageLayoutStart.visibility = View.GONE
            }
            // The earnings badge is hidden for recommended rooms and for zero earnings. For
            // example, ownerEarning 1234 with isRecommend 0 shows the badge with the number
            // formatted by formatDotString.
            binding.llTopRightLeft.visibility =
                if (livePkRoomPair[0].isRecommend == 1 || livePkRoomPair[0].ownerEarning == 0L) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            binding.tvTopRightLeft.text = StringUtils.formatDotString(livePkRoomPair[0].ownerEarning)
            binding.iconTopRightLeft.setImageResource(R.drawable.rank_list_bean)

            binding.iconTopRightLeft.visibility = View.VISIBLE

            // A pkStatus of 1 hides the result label. Every other value shows it.
            binding.ivTopPkStatusLeft.visibility = if (livePkRoomPair[0].pkStatus == 1) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // Status 2, 3 and 4 set the win, lose and draw backgrounds. Any other value, other
            // than 1, shows the label with whatever background the view already had.
            when (livePkRoomPair[0].pkStatus) {
                2 -> {
                    binding.ivTopPkStatusLeft.setBackgroundResource(R.drawable.pk_list_label_win)
                }
                3 -> {
                    binding.ivTopPkStatusLeft.setBackgroundResource(R.drawable.pk_list_label_lose)
                }
                4 -> {
                    binding.ivTopPkStatusLeft.setBackgroundResource(R.drawable.pk_list_label_draw)
                }
            }

            // The position is the one captured when this row was bound. The checks below make sure
            // it still falls inside the current mData before the room at index 0 of that item is
            // read.
            binding.ivHostLeft.setOnClickListener { v ->
                if (itemClickListener == null) {
                    return@setOnClickListener
                }

                if (position == -1) {
                    return@setOnClickListener
                }

                if (position >= mData.size) {
                    return@setOnClickListener
                }
                itemClickListener?.onItemClick(binding.ivHostLeft, mData[position].livePkRoomPair[0], position)
            }

            // The right host repeats the left-side steps using index 1 of the pair.
            CMGlideUtils.loadImg(
                livePkRoomPair[1].ownerPic,
                binding.ivHostRight,
                ResourceUtils.getPopularDefaultVideo(livePkRoomPair[1].sex),
                scaleType = CMGlideUtils.ScaleType.CENTER_CROP
            )
            val newUrlEnd = StringUtils.getScaleImageUrl(livePkRoomPair[1].countryFlagUrl,
                "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100")
            CMGlideUtils.loadImg(newUrlEnd, binding.nationalFlagIvEnd, R.drawable.live_nav_icon_unknow)
            binding.ivVipLevelEnd.setLevel(livePkRoomPair[1].sex, livePkRoomPair[1].ownerLevel, true)
            binding.tvNameRight.text = livePkRoomPair[1].roomName

            if (!TextUtils.isEmpty(livePkRoomPair[1].commonCityName)) {
                binding.gpsLocationLayoutEnd.visibility = View.VISIBLE
                binding.textGpsLocationEnd.text = livePkRoomPair[1].commonCityName
            }else{
                binding.gpsLocationLayoutEnd.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(livePkRoomPair[1].commonLanguageName)) {
                binding.languageLayoutEnd.visibility = View.VISIBLE
                binding.textLanguageEnd.text = livePkRoomPair[1].commonLanguageName
            }else{
                binding.languageLayoutEnd.visibility = View.GONE
            }

            binding.llTopRight.visibility = if (livePkRoomPair[1].isRecommend == 1 || livePkRoomPair[1].ownerEarning == 0L) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.tvTopRight.text = StringUtils.formatDotString(livePkRoomPair[1].ownerEarning)
            binding.iconTopRight.setImageResource(R.drawable.rank_list_bean)

            binding.iconTopRight.visibility = View.VISIBLE

            binding.ivTopPkStatusRight.visibility = if (livePkRoomPair[1].pkStatus == 1) {
                View.GONE
            } else {
                View.VISIBLE
            }


            when (livePkRoomPair[1].pkStatus) {
                2 -> {
                    binding.ivTopPkStatusRight.setBackgroundResource(R.drawable.pk_list_label_win)
                }
                3 -> {
                    binding.ivTopPkStatusRight.setBackgroundResource(R.drawable.pk_list_label_lose)
                }
                4 -> {
                    binding.ivTopPkStatusRight.setBackgroundResource(R.drawable.pk_list_label_draw)
                }
            }

            // This works like the left-host listener, but it reports the room at index 1 and the
            // right-hand image view.
            binding.ivHostRight.setOnClickListener {
                if (itemClickListener == null) {
                    return@setOnClickListener
                }
                if (position == -1) {
                    return@setOnClickListener
                }
                if (position >= mData.size) {
                    return@setOnClickListener
                }
                itemClickListener?.onItemClick(binding.ivHostRight, mData[position].livePkRoomPair[1], position)
            }
            // This applies the pending binding changes at once, so the row shows the new values
            // before it is drawn.
            binding.executePendingBindings()
        }
    }

    /**
     * The list's toString() is stored as the root view's tag. Rebinding with content that prints
     * the same returns early, which keeps the pager, indicator and timer as they are instead of
     * rebuilding them.
     */
    private fun bindBanner(bannerBinding: ItemPopularPkBannerBinding, entityList: List<BannerEntity>) {
        LogUtils.d("bindBanner start -- >")
        if (bannerBinding.rootView.tag != null && bannerBinding.rootView.tag == entityList.toString()) {
            return
        }

        bannerBinding.rootView.tag = entityList.toString()

        // A new BannerAdapter is created on every bind that passes the tag check.
        val adapter = BannerAdapter(entityList)

        bannerBinding.viewPager.isFocusable = false
        bannerBinding.viewPager.isFocusableInTouchMode = false
        bannerBinding.viewPager.adapter = adapter
        // The indicator is cleared first, so that a new list does not leave old dots behind. Dots
        // are added only when there is more than one banner, so a single banner shows no
        // indicator.
        bannerBinding.indicator.removeAllViews()
        if (entityList.size > 1) {
            for (i in entityList.indices) {
                val view = View(bannerBinding.rootView.context)
                view.setBackgroundResource(R.drawable.bg_banner_selecter)
                // Each dot is a 6 dp square with a 6 dp left margin. The dp values are converted
                // through the application context from Utils.getApp().
                val lp = Utils.getApp().run {
                    LinearLayout.LayoutParams(ScreenUtils.dp2px(this, 6f), ScreenUtils.dp2px(this, 6f))
                }
                lp.leftMargin = Utils.getApp().run { ScreenUtils.dp2px(this, 6f) }
                bannerBinding.indicator.addView(view, lp)
            }

            // Once the dots exist, the timer is started and the current page is marked. Then the
            // callback keeps both in step with later page changes.
            startScrollBanner(bannerBinding)
            updateIndicator(bannerBinding)
            bannerBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Every page selection, whether by swipe or by timer, restarts the interval. So
                // the next automatic advance comes 5 seconds after the latest change.
                override fun onPageSelected(position: Int) {
                    updateIndicator(bannerBinding)
                    startScrollBanner(bannerBinding)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // While the user is dragging, the timer is disposed so it cannot move the
                    // pager under the finger. Any other scroll state starts it again.
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        disposable?.apply {
                            dispose()
                            disposable = null
                        }
                    } else {
                        startScrollBanner(bannerBinding)
                    }
                }
            })
        }
        // Swiping is allowed only when there are at least two banners.
        bannerBinding.viewPager.isUserInputEnabled = entityList.size > 1
        // The pager starts at item 1 without animation. updateIndicator maps the pager position
        // onto the dots by taking it modulo the dot count.
        bannerBinding.viewPager.setCurrentItem(1, false)
        adapter.setOnItemClickListener { view, data, pos ->
            data as BannerEntity
            // A banner with an empty link does nothing when tapped.
            if(TextUtils.isEmpty(data.linkUrl)){
                return@setOnItemClickListener
            }
            // in-app scheme links are handled like push messages, others open as web pages
            if (data.linkUrl.contains("chamet://facebookLike")
                || data.linkUrl.contains("chamet://googleGemgala")
                || data.linkUrl.startsWith("chamet://")
            ) {
                EventBus.getDefault().post(EventFcm((FcmMessageEntity(data.linkUrl))))
            } else {
                // Only links that are not in-app schemes open through WebNavigator in the current
                // top activity. Only those clicks are reported to analytics, with the banner's
                // remark and link.
                val topActivity = ActivityUtils.getTopActivity()
                    WebNavigator.openUrl(
                        topActivity,
                        data.linkUrl
                    )
                AnalyticsLog.reportBannerActivityClick(
                    data.remark,
                    data.linkUrl
                )
            }
        }
    }

    /**
     * The selected dot is currentItem modulo the dot count. With 3 dots and currentItem 4, dot 1
     * is selected. When there are no dots the loop never runs, so the modulo is never evaluated.
     */
    private fun updateIndicator(itemPopularBannerBinding: ItemPopularPkBannerBinding) {
        val count = itemPopularBannerBinding.indicator.childCount
        for (i in 0 until count) {
            itemPopularBannerBinding.indicator.getChildAt(i).isSelected = i == (itemPopularBannerBinding.viewPager.currentItem % itemPopularBannerBinding.indicator.childCount)
        }
    }

    /**
     * The interval first fires after 5000 ms and then every 5000 ms. It ticks on the io scheduler
     * and is observed on the main thread, where each tick moves the pager forward by one item.
     */
    private fun startScrollBanner(umpPopPager: ItemPopularPkBannerBinding) {
        disposable?.apply {
            dispose()
            disposable = null
        }
        // advance the banner every 5 seconds
        disposable = Flowable.interval(5000L, 5000L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                umpPopPager.viewPager.currentItem = umpPopPager.viewPager.currentItem + 1
            }
    }

    /**
     * This stays null until setItemClickListener is called. While it is null, host taps are
     * ignored.
     */
    private var itemClickListener: OnItemClickListener? = null

    fun setItemClickListener(onItemClickListener: OnItemClickListener) {
        itemClickListener = onItemClickListener
    }

    /**
     * The data argument is one room from livePkRoomPair, left or right, and pos is the row
     * position captured at bind time.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View, data: Any, pos: Int)
    }
}
