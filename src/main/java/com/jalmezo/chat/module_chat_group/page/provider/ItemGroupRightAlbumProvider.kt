/*
 * Binds an album-share message sent by the current user to a right-side bubble in the group
 * message list. The flow matches the received-message provider: convert casts the item, and
 * bindAlbumItem fills in the title, time, badges and either three photo slots or one video cover
 * through loadAlbumImage. No subscription check is made. Every image loads from resourceUrl, the
 * lock corner depends only on privateType, and the VIP badge is always hidden. Binding ends with
 * the click listener and the send-status views.
 */
package com.jalmezo.chat.module_chat_group.page.provider

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.chat.module_chat_group.page.GroupMessageListener
import com.jalmezo.commonmodule.album.AlbumManager
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.db.entity.ChatMsgAlbumEntity
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.TimeUtil
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import ui.ViewUtils2

class ItemGroupRightAlbumProvider(activity: BaseAppActivity, listener: GroupMessageListener) : ChatMsgBaseProvider(activity, listener) {

    /**
     * Resolves the URL through AlbumManager, requests a resized variant, then loads it with the
     * album placeholder; null urls pass through unchanged.
     */
    private fun loadAlbumImage(url: String?, imageView: ImageView) {
        val resolvedUrl = AlbumManager.resolveAlbumUrl(url)
        val compressUrl = StringUtils.getScaleImageUrlMultiProcess(resolvedUrl, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100")
        CMGlideUtils.loadImg(compressUrl, imageView, placeholderId = AlbumManager.getPlaceholderRes(), type = 1)
    }

    override fun layout(): Int {
        return R.layout.chat_group_message_right_album
    }

    /**
     * Fixed view type for this layout, distinct from the 17 used by the received-album provider.
     */
    override fun viewType(): Int {
        return 28
    }

    override fun convert(helper: BaseViewHolder, item: Any, position: Int) {
        bindAlbumItem(helper, item as ChatMsgEntity<*>, position)
    }

    fun bindAlbumItem(helper: BaseViewHolder, data: ChatMsgEntity<*>, position: Int) {
        bindTime(true, position, helper.getView<TextView>(R.id.tv_time), data)

        // Shows the user's own avatar; no sender lookup is done for outgoing messages.
        bindSelfAvatar(helper.getView(R.id.iv_head))

        // Throws ClassCastException if the body is not an album body.
        val bodyTag = (data.msgBody as ChatMsgAlbumEntity.Body)
        val albumTag = bodyTag.albumInfo

        val ivPrivate = helper.getView<ImageView>(R.id.ivPrivate)// 如果是私密相册显示左上角角标
        val ivAlbumVip = helper.getView<ImageView>(R.id.ivAlbumVip)
        val ivAlbumMode = helper.getView<ImageView>(R.id.ivAlbumMode)
        val ivAlbum1 = helper.getView<ImageView>(R.id.ivAlbum1)
        val ivAlbum2 = helper.getView<ImageView>(R.id.ivAlbum2)
        val ivAlbum3 = helper.getView<ImageView>(R.id.ivAlbum3)
        val constrainBorder = helper.getView<ConstraintLayout>(R.id.constrain_border)
        val tvAlbumCount = helper.getView<TextView>(R.id.tvAlbumCount)// 图片张数或视频时长
        val tvAlbumTitle = helper.getView<TextView>(R.id.tvAlbumTitle)
        val tvAlbumTime = helper.getView<TextView>(R.id.tvAlbumTime)

        tvAlbumTitle.text = albumTag.albumTitle
        tvAlbumTime.text = TimeUtil.getAlbumCreateTimeStr(albumTag.updateTime)

        // The lock corner shows for any private album regardless of subscription, and the VIP
        // badge is hidden unconditionally.
        ivPrivate.visibility = if (albumTag.privateType == 2) View.VISIBLE else View.GONE
        ViewUtils2.hide(ivAlbumVip)

        // albumType 1 selects photos; every other value is treated as video.
        if (albumTag.albumType == 1) {
            ivAlbumMode.setImageResource(R.drawable.album_mode_photo)
            tvAlbumCount.text = albumTag.resourceCount.toString()

            // Missing entries come back as null, so the slots stay visible and load with a null
            // url.
            val url1 = albumTag.albumResourceList?.getOrNull(0)
            val url2 = albumTag.albumResourceList?.getOrNull(1)
            val url3 = albumTag.albumResourceList?.getOrNull(2)

            // Always resourceUrl: the sender's own album is never swapped to transferUrl.
            loadAlbumImage(url1?.resourceUrl, ivAlbum1)

            // Required because a recycled holder last used for a video has these slots hidden.
            ViewUtils2.show(ivAlbum2);
            loadAlbumImage(url2?.resourceUrl, ivAlbum2)

            ViewUtils2.show(ivAlbum3);
            loadAlbumImage(url3?.resourceUrl, ivAlbum3)
        } else {
            // The video shows only the first resource's cover, unblurred.
            ViewUtils2.hide(ivAlbum2);
            ViewUtils2.hide(ivAlbum3);

            val videoUrl = albumTag.albumResourceList?.getOrNull(0)
            loadAlbumImage(videoUrl?.resourceUrl, ivAlbum1)

            ivAlbumMode.setImageResource(R.drawable.album_mode_video)
            // For videos the count view shows the formatted duration.
            tvAlbumCount.text = TimeUtil.formatSeconds(albumTag.resourceTime)
        }

        constrainBorder.setOnClickListener(OnMultiClickListener {
            listener.onItemClick(
                helper,
                data,
                position
            )
        })
        // Passes the progress bar and error icon so the base class can reflect the message's send
        // state.
        bindSendStatus(data, helper.getView<ProgressBar>(R.id.progress_bar), helper.getView<ImageView>(R.id.iv_error))
    }

}
