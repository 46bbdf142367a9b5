/*
 * Shows one user's moments in a three-column grid with pull-to-refresh and load-more, and reports
 * each fully visible item as an exposure. onCreate reads the arguments that set userId and isSelf.
 * requestData and the load-more listener pass a page number and userId to the view model's w. The
 * observer on e then either replaces or merges the grid, caches it, toggles the empty view and
 * ends both refresh and load-more. page is the state these paths share, so it must be set before
 * each call to w.
 */
package com.jalmezo.moment.page.fragment

import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import cache.MomentCacheManger
import callback.IPermissionCallback
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.permission.PermissionUtils
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.DataUtil
import com.jalmezo.commonmodule.util.extention.addOnItemVisibilityChangeListener
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.extra.MomentExtra
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity
import com.jalmezo.moment.MomentViewModel
import com.jalmezo.moment.R
import com.jalmezo.moment.databinding.FragmentMomentGridListBinding
import com.jalmezo.moment.page.adapter.MomentUserGridListAdapter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class UserDetailMomentFragment : BaseMvvmFragment() {

    /**
     * Created lazily by getViewModel, so code that may run before initView should call that method
     * instead of reading this field.
     */
    private var viewModel: MomentViewModel? = null

    var isSelf: Boolean = false

    /**
     * A value of 1 makes the next observed list replace the grid; any larger value makes it merge
     * after the current items.
     */
    var page = 1
    var userId: Long = 0
    lateinit var requestId: String
    lateinit var scene: String
    var binding: FragmentMomentGridListBinding? = null
    var adapter: MomentUserGridListAdapter? = null
    /**
     * Key under which the shown list is stored in MomentCacheManger; it stays fixed at 1.
     */
    val category: Int = 1

    override fun getLayoutId(): Int =
            R.layout.fragment_moment_grid_list

    /**
     * 是否需要注册事件分发
     *
     * @return true如果要求注册，注册后可通过EventCenter接受分发的事件
     */
    override fun regEvent(): Boolean {
        return true
    }

    /**
     * Reloads the list shortly after event 2341.
     *
     * @param event 事件封装类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<Any>) {
        if (EventConstant.MOMENT_REFRESH_DETAIL == event.eventCode) {
            // Handler() binds to the current thread's looper, which is the main one here given
            // ThreadMode.MAIN. requestData resets page to 1, so the delayed reload replaces the
            // grid.
            Handler().postDelayed({
                requestData()
            }, 500)
        }
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        binding = rootView?.let { DataBindingUtil.bind<FragmentMomentGridListBinding>(it) }
        viewModel = getViewModel()

        //refresh
        binding?.refreshLayout?.apply {
            setOnRefreshListener {
                requestData()
            }
            setOnLoadMoreListener {
                val size = adapter?.data?.size ?: 0
                // The page is derived from the items already shown, at ten per page. For example,
                // 25 items give 25/10+1 = 3 and 10 items give 2, while fewer than 10 give 1 again.
                page = if (size >= 10) ((size / 10) + 1) else 1
                getViewModel().w(page, 0, userId)
            }
        }

        //recyclerView
        val layoutManager = CustomGridLayoutManager(mActivity, 3, RecyclerView.VERTICAL, false)
        binding?.recyclerView?.apply {
            setLayoutManager(layoutManager)
            setHasFixedSize(true)
        }
        (binding?.recyclerView?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding?.recyclerView?.apply {
            itemAnimator = null
            overScrollMode = View.OVER_SCROLL_NEVER;
        }
        adapter = MomentUserGridListAdapter().apply {
            setOnItemClickListener { _, _, _ ->
            }
        }
        binding?.recyclerView?.adapter = adapter
        // elementAtOrNull skips positions that are no longer in the data, and only items that have
        // become fully visible are tracked.
        binding?.recyclerView?.addOnItemVisibilityChangeListener(
            percent = 1.0f,
            callback = { _, position, isVisible ->
                val info = adapter?.data?.elementAtOrNull(position)
                if (info != null && isVisible) {
                    ChametTracker.trackExposure(TrackScene.MOMENT_DETAIL.sceneId, MomentExtra().apply {
                        touserid = info.userId.toString()
                        momentId = info.momentId
                        expId = info.expId
                        requestId = info.request_id
                        largeMode = false
                    })
                }
            })

    }

    override fun lazyInit() {
        super.lazyInit()
        binding?.loadingView?.showLoading()
        requestData()
    }

    override fun initData() {
        viewModel?.e?.observe(this, Observer { list: MutableList<MomentListEntity>? ->
            if (list.isNullOrEmpty()) {
                if (page == 1)
                    adapter?.setList(list)
            } else {
                if (page == 1) {
                    adapter?.setList(list)
                    MomentCacheManger.addData(category, list)
                } else {
                    // The inserted range is the growth of adapter data across removeDuplicate: 30
                    // items before and 36 after notifies 6 items from index 30. The whole merged
                    // list is then cached, not only the new items.
                    val lastIndex = adapter?.data?.size ?: 0
                    DataUtil.removeDuplicate(adapter?.data, list)
                    adapter?.notifyItemRangeInserted(lastIndex, (adapter?.data?.size ?: 0) - lastIndex)
                    MomentCacheManger.addData(category, adapter?.data ?: mutableListOf())
                }
            }

            // The !! throws if the adapter was never created, so initView must have run before any
            // list arrives here.
            if (adapter?.data!!.isEmpty()) {
                //empty状态显示
                updateEmptyView(View.VISIBLE)
            } else {
                updateEmptyView(View.GONE)
            }

            if (binding?.refreshLayout != null) {
                // Both are finished whichever gesture started the request, because the observer
                // cannot tell them apart.
                binding?.refreshLayout?.finishLoadMore()
                binding?.refreshLayout?.finishRefresh(true)
            }
        })
    }

    private fun updateEmptyView(visibility: Int) {
        binding?.llEmpty?.visibility = visibility
        // The send button shows only on the user's own grid, and the loading view is hidden after
        // every result.
        binding?.tvSendMoment?.visibility = if (isSelf) View.VISIBLE else View.GONE
        binding?.loadingView?.hideLoading()
        // The listener is replaced on every result, so repeated calls keep a single handler.
        binding?.tvSendMoment?.setOnClickListener(OnMultiClickListener {
            if (isSelf) {
                activity?.also {
                    PermissionUtils.requestPermission(it, IPermissionCallback(0, 3, it))
                }
            }
        })
    }

    private fun requestData() {
        // Resetting to 1 makes the observer replace the grid with the next result instead of
        // merging it.
        page = 1
        getViewModel().w(page, 0, userId)
    }

    private fun getViewModel(): MomentViewModel {
        if (viewModel == null) {
            // Scoped to this fragment, so the same instance is returned for it across
            // configuration changes.
            viewModel = ViewModelProvider(this).get(MomentViewModel::class.java)
        }
        return viewModel!!
    }

    companion object {
        const val INITIAL_MODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // A missing userid falls back to the signed-in user's id, which makes isSelf true.
            // With no arguments at all, userId stays 0, and requestId and scene stay uninitialized
            // and throw if read.
            userId = getLong("param_userid", User.get().userId)
            requestId = getString("param_request_id", "")
            scene = getString("param_scene", "")
        }
        isSelf = userId == User.get().userId
    }
}
