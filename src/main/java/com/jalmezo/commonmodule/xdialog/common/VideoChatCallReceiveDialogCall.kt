package com.jalmezo.commonmodule.xdialog.common

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CallPositionPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogCallReceiveBinding
import com.jalmezo.commonmodule.eventbus.EventAvInfo
import com.jalmezo.commonmodule.eventbus.EventLiveReceCallList
import com.jalmezo.commonmodule.eventbus.SimultaneousCallCalledSwitch
import com.torvenix.common.utils.CMApplication
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.widget.CMCallReceiveDialogItemView
import com.jalmezo.commonmodule.widget.CMOnTouchMoveListenerImpl
import com.jalmezo.commonmodule.xdialog.TouchAwareDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Popup listing incoming call items, one per sid. callSuccess gets the accepted item's info and
 * isReceived once the dismiss has finished.
 */
class VideoChatCallReceiveDialogCall(
    context: Context,
    var eventAvInfo: EventAvInfo,
    val isReceived: Boolean,
    val callSuccess: (EventAvInfo, Boolean) -> Unit
) : CallPositionPopupView(context), TouchAwareDialog {

    /**
     * When true, onDismiss only closes item timers. When false, it releases the items. Set by an
     * item reporting 1 or by setReceiveCodeAccept.
     */
    private var receiveCodeAccepted = false
    override fun isDialogShowing(): Boolean {
        return CommonDialogManage.getCallPopup() != null
    }

    /**
     * Raw event x/y are checked against the popup's on-screen visible rect.
     */
    override fun isTouchInside(event: MotionEvent): Boolean {
        val rect = Rect()
        popupImplView.getGlobalVisibleRect(rect)
        return XPopupUtils.isInRect(event.x, event.y, rect)
    }

    var mBinding: DialogCallReceiveBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_call_receive
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth(context)
    }

    private fun createCallReceiveView(info: EventAvInfo): View {
        val cmCallReceiveDialogItemView = CMCallReceiveDialogItemView(CMApplication.getApplication())
        // The sid is kept as the tag so that removal and duplicate checks can find this item.
        cmCallReceiveDialogItemView.tag = info.sid
        cmCallReceiveDialogItemView.setCallReceiveInfo(info) {
            // Result 1 accepts and closes the whole popup. Any other value drops only this item.
            if (it == 1) {
                // Set before dismissing so that onDismiss treats the items as accepted.
                receiveCodeAccepted = true
                dismissWith {
                    callSuccess.invoke(info, isReceived)
                }
            } else {
                removeCallItemBySid(info.sid)
            }
        }
        return cmCallReceiveDialogItemView
    }

    /**
     * Removes items whose tag equals sid. If that leaves no items, the popup is dismissed.
     */
    private fun removeCallItemBySid(sid: Long) {
        if ((mBinding?.llCallReceiveContent?.childCount ?: 0) > 0) {
            for (i in 0 until (mBinding?.llCallReceiveContent?.childCount ?: 0)) {
                var view = mBinding?.llCallReceiveContent?.getChildAt(i)
                if (view is CMCallReceiveDialogItemView) {
                    if (view.tag == sid) {
                        view.closeTimer()
                        mBinding?.llCallReceiveContent?.removeViewAt(i)
                    }
                }
            }
            if ((mBinding?.llCallReceiveContent?.childCount ?: 0) == 0) {
                dismiss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)
        // The guard prevents a second registration if onCreate runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The spacer view is sized to the status bar height so the content sits below it.
        val statusBarParams = mBinding?.statusBar?.layoutParams
        if (statusBarParams != null) {
            statusBarParams.height = ScreenUtils.getStatusBarHeight(Utils.getApp())
        }
        mBinding?.statusBar?.layoutParams = statusBarParams

        // Clears leftovers so the list starts with only the constructor's eventAvInfo.
        mBinding?.llCallReceiveContent?.removeAllViews()
        mBinding?.llCallReceiveContent?.addView(this@VideoChatCallReceiveDialogCall.createCallReceiveView(eventAvInfo))
        // Drag range runs from 0 up to -143dp.
        mBinding?.cmTouchView?.seTranslationYParams(0, ScreenUtils.dp2px(Utils.getApp(), -143f))
        mBinding?.cmTouchView?.setTouchMoveSlideListener(object : CMOnTouchMoveListenerImpl() {
            override fun onVerticalOffset(offset: Float) {
                mBinding?.rootView?.translationY = offset
            }

            override fun onVerticalOffsetResult(offset: Float) {
                super.onVerticalOffsetResult(offset)
                // Releasing at 50dp or more upward dismisses the popup. A smaller drag snaps back
                // to 0.
                if (offset <= ScreenUtils.dp2px(Utils.getApp(), -50f)) {
                    dismiss()
                } else {
                    mBinding?.rootView?.translationY = 0f
                }
            }
        })
    }

    override fun onDismiss() {
        if ((mBinding?.llCallReceiveContent?.childCount ?: 0) > 0) {
            for (i in 0 until (mBinding?.llCallReceiveContent?.childCount ?: 0)) {
                var view = mBinding?.llCallReceiveContent?.getChildAt(i)
                if (view is CMCallReceiveDialogItemView) {
                    if (receiveCodeAccepted) {
                        view.closeTimer()
                    } else {
                        view.releaseView()
                    }
                }
            }
            mBinding?.llCallReceiveContent?.removeAllViews()
        }

        // Unregistered here so events stop reaching a dismissed popup.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        super.onDismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(video: SimultaneousCallCalledSwitch) {
        // Only acts when the new sid is 0. A nonzero oldSid removes that one item. If both are 0,
        // the popup closes.
        if (video.sid == 0L) {
            if (video.oldSid != 0L) {
                removeCallItemBySid(video.oldSid)
            } else {
                dismiss()
            }
        }
    }

    fun setReceiveCodeAccept(accepted: Boolean) {
        receiveCodeAccepted = accepted
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(liveEventCallReceive: EventLiveReceCallList) {
        // A call whose sid is already listed is ignored.
        for (i in 0 until (mBinding?.llCallReceiveContent?.childCount ?: 0)) {
            var view = mBinding?.llCallReceiveContent?.getChildAt(i)
            if (view is CMCallReceiveDialogItemView) {
                if (view.tag == liveEventCallReceive.eventAvInfo.sid) {
                    return
                }
            }
        }

        // Newer calls are inserted at the top.
        mBinding?.llCallReceiveContent?.addView(createCallReceiveView(liveEventCallReceive.eventAvInfo), 0)
    }

    companion object
}
