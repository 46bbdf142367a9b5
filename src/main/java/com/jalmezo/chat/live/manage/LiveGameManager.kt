package com.jalmezo.chat.live.manage

import android.text.SpannableString
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.manager.SwitchGlobalManage
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.nim.R
import com.lxj.xpopup.XPopup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import rxhttp.wrapper.param.RxHttp
import url.WebNavigator

/**
 * The party room's game pages opened from a seat: the detail of the game the seat won, and the
 * seat's game earnings.
 */
object LiveGameManager {

    /**
     * The detail page of game gameNo, by the room's game type: the race (2) and the top race (5)
     * through their race pages, lucky 28 (8) through its detail page; other types open nothing.
     */
    @JvmStatic
    fun openGame(gameNo: String?, gameType: Int, bizCode: String?) {
        gameNo ?: return
        val url = when (gameType) {
            2 -> SwitchGlobalManage.getRaceUrl()
            5 -> ConfigManager.getInstance().getString("m2238", "")
            8 -> ConfigManager.getInstance().getString("m2321", "https://h5.app.example/H5/lucky28/detail")
            else -> ""
        }
        if (TextUtils.isEmpty(url)) return
        val params = if (gameType == 8) "bizCode=$bizCode&gameNo=$gameNo"
        else "pageName=raceGameDetail&gameNo=$gameNo&bizCode=$bizCode"
        WebNavigator.openUrl(ActivityUtils.getTopActivity(), WebNavigator.prepareUrl(url) + params)
    }

    /**
     * The seat's earnings today in this room, read from the room's seats; nothing shows when the
     * user holds no seat any more.
     */
    @JvmStatic
    fun showEarningDialog(gameType: Int, bizCode: String?, userId: Long, userpic: String?) {
        RxHttp.postEncryptJson("/live/getRoomPositionInfo")
            .add("bizCode", bizCode)
            .asResponseList(LiveRoomPositionInfo::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ seats ->
                val seat = seats.firstOrNull { it.userId == userId } ?: return@subscribe
                val activity = ActivityUtils.getTopActivity() ?: return@subscribe
                val text = SpanStringUtils.makeDiamondBSp(SpannableString("[diamond] " + seat.todayEarning))
                XPopup.Builder(activity)
                    .asConfirm(activity.getString(R.string.label_earnings), text, null, null, null, null, true, R.layout.dialog_custom_double)
                    .show()
            }, {})
    }
}
