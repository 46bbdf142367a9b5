/*
 * Binds one cell of the blind box gift grid from a CollectiveGiftInfo. It loads a resized gift
 * picture, greys it out and hides the count when giftCount is 0, and shows the name only when
 * there is one. A null item leaves the cell untouched.
 */
package com.jalmezo.commonmodule.xdialog.blindboxgift.adapter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.databinding.ItemBlindBoxGiftInfoBinding
import com.jalmezo.commonmodule.util.ImageUtil
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.xdialog.blindboxgift.bean.CollectiveGiftInfo

class BlindBoxGiftInfoAdapter(list:List<*>) : BaseAdapter<Any?, ViewDataBinding>(list, R.layout.item_blind_box_gift_info) {
    override fun onBindViewHolder(binding: ViewDataBinding, item: Any?, position: Int) {
        val mBrinding = binding as ItemBlindBoxGiftInfoBinding
        val data = item as CollectiveGiftInfo?
        data?.run {
            // The URL is passed through StringUtils.getScaleImageUrl with an image-processing
            // query, so a reduced image is fetched rather than the full one.
            ImageUtil.getInstance().loadImage(BaseApplication.instance,
                    StringUtils.getScaleImageUrl(data.giftUrl, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
                    mBrinding.blindIcon,
                    false)
            val colorMatrix = ColorMatrix()
            colorMatrix.setSaturation(0f)
            // A saturation of 0 draws the icon in grey when giftCount is 0. Otherwise the filter
            // is reset to null, because cells are reused and would keep an earlier grey filter.
            mBrinding.blindIcon.colorFilter = if(data.giftCount == 0) ColorMatrixColorFilter(colorMatrix) else null
            mBrinding.num.visibility = if(data.giftCount == 0) View.GONE else View.VISIBLE
            mBrinding.num.text = "x${data.giftCount}"
            // INVISIBLE rather than GONE keeps the name's space, so cells with and without a name
            // stay aligned.
            if (TextUtils.isEmpty(data.giftName)) mBrinding.giftName.visibility = View.INVISIBLE
            else {
                mBrinding.giftName.visibility = View.VISIBLE
                mBrinding.giftName.text = data.giftName
            }
            mBrinding.executePendingBindings()
        }
    }
}
