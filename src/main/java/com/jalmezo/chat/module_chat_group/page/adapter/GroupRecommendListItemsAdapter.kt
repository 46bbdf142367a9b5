/*
 * Binds each recommended group room into a list row: the group poster, country flag, member count,
 * a level badge from the top-level member, and the name with the current search keyword
 * highlighted. Each row hosts a nested four-column grid of moments run by a
 * GroupMomentListWrapAdapter. That adapter is created the first time a row view is bound and
 * reused on later binds. A click on a moment is forwarded to this adapter's child-click listener
 * with the row's position and item.
 */
package com.jalmezo.chat.module_chat_group.page.adapter

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.chat.module_chat_group.databinding.ListitemGroupRecommentListBinding
import com.jalmezo.chat.module_chat_group.http.entity.MomentListItemEntity
import com.jalmezo.chat.module_chat_group.page.entity.RecommendListEntity
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.base.adapter.BindingViewHolder
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.widget.recycleritemdecoration.GridSpacingItemDecoration

class GroupRecommendListItemsAdapter(private val activity: Activity) : BaseAdapter<RecommendListEntity, ListitemGroupRecommentListBinding>(
    R.layout.listitem_group_recomment_list
) {
    /**
     * Search text to highlight in group names; an empty value turns highlighting off. It is read
     * only in onBindViewHolder, so a change shows only when rows are bound again.
     */
    var keyword: String = ""
    init {
        setHasStableIds(true)
    }
    /**
     * Stable ids come from roomId, so two items with the same roomId would share an id.
     */
    override fun getItemId(position: Int): Long {
        return getData()[position].roomId
    }

    override fun onBindViewHolder(
        binding: ListitemGroupRecommentListBinding,
        item: RecommendListEntity,
        position: Int
    ) {
        binding.run {
            data = item
            executePendingBindings()
            // The level badge shows only when there is a top member whose level is not 0; a null
            // member or level 0 hides it.
            item.maxLevUserInfo?.let {
                if (it.userLev != 0) {
                    llGroupVlevel.visibility = View.VISIBLE
                    tvLevel.run { text = "Lv"+it.userLev }
                    rlVlevelHead.setUserInfo(it.userpic,it.userLev,it.sex,it.userPicFrameUrl)
                        .hideUserLevelInfo()
                        .widthScale(26)
                        .show()
                }else{
                    llGroupVlevel.visibility = View.GONE
                }
            } ?: run {
                llGroupVlevel.visibility = View.GONE
            }

            ImageUtil.getInstance().loadImage(activity, StringUtils.getScaleImageUrl(item.poster,"x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"), imgGroupPic,R.drawable.ic_placeholder_circle)
            ImageUtil.getInstance().loadImage(activity, StringUtils.getScaleImageUrl(item.nationalFlagUrl,"x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"), countryIcon,R.drawable.live_nav_icon_unknow)
            tvGroupMember.run{text = "(${item.userCount})"}

            // Highlighting is case-sensitive and covers only the first match. For name "Music
            // Club" and keyword "Club", start is 6 and the span covers 6 to 10.
            if(!TextUtils.isEmpty(item.name)){
                if(!TextUtils.isEmpty(keyword) && item.name.contains(keyword)){
                    val start = item.name.indexOf(keyword)
                    val ss = SpannableString(item.name)
                    val span = ForegroundColorSpan(tvGroupName.context.resources.getColor(R.color.color_EE2DE8))
                    ss.setSpan(span, start, start + keyword.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    tvGroupName.run{text = ss}
                }else{
                    tvGroupName.run{text = item.name}
                }
            }else{
                tvGroupName.run{text = ""}
            }

            // The nested grid is set up only on the first bind of this row view. Later binds reuse
            // its adapter, so the layout manager and spacing decoration are not added again and
            // decorations do not stack.
            val momentListWrapAdapter: GroupMomentListWrapAdapter
            if (rvMomentList.adapter == null) {
                momentListWrapAdapter = GroupMomentListWrapAdapter()
                rvMomentList.layoutManager = GridLayoutManager(activity, 4, RecyclerView.VERTICAL, false)
                rvMomentList.addItemDecoration(GridSpacingItemDecoration(4,activity.resources.getDimensionPixelOffset(R.dimen.dp_2),false))
                rvMomentList.adapter = momentListWrapAdapter
            } else {
                momentListWrapAdapter = rvMomentList.adapter as GroupMomentListWrapAdapter
            }
            // With 3 or more moments the last index is size - 1, so 5 moments give 4. Fewer than 3
            // give -1. A null list skips the call, so the reused adapter keeps the value from its
            // previous bind.
            item.momentList?.size.let {
                if (it != null) {
                    momentListWrapAdapter.setLastIndex(if(it<3)-1 else it-1);
                }

            }
            // The listener is replaced on each bind so it captures this row's current position and
            // item.
            momentListWrapAdapter.setOnItemClickListener { tag, view, entity, extra1 ->
                onMomentItemClick(binding,this@GroupRecommendListItemsAdapter,position,item,tag,view,entity as MomentListItemEntity,extra1)
            }
            momentListWrapAdapter.setList(item.momentList)
        }
    }

    private fun onMomentItemClick(
        binding: ListitemGroupRecommentListBinding,
        adapter: GroupRecommendListItemsAdapter,
        position: Int,
        item: RecommendListEntity,
        tag: ViewGroup?,
        view: View,
        entity: MomentListItemEntity,
        extra: Int
    ) {
        // The moment's extra value is put on the nested RecyclerView's tag, because the
        // child-click callback takes only a view, a position and an item.
        binding.rvMomentList.tag = extra
        adapter.mOnChildClick.onItemChildClick(binding.rvMomentList, position, item)
    }

    /**
     * Rows whose item has isVoice == 1 are kept out of the recycling pool before the base class
     * binds them.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        if (getData()[position].isVoice == 1) {
            holder.setIsRecyclable(false)
        }
        super.onBindViewHolder(holder, position)
    }


}
