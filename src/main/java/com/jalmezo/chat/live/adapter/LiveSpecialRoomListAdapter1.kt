/*
 * Binds live room entries into one of two data-binding row layouts, picked for the whole list by
 * the singleStyle flag given at construction. onBindViewHolder sends each row to bindListItem or
 * bindSingleItem by the binding's class, and then attaches the item click listener. The
 * constructor's roomType decides which badges, rank animation and earnings labels those bind
 * methods show. The init block works out the image size once from the screen width, and
 * bindListItem uses it to request resized owner pictures.
 */
package com.jalmezo.chat.live.adapter

import android.content.Context
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ItemLiveListBinding
import com.jalmezo.chat.databinding.ItemLiveSingleListBinding
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.commonmodule.base.adapter.BindingViewHolder
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout
import com.jalmezo.nim.R

/**
 * The constructor arguments are kept as read-only fields. mContext becomes context, which is
 * passed to image loading, and data goes to the base adapter as mData.
 */
class LiveSpecialRoomListAdapter1(mContext: Context, data: MutableList<LiveListEntity?>, roomType: Int, singleStyle: Boolean) : BaseMultiItemAdapter<LiveListEntity?>(data) {

    val context: Context = mContext
    val roomType: Int
    val singleStyle: Boolean
    /**
     * Both constants are registered with layouts in init. getItemViewType returns the same one for
     * every position, so a single list never mixes the two row layouts.
     */
    val singleItemType = 0x01
    val listItemType = 0x02
    val itemWidth: Int
    val itemHeight: Int

    /**
     * Payloads are ignored, so every bind fully rebinds the row. The click listener gets
     * identityPosition(position), which returns the position unchanged.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: List<Any?>) {
        val binding: ViewDataBinding = holder.binding
        onBindViewHolder(binding, getItem(position), position)
        setOnItemClickListener(parentView, holder, identityPosition(position))
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    private fun getItem(position: Int): LiveListEntity? {
        return mData[position]
    }

    /**
     * The position plays no part. With singleStyle = true every row uses item_live_single_list,
     * and with false every row uses item_live_list.
     */
    override fun getItemViewType(position: Int): Int {
        return if (singleStyle) {
            singleItemType
        } else {
            listItemType
        }
    }

    /**
     * The binding's runtime class chooses the bind method, and the model is cast to
     * LiveListEntity?. A binding of any other class is left unbound.
     */
    public override fun onBindViewHolder(binding: ViewDataBinding, model: Any?, position: Int) {
        if (binding is ItemLiveListBinding) {
            bindListItem(binding, model as LiveListEntity?)
        } else if (binding is ItemLiveSingleListBinding) {
            bindSingleItem(binding, model as LiveListEntity?)
        }
    }

