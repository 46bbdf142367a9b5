/*
 * Shows one moment and its comments in a single RecyclerView whose rows all live in commentList:
 * row 0 holds the moment, row 1 either a hot/new title row or an empty-comment placeholder, and
 * the comments follow from row 2. loadMomentDetail fetches the moment and rebuilds row 0, then
 * loadComments fetches page 1 of the chosen tab. onCommentsLoaded either builds rows 1 onward or
 * appends a later page, and the loading flag, set before each request and cleared in the result
 * callbacks, keeps these requests from overlapping. Row buttons go through onRowChildClick to the
 * view model or to dialogs, and praise results come back keyed by "momentId@commentId" so the row
 * can be patched in place. EventBus events from dialogs and other screens add or remove comments,
 * report, delete or share the moment, and refresh the call button.
 */
package com.jalmezo.moment.page.fragment

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.XPopup
import com.opensource.svgaplayer.SVGACallback
import com.jalmezo.commonmodule.base.adapter.OnItemChildClickListener
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.DataUtil
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.widget.RawSvgaImageView
import com.jalmezo.commonmodule.widget.dialog.report.VideoChatReportDialog
import com.jalmezo.commonmodule.widget.recyclerview.XLinearLayoutManager
import com.jalmezo.commonmodule.xdialog.entity.MomentDetailEntity
import com.jalmezo.moment.MomentViewModel
import com.jalmezo.moment.R
import com.jalmezo.moment.dialog.SendCommentDialogActivity
import com.jalmezo.moment.dialog.ShareGroupSelectDialog
import com.jalmezo.moment.entity.CommentInfoEntity
import com.jalmezo.moment.entity.EventRefreshMomentListEntity
import com.jalmezo.moment.entity.MomentScene
import com.jalmezo.moment.entity.MyGroupListEntity
import com.jalmezo.moment.entity.PraisedTrampleResultEntity
import com.jalmezo.moment.page.MomentDetailActivity
import com.jalmezo.moment.page.adapter.MomentDetailAdapter
import com.jalmezo.videochat.utils.FastMatchManager

import com.jalmezo.moment.dialog.manage.MomentCustomDialogManage

import navigation.UserProfileNavigator

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlin.math.max

import kotlinx.android.synthetic.main.fragment_moment_detail.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rxhttp.wrapper.param.RxHttp

/**
 * Declared open, and scrollToCommentPosition is its one open method.
 */
open class MomentDetailFragment : BaseMvvmFragment() {

    /** 是否跳转到评论位置  true：跳转;*/
    var scrollToComment: Boolean = false

    /**
     * Set by scrollToCommentPosition when the target row is below the screen; the next onScrolled
     * call clears it and aligns scrollTargetPosition to the top.
     */
    var pendingScroll: Boolean = false
    var scrollTargetPosition: Int = 0

    /**
     * Kept as a field so the scroll listener and scrollToCommentPosition can read the first and
     * last visible rows.
     */
    var layoutManager: XLinearLayoutManager? = null
    /**
     * Built over commentList itself, so each change to commentList in this fragment is followed by
     * a notify call.
     */
    var adapter: MomentDetailAdapter? = null
    /**
     * After loadMomentDetail this is the same entity object that row 0 holds in
     * momentDetailEntity.
     */
    var momentDetail: MomentDetailEntity? = null
    lateinit var momentViewModel: MomentViewModel
    /**
     * Index 0 is the moment row, index 1 the title or empty placeholder, index 2 onward the
     * comments of the loaded pages.
     */
    var commentList = ArrayList<CommentInfoEntity>()

    /** 内容id */
    var momentId: String = ""

    /** 动态发布人的名称 */
    var username: String = ""

    /** 动态发布人ID */
    var userId: Long = 0L

    /** 动态所属圈子的管理员  true：当前用户是圈主或者管理员*/
    var isGroupAdmin = false

    /** 待删除评论在评论列表中的位置 */
    var position: Int = 0

    /** 评论人id */
    var targetUserId: Long = 0L

    /** 评论列表请求页码 */
    var page: Int = 1

    /** 是否显示点击了点评按钮时的点评列表 */
    var showCommentDialog: Boolean = false

    /** 选中评论id */
    var commentId = ""

    /** 被选中的评论id */
    var targetCommentId = ""

