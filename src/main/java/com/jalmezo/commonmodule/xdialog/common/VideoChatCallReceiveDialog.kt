package com.jalmezo.commonmodule.xdialog.common

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.PositionPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogCallReceiveBinding
import com.jalmezo.commonmodule.eventbus.EventAvInfo
import com.jalmezo.commonmodule.eventbus.EventLiveReceCallList
import com.jalmezo.commonmodule.eventbus.SimultaneousCallCalledSwitch
import com.torvenix.common.utils.CMApplication
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.widget.CMCallReceiveDialogItemView
import com.jalmezo.commonmodule.widget.CMOnTouchMoveListenerImpl
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * description ： 视频全局通话呼叫接听拒绝弹窗
 */
class VideoChatCallReceiveDialog : PositionPopupView {
    var mBinding: DialogCallReceiveBinding? = null
    var eventAvInfo: EventAvInfo
    val videoCall: Boolean
    val callSuccess: (EventAvInfo, Boolean) -> Unit
    var receiveCodeAccept = false

    constructor(
        context: Context, eventAvInfo: EventAvInfo, videoCall: Boolean,
        success: (EventAvInfo, Boolean) -> Unit,
    ) : super(context) {
        this.eventAvInfo = eventAvInfo
        this.videoCall = videoCall
        this.callSuccess = success
    }

    companion object

    /**
     * 创建item消息
     */
    private fun createCallReceiveView(info: EventAvInfo): View {
        val view = CMCallReceiveDialogItemView(CMApplication.getApplication())
        // The sid is kept in the tag so removeCallItem and the duplicate check can find this item.
        view.tag = info.sid
        view.setCallReceiveInfo(info) {
            // 1 表示接听
            if (it == 1) {
                // Set before dismissWith so onDismiss sees it and only stops the item timers
                // instead of releasing the views.
                receiveCodeAccept = true
                dismissWith {
                    callSuccess.invoke(info, videoCall)
                }
                return@setCallReceiveInfo
            }
            // Any result other than 1 removes only this call; the dialog stays while other calls
            // remain.
            removeCallItem(info.sid)
        }
        return view
    }

    /**
     * 删除item
     */
    private fun removeCallItem(sid: Long) {
        val count = mBinding?.llCallReceiveContent?.childCount ?: 0
        if (count > 0) {
            val childCount = mBinding?.llCallReceiveContent?.childCount ?: 0
            for (index in 0 until (childCount)) {
                val childView = mBinding?.llCallReceiveContent?.getChildAt(index)
                if (childView is CMCallReceiveDialogItemView) {
                    if (childView.tag == sid) {
                        childView.closeTimer()
                        mBinding?.llCallReceiveContent?.removeViewAt(index)
                    }
                }
            }
            // Removing the last call closes the dialog.
            if ((mBinding?.llCallReceiveContent?.childCount ?: 0) == 0) {
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_call_receive
    }

    /**
     * 宽度全屏
     */
    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth(context)
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)
        // Guarded by k so r is not repeated; onDismiss undoes it with t.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        val layoutParams = mBinding?.statusBar?.layoutParams
        // The spacer takes the status bar's height so content starts below it.
        layoutParams?.height = ScreenUtils.getStatusBarHeight(Utils.getApp())
        mBinding?.statusBar?.layoutParams = layoutParams
        mBinding?.llCallReceiveContent?.removeAllViews()
        // The dialog starts with the constructor's call as its only item.
        mBinding?.llCallReceiveContent?.addView(createCallReceiveView(eventAvInfo))
        mBinding?.cmTouchView?.seTranslationYParams(0, ScreenUtils.dp2px(Utils.getApp(), -143F))
        mBinding?.cmTouchView?.setTouchMoveSlideListener(object : CMOnTouchMoveListenerImpl() {
            override fun onVerticalOffset(offset: Float) {
                mBinding?.rootView?.translationY = offset
            }

            override fun onVerticalOffsetResult(offset: Float) {
                super.onVerticalOffsetResult(offset)
                // Dragging up by 50dp or more dismisses; a shorter drag snaps back to 0.
                if (offset <= ScreenUtils.dp2px(Utils.getApp(), -50F)) {
                    dismiss()
                } else {
                    mBinding?.rootView?.translationY = 0F
                }
            }
        })

    }

    override fun onDismiss() {
        val count = mBinding?.llCallReceiveContent?.childCount ?: 0
        if (count > 0) {
            val childCount = mBinding?.llCallReceiveContent?.childCount ?: 0
            for (index in 0 until (childCount)) {
                val childView = mBinding?.llCallReceiveContent?.getChildAt(index)
                if (childView is CMCallReceiveDialogItemView) {
                    // After an accept, items only stop their timers; otherwise every item is
                    // released.
                    if (receiveCodeAccept) {
                        childView.closeTimer()
                    } else childView.releaseView()
                }
            }
            mBinding?.llCallReceiveContent?.removeAllViews()
        }
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDismiss()
    }

    /**
     * 同时呼叫接听逻辑
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SimultaneousCallCalledSwitch) {
        // A nonzero sid is ignored. With sid 0, a nonzero oldSid removes just that item, and both
        // zero closes the whole dialog.
        if (event.sid == 0L) {
            if (event.oldSid != 0L) {
                removeCallItem(event.oldSid)
            } else dismiss()
        }
    }

    /**
     * 多条呼叫处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventLiveReceCallList) {
        val count = mBinding?.llCallReceiveContent?.childCount ?: 0
        var item = false
        for (index in 0 until (count)) {
            val childView = mBinding?.llCallReceiveContent?.getChildAt(index)
            if (childView is CMCallReceiveDialogItemView) {
                if (childView.tag == event.eventAvInfo.sid) {
                    item = true
                    break
                }
            }
        }
        // Calls are matched by sid, so a repeated event is skipped; a new call goes in at index 0,
        // above the older ones.
        if (!item) mBinding?.llCallReceiveContent?.addView(createCallReceiveView(event.eventAvInfo), 0)
    }
}
