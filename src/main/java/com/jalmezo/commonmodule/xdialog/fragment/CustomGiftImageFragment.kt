package com.jalmezo.commonmodule.xdialog.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.BaseAppFragment
import com.jalmezo.commonmodule.custom.model.TabInfo
import com.jalmezo.commonmodule.databinding.FragmentCustomGiftImageLayoutBinding
import com.jalmezo.commonmodule.util.ScreenUtils
import drawable.BackgroundDrawableFactory
import listener.CustomGiftSelectListener

/**
 * The avatar tab of the custom gift dialog: one tile per choice, showing its first avatar; the
 * first tile starts picked, and a tap on another reports (tab, index, "").
 */
class CustomGiftImageFragment : BaseAppFragment(), View.OnClickListener {

    private var binding: FragmentCustomGiftImageLayoutBinding? = null
    private var tabInfo: TabInfo? = null
    private var listener: CustomGiftSelectListener? = null
    private var selectedIndex = 0

    companion object {
        @JvmStatic
        fun newInstance(position: Int): CustomGiftImageFragment = CustomGiftImageFragment().apply {
            arguments = Bundle().apply { putInt("position", position) }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_custom_gift_image_layout

    override fun initView(rootView: View) {
        binding = DataBindingUtil.bind(rootView)
        showTabs()
    }

    fun setListener(listener: CustomGiftSelectListener?) {
        this.listener = listener
    }

    fun updateHeadList(tab: TabInfo) {
        tabInfo = tab
        showTabs()
    }

    private fun showTabs() {
        val container = binding?.container ?: return
        container.removeAllViews()
        val size = ScreenUtils.dp2px(64f)
        tabInfo?.tabList?.forEachIndexed { index, item ->
            val itemView = LayoutInflater.from(context).inflate(R.layout.itemview_custom_skin_layout, container, false)
            Glide.with(itemView).load(item.headList?.firstOrNull()).into(itemView.findViewById<ImageView>(R.id.ivSkin)!!)
            itemView.tag = index
            itemView.isSelected = index == selectedIndex
            itemView.background = BackgroundDrawableFactory.selectorDrawable(
                BackgroundDrawableFactory.skinItemBackground(), BackgroundDrawableFactory.skinItemSelectedBackground())
            itemView.setOnClickListener(this)
            container.addView(itemView, LinearLayout.LayoutParams(size, size).apply { marginEnd = ScreenUtils.dp2px(8f) })
        }
    }

    override fun onClick(v: View) {
        val index = v.tag as Int
        if (index == selectedIndex) return
        binding?.container?.children?.forEach { it.isSelected = it == v }
        selectedIndex = index
        listener?.onTabItemSelected(arguments?.getInt("position") ?: 0, index, "")
    }
}
