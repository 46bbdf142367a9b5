/*
 * Shows a row of skin items from a TabInfo's tabList inside the binding's container, each a third
 * of the screen width less 56dp, and reports taps to a CustomGiftSelectListener. initView works
 * out the item size; loadTabs, run from initData and setTabInfo, inflates one view per entry,
 * loads its image and tags it with its index. onClick reads that tag back, moves the selected
 * state to the tapped view and forwards the index.
 */
package com.jalmezo.commonmodule.xdialog.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.view.children
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.BaseAppFragment
import com.jalmezo.commonmodule.custom.model.TabInfo
import com.jalmezo.commonmodule.databinding.FragmentCustomSkinLayoutBinding
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil

import listener.CustomGiftSelectListener

import drawable.BackgroundDrawableFactory


class CustomSkinFragment : BaseAppFragment(), View.OnClickListener {

    private var binding: FragmentCustomSkinLayoutBinding? = null
    private var tabInfo: TabInfo? = null
    /**
     * Set in initView and read by loadTabs for every item's LayoutParams, so items built before
     * initView runs get a zero size.
     */
    private var itemWidth = 0
    private var itemHeight = 0
    private var listener: CustomGiftSelectListener? = null
    private var selectedIndex = -1

    companion object {
        fun create(position: Int): CustomSkinFragment {
            val tabSkinFragment = CustomSkinFragment()
            return tabSkinFragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_custom_skin_layout
    }

    override fun initData() {
        super.initData()
        loadTabs()
    }

    override fun initView(rootView: View) {
        binding = DataBindingUtil.bind(rootView)
        // Three items per row; the height keeps a 106:116 width-to-height ratio
        val containerWidth = ScreenUtils.getScreenWidth(Utils.getApp()) - ScreenUtils.dp2px(
            Utils.getApp(),
            56f
        )
        // E.g. a 1080px screen at density 3: 1080 - 168 = 912, so itemWidth is 304 and itemHeight
        // is 304 * 116 / 106 = 332 after truncation.
        itemWidth = containerWidth / 3
        itemHeight = (itemWidth * 116f / 106).toInt()
    }

    override fun onClick(v: View) {
        val index = v.tag as Int
        // loadTabs draws item 0 as selected while selectedIndex is still -1, so a first tap on
        // item 0 still reaches the listener.
        if(selectedIndex == index) return
        // Every child is cleared before the tapped one is marked, so only one item shows as
        // selected.
        binding?.container?.children?.forEach {
            it.isSelected = false
        }
        v.isSelected = true
        selectedIndex = index
        listener?.onTabItemSelected(2, index, "")
    }

    fun setTabInfo(tab: TabInfo) {
        tabInfo = tab
        loadTabs()
    }

    private fun loadTabs() {
        // Does nothing while tabInfo or its tabList is null; each entry's position becomes the
        // view tag that onClick reads back.
        tabInfo?.tabList?.forEachIndexed { index, tab ->
            val itemView = LayoutInflater.from(context).inflate(R.layout.itemview_custom_skin_layout, null)
            val layoutParams = LinearLayout.LayoutParams(itemWidth, itemHeight)
            layoutParams.marginStart = ScreenUtils.dp2px(Utils.getApp(), 5f)
            layoutParams.marginEnd = ScreenUtils.dp2px(Utils.getApp(), 5f)
            ImageUtil.getInstance().loadImage(Utils.getApp(), StringUtils.getScaleImageUrl(tab.showSkin, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), itemView.findViewById<ImageView>(
                R.id.ivSkin))
            itemView.tag = index
            itemView.isSelected = index == 0
            itemView.background =
                BackgroundDrawableFactory.selectorDrawable(BackgroundDrawableFactory.skinItemBackground(), BackgroundDrawableFactory.skinItemSelectedBackground())
            binding?.container?.addView(itemView, layoutParams)
            itemView.setOnClickListener(this)
        }
    }

    fun setListener(listener: CustomGiftSelectListener?) {
        this.listener = listener
    }
}
