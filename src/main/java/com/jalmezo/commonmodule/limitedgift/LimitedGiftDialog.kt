/*
 * Shows a bottom sheet for one limited gift, whose id comes from a serialized SendLimitedGiftParam
 * in the fragment arguments; onCreate dismisses the sheet when that parameter, its getterIds or
 * its giftId is missing. initView requests the detail with source 0, and every later refresh asks
 * with source 1: the countdown reaching zero, a matching send-success event, and callbacks from
 * the remind, record and gallery views. Each response goes to onLoadData, which picks the visible
 * group from the status and rebinds the name, price and counts. A java.util.Timer fires on a
 * background thread and posts each tick to a main-thread Handler. onDestroyView disposes requests,
 * cancels the timer and clears pending posts.
 */
package com.jalmezo.commonmodule.limitedgift

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogLimitedGiftLayoutBinding
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.limitedgift.model.LimitedGiftInfo
import com.jalmezo.commonmodule.limitedgift.model.SendLimitedGiftParam
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.TimeUtil
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
/**
 * Limited gift sheet: binds to [DialogLimitedGiftLayoutBinding], fetches detail via [LimitedRequest],
 * updates UI groups, gallery, preview countdown and remind / record sections.
 */
class LimitedGiftDialog : BaseDataBindingDialog<DialogLimitedGiftLayoutBinding>() {
  private var giftParam: SendLimitedGiftParam? = null
  private var giftId: Long = 0

  /**
   * Sheet height is the screen width times this ratio, e.g. a 1080 px wide screen gives a 1728 px
   * sheet.
   */
  private var heightRatio: Float = 1.6f
  private val compositeDisposable: Lazy<CompositeDisposable> = lazy { CompositeDisposable() }

  /**
   * Cleared on the first gallery bind, so later reloads do not rebind the gallery; after that only
   * the gallery's own callback changes giftId.
   */
  private var galleryPending = true

  private var countdownTimer: Timer? = null
  /**
   * Remaining preview seconds, read and decremented only on the main thread through tickCountdown.
   */
  private var countdownSeconds: Int = 0

  private val mainHandler: Lazy<Handler> = lazy {
    Handler(Looper.getMainLooper())
  }
  private var loadDisposable: Disposable? = null

  override fun regEvent(): Boolean = true

  override fun setTheme(): Int = R.style.BottomDialog

  private fun syncGiftIdFromParam() {
    giftParam?.let { giftId = it.giftId }
  }

  /** One second when count-down is positive: show time, or reload when reaching zero. */
  private fun tickCountdown() {
    val b = mBinding ?: return
    val countdownTime = b.tvCountDownTime
    // A tick that arrives when the count is already zero or below also stops the timer and
    // reloads.
    if (countdownSeconds <= 0) {
      cancelCountdown()
      reloadData()
      return
    }
    countdownTime.visibility = View.VISIBLE
    // With 3 seconds left, the first two ticks show 2 and 1, and the third reaches 0, stops the
    // timer and reloads instead of showing zero.
    countdownSeconds -= 1
    if (countdownSeconds == 0) {
      cancelCountdown()
      reloadData()
    } else {
      countdownTime.text = TimeUtil.convertLimitedGiftCountDownTime(countdownSeconds)
    }
  }

  private fun cancelCountdown() {
    countdownTimer?.cancel()
    countdownTimer = null
  }

  private fun reloadData() {
    loadData(1)
  }

  override fun getHeight(): Int {
    return (ScreenUtils.getScreenWidth(Utils.getApp()) * heightRatio).toInt()
  }

  override fun getLayoutRes(): Int {
    return R.layout.dialog_limited_gift_layout
  }

  override fun getGravity(): Int {
    return Gravity.BOTTOM
  }

  override fun initView() {
    loadData(0)
  }


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let { bundle ->
      giftParam = bundle.getSerializable("key_send_limited_gift_param") as? SendLimitedGiftParam
    }

    val param = giftParam
    // Returning here skips syncGiftIdFromParam, so giftId stays 0 for the dismissed dialog.
    if (param == null ||TextUtils.isEmpty(param.getterIds) || param.giftId == 0L) {
      // Dismiss if no gift info
      dismiss()
      return
    }

