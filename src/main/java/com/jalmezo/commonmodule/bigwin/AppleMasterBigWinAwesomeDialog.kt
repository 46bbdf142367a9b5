/*
 * Shows a centred popup naming the last big-win winner from a BigWinLastWinDetail. onCreate binds
 * the popup view, sets up the winner's avatar and an endlessly rotating light, builds the
 * description for the winner type, and then wires the buttons. initView must run first, because
 * the other two steps reach the views only through the binding it assigns and do nothing while it
 * is null. Tapping another player's avatar posts a BIG_WIN_OPEN_HALF_USERINFO event carrying the
 * winner id and the source passed to the constructor.
 */
package com.jalmezo.commonmodule.bigwin

import android.content.Context
import android.text.SpannableString
import android.util.TypedValue
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogAppleMasterBigWinAwesomeBinding
import com.jalmezo.commonmodule.eventbus.BigWinLastWinDetail
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import org.greenrobot.eventbus.EventBus
/**
 * 大奖最后赢家
 */

class AppleMasterBigWinAwesomeDialog(context: Context, val source: Int, private val winInfo: BigWinLastWinDetail) : CenterPopupView(context) {
    /**
     * Null until initView binds the popup content view; every later access goes through safe
     * calls.
     */
    private var binding: DialogAppleMasterBigWinAwesomeBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_apple_master_big_win_awesome
    }

    /**
     * Lets the popup be as wide as the whole screen.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(context)
    }

    private fun bindListener() {
        binding?.apply {
            confirm.setOnClickListener(OnMultiClickListener {
                dismiss()
            })

            topHead.setOnClickListener(OnMultiClickListener {
                // Type 1 returns early, so tapping the avatar posts nothing; types 0 and 2 post
                // the event.
                if(winInfo.type == 1) return@OnMultiClickListener // 本场的赢家
                // request the winner's user info
                EventBus.getDefault().post(
                    EventCenter(
                        EventConstant.BIG_WIN_OPEN_HALF_USERINFO,
                        winInfo.winUserId, source
                    )
                )
            })
        }
    }

    private fun initView() {
        binding = DataBindingUtil.bind(popupImplView)
        binding?.apply {
            // The text size is chosen from the presets 10, 12, 13 and 14 sp to fit the view, so
            // long names and amounts shrink instead of overflowing.
            tvWinDes.setAutoSizeTextTypeUniformWithPresetSizes(intArrayOf(10, 12, 13, 14), TypedValue.COMPLEX_UNIT_SP)
            // Each chained call is null-safe, so if setUserInfo returns null, the width scaling
            // and show are skipped.
            topHead
                .setUserInfo(winInfo.winUserPic, winInfo.userLevel, winInfo.sex, BigWinManager.getHeadFrameUrl(winInfo.dynamicResource))
                ?.widthScale(76)
                ?.show()

            topHead.showHeadBoardLine(R.color.color_white_75, 0)

            // The pivot is the view's centre. Turning 0 to -360 degrees over 8000 ms makes one
            // counter-clockwise turn every 8 seconds, and the linear interpolator and infinite
            // repeat keep the speed steady forever.
            val rotate = RotateAnimation(
                0F, -360F,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            //设置插值器
            rotate.interpolator = LinearInterpolator()
            //设置动画执行时间
            rotate.duration = 8000
            //设置无限重复
            rotate.repeatCount = Animation.INFINITE
            // 开始动画
            ivLight.startAnimation(rotate)
        }

    }

    /**
     * Chooses the string resource by winInfo.type and fills in the formatted winExtraEnergy, plus
     * the winner name for types 0 and 2. Any other type leaves the text empty. Only type 0
     * relabels the confirm button; otherwise the label from the layout stays.
     */
    fun bindWinText() {
        var winText = ""

        when (winInfo.type) {
            0 -> { // 其他玩家的赢家
                winText = Utils.getApp().getString(R.string.label_app_master_big_win_game_last_win_other, winInfo.winUserName, StringUtils.formatString(winInfo.winExtraEnergy))
                binding?.confirm?.text = Utils.getApp().getString(R.string.label_got_it)
            }
            1 -> { // 本场的赢家
                winText = Utils.getApp().getString(
                    R.string.label_app_master_big_win_game_last_win_self, StringUtils.formatString(
                        winInfo.winExtraEnergy
                    )
                )
            }
            2 -> { // 其他房间的赢家
                winText = Utils.getApp().getString(
                    R.string.label_app_master_big_win_game_last_win_other_room, winInfo.winUserName, StringUtils.formatString(winInfo.winExtraEnergy)
                )
            }
        }
        val spanText = SpannableString(winText)
        // Gives SpanStringUtils the [diamonds] placeholder and the diamond drawable so the
        // placeholder can be shown as the icon inside the span text.
        SpanStringUtils.replaceRes(spanText, winText, "[diamonds]", R.drawable.all_icon_general_diamond)
        binding?.tvWinDes?.text = spanText
    }

    override fun onCreate() {
        super.onCreate()
        initView()
        bindWinText()
        bindListener()
    }
}
