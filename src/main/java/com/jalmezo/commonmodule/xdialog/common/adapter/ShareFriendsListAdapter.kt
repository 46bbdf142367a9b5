/*
 * Binds rows of a friend list: each ShareFriendsInfo sets a selection tick, a framed avatar, a
 * country flag and name, a nickname, a level badge, an online status tag and an intimacy level.
 * The binding-level onBindViewHolder gets the frame URL from getAvatarFrameUrl and hands the
 * status tag to bindOnlineStatus and the intimacy views to bindLoveLevel. The holder-level
 * override turns off recycling before the base bind runs, so each holder's views belong to a
 * single row.
 */
package com.jalmezo.commonmodule.xdialog.common.adapter

import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.base.adapter.BindingViewHolder
import com.jalmezo.commonmodule.databinding.ItemShareFriendsInfoBinding
import com.jalmezo.commonmodule.entity.DynamicResource
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.xdialog.common.entity.ShareFriendsInfo
import device.DeviceUtils2

class ShareFriendsListAdapter(data: List<ShareFriendsInfo>) : BaseAdapter<ShareFriendsInfo, ItemShareFriendsInfoBinding>(data, R.layout.item_share_friends_info) {

    override fun onBindViewHolder( binding: ItemShareFriendsInfoBinding,  item: ShareFriendsInfo,  position: Int) {
        // The tick icon depends only on item.isSelect, so a change in selection shows only after
        // the row is bound again.
        binding.selectShareFriend.setImageResource(if (item.isSelect) R.drawable.ic_moment_share_select else R.drawable.ic_moment_share_unselect)
        // The avatar URL gets a resize parameter before use, and the chained calls then set a
        // width scale of 52 and hide the level info inside the head view.
        binding.rlHead.setUserInfo(StringUtils.getScaleImageUrl(item.userPic,
            "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),item.vlevel,item.sex,getAvatarFrameUrl(item.dynamicResource))
            .widthScale(52)
            .hideUserLevelInfo()
            .show()
        ImageUtil.getInstance().loadImage(Utils.getApp(),StringUtils.getScaleImageUrl(item.countryFlagUrl, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"),binding.imgCountry, R.drawable.live_nav_icon_unknow)
        binding.tvCountryName.text=item.countryName
        binding.tvUserName.text=item.nickName
        binding.vipdrawable.setLevel(item.sex, item.vlevel)
        // Level 0 hides the badge, and any other level, even a negative one, shows it.
        if(item.vlevel==0){
            binding.vipdrawable.visibility=View.GONE
        }else{
            binding.vipdrawable.visibility=View.VISIBLE
        }
        bindOnlineStatus(item.userShowStatus, binding = binding)
        bindLoveLevel(binding,item.sweetCount)


    }
     override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // setIsRecyclable(false) stops RecyclerView from reusing this holder's views for another
        // position, so a tag or animation set by an earlier bind cannot carry over into a
        // different row.
        holder.setIsRecyclable(false)
        super.onBindViewHolder(holder, position)
    }
    /**
     * Picks the avatar frame in this order: the PAG URL when it is non-empty and
     * DeviceUtils2.isPagSupported() is true, then the static frame URL with a resize parameter,
     * then an empty string. A null resource also gives an empty string.
     */
    fun getAvatarFrameUrl(dynamicResource: DynamicResource?):String{
        return if (dynamicResource == null) {
            ""
        } else{
            if (!TextUtils.isEmpty(dynamicResource?.userPicFramePagUrl) && DeviceUtils2.isPagSupported()) {//先显示动态pag头像
                dynamicResource.userPicFramePagUrl
            } else if (!TextUtils.isEmpty(dynamicResource?.userPicFrameUrl)) {//pag没有,显示图片
                val pic = StringUtils.getScaleImageUrl(dynamicResource?.userPicFrameUrl,
                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100")
                pic
            } else {
                ""//无图片,无pag
            }
        }
    }

    /**
     * 绑定亲密度等级
     */
     fun bindLoveLevel(binding: ItemShareFriendsInfoBinding, loveCount: Int) {
        // Maps the intimacy count to a display: 0 hides all three views, 1 shows the static
        // personal_love_1, 2 to 4 play a PAG file chosen by count, and any other value, negatives
        // included, shows personal_love_5.
        when (loveCount) {
            0 -> {
                binding.imgLove.visibility = View.GONE
                binding.svgaLove.visibility = View.GONE
                binding.tvLoveLevel.visibility = View.GONE
            }

            1 -> {
                binding.imgLove.visibility = View.VISIBLE
                binding.imgLove.setBackgroundResource(R.drawable.personal_love_1)
                binding.svgaLove.visibility = View.GONE
                binding.tvLoveLevel.visibility = View.VISIBLE
            }

            in 2..4 -> {
                binding.imgLove.visibility = View.GONE

                binding.tvLoveLevel.visibility = View.VISIBLE
                binding.svgaLove.visibility = View.VISIBLE

                // Within 2..4 the else branch can only meet 4, so loveCount 3, for example, plays
                // personal_motion_3.pag.
                val loveUrl: String = when (loveCount) {
                    2 -> {
                        "personal_motion_2.pag"

                    }

                    3 -> {
                        "personal_motion_3.pag"

                    }

                    else -> {
                        "personal_motion_4.pag"

                    }
                }
                binding.svgaLove.setSource(loveUrl)
            }

            else -> {
                binding.imgLove.visibility = View.VISIBLE
                binding.imgLove.setBackgroundResource(R.drawable.personal_love_5)
                binding.svgaLove.visibility = View.GONE
                binding.tvLoveLevel.visibility = View.VISIBLE
            }
        }
        // The shown number is capped: 150 shows "99+" and 99 shows "99". For 0 the text is still
        // set, though the view is hidden.
        if (loveCount > 99) {
            binding.tvLoveLevel.text = "99+"
        } else {
            binding.tvLoveLevel.text = loveCount.toString()
        }

    }

    /**
     * 设置在线状态信息
     */
     fun bindOnlineStatus(userShowStatus: Int,binding: ItemShareFriendsInfoBinding) {
        // Code 0 returns before touching the tag, so the tag's visibility stays as the layout or
        // an earlier bind left it.
        if (userShowStatus == 0) {
            return
        }
        binding.llStatus.visibility = View.VISIBLE
        // Codes map to an icon, a background and a label: 8 offline, 7 online, 3 busy, 2, 9 and 10
        // live, and 4 party, which reuses the live background. Any other non-zero code shows the
        // tag without changing its contents.
        when (userShowStatus) {
            8 -> {
                binding.imgStatus.setBackgroundResource(R.drawable.live_personal_label_icon_offline)
                binding.llStatus.setBackgroundResource(R.drawable.shape_user_detail_offline_bg)
                binding.tvStatus.text =
                    Utils.getApp().resources.getString(R.string.online_status_offline)
            }

            7 -> {
                binding.imgStatus.setBackgroundResource(R.drawable.personal_online_icon)
                binding.llStatus.setBackgroundResource(R.drawable.shape_user_detail_online_bg)
                binding.tvStatus.text =
                    Utils.getApp().resources.getString(R.string.online_status_online)
            }

            3 -> {
                binding.imgStatus.setBackgroundResource(R.drawable.personal_busy_icon)
                binding.llStatus.setBackgroundResource(R.drawable.shape_user_detail_busy_bg)
                binding.tvStatus.text =
                    Utils.getApp().resources.getString(R.string.online_status_busy)
            }

            2, 9, 10 -> {
                binding.imgStatus.setBackgroundResource(R.drawable.live_personal_label_icon_live)
                binding.llStatus.setBackgroundResource(R.drawable.shape_user_detail_live_bg)
                binding.tvStatus.text = Utils.getApp().resources.getString(R.string.online_status_live)
            }

            4 -> {
                binding.imgStatus.setBackgroundResource(R.drawable.live_personal_label_icon_party)
                binding.llStatus.setBackgroundResource(R.drawable.shape_user_detail_live_bg)
                binding.tvStatus.text =
                    Utils.getApp().resources.getString(R.string.online_status_party)
            }
        }
    }

}
