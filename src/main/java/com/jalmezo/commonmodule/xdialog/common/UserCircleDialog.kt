/*
 * Shows a centred popup that pages through a list of tools in a banner, drawing each page from the
 * tool's SVG source or else its picture URL. onCreate builds the adapter, wires the dot indicator
 * to the banner's pager and starts auto-turning when there is more than one tool. Each page change
 * feeds the selected tool to setValidHour, which rewrites the shared validity and title labels.
 * The first tool's labels are set directly, and the confirm button only dismisses the popup.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.ItemDialogUserToolLayoutBinding
import com.jalmezo.commonmodule.entity.ToolInfo
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.widget.banner.BannerView
import com.jalmezo.commonmodule.widget.banner.CircleIndicator
import com.jalmezo.commonmodule.widget.banner.ViewCreator
import com.jalmezo.commonmodule.widget.banner.ViewPagerAdapter

/**
 * Lint flags custom views without the (Context, AttributeSet) constructor; this popup is only
 * built in code with a tool list.
 */
@SuppressLint("ViewConstructor")
class UserCircleDialog @JvmOverloads constructor(context: Context, tools: List<ToolInfo>?) :
    CenterPopupView(context) {
    /**
     * Copied from the constructor argument in init. It stays null when no list is passed, and
     * onCreate then skips the whole banner setup.
     */
    private var tools: List<ToolInfo>? = null

    init {
        this.tools = tools
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_user_circle_layout
    }

    override fun onCreate() {
        super.onCreate()
        if (tools != null) {
            // The third argument is true only for more than one tool, matching the branch below
            // that starts auto-turning.
            val adapter =
                ViewPagerAdapter(
                    context,
                    tools as List<ToolInfo>,
                    tools!!.size > 1,
                    object : ViewCreator<Any?> {
                        // SVG wins over the picture when both are set. When both are empty,
                        // neither show method runs and the item keeps the visibility from its
                        // layout.
                        private fun createToolView(toolInfo: ToolInfo, position: Int): View {
                            val binding =
                                DataBindingUtil.inflate<ItemDialogUserToolLayoutBinding>(
                                    LayoutInflater.from(context), R.layout.item_dialog_user_tool_layout, null,
                                    false
                                )
                            if (!TextUtils.isEmpty(toolInfo.getToolSvg())) {
                                showSvgTool(binding, toolInfo.getToolSvg())
                            } else if (!TextUtils.isEmpty(toolInfo.getToolPic())) {
                                showPicTool(binding, toolInfo.getToolPic())
                            }
                            return binding.getRoot()
                        }

                        override fun createView(data: Any?, position: Int): View {
                            return createToolView(data as ToolInfo, position)
                        }
                    })
            val viewPager = findViewById<BannerView>(R.id.bannerView)
            val indicator = findViewById<CircleIndicator>(R.id.indicator)
            // The dot count is the tool list size, not the adapter's count, so the dots track real
            // tools.
            indicator.setupWithViewPager(viewPager.viewPager, tools!!.size)
            viewPager.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Reduces the pager position to a list index, e.g. position 5 with 3 tools
                    // gives index 2, so positions past the list end still map to a tool.
                    val realPosition = position % tools!!.size
                    val toolInfo = tools!![realPosition]
                    setValidHour(toolInfo)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            if (tools!!.size > 1) {
                viewPager.startTurning()
            } else {
                indicator.visibility = GONE
            }
            // Fills the labels for the first tool before the adapter is attached, so the text is
            // there without waiting for a page change.
            val toolInfo = tools!![0]
            setValidHour(toolInfo)
            viewPager.setViewPagerAdapter(adapter)
        }
        findViewById<TextView>(R.id.confirm).setOnClickListener { view: View? -> dismiss() }
        findViewById<TextView>(R.id.confirm).text = Utils.getApp().getString(R.string.OK)
    }

    /**
     * Shares the single validHour and title views across all pages. Each call overwrites what the
     * previous selected tool wrote.
     */
    private fun setValidHour(toolInfo: ToolInfo) {
        val validHour = findViewById<TextView>(R.id.validHour)
        val title = findViewById<TextView>(R.id.title)
        val hours = toolInfo.getValidHours()
        // Integer division drops leftover hours, e.g. 50 hours shows "2" with the plural days
        // label. Exactly 24 shows "1" with the singular label. Anything lower, including 0, goes
        // through the hours format string.
        if (toolInfo.getValidHours() > 24) {
            validHour.text =
                (hours / 24).toString() + " " + Utils.getApp().getString(R.string.label_days)
        } else if (toolInfo.getValidHours() == 24) {
            validHour.text =
                (hours / 24).toString() + " " + Utils.getApp().getString(R.string.label_day)
        } else {
            validHour.text =
                String.format(Utils.getApp().getString(R.string.rank_wealth_pk_valid_hours), hours)
        }
        // Only types 1 and 2 set a title. Any other type leaves whatever title was last shown.
        if (toolInfo.getToolType() == 1) {
            title.text = Utils.getApp().getString(R.string.rank_wealth_dialog_title)
        } else if (toolInfo.getToolType() == 2) {
            title.text = Utils.getApp().getString(R.string.label_entrance_effect)
        }
    }

    fun showPicTool(binding: ItemDialogUserToolLayoutBinding, toolPic: String?) {
        binding.toolPic.visibility = VISIBLE
        binding.toolSvg.visibility = GONE
        // The URL gets resize and quality parameters through StringUtils before loading, and the
        // image is loaded with the application context.
        ImageUtil.getInstance().loadImage(
            Utils.getApp(),
            StringUtils.getScaleImageUrl(toolPic, "x-oss-process=image/resize,m_lfit,w_200,h_200/quality,q_100"),
            binding.toolPic, -1
        )
    }

    fun showSvgTool(binding: ItemDialogUserToolLayoutBinding, toolSvg: String?) {
        binding.toolSvg.visibility = VISIBLE
        binding.toolPic.visibility = GONE
        // A null source is passed on as an empty string.
        binding.toolSvg.setSource(toolSvg ?: "")
    }
}
