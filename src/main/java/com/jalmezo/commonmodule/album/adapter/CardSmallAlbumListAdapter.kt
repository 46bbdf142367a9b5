/*
 * Binds one album card in a small album list, checking every card against the single owner id
 * passed to the constructor. It sets the title and two privacy badges, then a preview: up to three
 * thumbnails for a photo album, or one cover for any other album type. The cover is blurred when a
 * private album is seen by another user without a subscription.
 */
package com.jalmezo.commonmodule.album.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.album.AlbumManager
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.databinding.ItemAlbumCardSmallBinding
import com.jalmezo.commonmodule.entity.AlbumInfo
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import ui.hide
import ui.show

class CardSmallAlbumListAdapter(val userId : Long, data:List<AlbumInfo>):
    BaseAdapter<AlbumInfo,ItemAlbumCardSmallBinding>(data,R.layout.item_album_card_small){

    private fun loadAlbumImage(url: String?, view: ImageView) {
        CMGlideUtils.loadImg(
            StringUtils.getScaleImageUrlMultiProcess(
                AlbumManager.resolveAlbumUrl(url),
                "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
            ),
            view,
            AlbumManager.getPlaceholderRes(),
            scaleType = CMGlideUtils.ScaleType.CENTER_CROP
        )
    }

    override fun onBindViewHolder(binding: ItemAlbumCardSmallBinding, item: AlbumInfo, position: Int) {
        binding.tvAlbumTitle.text = item.albumTitle
        // For the owner, the lock follows privateType 2 alone and the VIP badge stays hidden. For
        // others, the VIP badge marks every private album, while the lock appears only without an
        // album subscription, so a subscriber sees the badge but no lock.
        if (User.get().isCurrentUser(userId)) {
            binding.ivPrivate.visibility = if (item.privateType == 2) View.VISIBLE else View.GONE
            binding.ivAlbumVip.visibility = View.GONE
        }else{
            binding.ivPrivate.visibility = if (item.privateType == 2 && !AlbumManager.hasAlbumSubscription()) View.VISIBLE else View.GONE
            binding.ivAlbumVip.visibility = if (item.privateType == 2) View.VISIBLE else View.GONE
        }
        // Only albumType 1 is photos. The first slot is not hidden when the list is empty, while
        // slots two and three show or hide depending on whether resources exist at index 1 and 2.
        if (item.albumType == 1) {
            binding.ivAlbumMode.setImageResource(R.drawable.album_mode_photo)
            val entity1 = item.albumResourceList?.getOrNull(0)
            if (entity1 != null) {
                loadAlbumImage(entity1.resourceUrl, binding.ivAlbum1)
            }
            val entity2 = item.albumResourceList?.getOrNull(1)
            if (entity2 != null) {
                binding.ivAlbum2.show()
                loadAlbumImage(entity2.resourceUrl, binding.ivAlbum2)
            } else {
                binding.ivAlbum2.hide()
            }
            val entity3 = item.albumResourceList?.getOrNull(2)
            if (entity3 != null) {
                binding.ivAlbum3.show()
                loadAlbumImage(entity3.resourceUrl, binding.ivAlbum3)
            } else {
                binding.ivAlbum3.hide()
            }
        } else {
            // A video card shows one cover in the first slot, so slots two and three are hidden.
            binding.ivAlbum2.hide()
            binding.ivAlbum3.hide()
            val videoEntity = item.albumResourceList?.getOrNull(0)
            if (videoEntity != null) {
                // The blur needs all three conditions: a private album, no subscription and a
                // viewer other than the owner. Otherwise the cover loads through loadAlbumImage
                // like a photo thumbnail.
                if (item.privateType == 2 && !AlbumManager.hasAlbumSubscription() && !User.get().isCurrentUser(userId)) {
                    ImageUtil.instance.loadCardImageBlur(
                        Utils.getApp(),
                        binding.ivAlbum1,
                        StringUtils.getScaleImageUrl(AlbumManager.resolveAlbumUrl(videoEntity.resourceUrl), "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
                        15,
                        AlbumManager.getPlaceholderRes()
                    )
                } else {
                    loadAlbumImage(videoEntity.resourceUrl, binding.ivAlbum1)
                }
            }
            binding.ivAlbumMode.setImageResource(R.drawable.album_mode_video)
        }
    }
}
