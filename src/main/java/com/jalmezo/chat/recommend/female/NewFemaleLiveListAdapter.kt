/*
 * Binds each FemaleLiveListEntity to a single row layout showing the nickname, avatar, status
 * icon, a country/language/city/heat info block, and either an image grid or a text introduction.
 * onBindViewHolder casts the row's data and calls bindItem, which hides the optional sections and
 * then hands off to bindUserStatus, bindCountryInfo and, by personalizedType, bindImageGrid.
 * bindImageGrid then fills the grid from either cover URLs or moment resources. displayMode is
 * fixed at construction and decides whether the city (mode 1) or the heat count (mode 4) appears.
 * Taps on the message icon and the three grid images are forwarded to childClickListener with the
 * row position and entity.
 */
package com.jalmezo.chat.recommend.female

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ItemDiscoverFemaleListLayoutBinding
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.commonmodule.entity.FemaleLiveListEntity
import com.jalmezo.commonmodule.util.DataUtil
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.nim.R

class NewFemaleLiveListAdapter(data: MutableList<FemaleLiveListEntity>, val displayMode: Int) :
    BaseMultiItemAdapter<FemaleLiveListEntity>(data) {

    /**
     * Square edge length in pixels for each of the three grid images, computed once in init and
     * reused for every row.
     */
    private var imageSize: Int = 0

    init {
        // 注册不同类型的item,这里的布局变量名是根据不同的布局文件名称来的
        addItemType(1, R.layout.item_discover_female_list_layout)
        // Screen width minus 130dp, split into three with integer division; for example, a 1080px
        // screen at density 3 gives (1080 - 390) / 3 = 230px per image.
        imageSize = (ScreenUtils.getScreenWidth(Utils.getApp()) - ScreenUtils.dp2px(130f)) / 3
    }

    fun appendData(list: MutableList<FemaleLiveListEntity>) {
        // The count is captured before the merge so that the notified range covers only the
        // growth; for example, 10 rows that become 13 notify (10, 3), and a batch that adds
        // nothing notifies a range of 0.
        val oldCount = itemCount
        DataUtil.removeDuplicate(data, list)
        notifyItemRangeInserted(oldCount, data.size - oldCount)
    }

    override fun getItemCount(): Int {
        return if (data == null) {
            0
        } else {
            data.size
        }
    }

    private fun bindImageGrid(
        binding: ItemDiscoverFemaleListLayoutBinding,
        entity: FemaleLiveListEntity,
    ) {
        // Rows are recycled, so all six image and video-overlay views start hidden; otherwise a
        // previous entity's pictures would stay visible.
        binding.img1.visibility = View.GONE
        binding.img2.visibility = View.GONE
        binding.img3.visibility = View.GONE
        binding.videoImg1.visibility = View.GONE
        binding.videoImg2.visibility = View.GONE
        binding.videoImg3.visibility = View.GONE

        // Each image is forced to the computed square size; if a view has no layout params yet,
        // the let block is skipped and its size is left as inflated.
        binding.img1.layoutParams?.let {
            it.width = imageSize
            it.height = imageSize
        }
        binding.img2.layoutParams?.let {
            it.width = imageSize
            it.height = imageSize
        }
        binding.img3.layoutParams?.let {
            it.width = imageSize
            it.height = imageSize
        }
        // bindItem calls this only for types 1 and 2, so type 1 reads coverUrlList and type 2
        // reads momentResources.
        if (entity.personalizedType == 1){
            bindCoverImages(binding, entity)
        }else{
            bindMomentImages(binding, entity)
        }
    }

    private fun bindCoverImages(
        binding: ItemDiscoverFemaleListLayoutBinding,
        entity: FemaleLiveListEntity,
    ){
        //动态封面
        if (CollectionUtils.isNotEmpty(entity.coverUrlList)) {
            // imgLayout was hidden by bindItem and is shown again only when there is at least one
            // cover URL.
            binding.imgLayout.visibility = View.VISIBLE
            // Only indices 0–2 map to a view; entries from the fourth onward fall through the when
            // and are ignored.
            entity.coverUrlList?.forEachIndexed { i, item ->
                when (i) {
                    0 -> {
                        //封面图
                        binding.img1.visibility = View.VISIBLE
                        // The processing string asks the image service for a version fitted within
                        // 300×300 at full quality, which keeps grid downloads small.
                        CMGlideUtils.loadImg(
                            StringUtils.getScaleImageUrl(
                                item,
                                "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                            ),
                            binding.img1, -1, -1, null, 1
                        )
                    }
                    1 -> {
                        //封面图
                        binding.img2.visibility = View.VISIBLE
                        CMGlideUtils.loadImg(
                            StringUtils.getScaleImageUrl(
                                item,
                                "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                            ),
                            binding.img2, -1, -1, null, 1
                        )
                    }
                    2 -> {
                        //封面图
                        binding.img3.visibility = View.VISIBLE
                        CMGlideUtils.loadImg(
                            StringUtils.getScaleImageUrl(
                                item,
                                "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                            ),
                            binding.img3, -1, -1, null, 1
                        )
                    }
                }
            }
        }
    }

    private fun bindMomentImages(
        binding: ItemDiscoverFemaleListLayoutBinding,
        entity: FemaleLiveListEntity,
    ){
        //动态封面
        if (CollectionUtils.isNotEmpty(entity.momentResources)) {
            // The grid is shown as soon as the list is non-empty, even if no moment later yields a
            // usable resource, in which case the layout stays visible with all three images
            // hidden.
            binding.imgLayout.visibility = View.VISIBLE
            entity.momentResources?.forEachIndexed { i, item ->
                val moment = item.resources?.getOrNull(0)
                if (null == moment) {
                    return@forEachIndexed
                }
                when (i) {
                    0 -> {
                        //封面图
                        binding.img1.visibility = View.VISIBLE
                        // resourceType 2 is treated as video: the play overlay is shown and the
                        // thumbnail URL is derived from the video URL by
                        // ResourceUtils.getVideoCoverUrl.
                        if (moment.resourceType == 2) {
                            binding.videoImg1.visibility = View.VISIBLE
                            CMGlideUtils.loadImg(
                                StringUtils.getScaleImageUrl(
                                    ResourceUtils.getVideoCoverUrl(moment.resourceUrl),
                                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                                ),
                                binding.img1, -1, -1, null, 1
                            )
                        } else {
                            CMGlideUtils.loadImg(
                                StringUtils.getScaleImageUrl(
                                    moment.resourceUrl,
                                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                                ),
                                binding.img1, -1, -1, null, 1
                            )
                        }
                    }
                    1 -> {
                        //封面图
                        binding.img2.visibility = View.VISIBLE
                        if (moment.resourceType == 2) {
                            binding.videoImg2.visibility = View.VISIBLE
                            CMGlideUtils.loadImg(
                                StringUtils.getScaleImageUrl(
                                    ResourceUtils.getVideoCoverUrl(moment.resourceUrl),
                                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                                ),
                                binding.img2, -1, -1, null, 1
                            )
                        } else {
                            CMGlideUtils.loadImg(
                                StringUtils.getScaleImageUrl(
                                    moment.resourceUrl,
                                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                                ),
                                binding.img2, -1, -1, null, 1
                            )
                        }
                    }
                    2 -> {
                        //封面图
                        binding.img3.visibility = View.VISIBLE
                        if (moment.resourceType == 2) {
                            binding.videoImg3.visibility = View.VISIBLE
                            CMGlideUtils.loadImg(
                                StringUtils.getScaleImageUrl(
                                    ResourceUtils.getVideoCoverUrl(moment.resourceUrl),
                                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                                ),
                                binding.img3, -1, -1, null, 1
                            )
                        } else {
                            CMGlideUtils.loadImg(
                                StringUtils.getScaleImageUrl(
                                    moment.resourceUrl,
                                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                                ),
                                binding.img3, -1, -1, null, 1
                            )
                        }
                    }
                }


            }
        }
    }

    override fun onBindViewHolder(
        binding: ViewDataBinding,
        data: Any?,
        position: Int,
    ) {
        // The row data is expected to be a FemaleLiveListEntity; any other type throws
        // ClassCastException here.
        val entity = data as FemaleLiveListEntity
        // 不同的 ViewBinding 做不同的处理
        when (binding) {
            is ItemDiscoverFemaleListLayoutBinding -> {
                bindItem(binding, entity, position)
                //设置点击事件
                val clickViews = listOf<View>(binding.ivMessage, binding.img1, binding.img2, binding.img3)
                setItemClickListeners(clickViews, position, entity)
            }
        }
    }

    /**
     * 直接绑定视图
     */
    @SuppressLint("SetTextI18n")
    private fun bindItem(binding: ItemDiscoverFemaleListLayoutBinding, entity: FemaleLiveListEntity, position: Int) {
        //昵称
        binding.userName.text = entity.nickName

        //头像
        CMGlideUtils.loadImg(
            StringUtils.getScaleImageUrl(
                entity.userPic,
                "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
            ),
            binding.ivProfile,
            ResourceUtils.getDefaultHead(),
            -1,
            null,
            1
        )

        //状态
        bindUserStatus(binding, entity)

        //直播页展示国家 城市
        bindCountryInfo(binding, entity)

        // Both optional sections are hidden before the switch so a recycled row never keeps the
        // previous entity's text or grid.
        binding.infoDesc.visibility = View.GONE
        binding.imgLayout.visibility = View.GONE

        // Any personalizedType other than 1, 2 or 3 leaves both the grid and the introduction
        // hidden.
        when(entity.personalizedType){
            1,2 -> {
                // 1，2：图片
                bindImageGrid(binding, entity)
            }
            3 -> {
                // 3：文字介绍
                if(!TextUtils.isEmpty(entity.introduce)){
                    binding.infoDesc.visibility = View.VISIBLE
                    binding.infoDesc.text = entity.introduce
                }
            }
            else -> {
            }
        }
    }

    /**
     * 直播页展示国家 城市
     */
    @SuppressLint("SetTextI18n")
    private fun bindCountryInfo(binding: ItemDiscoverFemaleListLayoutBinding, entity: FemaleLiveListEntity) {
        //国家
        CMGlideUtils.loadImg(
            StringUtils.getScaleImageUrl(
                entity.nationalFlagUrl,
                "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"
            ),
            binding.infoLayout.ivCountry,
            R.drawable.live_nav_icon_unknow,
            -1,
            null,
            1
        )

        binding.infoLayout.tvCountry.text = entity.countryName
        //常用语种
        if (!TextUtils.isEmpty(entity.commonLanguageName)) {
            // The language row is set explicitly in both branches, which clears any state left by
            // a previous entity on a recycled row.
            binding.infoLayout.languageLayout.visibility = View.VISIBLE
            binding.infoLayout.tvLanguage.text = entity.commonLanguageName

        } else {
            binding.infoLayout.languageLayout.visibility = View.GONE
        }

        //城市隐藏
        binding.infoLayout.locationLayout.visibility = View.GONE

        //热度隐藏
        binding.infoLayout.tvHeart.visibility = View.GONE

        //城市显示
        if (displayMode == 1 && !TextUtils.isEmpty(entity.cityName)) {
            // City and heat were both hidden above, so each one appears only when its own mode
            // applies; the city also needs a non-empty name.
            binding.infoLayout.locationLayout.visibility = View.VISIBLE
            binding.infoLayout.tvLocation.text = entity.cityName
        }

        //热度显示
        if (displayMode == 4) {
            binding.infoLayout.tvHeart.visibility = View.VISIBLE
            // The heat text is capped at "99". For example, sweetCount 150 shows "99", 42 shows
            // "42", and 0 or a negative value hides the label while still assigning "0".
            binding.infoLayout.tvHeart.text = when {
                entity.sweetCount > 99 -> "99"
                entity.sweetCount > 0 -> entity.sweetCount.toString()
                else -> {
                    binding.infoLayout.tvHeart.visibility = View.GONE
                    "0"
                }
            }
        }
    }

    /**
     * 用户状态处理
     */
    private fun bindUserStatus(binding: ItemDiscoverFemaleListLayoutBinding, entity: FemaleLiveListEntity) {
        // The icon is made visible first because the else branch may have hidden it during an
        // earlier bind of this view.
        binding.userStatus.visibility = View.VISIBLE
        when (entity.userShowStatus) {
            // Several status codes share an icon; any code not listed here hides the icon
            // entirely.
            1, 2, 4, 9, 10 -> binding.userStatus.setImageResource(R.drawable.state_live)
            3 -> binding.userStatus.setImageResource(R.drawable.state_busy)

            5, 7 -> binding.userStatus.setImageResource(R.drawable.state_line)
            8 -> binding.userStatus.setImageResource(R.drawable.state_offline)
            else -> binding.userStatus.visibility = View.GONE
        }
    }

    /**
     * 批量设置点击事件
     */
    private fun setItemClickListeners(views: List<View>, position: Int, item: FemaleLiveListEntity) {
        for (view in views) {
            // childClickListener is read at click time, not when the listener is attached, so if
            // it is null when tapped, the click does nothing.
            view.setOnClickListener { childClickListener?.onItemChildClick(view, position, item) }
        }
    }

    companion object {}

    override fun getItemViewType(position: Int): Int {
        // This must stay equal to the type registered in init, because that is the only type
        // mapped to a layout.
        return 1
    }
}
