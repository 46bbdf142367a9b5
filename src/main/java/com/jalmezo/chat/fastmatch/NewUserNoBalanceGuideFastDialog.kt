/*
 * Shows a top-up prompt dialog for a call priced at toUserChatPrice, built entirely from fragment
 * arguments in bindView. bindView formats the price message and an optional recharge hint, and
 * shows the ad and fast match entrances according to flags. Top-up opens a recharge dialog. Fast
 * match posts an EventFcm, dismisses, then 300 ms later closes live and detail pages and starts
 * HomeTabActivity. The ad entrance loads its config over HTTP and stores appKey and appToken for
 * the click; adDisposable is released on result, error, reload and onDestroyView. Each action
 * reports reportVideoChatNotSufficientFunds with its own first code: 0 shown, 1 top-up, 2 fast
 * match, 4 ad.
 */
package com.jalmezo.chat.fastmatch

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.rxjava.rxlife.RxLife

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.hometab.HomeTabActivity
import com.jalmezo.chat.mine.UserDetailsActivity
import com.jalmezo.chat.party.page.LiveRoomAudienceActivity
import com.jalmezo.chat.singleLive.LiveAudienceActivity
import com.jalmezo.commonmodule.entity.ChametAdEntranceInfo
import com.jalmezo.commonmodule.entity.FcmMessageEntity
import com.jalmezo.commonmodule.eventbus.EventFcm
import com.jalmezo.commonmodule.googlead.ChametADManage
import com.jalmezo.commonmodule.recharge.RechargeSourceMapper
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.AnalyticsClickType
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.dialog.base.BaseDialog
import com.jalmezo.nim.R

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import io.reactivex.disposables.Disposable
/**
 * Registered with ARouter under this path so the dialog can be created by route lookup.
 */
@Route(path = "/oversea/NEW_USER_CALL_NO_BALANCE_FAST_MATCH")
class NewUserNoBalanceGuideFastDialog : BaseDialog() {

    companion object

    /**
     * Read from arguments in bindView, passed last to every reportVideoChatNotSufficientFunds
     * call, and mapped to a recharge source on top-up.
     */
    var source: Int = 0
    var chatCardNum: Int = 0
    var toUserChatPrice: Int = 0
    var toUserSex: Int = 0
    /**
     * Only a value greater than zero fills the hint line and makes it visible; 0 leaves it
     * untouched.
     */
    var videoChatRechargeEnergyMin: Int = 0
    /**
     * Only the value 1 starts loading the ad entrance.
     */
    var showAdsButtonFlag: Int = 0
    /**
     * 0 hides the fast match button; any other value shows it.
     */
    var showRandomMatchButtonFlag: Int = 0
    var showInviteButtonFlag: Int = 0

    override fun getLayoutRes(): Int = R.layout.dialog_buy_chat_card

    /**
     * Tracks the in-flight ad config request so a reload or view teardown can drop it.
     */
    private var adDisposable: Disposable? = null
    /**
     * appKey and appToken are filled by onAdInfoLoaded and passed to loginEasyAds when the
     * entrance is clicked.
     */
    private var appKey = ""
    private var appToken = ""

    /**
     * The entrance stays visible and the ad-shown event with id 8 is reported only when showFlag
     * is 1. The subscription is released because the single response has arrived.
     */
    private fun onAdInfoLoaded(adFiag: View, it: ChametAdEntranceInfo) {
        appKey = it.appKey
        appToken = it.appToken
        adFiag.visibility = if (it.showFlag == 1) View.VISIBLE else View.GONE
        adDisposable?.dispose()
        adDisposable = null
        if (it.showFlag == 1) {
            AnalyticsLog.reportADShown(8)
        }
    }

    /**
     * On any request error the entrance is hidden, so a failed load never leaves a clickable ad
     * button.
     */
    private fun onAdError(adFiag: View, throwable: ErrorInfo) {
        adFiag.visibility = View.GONE
        adDisposable?.dispose()
        adDisposable = null
    }

