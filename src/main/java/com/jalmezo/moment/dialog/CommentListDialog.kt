/*
 * Shows the comments of one moment in a bottom popup, loading them page by page from
 * MomentViewModel in hot or newest order, and lets the user reply, praise, report and delete
 * comments. onCreate registers with EventBus and binds the layout, then initCommentListView wires
 * the adapter, the refresh and load-more listeners and the tab clicks, and fetches the first hot
 * page. Every fetch result goes through updateCommentList, which replaces or appends to the
 * comments list and notifies the adapter. Report and delete actions chosen in other dialogs come
 * back as EventBus events, and onUserEvent handles them using the selectComment* fields stored
 * when a row's more icon was tapped. destroy unregisters from EventBus.
 */
package com.jalmezo.moment.dialog

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.BottomPopupView
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.DataUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage
import com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity
import com.jalmezo.commonmodule.xdialog.entity.report.MomentReportEntity
import com.jalmezo.moment.MomentResourceUrls
import com.jalmezo.moment.MomentViewModel
import com.jalmezo.moment.R
import com.jalmezo.moment.databinding.DialogCommentListBinding
import com.jalmezo.moment.dialog.adapter.CommentListAdapter
import com.jalmezo.moment.dialog.manage.MomentCustomDialogManage
import com.jalmezo.moment.entity.CommentInfoEntity
import com.jalmezo.moment.entity.EventRefreshMomentListEntity
import com.jalmezo.moment.entity.PraisedTrampleResultEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import navigation.UserProfileNavigator

/**
 * @description 评论列表
 */
