package com.jalmezo.commonmodule.xdialog.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.BaseAppFragment
import com.jalmezo.commonmodule.custom.model.TabInfo
import com.jalmezo.commonmodule.databinding.FragmentCustomGiftSignLayoutBinding
import com.jalmezo.commonmodule.util.ScreenUtils
import drawable.BackgroundDrawableFactory
import listener.CustomGiftSelectListener

/**
 * The sign tab of the custom gift dialog: one tile per preset sign; the third tile is the user's
 * own sign, and a tap on it asks for the text (onCustomSignClick) before it is reported picked.
 */
class CustomGiftSignFragment : BaseAppFragment(), View.OnClickListener {

    private var binding: FragmentCustomGiftSignLayoutBinding? = null
    private var tabInfo: TabInfo? = null
    private var listener: CustomGiftSelectListener? = null
    private var selectedIndex = 0
    private var customSign = ""

    companion object {
        private const val CUSTOM_INDEX = 2

        @JvmStatic
        fun newInstance(position: Int): CustomGiftSignFragment = CustomGiftSignFragment().apply {
            arguments = Bundle().apply { putInt("position", position) }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_custom_gift_sign_layout

    override fun initView(rootView: View) {
        binding = DataBindingUtil.bind(rootView)
        showTabs()
    }

    fun setListener(listener: CustomGiftSelectListener?) {
        this.listener = listener
    }

    fun updateSignList(tab: TabInfo) {
        tabInfo = tab
        showTabs()
    }

    /** The typed sign: shown on the custom tile, which becomes the picked one. */
    fun updateCustomSign(sign: String) {
        customSign = sign
        select(CUSTOM_INDEX)
        showTabs()
    }

    private fun showTabs() {
        val container = binding?.container ?: return
        container.removeAllViews()
        tabInfo?.tabList?.forEachIndexed { index, item ->
            val tile = TextView(context).apply {
                text = if (index == CUSTOM_INDEX && customSign.isNotEmpty()) customSign else item.signValue
                gravity = Gravity.CENTER
                setTextColor(0xFFFFFFFF.toInt())
                tag = index
                isSelected = index == selectedIndex
                background = BackgroundDrawableFactory.selectorDrawable(
                    BackgroundDrawableFactory.skinItemBackground(), BackgroundDrawableFactory.skinItemSelectedBackground())
                setOnClickListener(this@CustomGiftSignFragment)
            }
            container.addView(tile, LinearLayout.LayoutParams(0, ScreenUtils.dp2px(48f), 1f).apply { marginEnd = ScreenUtils.dp2px(8f) })
        }
    }

    override fun onClick(v: View) {
        val index = v.tag as Int
        if (index == CUSTOM_INDEX) {
            listener?.onCustomSignClick(customSign)
            return
        }
        if (index == selectedIndex) return
        select(index)
    }

    private fun select(index: Int) {
        selectedIndex = index
        binding?.container?.children?.forEach { it.isSelected = it.tag == index }
        listener?.onTabItemSelected(arguments?.getInt("position") ?: 1, index, if (index == CUSTOM_INDEX) customSign else "")
    }
}
