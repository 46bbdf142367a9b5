/*
 * Centred popup, capped at 280 by 425 dp, naming the last big-win winner for both the big-win and
 * the top-wheel variants. onCreate does everything in one pass. It binds the popup view and styles
 * the background and confirm button by bigWinType. Then, only when winInfo is non-null, it builds
 * the description from the winner type and the variant, embeds a diamond icon and a remote gift
 * image, and fills in the avatar. The confirm button dismisses the popup, and tapping the avatar
 * posts a BIG_WIN_OPEN_HALF_USERINFO event unless type is 1.
 */
package com.jalmezo.commonmodule.bigwin

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogBigWinAwesomeBinding
import com.jalmezo.commonmodule.eventbus.BigWinLastWinDetail
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.widget.UrlImageSpan
import org.greenrobot.eventbus.EventBus
/**
 * 大奖最后赢家dialog
 */
class BigWinAwesomeDialog(context: Context, val source: Int, private val winInfo: BigWinLastWinDetail?) : CenterPopupView(context) {
    /**
     * Set at the start of onCreate; every later view access uses safe calls, so a failed bind
     * leaves the views unfilled.
     */
    private var binding: DialogBigWinAwesomeBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_big_win_awesome
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.dp2px(280F)
    }

    override fun getMaxHeight(): Int {
        return ScreenUtils.dp2px(425F)
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        val bigWinBean = winInfo
        binding?.apply {
            val ivBg = binding?.ivBg ?: return@apply
            // Any bigWinType other than TOP_WHEEL, and a null winInfo, gets the regular big-win
            // background.
            when (bigWinBean?.bigWinType) {
                BigWinTypeEnum.TOP_WHEEL -> {
                    ivBg.setImageResource(R.drawable.big_win_game_wined_bg)
                }
                else -> {
                    ivBg.setImageResource(R.drawable.big_win_wined_bg)
                }
            }
        }
        binding?.confirm?.apply {
            // The button follows the same split: top-wheel gets its own background and text
            // colour, and every other case gets the white rounded style.
            when (bigWinBean?.bigWinType) {
                BigWinTypeEnum.TOP_WHEEL -> {
                    setBackgroundResource(R.drawable.bg_tw_big_win_btn)
                    setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_CA2D37))
                }
                else -> {
                    setBackgroundResource(R.drawable.bg_white_cir24)
                    setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_ff9b44fd))
                }
            }
        }
        binding?.tvWinDes?.setAutoSizeTextTypeUniformWithPresetSizes(intArrayOf(10, 12, 13, 14), TypedValue.COMPLEX_UNIT_SP)
        // Without winInfo nothing in this block runs: the description stays empty, the avatar is
        // unset, and the confirm button keeps its label from the layout.
        if(bigWinBean != null) {
            var winText = ""
            // type picks the perspective (0 another player, 1 this session's winner, 2 another
            // room) and bigWinType picks the wording. Top-wheel strings take the formatted
            // winBetCount as their last argument, the others take totalSendGiftCount. An unknown
            // type leaves winText empty.
            when (bigWinBean.type) {
                0 -> { // 其他玩家的赢家
                    binding?.confirm?.text = Utils.getApp().getString(R.string.label_got_it)
                    winText = if (bigWinBean.bigWinType == BigWinTypeEnum.TOP_WHEEL) {
                        Utils.getApp().getString(
                            R.string.big_win_game_last_win_other,
                            bigWinBean.winUserName,
                            StringUtils.formatString(bigWinBean.winExtraEnergy),
                            StringUtils.formatString(bigWinBean.winBetCount)
                        )
                    } else {
                        Utils.getApp().getString(
                            R.string.big_win_last_win_other,
                            bigWinBean.winUserName,
                            StringUtils.formatString(bigWinBean.winExtraEnergy),
                            bigWinBean.totalSendGiftCount.toString()
                        )
                    }
                }
                1 -> { // 本场的赢家
                    // The extra tvMyBigWin label appears only for the BIG_WIN variant of the
                    // player's own win.
                    if (bigWinBean.bigWinType == BigWinTypeEnum.BIG_WIN) {
                        binding?.tvMyBigWin?.visibility = View.VISIBLE
                    }
                    binding?.confirm?.text = Utils.getApp().getString(R.string.label_awesome)
                    winText = if (bigWinBean.bigWinType == BigWinTypeEnum.TOP_WHEEL) {
                        Utils.getApp().getString(
                            R.string.big_win_game_last_win_self, StringUtils.formatString(bigWinBean.winExtraEnergy),
                            StringUtils.formatString(bigWinBean.winBetCount)
                        )
                    } else {
                        Utils.getApp().getString(
                            R.string.big_win_last_win_self, StringUtils.formatString(
                                bigWinBean.winExtraEnergy
                            ),bigWinBean.totalSendGiftCount.toString()
                        )
                    }
                }
                2 -> { // 其他房间的赢家
                    winText = if (bigWinBean.bigWinType == BigWinTypeEnum.TOP_WHEEL) {
                        Utils.getApp().getString(
                            R.string.big_win_game_last_win_other_room, bigWinBean.winUserName,
                            StringUtils.formatString(bigWinBean.winExtraEnergy),
                            StringUtils.formatString(bigWinBean.winBetCount)
                        )
                    } else {
                        Utils.getApp().getString(
                            R.string.big_win_last_win_other_room, bigWinBean.winUserName,
                            StringUtils.formatString(bigWinBean.winExtraEnergy),
                            bigWinBean.totalSendGiftCount.toString()
                        )
                    }
                }
            }

            // top wheel wins use their own big-win label
            if (bigWinBean.bigWinType == BigWinTypeEnum.TOP_WHEEL && winText.contains(Utils.getApp().getString(R.string.label_big_win_str))) {
                // replace swaps every occurrence; the contains check only skips the call when
                // there is nothing to swap.
                winText = winText.replace(Utils.getApp().getString(R.string.label_big_win_str), Utils.getApp().getString(R.string.label_top_wheel_big_win))
            }

            val spanText = SpannableString(winText)
            SpanStringUtils.replaceRes(spanText, winText, "[diamonds]", R.drawable.all_icon_general_diamond)
            // Only the first [img] gets an image. The gift picture is preferred and the top-wheel
            // picture is the fallback; with neither, the literal placeholder stays in the text.
            if (winText.contains("[img]")) {
                var icUrl = ""
                // The index is taken from winText, which holds the same characters as spanText, so
                // the position lines up with the span text.
                val index = winText.indexOf("[img]")
                if (!TextUtils.isEmpty(bigWinBean.winGiftPic)) {
                    // The processing parameter requests a 50 by 50 fit-resized image at quality
                    // 100 so the inline icon stays small.
                    icUrl = StringUtils.getScaleImageUrl(bigWinBean.winGiftPic, "x-oss-process=image/resize,m_lfit,w_50,h_50/quality,q_100")
                } else if (!TextUtils.isEmpty(bigWinBean.winTwPic)) {
                    icUrl = StringUtils.getScaleImageUrl(bigWinBean.winTwPic, "x-oss-process=image/resize,m_lfit,w_50,h_50/quality,q_100")
                }
                if (!TextUtils.isEmpty(icUrl)) {
                    // The span covers exactly the five characters of [img]; for example index 12
                    // gives 12 to 17. SPAN_EXCLUSIVE_EXCLUSIVE stops it from growing over text
                    // inserted at either edge.
                    spanText.setSpan(UrlImageSpan.newInstance(Utils.getApp(), icUrl, binding?.tvWinDes), index, index + "[img]".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            binding?.tvWinDes?.text = spanText
            // Each chained call is null-safe, so a null result from setUserInfo skips the scaling
            // and show.
            binding?.topHead?.apply {
                setUserInfo(bigWinBean.winUserPic, bigWinBean.userLevel, bigWinBean.sex, BigWinManager.getHeadFrameUrl(bigWinBean.dynamicResource))
                    ?.widthScale(76)
                    ?.show()
            }
            binding?.topHead?.showHeadBoardLine(R.color.color_white_75, 0)
        }
        // This is set even when winInfo is null, so the popup can always be closed.
        binding?.confirm?.setOnClickListener {
            dismiss()
        }

       binding?.topHead?.setOnClickListener(OnMultiClickListener {
           // With a null winInfo the early return is not taken, and the event is posted with a
           // null winner id.
           if(winInfo?.type == 1) return@OnMultiClickListener // 本场的赢家
           // request the winner's user info
           EventBus.getDefault().post(
               EventCenter(
                   EventConstant.BIG_WIN_OPEN_HALF_USERINFO,
                   winInfo?.winUserId,
                   source
               )

           )
       })
    }
}
