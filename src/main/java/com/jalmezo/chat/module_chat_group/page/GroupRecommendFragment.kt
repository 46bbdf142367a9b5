/*
 * Shows a paged, pull-to-refresh list of recommended group rooms and opens a room when an item or
 * one of its child views is tapped. The ViewModel is created in onCreate and its recommendLive
 * data is observed in initData. loadData sends the current page, countryNo and keyword to the
 * ViewModel, and each result arrives in onListLoaded. On page 1 that result replaces the list; on
 * later pages it is appended with duplicates removed. Event-bus messages about creating, leaving
 * or deleting a group, or about a report, trigger a reload.
 */
package com.jalmezo.chat.module_chat_group.page

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.blankj.utilcode.util.ActivityUtils
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.chat.module_chat_group.databinding.FragmentLiveGroupListBinding
import com.jalmezo.chat.module_chat_group.page.adapter.GroupRecommendListItemsAdapter
import com.jalmezo.chat.module_chat_group.page.entity.RecommendListEntity
import com.jalmezo.chat.module_chat_group.page.vm.GroupListVM
import com.jalmezo.commonmodule.base.BaseAppFragment
import com.jalmezo.commonmodule.base.adapter.ItemClickListener
import com.jalmezo.commonmodule.base.adapter.OnItemChildClickListener
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.xdialog.entity.report.MomentReportEntity

import org.greenrobot.eventbus.Subscribe
import navigation.UserProfileNavigator

import org.greenrobot.eventbus.ThreadMode

class GroupRecommendFragment : BaseAppFragment(), ItemClickListener<RecommendListEntity>, OnItemChildClickListener<RecommendListEntity> {


    companion object{

    }

    private var viewModel: GroupListVM? = null
    private var adapter: GroupRecommendListItemsAdapter? = null
    /**
     * Combined with keyword, a value of 0 makes onFragmentFirstVisible skip the first automatic
     * load.
     */
    var countryNo: Int = 0

    private var keyword:String? = null

    /**
     * The page number is 1-based; page 1 means the result replaces the adapter contents instead of
     * being appended.
     */
    var page = 1
    private var loading = false

