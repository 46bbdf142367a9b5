/*
 * Shows second-level interest tags as text labels in one of two modes chosen by setLabels. With
 * selectedType -1 the labels act as a single-choice group: labelSelectedId and
 * lastSelectedTextView track the selected label. Clicks toggle a label, clear the previous one and
 * write tagSelectedFlag back into the tag objects, and selectDeal recolors each change. Any other
 * selectedType only highlights tags of that type. In both modes a click is forwarded to the
 * listener set through setOnContactsClickListener.
 */
package com.jalmezo.commonmodule.widget.labellayout

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.entity.InterestSecondTag
import com.jalmezo.commonmodule.util.CMVerifyUtils

private const val TAG = "BaseLabelLayout"

class InterestTagTextLabelLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseLabelLayout(context, attrs, defStyleAttr) {

    /**
     * View and tagType of the current selection in single-choice mode; null and -1 mean nothing is
     * selected.
     */
    private var lastSelectedTextView: TextView? = null
    private var labelSelectedId = -1

    /**
     * 选中逻辑 变色
     */
    private fun selectDeal(tv: TextView) {
        // isSelected must be set before this call, since the colors follow it: selected labels get
        // white text on the 9b44fd background, others black text on the outlined background.
        if (tv.isSelected){
            tv.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.white))
            tv.setBackgroundResource(R.drawable.bg_9b44fd_cir24)
        }else{
            tv.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.black))
            tv.setBackgroundResource(R.drawable.bg_ffffff_stroke_eeeef7_cir25)
        }
    }

    /**
     * 设置标签数据 二级单选标签样式
     * selectedType -1表示单选模式
     * 其他表示高亮该类型的标签
     */
    fun setLabels(labels: List<InterestSecondTag>?, selectedType: Int) {
        // Null input, or a list that CMVerifyUtils.isEmpty reports as empty, returns before views
        // are removed, so the previous labels stay shown.
        if (labels == null) return
        if (CMVerifyUtils.isEmpty(labels)) return
        removeAllViews() //初始化所有的Views
        Log.v(TAG, "setLabels removeAllViews labels:${labels.size}")

        val labelInflate = LayoutInflater.from(context)
        for (secondTag in labels) {
            val labelView = labelInflate.inflate(R.layout.layout_interest_tag_text_label, null)
            val labelItem = labelView as ViewGroup
            val tv = labelItem.findViewById<TextView>(R.id.tvLabel)

            tv.text = secondTag.tagName
            // The tag object is stored on the view so that a later click can reset this label's
            // tagSelectedFlag through it.
            tv.tag = secondTag

            if (selectedType == -1) {
                //选中
                if (secondTag.tagSelectedFlag == 1) {
                    tv.isSelected = true
                    selectDeal(tv)
                    labelSelectedId = secondTag.tagType
                    lastSelectedTextView = tv
                }
                tv.setOnClickListener {
                    //单选模式  选中的标签id不是上次选中的标签id（或者从未选中过）
                    if (labelSelectedId != secondTag.tagType){
                        //上次选中的标签 改变状态
                        lastSelectedTextView?.let { tv ->
                            tv.isSelected = false
                            (tv.tag as? InterestSecondTag)?.tagSelectedFlag = 0
                            this.selectDeal(tv)
                        }
                    }
                    // Example: clicking B while A is selected clears A, then B flips from
                    // unselected to selected and becomes the tracked selection.
                    tv.isSelected = !tv.isSelected
                    selectDeal(tv)
                    if (tv.isSelected) {
                        labelSelectedId = secondTag.tagType
                        lastSelectedTextView = tv
                        secondTag.tagSelectedFlag = 1
                    } else {
                        secondTag.tagSelectedFlag = 0
                        labelSelectedId = -1
                        lastSelectedTextView = null
                    }
                    // The listener is called on both select and deselect with an empty source
                    // string; secondTag.tagSelectedFlag tells which case happened.
                    mOnClickListener?.onLabelSelected(secondTag, "")
                }
            } else {
                //选中的样式
                if (secondTag.tagType == selectedType) {
                    tv.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_9B44FD))
                    tv.setBackgroundResource(R.drawable.bg_1a9b44fd_cir99)
                }
                tv.setOnClickListener {
                     mOnClickListener?.onLabelSelected(secondTag, "")
                }
            }
            addView(labelItem)
        }
    }

    //标签点击回调
    interface OnLabelClickListener{
        fun onLabelSelected(label: InterestSecondTag?, source: String)
    }

    /**
     * Optional receiver for label clicks; when it is null, clicks still update the selection state
     * but nothing is reported.
     */
    private var mOnClickListener : OnLabelClickListener?=null

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    fun setOnContactsClickListener(click: OnLabelClickListener?) {
        mOnClickListener = click
    }

}
