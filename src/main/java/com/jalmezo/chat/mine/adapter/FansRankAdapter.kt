/*
 * Binds a list of fan ranking entries to rows built from the item_fans_rank layout, with one
 * CardHolder per row. onBindViewHolder looks up the entry through getItem and hands it to the
 * holder's setData, which fills in the avatar, country flag, nickname and level. Each item id is
 * the entry's userid, or the position when the entry is null.
 */
package com.jalmezo.chat.mine.adapter

import android.view.View

import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.ItemFansRankBinding
import com.jalmezo.chat.entity.FansRankEntity
import com.jalmezo.commonmodule.base.adapter.SimpleAdapter
import com.jalmezo.commonmodule.util.ImageUtil
import com.jalmezo.commonmodule.util.StringUtils

class FansRankAdapter(infos: List<FansRankEntity?>?) : SimpleAdapter<FansRankEntity?>(infos) {
    /**
     * A negative position returns null; any other position indexes mInfos directly, so this method
     * does not check the upper bound.
     */
    fun getItem(position: Int): FansRankEntity? {
        return if (position < 0) {
            null
        } else mInfos[position] as FansRankEntity?
    }

    override fun getItemCount(): Int {
        return if (mInfos == null) 0 else mInfos.size
    }

    /**
     * Gives a row its entry's userid as its id. A null entry at position 3 gets id 3 instead.
     */
    override fun getItemId(position: Int): Long {
        val data = getItem(position)
        return if (data != null) {
            data!!.userid
        } else position.toLong()
    }

    override fun getViewHolder(v: View, viewType: Int): SimpleHolder {
        return CardHolder(v)
    }

    override fun onBindViewHolder(holder: SimpleHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.setData(getItem(position), position)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_fans_rank
    }

    inner class CardHolder : SimpleHolder {
        val binding: ItemFansRankBinding

        constructor(itemView: View) : super(itemView) {
            binding = ItemFansRankBinding.bind(itemView)
        }

        /**
         * A null item skips all binding, so the row's views keep whatever they last showed.
         */
        override fun setData(item: Any?, position: Int) {
            val data = item as FansRankEntity?
            binding.executePendingBindings()
            if (null != data) {
                // The avatar URL and an image-processing query go through
                // StringUtils.getScaleImageUrl, and the result goes to the head view together with
                // vlevel and sex.
                binding.userHead.setUserInfo(
                    StringUtils.getScaleImageUrl(
                        data.userPic,
                        "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                    ), data.vlevel, data.sex
                ).setShowUserStatus(data.userShowStatus).widthScale(83).hideUserLevelInfo().show()

                // The flag image loads into ivCountry, with a placeholder drawable from the nim
                // module.
                ImageUtil.getInstance()
                    .loadImage(itemView.context, data.countryFlagUrl, binding.ivCountry, com.jalmezo.nim.R.drawable.placeholder)

                binding.tvNickName.text = data.nickName
                binding.userLevel.setLevel(data.sex, data.vlevel)
            }
        }
    }
}
