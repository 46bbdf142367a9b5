/*
 * A bottom popup that pages through race reward records, with two tabs: everyone's history and the
 * user's own history. onCreate binds the layout, wires the listeners and loads the first page.
 * Pull-to-refresh, load-more and tab switches all go through requestData. It fetches one page on
 * an IO scope and applies the result on Main. The loading flag, the page counter and the held job
 * decide whether a new request is dropped, replaces the current one, or advances the page, and
 * dismissing the popup cancels the whole scope.
 */
package com.caltaro.module_games.toprace.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.caltaro.games.R
import com.caltaro.games.databinding.DialogRace3dHistoryBinding
import com.caltaro.module_games.toprace.adapter.CarHistoryAdapter
import com.caltaro.module_games.toprace.entity.Race3DGameRewardRecordBean
import com.lxj.xpopup.core.BottomPopupView
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.widget.recyclerview.XLinearLayoutManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import q2.DiamondPacketReporter

class Race3DCarHistoryDialog(context: Context) : BottomPopupView(context) {
    private var binding: DialogRace3dHistoryBinding? = null

    /**
     * Written on Main when a request ends and read from the listeners, so every thread
     * must see the latest value.
     */
    @Volatile
    private var loading = false
    /**
     * Selects which repository call requestData makes; the tab listeners set it before they
     * trigger a refresh.
     */
    private var myHistory = false
    private val mRepo by lazy { DiamondPacketReporter.getInstance() }
    /**
     * This list is shared with the adapter by reference. A refresh clears it, and results are
     * appended to it on Main before the adapter is notified.
     */
    private val mData = ArrayList<Race3DGameRewardRecordBean>()
    private val mAdapter by lazy { CarHistoryAdapter(mData) }
    /**
     * SupervisorJob keeps one failed request from cancelling the scope, so later requests can
     * still launch. Once onDismiss cancels the scope, it cannot run new work.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val pageSize = 20
    /**
     * One-based page number: a refresh resets it to 1, a load-more increments it before the
     * request, and a failed load-more decrements it again.
     */
    private var page = 1
    /**
     * Kept so that a refresh can cancel the request it supersedes.
     */
    private var requestJob: Job? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_race_3d_history
    }

    private fun initView() {
        binding = DataBindingUtil.bind(popupImplView)
        binding?.apply {
            recyclerView.layoutManager = XLinearLayoutManager(context)
            recyclerView.adapter = mAdapter
            // The popup starts on the all-history tab, matching the default of false for
            // myHistory.
            tvHistory.isSelected = true
            ivHistory.visibility = View.VISIBLE
        }
    }

    fun bindListener() {
        binding?.apply {
            ivBack.setOnClickListener { dismiss() }
            refreshLayout.setOnRefreshListener {
                requestData(true)
            }

            refreshLayout.setOnLoadMoreListener {
                requestData(false)
            }

            tvHistory.setOnClickListener {
                // Tapping the tab that is already selected returns early, so the list is not
                // reloaded.
                if (tvHistory.isSelected) {
                    return@setOnClickListener
                }
                tvHistory.isSelected = true
                tvMyHistory.isSelected = false
                ivHistory.visibility = View.VISIBLE
                ivMyHistory.visibility = View.GONE
                page = 1
                // This must be set before requestData(true) runs, because the launched coroutine
                // reads it to choose the call.
                myHistory = false
                requestData(true)
            }

            tvMyHistory.setOnClickListener {
                if (tvMyHistory.isSelected) {
                    return@setOnClickListener
                }
                tvMyHistory.isSelected = true
                tvHistory.isSelected = false
                ivHistory.visibility = View.GONE
                ivMyHistory.visibility = View.VISIBLE
                page = 1
                myHistory = true
                requestData(true)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        initView()
        bindListener()
        requestData(true)
    }

    override fun onDismiss() {
        // Cancelling the scope stops any request in flight, so its Main block never updates the
        // views after dismissal.
        scope.cancel()
        super.onDismiss()
    }

    fun requestData(refresh: Boolean) {
        // A load-more that arrives while a request is in flight is dropped rather than queued; a
        // refresh cancels the request in flight and starts over.
        if (loading) {
            if (!refresh) {
                return
            }
            requestJob?.cancel()
        }
        loading = true
        if (refresh) {
            page = 1
            mData.clear()
            mAdapter.notifyDataSetChanged()
            binding?.refreshLayout?.setEnableLoadMore(true)
        } else {
            // Example: after page 1 has loaded, a load-more fetches page 2; if that request fails,
            // page drops back to 1, so the next attempt asks for page 2 again.
            page++
        }
        requestJob = scope.launch {
            try {
                val flow = if (myHistory) {
                    mRepo.getMyRewardRecords(pageSize, page)
                } else {
                    mRepo.getRewardRecords(pageSize, page)
                }
                // The refresh layout, mData and the adapter are only changed on Main.
                withContext(Dispatchers.Main) {
                    binding?.refreshLayout?.finishRefresh()
                    binding?.refreshLayout?.finishLoadMore()
                    loading = false
                    // A short page means there is nothing more to load
                    if (flow.isEmpty() || flow.size < pageSize) {
                        binding?.refreshLayout?.setEnableLoadMore(false)
                    }

                    mData.addAll(flow)
                    mAdapter.notifyDataSetChanged()
                }
            } catch (e: CancellationException) {
                // Rethrowing lets a job cancelled by a newer refresh or by dismissal end quietly,
                // without resetting loading, which the newer request has already set to true.
                throw e
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    binding?.refreshLayout?.finishRefresh()
                    binding?.refreshLayout?.finishLoadMore()
                    if (!refresh) {
                        page--
                    }
                    loading = false
                }
                // The error is logged and shown only after the refresh state and page counter have
                // been restored.
                LogUtils.e(e)
                ErrorInfo(e).show()
            }
        }
    }
}
