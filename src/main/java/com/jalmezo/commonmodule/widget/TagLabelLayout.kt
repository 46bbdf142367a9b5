/*
 * Arranges label item views in rows that wrap when a row fills the available width, and fills
 * itself with one inflated label view per entity. onMeasure measures every visible child and adds
 * up row widths and heights to size the group. onLayout then rebuilds the same rows from those
 * measured sizes, keeping them in the per-row lists, and places each row by mGravity. The
 * constructor reads mGravity from attributes and mirrors it for right-to-left locales. Each public
 * setter replaces the stored labels and the children, and every tap goes to clickLabelView.
 */
package com.jalmezo.commonmodule.widget

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.entity.LabelListRoomInfoEntity
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils

import java.util.Locale

import router.GiftStatistics
import navigation.UserProfileNavigator

class TagLabelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Row alignment, one of LEFT, CENTER or RIGHT. It is read once in init and only compared in
     * onLayout.
     */
    private var mGravity: Int

    /**
     * Rows built by the last onLayout pass. Index i here lines up with index i of mLineHeight and
     * mLineWidth, and all three are cleared at the start of each pass.
     */
    private var mAllViews: MutableList<MutableList<View>> = mutableListOf()
    private var mLineHeight: MutableList<Int> = mutableListOf()
    private var mLineWidth: MutableList<Int> = mutableListOf()
    /**
     * Working list for the row being filled. onLayout swaps in a fresh list at each wrap, because
     * the previous list object is now held in mAllViews.
     */
    private var lineViews: MutableList<View> = mutableListOf()

    /**
     * Plain public values compared against the tag_gravity attribute. -1 is also the default when
     * the attribute is absent.
     */
    val LEFT = -1
    val CENTER = 0
    val RIGHT = 1
    /**
     * Lower bound for a non-exact measured height, in pixels. It defaults to 30dp.
     */
    private var mMinHeight: Int
    /**
     * Copy of the most recent list passed to a setter. The setters iterate this copy, so the
     * caller's list is not read afterwards.
     */
    private var mLabels = mutableListOf<LabelListRoomInfoEntity>()

    init {
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout)
        mGravity = array.getInt(R.styleable.TagFlowLayout_tag_gravity, LEFT)
        mMinHeight = array.getDimensionPixelSize(R.styleable.TagFlowLayout_tag_minHeight, ScreenUtils.dp2px(Utils.getApp(), 30f))
        // 判断是否是RTL语言
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            // 如果是RTL语言，交换左右对齐方式
            mGravity = if (mGravity == LEFT) RIGHT else if (mGravity == RIGHT) LEFT else CENTER
        }
        array.recycle()
    }

    /**
     * Picks one action by the first non-empty field: position name, then country name, then
     * neither. tagSex == 0 is passed as a boolean, and toUserId defaults to 0 when the setter gave
     * none. The order here differs from the setters, which check languageName first, so a language
     * label with a countryName still goes to the country branch.
     */
    private fun clickLabelView(dataBean: LabelListRoomInfoEntity, toUserId: Long = 0) {
        when {
            !TextUtils.isEmpty(dataBean.posName) ->
                GiftStatistics.onPosLabelClick("${dataBean.posCountryNo}", dataBean.posName, "${dataBean.posCityNo}", dataBean.tagSex == 0, toUserId)

            !TextUtils.isEmpty(dataBean.countryName) ->
                GiftStatistics.onCountryLabelClick("${dataBean.countryNo}", dataBean.countryName, "${dataBean.countryFlagUrl}", dataBean.tagSex == 0, toUserId)

            else ->
                UserProfileNavigator.openLabelRoomList(dataBean)
        }
    }

    /**
     * 默认的 MarginLayoutParams
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        // Children are cast to MarginLayoutParams in both onMeasure and onLayout. All three
        // generators therefore return that type, so children added without explicit params keep
        // that cast valid.
        return MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: LayoutParams): LayoutParams {

        return MarginLayoutParams(p)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // onLayout relies on onMeasure having run, because it uses measuredWidth and
        // measuredHeight. It recomputes the wrapping itself rather than reusing any result from
        // onMeasure.
        mAllViews.clear()
        mLineHeight.clear()
        mLineWidth.clear()
        lineViews.clear()

        val width = width
        var lineWidth = 0
        var lineHeight = 0
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp: MarginLayoutParams = child
                .layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight
            // Wraps when the child plus its horizontal margins would push past the inner width. If
            // the very first visible child is too wide, an empty row with height 0 is stored
            // first.
            if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin > width - paddingLeft - paddingRight) {
                // 我们将MeasuredWidth组合到达换行值之前的最大宽度
                // 此行的高度已达到最大。
                mLineHeight.add(lineHeight)

                // 保存当前行的视图
                mAllViews.add(lineViews)
                mLineWidth.add(lineWidth)

                //重置我们的线宽/高
                lineWidth = 0
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin

                //重置我们的视图列表
                lineViews = ArrayList()
            }
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin
            lineHeight = lineHeight.coerceAtLeast(childHeight + lp.topMargin + lp.bottomMargin)
            lineViews.add(child)
        }
        // 处理我们的最后一条线
        mLineHeight.add(lineHeight)
        // The row still being filled is stored after the loop. So there is always at least one
        // row, even when there are no visible children.
        mLineWidth.add(lineWidth)
        mAllViews.add(lineViews)

        //设置子元素的位置
        var left = paddingLeft
        var top = paddingTop
        val lineNum = mAllViews.size
        for (i in 0 until lineNum) {
            // 当前行的视图和高度。
            lineViews = mAllViews[i]
            lineHeight = mLineHeight[i]
            lineWidth = mLineWidth[i]
            // The starting x for the row. Example with width 300, padding 10 on each side and a
            // row width of 200: CENTER gives (300-200)/2+10 = 60. RIGHT gives 300-(200+10)-10 =
            // 80, so the row ends at 280.
            if (mGravity == LEFT) {
                left = paddingLeft
            } else if (mGravity == CENTER) {
                left = (width - lineWidth) / 2 + paddingLeft
            } else if (mGravity == RIGHT) {
                // For RIGHT, the stored row list is reversed in place before placing. Children are
                // still placed from left to right, so the last child added ends up at the far
                // left.
                left = width - (lineWidth + paddingLeft) - paddingRight
                // 右对齐时倒序排列本行视图
                lineViews.reverse()
            }

            val lineViewNum: Int = lineViews.size
            for (j in 0 until lineViewNum) {
                val child = lineViews[j]
                if (child.visibility == GONE) {
                    continue
                }
                val lp: MarginLayoutParams = child.layoutParams as MarginLayoutParams
                val lc = left + lp.leftMargin
                val tc = top + lp.topMargin
                val rc = lc + child.measuredWidth
                val bc = tc + child.measuredHeight
                child.layout(lc, tc, rc, bc)
                // Advance by the child's width plus both margins. This matches the amount added to
                // lineWidth while the rows were built, so a row's total equals the width used to
                // align it.
                left += child.measuredWidth + lp.leftMargin + lp.rightMargin
            }
            // Each row takes its tallest child plus vertical margins. Rows are stacked without any
            // extra spacing.
            top += lineHeight
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var heightMeasureSpec = heightMeasureSpec
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        val count = childCount
        //父布局的宽度
        var maxWidth = 0
        var lineWidth = 0
        //父布局的高度
        var height = 0
        var lineHeight = 0
        for (i in 0 until count) {
            val child = getChildAt(i)
            // A GONE last child still closes the open row. Otherwise the final row's width and
            // height would be missing from the totals.
            if (child.visibility == GONE) {
                if (i == count - 1) {
                    maxWidth = maxWidth.coerceAtLeast(lineWidth)
                    height += lineHeight
                }
                continue
            }
            // Each child is measured with the group's own specs, adjusted for padding by
            // measureChild. Its margins are added next so the wrap test matches onLayout.
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val lp: MarginLayoutParams = child
                .layoutParams as MarginLayoutParams
            val childWidth: Int = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight: Int = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // Example with widthSize 300, padding 10 on each side (280 usable) and three children
            // 100 wide including margins. The first two fill 200. The third would reach 300, which
            // is over 280, so it starts a new row, maxWidth becomes 200, and the first row's
            // height is added.
            if (lineWidth + childWidth > widthSize - paddingLeft - paddingRight) {
                //超出可用宽度，换行
                maxWidth = maxWidth.coerceAtLeast(lineWidth)
                //保存当前高度（前一行高度）
                height += lineHeight
                lineWidth = childWidth
                lineHeight = childHeight
            } else {
                //否则，请继续向右构建并调整高度
                lineWidth += childWidth
                lineHeight = lineHeight.coerceAtLeast(childHeight)
            }
            //最后一行
            if (i == count - 1) {
                height += lineHeight
                maxWidth = maxWidth.coerceAtLeast(lineWidth)
            }
        }
        //wrap_content的宽度高度，以及测量得宽度高度都需要处理
        if (heightMode != MeasureSpec.EXACTLY) {
            // For non-exact height the content height plus padding is used, then reduced as
            // follows. Take mMinHeight as 90px and 4dp as 12px. A height of 150 becomes 138. A
            // height of 95 becomes 83 and is raised to 90. A height of 60 goes straight to 90. An
            // EXACTLY height is never changed.
            heightSize = height + this.paddingTop + this.paddingBottom
        }
        // 精确高度保持不变；否则减去4dp，但不低于最小高度
        heightSize = if (heightMode == MeasureSpec.EXACTLY) {
            heightSize
        } else if (heightSize >= mMinHeight) {
            (heightSize - ScreenUtils.dp2px(Utils.getApp(), 4f)).coerceAtLeast(mMinHeight)
        } else {
            mMinHeight
        }
        if (widthMode != MeasureSpec.EXACTLY) {
            // For non-exact width the group wraps its widest row plus horizontal padding. Under
            // AT_MOST, this value is not clipped to the spec size.
            widthSize = maxWidth + this.paddingLeft + this.paddingRight
        }
        setMeasuredDimension(widthSize, heightSize)
    }

    /**
     * 资料卡标签
     */
    fun setCardLabels(labels: List<LabelListRoomInfoEntity>, toUserId: Long = 0) {
        // Card variant. Old labels and all child views are dropped first, so calling it again
        // replaces the content rather than adding to it. An empty list leaves the layout with no
        // children.
        mLabels.clear()
        mLabels.addAll(labels)
        this.removeAllViews()
        if (CollectionUtils.isNotEmpty(mLabels)) {
            val inflater = LayoutInflater.from(context)
            mLabels.forEach {
                val dataBean = it
                // Inflated with no parent, so the item root's layout attributes are not applied.
                // It receives its params from generateDefaultLayoutParams when addView runs.
                val dataView = inflater.inflate(R.layout.item_tag_card_image, null) as ViewGroup
                val tvTagName = dataView.findViewById<TextView>(R.id.tvTagName)
                val ivTagPic = dataView.findViewById<ImageView>(R.id.ivTagPic)
                // Fields are checked in a fixed order: language name with a local icon, then
                // country name with its flag URL, then position name with a local icon. Otherwise
                // the tag name is used with tagTabUrl. Only the first non-empty field is shown.
                if (!TextUtils.isEmpty(dataBean.languageName)) {
                    ivTagPic.setImageResource(R.drawable.discovery_language_icon)
                    tvTagName.text = dataBean.languageName
                } else if (!TextUtils.isEmpty(dataBean.countryName)) {
                    // The flag URL is passed through StringUtils.getScaleImageUrl with a fixed
                    // scaling parameter string before loading.
                    val url = StringUtils.getScaleImageUrl(dataBean.countryFlagUrl, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100")
                    CMGlideUtils.loadImg(url, ivTagPic)
                    tvTagName.text = dataBean.countryName
                } else if (!TextUtils.isEmpty(dataBean.posName)) {
                    ivTagPic.setImageResource(R.drawable.discovery_location_icon)
                    tvTagName.text = dataBean.posName
                } else {
                    val url = StringUtils.getScaleImageUrl(dataBean.tagTabUrl, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100")
                    CMGlideUtils.loadImg(url, ivTagPic)
                    tvTagName.text = dataBean.tagName
                }
                dataView.setOnClickListener(OnMultiClickListener(click = {
                    clickLabelView(dataBean, toUserId)
                }))
                // Each addView requests a new layout. The rows are recomputed on the next measure
                // and layout pass.
                this.addView(dataView)
            }
        }
    }

    /**
     *  直播结束关联标签
     */
    fun setLiveEndLabels(labels: List<LabelListRoomInfoEntity>, toUserId: Long = 0) {
        // Same flow and field order as setCardLabels, but it inflates item_tag_live_end for each
        // label.
        mLabels.clear()
        mLabels.addAll(labels)
        this.removeAllViews()
        if (CollectionUtils.isNotEmpty(mLabels)) {
            val inflater = LayoutInflater.from(context)
            mLabels.forEach {
                val dataBean = it
                val dataView = inflater.inflate(R.layout.item_tag_live_end, null) as ViewGroup
                val tvTagName = dataView.findViewById<TextView>(R.id.tvTagName)
                val ivTagPic = dataView.findViewById<ImageView>(R.id.ivTagPic)
                if (!TextUtils.isEmpty(dataBean.languageName)) {
                    ivTagPic.setImageResource(R.drawable.discovery_language_icon)
                    tvTagName.text = dataBean.languageName
                } else if (!TextUtils.isEmpty(dataBean.countryName)) {
                    val url = StringUtils.getScaleImageUrl(dataBean.countryFlagUrl, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100")
                    CMGlideUtils.loadImg(url, ivTagPic)
                    tvTagName.text = dataBean.countryName
                } else if (!TextUtils.isEmpty(dataBean.posName)) {
                    ivTagPic.setImageResource(R.drawable.discovery_location_icon)
                    tvTagName.text = dataBean.posName
                } else {
                    val url = StringUtils.getScaleImageUrl(dataBean.tagTabUrl, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100")
                    CMGlideUtils.loadImg(url, ivTagPic)
                    tvTagName.text = dataBean.tagName
                }
                dataView.setOnClickListener(OnMultiClickListener(click = {
                    clickLabelView(dataBean, toUserId)
                }))
                this.addView(dataView)
            }
        }
    }

    /**
     * 标签
     */
    fun setUserLabels(labels: List<LabelListRoomInfoEntity>, toUserId: Long, isVideoChat: Boolean = false) {
        // Same flow as the other setters, using item_tag_user_dialog_layout and the aboutme icons.
        // Here toUserId has no default value.
        mLabels.clear()
        mLabels.addAll(labels)
        this.removeAllViews()
        if (CollectionUtils.isNotEmpty(mLabels)) {
            val inflater = LayoutInflater.from(context)
            mLabels.forEach {
                val dataBean = it
                val dataView = inflater.inflate(R.layout.item_tag_user_dialog_layout, null) as ViewGroup
                val tvTagName = dataView.findViewById<TextView>(R.id.tvTagName)
                val ivTagPic = dataView.findViewById<ImageView>(R.id.ivTagPic)
                if (!TextUtils.isEmpty(dataBean.languageName)) {
                    ivTagPic.setImageResource(R.drawable.aboutme_language)
                    tvTagName.text = dataBean.languageName
                } else if (!TextUtils.isEmpty(dataBean.countryName)) {
                    val url = StringUtils.getScaleImageUrl(dataBean.countryFlagUrl, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100")
                    CMGlideUtils.loadImg(url, ivTagPic)
                    tvTagName.text = dataBean.countryName
                } else if (!TextUtils.isEmpty(dataBean.posName)) {
                    ivTagPic.setImageResource(R.drawable.aboutme_positioning)
                    tvTagName.text = dataBean.posName
                } else {
                    val url = StringUtils.getScaleImageUrl(dataBean.tagTabUrl, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100")
                    CMGlideUtils.loadImg(url, ivTagPic)
                    tvTagName.text = dataBean.tagName
                }
                // When isVideoChat is true the listener is still attached, but it does nothing on
                // a tap.
                dataView.setOnClickListener(OnMultiClickListener(click = {
                    if (!isVideoChat) {
                        clickLabelView(dataBean, toUserId)
                    }
                }))
                this.addView(dataView)
            }
        }
    }
}
