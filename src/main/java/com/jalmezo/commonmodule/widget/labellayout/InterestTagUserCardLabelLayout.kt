/*
 * Rebuilds a row of interest tags, where each item is an inflated view with the tag's name and a
 * picture loaded from its scaled tagTabUrl. setLabels keeps every tag shown so far in mLabels, so
 * each call redraws the whole list, not only the new tags.
 */
package com.jalmezo.commonmodule.widget.labellayout

import android.content.Context
import android.util.AttributeSet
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
 * 详情卡片
 */
class InterestTagUserCardLabelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseLabelLayout(context, attrs, defStyleAttr) {
    private var mLabels = mutableListOf<InterestTag>()

    fun setLabels(inputList: List<InterestTag>?, append: Boolean) {
        // A null list leaves the stored tags and the child views untouched, even when append is
        // false.
        inputList?.let {
            if (append) {
                mLabels.addAll(it)
            } else {
                mLabels.clear()
                mLabels.addAll(it)
            }
            // All children are removed and rebuilt from mLabels, so appending 2 tags to 3 inflates
            // 5 item views.
            removeAllViews()
            if (mLabels.size > 0) {
                val layoutInflater = LayoutInflater.from(context)
                for (label in mLabels) {
                    val labelView = layoutInflater.inflate(R.layout.item_interest_tag_user_card, null) as ViewGroup
                    val tvTagName: TextView = labelView.findViewById(R.id.tvTagName)
                    val ivTagPic: ImageView = labelView.findViewById(R.id.ivTagPic)
                    ImageUtil.getInstance().loadImage(Utils.getApp(), StringUtils.getScaleImageUrl(label.tagTabUrl, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"), ivTagPic)
                    tvTagName.text = label.tagName
                    addView(labelView)
                }
            }
        }
    }
}
