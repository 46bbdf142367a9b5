/*
 * Overlay that asks the user to confirm a turntable bet. showConfirm makes it visible and fills
 * its text in one of two ways. A continuous bet gets a sentence with a diamond icon drawn inline.
 * A single bet gets a fixed question plus a separate row with the formatted diamond total. Cancel
 * only hides the view. Confirm forwards the remembered mode to the listener and does not hide the
 * view itself.
 */
package com.jalmezo.turntablegame.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.widget.CenterImageSpan
import com.jalmezo.turntablegame.R
import com.jalmezo.turntablegame.databinding.TurntableConfirmLayoutBinding
import listener.ConfirmDialogListener
import me.jessyan.autosize.utils.AutoSizeUtils

class TurntableConfirmView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), View.OnClickListener {


    lateinit var mViewBinding: TurntableConfirmLayoutBinding
    var onConfirmDialogListener: ConfirmDialogListener? = null
    /**
     * Remembers the mode of the last showConfirm call so onClick can report it.
     */
    var continuous = false;


    init {
        mViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.turntable_confirm_layout,
            this,
            true
        )

        mViewBinding.setClickListener(this)
    }

    fun showConfirm(continuous: Boolean, totalDiamonds: String) {
        this.continuous = continuous
        visibility = View.VISIBLE
        if (continuous) {
            val string: SpannableString = SpannableString(
                context.getString(
                    R.string.truntable_countunuiusly,
                    StringUtils.formatString(totalDiamonds)
                )
            )
            val drawable_res = R.drawable.all_icon_general_diamond
            // Matches the ten characters of "[diamonds]", so the span covers exactly the
            // placeholder.
            val image_len = 10
            val string_drawable_pos = "[diamonds]"
            //获取图片标记文字的开始位置
            if (string.contains(string_drawable_pos)) {
                // Only the first occurrence of the placeholder gets the icon.
                val start = string.indexOf(string_drawable_pos)
                if (start != -1) {
                    //需要显示的图片
                    val drawable = context.resources.getDrawable(drawable_res)
                    //设置图片的边框大小
                    val drawable_w = drawable.intrinsicWidth
                    val drawable_h = drawable.intrinsicHeight
                    //先转换图片的高度
                    val end = start + image_len
                    // The icon height is 14sp in pixels, and the width keeps the drawable's aspect
                    // ratio. For example, a 48x40 drawable with a 42px height gives 48 * 42 / 40 =
                    // 50.4, which truncates to 50.
                    val dp_h = AutoSizeUtils.sp2px(Utils.getApp(), 14f)
                    val dp_w = (drawable_w * (dp_h * 1.0 / (drawable_h * 1.0))).toInt()
                    drawable.setBounds(0, 0, dp_w, dp_h)
                    // The placeholder characters stay in the text but are drawn as the icon.
                    string.setSpan(
                        CenterImageSpan(
                            drawable,
                            DynamicDrawableSpan.ALIGN_BASELINE
                        ), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            mViewBinding.textContent.text = string
            // The separate amount row is hidden because the total already appears in the sentence.
            mViewBinding.linearLayout2.visibility = View.GONE
        } else {
            mViewBinding.linearLayout2.visibility = View.VISIBLE
            mViewBinding.textContent.text = context.getString(R.string.are_you_sure_to_bet)
            // The single-bet path shows the same formatted total in its own row.
            mViewBinding.confirmDiamond.text = StringUtils.formatString(totalDiamonds)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel -> {
                visibility = View.GONE
            }
            R.id.confirm -> {
                onConfirmDialogListener?.onConfirm(continuous)
            }


        }
    }


}
