/*
 * Arranges country labels in wrapping rows, left to right, or right to left when
 * LanguageUtil.isRtl() is true, and styles the label of the selected country. setData inflates one
 * label view per country and wires its click to onLabelClick, which restyles that label and
 * forwards the country to the OnContactsClickListener. onMeasure counts rows from the children's
 * measured widths and stores the width in availableWidth, which onLayout then uses to place each
 * child with the same wrap rule. setLabelSelectedId and setAreaSelectedName only affect labels
 * built by later setData calls.
 */
package com.jalmezo.chat.hometab.countylist;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.entity.CountryListEntity;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.LanguageUtil;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.util.glide.ImageUtil;
import com.jalmezo.nim.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Country List Label Layout
 * 国家列表标签布局
 */
public class CountryLabelLayout extends ViewGroup {
    public int horizontalSpacing; //左右间距
    public int verticalSpacing; //上下间距
    /**
     * Written in onMeasure and read in onLayout, so it is 0 until the first measure pass.
     */
    public int availableWidth; // 可用的宽度，该宽度为最大宽度
    public List countries; // 标签数据
    public OnContactsClickListener contactsClickListener;
    /**
     * Compared with each country's number only while setData builds labels; changing it afterwards
     * does not restyle labels already added.
     */
    public int selectedCountryNo = 0;
    /**
     * When not empty, appended after a "·" to the selected country's name, giving "Name·Area".
     */
    public String areaSelectedName = "";

    //没有style默认调用
    public CountryLabelLayout(Context context) {
        this(context, null);
    }

