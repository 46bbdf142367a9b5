/*
 * Shows a full-width, bottom-anchored composer that posts a comment on a moment, made of trimmed
 * text, one picked photo, or both. The send button is enabled only when one of those exists.
 * Tapping it sets the sending flag, shows a loading overlay and calls sendComment. If there is a
 * photo, sendComment uploads it first, then calls commentWithMedia on MomentViewModel. On success,
 * buildAndPostComment builds a CommentInfoEntity from the current user, publishes it on EventBus
 * and finishes the activity. The moment and tracking fields must already hold their values from
 * the intent before sending.
 */
package com.jalmezo.moment.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.example.album.entity.PhotoItem
import com.jalmezo.commonmodule.medium.view.PhotoSelectActivity
import com.jalmezo.commonmodule.permission.CMPermissionUtils
import com.jalmezo.commonmodule.permission.PermissionCallback
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity
import com.jalmezo.moment.MomentViewModel
import com.jalmezo.moment.R
import com.jalmezo.moment.databinding.DialogSendCommentLayoutBinding
import com.jalmezo.moment.dialog.manage.MomentCustomDialogManage
import com.jalmezo.moment.entity.CommentInfoEntity
import org.greenrobot.eventbus.EventBus
@Route(path = "/moment_group/send_moment_comment")
class SendCommentDialogActivity : BaseAppActivity(), View.OnClickListener {

    /**
     * The moment being commented on; it is sent to commentWithMedia and copied into the published
     * entity.
     */
    @JvmField
    var momentId: String = ""

    /**
     * Used only for the input hint, cut down by substringUserName with a limit of 16.
     */
    @JvmField
    var momentUserName: String = ""

    @JvmField
    var momentSource: Int = 0

    /**
     * expId and requestId are passed through unchanged to commentWithMedia.
     */
    @JvmField
    var expId: String = ""

    @JvmField
    var requestId: String = ""

    /**
     * Cleared when the input turns out empty, when commentWithMedia fails, or in
     * buildAndPostComment.
     */
    var sending = false   // 评论进行中标志，防止重复点击

    lateinit var mBinding: DialogSendCommentLayoutBinding
    private lateinit var momentViewModel: MomentViewModel

