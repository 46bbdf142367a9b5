/*
 * A fixed-height row that shows an icon, a label and the user's level through data binding, with
 * the same chainable setters and 48dp height rule as the common row. setUserBean fills the level
 * text. When sex is 1 it also shows a progress bar and the next-level text; for any other value it
 * hides both.
 */
package com.jalmezo.chat.mine

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ItemMineLevelLayoutBinding
import com.jalmezo.commonmodule.entity.Me
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.nim.R

class ItemMineLevelLayout : RelativeLayout {
    /**
     * The binding is nullable, so every access below goes through safe calls and does nothing if
     * it is null.
     */
    var mBinding: ItemMineLevelLayoutBinding? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // attachToRoot is true, so the bound views become children of this layout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_mine_level_layout, this, true)
    }

    fun setIconAndLabel(@DrawableRes resId: Int, @StringRes strId: Int, pos: Int): ItemMineLevelLayout {
        mBinding?.icon?.setImageResource(resId)
        mBinding?.label?.text = this.resources.getString(strId)
        tag = pos
        return this
    }

    fun setItemClickListener(itemClick: ItemClickListener?): ItemMineLevelLayout {
        // This is a plain click listener, so every tap reaches itemClick.
        setOnClickListener { itemClick?.onClickItem(it) }
        return this
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(ScreenUtils.dp2px(Utils.getApp(), 48f), MeasureSpec.EXACTLY))
    }

    fun setUserBean(me: Me) {
        mBinding?.level?.text = this.resources.getString(R.string.label_level, me.vlevel.toString())
        if (me.sex == 1) {
            // Both views show only when the level is non-zero and differs from the next level. For
            // example, level 3 with next level 4 shows them, while level 5 with next level 5 hides
            // them.
            val isVisible = me.vlevel != 0 && me.vlevel != me.nextVlevel.toInt()
            mBinding?.levelProgressBar?.visibility = if (isVisible) View.VISIBLE else View.GONE
            mBinding?.nextVlevel?.visibility = if (isVisible) View.VISIBLE else View.GONE
            // Progress and next-level text are set even when the views were just hidden.
            mBinding?.levelProgressBar?.setProgress(me.percentage)
            mBinding?.nextVlevel?.text = this.resources.getString(R.string.label_level, me.nextVlevel.toString())
        } else {
            // Any sex value other than 1 hides the progress bar and the next-level text.
            mBinding?.levelProgressBar?.visibility = View.GONE
            mBinding?.nextVlevel?.visibility = View.GONE
        }
    }
}
