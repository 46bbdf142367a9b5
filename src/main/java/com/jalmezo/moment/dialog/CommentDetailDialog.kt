/*
 * Shows a full-height bottom sheet with one moment comment, its sub-comment replies and an input
 * bar for replying. onCreate binds the layout and registers for EventBus. It hides any open
 * comment list dialog and remembers to re-show it on dismiss. It then loads the parent comment and
 * the first reply page through MomentViewModel, whose callbacks fill the header and the list. The
 * reply* fields record the target of the last tap: an empty replyCommentId means the parent
 * comment, otherwise a sub-comment. Sending, reporting and deleting all branch on that, with
 * report and delete confirmed through events handled in onUserEvent.
 */
package com.jalmezo.moment.dialog

import io.reactivex.schedulers.Schedulers

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.DataUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.TimeHelper
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.xdialog.BottomPopupViewEdge
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage
import com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity
import com.jalmezo.commonmodule.xdialog.entity.report.MomentReportEntity
import com.jalmezo.moment.MomentResourceUrls
import com.jalmezo.moment.MomentViewModel
import com.jalmezo.moment.R
import com.jalmezo.moment.databinding.DialgoCommontDetailBinding
import com.jalmezo.moment.dialog.adapter.ChildCommentListAdapter
import com.jalmezo.moment.dialog.manage.MomentCustomDialogManage
import com.jalmezo.moment.entity.CommentInfoEntity
import com.jalmezo.moment.entity.EventRefreshMomentListEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import navigation.UserProfileNavigator
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlin.math.max

/**
 * momentId and commentId identify the parent comment shown here. momentUserId is compared with the
 * current user to decide whether deletion is offered. expId and requestId are only forwarded when
 * publishing, replying and reporting.
 */
