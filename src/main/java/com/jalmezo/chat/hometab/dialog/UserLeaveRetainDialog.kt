/*
 * Shows a centered retention popup with an optional highlighted card-count message, an
 * auto-drifting carousel and a match button. Opening the popup binds the layout and sets up the
 * views. The host activity's lifecycle then starts the drift timer on resume and stops it on
 * pause. Tapping the button closes the popup and sends a server check, whose result decides
 * between posting a ban event, showing warning or alert screens, or requesting video permissions
 * and starting a match. Dismissal stops the timer and detaches the lifecycle observer.
 */
package com.jalmezo.chat.hometab.dialog

import io.reactivex.android.schedulers.AndroidSchedulers

import android.content.Context
import android.os.Bundle
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.chat.databinding.DialogUserLeaveRetainBinding
import com.jalmezo.chat.fastmatch.DialogAlertRandomMatchActivity
import com.jalmezo.chat.fastmatch.FastMatchDialogActivity
import com.jalmezo.chat.recommend.view.CoverFlowLayoutManger
import com.jalmezo.commonmodule.dialogActivity.DialogAlertCommActivity
import com.jalmezo.commonmodule.eventbus.EventFastMatchBanned
import com.jalmezo.commonmodule.permission.CMPermissionUtils
import com.jalmezo.commonmodule.permission.PermissionCallback
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.nim.R
import com.jalmezo.videochat.entity.MatchStartCheckEntity
import com.jalmezo.videochat.utils.FastMatchManager
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * A chatCardNum of zero or below leaves the layout's own content text unchanged.
 */
class UserLeaveRetainDialog(
    context: Context,
    private val chatCardNum: Int
) : CenterPopupView(context) {

    /**
     * Null until onCreate binds the inflated layout, so every view access goes through safe calls.
     */
    private var binding: DialogUserLeaveRetainBinding? = null
    /**
     * Replaced on each resume and disposed on pause and on dismiss.
     */
    private var timerDisposable: Disposable? = null
    private var matchDisposable: Disposable? = null
    /**
     * Kept so onDismiss can remove the same instance that was added to the activity lifecycle.
     */
    private var lifecycleObserver: LifecycleEventObserver? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_user_leave_retain

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        initView()
    }

    private fun initView() {
        // Match button click
        binding?.llRandomMatchBtn?.clMatch?.setOnClickListener(OnMultiClickListener {
            // The request starts before dismiss, and its error handling still reads this view's
            // resources, for example for the 2223 message.
            onMatchClick()
            dismiss()
        })

        // Content text with the card count highlighted
        if (chatCardNum > 0) {
            val numStr = StringUtils.formatString(chatCardNum.toLong())
            val spanString = SpanStringUtils.makeSpToSize(
                R.string.label_leave_retain_video_chat, numStr,
                R.drawable.ic_fast_match_card_small, 25f
            )
            val allTitle =
                resources.getString(R.string.label_leave_retain_video_chat, StringUtils.formatString(chatCardNum.toLong()))
            // The first occurrence of the formatted count in the resolved string gives the range
            // to color. For a count text of "12" found at index 20, characters 20 to 22 turn
            // orange. If the count is not found, no color is applied.
            val startIndex: Int = allTitle.indexOf(StringUtils.formatString(chatCardNum.toLong()))
            if (startIndex >= 0) {
                spanString.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.color_FF840B)),
                    startIndex, startIndex + StringUtils.formatString(chatCardNum.toLong()).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding?.tvContent?.setText(spanString)
        }

        // RecyclerView with cover flow effect
        val coverFlowManager = CoverFlowLayoutManger(false, false, true, 0.3f)
        binding?.recyclerView?.setLayoutManager(coverFlowManager)
        binding?.recyclerView?.setAdapter(FastMatchDialogActivity.CarouselAdapter())
        // Starts a few items in so the carousel has items on both sides. Touch events are consumed
        // below, so users cannot scroll it by hand.
        binding?.recyclerView?.scrollToPosition(3)
        binding?.recyclerView?.setOnTouchListener { _, _ -> true }

        // Lifecycle-aware auto-scroll timer
        if (context is FragmentActivity) {
            // Only added when the context is a FragmentActivity; otherwise the carousel never
            // auto-scrolls.
            lifecycleObserver = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        // After an 800 ms delay, the timer ticks every 4 ms and shifts the list 1
                        // px per tick, about 250 px per second.
                        timerDisposable = Flowable.interval(
                            800L, 4L, TimeUnit.MILLISECONDS
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                binding?.recyclerView?.scrollBy(1, 0)
                            }
                    }

                    Lifecycle.Event.ON_PAUSE -> {
                        timerDisposable?.dispose()
                    }

                    else -> {}
                }
            }
            (context as FragmentActivity).lifecycle.addObserver(lifecycleObserver!!)
        }
    }

    private fun onMatchClick() {
        matchDisposable = RxHttp.postEncryptJson("/quickPair/checkQuickPair")
            .toObservableResponse<MatchStartCheckEntity>(MatchStartCheckEntity::class.java)
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ checkEntity ->
                if (checkEntity.isBaned) {
                    // A banned result only posts the event; no permission request or match
                    // follows.
                    EventBus.getDefault().post(
                        EventFastMatchBanned(
                            checkEntity.text ?: "",
                            checkEntity.button ?: ""
                        )
                    )
                } else {
                    // The warning dialog does not stop the flow, and the match is still attempted
                    // below.
                    if (checkEntity.isWarn) {
                        AppDialogManage.showFemaleFastMatchForbiddenDialog(checkEntity.text ?: "")
                    }
                    // Uses the current top activity rather than this popup's context. No
                    // permission request happens if that activity is not a FragmentActivity.
                    val activity = ActivityUtils.getTopActivity()
                    if (activity is FragmentActivity) {
                        CMPermissionUtils.requestVideoChatPermissionsWithReport(
                            activity,
                            1,
                            object : PermissionCallback {
                                override fun onGranted() {
                                    // Matching starts only once permissions are granted.
                                    FastMatchManager.getInstance().startMatch()
                                }
                            }
                        )
                    }
                }
            }, OnError { error ->
                when (error.errorCode) {
                    // Error codes 2219 and 2223 open dedicated screens; any other code shows the
                    // error's own message.
                    2219 -> {
                        DialogAlertRandomMatchActivity.launch()
                    }

                    2223 -> {
                        val bundle = Bundle()
                        bundle.putString(
                            "key_msg",
                            resources.getString(R.string.dialog_no_face_tip_msg)
                        )
                        DialogAlertCommActivity.start(
                            7,
                            bundle
                        )
                    }

                    else -> {
                        error.show()
                    }
                }
            })
    }

    override fun onDismiss() {
        super.onDismiss()
        // Stops the carousel even if no pause event arrived.
        timerDisposable?.dispose()
        if (context is FragmentActivity) {
            lifecycleObserver?.let { observer ->
                (context as FragmentActivity).lifecycle.removeObserver(observer)
            }
        }
    }
}
