/*
 * Shows a paged offer list for one tab, where tab 0 is treated as the all-offers source and any
 * other index as my-offers. Pull-to-refresh resets pageIndex to 1 and load-more increments it.
 * getOffers then asks EasyAdsSdk for that page; on success the page replaces the list when it is
 * page 1 and is appended otherwise. pageIndex is shared by the gestures, onResume and both
 * callbacks, and onFailed steps it back after a failed later page. The optional host listener
 * receives the undone task count, the guide position and requests to show or hide the claim guide.
 * The fragment also asks the host whether its guides are showing.
 */
package com.welrevan.easyads

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.welrevan.easyads.adapter.TopOfferListAdapter
import com.welrevan.easyads.base.BaseFrameFragment
import com.welrevan.easyads.constant.Constants
import com.welrevan.easyads.databinding.EasyadsFragmentEasyAdsListBinding
import com.welrevan.easyads.entity.OffersEntity
import com.welrevan.easyads.http.IHttpCallback
import com.welrevan.easyads.http.bean.BaseResponse
import com.welrevan.easyads.utils.SizeUtils

/**
 * newInstance writes this key and onCreate reads it back.
 */
private const val ARG_PARAM_TAB = "tabIndex"

class EasyAdsListFragment: BaseFrameFragment<EasyadsFragmentEasyAdsListBinding>() {

    private lateinit var adapter: TopOfferListAdapter

    private var tabIndex = 0
    /**
     * Pages are 1-based. Refresh and onResume set this to 1, load-more increments it, and onFailed
     * can decrement it.
     */
    private var pageIndex = 1
    private lateinit var emptyView: View
    private lateinit var taskLimitView: View
    /**
     * Every use is null-checked, so the fragment runs without a host listener and only skips the
     * callbacks.
     */
    var listener: OnListRequestListener? = null
    /**
     * The first-guide check is made only on the first successful response this instance receives.
     */
    private var showedGuide = false

    override fun getLayoutResId(): Int {
        return R.layout.easyads_fragment_easy_ads_list
    }

