/*
 * Center popup that counts down inside entity.desc and offers three choices. onCreate binds the
 * layout, starts a one-second countdown that rewrites the message each tick, and wires three
 * debounced buttons. Continue posts entity.sid to the continue endpoint. On success it closes; on
 * failure it swaps to the recharge dialog. Next and quit report "next" or "quit" through onResult
 * and close. The countdown's Disposable is held in mReChargeTipDisposable and disposed in
 * onDestroy.
 */
package com.jalmezo.commonmodule.xdialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogFastMatchFreeEndBinding
import com.jalmezo.commonmodule.db.entity.FastMatchCardEnd344Entity
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.rxjava.rxlife.life
import java.util.concurrent.TimeUnit
import rxhttp.wrapper.param.RxHttp
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import ui.clickWithDebounce
import com.jalmezo.commonmodule.widget.visible
import io.reactivex.disposables.Disposable

class FastMatchFreeEndDialog(
    context: Context,
    val entity: FastMatchCardEnd344Entity,
    val onResult: HttpCommonWrapper.OnResult<String>
) : CenterPopupView(context) {
    private var binding: DialogFastMatchFreeEndBinding? = null
    var mReChargeTipDisposable: Disposable? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_fast_match_free_end
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)

        showCountDownMsg(entity.desc, entity.videoChatOverlayExpireTime)


        // When showNext is false, clMatch keeps the visibility set in the layout.
        if (entity.showNext) {
            binding?.icFastMatch?.clMatch?.let { it.visible() }
        }
        binding?.tvContinue?.let {
            it.clickWithDebounce {
                continueQuickPair()
            }
        }

        binding?.icFastMatch?.clMatch?.let {
            it.clickWithDebounce {
                onResult.onResult("next")
                dismiss()
            }
        }

        binding?.tvQuit?.let {
            it.clickWithDebounce {
                onResult.onResult("quit")
                dismiss()
            }
        }

    }

    fun continueQuickPair(){
        // Success only closes the dialog and does not call onResult. On failure the recharge
        // dialog opens after this one finishes dismissing. The request is bound to popupImplView
        // through rxlife.
        RxHttp.postEncryptJson("/quickPair/quickPairContinue")
            .add("sid", entity.sid)
            .toObservableResponse(String::class.java)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .life(popupImplView)
            .subscribe({
                dismiss()
            }, OnError {
                dismissWith {
                    RechargeDialogHelper.showRechargeDialog(context, 2)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so no tick writes text after the dialog is destroyed.
        mReChargeTipDisposable?.dispose()
    }

    fun showCountDownMsg(showMsg: String, max: Int) {
        // intervalRange(1, max, 0, 1 s) emits 1 through max, the first at once. So max 5 shows 4,
        // 3, 2, 1, 0 and then stops without closing anything, and max 0 emits nothing.
        mReChargeTipDisposable = Observable.intervalRange(
            1,
            max.toLong(),
            0,
            1,
            TimeUnit.SECONDS
        )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { aLong ->
                val i = max - aLong
                val countdownText = "(${i}s)"
                val msgShow = String.format(showMsg, i.toString())
                // showMsg is a format string that takes the seconds; only when the formatted text
                // holds "(Ns)" does that part turn red.
                val index: Int = msgShow.indexOf(countdownText)
                val spannable = SpannableString(msgShow)
                if (index != -1) {
                    val redSpan = ForegroundColorSpan(context.resources.getColor(R.color.color_FF4C62))
                    spannable.setSpan(redSpan, index, index + countdownText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                SpanStringUtils.replaceRes(
                    spannable,
                    msgShow,
                    "[diamond]",
                    R.drawable.all_icon_general_diamond,
                    16f
                )
                binding?.tvContent?.text = spannable
            }
    }
}
