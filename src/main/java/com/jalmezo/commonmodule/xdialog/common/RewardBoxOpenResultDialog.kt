/*
 * Centered dialog showing the result of an opened reward box. A positive giftId selects gift mode:
 * the gift panel shows price, picture and an optional count, and sends that gift on tap. Otherwise
 * the game panel shows a game icon and, on tap, opens a game or a guest invite. In both modes the
 * reward text with rewardEnergy is filled in, and each tap is debounced and closes the dialog.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.util.ARouterPath
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.Constants
import com.jalmezo.commonmodule.util.IMHelper
import com.jalmezo.commonmodule.util.ImageUtil
import com.jalmezo.commonmodule.util.KeyUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.xdialog.entity.RewardBoxOpenResultEntity

class RewardBoxOpenResultDialog(context: Context,private val entity: RewardBoxOpenResultEntity) : CenterPopupView(context) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_reward_box_open_result
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(context)
    }

    override fun onCreate() {
        (findCachedView(R.id.ll_send_gift) as RelativeLayout).visibility =
            if(entity.giftId > 0) View.VISIBLE else View.GONE
        (findCachedView(R.id.ll_play_game) as LinearLayout).visibility =
            if(entity.giftId > 0) View.GONE else View.VISIBLE
        (findCachedView(R.id.tv_gift_number) as TextView).visibility =
            if(entity.giftNumber > 1) View.VISIBLE else View.GONE
        // This is the same giftId > 0 test that chose the visible panel above, so the click
        // handler set here is on the panel the user actually sees.
        if (entity.giftId > 0) {
            // The count label is used only above 1; for example, 3 shows "X3", while a count of 1
            // stays hidden.
            if (entity.giftNumber > 1) (findCachedView(R.id.tv_gift_number) as TextView).text = "X${entity.giftNumber}"
            // The [diamond] token is appended after the price and handed to makeDiamondSpToSize
            // with size 10f.
            val priceSpl = SpannableString("${entity.energyConsume}[diamond]")
            val priceStr = SpanStringUtils.makeDiamondSpToSize(priceSpl, 10f)
            (findCachedView(R.id.tv_gift_price) as TextView).text = priceStr

            (findCachedView(R.id.tv_send_gift) as TextView).text = resources.getString(R.string.dialog_send_to_host)

            // The top activity is used as the image load context, not the dialog's own context.
            ImageUtil.instance
                .loadImage((ActivityUtils.getTopActivity()), entity.giftUrl, (findCachedView(R.id.img_gift_logo) as ImageView), R.drawable.gift_pic_default)

            (findCachedView(R.id.ll_send_gift) as RelativeLayout).setOnClickListener {
                if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return@setOnClickListener
                // When Constants.getLiveChat() is true, the gift goes through Constants.sentGift,
                // with uid passed both as a number and as a string. Otherwise it is sent as an IM
                // gift message carrying boxId as text, giftNumber and KeyUtils.BoxReuslt.
                if(Constants.getLiveChat()){
                    Constants.sentGift(context, entity.uid, entity.giftId, 0, 1, entity.uid.toString(), "", 1, 0, entity.boxId)
                }else{
                    IMHelper.sendGiftMsg( entity.giftId,
                        String().plus(entity.boxId), entity.uid,
                        entity.giftNumber, KeyUtils.BoxReuslt)
                }
                dismiss()
            }
        } else {
            /// 1 表示lucky28
            (findCachedView(R.id.img_game_logo) as ImageView).setImageResource(
                if (entity.gameType == 1) R.drawable.live_lucky28_lobby_icon else R.drawable.race_enter_icon
            )
            (findCachedView(R.id.ll_play_game) as LinearLayout).setOnClickListener {
                if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return@setOnClickListener
                // Only a gameType other than 1 with a guest user takes the invite path; every
                // other case opens lucky28 for uid. The invite path casts context to Activity and
                // throws ClassCastException if it is anything else.
                if (entity.gameType == 1) {/// 1 表示lucky28
                    ARouterPath.gotoLucky28(entity.uid,1)
                } else if (Constants.isClickGuest()) {
                    Constants.inviteUseDurTransmitNew(context as Activity, entity.uid)
                } else {
                    ARouterPath.gotoLucky28(entity.uid,1)
                }
                dismiss()
            }
        }

        // Set in both modes: rewardEnergy fills the string resource, and the result goes through
        // makeDiamondSp.
        val QAcontent = SpannableString(
            resources.getString(
                R.string.dialog_open_reward_box_result_content,
                entity.rewardEnergy
            )
        )
        (findCachedView(R.id.tv_get_diamonds_content) as TextView).text = SpanStringUtils.makeDiamondSp(
            QAcontent)
    }

    /**
     * Initialised at construction, so the cache already exists when onCreate reads through
     * findCachedView.
     */
    private val viewCache = mutableMapOf<Int, View>()

    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) viewCache[id] = view
        }
        return view
    }
}