    /**
     * A null item returns before any view is touched. The owner picture is requested at itemWidth
     * x itemHeight, with a default image chosen by the owner's sex.
     */
    fun bindListItem(binding: ItemLiveListBinding, item: LiveListEntity?) {
        if (item == null) return
        binding.gpsLocationLayout.setVisibility(View.GONE)
        val picUrl: String = item.ownerPic ?: ""
        ImageUtil.getInstance().loadImage(context,
                ImageUtil.getInstance().getResizeUrl(context, picUrl, itemWidth, itemHeight),
                binding.ivBigHead, ResourceUtils.getPopularDefaultVideo(item.sex))
        binding.setEntity(item)
        binding.ivVipLevel.setLevel(item.sex, item.ownerLevel)
        binding.llStatus.setVisibility(View.GONE)
        // Only roomType 1 plays the rank animation. Other room types stop it, because a recycled
        // row may still be running it from an earlier bind.
        if (roomType == 1) {
            binding.ivTopRankTag.setVisibility(View.VISIBLE)
            binding.ivTopRankTag.setSourceAndPlay("rank.pag", true)
        } else {
            binding.ivTopRankTag.setVisibility(View.GONE)
            binding.ivTopRankTag.stopAnimation()
        }
        binding.llLiveNum.setVisibility(View.GONE)
        val maxLevUserInfo = item.maxLevUserInfo
        // A null userLev counts as 0, so the top-level user frame shows only when that user's
        // level is above zero.
        if (maxLevUserInfo != null && (maxLevUserInfo.userLev ?: 0) > 0) {
            binding.flPartyMaxLevelUser.setVisibility(View.VISIBLE)
            val profilePhotoRelativeLayout: CMProfilePhotoRelativeLayout = binding.cvMaxLevelUser
            profilePhotoRelativeLayout.setUserInfo(StringUtils.getScaleImageUrl(maxLevUserInfo.userPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), maxLevUserInfo.userLev ?: 0, maxLevUserInfo.sex, maxLevUserInfo.userPicFrameUrl).widthScale(26)
                    .hideUserLevelInfo().show()
            if ((maxLevUserInfo.userLev ?: 0) > 0) {
                binding.tvUserLevel.setVisibility(View.VISIBLE)
                binding.tvUserLevel.setText("Lv" + maxLevUserInfo.userLev)
            } else {
                binding.tvUserLevel.setVisibility(View.GONE)
            }
        } else {
            binding.flPartyMaxLevelUser.setVisibility(View.GONE)
        }
        // Applies the entity set above right away, instead of waiting for the binding's next
        // scheduled pass.
        binding.executePendingBindings()
    }

