/*
 * Shows a bottom popup for browsing and searching animated GIFs in a two-column staggered grid.
 * initView wires pull-to-refresh, load-more and the search button to loadMotions, which tracks the
 * current page and lastQuery. It finishes with autoRefresh, so the first load uses the empty query
 * and fetches trending results. Each response either replaces the list (page 0) or is appended to
 * it. Tapping an item hands its downsized image to onSendMotionGraphListener, hides the keyboard
 * and dismisses the popup. The in-flight request is disposed when the view detaches.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.InputMethodUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.xdialog.BottomPopupViewEdge
import com.jalmezo.commonmodule.xdialog.common.adapter.GiphyMotionListItemAdapter
import com.jalmezo.commonmodule.xdialog.common.entity.Data
import com.jalmezo.commonmodule.xdialog.common.entity.Downsized
import com.jalmezo.commonmodule.xdialog.common.entity.GiphyMotionEntity
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import java.net.URLEncoder

import rxhttp.wrapper.param.RxHttp

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class MotionGraphDialog(
    mContext: Context,
    private val mScene: String,
    var onSendMotionGraphListener: ((motion: Downsized) -> Unit)
) :
    BottomPopupViewEdge(mContext) {


    override fun getMaxHeight(): Int {
        // The cap is half the screen height plus 246dp. For example, a 2000px screen at density 3
        // gives 1000 + 738 = 1738px.
        return ScreenUtils.getScreenHeight(context) / 2 + ScreenUtils.dp2px(Utils.getApp(), 246f)
    }

    override fun getImplLayoutId(): Int = R.layout.motion_graph_dialog

    lateinit var refreshLayout: SmartRefreshLayout
    lateinit var recyclerMotion: RecyclerView
    lateinit var llEmpty: LinearLayout
    lateinit var loadLayout: ConstraintLayout
    private val motionList = mutableListOf<Data>()
    lateinit var mAdapter: GiphyMotionListItemAdapter
    lateinit var mEtSearchId: EditText
    lateinit var ivSearch: ImageView

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {

        refreshLayout = findViewById(R.id.refreshLayout)
        recyclerMotion = findViewById(R.id.recycler_motion)
        llEmpty = findViewById(R.id.ll_empty)
        loadLayout = findViewById(R.id.load_layout)
        // Refresh restarts from the first page of whatever query was last searched.
        refreshLayout.setOnRefreshListener {
            page = 0
            loadMotions(lastQuery, 0)
        }
        // The page number advances before the request is sent and steps back if the request
        // fails.
        refreshLayout.setOnLoadMoreListener {
            page++
            loadMotions(lastQuery, page)
        }
        recyclerMotion.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mAdapter = GiphyMotionListItemAdapter(motionList, context)
        recyclerMotion.adapter = mAdapter
        // The item is cast to Data, and only its downsized image variant is sent.
        mAdapter.setOnItemClickListener { viewGroup, v, data, position ->
            onSendMotionGraphListener((data as Data).images.downsized)
            InputMethodUtil.hideKeyboard(mEtSearchId)
            dismiss()
        }
        mEtSearchId = findViewById(R.id.et_search_id)
        mEtSearchId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The search icon is enabled and shown violet only while the field has text.
                ivSearch.isEnabled = s.isNullOrEmpty().not()
                ivSearch.setImageResource(
                    if (s.isNullOrEmpty().not()) R.drawable.ic_search_windows_violet else R.drawable.ic_search_windows_grey
                )
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
        ivSearch = findViewById(R.id.iv_search)
        ivSearch.setOnClickListener {
            // trim with `it <= ' '` strips spaces and all control characters from both ends.
            val searchId = mEtSearchId.text.toString().trim { it <= ' ' }
            // Repeating the current query does nothing. A new query resets paging, and lastQuery
            // is updated only after the request has been started.
            if (lastQuery != searchId) {
                page = 0
                loadMotions(searchId, 0)
                lastQuery = searchId
            }
        }
        refreshLayout.autoRefresh()

    }

    /**
     * page is the index of the last requested page. lastQuery is reused by refresh and load-more.
     */
    private var page = 0
    private var lastQuery = ""
    /**
     * Holds only the most recent request, so only that one is disposed on detach.
     */
    private var motionDisposable: Disposable? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        motionDisposable?.dispose()
    }
    fun loadMotions(q: String,pageNumber: Int) {
        // The overlay stays visible until either the success handler or the error handler hides
        // it.
        loadLayout.visibility = View.VISIBLE
        // An empty query uses the trending endpoint, and any text uses the search endpoint.
        val url = if(q.isNullOrEmpty().not()){
            "https://api.giphy.com/v1/gifs/search"
        }else{
            "https://api.giphy.com/v1/gifs/trending"
        }
        // Pages hold 15 items, so the offset is pageNumber × 15. Page 2 asks for offset 30, which
        // is items 31–45. Decoding is off, so the raw JSON string reaches the main thread and is
        // parsed there with Gson.
        motionDisposable = RxHttp
            .get("${url}?api_key=YOUR_GIPHY_API_KEY&offset=${pageNumber*15}&limit=15&q=${URLEncoder.encode(q, "UTF-8")}")
            .setDecoderEnabled(false)
            .setAssemblyEnabled(false)
            .toObservableString()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it: String ->

                val giphyMotionEntity =
                    GsonUtils.fromJson(it, GiphyMotionEntity::class.java)
                loadLayout.visibility = View.GONE
                // On the first page, a non-empty result replaces the adapter data. An empty one
                // hides the list and shows the empty view instead.
                if(pageNumber==0){
                    if (!(giphyMotionEntity as GiphyMotionEntity).data.isNullOrEmpty()) {
                        llEmpty.visibility = View.GONE
                        refreshLayout.visibility = View.VISIBLE
                        refreshLayout.finishRefresh()
                        mAdapter.data.clear()
                        mAdapter.data.addAll((giphyMotionEntity as GiphyMotionEntity).data)
                        mAdapter.notifyDataSetChanged()
                    } else {
                        llEmpty.visibility = View.VISIBLE
                        refreshLayout.visibility = View.GONE
                        refreshLayout.finishRefresh()
                    }
                }else{
                    refreshLayout.finishLoadMore()
                    mAdapter.data.addAll((giphyMotionEntity as GiphyMotionEntity).data)
                    // The insert start is the new size minus the added count. 15 existing plus 15
                    // new gives a size of 30, so the range starts at 15 with a count of 15.
                    mAdapter.notifyItemRangeInserted(mAdapter.data.size-(giphyMotionEntity as GiphyMotionEntity).data.size,(giphyMotionEntity as GiphyMotionEntity).data.size)
                }

            }, OnError {
                // On error the loading overlay is hidden and the indicator stops. The list is left
                // as it was and a failed later page is requested again next time.
                loadLayout.visibility = View.GONE
                if (pageNumber == 0) {
                    refreshLayout.finishRefresh()
                } else {
                    refreshLayout.finishLoadMore()
                    // For example, if page 3 fails, page goes back to 2, so the next load-more
                    // increments it to 3 again.
                    page = pageNumber - 1
                }
            })
    }
}
