/*
 * Binds one row of the blind box gift history list. The item is cast to BlindBoxGiftHistoryInfo
 * and handed to the generated binding. The level badge, reward line and completion time are then
 * set by hand, and the avatar opens that user's profile. A null item leaves the row unchanged.
 */
package com.jalmezo.commonmodule.xdialog.blindboxgift.adapter

import android.text.SpannableString
import androidx.databinding.ViewDataBinding
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.databinding.ItemBlindBoxGiftHistoryBinding
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.xdialog.blindboxgift.bean.BlindBoxGiftHistoryInfo
import navigation.UserProfileNavigator

class BlindBoxGiftHistoryAdapter(data: List<*>) : BaseAdapter<Any?, ViewDataBinding>(data, R.layout.item_blind_box_gift_history) {
    override fun onBindViewHolder(binding: ViewDataBinding, item: Any?, position: Int) {
        // Both casts assume the adapter only ever holds this layout and this item type; any other
        // binding or item throws ClassCastException.
        val mBrinding = binding as ItemBlindBoxGiftHistoryBinding
        val data = item as BlindBoxGiftHistoryInfo?
        data?.run {
            mBrinding.run {
                blindBoxGiftHistoryInfo = data
                // Inside the nested run blocks, sex and vlevel resolve against the binding first
                // and then against the item.
                vipLevel.setLevel(sex, vlevel)
                val sstring = BaseApplication.instance.resources.getString(
                        R.string.blind_box_gift_history_success_money,
                        StringUtils.formatString(data.rewardEnergy)
                )
                val mSpannableString = SpannableString(sstring)
                mBrinding.rewardIntegrals.text = SpanStringUtils.makeDiamondSp(mSpannableString)
                mBrinding.collectiveCompletedTime.text = data.colletiveCompletedTime
                avatar.setOnClickListener {
                    UserProfileNavigator.openUserProfile(data.userid, sex)
                }
                // Flushes the binding now instead of on the next frame, so a reused row does not
                // briefly show the previous item.
                executePendingBindings()
            }
        }
    }
}