class CommentListDialog(
    val activity: Context,
    private val momentViewModel: MomentViewModel,
    var lifecycleOwner: LifecycleOwner,
    private val momentId: String,
    private val momentUserId: Long,
    private val momentUserName: String,
    private val expId: String,
    private val requestId: String
) : BottomPopupView(activity) {

    /**
     * Created once in initCommentListView from comments; updateCommentList changes comments and
     * then calls this adapter's notify methods.
     */
    private var commentAdapter: CommentListAdapter? = null
    var mBinding: DialogCommentListBinding? = null
    /**
     * Cleared and refilled when page 1 arrives; later pages are added to the end.
     */
    private val comments = mutableListOf<CommentInfoEntity>()
    /**
     * These selectComment* fields are set when a row's more icon is tapped, because the report and
     * delete events handled in onUserEvent carry no comment of their own.
     */
    var selectCommentUserId = 0L
    /**
     * Stays empty until a more icon is tapped; the report branch does nothing while it is empty.
     */
    private var selectCommentId = ""
    var selectCommentUserName = ""
    var selectCommentPosition = 0
    var selectCommentText = ""
    var selectCommentResources = listOf<MomentResourceEntity>()
    /**
     * 1-based page index: 1 replaces the list, higher values append, and load-more increments it
     * before fetching.
     */
    var pageNo = 1
    /**
     * true selects the hot list and false the newest; the two tab clicks switch it.
     */
    private var hotComment = true
    /**
     * Only pull-to-refresh sets this; while it is set, tab clicks are also ignored. It is cleared
     * by updateCommentList and by the fetch's second callback.
     */
    var mIsRefreshing = false // 刷新时拦截列表的触摸事件
    /**
     * Maps momentId + "@" + commentId to the adapter position at the time of a praise tap, for
     * example "m1@c9" -> 3, so the result can find its row.
     */
    var praiseMap = mutableMapOf<String, Int>()
    var trampledMap = mutableMapOf<String, Int>()

    /**
     * 获取评论列表
     */
    private fun getCommentList() {
        // Uses the current pageNo, so callers set pageNo first.
        if (hotComment) getHotCommentListData() else getNewCommentListData()
    }

    /**
     * 获取热门评论列表
     */
    private fun getHotCommentListData() {
        // The second callback ends both refresh animations and clears mIsRefreshing, which
        // updateCommentList also does when data arrives.
        momentViewModel.loadHotCommentList(momentId, pageNo, { commentList ->
            updateCommentList(commentList)
        }, {
            mIsRefreshing = false
            mBinding?.refreshLayoutMoment?.finishLoadMore()
            mBinding?.refreshLayoutMoment?.finishRefresh()
        })
    }

    /**
     * 获取最新评论列表
     */
    private fun getNewCommentListData() {
        momentViewModel.loadCommentList(momentId, pageNo, { commentList ->
            updateCommentList(commentList)
        }, {
            mIsRefreshing = false
            mBinding?.refreshLayoutMoment?.finishLoadMore()
            mBinding?.refreshLayoutMoment?.finishRefresh()
        })
    }

    /**
     * 初始化页面
     */
    private fun initView() {
        // Binds the layout inflated from getImplLayoutId; every later mBinding call is null-safe,
        // so nothing would show without this bind.
        mBinding = DataBindingUtil.bind(popupImplView)
        initCommentListView()
        // Returning true consumes the touch, so the list cannot be scrolled or tapped while a
        // pull-to-refresh reload is running.
        mBinding?.rvCommentList?.setOnTouchListener { view, motionEvent ->
            if (mIsRefreshing) true else false
        }
    }

    /**
     * 更新评论列表
     */
    fun updateCommentList(commentList: List<CommentInfoEntity>?) {
        // Both are finished because either a pull or a load-more may have started this fetch.
        mBinding?.refreshLayoutMoment?.finishLoadMore()
        mBinding?.refreshLayoutMoment?.finishRefresh()
        if (pageNo == 1) {
            // 展示空页面
            if (commentList == null || commentList.isEmpty()) {
                // An empty or null first page clears old rows and shows the empty view; the early
                // return skips the scroll to top.
                comments.clear()
                commentAdapter?.notifyDataSetChanged()
                mBinding?.llCommentListEmptyView?.visibility = View.VISIBLE
                mIsRefreshing = false
                return
            } else {
                mBinding?.llCommentListEmptyView?.visibility = View.GONE
                comments.clear()
                comments.addAll(commentList)
                commentAdapter?.notifyDataSetChanged()
                // Scrolling to the top makes a newly chosen tab start at its first comment.
                mBinding?.rvCommentList?.scrollToPosition(0)
            }
        } else {
            // Size is captured before the merge so the insert notification starts at the first
            // appended index.
            val oldSize = comments.size
            // The inserted count is whatever removeDuplicate adds, e.g. oldSize 20 and 27
            // afterwards gives notifyItemRangeInserted(20, 7).
            DataUtil.removeDuplicate(comments, commentList)
            commentAdapter?.notifyItemRangeInserted(oldSize, comments.size - oldSize)
        }
        mIsRefreshing = false
    }

    /**
     * 点赞结果
     */
    fun updatePraiseResult(entity: PraisedTrampleResultEntity) {
        // -1 means no praise tap is waiting for this comment.
        val selectedPosition = praiseMap[momentId + "@" + entity.commentId] ?: -1
        // The bound check covers a list that was reloaded with fewer rows since the tap.
        if (selectedPosition != -1 && selectedPosition < comments.size) {
            val comment = comments[selectedPosition]
            // A result of type 1 marks the comment praised; any other type unmarks it.
            comment.isPraised = if (entity.type == 1) 1 else 0
            // findViewByPosition returns null when the row is off screen; then only the entity is
            // updated.
            val childAt =
                mBinding?.rvCommentList?.layoutManager?.findViewByPosition(selectedPosition)
            if (null != childAt) {
                commentAdapter?.updatePraiseView(
                    childAt,
                    selectedPosition,
                    entity.type == 1
                )
            }
            // Removing the entry means a second result for the same comment is ignored until it is
            // tapped again.
            praiseMap.remove(momentId + "@" + entity.commentId)
        }
    }

    /**
     * 刷新评论数据
     */
    fun reloadFirstPage() {
        pageNo = 1
        getCommentList()
    }

    /**
     * 改变tab样式
     */
    fun updateTabStyles() {
        // The selected tab gets color_443956 in bold, the other color_95909D in normal weight.
        mBinding?.itemMomentDetailCommentTitle?.tvNewComment?.setTextColor(
            ContextCompat.getColor(
                activity,
                if (!hotComment) R.color.color_443956 else R.color.color_95909D
            )
        )
        mBinding?.itemMomentDetailCommentTitle?.tvNewComment?.typeface =
            Typeface.defaultFromStyle(if (!hotComment) Typeface.BOLD else Typeface.NORMAL)
        mBinding?.itemMomentDetailCommentTitle?.tvHotComment?.setTextColor(
            ContextCompat.getColor(
                activity,
                if (hotComment) R.color.color_443956 else R.color.color_95909D
            )
        )
        mBinding?.itemMomentDetailCommentTitle?.tvHotComment?.typeface =
            Typeface.defaultFromStyle(if (hotComment) Typeface.BOLD else Typeface.NORMAL)
    }

    override fun destroy() {
        super.destroy()
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_comment_list

    /**
     * Height is 1.1 times the screen width, e.g. 1080 px wide gives 1188 px.
     */
    override fun getPopupHeight(): Int = (ScreenUtils.getScreenWidth(Utils.getApp()) * 1.1F).toInt()

    override fun onCreate() {
        super.onCreate()
        // Registered before initView, so events are received from the start.
        EventBus.getDefault().register(this)
        initView()
        KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity())
    }

    /**
     * Main-thread delivery is needed because the handlers change views and the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>) {
        when (eventCenter.eventCode) {
            // 发布评论
            EventConstant.COMMENT_LIST_SEND_MOMENT_COMMENT_SUCCESS -> {
                // The event is ignored until the adapter exists.
                if (commentAdapter != null) {
                    val comment = eventCenter.data as CommentInfoEntity
                    // The new comment goes to the top; the rest are re-bound, e.g. with 5 items
                    // after the insert, positions 1 to 4 are marked changed.
                    commentAdapter?.addData(0, comment)
                    val data = commentAdapter?.data
                    if (data != null && data.size > 1) {
                        commentAdapter?.notifyItemRangeChanged(1, data.size - 1)
                    }
                    mBinding?.rvCommentList?.scrollToPosition(0)
                    mBinding?.llCommentListEmptyView?.visibility = View.GONE
                    // This event is posted with second argument 1 here and with 2 in
                    // reloadComments after a deletion.
                    EventBus.getDefault().post(
                        EventRefreshMomentListEntity(
                            momentId,
                            1,
                            1
                        )
                    )
                }
            }
            // 举报评论
            EventConstant.COMMENT_LIST_MOMENT_MORE_REPORT -> {
                // Does nothing while another moment dialog is showing.
                var dialog = MomentCustomDialogManage.currentDialog()
                if (dialog != null && dialog.isShow) {
                    return
                }
                // Reporting needs a comment chosen through the more icon.
                if (!TextUtils.isEmpty(selectCommentId)) {
                    val reportEntity = MomentReportEntity()
                    reportEntity.toUserId = selectCommentUserId
                    reportEntity.userName = selectCommentUserName
                    reportEntity.requestId = requestId
                    reportEntity.momentId = momentId
                    reportEntity.commentId = selectCommentId
                    reportEntity.text = selectCommentText
                    // The comment's resources are joined into one URL string for the report.
                    reportEntity.url = MomentResourceUrls.joinResourceUrls(selectCommentResources)
                    CommonDialogManage.showReportTypeDialog(reportEntity)
                }
            }
            // 删除评论
            EventConstant.COMMENT_LIST_MOMENT_MORE_DELETE -> {
                var dialog = MomentCustomDialogManage.currentDialog()
                if (dialog != null && dialog.isShow) {
                    return
                }
                val activity = ActivityUtils.getTopActivity()
                // After confirmation the selected comment is deleted, and its callback reloads
                // page 1.
                MomentCustomDialogManage.showDeleteConfirmDialog(activity) {
                    momentViewModel.deleteComment(
                        momentId,
                        selectCommentId
                    ) { reloadComments() }
                }
            }
            // 重新加载第一页
            EventConstant.REFRESH_COMMENT_LIST -> {
                reloadFirstPage()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(reportEntity: MomentReportEntity?) {
        if (reportEntity == null) return
        var dialog = MomentCustomDialogManage.currentDialog()
        if (dialog != null && dialog.isShow) {
            return
        }
        val commentId = reportEntity.commentId
        commentAdapter?.apply {
            var index = 0
            // Linear scan that removes only the first match; with no match the list stays as it
            // is.
            for (comment in data) {
                val id = (comment as CommentInfoEntity).commentId
                if (TextUtils.equals(commentId, id)) {
                    removeAt(index)
                    break
                }
                index++
            }
        }
    }

    /**
     * 重新下载评论数据
     */
    private fun reloadComments() {
        // Like reloadFirstPage, but it also posts the list-refresh event for the moment.
        pageNo = 1
        if (hotComment) getHotCommentListData() else getNewCommentListData()
        EventBus.getDefault().post(
            EventRefreshMomentListEntity(
                momentId,
                2,
                1
            )
        )
    }

    /**
     * Only sets the flag; it neither restyles the tabs nor fetches.
     */
    fun setHotComment(hotComment: Boolean) {
        this.hotComment = hotComment
    }

    /**
     * 页面设定
     */
    fun initCommentListView() {
        // Repeated calls reuse the existing adapter.
        if (commentAdapter == null) {
            commentAdapter = CommentListAdapter(comments)
        }
        mBinding?.rvCommentList?.adapter = commentAdapter
        // Without an item animator, the notify calls redraw rows without animation.
        mBinding?.rvCommentList?.itemAnimator = null
        mBinding?.itemMomentDetailCommentTitle?.llCommentTitle?.visibility = View.VISIBLE
        // The first fetch always uses the hot list, whatever hotComment is set to.
        getHotCommentListData()
        mBinding?.refreshLayoutMoment?.setOnRefreshListener { refreshLayout ->
            mIsRefreshing = true
            reloadFirstPage()
        }
        mBinding?.tvCommentContent?.let {
            // The reply hint shows the moment author's name shortened by substringUserName with
            // limit 16.
            it.text = resources.getString(
                R.string.label_reply_to, StringUtils.substringUserName(momentUserName, 16)
            )
        }
        mBinding?.refreshLayoutMoment?.setOnLoadMoreListener { refreshLayout ->
            pageNo++
            getCommentList()
        }
        mBinding?.llSendComment?.setOnClickListener {
            UserProfileNavigator.startCommentInput(ActivityUtils.getTopActivity(),momentId,momentUserName,expId,requestId)
            dialog.hide()
        }
        mBinding?.itemMomentDetailCommentTitle?.tvHotComment?.setOnClickListener {
            // Tab switches are ignored during a pull-to-refresh, which keeps pageNo and the list
            // consistent.
            if (mIsRefreshing) return@setOnClickListener
            hotComment = true
            updateTabStyles()
            reloadFirstPage()
        }
        mBinding?.itemMomentDetailCommentTitle?.tvNewComment?.setOnClickListener {
            if (mIsRefreshing) return@setOnClickListener
            hotComment = false
            updateTabStyles()
            reloadFirstPage()
        }
        commentAdapter?.setOnItemClickListener { parent, view, comment, position ->
            if (comment.userId == User.get().userId && comment.auditStatus == 2) {
                return@setOnItemClickListener
            }
            val activity = ActivityUtils.getTopActivity()
            MomentCustomDialogManage.showCommentDetailDialog(
                activity,
                momentViewModel,
                lifecycleOwner,
                momentId,
                comment.commentId,
                momentUserId,
                expId,requestId
            )
        }
        commentAdapter?.setOnItemChildClick { view, position, data ->
            var comment = data as CommentInfoEntity
            when (view.id) {
                R.id.ll_comment_praised -> {
                    // DoubleClickUtil drops repeated taps within its interval, so one praise
                    // request is sent per tap.
                    if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
                        return@setOnItemChildClick
                    }
                    // The position is stored before the request so updatePraiseResult can find the
                    // row.
                    praiseMap[momentId + "@" + comment.commentId] = position
                    // Sends 2 when the comment is already praised and 1 otherwise, which toggles
                    // the praise.
                    momentViewModel.praiseComment(
                        momentId,
                        comment.commentId,
                        if (comment.isPraised == 1) 2 else 1
                    ) { result -> updatePraiseResult(result) }
                }
                R.id.iv_comment_more -> {
                    if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
                        return@setOnItemChildClick
                    }
                    selectCommentId = comment.commentId
                    selectCommentUserId = comment.userId
                    selectCommentUserName = comment.username ?: ""
                    selectCommentPosition = position
                    selectCommentText = comment.content ?: ""
                    selectCommentResources = comment.resources ?: listOf()
                    // isAuthor is true when the user owns the moment or the comment; isCanReport
                    // is false only on the user's own comment.
                    val isAuthor = momentUserId == User.get().userId || comment.userId == User.get().userId
                    val isCanReport = comment.userId != User.get().userId
                    val activity = ActivityUtils.getTopActivity()
                    MomentCustomDialogManage.showMoreDialog(
                        activity,
                        0,
                        isAuthor,
                        isCanReport
                    )
                }
                R.id.tv_delete_comment -> {
                    if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
                        return@setOnItemChildClick
                    }
                    val activity = ActivityUtils.getTopActivity()
                    // This path deletes the tapped row's commentId directly rather than
                    // selectCommentId.
                    MomentCustomDialogManage.showDeleteConfirmDialog(activity) {
                        momentViewModel.deleteComment(
                            momentId,
                            comment.commentId
                        ) { reloadComments() }
                    }
                }
            }
        }
    }
}
