/*
 * Binds room-list rows: each item is either a section-title row or a full room card with cover
 * image, live-voice animation, member count, role and honor badges, visitor/private tag and a name
 * that can highlight a search keyword. The view binding is refreshed first and the manual view
 * changes follow, so the data-binding pass cannot overwrite them. setKeyword only stores the term,
 * which takes effect on rows bound afterwards. The holder-level onBindViewHolder runs before the
 * base class binds, and it keeps holders of voice-active rooms out of recycling.
 */
package com.jalmezo.chat.module_chat_group.page.adapter

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.chat.module_chat_group.databinding.ListitemGroupListBinding
import com.jalmezo.chat.module_chat_group.page.entity.RecommendListEntity
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.base.adapter.BindingViewHolder
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import url.WebNavigator

/**
 * desc   :房间列表-列表Adapter
 */
class GroupListItemsAdapter(val activity: Activity, data: List<RecommendListEntity>) : BaseAdapter<RecommendListEntity, ListitemGroupListBinding>(data, R.layout.listitem_group_list) {

    init {
        // With stable ids on, getItemId must give each row a distinct value, so roomId has to be
        // unique within the list.
        setHasStableIds(true)
    }

    /**
     * An empty keyword turns highlighting off, because the highlight check requires a non-empty
     * term.
     */
    private var keyword: String = ""

    /**
     * The visitor/private tag is set before the title-row check, so title rows get it too; when an
     * item is both private and visitor, every private style wins.
     */
    override fun onBindViewHolder(binding: ListitemGroupListBinding, item: RecommendListEntity, position: Int) {
        binding.data = item
        // Runs pending bindings now, so the view setters below are the last writes to these views.
        binding.executePendingBindings()
        //游客和私密显示标识
        binding.llVisitorTip.root.visibility = if (item.isVisitor || item.isPrivate) View.VISIBLE else View.GONE
        //游客和私密显示文字
        binding.llVisitorTip.tvGroupType.text = Utils.getApp().resources
                .getString(if (item.isPrivate) R.string.label_private else R.string.label_visitor)
        //游客和私密显示文字颜色
        binding.llVisitorTip.tvGroupType.setTextColor(ContextCompat
                .getColor(Utils.getApp(), if (item.isPrivate) R.color.color_FF4Cf9 else R.color.color_9B44FD))
        //游客和私密图标（使用字体图标，所以显示图标同时显示文字）
        binding.llVisitorTip.ivVisitorTip.text = Utils.getApp().resources
                .getString(if (item.isPrivate) R.string.all_icon_lock else R.string.all_icon_eye)
        //游客和私密图标颜色
        binding.llVisitorTip.ivVisitorTip.setTextColor(ContextCompat
                .getColor(Utils.getApp(), if (item.isPrivate) R.color.color_FF4Cf9 else R.color.color_9B44FD))
        //游客和私密标识背景
        binding.llVisitorTip.rootView.setBackgroundResource(if (item.isPrivate) R.drawable.bg_group_private_tip else R.drawable.bg_group_visitor_tip)
        // A title row shows only the header block and skips all of the card logic below.
        if (item.isLabelTitle) {
            binding.rlGroupItem.visibility = View.GONE
            binding.llGroupTitle.visibility = View.VISIBLE
        } else {
            binding.rlGroupItem.visibility = View.VISIBLE
            binding.llGroupTitle.visibility = View.GONE
            //加载圈子封面图
            ImageUtil.getInstance().loadImage(BaseApplication.getInstance(), StringUtils.getScaleImageUrl(item.poster, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), binding.imgGroupPic,
                    R.drawable.ic_placeholder_circle)
            // Stores the adapter position on the animation view each time it is bound.
            binding.svgaLive.tag = position
            // The animation is started or stopped on every bind, so a reused view never keeps the
            // previous room's playback state.
            if (item.isVoice == 1) { //是否在播音
                binding.svgaLive.startAnimation()
            } else {
                binding.svgaLive.stopAnimation()
            }

            // The member count is wrapped in parentheses, for example 25 becomes "(25)".
            binding.tvGroupMember.text = "(" + item.userCount + ")"

            // The badge strip appears when any of these holds: role 1 (leader badge), role 2
            // (manager badge), a non-empty honor text or visitor status. A visitor with no role
            // and no honor gets the strip with both role badges and the honor hidden.
            if (item.role == 1 || item.role == 2 || !TextUtils.isEmpty(item.activityHonorDesc) || item.isVisitor) {
                binding.llGroupIdentityLabel.visibility = View.VISIBLE
                if (item.role == 1 || item.role == 2) {
                    if (item?.role == 1) {
                        binding.llGroupIdentityLeader.visibility = View.VISIBLE
                        binding.llGroupIdentityManager.visibility = View.GONE
                    } else {
                        binding.llGroupIdentityLeader.visibility = View.GONE
                        binding.llGroupIdentityManager.visibility = View.VISIBLE
                    }
                } else {
                    binding.llGroupIdentityLeader.visibility = View.GONE
                    binding.llGroupIdentityManager.visibility = View.GONE
                }
                if (!TextUtils.isEmpty(item.activityHonorDesc)) {
                    binding.llHonor.visibility = View.VISIBLE
                    binding.tvHonorDesc.text = item.activityHonorDesc
                } else {
                    binding.llHonor.visibility = View.GONE
                }
                // The honor link opens from the activity at the top of the stack when tapped, not
                // from the adapter's activity field.
                binding.llHonor.setOnClickListener {
                    val topActivity = ActivityUtils.getTopActivity()
                    WebNavigator.openUrl(topActivity, item.activityLink)
                }
            } else {
                binding.llGroupIdentityLabel.visibility = View.GONE
            }
            // Room type 2 reserves 150dp beside the name and other types reserve 127dp. On a
            // 1080px screen at density 3, that gives 1080 - 450 = 630px or 1080 - 381 = 699px.
            val maxWidth = if (item.type == 2) {
                ScreenUtils.getScreenWidth(binding.rlRightContent.context) - ScreenUtils.dp2px(binding.rlRightContent.context, 150f)
            } else {
                ScreenUtils.getScreenWidth(binding.rlRightContent.context) - ScreenUtils.dp2px(binding.rlRightContent.context, 127f)
            }
            binding.tvGroupName.maxWidth = maxWidth
            if (!TextUtils.isEmpty(item.name)) {
                // The match is case-sensitive, and only the first occurrence is coloured. For the
                // name "Music Room" and the keyword "Room", index 6 gives a span over characters 6
                // to 10.
                if (!TextUtils.isEmpty(keyword) && item.name.contains(keyword, false)) {
                    val index = item.name.indexOf(keyword, 0, false)
                    val style = SpannableString(item.name)
                    style.setSpan(ForegroundColorSpan(binding.tvGroupName.context.resources.getColor(R.color.color_EE2DE8)), index, index + keyword.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    binding.tvGroupName.text = style
                } else {
                    binding.tvGroupName.text = item.name
                }
            } else {
                binding.tvGroupName.text = ""
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // Returns the row's roomId as its stable id.
        return getData()[position].roomId
    }

    fun setKeyword(keyword: String) {
        // Only the field changes, so the caller must refresh the list for the new highlight to
        // appear.
        this.keyword = keyword
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = mData[position]
        if (item.isVoice == 1) {
            // Voice-active rows are marked non-recyclable before the base class binds them, so the
            // holder running that animation is not handed to another row.
            holder.setIsRecyclable(false)
        }
        super.onBindViewHolder(holder, position)
    }
}