    /**
     * Setup happens in onViewCreated instead.
     */
    override fun initView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            tabIndex = it.getInt(ARG_PARAM_TAB, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // The first page is reloaded only while the host reports its claim guide as showing; with
        // no listener nothing is reloaded.
        listener?.run {
            if (listener!!.isClaimGuideShowing()) {
                pageIndex = 1
                getOffers()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // pull to refresh: reload the first page
        mBinding.refreshLayout.setOnRefreshListener {
            pageIndex = 1
            getOffers()
        }
        // load more: request the next page
        mBinding.refreshLayout.setOnLoadMoreListener {
            pageIndex++
            getOffers()
        }

        val layoutManager = LinearLayoutManager(context)
        adapter = TopOfferListAdapter(requireContext())
        mBinding.rvList.layoutManager = layoutManager
        mBinding.rvList.adapter = adapter
        adapter.setTabIndex(tabIndex)
        // Opens the detail screen with the tapped offer's id and channel, adds needGuide only
        // while the host's guide is showing, then tells the host after the activity is started.
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            val item = baseQuickAdapter.data[i]
            val offer = item as OffersEntity.Offer
            val intent = Intent(getActivity(), TopOffersDetailActivity::class.java)
            intent.putExtra("offerId", offer.offerId)
            intent.putExtra("channel", offer.channel)
            // Tab 0 maps to source_All_Offer and any other tab to source_My_Offer.
            intent.putExtra("offerDetailSource", if (tabIndex == 0) Constants.OfferDetailSource.source_All_Offer else Constants.OfferDetailSource.source_My_Offer)
            listener?.run {
                if (listener!!.isGuideShowing()) {
                    intent.putExtra("needGuide", true)
                }
            }
            startActivity(intent)
            listener?.onGotoDetail()
        }
        // Both views are inflated once without a parent and reused. The plain empty view is the
        // default, and the task-limit view replaces it when the day limit is hit.
        emptyView = LayoutInflater.from(context).inflate(R.layout.easyads_layout_common_empty, null)
        taskLimitView = LayoutInflater.from(context).inflate(R.layout.easyads_layout_task_limited, null)
        // The first load runs here, after the adapter exists, because the success callback writes
        // to the adapter.
        getOffers()
    }

    private fun getOffers() {
        // The page is captured so onFailed can check that pageIndex still points at this request.
        // For example, if load-more raises it to 3 and the request fails, 3 equals 3 and it drops
        // to 2, so the next load-more asks for 3 again.
        val requestedPage = pageIndex
        EasyAdsSdk.getInstance().getOffers(tabIndex, pageIndex, callback = object : IHttpCallback<BaseResponse<OffersEntity>> {
            override fun onSuccess(response: BaseResponse<OffersEntity>?) {
                // Both indicators are stopped whichever gesture started the request.
                mBinding.refreshLayout.finishLoadMore()
                mBinding.refreshLayout.finishRefresh()
                activity?.runOnUiThread {
                    try {
                        val respData = response?.data as OffersEntity?
                        listener?.onComplete(respData?.undoneTaskCount ?: 0)
                        // The default empty view is set first, so the task-limit branch below can
                        // override it.
                        adapter.setEmptyView(emptyView)
                        response?.run {
                            response.data?.let { data ->
                                if (pageIndex == 1) {
                                    adapter.setNewData(data.offers)
                                } else {
                                    adapter.addData(data.offers)
                                }
                                if (tabIndex == 0) {
                                    // On tab 0 a download day limit status of 1 empties the list
                                    // and shows the task-limit view instead of the plain empty
                                    // view.
                                    if (data.downloadDayLimitStatus == 1) {
                                        adapter.setEmptyView(taskLimitView)
                                        adapter.data.clear()
                                    }
                                }
                                if (!showedGuide) {
                                    // The flag is set even when no guide is shown, so later pages
                                    // and refreshes never show the first guide.
                                    showedGuide = true
                                    if (tabIndex == 0 && data.showFirstGuide) {
                                        showMaskGuide()
                                    }
                                }

                                // The claim guide is requested only when the flag is set and a
                                // guide offer id is present; otherwise the host is told to hide it
                                // with an empty id and channel 0.
                                if (data.showNoticeGuide && !TextUtils.isEmpty(data.guideOfferId)) {
                                    listener?.onShowClaimGuide(true, data.guideOfferId, data.guideChannel)
                                } else {
                                    listener?.onShowClaimGuide(false, "", 0)
                                }
                            }
                        }
                    } catch (e: Exception) {

                    }
                }
            }

            override fun onFailed(error: BaseResponse<*>) {
                activity?.runOnUiThread {
                    // A failed later page is requested again on the next load more.
                    if (requestedPage > 1 && pageIndex == requestedPage) {
                        pageIndex--
                    }
                    mBinding.refreshLayout.finishLoadMore()
                    mBinding.refreshLayout.finishRefresh()
                }
            }

        })
    }
    private fun showMaskGuide() {
        // The list gets 300 ms before its first visible row is measured. If no row exists yet, the
        // host is not told anything.
        Handler(Looper.getMainLooper()).postDelayed( {

            val view = mBinding.rvList.getChildAt(0)
            if (view != null) {
                val location = IntArray(2)
                view.getLocationInWindow(location)
                // The reported y is the row's window top plus 6 dp, and the height is the row's
                // full height.
                listener?.onAdjustGuideLocation(location[1] + SizeUtils.dp2px(6f), view.height)
            }
        }, 300L)
    }

    /**
     * Returns diamondLayout from the first visible row, or null when the list has no row or that
     * row has no such view.
     */
    fun getDiamondLayout(): View? {
        mBinding.rvList.let {
            val view = it.getChildAt(0)
            view?.let {
                return view.findViewById(R.id.diamondLayout)
            }
            return null
        }
    }

    companion object {

        /**
         * This lets Java callers use EasyAdsListFragment.newInstance without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(tabIndex: Int) =
            EasyAdsListFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM_TAB, tabIndex)
                }
            }

    }

    /**
     * These are the callbacks the host implements. isGuideShowing and isClaimGuideShowing are
     * queries, while the others report events or the guide position.
     */
    interface OnListRequestListener {
        fun onComplete(taskCount: Int)
        fun onAdjustGuideLocation(yLoc: Int, height: Int)
        fun isGuideShowing(): Boolean
        fun isClaimGuideShowing(): Boolean
        fun onShowClaimGuide(show: Boolean, offerId: String, channel: Int)
        fun onGotoDetail()
    }
}