    /**
     * Two setups are possible: roomType 4 shows the owner's earnings and live status, and every
     * other roomType sets tags by room type. City and language rows are then applied in both
     * cases.
     */
    fun bindSingleItem(binding: ItemLiveSingleListBinding, item: LiveListEntity?) {
        if (item == null) return
        binding.listitemVideoLayout.bindLiveEntity(item, 0)
        binding.setEntity(item)
        if (roomType == 4) {
            binding.llTopRight.setVisibility(View.VISIBLE)
            // This overrides the line above, so the top-right earnings show only when sex is not
            // 1.
            binding.llTopRight.setVisibility(if (item.sex == 1) View.GONE else View.VISIBLE)
            binding.tvTopRight.setText(StringUtils.formatDotString(item.ownerEarning))
            binding.iconTopRight.setImageResource(R.drawable.rank_list_bean)
            binding.ivVipLevel.setLevel(item.sex, item.ownerLevel, false)
            binding.iconHeartTopRight.setVisibility(View.GONE)
            binding.ivRightLabel.setVisibility(View.GONE)
            binding.ivPkTag.setVisibility(if (item.isPk == 1) View.VISIBLE else View.GONE)
            binding.ivLineTag.setVisibility(if (item.isLine == 1) View.VISIBLE else View.GONE)
            binding.ivTopRankTag.setVisibility(View.GONE)
            // The when below can only hide llStatus further. For example, with isPk = 1 and
            // userShowStatus = 3, the busy icon and text are set, but llStatus stays GONE from
            // this line.
            binding.llStatus.setVisibility(if (item.isPk == 1 || item.isLine == 1) View.GONE else View.VISIBLE)
            binding.tvStatus.setText(R.string.online_status_live)
            when (item.userShowStatus) {
                0, 1, 6, 7, 8 -> binding.llStatus.setVisibility(View.GONE)
                2 -> {
                    binding.ivStatusParty.setVisibility(View.VISIBLE)
                    binding.ivStatusParty.setImageResource(R.drawable.live_personal_label_icon_live)
                    binding.tvStatus.setText(R.string.online_status_live)
                }
                3 -> {
                    binding.ivStatusParty.setVisibility(View.VISIBLE)
                    binding.ivStatusParty.setImageResource(R.drawable.personal_busy_icon)
                    binding.tvStatus.setText(R.string.online_status_busy)
                }
                4 -> {
                    binding.ivStatusParty.setVisibility(View.VISIBLE)
                    binding.ivStatusParty.setImageResource(R.drawable.live_personal_label_icon_party)
                    binding.tvStatus.setText(R.string.online_status_party)
                }
                5 -> {
                    binding.ivStatusParty.setVisibility(View.VISIBLE)
                    binding.ivStatusParty.setImageResource(R.drawable.personal_online_icon)
                    binding.tvStatus.setText(R.string.online_status_online)
                }
                9, 10 -> {
                    binding.ivStatusParty.setVisibility(View.VISIBLE)
                    binding.ivStatusParty.setImageResource(R.drawable.live_personal_label_icon_live)
                    binding.tvStatus.setText(R.string.online_status_live)
                }
                else -> {
                    binding.llStatus.setVisibility(View.GONE)
                }
            }
        } else {
            // Earnings and the line tag appear only for roomType 2, and the PK tag only for
            // roomType 0.
            binding.llTopRight.setVisibility(if (roomType == 2) View.VISIBLE else View.GONE)
            binding.tvTopRight.setText(StringUtils.formatDotString(item.ownerEarning))
            binding.iconTopRight.setImageResource(R.drawable.rank_list_bean)
            binding.iconTopRight.setVisibility(View.VISIBLE)
            binding.ivVipLevel.setLevel(item.sex, item.ownerLevel, false)
            binding.iconHeartTopRight.setVisibility(View.GONE)
            binding.ivRightLabel.setVisibility(View.GONE)
            binding.ivPkTag.setVisibility(if (roomType == 0) View.VISIBLE else View.GONE)
            binding.ivLineTag.setVisibility(if (roomType == 2) View.VISIBLE else View.GONE)
            // Unlike bindListItem, this calls setSource rather than setSourceAndPlay. Non-rank
            // rooms stop the animation so recycled rows don't keep it running.
            if (roomType == 1) {
                binding.ivTopRankTag.setVisibility(View.VISIBLE)
                binding.ivTopRankTag.setSource("rank.pag", true)
            } else {
                binding.ivTopRankTag.setVisibility(View.GONE)
                binding.ivTopRankTag.stopAnimation()
            }
        }
        // TextUtils.isEmpty is true for both null and "", so a missing city name hides the whole
        // location row. Language below follows the same rule.
        if (!TextUtils.isEmpty(item.commonCityName)) {
            binding.gpsLocationLayout.setVisibility(View.VISIBLE)
            binding.textGpsLocation.setText(item.commonCityName)
        } else {
            binding.gpsLocationLayout.setVisibility(View.GONE)
        }
        if (!TextUtils.isEmpty(item.commonLanguageName)) {
            binding.languageLayout.setVisibility(View.VISIBLE)
            binding.textLanguage.setText(item.commonLanguageName)
        } else {
            binding.languageLayout.setVisibility(View.GONE)
        }
        binding.executePendingBindings()
    }

    //item position -> adapter position 映射方法，用于多type布局下的data位置索引
    fun identityPosition(position: Int): Int {
        return position
    }

    //设置区域高度显示
    init {
        // The fields are assigned here because the class body declares them without initialisers.
        this.roomType = roomType
        this.singleStyle = singleStyle
        addItemType(listItemType, R.layout.item_live_list)
        addItemType(singleItemType, R.layout.item_live_single_list)
        val windowSize: DisplayMetrics = Utils.getApp().getResources().getDisplayMetrics()
        // The width is half of the screen width minus 31dp, using integer division. For example, a
        // 1080px screen at density 3 gives (1080 − 93) / 2 = 493px. The height is that width times
        // ImageUtil.heightWidthRatio, truncated to an Int.
        val itemViewWidth: Int = (windowSize.widthPixels - ScreenUtils.dp2px(Utils.getApp(), 31.0f)) / 2
        itemWidth = itemViewWidth
        itemHeight = (itemViewWidth * ImageUtil.heightWidthRatio).toInt()
    }
}
