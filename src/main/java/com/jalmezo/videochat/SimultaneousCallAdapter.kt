/*
 * Binds a list of user entries into cards for a simultaneous-call screen, each showing country,
 * nickname, flag, avatar, VIP level and a chat price line with an inline diamond icon. The adapter
 * gives SimpleAdapter one layout and one holder type. The holder's setData does all the binding
 * and passes taps on the mask view to itemClickListener.
 */
package com.jalmezo.videochat

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.jalmezo.commonmodule.base.adapter.SimpleAdapter
import com.jalmezo.commonmodule.widget.CenterImageSpan
import com.jalmezo.videochat.databinding.VideoItemSumultaneousBinding
import com.jalmezo.videochat.entity.SimultaneousCallListBean
import me.jessyan.autosize.utils.AutoSizeUtils

//同时呼叫适配器
class SimultaneousCallAdapter(list: List<SimultaneousCallListBean.UserInfosBean>) :
    SimpleAdapter<SimultaneousCallListBean.UserInfosBean>(list) {

    /**
     * While this stays null, taps on an item do nothing because the call is made with ?.invoke.
     */
    var itemClickListener: ((bean: SimultaneousCallListBean.UserInfosBean, listPosition: Int) -> Unit)? =
        null

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.video_item_sumultaneous
    }

    override fun getViewHolder(view: View, viewType: Int): SimpleHolder {
        return SimultaneousCallHolder(view)
    }

    /**
     * Each row's id is the user's userid, so two entries with the same userid get the same id.
     */
    override fun getItemId(position: Int): Long {
        return infos[position].userid
    }

    inner class SimultaneousCallHolder(view: View) : SimpleHolder(view) {
        lateinit var mViewBinding: VideoItemSumultaneousBinding

        override fun setData(data: SimultaneousCallListBean.UserInfosBean, position: Int) {
            val bean = data
            // Binds again on every setData call; the !! throws if the item layout yields no
            // binding.
            mViewBinding = DataBindingUtil.bind(itemView)!!
            mViewBinding.tagTv.text = bean.countryName
            mViewBinding.countTv.text = bean.nickName

            // The drawable passed to o is the male image when sex is 1 and the female image for
            // any other value.
            Glide.with(itemView).load(bean.nationalFlagUrl).e()
                .o(if (bean.sex == 1) R.drawable.src_res_common_images_personal_pic_male else R.drawable.src_res_common_images_personal_pic_female)
                .into(mViewBinding.statusIv)

            Glide.with(itemView).load(bean.userPic).e()
                .o(if (bean.sex == 1) R.drawable.src_res_common_images_personal_pic_male else R.drawable.src_res_common_images_personal_pic_female)
                .into(mViewBinding.avatarIv)

            mViewBinding.vipView.setLevel(bean.sex, bean.vlevel)

            // The position is captured when the row is bound and is not read again when the tap
            // happens.
            mViewBinding.maskView.setOnClickListener { itemClickListener?.invoke(bean, position) }

            // A sex of 0 gives the #FF4C62 card colour and the female icon text below; any other
            // value gives #6248FF and the male icon text.
            mViewBinding.cardView.setCardBackgroundColor(
                Color.parseColor(
                    (if (bean.sex == 0) "#FF4C62" else "#6248FF")
                )
            )

            mViewBinding.iconView.setText(if (bean.sex == 0) R.string.personal_icon_female else R.string.personal_icon_male)

            val spannableString = SpannableString(Utils.getApp().resources.getString(R.string.chat_price_include, bean.chatPrice.toString()))
            var diamondTag = "[diamond]"
            var pos = 0

            val haveIconId = R.drawable.all_icon_general_diamond
            if (spannableString.toString().contains(diamondTag)) {
                // Only the first [diamond] tag gets the icon; any later tags stay as plain text.
                pos = spannableString.indexOf(diamondTag)
                if (pos != -1) {
                    val oherIcon = Utils.getApp().resources.getDrawable(haveIconId)
                    val w = oherIcon.intrinsicWidth
                    val h = oherIcon.intrinsicHeight
                    // For example, a 40×20 icon with a size of 36 px gets bounds of 72×36.
                    val size = AutoSizeUtils.sp2px(Utils.getApp(), 12f)
                    // scale the icon to the text height, keeping its aspect ratio
                    oherIcon.setBounds(0, 0, (w.toDouble() * (size.toDouble() * 1.0 / (h * 1.0))).toInt(), size)
                    // The span covers the tag's own characters, so the icon is drawn in their
                    // place.
                    spannableString.setSpan(CenterImageSpan(oherIcon, 1), pos, pos + diamondTag.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            mViewBinding.nameTv.text = spannableString
        }
    }

    companion object {
        const val viewType = 0
    }
}
