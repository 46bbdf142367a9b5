/*
 * Shows a count as compact text in a data-bound layout that holds a text view and an icon, both
 * sized from XML attributes. The constructor inflates the layout, adds it as a child and then
 * applies the sizes. setSweet hides the view for counts of zero or less and writes counts of 1000
 * or more with a k suffix.
 */
package com.jalmezo.commonmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.LayoutSweetDrawableBinding

class SweetDrawable : FrameLayout {

    var mBinding: LayoutSweetDrawableBinding

    public constructor(context: Context?) : this(context, null)
    public constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    public constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        // Inflated with attachToRoot false and added by addView below, so the binding root becomes
        // a direct child of this FrameLayout.
        val binding = DataBindingUtil.bind<ViewDataBinding>(
            LayoutInflater.from(context).inflate(
                R.layout.layout_sweet_drawable,
                this,
                false
            )
        )
        mBinding = binding!! as LayoutSweetDrawableBinding
        addView(mBinding.root)
        // Without attributes the sizes stay as the layout sets them; with attributes, a missing
        // size falls back to dp_12 for the text and dp_14 for the icon, applied in pixels.
        if (attrs != null) {
            val array = context!!.obtainStyledAttributes(attrs, R.styleable.SweetDrawable)
            val textSize = array.getDimensionPixelSize(
                R.styleable.SweetDrawable_textSize,
                resources.getDimensionPixelOffset(R.dimen.dp_12)
            )

            val iconSize = array.getDimensionPixelSize(
                R.styleable.SweetDrawable_iconSize,
                resources.getDimensionPixelOffset(R.dimen.dp_14)
            )
            mBinding.tvSweet.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            mBinding.icon.setTextSize(TypedValue.COMPLEX_UNIT_PX, iconSize.toFloat())
            array.recycle()
        }
    }

    /**
     * Each call updates both visibility and text: 999 shows "999", 2000 shows "2k" and 1234 shows
     * "1.2k". String.format uses the default locale, so the decimal separator can differ.
     */
    public fun setSweet(count: Int) {
        visibility = if (count > 0) View.VISIBLE else View.GONE
        if (count < 1000) {
            mBinding.tvSweet.text = count.toString()
        } else if (count % 1000 == 0) {
            mBinding.tvSweet.text = (count / 1000).toString() + "k"
        } else {
            LogUtils.d("data = " + count / 1000f)
            mBinding.tvSweet.text = String.format("%.1f",count / 1000f) + "k"
        }
    }
}
