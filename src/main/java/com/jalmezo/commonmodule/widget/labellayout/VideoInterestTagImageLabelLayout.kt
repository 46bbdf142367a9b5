/*
 * Rebuilds a row of interest tags in the same way as the user-card row, but each item can also be
 * styled from labelHeight, labelImageHeight, labelTextColor and labelBackGroundDrawable. Each
 * image load is also given icon_vc_interest_tip as an extra drawable. setLabels keeps the
 * accumulated tags in mLabels and redraws them all on each call. The styling fields are read
 * during that redraw, so later changes to them do not reach items that are already built.
 */
package com.jalmezo.commonmodule.widget.labellayout

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.entity.InterestTag
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil

/**
 * video详情卡片
 */
class VideoInterestTagImageLabelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseLabelLayout(context, attrs, defStyleAttr) {
    private var mLabels = mutableListOf<InterestTag>()

    fun setLabels(inputList: ArrayList<InterestTag>?, append: Boolean) {
        // A null list changes nothing. With append the tags are added to those already kept;
        // otherwise they replace them.
        inputList?.let {
            if (append) {
                mLabels.addAll(it)
            } else {
                mLabels.clear()
                mLabels.addAll(it)
            }
            removeAllViews()
            if (mLabels.size > 0) {
                val layoutInflater = LayoutInflater.from(context)
                for (label in mLabels) {
                    val labelView = layoutInflater.inflate(R.layout.item_interest_tag_image_video, null) as ViewGroup
                    val tvTagName: TextView = labelView.findViewById(R.id.tvTagName)
                    // Preset auto-size needs API 26. On newer devices the text picks 10sp or 12sp
                    // to fit; on older ones it keeps the size from the item layout.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        tvTagName.setAutoSizeTextTypeUniformWithPresetSizes(
                            intArrayOf(10, 12),
                            TypedValue.COMPLEX_UNIT_SP
                        )
                    }
                    val ivTagPic: ImageView = labelView.findViewById(R.id.ivTagPic)
                    ImageUtil.getInstance().loadImage(Utils.getApp(), StringUtils.getScaleImageUrl(label.tagTabUrl, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"), ivTagPic, R.drawable.icon_vc_interest_tip)
                    //标签高度
                    if (0 != labelHeight) {
                        // The height goes on the whole item, with its own params object.
                        var layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, labelHeight)
                        labelView.layoutParams = layoutParams
                    }
                    //图片大小
                    if (0 != labelImageHeight) {
                        // The image is made square, with labelImageHeight used for both sides: 40
                        // gives 40 by 40 pixels.
                        var layoutParams = ivTagPic.layoutParams
                        layoutParams.height = labelImageHeight
                        layoutParams.width = labelImageHeight
                        ivTagPic.layoutParams = layoutParams
                    }
                    //文字颜色
                    if (0 != labelTextColor) {
                        // As with the other styling fields, 0 means unset, so a color value of 0
                        // is never applied here.
                        tvTagName.setTextColor(labelTextColor)
                    }
                    //背景
                    if (0 != labelBackGroundDrawable) {
                        labelView.setBackgroundResource(labelBackGroundDrawable)
                    }
                    tvTagName.text = label.tagName
                    addView(labelView)
                }
            }
        }
    }
}