    /**
     * Reports code 4 and then the ad click. It uses the top activity rather than this dialog's
     * context to start the ad login.
     */
    private fun onAdClick(it: View?) {
        AnalyticsLog.reportVideoChatNotSufficientFunds(
            4,
            0,
            source
        )
        AnalyticsLog.reportADClick(8)
        val activity = ActivityUtils.getTopActivity()
        ChametADManage.loginEasyAds(activity, appKey, appToken)
    }

    /**
     * Runs 300 ms after a fast match tap. Each of the three activity classes is finished only if
     * it is in the stack. HomeTabActivity is then started from whatever activity is on top, and a
     * failure to start is printed, not rethrown.
     */
    private fun finishLiveRoomsAndGoHome() {
        LogUtils.d("延迟处理事件")
        if (ActivityUtils.isActivityExistsInStack(LiveAudienceActivity::class.java)) {
            ActivityUtils.finishActivity(LiveAudienceActivity::class.java)
        }
        if (ActivityUtils.isActivityExistsInStack(LiveRoomAudienceActivity::class.java)) {
            ActivityUtils.finishActivity(LiveRoomAudienceActivity::class.java)
        }
        if (ActivityUtils.isActivityExistsInStack(UserDetailsActivity::class.java)) {
            ActivityUtils.finishActivity(UserDetailsActivity::class.java)
        }
        ActivityUtils.getTopActivity()?.let {
            try {
                it.startActivity(Intent(it, HomeTabActivity::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Bound to the root view, so tapping outside the buttons closes the dialog; any exception from
     * dismissing is swallowed.
     */
    private fun onCloseClick(view: View?) {
        try {
            dismissAllowingStateLoss()
        } catch (e: Exception) {

        }
    }

    /**
     * Reports code 1. The recharge dialog opens only while a context is attached, and this dialog
     * is dismissed either way.
     */
    private fun onTopUpClick(view: View?) {
        AnalyticsLog.reportVideoChatNotSufficientFunds(
            1,
            0,
            source
        )
        AnalyticsLog.reportClick(AnalyticsClickType.NEW_USER_CALL_NO_BALANCE_FAST_MATCH_TOP_UP)
        val rechargeSource = RechargeSourceMapper.toRechargeSource(source)
        context?.let { RechargeDialogHelper.showRechargeDialog(it, rechargeSource) }
        try {
            dismissAllowingStateLoss()
        } catch (e: Exception) {

        }
    }

    /**
     * 快速匹配
     */
    private fun onFastMatchClick(view: View?) {
        // Reports code 2 before posting the event that opens the match page with isStartFastMatch
        // set to 0.
        AnalyticsLog.reportVideoChatNotSufficientFunds(
            2,
            0,
            source
        )
        AnalyticsLog.reportClick(AnalyticsClickType.CALL_FAST_DIALOG)
        try {
            EventBus.getDefault().post(EventFcm(FcmMessageEntity().apply {
                appLink = "chamet://newMatchMalePage"
                isStartFastMatch = 0
            }))
            // after a short delay, close live/detail pages and return to the home tab
            Completable.complete().delay(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).`as`(RxLife.`as`<Any>(requireActivity()))
                .subscribe { finishLiveRoomsAndGoHome() }
            // Dismissing right after scheduling is possible because the delayed cleanup is bound
            // through RxLife to requireActivity(), not to this dialog. If no activity is attached,
            // requireActivity throws and the catch below prints it.
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Any earlier request is disposed first so only one response can update the view. The request
     * uses type 2, and the click listener is attached at once, before the response arrives.
     */
    private fun loadAdEntrance(view: View) {
        adDisposable?.dispose()
        adDisposable = null

        adDisposable =
            HttpCommonWrapper.getADShowType(2).subscribe({ onAdInfoLoaded(view, it) }, OnError { onAdError(view, it) })
        view.setOnClickListener { onAdClick(it) }
    }

    /**
     * Every argument falls back to 0 when the arguments bundle is null, and Bundle.getInt also
     * yields 0 for a missing key.
     */
    override fun bindView(v: View) {
        source = arguments?.getInt("source") ?: 0
        // Reports the dialog as shown with code 0 and second value 2.
        AnalyticsLog.reportVideoChatNotSufficientFunds(
            0,
            2,
            source
        )
        toUserChatPrice = arguments?.getInt("toUserChatPrice") ?: 0
        chatCardNum = arguments?.getInt("chatCardNum") ?: 0
        toUserSex = arguments?.getInt("toUserSex") ?: 0
        videoChatRechargeEnergyMin = arguments?.getInt("videoChatRechargeEnergyMin") ?: 0
        showAdsButtonFlag = arguments?.getInt("showAdsButtonFlag") ?: 0
        showRandomMatchButtonFlag = arguments?.getInt("showRandomMatchButtonFlag") ?: 0
        showInviteButtonFlag = arguments?.getInt("showInviteButtonFlag") ?: 0
        if (showAdsButtonFlag == 1) {
            loadAdEntrance(v.findViewById(R.id.iv_free_diamonds))
        }
        // A toUserSex of 1 selects the "his" wording; any other value, including the default 0,
        // selects "her".
        val builders = if (toUserSex == 1) {
            resources.getString(R.string.top_up_call_content_his, toUserChatPrice.toString())
        } else {
            resources.getString(R.string.top_up_call_content_her, toUserChatPrice.toString())
        }
        val spannableString: SpannableString = SpannableString(builders)
        // The "[diamonds]" token and the diamond drawable are applied to the same text the price
        // span uses.
        SpanStringUtils.replaceRes(
            spannableString,
            builders,
            "[diamonds]",
            R.drawable.all_icon_general_diamond
        )
        // Only the first occurrence of the price digits is coloured. For example, with price 60
        // and the text "Call costs 60 [diamonds]/min", the start is 11 and the span covers 11 to
        // 13.
        ForegroundColorSpan(
            ContextCompat.getColor(
                Utils.getApp(),
                R.color.color_FF840B
            )
        ).takeIf { builders.contains(toUserChatPrice.toString()) }
            ?.let { colorSpan ->
                builders.indexOf(toUserChatPrice.toString()).takeIf { it >= 0 }?.let { start ->
                    spannableString.setSpan(
                        CharacterStyle.wrap(colorSpan),
                        start,
                        start + toUserChatPrice.toString().length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        val contentView: TextView = v.findViewById(R.id.tv_content)
        contentView.text = spannableString
        // Built the same way as the content: the diamond token, then an orange span over the first
        // occurrence of the minimum amount's digits.
        if (videoChatRechargeEnergyMin > 0) {
            val colorSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    Utils.getApp(),
                    R.color.color_FF840B
                )
            )
            val text =
                resources.getString(
                    R.string.top_up_call_hint,
                    videoChatRechargeEnergyMin.toString()
                )
            val spannable: SpannableString = SpannableString(text)
            SpanStringUtils.replaceRes(
                spannable,
                text,
                "[diamonds]",
                R.drawable.all_icon_general_diamond
            )
            if (text.contains(videoChatRechargeEnergyMin.toString())) {
                text.indexOf(videoChatRechargeEnergyMin.toString()).takeIf { it >= 0 }
                    ?.let { start ->
                        spannable.setSpan(
                            CharacterStyle.wrap(colorSpan),
                            start,
                            start + videoChatRechargeEnergyMin.toString().length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
            }
            // The hint is only made visible inside this branch, so a zero or negative minimum
            // leaves its layout visibility unchanged.
            v.findViewById<TextView>(R.id.tv_hint).apply {
                this.text = spannable
                visibility = View.VISIBLE
            }
        }
        v.setOnClickListener(::onCloseClick)
        v.findViewById<View>(R.id.topUp).setOnClickListener(::onTopUpClick)
        v.findViewById<View>(R.id.icFastMatch).apply {
            // The click listener is attached even when the button is hidden.
            if (showRandomMatchButtonFlag == 0) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
            setOnClickListener(::onFastMatchClick)
        }
    }

    override fun onDestroyView() {
        // The ad manager is reset and any pending ad request is dropped before the view is torn down.
        ChametADManage.reset()
        adDisposable?.dispose()
        adDisposable = null
        super.onDestroyView()
    }
}
