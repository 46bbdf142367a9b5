/*
 * Shows, in a bottom popup, a paged list of notify rows for one moment, read from the local notify
 * store, with a like or gift count as its title. onCreate gets the store managers, copies the
 * constructor keys into the m-fields, builds the title and list, makes this class the refresh and
 * load-more listener, then runs the first load. onRefresh and onLoadMore set page and call
 * loadNotifyList, which queries by page, date, moment id, comment id and type, then replaces or
 * appends rows on the main thread.
 */
package com.jalmezo.moment.dialog

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.jalmezo.commonmodule.db.entity.MomentNotifyMessageEntity
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.widget.CommonTitleView
import com.jalmezo.commonmodule.xdialog.BottomPopupViewEdge
import com.jalmezo.moment.R
import com.jalmezo.moment.entity.TikTokBrowserConfig
import com.jalmezo.moment.page.adapter.MomentLikedCompilationsAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import chatdb.ChatDbFactory
import chatdb.ContactCache
import chatdb.MomentNotifyDao
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import navigation.MomentNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
class MomentLikedCompilationsDialog(
    context: Context,
    private val likeCount: Int,
    private val initialMomentDate: String,
    private val initialMomentId: String,
    private val initialCommentId: String,
    private var momentType: Int
) : BottomPopupViewEdge(context), OnRefreshListener, OnLoadMoreListener {
    /**
     * Set in onCreate; loadNotifyList dereferences the notify store with !!, so it must be
     * non-null before any load.
     */
    private var momentMessageApi: MomentNotifyDao? = null
    private var contactPersonApi: ContactCache? = null
    var mRecyclerMoment: RecyclerView? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private val items = mutableListOf<MomentNotifyMessageEntity>()
    var currentPosition = 0
    /**
     * Page index for getNotifyList, starting at 1; refresh resets it to 1, and load-more
     * increments it before loading.
     */
    private var page = 1
    /**
     * Query keys for getNotifyList, copied from the constructor arguments in onCreate and read on
     * every load.
     */
    var mMomentDate = ""
    var mMomentId = ""
    var mCommentId = ""

    private var adapter: MomentLikedCompilationsAdapter? = null

    override fun getImplLayoutId(): Int {
        return R.layout.activity_moment_notification_compilations_list
    }

    /**
     * Caps the popup at screen height plus status bar height, e.g. 2000 px + 60 px gives 2060 px.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight(context) + ScreenUtils.getStatusBarHeight(context)
    }

    override fun onCreate() {
        super.onCreate()

        // Casting to a nullable type yields null when getManager returns null, but throws if it
        // returns an object of another type.
        momentMessageApi = ChatDbFactory.getManager("moment_message") as MomentNotifyDao?
        contactPersonApi = ChatDbFactory.getManager("contact_person_new") as ContactCache?

        mMomentDate = initialMomentDate
        mMomentId = initialMomentId
        mCommentId = initialCommentId

        // Type 3 uses the gifted strings: a likeCount of 5 fills the plural string with "5", while
        // 1 or less shows the singular string with "1". Other types print the count, a space, then
        // the likes label, e.g. "12 " plus that label.
        val titleStr = if (momentType == 3) {
            if (likeCount > 1) {
                context.getString(R.string.label_moment_gifted_times, likeCount.toString())
            } else {
                context.getString(R.string.label_moment_gifted_time, "1")
            }
        } else {
            likeCount.toString() + " " + context.getString(R.string.label_users_likes)
        }

        rootView.findViewById<CommonTitleView>(R.id.title_view)!!
            .initTitleView(true, {
                dismiss()
            }, titleStr)

        mRecyclerMoment = rootView.findViewById(R.id.recycler_invitation)
        adapter = MomentLikedCompilationsAdapter(
            items,
            R.layout.item_moment_compilations,
            momentType
        )
        mRecyclerMoment!!.adapter = adapter

        // Rows whose isDeleteState is 1 ignore taps; any other row records its position, opens the
        // browser on its moment id with 0 as the second argument, and dismisses the popup.
        adapter!!.setOnItemClickListener { _view, _itemView, entity, position ->
            if ((entity as MomentNotifyMessageEntity).isDeleteState != 1) {
                currentPosition = position
                val tikTokBrowserConfig = TikTokBrowserConfig(entity.momentId, 0)
                MomentNavigator.openBrowser(tikTokBrowserConfig)
                dismiss()
            }
        }

        refreshLayout = rootView.findViewById(R.id.refreshLayout)
        refreshLayout!!.setOnRefreshListener(this)
        refreshLayout!!.setOnLoadMoreListener(this)

        loadNotifyList(true)
    }

    fun loadNotifyList(isFirstLoad: Boolean) {
        // Requests up to 1000 rows for the current page; results are observed on the main thread
        // because the callback updates the adapter and the refresh layout.
        momentMessageApi!!.getNotifyList(page, 1000, mMomentDate, mMomentId, mCommentId, momentType).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe { list ->
            if (list.isEmpty()) {
                // An empty first load still replaces the rows, so a refresh that finds nothing
                // clears the list; both finish calls run because either gesture may have started
                // this load.
                if (isFirstLoad) {
                    adapter!!.replaceData(list)
                    adapter!!.notifyDataSetChanged()
                }
                refreshLayout!!.finishRefresh()
                refreshLayout!!.finishLoadMore()
            } else {
                // A first load replaces the list, and a later load appends to it. An empty result
                // on a later load leaves the current rows in place.
                if (isFirstLoad) {
                    adapter!!.replaceData(list)
                    adapter!!.notifyDataSetChanged()
                    refreshLayout!!.finishRefresh()
                } else {
                    adapter!!.data.addAll(list)
                    adapter!!.notifyDataSetChanged()
                    refreshLayout!!.finishLoadMore()
                }
            }
        }
    }

    // Pull to refresh: reload from the first page
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadNotifyList(true)
    }

    // Load more: fetch the next page
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadNotifyList(false)
    }
}
