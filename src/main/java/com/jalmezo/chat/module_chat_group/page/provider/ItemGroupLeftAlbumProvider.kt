/*
 * Binds a received album-share chat message to a left-side bubble in the group message list.
 * convert casts the list item to ChatMsgEntity and hands it to bindAlbumItem. bindAlbumItem reads
 * the album info from the message body and fills in the title, update time and badges. It then
 * shows either up to three photo thumbnails or one video cover, and finally wires the click
 * handling. Whether privateType is 2 and the viewer lacks an album subscription decides if locked
 * imagery is shown: transferUrl for photos, a blurred cover for videos. Every normal thumbnail
 * goes through loadAlbumImage.
 */
package com.jalmezo.chat.module_chat_group.page.provider

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.Utils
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
import com.jalmezo.commonmodule.util.glide.ImageUtil
import ui.ViewUtils2

class ItemGroupLeftAlbumProvider(activity: BaseAppActivity, listener: GroupMessageListener) : ChatMsgBaseProvider(activity, listener) {

    /**
     * Resolves the raw URL through AlbumManager, adds a resize processing parameter so a
     * thumbnail-sized variant is requested, then loads it with the album placeholder; a null url
     * is passed on to these helpers unchanged.
     */
    private fun loadAlbumImage(url: String?, imageView: ImageView) {
        val resolvedUrl = AlbumManager.resolveAlbumUrl(url)
        val compressUrl = StringUtils.getScaleImageUrlMultiProcess(resolvedUrl, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100")
        CMGlideUtils.loadImg(compressUrl, imageView, placeholderId = AlbumManager.getPlaceholderRes(), type = 1)
    }

    override fun layout(): Int {
        return R.layout.chat_group_message_left_album
    }

    /**
     * Fixed view type reported for this layout; the right-side album provider reports 28 instead.
     */
    override fun viewType(): Int {
        return 17
    }

    /**
     * Unchecked cast: an item that is not a ChatMsgEntity throws ClassCastException here.
     */
    override fun convert(helper: BaseViewHolder, item: Any, position: Int) {
        bindAlbumItem(helper, item as ChatMsgEntity<*>, position)
    }

    fun bindAlbumItem(helper: BaseViewHolder, data: ChatMsgEntity<*>, position: Int) {
        bindTime(true, position, helper.getView<TextView>(R.id.tv_time), data)
        bindSenderInfo(data.groupId, data.fromId, helper.getView(R.id.iv_head),
            position, 0, helper.getView(R.id.chat_group_message_title), data.fromUserPic, data.fromNickName)

        val ivPrivate = helper.getView<ImageView>(R.id.ivPrivate)//如果是私密相册显示左上角角标
        val ivAlbumVip = helper.getView<ImageView>(R.id.ivAlbumVip)
        val ivAlbumMode = helper.getView<ImageView>(R.id.ivAlbumMode)
        val ivAlbum1 = helper.getView<ImageView>(R.id.ivAlbum1)
        val ivAlbum2 = helper.getView<ImageView>(R.id.ivAlbum2)
        val ivAlbum3 = helper.getView<ImageView>(R.id.ivAlbum3)
        val constrainBorder = helper.getView<ConstraintLayout>(R.id.constrain_border)
        val tvAlbumCount = helper.getView<TextView>(R.id.tvAlbumCount)// 图片张数或视频时长
        val tvAlbumTitle = helper.getView<TextView>(R.id.tvAlbumTitle)
        val tvAlbumTime = helper.getView<TextView>(R.id.tvAlbumTime)

        // Throws ClassCastException if the message body is not an album body.
        val bodyTag = (data.msgBody as ChatMsgAlbumEntity.Body)
        val albumTag = bodyTag.albumInfo

        tvAlbumTitle.text = albumTag.albumTitle
        tvAlbumTime.text = TimeUtil.getAlbumCreateTimeStr(albumTag.updateTime)

        // The lock corner appears only when the album is private and the viewer has no
        // subscription, while the VIP badge appears for every private album; e.g. privateType 2
        // with a subscription gives lock GONE and VIP VISIBLE.
        ivPrivate.visibility = if (albumTag.privateType == 2 && !AlbumManager.hasAlbumSubscription()) View.VISIBLE else View.GONE
        ivAlbumVip.visibility = if (albumTag.privateType == 2) View.VISIBLE else View.GONE

        // albumType 1 is the photo layout; any other value takes the video branch.
        if (albumTag.albumType == 1) {
            ivAlbumMode.setImageResource(R.drawable.album_mode_photo)
            tvAlbumCount.text = albumTag.resourceCount.toString()

            // getOrNull yields null past the end of the list, so a one-photo album still shows
            // slots 2 and 3 and passes null to loadAlbumImage for them.
            val url1 = albumTag.albumResourceList?.getOrNull(0)
            val url2 = albumTag.albumResourceList?.getOrNull(1)
            val url3 = albumTag.albumResourceList?.getOrNull(2)

            // 私密相册且无权限时加载 transferUrl
            val resolvedUrl1 = if(albumTag.privateType == 2 && !AlbumManager.hasAlbumSubscription()) {
                url1?.transferUrl
            } else {
                url1?.resourceUrl
            }
            loadAlbumImage(resolvedUrl1, ivAlbum1)

            // Re-showing is required because a recycled holder last bound to a video item has
            // slots 2 and 3 hidden.
            ViewUtils2.show(ivAlbum2);
            val resolvedUrl2 = if(albumTag.privateType == 2 && !AlbumManager.hasAlbumSubscription()) {
                url2?.transferUrl
            } else {
                url2?.resourceUrl
            }
            loadAlbumImage(resolvedUrl2, ivAlbum2)

            ViewUtils2.show(ivAlbum3);
            val resolvedUrl3 = if(albumTag.privateType == 2 && !AlbumManager.hasAlbumSubscription()) {
                url3?.transferUrl
            } else {
                url3?.resourceUrl
            }
            loadAlbumImage(resolvedUrl3, ivAlbum3)
        } else {
            // Only the first slot is used for a video; the photo branch shows these two slots
            // again.
            ViewUtils2.hide(ivAlbum2);
            ViewUtils2.hide(ivAlbum3);

            val videoUrl = albumTag.albumResourceList?.getOrNull(0)
            val resolvedVideoUrl = videoUrl?.resourceUrl
            // A locked private video gets a blurred cover with radius 15, built from the same
            // resize parameter but through getScaleImageUrl rather than loadAlbumImage.
            if(albumTag.privateType == 2 && !AlbumManager.hasAlbumSubscription()){
                // 私密相册且无权限时显示模糊封面
                ImageUtil.instance.loadCardImageBlur(Utils.getApp(), ivAlbum1,
                    StringUtils.getScaleImageUrl(AlbumManager.resolveAlbumUrl(resolvedVideoUrl), "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), 15, AlbumManager.getPlaceholderRes());
            }else{
                loadAlbumImage(resolvedVideoUrl, ivAlbum1)
            }

            // The count view holds the formatted video duration here, not a resource count.
            tvAlbumCount.text = TimeUtil.formatSeconds(albumTag.resourceTime)// 视频时长
            ivAlbumMode.setImageResource(R.drawable.album_mode_video)
        }

        // OnMultiClickListener wraps the click before it is forwarded to listener.onItemClick with
        // the holder, the message and its position.
        constrainBorder.setOnClickListener(OnMultiClickListener {
            listener.onItemClick(
                helper,
                data,
                position
            )
        })
        // Applied to the same border view that just received the click listener.
        bindContentView(constrainBorder, helper, data, position)
    }

}
