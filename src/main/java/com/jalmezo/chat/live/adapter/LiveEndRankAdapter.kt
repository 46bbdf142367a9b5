/*
 * Binds one row of the end-of-live ranking. Ranks 1 to 3 get a cup image and the others a rank
 * number. The row also shows the avatar with status, a width-capped name, the country flag, the
 * energy and a level badge. Tapping the thank button opens the chat route with a UserInfo, and
 * tapping the row opens the user info route with the id and sex.
 */
package com.jalmezo.chat.live.adapter

import android.view.View
import com.jalmezo.chat.databinding.ItemLiveEndRankBinding
import com.jalmezo.chat.entity.LiveEndIntegralRankEntity
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.entity.UserInfo
import com.torvenix.common.utils.CMApplication
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.nim.R
import router.RouterHelper
import android.os.Bundle

class LiveEndRankAdapter(data: List<LiveEndIntegralRankEntity>) : BaseAdapter<LiveEndIntegralRankEntity,
        ItemLiveEndRankBinding>(data, R.layout.item_live_end_rank) {
    /**
     * Indexed by rank minus one, so rank 1 uses the first cup.
     */
    val rankCupList = arrayListOf(R.drawable.icon_live_range_1, R.drawable.icon_live_range_2,
        R.drawable.icon_live_range_3)
    override fun onBindViewHolder(holder: ItemLiveEndRankBinding, item: LiveEndIntegralRankEntity, position: Int) {
        holder.apply {
            // no must be at least 1 here: a value of 0 or less passes the "<= 3" and "< 4" checks
            // and indexes rankCupList at -1 or below.
            ivUserRankCup.visibility = if(item.no <=3) View.VISIBLE else View.GONE
            tvUserRankCup.visibility = if(item.no <=3) View.GONE else View.VISIBLE
            if (item.no < 4){
                ivUserRankCup.setImageResource(rankCupList[item.no - 1])
            }else if(item.no < 10){
                // Ranks 4 to 9 are padded to two digits, so 7 shows "07"; from 10 up the number is
                // shown as is, so 12 shows "12".
                tvUserRankCup.text = "0${item.no}"
            }else{
                tvUserRankCup.text = "${item.no}"
            }
            rlHead.setUserInfo(
                StringUtils.getScaleImageUrl(
                    item.userPic,
                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                ),
                item.userLevel,
                item.sex,
                item.userPicFrameUrl)
                .hideUserLevelInfo()
                .widthScale(48)
                .setShowUserStatus(item.status)
                .show()

            // The screen width minus 287dp; on a 1080 px screen at density 3 that is 1080 - 861 =
            // 219 px.
            val userNameMaxWidth = ScreenUtils.getScreenWidth(CMApplication.getApplication())- ScreenUtils.dp2px(287f)
            tvUserName.maxWidth = userNameMaxWidth
            tvUserName.text = item.username
            val scaleImageUrl = StringUtils.getScaleImageUrl(item.countryFlagUrl, "x-oss-process=image/resize,m_lfit,w_200,h_200/quality,q_100")

            // A null scaled URL sets the unknown-flag drawable directly and skips the image load.
            if (scaleImageUrl == null) {
                ivCountry.setImageResource(R.drawable.live_nav_icon_unknow)
            } else {
                CMGlideUtils.loadImg(scaleImageUrl, ivCountry, R.drawable.live_nav_icon_unknow)
            }
            tvUserEnergy.text = StringUtils.formatDotString(item.energy)

            // Level 0 hides the badge; any other value, even a negative one, shows it with the
            // sex-based style.
            if(item.userLevel == 0){
                vipUserLevel.visibility = View.GONE
            }else{
                vipUserLevel.visibility = View.VISIBLE
                vipUserLevel.setLevel(item.sex,item.userLevel)
            }
            ivThank.setOnClickListener(OnMultiClickListener{
                val userInfo = UserInfo()
                // A zero userId leaves the click doing nothing, so no chat opens without a target.
                if(item.userId == 0L){
                    return@OnMultiClickListener
                }
                userInfo.userId = item.userId
                userInfo.name = item.username
                userInfo.userPic = item.userPic
                userInfo.dynamicResource = item.dynamicResource
                RouterHelper.getInstance().build("/oversea/chat").withParcelable("otherUserInfo", userInfo).navigation()
            })

            // Unlike the thank button, this opens the profile even when userId is 0.
            root.setOnClickListener(OnMultiClickListener{
                val bundle = Bundle()
                bundle.putLong("key_userid", item.userId)
                bundle.putInt("key_sex", item.sex)
                RouterHelper.getInstance().build("/oversea/userinfo").withBundle("KEY_BUNDLE", bundle).navigation()
            })
        }
    }

}
