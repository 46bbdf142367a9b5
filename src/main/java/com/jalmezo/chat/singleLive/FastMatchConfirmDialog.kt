/*
 * A centered popup that confirms a fast-match trial: it shows a message with an inline card icon,
 * and a debounced tap on the match button asks FastMatchController whether quick pairing is
 * allowed. On success it either posts a ban event or starts matching, first showing a warning
 * dialog when one is flagged. On failure it routes the error code to a matching dialog or screen.
 * The popup is dismissed in every callback branch, and a click is tracked once the check has been
 * issued.
 */
package com.jalmezo.chat.singleLive

import ui.clickWithDebounce
import android.content.Context
import android.os.Bundle
import android.text.SpannableString

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.chat.databinding.DialogFastMatchCardConfirmBinding
import com.jalmezo.chat.fastmatch.DialogAlertRandomMatchActivity
import com.jalmezo.chat.hometab.HomeTabActivity
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.commonmodule.dialogActivity.DialogAlertCommActivity
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventFastMatchBanned
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.AnalyticsClickType
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.extra.BaseExtra
import com.jalmezo.commonmodule.util.track.param.TrackButtonType
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.nim.R
import com.jalmezo.videochat.control.FastMatchController
import com.jalmezo.videochat.utils.FastMatchManager

import org.greenrobot.eventbus.EventBus

class FastMatchConfirmDialog(
    context: Context,
    val cardCount: Int,
    val onResult: HttpCommonWrapper.OnResult<Int>
) : CenterPopupView(context) {

    private var binding: DialogFastMatchCardConfirmBinding? = null

    override fun onCreate() {
        super.onCreate()

        // popupImplView holds the layout from getImplLayoutId; the binding is nullable, so every
        // later access uses safe calls.
        binding = DataBindingUtil.bind(popupImplView)

        var contentText =
            resources.getString(R.string.fast_match_start_free_trial, cardCount.toString())
        val spannableString = SpannableString(contentText)
        // The "[fastCards]" token in the formatted text is swapped for the small card drawable, so
        // the string resource must contain that exact token.
        SpanStringUtils.replaceResNoPadding(spannableString,
            contentText,
            "[fastCards]",
            R.drawable.ic_fast_match_card_small,
            20f)
        binding?.tvContent?.text = spannableString

        binding?.icFastMatch?.clMatch?.clickWithDebounce {
            checkFastMatch()
        }
    }

    private fun checkFastMatch() {
        // Only male users continue; for anyone else the tap does nothing and the popup stays open.
        if (!User.get().isMale) return
        FastMatchController.getInstance().checkQuickPair({
            if (it.isBaned) {
                // A banned result only posts the event, with empty strings in place of null text
                // or button, and never starts a match.
                EventBus.getDefault().post(EventFastMatchBanned(it.text ?: "", it.button ?: ""))
            } else {
                // A warning does not block matching: the dialog is shown and the match still
                // starts.
                if (it.isWarn) {
                    AppDialogManage.showFemaleFastMatchForbiddenDialog(it.text ?: "")
                }
                FastMatchManager.getInstance().startMatch()

                AnalyticsLog.reportClick(AnalyticsClickType.HOME_FAST_BUTTON)
            }
            dismiss()
        }, {
            // Each listed error code opens its own dialog or screen; the errorMsg from the
            // response is passed only to the restrict-consume dialogs.
            when (it.errorCode) {
                2219 -> {
                    DialogAlertRandomMatchActivity.launch()
                }
                2223 -> {
                    val bundle = Bundle()
                    bundle.putString("key_msg", resources.getString(R.string.dialog_no_face_tip_msg))
                    DialogAlertCommActivity.start(7, bundle)
                }
                10101 -> {
                    RechargeDialogHelper.showRechargeDialog(ActivityUtils.getTopActivity(), 1, resources.getString(R.string.label_insufficient_balance_top_up))
                }
                10106 -> {
                    CustomDialog.showRestrictConsumeDialog(ActivityUtils.getTopActivity(), 2, 2, 26, it.errorMsg)
                }
                10105 -> {
                    CustomDialog.showRestrictConsumeDialog(ActivityUtils.getTopActivity(), 1, 2, 26, it.errorMsg)
                }
                else -> {
                    // Any unlisted code falls back to the error object's own display.
                    it.show()
                }
            }
            dismiss()
        })

        // This runs after checkQuickPair is called, not inside its callbacks, so it does not
        // depend on whether the check succeeds.
        trackFastMatchClick()
    }

    private fun trackFastMatchClick() {
        // Tracking happens only when the popup is hosted by HomeTabActivity and that activity
        // reports a current page; otherwise nothing is recorded.
        if (context is HomeTabActivity) {
            val fragment: HomeTabActivity? = context as? HomeTabActivity
            val trackPage = fragment?.currentTrackPage()
            if (trackPage != null) {
                val baseExtra = BaseExtra()
                baseExtra.button = TrackButtonType.CLICK_FAST_MATCH.type
                ChametTracker.trackClick(trackPage, baseExtra)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_fast_match_card_confirm
    }


}
