/*
 * Popup that shows what a reward box yielded. A positive giftId shows the gift panel with its
 * count, price and image, and a send action. Otherwise a game panel shows one of two icons chosen
 * by gameType. Both actions go to RewardResultClickListener with this dialog and a code, 0 for
 * sending the gift and 1 for playing the game. The reward diamond text is filled in every case.
 */
package com.jalmezo.module_dialog.common

import com.jalmezo.module_dialog.R

import android.content.Context
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.module_dialog.entity.RewardBoxOpenResultEntity

import app.core.common.util.ImageLoader
import app.core.common.util.ScreenUtils
import app.core.common.util.SpanUtils
import unnamed.RewardResultClickListener

/**
 * <pre>
 *     desc   : 箱子打开结果弹窗
 * </pre>
 */
class RewardBoxOpenResultDialog(context: Context, private val mRewardResultEntity: RewardBoxOpenResultEntity) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_reward_box_open_result
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(context)
    }

    override fun onCreate() {
        // The gift panel and the game panel are exclusive, and giftId > 0 picks which one is
        // visible.
        findViewById<RelativeLayout>(R.id.ll_send_gift).visibility =
            if (mRewardResultEntity.giftId > 0) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.ll_play_game).visibility =
            if (mRewardResultEntity.giftId > 0) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tv_gift_number).visibility =
            if (mRewardResultEntity.giftNumber > 1) View.VISIBLE else View.GONE

        if (mRewardResultEntity.giftId > 0) {
            // The count text is filled only for quantities above one. For example, 3 shows "X3".
            if (mRewardResultEntity.giftNumber > 1) {
                findViewById<TextView>(R.id.tv_gift_number).text =
                    "X${mRewardResultEntity.giftNumber}"
            }
            findViewById<TextView>(R.id.tv_gift_price).text =
                SpannableString("${mRewardResultEntity.energyConsume}[diamond]").apply {
                    SpanUtils.setSpanSize(this, 10f)
                }
            findViewById<TextView>(R.id.tv_send_gift).text =
                resources.getString(R.string.dialog_send_to_host)
            // Loads through the current top activity, with gift_pic_default as the fallback image.
            ImageLoader.instance.loadImage(
                ActivityUtils.getTopActivity(),
                mRewardResultEntity.giftUrl,
                findViewById<ImageView>(R.id.img_gift_logo),
                R.drawable.gift_pic_default
            )
            // Code 0 tells the shared listener that the send-gift panel was tapped.
            findViewById<RelativeLayout>(R.id.ll_send_gift)
                .setOnClickListener(RewardResultClickListener(0, this));
        } else {
            // Only gameType 1 uses the lucky28 icon; any other value falls back to the race icon.
            findViewById<ImageView>(R.id.img_game_logo).setImageResource(
                if (mRewardResultEntity.gameType == 1) {
                    R.drawable.live_lucky28_lobby_icon
                } else {
                    R.drawable.race_enter_icon
                }
            );
            findViewById<LinearLayout>(R.id.ll_play_game)
                .setOnClickListener(RewardResultClickListener(1, this))
        }

        // rewardEnergy is formatted into the content string whichever panel is shown, then passed
        // to SpanUtils.setSpanDefault.
        findViewById<TextView>(R.id.tv_get_diamonds_content).text =
            SpannableString(
                resources.getString(
                    R.string.dialog_open_reward_box_result_content,
                    mRewardResultEntity.rewardEnergy
                )
            ).apply {
                SpanUtils.setSpanDefault(this)
            }
    }
}
