package videoroom

import com.jalmezo.commonmodule.entity.GiftSendResult
import videocall.CallActions

/**
 * What the controls of a fast-match call ask of the call page: close, top up, gifts, messages,
 * settings, follow; and the call's own moments (the other side's first frame, the call's start,
 * a gift sent) that a page may show.
 */
interface VideoChatControlListener : CallActions {
    override fun onCloseClick(page: Int) = onClickClose(page)
    override fun onDragViewClick() {}
    fun onClickClose(page: Int)
    fun onClickRecharge(requestCode: Int)
    fun onClickGift()
    fun onClickSendMsg()
    fun onClickSetting()
    fun onClickFollow()
    fun onFirstRemoteVideoFrame()
    fun refreshBottomLayout() {}
    fun toggleFaceDetectView() {}
    fun onVideoStart(time: Long) {}
    fun showLuckyWinView() {}
    fun onGiftSendSuccess(result: GiftSendResult) {}
}