    /** true：热评;false：新评 */
    var hotComment = true

    /**  请求点赞  key：动态@评论id  value：评论在列表中的位置 */
    var praisedPositions = mutableMapOf<String, Int>()

    /**  请求踩过  key：动态@评论id  value：评论在列表中的位置 */
    var trampledPositions = mutableMapOf<String, Int>()

    /** 是否正在加载评论数据*/
    var loading = false

    /** 是否首次加载评论数据*/
    var firstLoad = true

    companion object {
        /**
         * Passed as the last argument of every EventRefreshMomentListEntity this fragment posts.
         */
        const val DEFAULT_POSITION = 0

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_moment_detail
    }

    override fun regEvent(): Boolean {
        return true
    }

    /**
     * 拉取评论列表
     * 最新评论 && 最热评论
     */
    fun loadComments() {
        // Both endpoints share the same callbacks; which page is fetched is read from the page
        // field, so callers set page before calling this.
        if (hotComment) {
            momentViewModel.loadHotCommentList(momentId, page, { onCommentsLoaded(it) }, { onCommentsFailed() })
        } else {
            momentViewModel.loadCommentList(momentId, page, { onCommentsLoaded(it) }, { onCommentsFailed() })
        }
    }

    /** A failed page ends the refresh and lets the next load start. */
    fun onCommentsFailed() {
        loading = false
        // Rolls back the page that load-more advanced: if page 3 fails, page drops to 2, and the
        // next load-more asks for 3 again.
        if (page > 1) page--
        refreshLayout_moment?.finishRefresh()
        refreshLayout_moment?.finishLoadMore()
    }

    /**
     * The title bar and the comment bar: 0 back, 1 newest comments, 2 hottest comments, 3 write a
     * comment, 4 call the author.
     */
    fun onMomentClick(code: Int) {
        when (code) {
            0 -> activity?.finish()
            1, 2 -> {
                // A tab switch drops the comments below the moment and loads the tab's first page.
                if (loading || commentList.isEmpty()) return
                hotComment = code == 2
                updateTitleTabs()
                // Keeps only row 0, so onCommentsLoaded can add a fresh title row for the new tab.
                while (commentList.size > 1) commentList.removeAt(commentList.size - 1)
                adapter?.notifyDataSetChanged()
                page = 1
                loading = true
                loadComments()
            }
            3 -> UserProfileNavigator.startCommentInput(activity, momentId, username, "", "")
            // The call itself starts in videochat, which offers no entry point for a moment's
            // author in the build; the button only shows the call state.
            4 -> {}
        }
    }

    /** The buttons of the moment row and of the comment rows. */
    fun onRowChildClick(view: View, index: Int, item: CommentInfoEntity) {
        val activity = activity ?: return
        val detail = item.momentDetailEntity
        when (view.id) {
            R.id.llZan -> if (detail != null) {
                // 1 praises, 2 takes the praise back; the result finds the row by its key.
                praisedPositions[momentId + "@"] = 0
                momentViewModel.praiseComment(momentId, "", if (detail.isPraised == 1) 2 else 1) { onPraiseResult(it) }
            }
            R.id.ll_comment_praised -> {
                // The row index is stored under the comment's key so the result can patch the row
                // that was tapped.
                praisedPositions[momentId + "@" + item.commentId] = index
                momentViewModel.praiseComment(momentId, item.commentId, if (item.isPraised == 1) 2 else 1) { onPraiseResult(it) }
            }
            R.id.llComment -> scrollToCommentPosition(1)
            R.id.ll_relation_group -> UserProfileNavigator.openGroupMoments(detail!!.relatedGroupRoom.roomId)
            R.id.iv_user_head -> UserProfileNavigator.openUserProfile(userId, detail!!.sex)
            R.id.iv_commenter_head -> UserProfileNavigator.openUserProfile(item.userId, item.sex)
            R.id.ll_gift -> MomentCustomDialogManage.showSendGiftDialog(activity, momentId, userId)
            R.id.tv_hot_comment -> onMomentClick(2)
            R.id.tv_new_comment -> onMomentClick(1)
            R.id.iv_comment_content_pic -> MomentCustomDialogManage.showImagePreview(
                activity, view as ImageView, item.resources?.firstOrNull()?.resourceUrl
            )
            // The more sheet's report and delete (events 2148, 2149) act on the moment when no
            // comment is selected.
            R.id.llMore -> {
                targetCommentId = ""
                // The first flag holds for the moment's author or a group admin, the second for
                // anyone but the author.
                MomentCustomDialogManage.showMoreDialog(
                    activity, index, userId == User.get().userId || isGroupAdmin, userId != User.get().userId, true
                )
            }
            R.id.iv_comment_more, R.id.tv_delete_comment -> {
                // The report handler reads targetUserId, and removeComment reads position as the
                // row to drop.
                targetCommentId = item.commentId
                targetUserId = item.userId
                position = index
                val mine = item.userId == User.get().userId
                if (view.id == R.id.tv_delete_comment) {
                    MomentCustomDialogManage.showDeleteConfirmDialog(activity) {
                        momentViewModel.deleteComment(momentId, targetCommentId) { removeComment() }
                    }
                } else {
                    MomentCustomDialogManage.showMoreDialog(
                        activity, index, mine || userId == User.get().userId || isGroupAdmin, !mine
                    )
                }
            }
        }
    }

