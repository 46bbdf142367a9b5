/*
 * Binds each mass-message template to one row by walking its msgInfoVOList and filling a single
 * text view and a single image view. msgType 0 supplies text, 1 an image, 4 a video cover with the
 * play badge, and 5 the first album resource with the album tag. Because every entry writes into
 * the same views, a later entry of a type replaces an earlier one. loadImage2 handles the album
 * case: it resolves the URL through AlbumManager, asks for a 300x300 resized copy and loads it
 * with the album placeholder.
 */
package com.jalmezo.chat.chat.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.Utils
import com.jalmezo.nim.R
import com.jalmezo.chat.databinding.ItemMassMessageLayoutBinding
import com.jalmezo.chat.entity.MassTemplateInfo
import com.jalmezo.commonmodule.album.AlbumManager
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil

class MassMessageListAdapter(data: MutableList<MassTemplateInfo>) : BaseAdapter<MassTemplateInfo, ItemMassMessageLayoutBinding>(
    data, R.layout.item_mass_message_layout){
    override fun onBindViewHolder(binding: ItemMassMessageLayoutBinding, item: MassTemplateInfo, position: Int) {
        // Both badges start hidden on every bind, so a recycled row shows a badge only if an entry
        // of type 4 or 5 turns it on again.
        binding.ivPlayVideo.visibility = View.GONE
        binding.ivAlbumTag.visibility = View.GONE
        // An empty template has nothing to overwrite the text and image views, so they are cleared
        // here.
        if (item.msgInfoVOList.isEmpty()){
            binding.tvMassMessage.text = ""
            binding.civMassMessageImage.setImageDrawable(null)
        }
        if (item.msgInfoVOList.isNotEmpty()){
            // Entries are handled in list order. With two type 0 entries the second one's text is
            // what the row shows.
            item.msgInfoVOList.forEach {
                if (it.msgType == 0){
                    binding.tvMassMessage.text = it.text
                }else if (it.msgType == 1){
                    ImageUtil.getInstance().loadImage(Utils.getApp(),it.text,binding.civMassMessageImage)
                }else if (it.msgType == 4){
                    binding.ivPlayVideo.visibility = View.VISIBLE
                    ImageUtil.getInstance().loadImage(Utils.getApp(),
                        ResourceUtils.getVideoCoverUrl(it.text),binding.civMassMessageImage)
                }else if (it.msgType == 5){
                    binding.ivAlbumTag.visibility = View.VISIBLE
                    // getOrNull(0) yields null rather than throwing on an empty resource list. In
                    // that case the album tag still shows but no image is loaded.
                    val albumResource = it.albumInfo?.albumResourceList?.getOrNull(0)
                    if (albumResource != null) {
                        loadImage2(albumResource.resourceUrl,binding.civMassMessageImage)
                    }
                }
            }
        }
    }

    /**
     * Turns an album resource URL into a scaled 300x300 request and loads it with the placeholder
     * from AlbumManager.
     */
    fun loadImage2(url: String?, iv: ImageView) {
        val finalImgUrl =
            AlbumManager.resolveAlbumUrl(url)
        val urlStr = StringUtils.getScaleImageUrlMultiProcess(finalImgUrl,"x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100")
        val op = AlbumManager.getPlaceholderRes()
        CMGlideUtils.loadImg(urlStr, iv, op, 0, null, 1)
    }
}
