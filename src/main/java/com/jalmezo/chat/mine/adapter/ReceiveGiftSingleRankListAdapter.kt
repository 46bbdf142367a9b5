/*
 * Fills one row of a gift ranking list. Each row shows a gift count, a rank badge, and the user's
 * avatar, name, online state, level and country flag. isSendMode, fixed at construction, picks
 * whether rows show sent or received counts. Deleted and anonymous users are shown with
 * placeholders instead of their real details.
 */
package com.jalmezo.chat.mine.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.ItemReceiveGiftRankUserInfoBinding
import com.jalmezo.chat.entity.RankUserInfo
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import util.LogTextUtil

public class ReceiveGiftSingleRankListAdapter(
    data: ArrayList<RankUserInfo>,
    private val isSendMode: Boolean,
) : BaseAdapter<RankUserInfo, ItemReceiveGiftRankUserInfoBinding>(
    data,
    R.layout.item_receive_gift_rank_user_info
) {
    /**
     * Indexed by rank minus one, so ranks 1, 2 and 3 read indices 0, 1 and 2.
     */
    private val rankCupList =
        arrayListOf(R.drawable.rank_icon_first, R.drawable.rank_icon_second, R.drawable.rank_icon_third)

    override fun onBindViewHolder(binding: ItemReceiveGiftRankUserInfoBinding, item: RankUserInfo, position: Int) {
        binding.apply {
            // With isSendMode true and sendGiftCount 12 the text is "x12"; otherwise recGiftCount
            // is shown.
            tvGiftNum.text="x"+if (isSendMode) item.sendGiftCount else item.recGiftCount

            // Ranks 1 to 3 get a cup image and hide the text badge; rank 4 and above do the
            // reverse, so exactly one of the two views is visible.
            ivUserRankCup.visibility = if (item.no>3) View.GONE else View.VISIBLE
            tvUserRankCup.visibility = if (item.no>3) View.VISIBLE else View.GONE

            if (item.no < 4) {
                // Assumes no is at least 1, because rank 1 maps to index 0.
                ivUserRankCup.setImageResource(rankCupList[item.no-1])
            } else {
                // Ranks 4 to 9 go through LogTextUtil.concat with a leading "0" argument, while 10
                // and above are shown as the plain number.
                tvUserRankCup.text = if (item.no<10) "${LogTextUtil.concat("0",item.no)}" else "${item.no}"
            }


            // A deleted user gets the default head for their sex and a bracketed label as the
            // name. The status dot and the info row are hidden.
            if (item.isDelete == 1){
                userStatus.visibility = View.GONE
                ivUserHead.setImageResource(ResourceUtils.getDefaultHead(item.sex))
                tvUserName.text = "[" + LogTextUtil.getString(com.jalmezo.nim.R.string.label_deleted) + "]"
                llUserInfo.visibility = View.GONE
            } else {
                llUserInfo.visibility = View.VISIBLE
                // Anonymous users get a fixed avatar and a masked name, and the status dot is
                // hidden.
                if (item.anonymousFlag == 1) {//匿名
                    ivUserHead.setImageResource(com.jalmezo.nim.R.drawable.ic_head_anonymous)
                    userStatus.visibility = View.GONE
                    tvUserName.text = "*****"
                } else {//非匿名
                    // The resize query asks for the picture fitted within 200 by 200 at quality
                    // 100, which is smaller than the full upload.
                    val scaleUrl = StringUtils.getScaleImageUrl(
                        item.userPic,
                        "x-oss-process=image/resize,m_lfit,w_200,h_200/quality,q_100"
                    )
                    val ivUserHead = ivUserHead
                    val defaultId = ResourceUtils.getDefaultHead(item.sex)
                    // defaultId is the sex-based default head, passed to the loader as the
                    // placeholder image.
                    CMGlideUtils.loadImg(scaleUrl, ivUserHead, defaultId, type = 1)
                    val userStatus = userStatus
                    val videostate: Int = item.videoState
                    // Made visible before the switch so that a recycled row whose dot was hidden
                    // shows it again. Only the else branch hides it.
                    userStatus.visibility = View.VISIBLE
                    // States 1 to 4 each select a status background. Any other value hides the
                    // dot.
                    when (videostate) {
                        1 -> userStatus.background = ContextCompat
                            .getDrawable(
                                Utils.getApp(),
                                com.jalmezo.nim.R.drawable.state_line
                            )
                        2 -> userStatus.background = ContextCompat
                            .getDrawable(
                                Utils.getApp(),
                                com.jalmezo.nim.R.drawable.state_live
                            )
                        3 -> userStatus.background = ContextCompat
                            .getDrawable(
                                Utils.getApp(),
                                com.jalmezo.nim.R.drawable.state_busy
                            )
                        4 -> userStatus.background = ContextCompat
                            .getDrawable(
                                Utils.getApp(),
                                com.jalmezo.nim.R.drawable.state_offline
                            )
                        else -> userStatus.visibility = View.GONE
                    }
                    tvUserName.text = item.nickName
                }
                // Runs for both anonymous and named users, so the level and flag are shown even
                // when the name is masked.
                vipUserLevel.setLevel(item.sex,item.vlevel)
                ImageUtil.getInstance().loadImage(
                    Utils.getApp(),
                    StringUtils.getScaleImageUrl(item.countryFlagUrl,"x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"),
                    ivUserCountry,
                    com.jalmezo.nim.R.drawable.live_nav_icon_unknow)
            }

        }

    }
}
