/*
 * Lays out label child views left to right in wrapping rows. onMeasure measures every child,
 * counts the rows the children need within the content width, and derives the height from the
 * first child's height. onLayout then walks the children in the same order and wraps whenever the
 * next label would pass the content width. It mirrors positions when LanguageUtil reports RTL.
 * Spacing and label styling come from the BaseLabelLayout styleable attributes, read once in init,
 * and subclasses add the children.
 */
package com.jalmezo.commonmodule.widget.labellayout

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.util.LanguageUtil

private const val TAG = "BaseLabelLayout"

open class BaseLabelLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Horizontal gap between neighbouring labels and vertical gap between rows, in pixels; 10 is
     * kept only when the matching attribute is absent.
     */
    var LEFT_RIGHT_SPACE = 10
    var ROW_SPACE = 10
    var labelHeight = 0   //标签高度
    var labelImageHeight = 0   //图片标签的图片高度
    var labelTextColor = 0  //标签文字的颜色
    /**
     * Resource id of the label background, 0 when the attribute is unset.
     */
    var labelBackGroundDrawable = 0

    //复写这个函数来给子布局设置layout
    //必须要让子布局调用layout方法。否则子布局不显示。
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val childCount = this.childCount
        var lastLeft = 0
        var lastTop = 0

        for (i in 0 until childCount) {
            val child = this.getChildAt(i)
            val childMeasuredWidth = child.measuredWidth
            val childMeasuredHeight = child.measuredHeight
            // Worked example with 300 px content width, 120 px wide labels and LEFT_RIGHT_SPACE
            // 10: the first label spans 0..120 and the second 130..250. The third would end at
            // 380, so it wraps to row 1 at 0..120.
            var childRight = lastLeft + childMeasuredWidth
            // Bottom edge for row lastTop: each earlier row adds this child's height plus
            // ROW_SPACE, so rows line up only when labels share one height.
            var childBottom = (childMeasuredHeight + ROW_SPACE) * lastTop + childMeasuredHeight
            if (childRight > right - left - paddingLeft - paddingRight) {
                //换行
                lastTop += 1
                childBottom = (ROW_SPACE + childMeasuredHeight) * lastTop + childMeasuredHeight
                // After a wrap the label starts at x 0, so its right edge is just its width.
                childRight = childMeasuredWidth
            }
            val childLeft = childRight - childMeasuredWidth
            val childTop = childBottom - childMeasuredHeight
            Log.v(TAG, "left = $childLeft top = $childTop right = $childRight botom = $childBottom")

            // In RTL each label is mirrored so its left edge becomes width - paddingRight - childRight, which
            // places the first label at the right.
            if(LanguageUtil.isNeedRtl()){
                child?.layout(width-paddingRight-childRight,childTop+paddingTop,width-paddingRight-childRight+childMeasuredWidth,childBottom+paddingTop)
            }else{
                // Coordinates are computed inside the content area and shifted by the padding only
                // here.
                child?.layout(childLeft+paddingLeft,childTop+paddingTop,childRight+paddingLeft,childBottom+paddingTop)
            }
            //设置标签的坐标位置
            lastLeft = childRight + LEFT_RIGHT_SPACE
        }
    }

    init {
        //1.获取属性TypedArray
        //2.通过TypedArray获取值
        //3.回收TypedArray

        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseLabelLayout)

        // getDimensionPixelSize returns pixels, so these fields hold pixel values from here on.
        LEFT_RIGHT_SPACE = array.getDimensionPixelSize(R.styleable.BaseLabelLayout_leftAndRightSpace, LEFT_RIGHT_SPACE)

        ROW_SPACE = array.getDimensionPixelSize(R.styleable.BaseLabelLayout_rowSpace, ROW_SPACE)

        labelHeight = array.getDimensionPixelSize(R.styleable.BaseLabelLayout_labelHeight, labelHeight)

        labelImageHeight = array.getDimensionPixelSize(R.styleable.BaseLabelLayout_labelImageHeight, labelImageHeight)

        // Text color falls back to the white color resource when the attribute is not set.
        labelTextColor = array.getColor(R.styleable.BaseLabelLayout_labelTextColor, resources.getColor(R.color.white))

        labelBackGroundDrawable = array.getResourceId(R.styleable.BaseLabelLayout_labelBackGroundDrawable, 0)


        array.recycle()

        Log.v(TAG,"ROW_SPACE=$ROW_SPACE   LEFT_RIGHT_SPACE=$LEFT_RIGHT_SPACE")
    }

    //复写这个函数来测量高度，因为标签的行数是根据实际中的标签个数是换行来的。
    //顾需要算出高度来
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children must be measured first, because the row count below and onLayout both read
        // measuredWidth.
        measureChildren(widthMeasureSpec, heightMeasureSpec) // 通知孩子量子View。
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var sumHeight = MeasureSpec.getSize(heightMeasureSpec)
        var sumWidth = MeasureSpec.getSize(widthMeasureSpec)
        //如果你的父布局是UNSPECIFIED，AT_MOST ，那么你就实时测出来。
        if (heightMode != MeasureSpec.EXACTLY) {
            val childCount = childCount
            sumHeight = 0
            if (childCount > 0) {
                // Width still free on the current row, starting as the full content width.
                var lineWidth = sumWidth - paddingLeft - paddingRight   //设置一行有多宽
                var line = 1
                for (i in 0 until childCount) {
                    val childView = getChildAt(i)
                    val ccMeasuredWidth = childView.measuredWidth
                    if (lineWidth >= ccMeasuredWidth) {
                        lineWidth -= ccMeasuredWidth
                        Log.v(TAG, "标签宽度:$ccMeasuredWidth 行数：$line  剩余宽度：$lineWidth")
                    } else {
                        line += 1
                        lineWidth = sumWidth - paddingLeft - paddingRight - ccMeasuredWidth
                        Log.v(TAG, "标签宽度:$ccMeasuredWidth 行数：$line  剩余宽度：$lineWidth")
                    }
                    lineWidth -= LEFT_RIGHT_SPACE
                }

                // Only the first child's height is used: with height 40 and ROW_SPACE 10, two rows
                // give 40·2+10 = 90 before padding.
                val heightOne = getChildAt(0).measuredHeight
                sumHeight = heightOne * line + ROW_SPACE * (line - 1)
                Log.v(TAG, "总高度:$sumHeight 行数：$line  标签高度：$heightOne")
            }
        }
        Log.v(TAG, "setMeasuredDimension 总高度:$sumHeight width：$sumWidth")
        Log.v(TAG, "setMeasuredDimension padtop:$paddingTop padBom：$paddingBottom")

        // Width is always the spec size. Padding is added to the height only when the height was
        // computed here; an EXACTLY height is used unchanged. With no children and a non-exact
        // mode, the height is just the padding.
        setMeasuredDimension(sumWidth, if (heightMode == MeasureSpec.EXACTLY) sumHeight else sumHeight + paddingTop + paddingBottom)
    }

}
