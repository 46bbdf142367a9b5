package com.jalmezo.commonmodule.xdialog.room

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.jalmezo.commonmodule.entity.RedPacketInfo
import com.jalmezo.commonmodule.xdialog.common.BigWinPacketOpenResultDialog
import com.jalmezo.commonmodule.xdialog.common.FillUpRewardBoxResultDialog
import com.jalmezo.commonmodule.xdialog.common.MultiRewardBoxDialog
import com.jalmezo.commonmodule.xdialog.common.PacketWaitingDialog
import com.jalmezo.commonmodule.xdialog.common.RewardBoxDialog
import com.jalmezo.commonmodule.xdialog.common.entity.BigWinPacketOpenResult
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * Shows a live room's reward-box and packet popups: at most one box popup (the fill-up box or the
 * multi box) and one packet popup at a time, each forgotten when it closes.
 */
object BigWinDialogHelper {
    private var boxDialog: BasePopupView? = null
    private var packetDialog: BasePopupView? = null

    /** The box popup on screen, or null. */
    @JvmStatic
    fun getShowingDialog(): BasePopupView? = boxDialog

    /** The party room's more menu: the room box for its role, layout (avType) and seats. */
    @JvmStatic
    fun show(activity: FragmentActivity, isJoin: Boolean, avType: Int, micCount: Int, role: Int, fromPage: String,
             showSendPacket: Int, isPrivatePartyRoom: Int, showShareFlag: Int, listener: LiveBoxCallBack) {
        LiveBottomBoxDialog(activity, isJoin = isJoin, layoutMode = avType, roleCode = role, itemCount = micCount,
            wherePage = fromPage, redState = showSendPacket, isShare = isPrivatePartyRoom, shareType = showShareFlag,
            mLiveBoxCallBack = listener).show(activity.supportFragmentManager)
    }

    /** The solo room's setting menu: the room box with the PK or line state of the host's room. */
    @JvmStatic
    fun showRoomSettingDialog(activity: FragmentActivity, role: Int, fromPage: String, pkStatus: Int, lineType: Int,
                              bizCode: String, ownerId: Long, pkMode: Int, listener: LiveBoxCallBack) {
        LiveBottomBoxDialog(activity, roleCode = role, wherePage = fromPage, pkStatus = pkStatus, pkType = lineType,
            bizCode = bizCode, ownerId = ownerId, pkMode = pkMode, mLiveBoxCallBack = listener)
            .show(activity.supportFragmentManager)
    }

    /** The fill-up box: counts down remainingSeconds of totalSeconds, then opens packetId. */
    @JvmStatic
    fun showFillRewardBoxDialog(activity: Activity, packetId: Long, bizCode: String, totalSeconds: Int,
                                remainingSeconds: Int, onDismiss: () -> Unit) {
        boxDialog = XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .setPopupCallback(ForgetOnDismiss(onDismiss) { boxDialog = null })
            .asCustom(RewardBoxDialog(activity, packetId, bizCode, totalSeconds, remainingSeconds))
            .show()
    }

    @JvmStatic
    fun showMultiRewardBoxDialog(activity: Activity, bizCode: String, packetId: Long, progressPercent: Int,
                                 openMinutes: Int, onDismiss: () -> Unit) {
        boxDialog = XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .setPopupCallback(ForgetOnDismiss(onDismiss) { boxDialog = null })
            .asCustom(MultiRewardBoxDialog(activity, bizCode, packetId, progressPercent, openMinutes))
            .show()
    }

    @JvmStatic
    fun dismissBoxDialog() {
        boxDialog?.dismiss()
        boxDialog = null
    }

    /** What an opened box gave: the game it is for and the energy received. */
    @JvmStatic
    fun showBoxSuccessDialog(context: Context, gameType: Int, totalEnergy: Long) {
        XPopup.Builder(context).asCustom(FillUpRewardBoxResultDialog(context, gameType, totalEnergy)).show()
    }

    /** What a grabbed Big Win packet gave (the server's answer to opening packetId of the room bizCode). */
    @JvmStatic
    fun showPacketOpenResult(activity: Activity, bizCode: String, packetId: Long, result: BigWinPacketOpenResult) {
        XPopup.Builder(activity).asCustom(BigWinPacketOpenResultDialog(activity, result)).show()
    }

    /** A Big Win packet that still counts down; callback is told whether it was claimed. */
    @JvmStatic
    fun showPacketDialog(context: Context, bizCode: String?, redPacketInfo: RedPacketInfo?, callback: ((Boolean) -> Unit)?) {
        packetDialog = XPopup.Builder(context)
            .setPopupCallback(ForgetOnDismiss({}) { packetDialog = null })
            .asCustom(PacketWaitingDialog(context, bizCode, redPacketInfo, callback))
            .show()
    }

    @JvmStatic
    fun dismissAll() {
        dismissBoxDialog()
        packetDialog?.dismiss()
        packetDialog = null
    }

    /** Forgets the popups without closing them, for a room whose screen is being replaced. */
    @JvmStatic
    fun clearData() {
        boxDialog = null
        packetDialog = null
    }

    /** Closes every popup, for a room that is left. */
    @JvmStatic
    fun reset() = dismissAll()

    private class ForgetOnDismiss(private val onDismiss: () -> Unit, private val forget: () -> Unit) : SimpleCallback() {
        override fun onDismiss(popupView: BasePopupView?) {
            forget()
            onDismiss()
        }
    }
}