class CommentDetailDialog(
    val activity: Context,
    private val momentViewModel: MomentViewModel,
    var lifecycleOwner: LifecycleOwner,
    private val momentId: String,
    private val commentId: String,
    private val momentUserId: Long,
    private val expId: String,
    private val requestId: String
) : BottomPopupViewEdge(activity) {
    /**
     * Assigned in onCreate; touching any view before that throws because the property is lateinit.
     */
    lateinit var mBinding: DialgoCommontDetailBinding
    /**
     * Wraps childCommentList itself, so the rows change by editing that list and then calling one
     * of the adapter's notify methods. Set to null in destroy, so later calls through it do
     * nothing.
     */
    var chileCommentListAdapter: ChildCommentListAdapter? = null
    /**
     * Set only when the parent comment loads. While it is null, praise taps do nothing, and the
     * more button decides its options from momentUserId alone.
     */
    var commentInfoEntity: CommentInfoEntity? = null
    /**
     * Page sent by getChildCommentListData. A result for page 1 replaces the list; a result for
     * any higher page is appended.
     */
    var pageNo = 1
    var childCommentList: MutableList<CommentInfoEntity> = mutableListOf()

    /**
     * Empty means replies, reports and deletes act on the parent comment; a sub-comment id
     * redirects all three to that sub-comment.
     */
    var replyCommentId: String = ""
    var replyCommentUserName: String = ""
    var replyCommentUserId: Long = 0
    var replyCommentUserSex: Int = 0
    var replyCommentText: String = ""
    /**
     * Resources of the chosen sub-comment, joined into the report URL when a sub-comment is
     * reported.
     */
    var replyCommentResources: List<MomentResourceEntity> = mutableListOf()
    /**
     * URL of the parent's first resource thumbnail, reused by the image preview. The preview view
     * is hidden when there is no resource.
     */
    var commentResourceUrl: String = ""

    /**
     * Set when opening this dialog closed the comment list dialog, so onDismiss knows to show it
     * again.
     */
    var needShowCommentListDialog = false
    /**
     * True from a pull-to-refresh until the next page result arrives; the list's touch listener
     * consumes every touch while it is true.
     */
    var mIsRefreshing = false

    override fun getImplLayoutId(): Int {
        return R.layout.dialgo_commont_detail
    }

    /**
     * Lets the sheet grow to the full screen height.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight(activity)
    }

    override fun onCreate() {
        super.onCreate()
        // Binding must come before initView and initAdapter, which read mBinding immediately.
        mBinding = DataBindingUtil.bind(popupImplView)!!
        EventBus.getDefault().register(this)

        // Only one of the two comment sheets stays visible; the list dialog is dismissed here and
        // restored in onDismiss.
        val customCommentListDialog = MomentCustomDialogManage.getCommentListDialog()
        if (customCommentListDialog != null && customCommentListDialog.isShow) {
            needShowCommentListDialog = true
            customCommentListDialog.dismiss()
        }

        //初始化View
        initView()

        //初始化适配器
        initAdapter()

        //加载评论详情
        momentViewModel.loadCommentInfo(momentId, commentId, {
            // On success the parent comment is bound into the header and becomes the praise and
            // report source.
            showCommentInfo(it) 
        }, { 
            // On failure the null branch hides the header and input bar and asks the moment to
            // refresh.
            showCommentInfo(null) 
        })

        // Moves the input bar up by the reported keyboard height so it stays above the soft
        // keyboard; the margin follows each new reported height.
        KeyboardUtils.registerSoftInputChangedListener(dialog.window!!) { height: Int ->
            LogUtils.i("CommentDetailDialog", "keyboardHeight = $height")
            val params = mBinding.llBottom.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = height
            mBinding.llBottom.layoutParams = params
        }
    }

    private fun initView() {
        // The back arrow only dismisses; cleanup then runs through onDismiss and destroy.
        mBinding.ivTitleBack.setOnClickListener { dismiss() }

        //刷新中屏蔽列表触摸
        mBinding.rvCommentCommentList.setOnTouchListener { v: View, event: MotionEvent ->
            return@setOnTouchListener mIsRefreshing
        }


        //预览图片
        mBinding.llCommentDetailLay.ivCommentContentPic.setOnClickListener {
            // Drops taps that arrive within the double-click window so one preview opens per tap
            // burst.
            if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
                return@setOnClickListener
            }

            MomentCustomDialogManage.showImagePreview(
                ActivityUtils.getTopActivity(),
                mBinding.llCommentDetailLay.ivCommentContentPic,
                commentResourceUrl
            )
        }

        //点赞
        mBinding.llCommentDetailLay.llCommentPraised.setOnClickListener {
            if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
                return@setOnClickListener
            }

            // Without a loaded parent comment there is no praise state to flip.
            commentInfoEntity ?: return@setOnClickListener
            // Sends 2 when the comment is already praised and 1 otherwise. The local state and the
            // animation change only inside the success callback.
            momentViewModel.praiseComment(
                momentId,
                commentId,
                if (commentInfoEntity!!.isPraised == 1) 2 else 1,
                onSuccessful = {
                    togglePraise()  //切换点赞状态，展示动画
                })
        }

        //举报操作
        mBinding.llCommentDetailLay.ivCommentMore.setOnClickListener {
            // Clearing the target makes the MOMENT_MORE_* events that this dialog produces act on
            // the parent comment.
            replyCommentId = "" //更多操作举报评论，所以id设置为空

            //是否可以删除评论
            val isShowDeleteOp = if (commentInfoEntity != null) {
                commentInfoEntity!!.userId == User.get().userId || momentUserId == User.get().userId
            } else {
                momentUserId == User.get().userId
            }

            // Reporting is hidden only when the loaded comment is the user's own. An unloaded
            // comment can always be reported.
            val isShowReportOp = commentInfoEntity == null || commentInfoEntity!!.userId != User.get().userId

            // The chosen action comes back as an EventBus event handled by onUserEvent, not as a
            // callback.
            MomentCustomDialogManage.showMoreDialog(
                ActivityUtils.getTopActivity(), 0, isShowDeleteOp, isShowReportOp, false, 0
            )
        }

        // Re-evaluates the send button on every edit, including the programmatic clear in
        // insertComment.
        mBinding.editComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { updateSendButton() }
            override fun afterTextChanged(s: Editable?) {}
        })

        //回复某人
        mBinding.llCommentDetailLay.llCommentDetail.setOnClickListener {
            // Resets the target to the parent comment, so the next send calls publishComment
            // rather than replyToComment.
            replyCommentUserName = ""
            replyCommentId = ""
            replyCommentUserId = 0
            replyCommentResources = mutableListOf()
            mBinding.editComment.hint = context.resources.getString(
                R.string.label_reply_to,
                StringUtils.substringUserName(commentInfoEntity?.username, 16)
            )
            KeyboardUtils.showSoftInput(mBinding.editComment)
        }

        //发布评论或回复
        mBinding.ivSendComment.setOnClickListener {
            val comment = mBinding.editComment.text.toString()
            // Only fully empty text is rejected here; whitespace-only text is already blocked
            // because updateSendButton disables the button.
            if (TextUtils.isEmpty(comment)) return@setOnClickListener

            // The target chosen by the last tap decides the call: empty replies to the parent,
            // otherwise to the selected sub-comment. Both end in insertComment.
            if (TextUtils.isEmpty(replyCommentId)) {
                momentViewModel.publishComment(
                    momentId,
                    commentId,
                    comment,
                    expId,
                    requestId,
                    onSuccessful = {
                        // 插入评论
                        insertComment(it)
                    })
            } else {
                momentViewModel.replyToComment(
                    momentId,
                    commentId,
                    replyCommentId,
                    comment,
                    expId,
                    requestId,
                    onSuccessful = {
                        // 插入评论
                        insertComment(it)
                    })
            }
        }

        // Starts with the button disabled and dimmed because the input is empty.
        updateSendButton()
    }

    /**
     * Requests the page in pageNo. The callback reads pageNo again to choose between replacing and
     * appending, so pageNo must not change while a request is pending.
     */
    private fun getChildCommentListData() {
        momentViewModel.loadSubCommentList(momentId, commentId, pageNo) {
            setChildCommentListDataView(it)
        }
    }

    fun initAdapter() {
        // The first page is requested before the adapter exists. Because the adapter wraps
        // childCommentList, rows added by the callback show up whichever happens first.
        getChildCommentListData()

        chileCommentListAdapter = ChildCommentListAdapter(childCommentList)
        mBinding.rvCommentCommentList.adapter = chileCommentListAdapter
        // No item animator, so the prepend in insertComment and the appended pages appear without
        // animation.
        mBinding.rvCommentCommentList.itemAnimator = null

        //下拉刷新
        mBinding.refreshLayoutComment.setOnRefreshListener { refreshLayout ->
            mIsRefreshing = true
            // Going back to page 1 makes the result replace the list instead of appending.
            pageNo = 1
            getChildCommentListData()
        }

        //加载更多
        mBinding.refreshLayoutComment.setOnLoadMoreListener { refreshLayout ->
            pageNo++
            getChildCommentListData()
        }

        //子评论点击
        chileCommentListAdapter?.setOnItemChildClick { view, position, item ->
            val entity = item as CommentInfoEntity
            // Only the more icon on a row reacts. It stores that sub-comment as the target, so the
            // report or delete event that follows uses it.
            if (view.id == R.id.iv_child_comment_more) {
                replyCommentId = entity.commentId
                replyCommentUserId = entity.userId
                replyCommentUserName = entity.username ?: ""
                replyCommentText = entity.content ?: ""
                replyCommentResources = entity.resources ?: mutableListOf()

                //自己发的评论可以删除 别人发的评论可以举报
                val isShowDeleteOp = entity.userId == User.get().userId
                // Exactly one of delete and report is offered per sub-comment: delete for the
                // user's own, report for anyone else's.
                val isShowReportOp = entity.userId != User.get().userId
                MomentCustomDialogManage.showMoreDialog(ActivityUtils.getTopActivity(), 0, isShowDeleteOp, isShowReportOp, false, 0)
            }
        }

        //回复某人
        chileCommentListAdapter?.setOnItemClickListener { group, view, item, position ->
            val entity = item as CommentInfoEntity
            // Tapping a row makes that sub-comment the reply target. The hint shows its author,
            // cut by substringUserName with 16.
            replyCommentId = entity.commentId
            replyCommentUserId = entity.userId
            replyCommentUserName = entity.username ?: ""
            replyCommentUserSex = entity.sex
            replyCommentText = entity.content ?: ""
            replyCommentResources = entity.resources ?: mutableListOf()
            mBinding.editComment.hint = context.resources.getString(
                R.string.label_reply_to,
                StringUtils.substringUserName(replyCommentUserName, 16)
            )
            KeyboardUtils.showSoftInput(mBinding.editComment)
        }
    }

    /**
     * Handles both refresh and load-more results, choosing by pageNo. It always clears
     * mIsRefreshing so list touches work again.
     */
    private fun setChildCommentListDataView(list: List<CommentInfoEntity>?) {
        if (pageNo == 1) {
            // A null or empty first page shows the empty view instead of the list.
            if (list != null && list.isNotEmpty()) {
                setEmptyViewVisible(false)
                childCommentList.clear()
                childCommentList.addAll(list)
                chileCommentListAdapter?.notifyDataSetChanged()
            } else {
                setEmptyViewVisible(true)
            }
            // Ends the pull-to-refresh indicator whether or not rows came back.
            mBinding.refreshLayoutComment.finishRefresh()
        } else {
            // The inserted range comes from the size change. For example, 20 rows before and 28
            // after notifies 8 rows starting at 20, so any rows DataUtil.removeDuplicate skipped
            // are not counted.
            val originalSize = childCommentList.size
            DataUtil.removeDuplicate(childCommentList, list)
            chileCommentListAdapter?.notifyItemRangeInserted(originalSize, childCommentList.size - originalSize)
            // Ends the load-more indicator even when nothing was added.
            mBinding.refreshLayoutComment.finishLoadMore()
        }

        mIsRefreshing = false
    }

    /**
     * Null means the comment could not be loaded. The header, divider and input bar are hidden so
     * nothing can be sent or praised.
     */
    private fun showCommentInfo(commentInfo: CommentInfoEntity?) {
        if (commentInfo == null) {
            mBinding.llCommentDetailLay.llCommentDetail.visibility = View.GONE
            mBinding.line.visibility = View.GONE
            mBinding.llBottom.visibility = View.GONE
            // Asks listeners to refresh the moment because the comment could not be shown.
            EventBus.getDefault().post(EventCenter<Any>(EventConstant.MESSAGE_REFRESH_MOMENT))
        } else {
            bindCommentInfo(commentInfo)
        }
    }

    private fun bindCommentInfo(it: CommentInfoEntity) {
        // Stored first so praise, report and insertComment can read this entity later.
        commentInfoEntity = it

        mBinding.editComment.hint = context.resources.getString(
            R.string.label_reply_to,
            StringUtils.substringUserName(it.username, 16)
        )

        //评论者头像
        ImageUtil.getInstance().loadImage(
            BaseApplication.getInstance(),
            StringUtils.getScaleImageUrl(
                it.userPic,
                "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
            ),
            mBinding.llCommentDetailLay.ivCommenterHead,
            ResourceUtils.getDefaultHead(it.sex)
        )

        // Only a positive user id opens a profile; a zero or negative id ignores the tap.
        mBinding.llCommentDetailLay.ivCommenterHead.setOnClickListener { _ ->
            if (it.userId > 0) {
                UserProfileNavigator.openUserProfile(it.userId, it.sex)
            }
        }

        //评论者用户名
        mBinding.llCommentDetailLay.tvCommenterName.text =
            StringUtils.substringUserName(it.username, 16)

        //评论者国家位置
        ImageUtil.getInstance().loadImage(
            BaseApplication.getInstance(),
            StringUtils.getScaleImageUrl(
                it.countryFlagUrl,
                "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"
            ),
            mBinding.llCommentDetailLay.ivCountryFlag,
            R.drawable.live_nav_icon_unknow
        )

        //评论内容
        if (TextUtils.isEmpty(it.content)) {
            mBinding.llCommentDetailLay.tvCommentContent.visibility = View.GONE
        } else {
            mBinding.llCommentDetailLay.tvCommentContent.visibility = View.VISIBLE
            mBinding.llCommentDetailLay.tvCommentContent.text = it.content
        }

        //内容图片或视频缩略图
        if (!it.resources.isNullOrEmpty()) {
            mBinding.llCommentDetailLay.ivCommentContentPic.visibility = View.VISIBLE

            //显示第一个资源的缩略图
            commentResourceUrl = it.resources!![0].getScaleResourceUrl() ?: ""
            ImageUtil.getInstance().loadImage(
                BaseApplication.getInstance(),
                commentResourceUrl,
                mBinding.llCommentDetailLay.ivCommentContentPic,
                R.drawable.popular_default_male
            )
        } else {
            mBinding.llCommentDetailLay.ivCommentContentPic.visibility = View.GONE
        }

        //评论功能
        mBinding.llCommentDetailLay.llCommentFunction.visibility = View.VISIBLE

        //评论发布时间
        mBinding.llCommentDetailLay.tvCommentTime.text =
            TimeHelper.getTimeString(it.createTime, true)

        //评论点赞数量
        mBinding.llCommentDetailLay.tvCommentLikesNum.visibility =
            if (it.praiseNum > 0) View.VISIBLE else View.GONE


        // The text is set even when the count is 0 and hidden, so togglePraise only has to flip
        // visibility.
        mBinding.llCommentDetailLay.tvCommentLikesNum.text =
            StringUtils.formatDotString(it.praiseNum.toLong())

        // The two like icons are stacked, and opacity picks one: 1 shows the selected icon, any
        // other value the plain one.
        mBinding.llCommentDetailLay.ivCommentLikes.alpha = if (it.isPraised == 1) 0f else 1f
        mBinding.llCommentDetailLay.ivCommentLikesSelect.alpha = if (it.isPraised == 1) 1f else 0f

        //子评论数量
        mBinding.llCommentDetailLay.tvCommentNum.visibility =
            if (it.commentNum > 0) View.VISIBLE else View.GONE
        // Same rule as the like count: hidden at 0, formatted by formatDotString.
        mBinding.llCommentDetailLay.tvCommentNum.text = StringUtils.formatDotString(it.commentNum.toLong())
    }

    /**
     * Trims before checking, so spaces alone leave the button disabled at 0.3 opacity.
     */
    fun updateSendButton() {
        mBinding.ivSendComment.isEnabled = !TextUtils.isEmpty(mBinding.editComment.text.toString().trim())
        mBinding.ivSendComment.alpha = if (TextUtils.isEmpty(mBinding.editComment.text.toString().trim())) 0.3f else 1f
    }

    /**
     * The parameter is a JSON string from the publish or reply call; its commentId field becomes
     * the new row's id. An empty string adds nothing.
     */
    fun insertComment(commentId: String) {
        if (!TextUtils.isEmpty(commentId)) {
            val id = JsonUtils.getString(commentId, "commentId", "")
            val mComment = CommentInfoEntity()
            // The row is built locally from the current user so it appears without reloading the
            // list. The level comes from vlevel for male users and redLev otherwise.
            mComment.username = User.get().me.getName()
            mComment.userLev =
                if (User.get().isMale) User.get().me.vlevel else User.get().me.redLev
            mComment.userPic = User.get().me.userPic
            mComment.userId = User.get().userId
            mComment.countryFlagUrl = User.get().me.countryFlagUrl
            mComment.sex = User.get().sex
            // The text is read before the input is cleared below; swapping these steps would
            // insert an empty comment.
            mComment.content = mBinding.editComment.text.toString()
            mComment.momentId = this.momentId
            mComment.commentId = id
            mComment.auditStatus = 1
            mComment.createTime = System.currentTimeMillis()

            // Reply fields are filled only when a sub-comment was the target; replies to the
            // parent carry none.
            if (!TextUtils.isEmpty(replyCommentId)) {
                mComment.replyCommentUserId = replyCommentUserId
                mComment.replyUserName = replyCommentUserName
                mComment.replyUserSex = replyCommentUserSex
            }
            // Prepended at position 0 to match the notifyItemInserted(0) below. The empty view is
            // hidden in case this is the first reply.
            childCommentList.add(0, mComment)
            setEmptyViewVisible(false)
            KeyboardUtils.hideSoftInput(mBinding.editComment)
            chileCommentListAdapter?.notifyItemInserted(0)
            // Clearing the input also fires the TextWatcher, which disables the send button again.
            mBinding.editComment.setText("")

            //直接更新Moment的评论数量
            EventBus.getDefault().post(EventCenter<Any>(EventConstant.REFRESH_MOMENT_DETAIL))
            // Sticky, so the comment list dialog gets the refresh even after it is re-shown later.
            EventBus.getDefault().postSticky(EventCenter<Any>(EventConstant.REFRESH_COMMENT_LIST))
            // Bumps the local reply count by one so the header matches the new row without
            // reloading.
            commentInfoEntity!!.commentNum = commentInfoEntity!!.commentNum + 1
            mBinding.llCommentDetailLay.tvCommentNum.visibility =
                if ((commentInfoEntity?.commentNum ?: 0) <= 0) View.GONE else View.VISIBLE
            mBinding.llCommentDetailLay.tvCommentNum.text =
                StringUtils.formatDotString((commentInfoEntity?.commentNum ?: 0).toLong())

            EventBus.getDefault().post(EventRefreshMomentListEntity(momentId, 1, 2))
        }
    }

    /**
     * The empty view and the list with its title are mutually exclusive.
     */
    fun setEmptyViewVisible(show: Boolean) {
        mBinding.llEmptyView.visibility = if (show) View.VISIBLE else View.GONE
        mBinding.tvRepliesTitle.visibility = if (show) View.GONE else View.VISIBLE
        mBinding.refreshLayoutComment.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun onDismiss() {
        super.onDismiss()
        // Hides the keyboard, then releases any input-method leak tied to the top activity.
        KeyboardUtils.hideSoftInput(this)
        KeyboardUtils.fixSoftInputLeaks(ActivityUtils.getTopActivity())

        // Restores the comment list dialog only if onCreate was the one that closed it.
        if (needShowCommentListDialog) {
            val customCommentListDialog = MomentCustomDialogManage.getCommentListDialog()
            customCommentListDialog?.show()
        }
    }

    /**
     * Called only after the server confirms. It flips the local praise state and updates the icons
     * and count.
     */
    private fun togglePraise() {
        commentInfoEntity ?: return

        // Praising plays the click animation. The count and colour update after a 240 ms timer
        // delivered on the main thread, so they change together with the animation.
        if (commentInfoEntity!!.isPraised == 0) {
            AnimatorUtil.momentClickAnimator(
                mBinding.llCommentDetailLay.ivCommentLikes,
                mBinding.llCommentDetailLay.ivCommentLikesSelect
            )

            //延迟赋值，跟随动画
            Flowable.timer(240, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The entity is re-read inside the timer, so the change applies to whatever
                    // entity is held when it fires.
                    commentInfoEntity?.isPraised = 1
                    commentInfoEntity!!.praiseNum = commentInfoEntity!!.praiseNum + 1

                    mBinding.llCommentDetailLay.tvCommentLikesNum.visibility =
                        if ((commentInfoEntity?.praiseNum ?: 0) > 0) View.VISIBLE else View.GONE
                    mBinding.llCommentDetailLay.tvCommentLikesNum.setTextColor(
                        ContextCompat.getColor(
                            Utils.getApp(),
                            if (commentInfoEntity?.isPraised == 1) R.color.color_EE2DE8 else R.color.color_443956
                        )
                    )

                    mBinding.llCommentDetailLay.tvCommentLikesNum.text =
                        StringUtils.formatDotString((commentInfoEntity?.praiseNum ?: 0).toLong())
                }
        } else {
            // Un-praising has no animation. It resets the plain icon's scale, which the praise
            // animation may have changed, and hides the selected icon at once.
            mBinding.llCommentDetailLay.ivCommentLikes.alpha = 1f
            mBinding.llCommentDetailLay.ivCommentLikes.scaleX = 1f
            mBinding.llCommentDetailLay.ivCommentLikes.scaleY = 1f

            mBinding.llCommentDetailLay.ivCommentLikesSelect.alpha = 0f

            commentInfoEntity!!.apply {
                isPraised = 0
                // Clamped so the count never goes negative; for example, 0 stays 0 instead of
                // becoming -1.
                praiseNum = max(0, praiseNum - 1)
            }

            mBinding.llCommentDetailLay.tvCommentLikesNum.visibility =
                if (commentInfoEntity!!.praiseNum <= 0) View.GONE else View.VISIBLE
            mBinding.llCommentDetailLay.tvCommentLikesNum.setTextColor(
                ContextCompat.getColor(
                    Utils.getApp(),
                    if (commentInfoEntity?.isPraised == 1) R.color.color_EE2DE8 else R.color.color_443956
                )
            )

            mBinding.llCommentDetailLay.tvCommentLikesNum.text =
                StringUtils.formatDotString(commentInfoEntity!!.praiseNum.toLong())
        }
    }

    /**
     * Runs after a successful delete. Deleting a sub-comment reloads page 1 of the replies.
     * Deleting the parent refreshes the moment and closes the dialog, since there is nothing left
     * to show.
     */
    private fun refreshDetail() {
        if (!TextUtils.isEmpty(replyCommentId)) { //刷新子评论列表
            pageNo = 1
            getChildCommentListData()
        } else { //关闭评论详情界面 刷新评论列表
            EventBus.getDefault().post(EventCenter<Any>(EventConstant.REFRESH_MOMENT_DETAIL))
            dismiss()
        }

        //刷新动态评论数
        EventBus.getDefault().post(EventRefreshMomentListEntity(momentId, 2, 2))
    }

    /**
     * Drops the adapter and entity, resets the reply target and unregisters from EventBus. After
     * this no event reaches onUserEvent.
     */
    override fun destroy() {
        super.destroy()
        chileCommentListAdapter = null
        commentInfoEntity = null
        replyCommentId = ""
        replyCommentUserName = ""
        replyCommentUserId = 0
        replyCommentUserSex = 0
        replyCommentResources = mutableListOf()

        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives the choice from the more-options dialog on the main thread; replyCommentId decides
     * which comment it applies to.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        when (event.eventCode) {
            EventConstant.MOMENT_MORE_REPORT -> {
                // A sub-comment target sends a report for it, with the parent's commentId
                // alongside the sub-comment's id.
                if (!TextUtils.isEmpty(replyCommentId)) { //子评论操作 -> 举报或删除
                    val entity = MomentReportEntity()
                    entity.toUserId = replyCommentUserId
                    entity.userName = replyCommentUserName
                    entity.requestId = requestId
                    entity.momentId = momentId
                    entity.secondCommentId = replyCommentId
                    entity.commentId = commentId
                    entity.text = replyCommentText
                    entity.url = MomentResourceUrls.joinResourceUrls(replyCommentResources)
                    CommonDialogManage.showReportTypeDialog(entity)
                } else if (commentInfoEntity != null) { //父评论操作 -> 举报或删除
                    val commentInfoEntity = this.commentInfoEntity!!
                    val entity = MomentReportEntity()
                    entity.toUserId = commentInfoEntity.userId
                    entity.userName = commentInfoEntity.username ?: ""
                    entity.requestId = requestId
                    entity.momentId = momentId
                    entity.commentId = commentInfoEntity.commentId ?: ""
                    entity.text = commentInfoEntity.content ?: ""
                    entity.url = MomentResourceUrls.joinResourceUrls(commentInfoEntity.resources)
                    CommonDialogManage.showReportTypeDialog(entity)
                }
            }
            EventConstant.MOMENT_MORE_DELETE -> {
                // Deletion waits for confirmation, and refreshDetail runs only after the server
                // call succeeds.
                MomentCustomDialogManage.showDeleteConfirmDialog(ActivityUtils.getTopActivity()) {
                    // The target is read when the user confirms, not when the event arrived.
                    if (!TextUtils.isEmpty(replyCommentId)) {
                        momentViewModel.deleteComment(momentId, replyCommentId) {
                            refreshDetail()
                        }
                    } else {
                        momentViewModel.deleteComment(momentId, commentId) {
                            refreshDetail()
                        }
                    }
                }
            }
        }
    }

    /**
     * Any MomentReportEntity posted on the bus closes this dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(entity: MomentReportEntity) {
        dismiss()
    }
}
