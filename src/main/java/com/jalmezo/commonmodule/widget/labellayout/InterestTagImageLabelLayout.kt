/*
 * Shows interest tags as image-plus-name labels in the wrapping BaseLabelLayout. setLabels merges
 * or replaces the held tag list. It then discards every child view and inflates a fresh one for
 * each held tag, so the views follow mLabels in order. Each view's click calls the given action
 * with its own tag.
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
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil

class InterestTagImageLabelLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseLabelLayout(context, attrs, defStyleAttr) {

    /**
     * Tags currently shown, kept across setLabels calls so that an addition can append to them.
     */
    private val mLabels = ArrayList<InterestTag>()

    /**
     * 批量设置标签数据。
     *
     * @param isAddition 判断这次设置的数据是不是更新。
     */
    fun setLabels(labels: List<InterestTag>?, isAddition: Boolean, labelClickAction: (InterestTag) -> Unit) {
        // A null list returns at once and leaves both the data and the views untouched.
        if (labels == null) return
        if (isAddition) {
            mLabels.addAll(labels)
        } else {
            mLabels.clear()
            mLabels.addAll(labels)
        }
        // Even when appending, every view is rebuilt from the full list, so earlier tags are
        // inflated again.
        removeAllViews() //初始化所有的Views
        if (mLabels.size > 0) {
            val label = LayoutInflater.from(context)
            for (interestTag in mLabels) {
                // Inflated with a null root, so the item's own layout params are dropped and
                // addView gives it the ViewGroup default wrap-content params.
                val v = label.inflate(R.layout.item_interest_tag_image, null)
                val labelItem = v as ViewGroup
                val tag = labelItem.findViewById<TextView>(R.id.tvTagName)
                val pic = labelItem.findViewById<ImageView>(R.id.ivTagPic)
                // Language tags use a fixed drawable; other tags load tagTabUrl with a
                // resize-and-quality query added through StringUtils.getScaleImageUrl.
                if (interestTag.isLanguage){
                    pic.setImageResource(R.drawable.aboutme_language)
                }else{
                    ImageUtil.getInstance().loadImage(Utils.getApp(),
                            StringUtils.getScaleImageUrl(interestTag.tagTabUrl,"x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"),
                            pic)
                }
                tag.text = interestTag.tagName

                // The lambda captures this loop's tag, so each view reports its own item. Because
                // views are rebuilt, the action passed most recently serves every view, older tags
                // included.
                labelItem.setOnClickListener(OnMultiClickListener(click = { labelClickAction(interestTag) }))

                addView(labelItem)
            }
        }
    }

}