    syncGiftIdFromParam()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // A disposed CompositeDisposable disposes anything added later, so a loadData call after this
    // point is cancelled at once.
    compositeDisposable.value.dispose()
    cancelCountdown()
    // Drops tick posts still queued, so no tick runs against a destroyed view.
    mainHandler.value.removeCallbacksAndMessages(null)
  }

  /**
   * Bind loaded limited-gift detail and refresh the matching content group, gallery, and countdown timing.
   */
  fun onLoadData(info: LimitedGiftInfo) {
    // Responses can arrive after the fragment has been detached; they are ignored then.
    if (!isAdded) return
    val b = mBinding ?: return
    when (info.status) {
      // preview
      0 -> {
        b.previewGroup.visibility = View.VISIBLE
        b.rankGroup.visibility = View.GONE
        b.ivSoldOut.visibility = View.GONE
        b.giftRecordView.visibility = View.GONE
        b.giftRecordView.clearRecords()
        startCountdown(info)
        b.remindUserView.visibility = View.VISIBLE
        b.remindUserView.bindGiftInfo(giftParam, info) {
          loadData(1)
        }
      }
      // ranked
      1 -> {
        hidePreview()
        b.rankGroup.visibility = View.VISIBLE
        b.tvGiftRank.text = "No."+info.curNum
        b.ivSoldOut.visibility = View.GONE
        b.giftRecordView.clearRecords()
        b.giftRecordView.visibility = View.VISIBLE
        b.giftRecordView.bind(giftParam, info) { loadData(1) }
      }
      // sold out
      2 -> {
        hidePreview()
        b.rankGroup.visibility = View.GONE
        b.ivSoldOut.visibility = View.VISIBLE
        b.giftRecordView.clearRecords()
        b.giftRecordView.visibility = View.VISIBLE
        // The sold-out state passes an empty callback, so the record view never triggers a reload
        // here.
        b.giftRecordView.bind(
          giftParam,
          info
        ) { }
      }
    }
    bindGiftInfo(info)
    setGiftGallery(info)
  }

  fun loadData(type: Int) {
    // Disposing the previous request first means only the latest response reaches onLoadData.
    loadDisposable?.dispose()
    loadDisposable = LimitedRequest.getLimitedGiftInfo(giftId, type) { info ->
      onLoadData(info)
    }
    loadDisposable?.let { compositeDisposable.value.add(it) }

  }

  fun hidePreview() {
    val b = mBinding ?: return
    cancelCountdown()
    b.previewGroup.visibility = View.GONE
    b.remindUserView.visibility = View.GONE
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onUserEvent(event: EventCenter<*>) {
  if (event.getEventCode() == EventConstant.LIMITED_GIFT_SEND_SUCCESS) {
    // A null payload never equals the non-null giftId, so it is ignored like an event for another
    // gift.
    val receivedGiftId = event.getData() as Long?
    if (receivedGiftId != giftId) return
    loadData(1)
  }
}


  fun setGiftGallery(info: LimitedGiftInfo) {
    if (mBinding == null || !galleryPending) return
    galleryPending = false
    // A gallery selection switches this dialog to the chosen gift id and reloads its detail.
    mBinding?.galleryView?.show(this, giftId, info) {
      giftId = it
      loadData(1)
    }
  }

  /**
   * Show gift name, price, remaining count, and total count on any non-null layout.
   */
  fun bindGiftInfo(info: LimitedGiftInfo) {
    val b = mBinding ?: return
    b.giftName.text = info.giftname
    b.tvGiftPrice.text = StringUtils.formatString(info.energyConsume)
    b.giftLeftCount.text =  info.leftCount.toString()
    // For example, a totalCount of 100 shows "/100" beside the remaining count.
    b.giftTotalCount.text = "/${info.totalCount}"
  }

  fun startCountdown(info: LimitedGiftInfo) {
    countdownSeconds = info.countdownTime
    // A zero or negative countdown starts no new timer.
    if (countdownSeconds <= 0) return
    mBinding?.tvCountDownTime?.text = TimeUtil.convertLimitedGiftCountDownTime(countdownSeconds)
    countdownTimer?.cancel()
    val timer = Timer()
    countdownTimer = timer
    // The first tick comes after one second and then every second; each tick is posted to the main
    // handler because views and countdownSeconds are touched only on that thread.
    timer.scheduleAtFixedRate(object : TimerTask() {
      override fun run() {
        mainHandler.value.post { tickCountdown() }
      }
    }, 1000, 1000)
  }

  companion object {
    @JvmStatic
    fun create(param: SendLimitedGiftParam): LimitedGiftDialog {
      val fragment = LimitedGiftDialog()
      val args = Bundle()
      // The key has to match the one read in onCreate.
      args.putSerializable("key_send_limited_gift_param", param)
      fragment.arguments = args
      return fragment
    }
  }
}
