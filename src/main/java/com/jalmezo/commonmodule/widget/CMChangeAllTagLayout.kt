/*
 * Lays out tag views in rows that wrap when the next child's width plus horizontal margins would
 * pass the padded width, and fills itself from lists of RankLabelEntity. onMeasure sums row
 * heights and keeps the widest row to size the view. onLayout then repeats the wrapping pass,
 * stores each row's views, width and height in three parallel lists, and places rows top-down with
 * left, center or right alignment and each child centered vertically in its row. Both passes cast
 * every child's layout params to MarginLayoutParams, which the layout-params overrides supply.
 */
package com.jalmezo.commonmodule.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.entity.RankLabelEntity
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import java.util.Locale
import kotlin.math.max

class CMChangeAllTagLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Rows of visible children built by the last onLayout; index i matches mLineHeight[i] and
     * mLineWidth[i].
     */
    private val mAllViews: MutableList<MutableList<View>> = mutableListOf()
    /**
     * Height of each row: its tallest child plus that child's top and bottom margins.
     */
    private val mLineHeight: MutableList<Int> = mutableListOf()
    /**
     * Summed width of each row's children with horizontal margins, used for the CENTER and RIGHT
     * offsets.
     */
    private val mLineWidth: MutableList<Int> = mutableListOf()
    /**
     * Row being filled during the wrapping pass in onLayout.
     */
    private var lineViews: MutableList<View> = mutableListOf()
    /**
     * onLayout compares mGravity against these three values.
     */
    val LEFT: Int = -1
    val RIGHT: Int = 1
    val CENTER: Int = 0
    private var mGravity: Int

    /**
     * 最小高度
     */
    private var mMinHeight: Int
    /**
     * Copy of the labels last passed to a setter; cleared before each refill.
     */
    private val mLabels: MutableList<RankLabelEntity>

    init {
        // Reads gravity and minimum height from the TagFlowLayout attributes; without them gravity
        // is LEFT and the minimum height is 30dp.
        val a = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout)
        mGravity = a.getInt(R.styleable.TagFlowLayout_tag_gravity, LEFT)
        mMinHeight = a.getDimensionPixelSize(
            R.styleable.TagFlowLayout_tag_minHeight,
            ScreenUtils.dp2px(Utils.getApp(), 30f)
        )

        // In a right-to-left default locale LEFT and RIGHT swap, and CENTER stays; this follows
        // Locale.getDefault(), not the view's own layout direction.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL
        ) {
            mGravity = if (mGravity == LEFT) RIGHT else if (mGravity == RIGHT) LEFT else mGravity
        }
        // Recycling returns the TypedArray, so every attribute read must come before it.
        a.recycle()
        mLabels = mutableListOf()
    }

    /**
     * Children added without params, such as the tags inflated with a null parent in the setters,
     * get WRAP_CONTENT MarginLayoutParams with zero margins here, which the casts in onMeasure and
     * onLayout require.
     */
    public override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT)
    }

    /**
     * Children from XML get MarginLayoutParams, so their layout_margin attributes are kept.
     */
    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    public override fun generateLayoutParams(p: LayoutParams): LayoutParams {
        return MarginLayoutParams(p)
    }

    /**
     * Rebuilds the row lists from scratch using the measured sizes from onMeasure, with the same
     * wrap test but against the view's final width.
     */
    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        mAllViews.clear()
        mLineHeight.clear()
        mLineWidth.clear()
        lineViews.clear()

        // 得到当前ViewGroup的宽度
        val width = width

        var lineWidth = 0
        var lineHeight = 0

        val cCount = childCount
        // 遍历所有的孩子
        for (i in 0..<cCount) {
            val child = getChildAt(i)
            // 当child状态为GONE 时，不去排布它
            if (child.visibility == GONE) continue

            val cParams = child.layoutParams as MarginLayoutParams

            val cWidth = child.measuredWidth
            val cHeight = child.measuredHeight
            // 如果要换行
            if (lineWidth + cWidth + cParams.leftMargin + cParams.rightMargin > width - paddingLeft - paddingRight) {
                // 记录lineHeight
                mLineHeight.add(lineHeight)
                // 记录view
                mAllViews.add(lineViews)
                // 记录lineWidth
                mLineWidth.add(lineWidth)

                // 重新初始化一些参数
                lineHeight = cHeight + cParams.topMargin + cParams.bottomMargin
                lineWidth = 0
                // A fresh list is needed because the finished row is now held by mAllViews.
                lineViews = mutableListOf<View>()
            }

            lineWidth = lineWidth + cWidth + cParams.leftMargin + cParams.rightMargin
            lineHeight = max(
                lineHeight.toDouble(),
                (cHeight + cParams.topMargin + cParams.bottomMargin).toDouble()
            ).toInt()
            lineViews.add(child)
        }
        // 处理最后一行
        mLineHeight.add(lineHeight)
        // The last row is stored after the loop because rows are only stored on a wrap; with no
        // visible children this still adds one empty row of height 0.
        mLineWidth.add(lineWidth)
        mAllViews.add(lineViews)


        // 设置子View的位置
        var left = paddingLeft
        var top = paddingTop

        val lineNums = mAllViews.size
        for (i in 0..<lineNums) {
            // 每一行所有的views
            lineViews = mAllViews[i]
            lineHeight = mLineHeight[i]
            lineWidth = mLineWidth[i]

            // LEFT starts each row at paddingLeft; CENTER splits the leftover width, e.g. width
            // 300, row 200, paddingLeft 10 gives left 60; RIGHT ends the row at width minus
            // paddingRight.
            if (this.mGravity == LEFT) {
                left = paddingLeft
            } else if (this.mGravity == CENTER) {
                left = paddingLeft + (width - lineWidth) / 2
            } else if (this.mGravity == RIGHT) {
                // Reversing puts the row's first child at the far right, so under RIGHT the row
                // reads right to left.
                left = width - (lineWidth + paddingLeft) - paddingRight
                // 存储时 从右往左，让其反向输出
                lineViews.reverse()
            }

            val cCount = lineViews.size
            for (j in 0..<cCount) {
                val childView = lineViews[j]

                if (childView.visibility == GONE) continue

                val mlp = childView.layoutParams as MarginLayoutParams

                val lc = left + mlp.leftMargin
                // Centers the child in its row: row height 40, child 30, top margin 0 gives an
                // offset of 5 below the row top.
                val tc = top + mlp.topMargin + (lineHeight - childView.measuredHeight) / 2
                val rc = lc + childView.measuredWidth
                val bc = tc + childView.measuredHeight

                childView.layout(lc, tc, rc, bc)

                // Advances by the full footprint with margins, matching what was summed into
                // mLineWidth.
                left += childView.measuredWidth + mlp.leftMargin + mlp.rightMargin
            }
            // Rows stack with no spacing beyond each child's own margins.
            top += lineHeight
        }
    }

    /**
     * Measures each visible child against this view's own specs and wraps rows against the padded
     * spec width. Where a dimension is not EXACTLY, it reports the widest row or the summed row
     * heights.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 父容器传入的宽度和高度
        var sizeWidth = MeasureSpec.getSize(widthMeasureSpec)
        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
        var sizeHeight = MeasureSpec.getSize(heightMeasureSpec)
        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)
        // 如果是warp_content情况下，记录宽和高
        var width = 0
        var height = 0

        /**
         * 记录每一行的宽度，width不断取最大宽度
         */
        var lineWidth = 0
        /**
         * 每一行的高度，累加至height
         */
        var lineHeight = 0

        val cCount = childCount

        for (i in 0..<cCount) {
            val child = getChildAt(i)

            if (child.visibility == GONE) {
                // A GONE last child still has to close the open row, or that row's height would be
                // left out of the total.
                if (i == cCount - 1) {
                    // 最后一个View接收新的一行
                    width = max(lineWidth.toDouble(), width.toDouble()).toInt()
                    height += lineHeight
                }
                continue
            }

            // 测量每一个child的宽和高
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // 得到child的lp
            val lp = child.layoutParams as MarginLayoutParams
            // 当前子空间实际占据的宽度
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            // 当前子空间实际占据的高度
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // 换行时候的宽和高度
            if (lineWidth + childWidth > sizeWidth - paddingLeft - paddingRight) {
                width = max(width.toDouble(), lineWidth.toDouble()).toInt()
                lineWidth = childWidth // 重新开启新行，开始记录
                // 叠加当前高度
                height += lineHeight
                // 开启记录下一行的高度
                lineHeight = childHeight
            } else
            {// 否则累加值lineWidth,lineHeight取最大高度
                lineWidth += childWidth
                lineHeight = max(lineHeight.toDouble(), childHeight.toDouble()).toInt()
            }
            // 如果是最后一个，则将当前记录的最大宽度和当前lineWidth做比较
            if (i == cCount - 1) {
                width = max(lineWidth.toDouble(), width.toDouble()).toInt()
                height += lineHeight
            }
        }

        // Under EXACTLY the parent's height stands; otherwise it is the summed rows plus vertical
        // padding.
        if (modeHeight != MeasureSpec.EXACTLY) {
            sizeHeight = height + paddingTop + paddingBottom
        }
        // The minimum height applies in every mode, even over an EXACTLY height.
        if (sizeHeight < mMinHeight) {
            sizeHeight = mMinHeight
        }
        // Under AT_MOST or UNSPECIFIED the width becomes the widest row plus horizontal padding.
        if (modeWidth != MeasureSpec.EXACTLY) {
            sizeWidth = width + paddingLeft + paddingRight
        }

        setMeasuredDimension(sizeWidth, sizeHeight)
    }

    /**
     * Replaces all tags with one per label in list order. The label whose labelNo equals
     * selectTagNo gets the highlight background and text color, and a tap passes that label to
     * callBack.
     */
    fun setRankLabels(
        selectTagNo: String,
        labels: List<RankLabelEntity>,
        callBack: (RankLabelEntity) -> Unit
    ) {
        this.mLabels.clear()
        this.mLabels.addAll(labels)
        // Removing all children here means an empty list leaves the layout with no tags.
        this.removeAllViews()
        if (this.mLabels.size > 0) {
            val inflater = LayoutInflater.from(context)
            for (labelEntity in this.mLabels) {
                val tagView =
                    inflater.inflate(R.layout.item_tag_city_layout, null) as ViewGroup
                val contentView = tagView.findViewById<LinearLayout>(R.id.llContentView)
                val tvTagName = tagView.findViewById<TextView>(R.id.tvTagName)
                // TextUtils.equals is null-safe, and two nulls count as equal.
                if (TextUtils.equals(labelEntity.labelNo, selectTagNo)) {
                    contentView.setBackgroundResource(R.drawable.bg_1a9b44fd_cir99)
                    tvTagName.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_9B44FD))
                }
                val ivTagPic = tagView.findViewById<ImageView>(R.id.ivTagPic)
                // A remote picture wins over labelPicResource; with neither, the image view keeps
                // what the item layout gives it.
                if (!TextUtils.isEmpty(labelEntity.labelPic)) {
                    val urlPic = StringUtils.getScaleImageUrl(
                        labelEntity.labelPic, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"
                    )
                    CMGlideUtils.loadImg(
                        urlPic, ivTagPic, R.drawable.ic_placeholder_circle
                    )
                } else if (labelEntity.labelPicResource != 0) {
                    ivTagPic.setImageResource(labelEntity.labelPicResource)
                }
                tvTagName.text = labelEntity.labelName

                // Each listener captures its own labelEntity, so a tap reports the tag that was
                // tapped.
                val clickListener = OnMultiClickListener { callBack(labelEntity) }
                tagView.setOnClickListener(clickListener)
                this.addView(tagView)
            }
        }
    }

    /**
     * 个人详情标签
     */
    fun setUserDetailLabels(labels: List<RankLabelEntity>, callBack: (RankLabelEntity) -> Unit) {
        // Same steps as setRankLabels, but every tag gets the user-detail background and none is
        // highlighted.
        this.mLabels.clear()
        this.mLabels.addAll(labels)
        this.removeAllViews()
        if (this.mLabels.size > 0) {
            val inflater = LayoutInflater.from(context)
            for (labelEntity in this.mLabels) {
                val tagView =
                    inflater.inflate(R.layout.item_tag_city_layout, null) as ViewGroup
                val contentView = tagView.findViewById<LinearLayout>(R.id.llContentView)
                val tvTagName = tagView.findViewById<TextView>(R.id.tvTagName)
                contentView.setBackgroundResource(R.drawable.bg_user_detail_label)

                val ivTagPic = tagView.findViewById<ImageView>(R.id.ivTagPic)
                if (!TextUtils.isEmpty(labelEntity.labelPic)) {
                    val urlPic = StringUtils.getScaleImageUrl(
                        labelEntity.labelPic, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"
                    )
                    CMGlideUtils.loadImg(
                        urlPic, ivTagPic, R.drawable.ic_placeholder_circle
                    )
                } else if (labelEntity.labelPicResource != 0) {
                    ivTagPic.setImageResource(labelEntity.labelPicResource)
                }
                tvTagName.text = labelEntity.labelName

                val clickListener = OnMultiClickListener { callBack(labelEntity) }
                tagView.setOnClickListener(clickListener)
                this.addView(tagView)
            }
        }
    }
}
