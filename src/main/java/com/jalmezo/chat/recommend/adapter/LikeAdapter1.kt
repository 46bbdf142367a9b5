/*
 * Binds a list of PopularEntity one to one to item_like_item1 cards, with no banner slot and no
 * offset between adapter positions and list indices. Each bind shows the country flag, the avatar
 * and user status through headLayout with a resized picture URL, the nickname, and the chat price
 * when the config allows it.
 */
package com.jalmezo.chat.recommend.adapter

import android.annotation.SuppressLint
import android.text.SpannableString
import android.view.View
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.ItemLikeItem1Binding
import com.jalmezo.chat.entity.PopularEntity
import com.jalmezo.commonmodule.base.adapter.SimpleAdapter
import com.jalmezo.commonmodule.util.ImageUtil
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.manager.ConfigManager
class LikeAdapter1(list: List<PopularEntity>) : SimpleAdapter<PopularEntity>(list) {
    /**
     * Unlike LikeAdapter.getEntity, there is no banner offset. A negative position, such as -1
     * from an unbound holder, returns null.
     */
    fun getEntity(position: Int): PopularEntity? {
        if (position < 0) {
            return null
        }
        val entity = mInfos[position] as PopularEntity
        return entity
    }

    override fun getItemCount(): Int {
        return if (mInfos == null) {
            0
        } else {
            mInfos.size
        }
    }

    override fun getItemId(position: Int): Long {
        // Cards are identified by user id, with the position as the fallback.
        return if (getEntity(position) != null) {
            getEntity(position)!!.userid
        } else {
            position.toLong()
        }
    }

    override fun getViewHolder(itemView: View, pagePosition: Int): SimpleHolder {
        return CardHolder(itemView)
    }

    override fun onBindViewHolder(holder: SimpleHolder, pagePosition: Int) {
        // The base bind runs first, then setData with the entity at the same index.
        super.onBindViewHolder(holder, pagePosition)
        holder.setData(getEntity(pagePosition), pagePosition)
    }

    override fun getLayoutId(pagePosition: Int): Int {
        return R.layout.item_like_item1
    }

    inner class CardHolder(itemView: View) : SimpleHolder(itemView) {
        val binding: ItemLikeItem1Binding = ItemLikeItem1Binding.bind(itemView)
        @SuppressLint("SetTextI18n")
        override fun setData(bean: Any?, position: Int) {
            val data = bean as PopularEntity?
            binding.executePendingBindings()
            data?.let {
                ImageUtil
                    .getInstance()
                    .loadImage(
                        itemView.context,
                        it.nationalFlagUrl, binding.countryFlagImage,
                        com.jalmezo.nim.R.drawable.placeholder
                    )

                // The picture URL is combined with a resize parameter string through
                // StringUtils.getScaleImageUrl. Level information is hidden, and the user status
                // is shown.
                binding.headLayout
                    .setUserInfo(
                        StringUtils.getScaleImageUrl(
                            it.userPic,
                            "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                        ),
                        it.vlevel, it.sex, null
                    )
                    .setShowUserStatus(it.userShowStatus)
                    .hideUserLevelInfo()
                    .show()

                binding.countryNameText.text = data.nickName

                // The price shows only when config value m2186 is "1" and chatPrice is not -1, so
                // -1 hides it even when prices are enabled. The text handed to
                // SpanStringUtils.makeDiamondSp carries the bracketed diamond token.
                if ("1" == ConfigManager.getInstance().getString("m2186", "") && it.chatPrice != -1) {

                    binding.chatPriceText.visibility = View.VISIBLE
                    val spannableString = SpannableString((StringUtils.formatString(it.chatPrice.toString()) + " [diamond]/min"))
                    binding.chatPriceText.text = SpanStringUtils.makeDiamondSp(spannableString)
                } else {
                    binding.chatPriceText.visibility = View.GONE
                }
            }
        }
    }
}