    /**
     * Trimmed text captured in sendComment, so the published entity carries exactly the text that
     * was sent.
     */
    private var content = ""
    /**
     * Local path of the picked photo; an empty string means no photo is attached.
     */
    private var photoPath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        lightStatusBar = false
        immersiveStatusBar = false
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this, R.layout.dialog_send_comment_layout)
        mBinding.setClick(this)
        mBinding.llLoadingView.root.setOnClickListener { onLoadingViewClick(it) }
        initView()
    }

    private fun initView() {
        val width = ScreenUtils.getScreenWidth(this)
        val window = window
        // The window is pinned to the bottom at screen width and full height, so the activity
        // covers the screen like a sheet; taps on v_outside close it in onClick.
        window.setGravity(Gravity.BOTTOM)
        val lp = window.attributes
        lp.width = width
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = lp
        // Runs before any text is entered, so the button starts disabled at 0.3 alpha.
        updateSendButton()
        momentViewModel = ViewModelProvider(this)[MomentViewModel::class.java]

        mBinding.apply {
            // 限制用户昵称长度
            editComment.hint = resources.getString(R.string.label_reply_to, StringUtils.substringUserName(momentUserName, 16))
            editComment.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Rechecked on every keystroke, so input made only of spaces keeps the button
                    // disabled.
                    updateSendButton()
                }

                override fun afterTextChanged(editable: Editable?) {}
            })
            // The window does not resize for the keyboard (isAdjustResizeEnabled returns false),
            // so this listener lifts the content by the reported keyboard height instead.
            KeyboardUtils.registerSoftInputChangedListener(this@SendCommentDialogActivity) { keyboardHeight: Int ->
                onKeyboardHeightChanged(
                    keyboardHeight
                )
            }
            clContent.postDelayed({
                KeyboardUtils.showSoftInput(
                    mBinding.editComment
                )
            }, 300)
        }
    }

    private fun onLoadingViewClick(view: View) {
        // 加载中遮罩拦截点击
    }

    /**
     * Enabled state and alpha use the same test: with trimmed text or a photo the button is
     * enabled at 1.0; with neither it is disabled at 0.3.
     */
    private fun updateSendButton() {
        mBinding.ivSendComment.isEnabled =
            !TextUtils.isEmpty(mBinding.editComment.text.toString().trim()) ||
                    !TextUtils.isEmpty(photoPath)
        mBinding.ivSendComment.alpha =
            if (TextUtils.isEmpty(mBinding.editComment.text.toString().trim())
               && TextUtils.isEmpty(photoPath)) 0.3f else 1.0f
    }

    /**
     * For example, a reported height of 800 sets clContent's bottomMargin to 800, and a height of
     * 0 puts it back at the bottom edge.
     */
    private fun onKeyboardHeightChanged(keyboardHeight: Int) {
        LogUtils.i("SendCommentDialogActivity", "keyboardHeight = $keyboardHeight")
        val mlp = mBinding.clContent.layoutParams as ViewGroup.MarginLayoutParams
        mlp.bottomMargin = keyboardHeight
        mBinding.clContent.layoutParams = mlp
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.v_outside -> {
                KeyboardUtils.hideSoftInput(this)
                finish()
            }
            R.id.iv_send_comment -> {
                // The double-click check runs first, then the sending flag, so only one
                // sendComment is in flight until a callback clears the flag.
                if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return
                if (sending) return
                sending = true
                mBinding.llLoadingView.root.visibility = View.VISIBLE
                sendComment()
            }
            R.id.fv_select_photo -> {
                if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return
                KeyboardUtils.hideSoftInput(mBinding.editComment)
                // The photo picker opens only after external storage permission is granted. It
                // allows 1 item and uses request code 274, which onActivityResult matches.
                CMPermissionUtils.requestExternalPermissions(this, object : PermissionCallback {
                    override fun onGranted() {
                        PhotoSelectActivity.start(
                            this@SendCommentDialogActivity,
                            1, 274
                        )
                    }
                })
            }

            R.id.ll_loading_view -> {  }

            R.id.iv_comment_pic -> {
                if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return
                MomentCustomDialogManage.showImagePreview(
                    this,
                    mBinding.ivCommentPic,
                    photoPath
                )
            }

            // Clears photoPath and rechecks the button, so a comment with no text becomes
            // unsendable once its photo is removed.
            R.id.iv_delete_photo -> {
                mBinding.ivCommentPic.visibility = View.GONE
                mBinding.ivDeletePhoto.visibility = View.GONE
                photoPath = ""
                updateSendButton()
            }

            else -> {

            }
        }
    }

    private fun sendComment() {
        content = mBinding.editComment.text.toString().trim()

        // Checks emptiness again at send time and undoes the loading and sending state that
        // onClick set.
        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(photoPath)) {
            mBinding.llLoadingView.root.visibility = View.GONE
            sending = false
            return
        }
        KeyboardUtils.hideSoftInput(mBinding.editComment)
        // With a photo, the upload's returned resources are what get attached to the comment. An
        // upload failure closes the activity without commenting.
        if (!TextUtils.isEmpty(photoPath)) {
            val resource = MomentResourceEntity().apply { resourceType = 1; resourceLocalPath = photoPath }
            momentViewModel.uploadPicFile(arrayListOf(resource),
                { resources ->
                    momentViewModel.commentWithMedia(momentId, content, resources.toMutableList(), expId, requestId,
                        { result ->
                            buildAndPostComment(result, resources)
                        },
                        {
                            // After a comment failure the dialog stays open with its input intact,
                            // so the user can try again.
                            mBinding.llLoadingView.root.visibility = View.GONE
                            sending = false
                        })
                },
                {
                    finish()
                })
        } else {
            // A text-only comment sends an empty resource list.
            momentViewModel.commentWithMedia(momentId, content, arrayListOf(), expId, requestId,
                {
                    buildAndPostComment(it, arrayListOf())
                },
                {
                    mBinding.llLoadingView.root.visibility = View.GONE
                    sending = false
                })
        }
    }

    /**
     * it is the response string; commentId is read from its JSON "commentId" field, defaulting to
     * an empty string. An empty response skips the event but still closes the dialog.
     */
    private fun buildAndPostComment(it: String, resourceList: List<MomentResourceEntity>) {
        if (!TextUtils.isEmpty(it)) {
            val commentId = JsonUtils.getString(it, "commentId", "")
            val entity = CommentInfoEntity()
            entity.momentId = momentId
            entity.commentId = commentId
            entity.content = content
            entity.auditStatus = 1
            entity.resources = resourceList.toMutableList()
            entity.userId = User.get().userId
            entity.username = User.get().me.name
            entity.userPic = User.get().me.userPic
            entity.countryFlagUrl = User.get().me.countryFlagUrl
            entity.sex = User.get().me.sex
            // Creation time is the device clock at the moment of publishing.
            entity.createTime = System.currentTimeMillis()

            // The same entity is posted twice: once as a normal event and once as a sticky event.
            // The sticky copy also reaches subscribers that register later.
            EventBus.getDefault().post(EventCenter(EventConstant.SEND_MOMENT_COMMENT_SUCCESS,
                entity))
            EventBus.getDefault().postSticky(EventCenter(EventConstant.COMMENT_LIST_SEND_MOMENT_COMMENT_SUCCESS, entity))
        }
        mBinding.llLoadingView.root.visibility = View.GONE
        sending = false
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        /* 选择本地照片 */
        if (requestCode == 274 && resultCode == Activity.RESULT_OK) {
            if (data == null) return
            val path = data.getParcelableArrayListExtra<PhotoItem>("select_photo_list")
            if (path?.size != 0) {
                photoPath = path?.get(0)!!.path
                mBinding.ivCommentPic.visibility = View.VISIBLE
                mBinding.ivDeletePhoto.visibility = View.VISIBLE
                ImageUtil.instance.loadImage(Utils.getApp(), photoPath, mBinding.ivCommentPic, true)
            }
            updateSendButton()
        }
    }

    override fun isAdjustResizeEnabled(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the keyboard listener registered in initView.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
        // If MomentCustomDialogManage's popup still reports isShow, its dialog is shown again when
        // this activity is destroyed.
        if (MomentCustomDialogManage.popupView != null) {
            if (MomentCustomDialogManage.popupView!!.isShow) {
                MomentCustomDialogManage.popupView!!.dialog.show()
            }
        }
    }

}
