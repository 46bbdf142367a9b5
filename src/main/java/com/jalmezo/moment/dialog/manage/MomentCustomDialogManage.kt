package com.jalmezo.moment.dialog.manage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.util.ScreenUtils
import androidx.lifecycle.LifecycleOwner
import com.jalmezo.moment.MomentViewModel
import com.jalmezo.moment.R
import com.jalmezo.moment.dialog.CommentDetailDialog
import com.jalmezo.moment.dialog.CommentListDialog
import com.jalmezo.moment.dialog.MomentMoreDialog
import com.jalmezo.moment.dialog.MomentSelectActivity
import com.jalmezo.moment.dialog.SendMomentGiftDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.SmartGlideImageLoader

/**
 * The moment pages' popups and pickers. It keeps the comment list popup and the comment detail
 * popup shown last, so that each can hide or bring back the other.
 */
object MomentCustomDialogManage {

    /** The comment list popup shown last; it hides its window while a comment is written, and is shown again after. */
    var popupView: BasePopupView? = null

    /** The comment detail popup shown last; while it shows, the comment list leaves its events to it. */
    var commentDetailDialog: BasePopupView? = null

    fun currentDialog(): BasePopupView? = commentDetailDialog

    fun getCommentListDialog(): BasePopupView? = popupView

    /** A moment's comments, opened on the hot or the newest tab. */
    fun showCommentDialog(
        activity: Context, viewModel: MomentViewModel, owner: LifecycleOwner, momentId: String?, momentUserId: Long,
        momentUserName: String?, expId: String?, requestId: String?, hotComment: Boolean
    ) {
        val dialog = CommentListDialog(activity, viewModel, owner, momentId ?: "", momentUserId, momentUserName ?: "", expId ?: "", requestId ?: "")
        dialog.setHotComment(hotComment)
        popupView = XPopup.Builder(activity).moveUpToKeyboard(false).asCustom(dialog).show()
    }

    /** One comment with its replies. */
    fun showCommentDetailDialog(
        activity: Context, viewModel: MomentViewModel, owner: LifecycleOwner, momentId: String, commentId: String,
        momentUserId: Long, expId: String, requestId: String
    ) {
        commentDetailDialog = XPopup.Builder(activity).moveUpToKeyboard(false).isDestroyOnDismiss(true)
            .asCustom(CommentDetailDialog(activity, viewModel, owner, momentId, commentId, momentUserId, expId, requestId))
            .show()
    }

    /** The choice between an album post and a moment. */
    fun showSendMomentDialog(activity: Activity) {
        activity.startActivity(Intent(activity, MomentSelectActivity::class.java))
    }

    /** The same choice, opened from a page that names its source type. */
    fun showMomentDialog(activity: Activity, sourceType: Int) {
        showSendMomentDialog(activity)
    }

    /** The moment picker for pictures or a video. */
    fun showDialog(activity: Activity) {
        val intent = Intent().setClassName(activity, "com.jalmezo.moment.dialog.SelectPhotoDialogActivity")
        intent.putExtra("moment_select_type", 0)
        activity.startActivity(intent)
    }

    /** The action sheet: pinFlag -1 hides the pin row (see MomentMoreDialog). */
    fun showMoreDialog(
        activity: Context, position: Int, showDelete: Boolean, showReport: Boolean,
        showShare: Boolean = false, pinFlag: Int = -1
    ) {
        XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .asCustom(MomentMoreDialog(activity, position, showDelete, showReport, showShare, pinFlag))
            .show()
    }

    fun showSendGiftDialog(activity: Context, momentId: String, toUserId: Long) {
        XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .asCustom(SendMomentGiftDialog(activity, momentId, toUserId))
            .show()
    }

    fun showImagePreview(activity: Context, srcView: ImageView, url: String?) {
        XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .asImageViewer(srcView, url, SmartGlideImageLoader())
            .show()
    }

    /** Asks before a moment is deleted. */
    fun showDeleteDialog(activity: Context, onConfirm: () -> Unit) {
        showConfirm(activity, activity.getString(R.string.moment_delete_confirm), onConfirm)
    }

    /** Asks before a comment is deleted. */
    fun showDeleteConfirmDialog(activity: Context, onConfirm: () -> Unit) {
        showConfirm(activity, activity.getString(R.string.moment_delete_comment_confirm), onConfirm)
    }

    /** Asks before a page with unsaved edits is left. */
    fun showExitEditDialog(activity: Context, onConfirm: () -> Unit) {
        showConfirm(activity, activity.getString(R.string.moment_exit_edit_confirm), onConfirm)
    }

    private fun showConfirm(activity: Context, content: CharSequence, onConfirm: () -> Unit) {
        XPopup.Builder(activity)
            .maxWidth(ScreenUtils.getScreenWidth(Utils.getApp()) - ScreenUtils.dp2px(Utils.getApp(), 48f))
            .asConfirm(
                "", content, activity.getString(R.string.cancel), activity.getString(R.string.confirm),
                { onConfirm() }, null, false, R.layout.dialog_custom_double
            )
            .show()
    }
}