    override fun initView(v: View?) {
        super.initView(v)
        // Touches are consumed while a page loads, so rows are not tapped while they change.
        rv_comment_list.setOnTouchListener { _, _ -> loading }
        //初始化标题栏
        title_view.initTitleView(
            true,
            { onMomentClick(0) },
            resources.getString(R.string.label_moment)
        )

        ll_moment_comment_title.findViewById<TextView>(R.id.tv_new_comment)
            .setOnClickListener { onMomentClick(1) }
        ll_moment_comment_title.findViewById<TextView>(R.id.tv_hot_comment)
            .setOnClickListener { onMomentClick(2) }

        // momentId falls back to an empty string when the key is missing; the scroll and dialog
        // flags default to false.
        arguments?.let { bundle ->
            momentId = bundle.getString("momentId", "").toString()
            scrollToComment = bundle.getBoolean("is_scroll_comment")
            showCommentDialog = bundle.getBoolean("is_show_comment_list_dialog")
            commentId = bundle.getString("commentId", "")
        }

        momentViewModel = ViewModelProvider(this)[MomentViewModel::class.java]

        // Runs before the adapter exists; the adapter is created over the same commentList below,
        // so rows added by the callback still show, and notify calls meanwhile are skipped by the
        // null-safe adapter.
        loadMomentDetail()

        //设置动态兴情内容
        adapter = MomentDetailAdapter(commentList)
        layoutManager = XLinearLayoutManager(requireContext())
        rv_comment_list.layoutManager = layoutManager
        rv_comment_list.adapter = adapter
        // With no item animator, the frequent whole-range notifyItemRangeChanged calls below
        // redraw rows without change animations.
        rv_comment_list.itemAnimator = null
        rv_comment_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The floating comment title shows once the list has scrolled past the moment row,
                // but not while row 1 is the empty placeholder.
                val firstVisibleItemPosition = layoutManager!!.findFirstVisibleItemPosition()
                ll_moment_comment_title.visibility =
                    if (firstVisibleItemPosition >= 1 && !commentList[1].isEmptyComment)
                        View.VISIBLE else View.GONE
                // Finishes a scroll started for an off-screen row: with target 5 and first visible
                // row 3, child 2 is the target, and scrolling by its top puts it at the top edge.
                if (pendingScroll) {
                    pendingScroll = false
                    val n = scrollTargetPosition - layoutManager!!.findFirstVisibleItemPosition()
                    if (n >= 0 && n < recyclerView.childCount) {
                        val top = recyclerView.getChildAt(n).top
                        recyclerView.smoothScrollBy(0, top)
                    }
                }
            }
        })

        //监听SmartRefreshLayout刷新操作
        refreshLayout_moment.setOnRefreshListener { loadMomentDetail() }
        //监听SmartRefreshLayout加载更多
        refreshLayout_moment.setOnLoadMoreListener {
            // A load-more request that arrives during another load is ended at once without
            // advancing the page.
            if (loading) {
                refreshLayout_moment.finishLoadMore()
            } else {
                loading = true
                page++
                loadComments()
            }
        }
        edit_comment_content.setOnClickListener { onMomentClick(3) }
        rl_call_content.setOnClickListener { onMomentClick(4) }

        // A tap on a comment row opens that comment with its replies.
        adapter?.setOnItemClickListener { _, _, item, index ->
            if (index >= 2 && !item.isEmptyComment) {
                // Rows 0 and 1 are the moment and the title, so only rows from index 2 that are
                // real comments open the dialog.
                MomentCustomDialogManage.showCommentDetailDialog(
                    requireActivity(), momentViewModel, this, momentId, item.commentId, userId, "", ""
                )
            }
        }
        // Every child button of every row is routed through onRowChildClick, with the row's index
        // and entity.
        adapter?.adapterListener = OnItemChildClickListener { view, index, item -> onRowChildClick(view, index, item) }
    }


    /**
     * 加载动态详情
     */
    fun loadMomentDetail() {
        // A pull-to-refresh or event that arrives while anything is loading is ignored here.
        if (loading) return
        loading = true
        momentViewModel.loadMomentDetail(momentId, { detail ->
            commentList.clear()
            // The moment row and momentDetail are given the same entity, so a change to one shows
            // in the other.
            momentDetail = detail
            username = detail.username
            userId = detail.userId
            // Role 1 or 2 in the related group counts as admin and widens the delete rights in the
            // more dialogs.
            isGroupAdmin = detail.relatedGroupRoom.role == 1 || detail.relatedGroupRoom.role == 2
            val commentInfoEntity = CommentInfoEntity()
            commentInfoEntity.momentDetailEntity = detail
            commentList.add(commentInfoEntity)
            adapter?.notifyDataSetChanged()
            updateCallButton()
            edit_comment_content.text =
                resources.getString(R.string.label_reply_to, StringUtils.substringUserName(detail.username, 16))
            // loading stays true from above through to onCommentsLoaded or onCommentsFailed for
            // this first page.
            page = 1
            loadComments()
            // Shows the comment dialog requested by the arguments once; clearing the flag stops a
            // later refresh from opening it again.
            if (showCommentDialog) {
                activity?.let {
                    MomentCustomDialogManage.showCommentDetailDialog(
                        it,
                        momentViewModel,
                        this,
                        momentId,
                        commentId,
                        detail.userId,
                        "",
                        ""
                    )
                }
                showCommentDialog = false
            }
        }, {
            // A failed detail hides the list and the comment bar behind the empty view and asks
            // other screens to refresh their moments.
            llEmpty.visibility = View.VISIBLE
            ll_send_comment.visibility = View.GONE
            refreshLayout_moment.visibility = View.GONE
            loading = false
            EventBus.getDefault().post(EventCenter<Any>(EventConstant.MESSAGE_REFRESH_MOMENT))
        })
    }

    /**
     * 评论列表加载成功
     */
    fun onCommentsLoaded(list: List<CommentInfoEntity>) {
        // Page 1 builds rows 1 onward after row 0; later pages are appended.
        if (page == 1) {
            if (list.isEmpty()) {
                // With no comments, row 1 becomes the empty placeholder: an existing row 1 is
                // flagged, otherwise a placeholder row is appended.
                if (commentList.size == 2) {
                    commentList[1].isEmptyComment = true
                    adapter?.notifyItemRangeChanged(0, commentList.size)
                } else {
                    val emptyEntity = CommentInfoEntity()
                    emptyEntity.isEmptyComment = true
                    commentList.add(emptyEntity)
                    adapter?.notifyItemRangeChanged(0, commentList.size)
                }
            } else {
                // 评论标题条目
                val titleEntity = CommentInfoEntity()
                // The title row remembers which tab it was built for.
                titleEntity.isEmptyComment = false
                titleEntity.isLookHotComment = hotComment
                commentList.add(titleEntity)
                commentList.addAll(list)
                adapter?.notifyItemRangeChanged(0, commentList.size)
                // Only the first non-empty page scrolls to the comments, and only when the
                // arguments asked for it.
                if (firstLoad && scrollToComment) {
                    firstLoad = false
                    // Waits 500 ms off the main thread, then scrolls row 1 to the top on the main
                    // thread.
                    Flowable.timer(500L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe { scrollToCommentPosition(1) }
                }
            }
            refreshLayout_moment?.finishRefresh()
        } else {
            // The inserted range is measured from the list sizes before and after the merge: 12
            // rows before and 22 after notify 10 rows inserted at 12.
            val size = commentList.size
            DataUtil.removeDuplicate(commentList, list)
            adapter?.notifyItemRangeInserted(size, commentList.size - size)
            refreshLayout_moment?.finishLoadMore()
        }
        // Cleared only after the rows are in place, so touches and load-more stay blocked until
        // then.
        loading = false
    }

    /**
     * 踩结果返回后刷新对应条目
     */
    fun onTrampleResult(entity: PraisedTrampleResultEntity) {
        // A missing key gives -1, so results with no pending request are ignored.
        val index = trampledPositions[momentId + "@" + entity.commentId] ?: -1
        if (index != -1 && index < commentList.size) {
            // Row 0 stores the flag on the moment entity, comment rows on the row itself; type 1
            // sets it and any other type clears it.
            if (index == 0) {
                momentDetail!!.isTrampled = if (entity.type == 1) 1 else 0
                commentList[0].momentDetailEntity!!.isTrampled = if (entity.type == 1) 1 else 0
            } else {
                commentList[index].isTrampled = if (entity.type == 1) 1 else 0
            }
            // Only a row that is laid out is redrawn here; a row off screen shows the new flag
            // when it is next bound.
            val view = rv_comment_list.layoutManager?.findViewByPosition(index)
            if (view != null) {
                adapter?.let { detailAdapter ->
                    val trampled = if (entity.type == 1) 1 else 0
                    val hatesIcon: ImageView
                    if (index == 0) {
                        hatesIcon = view.findViewById<ImageView>(R.id.ivCai)
                        detailAdapter.data[index].momentDetailEntity!!.isTrampled = trampled
                    } else {
                        hatesIcon = view.findViewById<ImageView>(R.id.iv_comment_hates)
                        detailAdapter.data[index].isTrampled = trampled
                    }
                    hatesIcon.setImageResource(
                        if (trampled != 0) R.drawable.ic_moment_hates_select else R.drawable.ic_moment_hates_unselect
                    )
                }
            }
            // The key is dropped only when the row was found, so a result for an index past the
            // list's end leaves it in the map.
            trampledPositions.remove(momentId + "@" + entity.commentId)
        }
    }

    /**
     * 点赞结果返回后刷新对应条目
     */
    fun onPraiseResult(entity: PraisedTrampleResultEntity) {
        // Uses the same "momentId@commentId" key as onRowChildClick, with -1 when no request is
        // pending.
        val index = praisedPositions[momentId + "@" + entity.commentId] ?: -1
        if (index != -1 && index < commentList.size) {
            if (index == 0) {
                momentDetail!!.isPraised = if (entity.type == 1) 1 else 0
                commentList[0].momentDetailEntity!!.isPraised = if (entity.type == 1) 1 else 0
            } else {
                commentList[index].isPraised = if (entity.type == 1) 1 else 0
            }
            val view = rv_comment_list.layoutManager?.findViewByPosition(index)
            if (view != null) {
                adapter?.let { detailAdapter ->
                    val praised = entity.type == 1
                    val likesNum: TextView
                    val likesAnim: RawSvgaImageView
                    val likesIcon: ImageView
                    if (index == 0) {
                        likesIcon = view.findViewById<ImageView>(R.id.ivZan)
                        likesNum = view.findViewById<TextView>(R.id.tvZanNum)
                        likesAnim = view.findViewById<RawSvgaImageView>(R.id.svg_click_likes)
                    } else {
                        likesIcon = view.findViewById<ImageView>(R.id.iv_comment_likes)
                        likesNum = view.findViewById<TextView>(R.id.tv_comment_likes_num)
                        likesAnim = view.findViewById<RawSvgaImageView>(R.id.svg_click_likes)
                    }
                    // A new praise hides the icon and plays the animation; the count goes up only
                    // when the animation finishes.
                    if (praised) {
                        likesIcon.visibility = View.INVISIBLE
                        likesAnim.visibility = View.VISIBLE
                        likesAnim.startAnimation()
                        likesAnim.setCallback(object : SVGACallback {
                            override fun onPause() {}
                            override fun onRepeat() {}
                            override fun onStep(frame: Int, percentage: Double) {}

                            // After the animation the icon shows praised and the count goes one up.
                            override fun onFinished() {
                                likesAnim.visibility = View.GONE
                                likesIcon.visibility = View.VISIBLE
                                likesIcon.setImageResource(R.drawable.ic_moment_likes_select)
                                // The list may have shrunk during the animation, so a row that is
                                // gone is skipped.
                                val item = detailAdapter.data.getOrNull(index) ?: return
                                // The moment keeps its praise count as a Long and a comment as an
                                // Int, so the comment count is widened before formatting.
                                val count = item.momentDetailEntity?.let { it.praiseNum = it.praiseNum + 1; it.praiseNum }
                                    ?: (++item.praiseNum).toLong()
                                likesNum.visibility = View.VISIBLE
                                likesNum.text = StringUtils.formatDotString(count)
                            }
                        })
                    } else {
                        // Taking a praise back lowers the count with a floor at 0 and hides it at
                        // 0: 1 becomes 0 and is hidden, 0 stays 0.
                        likesIcon.setImageResource(R.drawable.ic_moment_likes_unselect)
                        if (index == 0) {
                            val detail = detailAdapter.data[index].momentDetailEntity!!
                            detail.praiseNum = max(0L, detail.praiseNum - 1L)
                            detail.isPraised = 0
                            likesNum.visibility = if (detail.praiseNum <= 0L) View.GONE else View.VISIBLE
                            if (detail.praiseNum > 0L) {
                                likesNum.text = StringUtils.formatDotString(detail.praiseNum)
                            }
                        } else {
                            val comment = detailAdapter.data[index]
                            comment.praiseNum = max(0, comment.praiseNum - 1)
                            comment.isPraised = 0
                            likesNum.visibility = if (comment.praiseNum <= 0L) View.GONE else View.VISIBLE
                            if (comment.praiseNum > 0L) {
                                likesNum.text = StringUtils.formatDotString(comment.praiseNum.toLong())
                            }
                        }
                    }
                }
            }
            // Only a handled result clears its key, as in onTrampleResult.
            praisedPositions.remove(momentId + "@" + entity.commentId)
        }
    }

    /**
     * 滚动到评论位置
     */
    open fun scrollToCommentPosition(position: Int) {
        // This parameter shadows the position field used by removeComment, so that field is left
        // untouched here.
        scrollTargetPosition = position
        val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
        val lastVisibleItemPosition = layoutManager?.findLastVisibleItemPosition() ?: 0
        when {
            // A target at or above the first visible row is scrolled into view directly.
            position <= firstVisibleItemPosition -> rv_comment_list.smoothScrollToPosition(position)

            // A visible target is aligned by its child's top: with rows 0 to 4 visible and target
            // 1, the scroll moves by child 1's top.
            position <= lastVisibleItemPosition -> {
                val movePosition = position - firstVisibleItemPosition
                val top = rv_comment_list.getChildAt(movePosition).top
                rv_comment_list.smoothScrollBy(0, top)
            }

            else -> {
                // A target below the screen is brought into view first, and onScrolled aligns it
                // once pendingScroll is seen.
                rv_comment_list.smoothScrollToPosition(position)
                pendingScroll = true
            }
        }
    }

    /**
     * 删除评论后更新列表及评论数量
     */
    fun removeComment() {
        // position was set by the last comment tap; indexes past the list's end skip the removal
        // but still post the event below.
        if (position < commentList.size) {
            commentList.removeAt(position)
            // The comment count has a floor at 0.
            commentList[0].momentDetailEntity!!.commentNum = max(0L, commentList[0].momentDetailEntity!!.commentNum - 1)
            // Rows 0 and 1 left means no comments remain: deleting the only comment from a 3-row
            // list leaves 2 rows and turns row 1 into the placeholder.
            commentList[1].isEmptyComment = commentList.size <= 2
            adapter?.notifyItemRangeChanged(0, commentList.size)
        }
        // Posted after every deletion result, whether or not a row was removed.
        EventBus.getDefault().post(EventRefreshMomentListEntity(this.momentId, 2, DEFAULT_POSITION))
    }

    /**
     * 更新热评或新评按钮样式
     */
    fun updateTitleTabs() {
        // The selected tab is bold in color_443956, the other normal in color_95909D; nothing is
        // styled without an attached activity.
        activity?.let { activity ->
            ll_moment_comment_title.findViewById<TextView>(R.id.tv_new_comment).setTextColor(
                ContextCompat.getColor(activity, if (hotComment) R.color.color_95909D else R.color.color_443956)
            )
            ll_moment_comment_title.findViewById<TextView>(R.id.tv_new_comment).typeface =
                Typeface.defaultFromStyle(if (hotComment) Typeface.NORMAL else Typeface.BOLD)
            ll_moment_comment_title.findViewById<TextView>(R.id.tv_hot_comment).setTextColor(
                ContextCompat.getColor(activity, if (hotComment) R.color.color_443956 else R.color.color_95909D)
            )
            ll_moment_comment_title.findViewById<TextView>(R.id.tv_hot_comment).typeface =
                Typeface.defaultFromStyle(if (hotComment) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    /**
     * 更新创建通话按钮样式
     */
    fun updateCallButton() {
        // While a call with the author is in progress, only the loading animation shows in place
        // of the call and send buttons.
        if (FastMatchManager.getInstance().isCalling(userId)) {
            svg_call_loading.visibility = View.VISIBLE
            svg_call_loading.startAnim()
            rl_call_content.visibility = View.GONE
            iv_send_comment.visibility = View.GONE
        } else {
            svg_call_loading.visibility = View.GONE
            // The call button shows on someone else's moment, the send button on one's own.
            rl_call_content.visibility = if (userId == User.get().userId) View.GONE else View.VISIBLE
            iv_send_comment.visibility = if (userId != User.get().userId) View.GONE else View.VISIBLE
            if (userId != User.get().userId) {
                // chatCardFlag 1 switches the call button to the green background, the free label
                // and the free-card icon.
                ll_call_content.background =
                    ContextCompat.getDrawable(
                        Utils.getApp(),
                        if (momentDetail?.chatCardFlag == 1)
                            R.drawable.shape_green_bg
                        else
                            R.drawable.bg_cover_edit_operate
                    )
                tv_call_btn.text = Utils.getApp().resources.getString(
                    if (momentDetail?.chatCardFlag == 1)
                        R.string.label_free
                    else
                        R.string.label_call
                )
                iv_free_card.visibility = if (momentDetail?.chatCardFlag == 1)
                    View.VISIBLE
                else
                    View.GONE
            }

        }
    }


    /** The moment is gone: the lists drop it and the detail closes. */
    fun onMomentDeleted() {
        // Lists that show this moment are told it is gone before the detail closes.
        EventBus.getDefault().post(EventRefreshMomentListEntity(momentId, 0, DEFAULT_POSITION))
        activity?.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 拨打状态改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(callListChange: FastMatchManager.CallListChange) {
        // Any change in the call list reruns the whole call-button layout.
        updateCallButton()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {

        /*************************************************** 评论相关  ***************************************************/
        when (event.eventCode) {

            //评论添加成功
            EventConstant.SEND_MOMENT_COMMENT_SUCCESS -> {
                // A new comment raises the count, clears the placeholder flag so row 1 acts as the
                // title, and is inserted at index 2, the top of the comments.
                adapter?.let {
                    commentList[0].momentDetailEntity!!.commentNum = commentList[0].momentDetailEntity!!.commentNum + 1
                    commentList[1].isEmptyComment = false
                    val commentInfoEntity = event.data as CommentInfoEntity
                    commentList.add(2, commentInfoEntity)
                    adapter?.notifyItemRangeChanged(0, commentList.size)
                    EventBus.getDefault()
                        .post(EventRefreshMomentListEntity(this.momentId, 1, DEFAULT_POSITION))
                }
            }
        }


        /*************************************************** 举报相关  ***************************************************/

        //展示评论举报弹窗
        if (EventConstant.MOMENT_MORE_REPORT == event.eventCode) {
            // Every registered subscriber receives these broadcasts, so each handler acts only
            // while the detail activity is on top and no custom dialog is showing.
            if (ActivityUtils.getTopActivity() !is MomentDetailActivity || MomentCustomDialogManage.currentDialog()?.isShow == true)
                return

            // With a selected comment the report targets that comment's author, otherwise the
            // moment's author.
            if (!TextUtils.isEmpty(targetCommentId))
                VideoChatReportDialog.newInstance(targetUserId)
                    .show(activity?.supportFragmentManager)
            else
                VideoChatReportDialog.newInstance(userId)
                    .show(activity?.supportFragmentManager)
        }

        //删除评论&&动态
        if (EventConstant.MOMENT_MORE_DELETE == event.eventCode) {
            if (ActivityUtils.getTopActivity() !is MomentDetailActivity || MomentCustomDialogManage.currentDialog()?.isShow == true)
                return

            val activity = this.activity ?: return

            // A selected comment is deleted after confirmation, the same way as the row's own
            // delete button.
            if (!TextUtils.isEmpty(targetCommentId))
                MomentCustomDialogManage.showDeleteConfirmDialog(activity) {
                    momentViewModel.deleteComment(momentId, targetCommentId) { removeComment() }
                }
            else
                MomentCustomDialogManage.showDeleteDialog(activity) {
                    if (momentDetail != null) {
                        // The author deletes the moment through the view model; anyone else, such
                        // as a group admin, removes it from the related group room.
                        if (momentDetail!!.userId == User.get().userId) {
                            momentViewModel.deleteMoment(momentId) { onMomentDeleted() }
                        } else {
                            // On success the detail closes as with any deleted moment; a failure
                            // is only printed.
                            RxHttp.postEncryptJson("/moment/deleteGroupMoment")
                                .add("momentId", momentId)
                                .add("roomId", momentDetail!!.relatedGroupRoom.roomId)
                                .toObservableResponse(String::class.java)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ onMomentDeleted() }, { it.printStackTrace() })
                        }
                    }
                }
        }

        //分享动态
        if (EventConstant.MOMENT_MORE_SHARE_GROUP == event.eventCode) {
            if (ActivityUtils.getTopActivity() !is MomentDetailActivity || MomentCustomDialogManage.currentDialog()?.isShow == true)
                return

            activity?.let { activity ->
                val groupInfoList = ArrayList<MyGroupListEntity>()
                // The share dialog cannot be dismissed by a tap outside and is given a new empty
                // list.
                XPopup.Builder(activity).dismissOnTouchOutside(false)
                    .asCustom(ShareGroupSelectDialog(MomentScene.Scene_Detail, groupInfoList, momentViewModel, activity))
                    .show()
            }
        }

        //发送分享
        if (EventConstant.SHARE_MOMENT_TO_GROUP == event.eventCode) {
            if (ActivityUtils.getTopActivity() !is MomentDetailActivity || MomentCustomDialogManage.currentDialog()?.isShow == true)
                return

            (event.data as Long?).let { roomId ->
                if (roomId == 0L) return
                // A room id of 0 returns from the whole handler; other ids share the moment, and
                // success shows a toast.
                momentViewModel.shareToGroup(momentId, roomId!!, { _ ->
                    ToastUtils.showCenterTost(resources.getString(R.string.label_shared))
                })
            }
        }
        // A detail refresh rebuilds the moment row and reloads page 1 of the comments, unless a
        // load is running.
        if (event.eventCode == EventConstant.REFRESH_MOMENT_DETAIL) {
            loadMomentDetail()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventEntity: EventRefreshMomentListEntity) {
        // Ignored while the comment input activity is on top.
        if (ActivityUtils.getTopActivity() is SendCommentDialogActivity)
            return
        when (eventEntity.sourceType) {
            // Only source type 1 for this same moment is handled; type code 1 counts an added
            // comment or reply, type code 2 a removed one.
            1 -> if (!TextUtils.isEmpty(eventEntity.momentId) && TextUtils.equals(eventEntity.momentId, this.momentId)) {
                if (eventEntity.typeCode == 1) {//添加评论或回复
                    commentList[0].momentDetailEntity!!.commentNum = commentList[0].momentDetailEntity!!.commentNum + 1
                    commentList[1].isEmptyComment = false
                } else if (eventEntity.typeCode == 2) {
                    // Unlike removeComment, this subtraction has no floor at 0.
                    commentList[0].momentDetailEntity!!.commentNum = commentList[0].momentDetailEntity!!.commentNum - 1
                }
                // On page 1 the comments are dropped and rebuilt; on a later page the current page
                // is fetched again and goes through the append branch.
                if (page == 1) {
                    while (commentList.size > 1) commentList.removeAt(commentList.size - 1)
                    adapter?.notifyDataSetChanged()
                }
                // loadComments reads the current page and tab, so the reload follows whichever tab
                // is selected.
                loadComments()
            }
        }
    }


}
