/*
 * Binds a live-room feed to a RecyclerView and inserts one banner carousel row among the room
 * rows. The position of that banner depends on whether the first entry is a recommend-rank header
 * (banner at position 5) or whether a second-echelon entry appears among the first four (no
 * banner); otherwise it sits at position 4. getItemCount, getItemViewType, getEntityAt and
 * toAdapterPosition each repeat that same placement rule, so they must be changed together. Banner
 * auto-scrolling uses an Rx interval held in bannerDisposable, and the host must call
 * cancelBannerScroll when the list goes away. Row clicks are reported through childClickListener
 * with the row position shifted past the banner.
 */
package com.jalmezo.chat.live.adapter

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ItemLiveListBinding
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
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.nim.R
import device.DeviceUtils2
import drawable.BackgroundDrawableFactory
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import ui.ViewUtils2
import url.WebNavigator
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
/**
 * mContext is only kept for image URL resizing; sourceType -1 is the only value that shows the
 * game-type bottom tag.
 */
class LiveRoomListAdapter1(
  mContext: Context,
  data: List<LiveListEntity>,
  private val sourceType: Int = -1,
) : BaseMultiItemAdapter<LiveListEntity>(data) {
  private val context: Context
  /**
   * The single dislike overlay currently open across all rows; opening one on another row fades
   * this one out first, so at most one stays visible.
   */
  private var dislikeView: View? = null
  /**
   * Card size in pixels, fixed at construction from the screen width, so it does not follow later
   * rotation or resize.
   */
  val itemWidth: Int
  val itemHeight: Int
  /**
   * Null when no auto-scroll is running; replaced on each start so only one interval ticks at a
   * time.
   */
  private var bannerDisposable: Disposable? = null
  /**
   * Kept so a rebind can unregister the previous indicator callback before registering a new one
   * on the same pager.
   */
  private var bannerPageCallback: ViewPager2.OnPageChangeCallback? = null
  private var bannerList: MutableList<BannerEntity>? = null
  /**
   * Read only while binding rows, so changing it affects rows bound afterwards unless the caller
   * refreshes the list.
   */
  private var bottomTagHidden = false

  init {
    this.context = mContext
    addItemType(1, 2131559220)//item
    addItemType(2, 2131559280)//banner
    val screenWidth = Utils.getApp().getResources().getDisplayMetrics().widthPixels
    // Two columns share the screen minus 31dp of gaps, e.g. 1080px wide at density 3: (1080 - 93)
    // / 2 = 493px per card.
    val halfWidth = (screenWidth - ScreenUtils.dp2px((Utils.getApp()), 31F)) / 2
    // On tablets the half width is halved again (493 becomes 246 in the example above).
    itemWidth = if (DeviceUtils2.isTablet()) halfWidth / 2 else halfWidth
    itemHeight = (itemWidth * ImageUtil.heightWidthRatio).toInt()
  }

  fun cancelBannerScroll() {
    bannerDisposable?.dispose()
    bannerDisposable = null
  }

  fun startBannerScroll(viewPager: ViewPager2) {
    cancelBannerScroll()
    // Ticks first after 5 s and then every 5 s on an io timer, but the page change is delivered on
    // the main thread as ViewPager2 requires.
    bannerDisposable = Flowable.interval(5000L, 5000L, TimeUnit.MILLISECONDS)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe {
        // Always moves forward by one page and never wraps here.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1)
      }
  }

  //banner列表
  fun setBannerList(list: MutableList<BannerEntity>?) {
    bannerList = list
    // Refreshes only the row where the banner is placed, using the same rule as getItemCount:
    // position 5 under a rank header, or position 4 when no second-echelon entry exists in the
    // first four.
    val item = getEntityAt(0)
    val isRankList = if (item != null) item.isRecommendRank == 1 else false
    // itemCount already includes the banner slot, so the slot exists when itemCount is at least 5
    // (rank) or 4 (normal).
    if (isRankList && itemCount >= 5) {
      notifyItemChanged(5)
    } else if (itemCount >= 4 && !hasSecondEchelon()) {
      notifyItemChanged(4)
    }
  }

  fun setBottomTagHidden(hide: Boolean) {
    bottomTagHidden = hide
  }

  override fun getItemCount(): Int {
    // An empty list shows nothing, not even the banner.
    if (mData == null || mData.size == 0) {
      return 0
    }
    //第一个位置是推荐榜
    var isRankList = false
    val item = getEntityAt(0)
    if (item != null) {
      // The first entry decides the layout mode; with a rank header the banner is pushed one row
      // further down.
      isRankList = getEntityAt(0)!!.isRecommendRank == 1
    }
    //banner摆放的位置
    if (isRankList) {//推荐榜出现，banner放在第六个位置
      if (mData.size < 5) {
        // With a rank header and fewer than 5 entries there is no banner, e.g. 4 entries gives 4
        // rows.
        return mData.size
      } else {
        // E.g. 10 entries with a rank header gives 11 rows, the extra row being the banner at
        // position 5.
        return mData.size + 1
      }
    } else {
      if (mData.size < 4) {//数据较少
        return mData.size
      } else if (hasSecondEchelon()) {//数据较多，但是有中间位，不放banner
        return mData.size
      } else {//数据较多，但是无中间位，banner放在第五个位置
        // E.g. 6 plain entries gives 7 rows with the banner at position 4.
        return mData.size + 1
      }
    }
  }

  override fun getItemViewType(position: Int): Int {
    //第一个位置是推荐榜
    val isRankList = if (getEntityAt(0)?.isRecommendRank == 1) true else false
    //banner摆放的位置
    if (isRankList == true) {//推荐榜出现，banner放在第六个位置
      // In rank mode position 5 is always banner type 2, matching getEntityAt returning null
      // there.
      return if (position == 5) 2 else 1
    } else {
      // Uses itemCount, which already includes the banner slot, so 4 entries with no
      // second-echelon entry give 5 rows and position 4 is the banner.
      return if (itemCount >= 4) {
        if (!hasSecondEchelon() && position == 4) {//数据较多，但是无中间位，banner放在第五个位置
          2
        } else {
          return 1
        }
      } else {//数据较少
        1
      }
    }
  }

  /**
   * data is null for the banner row, which is why the banner binding ignores it and the list row
   * returns early on null.
   */
  override fun onBindViewHolder(binding: ViewDataBinding, data: Any?, position: Int) {
    when (binding) {
      is ItemLiveListBinding -> bindListItem(binding, data as LiveListEntity?, position)
      is ItemPopularBannerBinding -> bindBanner(binding)
      else -> return
    }
  }

  private fun bindBanner(binding: ItemPopularBannerBinding) {
    LogUtils.d("bindBanner start -- >")
    //数据为空或者没有
    if (bannerList.isNullOrEmpty()) {
      // With no banners the row is collapsed to zero size and hidden instead of removed, so item
      // count and positions stay unchanged.
      val layoutManager = binding.rootView.getLayoutParams() as RecyclerView.LayoutParams
      layoutManager.topMargin = 0
      layoutManager.height = 0
      layoutManager.width = 0
      binding.rootView.layoutParams = layoutManager
      binding.rootView.setVisibility(View.GONE)
    } else {//数据有
      val layoutManager = binding.rootView.getLayoutParams() as RecyclerView.LayoutParams
      binding.rootView.setVisibility(View.VISIBLE)
      // Restores the size that the empty case zeroed, since a recycled holder may carry the
      // collapsed params.
      layoutManager.topMargin = binding.rootView.getResources()
        .getDimensionPixelOffset(R.dimen.dp_7)
      layoutManager.height = binding.rootView.getResources()
        .getDimensionPixelOffset(R.dimen.dp_80)
      // Full screen width minus 17dp of side margins.
      layoutManager.width = ScreenUtils.getScreenWidth((Utils.getApp())) - ScreenUtils.dp2px(17f)
    }

    // Stops any running auto-scroll so an empty banner row does not keep advancing a pager.
    if (null == bannerList || (bannerList?.size ?: 0) <= 0) {
      cancelBannerScroll()
      return
    } else {
      // 同一组banner已绑定过则不再重复设置
      if (binding.rootView.tag != null && binding.rootView.tag == "${bannerList}") {
        return
      }
      binding.rootView.tag = "${bannerList}"
    }
    val bannerAdapter = BannerAdapter(bannerList)
    binding.viewPager.isFocusable = false
    binding.viewPager.isFocusableInTouchMode = false
    binding.viewPager.adapter = bannerAdapter

    // Dots and the old page callback are cleared before rebuilding so repeated binds do not stack
    // duplicates.
    binding.indicator.removeAllViews()
    bannerPageCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
    bannerPageCallback = null
    // Dots, auto-scroll and the page callback are set up only for two or more banners; a single
    // banner stays static.
    if ((bannerList?.size ?: 0) > 1) {
      bannerList?.forEach {
        val view = View(binding.rootView.context)
        view.setBackgroundResource(R.drawable.bg_banner_selecter)
        val params = LinearLayout.LayoutParams(
          binding.rootView.resources.getDimensionPixelOffset(R.dimen.dp_6),
          binding.rootView.resources.getDimensionPixelOffset(R.dimen.dp_6)
        )
        params.leftMargin = binding.rootView.resources.getDimensionPixelOffset(R.dimen.dp_6)
        binding.indicator.addView(view, params)
      }

      // Starts the 5 s interval before the callback exists; the first indicator state is set
      // explicitly on the next line.
      initBannerScroll(binding)
      updateBannerIndicator(binding)
      val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
          super.onPageScrollStateChanged(state)
        }

        override fun onPageSelected(position: Int) {
          updateBannerIndicator(binding)
        }
      }
      bannerPageCallback = pageCallback
      binding.viewPager.registerOnPageChangeCallback(pageCallback)
    }
    if ((bannerList?.size ?: 0) > 1) {
      binding.viewPager.isUserInputEnabled = true
    } else {
      cancelBannerScroll()
      binding.viewPager.isUserInputEnabled = false
    }
    // Starts at index equal to the banner count, e.g. 3 banners start at item 3, whose dot is 3 %
    // 3 = 0, the first one.
    binding.viewPager.setCurrentItem(bannerList?.size ?: 0, false)
    bannerAdapter.setOnItemClickListener { view, data, position ->
      val bannerEntity = data as BannerEntity
      openBannerLink(view, bannerEntity, position)
    }
  }

  private fun updateBannerIndicator(binding: ItemPopularBannerBinding) {
    // The selected dot is the current item modulo the dot count, e.g. item 7 with 3 dots selects
    // dot 1.
    for (i in 0 until binding.indicator.getChildCount()) {
      binding.indicator
        .getChildAt(i)
        .setSelected(
          binding.viewPager.getCurrentItem() % binding.indicator.getChildCount() == i
        )
    }
  }

  fun initBannerScroll(binding: ItemPopularBannerBinding) {
    startBannerScroll(binding.viewPager)
  }

  private fun openBannerLink(view: View, data1: BannerEntity, position: Int) {
    if (TextUtils.isEmpty(data1.getLinkUrl())) return
    val data = data1.getLinkUrl()
    //应用内链接通过推送事件分发，其余链接打开网页
    if (data?.contains("chamet://facebookLike")  ?: false || data?.contains("chamet://googleGemgala") ?: false || data!!.startsWith("chamet://")) {
      EventBus.getDefault().post(EventFcm(FcmMessageEntity((data))))
    } else {
      WebNavigator.openUrl(ActivityUtils.getTopActivity(), data)
      AnalyticsLog.reportBannerActivityClick(data1.getRemark(), data1.getLinkUrl())
    }
  }

  /**
   * Maps a list position to its entry in mData, returning null for the banner slot and for
   * negative positions; callers must pass positions below itemCount.
   */
  fun getEntityAt(position: Int): LiveListEntity? {
    if (position < 0 || mData.size <= 0) return null
    //第一个位置是推荐榜
    var isRankList = false
    val item = mData[0]
    if (item != null) {
      isRankList = item!!.isRecommendRank == 1
    }
    //banner摆放的位置
    if (isRankList) {//推荐榜出现，banner放在第六个位置
      if (position == 5) {
        return null
      } else if (position < 5) {
        // In rank mode positions before 5 map one to one, e.g. position 3 is mData[3].
        return mData[position]
      } else {
        // Positions after the banner shift back by one, e.g. position 6 is mData[5].
        return mData[position - 1]
      }
    } else {

      // 数据较少
      if (mData.size < 4) {
        // With fewer than 4 entries there is no banner, so positions map directly.
        return mData[position]
      }

      // 数据较多，但是有中间位，不放banner
      if (hasSecondEchelon()) {
        return mData[position]
      }

      // 数据较多，但是无中间位，banner放在第五个位置
      if (position == 4) {
        return null
      } else if (position < 4) {
        return mData[position]
      } else {
        // E.g. position 7 maps to mData[6] when the banner sits at 4.
        return mData[position - 1]
      }
    }
  }

  /**
   * Converts a list position into an index into mData by removing the banner row, e.g. in rank
   * mode 6 becomes 5 and 3 stays 3; it is given list positions when reporting clicks.
   */
  fun toAdapterPosition(dataPosition: Int): Int {
    var isRankList = false
    val item = getEntityAt(0)
    if (item != null) {
      isRankList = getEntityAt(0)!!.isRecommendRank == 1
    }
    //banner摆放的位置
    if (isRankList) {//推荐榜出现，banner放在第六个位置
      return if (dataPosition >= 5) dataPosition - 1 else dataPosition
    } else {
      return if (hasSecondEchelon() || dataPosition < 4) dataPosition else dataPosition - 1
    }
  }

  /**
   * Checks only the first four entries (indices 0 to 3); a second-echelon entry further down does
   * not affect banner placement.
   */
  fun hasSecondEchelon(): Boolean {
    var result = false
    for (i in 0 until mData.size) {
      val item = mData[i] as LiveListEntity
      if (i >= 4) break
      if (item.isSecondEchelon == 1) {
        result = true
        break
      }
    }
    return result
  }

  private fun bindListItem(binding: ItemLiveListBinding, entity: LiveListEntity?, position: Int) {
    // The banner slot passes a null entity, so nothing is bound for it here.
    if (null == entity) {
      return
    }
    // The tag is read back in onViewAttachedToWindow to find the row's entity.
    binding.root.tag = entity

    //推荐榜title表示
    if (entity.isRecommendRank == 1) {
      binding.tvEmptyHint.text = Utils.getApp().getResources().getString(R.string.list_empty_head_hint)
      binding.tvEmptyList.visibility = View.VISIBLE
      binding.itemRoot.visibility = View.GONE
      binding.line.visibility = View.GONE
      return
    }

    //中间空白title表示
    if (entity.isSecondEchelon == 1) {
      binding.tvEmptyHint.text = Utils.getApp().getResources().getString(R.string.list_empty_middle_hint)
      binding.tvEmptyList.visibility = View.VISIBLE
      binding.itemRoot.visibility = View.GONE
      binding.line.visibility = View.GONE
    } else {
      binding.tvEmptyList.visibility = View.GONE
      binding.itemRoot.visibility = View.VISIBLE
      //最外层的线条显示规则
      if (position > 1 && getEntityAt(position - 1) != null && getEntityAt(position - 1)!!.isSecondEchelon == 1) {
        binding.line.visibility = View.GONE
      } else if (position > 1 && getEntityAt(position - 2) != null && getEntityAt(position - 2)!!.isSecondEchelon == 1) {
        binding.line.visibility = View.GONE
      } else if (position == 1 && getEntityAt(0) != null && getEntityAt(0)!!.isSecondEchelon == 1) {
        binding.line.visibility = View.GONE
      } else {
        binding.line.visibility = View.VISIBLE
      }
    }

    binding.vDislikeBg.background = BackgroundDrawableFactory.createDislikeBackground()
    // 底部标签
    if (bottomTagHidden) {
      // Hidden mode still sets a plain background but leaves the visibility as it was.
      binding.vBottomTag.background = ContextCompat.getDrawable(Utils.getApp(), R.drawable.bg_down_color)
    } else {
      if (LanguageUtil.isNeedRtl()) {
        // Mirrors the tag for right-to-left layouts; it is never reset to 0 on this path.
        binding.vBottomTag.setRotationY(180f)
      }
      // Only the default sourceType -1 shows a game tag chosen by bizGameType, with unknown types
      // falling back to the plain background.
      if (sourceType == -1) {
        binding.vBottomTag.visibility = View.VISIBLE
        binding.vBottomTag.background = ContextCompat.getDrawable(
          Utils.getApp(),
          when (entity.bizGameType) {//玩法类型
            2 -> R.drawable.bg_party_race_game_tag
            7 -> R.drawable.bg_party_top_wheel
            8 -> R.drawable.bg_party_lucky_28
            15 -> R.drawable.bg_party_blockme
            else -> R.drawable.bg_down_color
          }
        )
      } else {
        binding.vBottomTag.visibility = View.GONE
      }
    }

    // vip标签
    if (entity.currentVipLevel > 0) {
      // A positive VIP level swaps the regular level badge for the VIP one.
      ViewUtils2.hide(binding.ivVipLevel)
      ViewUtils2.show(binding.sVipLevel)
      binding.sVipLevel.setLevel(entity.currentVipLevel)
    } else {
      ViewUtils2.hide(binding.sVipLevel)
      ViewUtils2.show(binding.ivVipLevel)
      binding.ivVipLevel.setLevel(entity.sex, entity.ownerLevel, false)
    }

    // Null names are treated as empty, so the location and language rows are hidden for both null
    // and empty values.
    if (!TextUtils.isEmpty(entity.commonCityName ?: "")) {
      binding.gpsLocationLayout.visibility = View.VISIBLE
      binding.textGpsLocation.text = entity.commonCityName
    } else {
      binding.gpsLocationLayout.visibility = View.GONE
    }
    if (!TextUtils.isEmpty(entity.commonLanguageName ?: "")) {
      binding.languageLayout.visibility = View.VISIBLE
      binding.textLanguage.text = entity.commonLanguageName
    } else {
      binding.languageLayout.visibility = View.GONE
    }

    // The cover is requested at the card size computed in init so the image matches the card.
    var resizeUrl = ImageUtil.getInstance().getResizeUrl(
      context,
      entity.ownerPic ?: "",
      itemWidth,
      itemHeight
    )
    CMGlideUtils.loadImg(
      resizeUrl,
      binding.ivBigHead,
      ResourceUtils.getPopularDefaultVideo(entity.sex),
      0,
      null,
      1
    )
    binding.entity = entity
    // Flushes data binding at once so values set through the entity are applied before the manual
    // view changes below.
    binding.executePendingBindings()

    // 重置PK/排行区域
    binding.rlPkOrRank.visibility = View.GONE

    // 榜单 / 关注 / 红包标签
    if (entity.isImpact == 1) {
      // Only one of the rank, following, red-packet or viewer-count badges is shown, in this order
      // of priority.
      binding.llLiveNum.visibility = View.GONE
      binding.ivTopRankTag.visibility = View.VISIBLE
      binding.ivRightLabel.visibility = View.GONE
      binding.pagRedPacket.visibility = View.GONE
    } else if (entity.isFollow == 1) {
      // 关注主播
      binding.llLiveNum.visibility = View.GONE
      binding.ivTopRankTag.visibility = View.GONE
      binding.pagRedPacket.visibility = View.GONE
      binding.ivRightLabel.setSourceType(
        -11,  Utils.getApp().getResources()
          .getString(R.string.label_special_room_following)
      ).showView()
      binding.ivRightLabel.visibility = View.VISIBLE
    } else if (entity.isImpactNew == 1) {
      binding.llLiveNum.visibility = View.GONE
      binding.ivTopRankTag.visibility = View.GONE
      binding.ivRightLabel.visibility = View.GONE
      binding.pagRedPacket.visibility = View.VISIBLE
      binding.pagRedPacket.setSourceWithReplaceStatic(
        "red_packet_list_pag.pag", R.drawable.red_packet_list_pag_static,
        true
      )
    } else {
      binding.llLiveNum.visibility = View.VISIBLE
      binding.ivTopRankTag.visibility = View.GONE
      binding.ivRightLabel.visibility = View.GONE
      binding.pagRedPacket.visibility = View.GONE
    }

    // 排行榜
    binding.ivTopRankTag.setOnClickListener { v ->
      onLiveSpecialClick(entity, v)
    }

    // 关注标签点击
    binding.ivRightLabel.setItemOnClickListener { v ->
      onFollowLabelClick(entity, v)
    }

    //item长按
    ViewUtils2.hide(binding.clDislike)
    // Long press opens this row's dislike overlay, closing any other open one first.
    binding.itemRoot.setOnLongClickListener { v ->
      onDislikeLongPress(this, binding, v)
    }
    // Reports the dislike with the mData index, then fades the overlay out.
    binding.vDislikeBg.setOnClickListener(
      OnMultiClickListener {
        childClickListener?.onItemChildClick(binding.vDislikeBg, toAdapterPosition(position), entity)
        AnimatorUtil.alphaAnimator(binding.clDislike, 200L, false)
        dislikeView = null
      }
    )
    //点击条目
    binding.itemRoot.setOnClickListener(OnMultiClickListener {
        // A tap while an overlay is open closes it and still reports the click.
        val view = dislikeView
        if (view != null) {
          AnimatorUtil.alphaAnimator(view, 200L, false)
          dislikeView = null
        }
        childClickListener?.onItemChildClick(binding.itemRoot, toAdapterPosition(position), entity)
      })

    // 不喜欢按钮
    binding.clDislike.setOnClickListener { v ->
      onDislikeClick(this, binding, v)
    }

    // roomType 2 shows the live status animation and hides bet energy; other types stop that
    // animation and show bet energy unless it is negative.
    if (entity.roomType == 2) {
      binding.llStatus.visibility = View.VISIBLE
      binding.svgaStatus.visibility = View.VISIBLE
      binding.ivStatus.visibility = View.GONE
      binding.fontIconStatus.visibility = View.GONE
      binding.flPartyMaxLevelUser.visibility = View.GONE
      binding.svgaStatus.setSourceAndPlay("popular_motion_icon_live.pag", true)
      binding.tvStatus.text = binding.root.context.resources.getString(R.string.online_status_live)
      binding.llBetEnergy.visibility = View.GONE
    } else {
      binding.svgaStatus.stopAnimation()
      binding.llStatus.visibility = View.GONE
      binding.flPartyMaxLevelUser.visibility = View.GONE
      // Negative bet energy hides the row, but the text is still formatted below.
      if (entity.totalBetEnergy < 0L) {
        binding.llBetEnergy.visibility = View.GONE
      } else {
        binding.llBetEnergy.visibility = View.VISIBLE
      }
      binding.tvTotalBetEnergy.text = StringUtils.formatDotString(entity.totalBetEnergy)
    }
    if (entity.isGatherBoxRoom == 1) {
      binding.ivMultiBox.visibility = View.VISIBLE
    } else {
      binding.ivMultiBox.visibility = View.GONE
    }
  }

  private fun onLiveSpecialClick(entity: LiveListEntity, v: View) {
    LiveSpecialRoomListActivity.openRoom(1, entity.roomType == 2)
  }

  private fun onFollowLabelClick(entity: LiveListEntity, v: View) {
    if (entity.isFollow == 1) {
      EventBus.getDefault().post(EventCenter<Any>(EventConstant.LIVE_LABEL_JUMP_FOLLOW))
    }
  }

  private fun onDislikeLongPress(adapter: LiveRoomListAdapter1, binding: ItemLiveListBinding, v: View): Boolean {
    val view = adapter.dislikeView
    if (view != null) {
      AnimatorUtil.alphaAnimator(view, 200L, false)
    }
    adapter.dislikeView = binding.clDislike
    AnimatorUtil.alphaAnimator(binding.vDislikeBg, 200L, true)
    AnimatorUtil.alphaAnimator(binding.clDislike, 200L, true)
    return true
  }

  private fun onDislikeClick(adapter: LiveRoomListAdapter1, binding: ItemLiveListBinding, v: View) {
    adapter.dislikeView = null
    AnimatorUtil.alphaAnimator(binding.clDislike, 200L, false)
  }

  /**
   * The rank animation starts on attach, so it plays again when a rank row scrolls back into view.
   */
  override fun onViewAttachedToWindow(holder: BindingViewHolder) {
    super.onViewAttachedToWindow(holder)
    if (holder.binding is ItemLiveListBinding) {
      // Relies on bindListItem having set the tag; a rank-header row returns before that line, so
      // its tag can be missing.
      val entity = holder.binding.root.tag as LiveListEntity
      val binding = holder.binding as ItemLiveListBinding

      if (entity.isImpact == 1 && binding.ivTopRankTag.visibility == View.VISIBLE) {
        binding.ivTopRankTag.setSource("rank.pag", true)
      }
    }
  }

  override fun onViewDetachedFromWindow(holder: BindingViewHolder) {
    super.onViewDetachedFromWindow(holder)
    if (holder.binding is ItemLiveListBinding) {
      val binding = holder.binding as ItemLiveListBinding
      // 隐藏不喜欢view
      if (binding.clDislike.visibility == View.VISIBLE) {
        if (dislikeView != null) {
          if (dislikeView == binding.clDislike) {
            dislikeView?.let { ViewUtils2.hide(it) }
            dislikeView = null
          }
        }
        ViewUtils2.hide(binding.clDislike)
      }
    }
  }

  override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
    // getEntityAt returns null for the banner slot, and the banner binding does not need an
    // entity.
    onBindViewHolder(holder.binding, getEntityAt(position), position)
    if (holder.binding is ItemLiveListBinding) {
      // Item clicks on room rows are registered with the mData index rather than the list
      // position.
      setOnItemClickListener(parentView, holder, toAdapterPosition(position))
    }
  }

  /**
   * Payloads are ignored, so partial updates such as setBannerList's notifyItemChanged rebind the
   * whole row.
   */
  override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: List<Any?>) {
    onBindViewHolder(holder.binding, getEntityAt(position), position)
    if (holder.binding is ItemLiveListBinding) {
      setOnItemClickListener(parentView, holder, toAdapterPosition(position))
    }
  }

}
