/*
 * Shows a paged list of female live entries, filtered by a country and a language chosen in a top
 * select view. Each selection stores both filters, scrolls to the top and requests page 1.
 * Pull-to-refresh and load-more go through loadData, which keeps the page number and cancels any
 * request still in flight. showData reads that same page field to decide whether to replace or
 * extend the adapter data.
 */
package com.jalmezo.chat.recommend.female

import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.CollectionUtils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.FragmentLiveListWithSelectFemaleLayoutBinding
import com.jalmezo.commonmodule.entity.CountryInfoEntity
import com.jalmezo.commonmodule.entity.FemaleLiveListEntity
import com.jalmezo.chat.entity.LanguageEntity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import io.reactivex.disposables.Disposable
class LiveFemaleExploreFragment : LiveListFemaleBaseFragment() {
    private var binding: FragmentLiveListWithSelectFemaleLayoutBinding? = null
    private var disposable: Disposable? = null
    /**
     * Page of the last request; 1 means the next result replaces the list rather than extending
     * it.
     */
    private var page: Int = 1
    private var countryInfo: CountryInfoEntity? = null
    private var languageInfo: LanguageEntity? = null

    override fun getLayoutId(): Int = R.layout.fragment_live_list_with_select_female_layout

    override fun initView(rootView: View) {
        binding = DataBindingUtil.bind(rootView)
        setupViews()
    }

    private fun setupViews() {
        binding?.apply {
            initLoadingView(refreshLayout, loadingView)
            initRecyclerView(recyclerView)
        }
    }

    override fun reload() {
        binding?.loadingView?.showLoading()
        binding?.topSelectView
            ?.setup(this, 3) { mergeData ->
                countryInfo = mergeData.data1
                languageInfo = mergeData.data2
                currentRecyclerView?.scrollToPosition(0)
                loadData(true)
            }
    }

    private fun loadData(isRefresh: Boolean) {
        // Cancelling the previous request keeps a slower, older response from reaching showData
        // after page has changed.
        disposable?.dispose()
        // Example: after two load-mores page is 3; a refresh or a new filter selection sets it
        // back to 1.
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        // With nothing selected yet, the request falls back to country 0 and an empty language
        // number.
        val countryId = countryInfo?.countryNo ?: 0
        val languageNo = languageInfo?.languageNo ?: ""
        disposable =
            currentViewModel
                ?.getFemaleExploreList(
                    page,
                    12,
                    countryId,
                    languageNo,
                    onResult = { showData(it.toMutableList()) },
                )
        currentCompositeDisposable?.add(disposable!!)
    }

    private fun showData(data: List<FemaleLiveListEntity>) {
        binding?.apply {
            markLoaded()
            // Both are finished whichever gesture started the request, since showData does not
            // know which one did.
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
            // An empty later page changes neither the list nor the loading view, so items already
            // loaded stay; only an empty first page clears the list and shows the empty view.
            if (CollectionUtils.isNotEmpty(data)) {
                loadingView.hideLoading()
                loadingView.hideEmptyView()
                if (page == 1) {
                    currentAdapter?.replaceData(data)
                } else {
                    currentAdapter?.appendData(data.toMutableList())
                }
            } else {
                if (page == 1) {
                    currentAdapter?.replaceData(mutableListOf())
                    loadingView.hideLoading()
                    loadingView.showEmptyView()
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    override fun scrollToTop() {
        binding?.recyclerView?.scrollToPosition(0)
        binding?.refreshLayout?.autoRefresh()
    }

    override fun createAdapter() = NewFemaleLiveListAdapter(mutableListOf(), displayMode = 2)
}
