/*
 * Shows a centered popup listing reward tools from a WealthRankIM, one banner page for each entry
 * in toolListInfo. createView fills each page through bindToolItem. Selecting a page calls
 * showToolInfo to refresh the shared title, round and validity text for that entry. Confirm calls
 * the given listener and then closes the popup, while cancel only closes it.
 */
package com.jalmezo.commonmodule.xdialog.common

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
import com.jalmezo.commonmodule.databinding.ItemWealthRankDialogLayoutBinding
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.WealthRankIM
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.widget.banner.BannerView
import com.jalmezo.commonmodule.widget.banner.CircleIndicator
import com.jalmezo.commonmodule.widget.banner.ViewCreator
import com.jalmezo.commonmodule.widget.banner.ViewPagerAdapter
import com.lxj.xpopup.interfaces.OnConfirmListener

class WealthRankDialog(context: Context, private val wealthRankData: WealthRankIM, private val onConfirmListener: OnConfirmListener) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_wealth_rank_layout
    }

    /**
     * The round label is hidden and the reward message replaced only when the dialog's own
     * wealthRankData has type 2, whatever the entry; a toolType other than 1 or 2 leaves the
     * message as it is.
     */
    private fun showToolInfo(im: WealthRankIM?) {
        if (im != null) {
            if (wealthRankData.type == 2) {
                findViewById<TextView>(R.id.rankRound).visibility = View.GONE
                if (im.toolType == 1) {
                    findViewById<TextView>(R.id.rewardMsg).text = Utils.getApp().getString(R.string.wealth_dialog_title_got_frame)
                } else if (im.toolType == 2) {
                    findViewById<TextView>(R.id.rewardMsg).text = Utils.getApp().getString(R.string.wealth_dialog_title_got_entrance_effect)
                }
            }

            val validHour = im.validHours
            // Integer division: 72 hours gives "3 days", 24 gives "1 day", and 30 gives "1 days"
            // because the remainder is dropped; anything under 24 uses the hours format string.
            if (validHour > 24) {
                findViewById<TextView>(R.id.validHour).text = "${validHour / 24} ${Utils.getApp().getString(R.string.label_days)}"
            } else if (validHour == 24) {
                findViewById<TextView>(R.id.validHour).text = "${validHour / 24} ${Utils.getApp().getString(R.string.label_day)}"
            } else {
                findViewById<TextView>(R.id.validHour).text = String.format(context.getString(R.string.rank_wealth_pk_valid_hours), validHour)
            }
        }
    }

    private fun bindToolItem(binding: ItemWealthRankDialogLayoutBinding, im: WealthRankIM) {
        // toolType 1 shows the current user's picture, requested resized to 300x300, under the
        // tool; toolType 2 hides it; other values leave the layout default.
        if (im.toolType == 1) {
            binding.userHead.visibility = View.VISIBLE
            ImageUtil.getInstance().loadImage(Utils.getApp(), StringUtils.getScaleImageUrl(User.get().me.userPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), binding.userHead, -1)
        } else if (im.toolType == 2) {
            binding.userHead.visibility = View.GONE
        }
        // An SVG source wins over a picture URL; when both are empty, neither view is made
        // visible.
        if (!TextUtils.isEmpty(im.toolSvg)) {
            binding.toolSvg.visibility = View.VISIBLE
            binding.toolSvg.setSource(im.toolSvg)
        } else if (!TextUtils.isEmpty(im.toolPic)) {
            binding.toolPic.visibility = View.VISIBLE
            ImageUtil.getInstance().loadImage(Utils.getApp(), StringUtils.getScaleImageUrl(im.toolPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), binding.toolPic, -1)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // With a null list the banner is never set up, but the confirm and cancel handlers below
        // are still attached.
        wealthRankData.toolListInfo?.let { toolList ->
            val viewPagerAdapter = ViewPagerAdapter(
                context,
                toolList,
                toolList.size > 1,
                object : ViewCreator<WealthRankIM> {
                    override fun createView(data: WealthRankIM, pos: Int): View {
                        val binding: ItemWealthRankDialogLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_wealth_rank_dialog_layout, null, false)
                        bindToolItem(binding, data)
                        return binding.root
                    }
                }
            )
            val bannerView = findViewById<BannerView>(R.id.bannerView)
            val indicator = findViewById<CircleIndicator>(R.id.indicator)
            indicator.setupWithViewPager(bannerView.viewPager, toolList.size)
            bannerView.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    // The modulo keeps the index inside the list, so with 3 tools position 7 maps
                    // to index 1.
                    val index = position % toolList.size
                    val im = toolList[index]
                    showToolInfo(im)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            // A single tool gets no auto-turning, no indicator and its own confirm label.
            if (toolList.size > 1) {
                bannerView.startTurning()
                findViewById<TextView>(R.id.confirm).text = Utils.getApp().getString(R.string.label_wear_theme_now)
            } else {
                indicator.visibility = View.GONE
                findViewById<TextView>(R.id.confirm).text = Utils.getApp().getString(R.string.rank_wealth_wear)
            }
            // The first entry is shown directly, without waiting for a page change, so the list
            // must not be empty here.
            showToolInfo(wealthRankData.toolListInfo[0])
            bannerView.setViewPagerAdapter(viewPagerAdapter)
        }

        findViewById<TextView>(R.id.confirm).setOnClickListener {
            // The listener runs before dismiss, while the popup is still showing.
            onConfirmListener.onConfirm()
            dismiss()
        }

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }
}
