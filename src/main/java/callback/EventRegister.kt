package callback

import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo

/**
 * The solo room's bottom bar as its layout's click target (FragmentLiveBottomBinding.clickBack):
 * the message box, the gift board, the room's menu, closing the room, the line button and the
 * games the room opens.
 */
interface EventRegister {
    fun showSendMsgDialog()
    fun onSendGift(info: LiveRoomPositionInfo?)
    fun showSettingDialog()
    fun onDismissRequest(isClick: Boolean)
    fun onLineClicked()
    fun showBucketLuckyDialog()
    fun showBucketLuckyProDialog()
    fun showAppleMasterDialog()
}
