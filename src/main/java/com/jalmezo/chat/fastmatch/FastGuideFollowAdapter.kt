/*
 * Binds each UserInfo row of the follow-guide list, showing country name, user name, flag and
 * avatar images loaded with Glide, sweet count, a VIP level that depends on sex, and a select
 * icon. Selection lives in selectedUserIds, which this adapter only reads while binding; the
 * owning dialog fills and toggles that list and asks for a rebind, so each icon reflects the list
 * as it was at the row's last bind.
 */
package com.jalmezo.chat.fastmatch

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.DialogFastGuideFollowItemBinding
import com.jalmezo.commonmodule.base.adapter.SimpleAdapter
import com.jalmezo.commonmodule.entity.UserInfo

class FastGuideFollowAdapter(list: ArrayList<UserInfo>) : SimpleAdapter<UserInfo>(list) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.dialog_fast_guide_follow_item
    }

    /**
     * Ids shown as selected; a plain list, so each lookup is a linear contains.
     */
    val selectedUserIds = arrayListOf<Long>()

    override fun getViewHolder(itemView: View, viewType: Int): SimpleAdapter<UserInfo>.SimpleHolder {
        return object: SimpleHolder(itemView) {
            override fun setData(data: Any?, position: Int) {
                val userInfo = data as UserInfo
                // Binds the generated data-binding class to the row view on every call and casts
                // it to the item layout's binding type.
                val binding = DataBindingUtil.bind<ViewDataBinding>(itemView) as DialogFastGuideFollowItemBinding
                binding.countryNameText.text = userInfo.countryName
                binding.nameText.text = userInfo.name
                (Glide.with(itemView).load(userInfo.countryFlagUrl).e() as RequestBuilder<*>).into(binding.nationalFlagIv)
                (Glide.with(itemView).load(userInfo.userPic).e() as RequestBuilder<*>).into(binding.imageView)
                binding.sweetDrawable.setSweet(userInfo.sweetCount)
                binding.vipDrawable.setLevel(userInfo.sex, userInfo.vlevel)
                // Both branches set the icon text, so a recycled row never keeps the previous
                // row's selection state.
                if (selectedUserIds.contains(userInfo.userId)) {
                    binding.selectIcon.setText(R.string.all_icon_select)
                } else {
                    binding.selectIcon.setText(R.string.all_icon_select_normal)
                }

            }
        }
    }
}