    lateinit var mBinding:FragmentLiveGroupListBinding

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_group_list
    }

    /**
     * This observer depends on viewModel already existing from onCreate. Binding it to
     * viewLifecycleOwner stops callbacks once the view is destroyed.
     */
    override fun initData() {
        viewModel?.recommendLive?.observe(viewLifecycleOwner, { list ->
            onListLoaded(list)
        })
    }

    override fun initView(view: View?) {
        // This assumes the view was inflated from fragment_live_group_list with data binding; any
        // other view makes the !! throw.
        mBinding=DataBindingUtil.bind(view!!)!!
        val mLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.layoutManager=mLayoutManager

        // no spacing below the last item
        val divider = object : DividerItemDecoration(context, LinearLayoutManager.VERTICAL) {

            // Compares the adapter position with itemCount - 1. For example, with 5 items only
            // position 4 counts as last.
            private fun isLastItem(view: View, parent: RecyclerView): Boolean {
                val pos = parent.getChildAdapterPosition(view)
                val adapter = parent.adapter
                val childrenCount = adapter!!.itemCount
                return pos == childrenCount - 1
            }

            // Every item except the last gets a bottom gap equal to the divider drawable's
            // intrinsic height.
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                if (isLastItem(view, parent)) {
                    outRect.set(0, 0, 0, 0)
                } else {
                    outRect.set(0, 0, 0, drawable?.intrinsicHeight!!)
                }
            }
        }
        // Without a context the decoration keeps its default drawable.
        context?.let {
            val drawable = ContextCompat.getDrawable(it, R.drawable.bg_group_list_divider)
            drawable?.let {
                divider.setDrawable(drawable)
            }
        }

        mBinding.recyclerView.addItemDecoration(divider)
        mBinding.recyclerView.setHasFixedSize(true)

        // A pull-to-refresh resets to the first page so the reply replaces the whole list.
        mBinding.refreshLayout.setOnRefreshListener{
            page = 1
            loadData()
        }
        // The page is incremented before loading, so the reply for page 2 onward is treated as an
        // append.
        mBinding.refreshLayout.setOnLoadMoreListener{
            ++page
            loadData()
        }
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setEnableAutoLoadMore(true)
        // disable change animation
        val tItemAnimator = mBinding.recyclerView.itemAnimator
        if (tItemAnimator is SimpleItemAnimator) {
            tItemAnimator.supportsChangeAnimations = false
        }


        // The adapter is kept across view recreation so its data survives. It is only created
        // while an activity is attached, so it can stay null.
        if(adapter==null){
            adapter= activity?.let { GroupRecommendListItemsAdapter(it) }
            adapter?.setOnItemClickListener(this)
            adapter?.setOnItemChildClick(this)
            mBinding.recyclerView.adapter=adapter
        } else {
            mBinding.recyclerView.adapter=adapter

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
           super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(GroupListVM::class.java)
    }

    fun loadData() {
        viewModel?.loadRecommendGroups(page, countryNo,keyword)
    }

    /**
     * Both the refresh and the load-more indicators are finished whichever of them started the
     * request. For pages after 1, a null or empty result leaves the list untouched.
     */
    private fun onListLoaded(list:List<RecommendListEntity>?){
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
        loading = false
        if (page == 1) {
            adapter?.setList(list)
            mBinding.loadingView.hideLoading()
            // Emptiness is checked on the adapter's data after setList rather than on the incoming
            // list.
            if (adapter?.data?.isEmpty() == true) {
                mBinding.loadingView.showEmptyView()
            } else {
                mBinding.loadingView.hideEmptyView()
            }
        } else {
            if (list?.isNotEmpty() == true) {
                appendUniqueItems(list)
            }
        }
    }

    /**
     * Copies the incoming list, then walks the existing items from the end. Each incoming entry
     * with the same roomId as one of those items is removed. The inner loop runs backwards so
     * removeAt does not skip the next entry.
     */
    private fun appendUniqueItems(list: List<RecommendListEntity>){
        val noDuplicateList = mutableListOf<RecommendListEntity>()
        noDuplicateList.addAll(list)
        val existData = adapter?.data!!
        // Only compare with last 50 items
        var comparedCount = 0
        // Only the last 50 existing items are compared. For example, with 120 items, indices 119
        // down to 70 are checked; an incoming room that matches index 10 is still appended.
        for (i in existData.size - 1 downTo 0) {
            if (++comparedCount > 50) {
                break
            }
            for (j in noDuplicateList.size - 1 downTo 0) {
                val existZb = adapter?.data!![i]
                val moreZb = noDuplicateList[j]
                if (existZb.roomId == moreZb.roomId) {
                    noDuplicateList.removeAt(j)
                }
            }
        }
        adapter?.addData(noDuplicateList)
    }

    /**
     * A null entity is ignored. Visitor rooms open through openVisitorRoom with true, and all
     * other rooms open as a group chat.
     */
    override fun onItemClick(view: ViewGroup?, itemView: View?, entity: RecommendListEntity?, position: Int) {
        if(entity==null)return

        if (entity.isVisitor) {
            UserProfileNavigator.openVisitorRoom(entity.roomId,true)
        } else {
            UserProfileNavigator.openGroupChat(entity.roomId)
        }
    }


    /**
     * Handled on the main thread. Create, leave and delete events reload the current page without
     * resetting page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<Any>) {
        when(event.eventCode) {
            EventConstant.CREATE_GROUP_SUCCESS -> {
                loadData()
            }
            EventConstant.CHAT_GROUP_LEAVE_GROUP, EventConstant.CHAT_GROUP_DELETE_GROUP -> {
                loadData()
            }
            // A null payload or one with a commentId is ignored. Otherwise the list is refreshed
            // from page 1 after 1000 ms on the main looper.
            EventConstant.REPORT_USER_SUCCESS ->{
               val entity = event.data as MomentReportEntity?
                if(entity==null)return
                if(!TextUtils.isEmpty(entity.commentId))return
                val mHandler = Handler(Looper.getMainLooper())
                mHandler.postDelayed({ refreshDelayed() }, 1000L)
            }
        }
    }

    /**
     * The delayed callback can run after the activity has finished, so the reload is skipped when
     * it is no longer alive.
     */
    private fun refreshDelayed() {
        if(!ActivityUtils.isActivityAlive(activity)){
            return
        }
        page = 1
        loadData()
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // The loading indicator is shown only once the binding exists, since this can run before
        // initView.
        if (this::mBinding.isInitialized) {
            mBinding.loadingView?.showLoading()
        }
        // The first load happens only with a non-zero countryNo or a non-empty keyword.
        if(countryNo!=0||!TextUtils.isEmpty(keyword)){
        page = 1
        loading = true
        loadData()
        }
    }

    /**
     * Only clicks on the rvMomentList view are handled. They use the same visitor and group-chat
     * routing as onItemClick.
     */
    override fun onItemChildClick(view: View, position: Int, entity: RecommendListEntity) {
        when (view.id) {
            R.id.rvMomentList -> {
               if (entity.isVisitor) {
                   UserProfileNavigator.openVisitorRoom(entity.roomId,true)
                } else {
                   UserProfileNavigator.openGroupChat(entity.roomId)
                }
            }
        }
    }
}
