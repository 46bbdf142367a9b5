/*
 * Shows a paged win-ranking list in a bottom sheet, fetching 50 entries per page. Pull-to-refresh
 * resets to page 1 and clears the list, and load-more requests the next page. The isLoading flag
 * drops any request made while another is in flight. Results are appended to the shared mData list
 * on the main thread. A failed load-more rolls the page number back so it can be retried.
 */
package com.caltaro.module_games.toprace.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.caltaro.games.R
import com.caltaro.games.databinding.DialogRace3dWonRankBinding
import com.caltaro.module_games.toprace.adapter.CarWinRankAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.widget.recyclerview.XLinearLayoutManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.DiamondPacketReporter

class Race3DUserWonBottomDialog(
    context: Context,
    val bizCode: String
) : BottomPopupView(context) {

    private val mRepo by lazy {
        DiamondPacketReporter.getInstance()
    }
    /**
     * The adapter holds this same list. It is changed in place and followed by
     * notifyDataSetChanged.
     */
    private val mData = arrayListOf<Any>()
    private val mAdapter by lazy {
        CarWinRankAdapter(mData)
    }
    /**
     * Uses the Main dispatcher, so the catch block can touch views directly.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val pageSize = 50
    /**
     * Stays 0 until the first refresh sets it to 1, so pages count from 1.
     */
    private var page = 0
    /**
     * Set before launching and cleared on both success and failure. A refresh or load-more that
     * arrives while it is true is ignored.
     */
    @Volatile
    private var isLoading = false

    private var binding: DialogRace3dWonRankBinding? = null

    override fun getImplLayoutId() = R.layout.dialog_race_3d_won_rank

    override fun onCreate() {
        super.onCreate()
        initView()
        bindListener()
        // The first load is treated as a refresh, which requests page 1.
        requestData(true)
    }

    private fun bindListener() {
        binding?.apply {
            ivBack.setOnClickListener { dismiss() }

            refreshLayout.setOnRefreshListener { requestData(true) }
            refreshLayout.setOnLoadMoreListener { requestData(false) }
        }
    }

    private fun initView() {
        binding = DataBindingUtil.bind(popupImplView)
        binding?.apply {
            recyclerView.layoutManager = XLinearLayoutManager(context)
            recyclerView.adapter = mAdapter
        }
    }

    private fun requestData(isRefresh: Boolean) {
        if (isLoading) {
            return
        }
        isLoading = true

        if (isRefresh) {
            page = 1
            // The list is emptied right away, before the response arrives. It also passes true to
            // refreshLayout.I.
            mData.clear()
            mAdapter.notifyDataSetChanged()
            binding?.refreshLayout?.I(true)
        } else {
            // After a refresh page is 1, so two load-mores request pages 2 and 3.
            page++
        }

        scope.launch {
            try {
                val bean = mRepo.getGameRankList(
                    pageSize,
                    page
                )

                withContext(Dispatchers.Main){
                    binding?.refreshLayout?.finishRefresh()
                    binding?.refreshLayout?.finishLoadMore()

                    isLoading = false
                    // A short page counts as the last one. For example, 37 entries is fewer than
                    // 50, so false is passed to refreshLayout.I.
                    if (bean.rankList.isEmpty() || bean.rankList.size < pageSize) {
                        binding?.refreshLayout?.I(false)
                    }

                    // Appends rather than replaces, because a refresh already cleared mData.
                    mData.addAll(bean.rankList)
                    mAdapter.notifyDataSetChanged()
                }
            }catch (e: Exception){
                // Cleared before the cancellation rethrow so the flag is never left set.
                isLoading = false
                if (e is CancellationException) throw e
                // If page 3 fails, page returns to 2 and the next load-more asks for 3 again.
                if (!isRefresh) page--
                binding?.refreshLayout?.finishRefresh()
                binding?.refreshLayout?.finishLoadMore()
                LogUtils.e(e)
                ErrorInfo(e).show()
            }
        }
    }

    override fun onDismiss() {
        // Cancelling drops any in-flight request, and its catch block resets isLoading.
        scope.cancel()
        super.onDismiss()
    }

}
