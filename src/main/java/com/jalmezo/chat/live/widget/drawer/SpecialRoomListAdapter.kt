/*
 * Binds one live-room entry to its item view, filling text fields with empty strings where the
 * entity has nulls and toggling tags from its flags. Avatar and flag URLs get a resize suffix
 * through StringUtils.getScaleImageUrl before CMGlideUtils loads them with placeholder drawables.
 * tabIndex only decides which selection icon is used.
 */
package com.jalmezo.chat.live.widget.drawer

import android.text.TextUtils
import android.view.View
import com.jalmezo.chat.databinding.ItemSpecialLiveRoomInfoBinding
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.nim.R

class SpecialRoomListAdapter(data: MutableList<LiveListEntity>, private val tabIndex: Int) : BaseAdapter<LiveListEntity, ItemSpecialLiveRoomInfoBinding>(data, R.layout.item_special_live_room_info) {

    override fun onBindViewHolder(binding: ItemSpecialLiveRoomInfoBinding, item: LiveListEntity?, position: Int) {
        binding.run {
            // Tab 0 uses the recommend icon and any other index the follow icon; whether it shows
            // is set further down from item.selected.
            ivSelectTag.setImageResource(if (tabIndex == 0) R.drawable.ic_live_recommend_select else R.drawable.ic_live_follow_select)
            this.cityNameTv.text = item?.cityName ?: ""
            this.nickNameTv.text = item?.roomName ?: ""
            this.countryTv.text = item?.countryName ?: ""
            this.tvLanguage.text = item?.commonLanguageNo ?: ""
            // The language label and its text both hide when commonLanguageNo is null or empty.
            this.languageTg.visibility = if (TextUtils.isEmpty(item?.commonLanguageNo)) View.GONE else View.VISIBLE
            this.tvLanguage.visibility = if (TextUtils.isEmpty(item?.commonLanguageNo)) View.GONE else View.VISIBLE

            item?.let { this.vipFlag.setLevel(it.sex, it.ownerLevel)}

            var ownerPic = item?.ownerPic ?: ""
            // Requests a 300 by 300 fit-resized image at full quality; the flag below uses 100 by
            // 100.
            ownerPic = StringUtils.getScaleImageUrl(ownerPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100")
            CMGlideUtils.loadImg(ownerPic, ivOwnerPic, R.drawable.bg_default_pic)
            var countryFlagUrl = item?.countryFlagUrl ?: ""
            countryFlagUrl = StringUtils.getScaleImageUrl(countryFlagUrl, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100")
            CMGlideUtils.loadImg(countryFlagUrl, nationalFlagIv, R.drawable.live_nav_icon_unknow)

            // gameType 1 shows the lucky-number icon, 2 the race-game icon, and any other value
            // hides the view.
            this.ivGameMode.visibility = if (item?.gameType == 1 || item?.gameType == 2) View.VISIBLE else View.GONE
            this.ivGameMode.setImageResource(if (item?.gameType == 1) R.drawable.all_game_icon_lucky_number else R.drawable.all_game_icon_race_game)
            // isPk and isLine are integer flags; only the value 1 shows each tag.
            ivPkTag.visibility = if (item?.isPk == 1) View.VISIBLE else View.GONE
            ivLineTag.visibility = if (item?.isLine == 1) View.VISIBLE else View.GONE
            ivSelectTag.visibility = if (item?.selected == true) View.VISIBLE else View.GONE
        }
    }
}
