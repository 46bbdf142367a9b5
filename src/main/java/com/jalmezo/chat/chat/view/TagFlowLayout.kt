/*
 * Fills an auto-wrapping flow container with one inflated tag chip per TagDetail, each showing the
 * tag's name and, when it has an image URL, an image loaded through ImageUtil.
 */
package com.jalmezo.chat.chat.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.CollectionUtils
import com.caltaro.chamet.R
import com.jalmezo.commonmodule.entity.TagDetail
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.widget.AutoFlowLayout

class TagFlowLayout : AutoFlowLayout {

    @JvmField
    val inflater: LayoutInflater

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflater = LayoutInflater.from(context)
    }

    /**
     * 设置数据
     */
    fun setData(tagList: List<TagDetail>) {
        // An empty list returns before removeAllViews, so the tags already shown stay in place
        // instead of being cleared.
        if (CollectionUtils.isEmpty(tagList)) return
        removeAllViews()
        tagList.forEach {
            // attachToRoot is false, so the chip is only created here, and addView below attaches
            // it with its own params.
            val inflate = inflater.inflate(R.layout.itemview_tag_layout, this, false)
            val tagImg = inflate.findViewById<ImageView>(R.id.itemImg)
            val tagText = inflate.findViewById<TextView>(R.id.itemText)
            val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The width wraps the content while the height is fixed at 18dp, overriding whatever
            // the item layout declares.
            layoutParams.height = ScreenUtils.dp2px(18f)
            // With no URL, the image view keeps whatever its layout sets.
            if (!TextUtils.isEmpty(it.tagTabUrl)) {
                ImageUtil.instance.loadImage(context, it.tagTabUrl, tagImg)
            }
            tagText.text = it.tagName
            addView(inflate, layoutParams)
        }
    }

}