    //调用第2个构造器：系统创建对象时调用
    public CountryLabelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 设置具体的默认style
     */
    public CountryLabelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, com.jalmezo.chat.R.styleable.BaseLabelLayout);
        // Attribute indexes 4 and 5 of BaseLabelLayout are read by position as the horizontal and
        // vertical spacing, each defaulting to 10 px when not set.
        horizontalSpacing = ta.getDimensionPixelSize(4, 10);//获取左右的间距
        verticalSpacing = ta.getDimensionPixelSize(5, 10);//上下间距

        // The TypedArray is recycled once both values are read, since nothing else is taken from
        // it.
        ta.recycle();

        Log.v("CountryLabelLayout", "ROW_SPACE=" + verticalSpacing
                + "   LEFT_RIGHT_SPACE=" + horizontalSpacing);
    }

    /**
     * 设置数据
     * @param isAdd  添加还是重新设置
     * @param itemStyle item的样式
     */
    public void setData(List countries, boolean isAdd,int itemStyle) {
        if (null == this.countries) {
            this.countries = new ArrayList();
        }
        // With isAdd true the new countries are appended to the stored list.
        if (isAdd) {
            this.countries.addAll(countries);
        } else {
            // The old list is cleared and then replaced by the caller's list object itself, not a
            // copy.
            this.countries.clear();
            this.countries = countries;
        }

        // Views are made only for the passed countries, so with isAdd the existing labels stay and
        // the new ones follow them; a null or empty list adds no views.
        if (countries != null && countries.size() > 0) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            for (final CountryListEntity.CountryListBean country : (List<CountryListEntity.CountryListBean>) (countries)) {
                // Inflated without a parent, so addView later gives the label default wrap-content
                // layout params and the item XML's root layout attributes are not applied.
                ViewGroup label = (ViewGroup) inflater.inflate(R.layout.country_label_item_new, null);
                final ImageView flag = label.findViewById(R.id.list_item_country_flag);
                // The flag URL goes through StringUtils.getScaleImageUrl with the given processing
                // parameters before loading, with live_nav_icon_unknow passed as the placeholder.
                ImageUtil.getInstance().loadImage(Utils.getApp(), StringUtils.getScaleImageUrl(country.getCountryFlagUrl(),"x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"), flag, R.drawable.live_nav_icon_unknow);

                final TextView name = label.findViewById(R.id.list_item_country_name);
                final ImageView arrow = label.findViewById(R.id.list_item_country_arrow);
                // A hasCityInfo of exactly 1 marks a country with cities and is the only value
                // that shows the arrow.
                arrow.setVisibility(country.getHasCityInfo() == 1 ? VISIBLE : GONE);
                final LinearLayout labelLayout = label.findViewById(R.id.list_item_label_layout);
                // Selected label: style 8 uses the purple background and text colour, any other
                // style white text on the selected background; in both the arrow turns white.
                if (this.selectedCountryNo == country.getCountryNo()) {
                    if (TextUtils.isEmpty(areaSelectedName)){
                        name.setText(country.getCountryName());
                    }else {
                        name.setText(country.getCountryName()+"·"+areaSelectedName);
                    }
                    name.setSelected(true);
                    if (itemStyle == 8){
                        labelLayout.setBackgroundResource(R.drawable.bg_1a9b44fd_cir99);
                        name.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_9B44FD));
                    }else {
                        name.setTextColor(getResources().getColor(R.color.white));
                        labelLayout.setBackgroundResource(R.drawable.bg_country_list_item_select_cir20);
                    }
                    arrow.setBackgroundResource(R.drawable.icon_arrow_white);
                } else {
                    name.setText(country.getCountryName());
                    name.setSelected(false);
                    name.setTextColor(getResources().getColor(R.color.color_443956));
                    labelLayout.setBackgroundResource(R.drawable.bg_country_list_item_unselected_cir20);
                    arrow.setBackgroundResource(R.drawable.icon_arrow_black);
                }

                // The listener captures this label's own views and this call's itemStyle, so a
                // click restyles only its own label.
                labelLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onLabelClick(country, name, itemStyle,labelLayout,arrow,view);
                    }
                });
                addView(label);
            }
        }
    }

    /**
     * 标签被点击
     */
    public final void onLabelClick(CountryListEntity.CountryListBean country, TextView name, int itemStyle,LinearLayout labelLayout,ImageView arrow,View view) {
        // Clicks that DoubleClickUtil.isDoubleClick(500L) flags are dropped before any restyling
        // or callback.
        if (DoubleClickUtil.isDoubleClick(500L)){
            return;
        }
        // For a country without cities the clicked label takes the selected look; no other label
        // is reset here, so earlier selected labels keep their styling.
        if (country.getHasCityInfo() != 1){
            name.setSelected(true);
            if (name.isSelected()) {
                if (itemStyle == 8){
                    labelLayout.setBackgroundResource(R.drawable.bg_1a9b44fd_cir99);
                    name.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_9B44FD));
                }else {
                    name.setTextColor(getResources().getColor(R.color.white));
                    labelLayout.setBackgroundResource(R.drawable.bg_country_list_item_select_cir20);
                }
                arrow.setBackgroundResource(R.drawable.icon_arrow_white);
            } else {
                name.setTextColor(getResources().getColor(R.color.color_443956));
                labelLayout.setBackgroundResource(R.drawable.bg_country_list_item_unselected_cir20);
                arrow.setBackgroundResource(R.drawable.icon_arrow_black);
            }
        }else {
            // For a country with cities only the arrow is animated back to 0 degrees of rotation;
            // the label style is left as it is.
            arrow.animate().rotation(0);
        }
        // The callback runs for both kinds of country, after any restyling, with the clicked
        // country and its label layout.
        if (null != contactsClickListener) {
            contactsClickListener.onContactClick(country, labelLayout);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // RTL时当前行可用的右边界
        int curUsedWidth = availableWidth;
        // 定义子View布局的起始位置
        int curLeft = 0;
        // 当前所在的行
        int curRow = 0;
        // 遍历容器所有的子View
        for (int i = 0; i < getChildCount(); i++) {
            // 获取当前子View
            View childView = getChildAt(i);
            // 获取子View的宽度和高度
            int width = childView.getMeasuredWidth();
            // Each child's own height sets its row position, while onMeasure sizes every row by
            // the first child's height.
            int height = childView.getMeasuredHeight();
            // LTR example with availableWidth 300, children 120 wide and 40 high and both spacings
            // 10: the first goes at 0-120, the second at 130-250, the third would end at 380 > 300
            // so it moves to row 1 at 0-120 with top 50 and bottom 90.
            if (!LanguageUtil.isRtl()){
                // 将子View的宽度和左侧边距叠加
                int right = curLeft + width;
                // 计算当前子View的最底部
                int curBottom = (height + verticalSpacing) * curRow + height;
                // 如果当前行的宽度无法容纳下该子View（即超出了屏幕显示范围）
                if (right > availableWidth) {
                    // 累计行数
                    curRow++;
                    // 重置参数，重新布局
                    curBottom = (height + verticalSpacing) * curRow + height;
                    // 将下一个子View放到下一行开始布局
                    right = width;
                }
                // 布局子View
                childView.layout(right - width, curBottom - height, right, curBottom);
                // 更新下一个子View布局的开始位置
                curLeft = right + horizontalSpacing;
            }else {
                // 从右边界减去子View的宽度
                int right = curUsedWidth - width;
                // 计算当前子View的最底部
                int curBottom = (height + verticalSpacing) * curRow + height;
                // 如果当前行的宽度无法容纳下该子View（即超出了屏幕显示范围）
                if (right < 0) {
                    // 累计行数
                    curRow++;
                    // 重置参数，将子View放到下一行开始布局
                    right = availableWidth - width;
                    // RTL example with the same numbers: the first child's left edge is 180, the
                    // second's 50, the third's would be -80 < 0, so it moves to row 1 at 180-300.
                    curBottom = (height + verticalSpacing) * curRow + height;
                }
                // 布局子View
                childView.layout(right, curBottom - height, right + width, curBottom);
                // 更新下一个子View布局的右边界
                curUsedWidth = right - horizontalSpacing;
            }

        }
    }

    /**
     * The width is always the spec size whatever its mode; the height is recomputed only when the
     * mode is not EXACTLY, otherwise the given height is kept.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 测量所有子View
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // 模式
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        // 传进来的高度
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        // 记录自定义容器的宽度，为默认建议宽度
        availableWidth = MeasureSpec.getSize(widthMeasureSpec);
        // 最终返回的高度
        int resultHeight = sizeHeight;
        // 考虑到自定义容器嵌套时要兼容外部容器的测量模式，真正意味着高度要进行重新计算的情况是非EXACTLY
        if (modeHeight != MeasureSpec.EXACTLY){
            // 已获得子View的数量
            int childCount = getChildCount();
            // Greedy row count with the same fit rule as onLayout: for width 300, 120-wide
            // children and spacing 10 the remaining width goes 300, 170, 40; the third child does
            // not fit in 40, so row becomes 2 and the height is 2*40 + 10 = 90, the bottom
            // onLayout gives.
            if (childCount > 0) {
                // 当前行剩余的宽度
                int usedWidth = availableWidth;
                int row = 1;
                // 遍历每一个子View，计算总行数
                for (int i = 0; i < childCount; i++) {
                    View childView = getChildAt(i);
                    int childWidth = childView.getMeasuredWidth();
                    // 判断当前行是否可以放下当前子View,无法放下，则换行， 目前换行固定用第一个子View的高度
                    if (usedWidth < childWidth) {
                        row += 1;
                        usedWidth = availableWidth;
                    }
                    // 当前行能容纳，扣除宽度
                    usedWidth -= childWidth;
                    usedWidth -= horizontalSpacing;
                }
                // 测量预计高度行数row既是总行数
                resultHeight = row * getChildAt(0).getMeasuredHeight() + verticalSpacing * (row - 1);
            }
            else {
                // With no children the height is 0.
                resultHeight = 0;
            }
        }

        setMeasuredDimension(availableWidth, resultHeight);
    }

    /**
     * 设置选中地区名称
     */
    public void setAreaSelectedName(String areaSelectedName) {
        this.areaSelectedName = areaSelectedName;
    }

    /**
     * 设置已选定的国家ID
     */
    public void setLabelSelectedId(int selectedCountryNo){
        this.selectedCountryNo = selectedCountryNo;
    }

    /**
     * 标签点击事件
     */
    public void setOnContactsClickListener(OnContactsClickListener contactsClickListener) {
        this.contactsClickListener = contactsClickListener;
    }

//////////////////////回调区//////////////
    /**
     * 点击回调
     */
    public interface OnContactsClickListener {
        /**
         * The layout passed is the label's LinearLayout that received the click.
         */
        void onContactClick(CountryListEntity.CountryListBean countryBean, LinearLayout layout);
    }
}
