/*
 * Shows one gift's ranking list with paging. The route extras fill the public fields, and onCreate
 * then sets the header texts from type and rankType, builds the list and asks the view model for
 * the first page. Every request calls loadRankList with the same five arguments. The single
 * rankListData observer replaces the list when page is 1 and appends to it otherwise, then
 * advances page. Refresh, load-more, item clicks and the observer all share page, so it always
 * names the next page to request.
 */
package com.jalmezo.chat.mine.page

import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.Utils
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.ActivityReceiveGiftDetailRankBinding
import com.jalmezo.chat.mine.adapter.ReceiveGiftSingleRankListAdapter
import com.jalmezo.chat.mine.vm.ReceiveGiftRankViewModel
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.widget.recyclerview.XLinearLayoutManager
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import java.util.ArrayList

@Route(path = "/oversea/receive_gift_detail_rank")
class ReceiveGiftDetailRankActivity  : BaseAppActivity(){

    var binding:ActivityReceiveGiftDetailRankBinding?=null
    var viewModel:ReceiveGiftRankViewModel?=null
    var adapter: ReceiveGiftSingleRankListAdapter?=null
    var showCountryView = false
    var giftId :Long= 0
    var rankType = 0
    var type = 0
    /**
     * Default kept when no countryNo extra is passed.
     */
    var countryNo = 99999
    var countryPic=""
    /**
     * Next page to request, starting at 1; after the first response it is 2, so load-more asks for
     * page 2.
     */
    var page =1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_receive_gift_detail_rank)
        viewModel = ViewModelProvider(this).get(ReceiveGiftRankViewModel::class.java)
        initView()
        binding?.back?.setOnClickListener { finish() }

        // The flag appears only when the caller asks for it; otherwise the view keeps its layout
        // visibility.
        if(showCountryView) {
            binding?.ivCountryFlag?.visibility = View.VISIBLE
            ImageUtil.getInstance().loadImage(Utils.getApp(),
                StringUtils.getScaleImageUrl(countryPic, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"), binding?.ivCountryFlag, com.jalmezo.nim.R.drawable.live_nav_icon_unknow)
        }
        // A type of 0 titles the screen as a receiver ranking and any other value as a gift
        // ranking; type 1 also switches the adapter's mode.
        binding?.titleName?.text =  Utils.getApp().resources.getString(if(type==0) com.jalmezo.nim.R.string.label_receiver_rank else com.jalmezo.nim.R.string.label_gift_rank)
        // Only rankType 3 is labelled monthly; every other value reads as total.
        binding?.tvRankType?.text =  Utils.getApp().resources.getString(if(rankType==3) com.jalmezo.nim.R.string.label_monthly_rank else com.jalmezo.nim.R.string.label_total_rank)

        // Sizes the placeholder view to the status bar height so the content starts below it.
        val layoutParams = binding?.statusBar?.getLayoutParams()
        layoutParams?.height = ScreenUtils.getStatusBarHeight(Utils.getApp())
        binding?.statusBar?.setLayoutParams(layoutParams)

        val gift =  XLinearLayoutManager(context)
        binding?.rvGiftRank?.setLayoutManager(gift)
        adapter = ReceiveGiftSingleRankListAdapter(ArrayList(), type==1)
        binding?.rvGiftRank?.setAdapter(adapter)

        binding?.refreshLayout?.setOnRefreshListener(OnRefreshListener {
            // Resetting page first makes the observer clear and replace the list instead of
            // appending.
            page = 1
            viewModel?.loadRankList(page,rankType,type,giftId,countryNo)
        })
        binding?.refreshLayout?.setOnLoadMoreListener(OnLoadMoreListener {
            viewModel?.loadRankList(page,rankType,type,giftId,countryNo)
        })
        // Tapping any row reloads the list from the first page.
        adapter?.setOnItemClickListener { _, _, _ ->
            page = 1
            viewModel?.loadRankList(page,rankType,type,giftId,countryNo)
        }
        viewModel?.loadRankList(page,rankType,type,giftId,countryNo)
        viewModel?.rankListData?.observe(this, Observer { it ->
            binding?.refreshLayout?.l()
            binding?.refreshLayout?.j(true)
            // A null result skips the page increment, so the next load-more asks for the same page
            // again.
            if(null == it) return@Observer
            if (page == 1) {
                adapter?.data?.clear()
                adapter?.notifyDataSetChanged()
                it.giftInfo?.let {
                    // Lets the gift name shrink through the preset sizes of 16, 18 and 20 dp to
                    // fit.
                    binding?.tvGiftName?.setAutoSizeTextTypeUniformWithPresetSizes(intArrayOf(16,18,20), TypedValue.COMPLEX_UNIT_DIP)
                    binding?.tvGiftName?.text = it.giftName
                    binding?.tvGiftPrice?.text = StringUtils.formatString(it.giftEnergy)
                    ImageUtil.getInstance().loadImage(Utils.getApp(),
                        StringUtils.getScaleImageUrl(it.giftUrl, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), binding?.ivGiftAfter, com.jalmezo.nim.R.drawable.gift_empty_pic)
                    ImageUtil.getInstance().loadImage(Utils.getApp(),
                        StringUtils.getScaleImageUrl(it.giftUrl, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), binding?.ivGiftBefore, com.jalmezo.nim.R.drawable.gift_empty_pic)
                }

                // An empty first page leaves the list cleared.
                if (it.rankList.size>0) {
                    adapter?.setList(it.rankList)
                }
            } else {
                if (it.rankList.size>0) {
                    // New rows go after the current ones; with 20 rows shown and 20 received,
                    // positions 20 to 39 are reported as inserted.
                    val i = adapter?.data?.size?:0
                    adapter?.data?.addAll(it.rankList)
                    adapter?.notifyItemRangeInserted(i, it.rankList.size)
                }
            }
            // Runs after every non-null result, including an empty one.
            page++
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once viewModel is cleared, any later listener call does nothing through the safe calls.
        viewModel = null
    }
}
