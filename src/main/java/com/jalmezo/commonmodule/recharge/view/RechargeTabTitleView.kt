/*
 * Draws a row of recharge tabs from a list of RechargeTabEntity, each with a title, an optional
 * title color and an optional corner badge, and highlights one tab. bind stores the view model and
 * list, clears the selection and calls populateTabs. populateTabs sizes the indicator images,
 * inflates one equal-width child per tab, then selects each tab flagged tabSelectedFlag == 1. A
 * tap or that default selection goes through setItemSelectView, which shows one indicator, dims
 * the other tabs and posts the chosen entity to the view model, so bind must run before any tap
 * because mViewModel is lateinit.
 */
package com.jalmezo.commonmodule.recharge.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.ItemRechargeTabChildContentBinding
import com.jalmezo.commonmodule.databinding.ViewRechargeTabTitleBinding
import com.jalmezo.commonmodule.entity.recharge.RechargeTabEntity
import com.jalmezo.commonmodule.entity.recharge.SubscriptInfo
import com.jalmezo.commonmodule.recharge.RechargeVM
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.widget.UrlImageSpan

/**充值Tab切换
 */
class RechargeTabTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Nullable, but init always assigns it, and the layout is inflated straight into this view.
     */
    private var binding: ViewRechargeTabTitleBinding? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_recharge_tab_title, this, true
        )
    }

    lateinit var mViewModel: RechargeVM

    var source = "1"

    // 当前Tab列表
    private var tabList: List<RechargeTabEntity> = ArrayList()

    // 当前选择索引
    private var selectedIndex = -1

    fun bind(viewModel: RechargeVM, tabListEntity: List<RechargeTabEntity>) {
        mViewModel = viewModel
        this.tabList = tabListEntity
        // Clearing the selection here lets the default tab be selected even when it has the same
        // index as before the rebind.
        selectedIndex = -1
        populateTabs()
    }

    // 初始化Tab
    private fun populateTabs() {
        val tabCount = tabList.size
        // In right-to-left layouts, the start and end indicator images are flipped horizontally so
        // their shapes face the other way.
        var rtl = LanguageUtil.isNeedRtl()
        if (rtl) {
            binding?.ivSelectStart?.rotationY = 180f
            binding?.ivSelectEnd?.rotationY = 180f
        }
        // tab大于2个时候 展示中间
        binding?.ivSelectCenter?.visibility = if (tabCount > 2) INVISIBLE else GONE
        // 选中指示器布局
        binding?.ivSelectStart?.layoutParams?.let {
            // Each side indicator is one tab's share of the screen width plus 25dp. For example, a
            // 1080px screen with 3 tabs at density 3 gives 360 + 75 = 435px.
            it.width =
                ScreenUtils.getScreenWidth(Utils.getApp()) / tabCount + ScreenUtils.dp2px(25f)
        }
        binding?.ivSelectEnd?.layoutParams?.let {
            it.width =
                ScreenUtils.getScreenWidth(Utils.getApp()) / tabCount + ScreenUtils.dp2px(25f)
        }

        // Clearing the old children first keeps a rebind from adding a second set of tabs.
        binding?.llTabInfoContent?.removeAllViews()
        for (i in tabList.indices) {
            binding?.llTabInfoContent?.addView(createTabView(tabList[i], i))
        }
        // If several tabs are flagged, each one is selected in order, so the last flagged tab ends
        // up highlighted and each selection is posted to the view model.
        for (i in tabList.indices) {
            val tab = tabList[i]
            // 标记了默认选中
            if (tab.tabSelectedFlag == 1) {
                // This runs after all tabs are added, so every view exists when the alpha loop
                // reaches it.
                setItemSelectView(i)
            }
        }
    }

    // 创建Tab
    fun createTabView(entity: RechargeTabEntity, index: Int): View {
        // The view is inflated with no parent, so layout params are set here. A width of 0 with
        // weight 1 splits the row equally among the tabs.
        val inflate = LayoutInflater.from(Utils.getApp())
            .inflate(R.layout.item_recharge_tab_child_content, null, false)
        val lyParams = LinearLayout.LayoutParams(
            0, ViewGroup.LayoutParams.MATCH_PARENT
        )
        lyParams.weight = 1F
        inflate.layoutParams = lyParams

        var binding = ItemRechargeTabChildContentBinding.bind(inflate)
        binding.tvRechargeTabTitle.text = entity.tabName
        if (!TextUtils.isEmpty(entity.tabNameColor)) {
            // The color string must be in a form Color.parseColor accepts, such as "#RRGGBB", or
            // the call throws.
            binding.tvRechargeTabTitle.setTextColor(Color.parseColor(entity.tabNameColor))
        }
        entity.subscriptInfo?.let {
            bindSubscriptInfo(
                it,
                binding
            )
        } ?: kotlin.run {
            // With no subscript info, both badge views are hidden.
            binding.tvRechargeTabInfo.visibility = GONE
            binding.ivRechargeTabInfoBg.visibility = GONE
        }

        inflate.setOnClickListener {
            // The index captured here is the tab's position in tabList and among the container's
            // children.
            setItemSelectView(index)
        }
        return inflate
    }

    // 设置item选择view
    private fun setItemSelectView(index: Int) {
        // Picking the already selected tab does nothing. selectedIndex is reset by bind, so a
        // rebind with the same default tab is selected again.
        if (selectedIndex == index) return

        selectedIndex = index
        val tabSize = tabList.size
        // Only three indicator slots exist: index 0 uses start, index 1 uses center when there are
        // more than 2 tabs or end when there are exactly 2, and index 2 uses end. Any higher index
        // shows no indicator.
        binding?.ivSelectStart?.visibility = if (index == 0) VISIBLE else INVISIBLE
        binding?.ivSelectCenter?.visibility =
            if (tabSize > 2 && index == 1) VISIBLE else INVISIBLE
        binding?.ivSelectEnd?.visibility =
            if ((tabSize == 2 && index == 1) || (tabSize > 2 && index == 2)) VISIBLE else INVISIBLE
        // postValue hands the entity to observers on the main thread, so observers get it after
        // this call returns.
        mViewModel.switchRechargeTab.postValue(tabList[index])
        val tabCount: Int = binding?.llTabInfoContent?.getChildCount() ?: 0
        if (tabCount > 0) {
            // Loops over tabList, and getChildAt returns null for any missing child, which the
            // safe call skips. The selected tab is fully opaque and the others are set to 0.6
            // alpha.
            for (i in 0 until tabSize) {
                binding?.llTabInfoContent?.getChildAt(i)?.alpha = if (selectedIndex == i) 1f else 0.6f
            }
        }
    }

    fun bindSubscriptInfo(info: SubscriptInfo, binding: ItemRechargeTabChildContentBinding) {
        // 有角标图片时只展示图片
        if (!TextUtils.isEmpty(info.subscriptPic)) {
            binding!!.ivRechargeTabInfoBg.visibility = VISIBLE
            CMGlideUtils.loadImg(
                info!!.subscriptPic, binding.ivRechargeTabInfoBg, R.drawable.bg_recharge_tab
            )
            return
        }
        if (!TextUtils.isEmpty(info.backgroundUrl)) {
            binding!!.ivRechargeTabInfoBg.visibility = VISIBLE
            CMGlideUtils.loadImg(
                info!!.backgroundUrl, binding.ivRechargeTabInfoBg, R.drawable.bg_recharge_tab
            )
        } else {
            binding!!.ivRechargeTabInfoBg.visibility = GONE
        }
        if (!TextUtils.isEmpty(info.showText)) {
            binding!!.tvRechargeTabInfo.visibility = VISIBLE
            // The badge text auto-sizes to whichever of 10, 11 or 12 sp fits.
            binding.tvRechargeTabInfo.setAutoSizeTextTypeUniformWithPresetSizes(
                intArrayOf(10, 11, 12),
                TypedValue.COMPLEX_UNIT_SP
            )
            val text = info.showText
            // Only the first "[img]" is replaced by an image span from showTextPic. For "Get [img]
            // 50", the span covers characters 4 to 9.
            if (text.contains("[img]")) {
                val targetStr = "[img]"
                val spanString = SpannableString(text)
                val start = text.indexOf(targetStr)
                val end = start + targetStr.length
                if (!TextUtils.isEmpty(info.showTextPic) && start >= 0) {
                    val span: ImageSpan =
                        UrlImageSpan.newInstance(
                            Utils.getApp(),
                            info.showTextPic,
                            binding.tvRechargeTabInfo
                        )
                    spanString!!.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.tvRechargeTabInfo.setText(spanString)
                } else {
                    // Without a picture URL, every "[img]" marker is removed from the text
                    // instead.
                    binding.tvRechargeTabInfo.setText(text.replace("[img]", ""))
                }
            } else {
                binding.tvRechargeTabInfo.setText(text)
            }
        } else {
            binding!!.tvRechargeTabInfo.visibility = GONE
        }
    }
}
