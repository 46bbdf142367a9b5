/*
 * Binds one row of an album ranking list: the user's avatar, name, rank number, earnings, status
 * strip, level badge and country flag, then a preview of the first album in the item's album list.
 * The preview branches on album type, showing up to three photo thumbnails or a single video
 * cover. It also branches on privacy, using whether the viewer owns the album and whether
 * AlbumManager reports a subscription. Taps on the avatar and on the album area both go to the
 * base adapter's child-click callback.
 */
package com.jalmezo.commonmodule.album.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.album.AlbumManager
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.databinding.ItemAlbumRankBinding
import com.jalmezo.commonmodule.entity.AlbumRankItemInfo
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import drawable.BackgroundDrawableFactory
import ui.hide
import ui.show

class AlbumRankAdapter(data:List<AlbumRankItemInfo>):
    BaseAdapter<AlbumRankItemInfo,ItemAlbumRankBinding>(data, R.layout.item_album_rank) {

    /**
     * Each thumbnail URL is first resolved by AlbumManager, then given a 300 by 300 resize query,
     * and loaded center-cropped with AlbumManager's placeholder.
     */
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

    /**
     * Values 1 to 4 each pick a different start colour over the same end colour and show the view;
     * any other value, including 0, hides it with GONE so it takes no space.
     */
    private fun setRankBackground(view:View, index:Int){
        if (index in 1..4){
            view.visibility = View.VISIBLE
            when(index){
                1 -> {
                    view.background =  BackgroundDrawableFactory.getLinearGradientBackgroundDrawables("#50E3C2",2f, "#FFF2EE")
                }
                2 -> {
                    view.background =  BackgroundDrawableFactory.getLinearGradientBackgroundDrawables("#FF56FA",2f, "#FFF2EE")
                }
                3 -> {
                    view.background =  BackgroundDrawableFactory.getLinearGradientBackgroundDrawables("#FE9555",2f, "#FFF2EE")
                }
                4 -> {
                    view.background =  BackgroundDrawableFactory.getLinearGradientBackgroundDrawables("#B5AEC0",2f, "#FFF2EE")
                }
            }

        }else{
            view.visibility = View.GONE
        }
    }


    override fun onBindViewHolder(binding: ItemAlbumRankBinding, item: AlbumRankItemInfo, position: Int) {
        val url = StringUtils.getScaleImageUrl(item.userPic, "x-oss-process=image/resize,m_lfit,w_200,h_200/quality,q_100")
        // The third argument is a default head chosen from item.sex.
        CMGlideUtils.loadImg(url, binding.cvHead, ResourceUtils.getDefaultHead(item.sex), scaleType = CMGlideUtils.ScaleType.CENTER_CROP)
        binding.tvUserName.text = item.nickName
        binding.tvAlbumNo.text = item.no.toString()
        binding.tvAlbumEarn.text = StringUtils.formatString(item.earnAmount)
        // The strip follows item.videoState, so a value outside 1..4 hides it.
        setRankBackground(binding.userStatus,item.videoState)
        binding.vipDrawable.setLevel(item.sex,item.vlevel)
        ImageUtil.getInstance().loadImage(
            Utils.getApp(),
            StringUtils.getScaleImageUrl(item.countryFlagUrl, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"),
            binding.ivCountry,
            R.drawable.live_nav_icon_unknow
        )

        // Both listeners pass the position given to this bind together with the item.
        binding.cvHead.setOnClickListener {
            mOnChildClick.onItemChildClick(it, position, item)
        }
        binding.clAlbum.setOnClickListener {
            mOnChildClick.onItemChildClick(it, position, item)
        }

        // Everything below needs the first album; with a null or empty list the method returns
        // here and leaves the album views as they were.
        val albumInfo = item.albumList?.getOrNull(0)
            ?: return
        // The owner sees the lock on any album with privateType 2; any other viewer sees it only
        // without an album subscription.
        if (User.get().isCurrentUser(item.userid)) {
            binding.ivPrivate.visibility = if (albumInfo.privateType == 2) View.VISIBLE else View.GONE
        } else {
            binding.ivPrivate.visibility = if (albumInfo.privateType == 2 && !AlbumManager.hasAlbumSubscription()) View.VISIBLE else View.GONE
        }

        // Only albumType 1 is drawn as photos; every other value takes the video branch.
        if (albumInfo.albumType == 1) {
            binding.ivAlbumMode.setImageResource(R.drawable.album_mode_photo)
            binding.tvAlbumCount.text = albumInfo.resourceCount.toString()
            // The first slot is never hidden and is left unchanged when there is no first
            // resource; slots two and three are shown or hidden per resource, so two resources
            // fill slots 1 and 2 and hide slot 3.
            val entity1 = albumInfo.albumResourceList?.getOrNull(0)
            if (entity1 != null) {
                loadAlbumImage(entity1.resourceUrl, binding.ivAlbum1)
            }
            val entity2 = albumInfo.albumResourceList?.getOrNull(1)
            if (entity2 != null) {
                binding.ivAlbum2.show()
                loadAlbumImage(entity2.resourceUrl, binding.ivAlbum2)
            } else {
                binding.ivAlbum2.hide()
            }
            val entity3 = albumInfo.albumResourceList?.getOrNull(2)
            if (entity3 != null) {
                binding.ivAlbum3.show()
                loadAlbumImage(entity3.resourceUrl, binding.ivAlbum3)
            } else {
                binding.ivAlbum3.hide()
            }
        } else {
            binding.ivAlbum2.hide()
            binding.ivAlbum3.hide()

            val videoEntity = albumInfo.albumResourceList?.getOrNull(0)
            if (videoEntity != null) {
                // The blur applies only when the album is private, there is no subscription and
                // the viewer is not the owner; this path uses getScaleImageUrl, not the
                // multi-process variant in loadAlbumImage.
                if (albumInfo.privateType == 2 && !AlbumManager.hasAlbumSubscription() && !User.get().isCurrentUser(item.userid)) {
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
