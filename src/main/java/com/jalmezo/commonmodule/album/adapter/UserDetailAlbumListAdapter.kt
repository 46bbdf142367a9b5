/*
 * Binds one album row in a user's detail album list, filling a recycled ItemAlbumUserDetailBinding
 * from an AlbumInfo. onBindViewHolder first sets the time, title and view count, then the icons
 * that depend on whether userId is the current user and on privateType and subscription state. It
 * then fills the thumbnails and count text according to albumType, shows the audit overlay, and
 * finally shows the add views. Every thumbnail load goes through loadThumbnail, except for the
 * blurred cover used for locked albums.
 */
package com.jalmezo.commonmodule.album.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.album.AlbumManager
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.databinding.ItemAlbumUserDetailBinding
import com.jalmezo.commonmodule.entity.AlbumInfo
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.TimeUtil
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import ui.hide
import ui.show

/**
 * hideViewCount is a var, so a change only reaches rows that are bound again after it.
 */
class UserDetailAlbumListAdapter(private val userId:Long,albumList:List<AlbumInfo>,var hideViewCount:Boolean) : BaseAdapter<AlbumInfo, ItemAlbumUserDetailBinding>(albumList, R.layout.item_album_user_detail) {

    override fun onBindViewHolder(binding: ItemAlbumUserDetailBinding, item: AlbumInfo, position: Int) {
        binding.tvAlbumTime.text = TimeUtil.getAlbumCreateTimeStr(item.updateTime)
        binding.tvAlbumTitle.text = item.albumTitle
        // The view count is shown only when the list belongs to the current user and hideViewCount
        // is false; in every other case the view is set to GONE.
        binding.clViewCount.visibility = if (User.get().isCurrentUser(userId) && !hideViewCount) View.VISIBLE else View.GONE
        binding.tvAlbumViewCount.text = StringUtils.formatDotString(item.viewTimes)
        binding.ivSelectTag.visibility = if (item.isSelect) View.VISIBLE else View.GONE
        // Owners see only the ivPrivate marker for privateType 2. Other viewers always see
        // ivAlbumVip for privateType 2, and see ivPrivate only while they lack an album
        // subscription.
        if(User.get().isCurrentUser(userId)){
            binding.ivPrivate.visibility = if(item.privateType==2) View.VISIBLE else View.GONE
            binding.ivAlbumVip.visibility = View.GONE
        }else{
            binding.ivPrivate.visibility = if(item.privateType==2&&!AlbumManager.hasAlbumSubscription()) View.VISIBLE else View.GONE
            binding.ivAlbumVip.visibility = if(item.privateType==2) View.VISIBLE else View.GONE
        }
        // albumType 1 gets the photo icon, a count and up to three thumbnails. Any other value, 0
        // included, takes the else branch.
        when (item.albumType) {
            1 -> {
                binding.ivAlbumMode.setImageResource(R.drawable.album_mode_photo)
                binding.tvAlbumCount.text = item.resourceCount.toString()
                item.albumResourceList?.getOrNull(0)?.let { resource ->
                    loadThumbnail(resource.resourceUrl, binding.ivAlbum1)
                }
                // ivAlbum2 and ivAlbum3 are hidden before each pass because bound views are
                // recycled. A list with two resources therefore shows ivAlbum1 and ivAlbum2 and
                // leaves ivAlbum3 hidden.
                binding.ivAlbum2.hide()
                binding.ivAlbum3.hide()
                item.albumResourceList?.getOrNull(1)?.let { resource ->
                    binding.ivAlbum2.show()
                    loadThumbnail(resource.resourceUrl, binding.ivAlbum2)
                }
                item.albumResourceList?.getOrNull(2)?.let { resource ->
                    binding.ivAlbum3.show()
                    loadThumbnail(resource.resourceUrl, binding.ivAlbum3)
                }
            }
            else -> {
                binding.ivAlbum2.hide()
                binding.ivAlbum3.hide()
                item.albumResourceList?.getOrNull(0)?.let { resource ->
                    if(item.privateType==2&&!AlbumManager.hasAlbumSubscription()&&!User.get().isCurrentUser(userId)){
                        ImageUtil.instance.loadCardImageBlur(Utils.getApp(),binding.ivAlbum1,
                            StringUtils.getScaleImageUrl(AlbumManager.resolveAlbumUrl(resource.resourceUrl), "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
                            15,AlbumManager.getPlaceholderRes()
                        )
                    }else{
                        loadThumbnail(resource.resourceUrl, binding.ivAlbum1)
                    }
                }
                binding.ivAlbumMode.setImageResource(R.drawable.album_mode_video)
                // In this branch the count label shows resourceTime formatted as seconds, not
                // resourceCount.
                binding.tvAlbumCount.text = TimeUtil.formatSeconds(item.resourceTime)
            }
        }

        // auditStatus 0 or -1 hides the overlay. A value of 1 picks the in-review background, icon
        // and text, and any other value picks the failed set.
        if(item.auditStatus!=0&&item.auditStatus!=-1){
            binding.llCoverStatus.show()
            binding.llCoverStatus.setBackgroundResource(if(item.auditStatus==1) R.drawable.shape_black50_top12 else R.drawable.shape_641bdf_d07af5_top_12)
            binding.ivStatus.setImageResource(if(item.auditStatus==1) R.drawable.upload_poster_ic_state_in_review else R.drawable.upload_poster_ic_state_failed)
            binding.tvStatus.text = Utils.getApp().getString(if(item.auditStatus==1) R.string.cover_label_in_review else R.string.label_focus_fail)
        }else{
            binding.llCoverStatus.hide()
        }

        // The add overlay appears only for albumType 0. Its views are hidden explicitly in the
        // other case so a recycled row does not keep them visible.
        if (item.albumType==0) {
            binding.vAddAlbum.show()
            binding.ivAdd.show()
        } else {
            binding.vAddAlbum.hide()
            binding.ivAdd.hide()
        }
    }

    /**
     * Resolves the album URL, appends the fixed resize parameters, and loads the result through
     * CMGlideUtils with the album placeholder.
     */
    private fun loadThumbnail(url: String?, imageView: ImageView) {
        CMGlideUtils.loadImg(
            StringUtils.getScaleImageUrlMultiProcess(
                AlbumManager.resolveAlbumUrl(url),
                "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
            ),
            imageView, AlbumManager.getPlaceholderRes()
        )
    }

}
