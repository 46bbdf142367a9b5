/*
 * Shows a list of limited-gift send records in a single row layout, each row pairing a giver and a
 * receiver. New pages are merged through addNewData, which notifies only the range the list grew
 * by. Binding fills rank, time, avatars, country flags, names and level badges for both sides,
 * then wires the giver and receiver areas to the inherited child click listener. getLatestRecordId
 * reads the record at the head of the list.
 */
package com.jalmezo.commonmodule.limitedgift.adpter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.commonmodule.databinding.ItemViewLimitedRecordLayoutBinding
import com.jalmezo.commonmodule.limitedgift.model.LimitedSendRecord
import com.jalmezo.commonmodule.util.DataUtil
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils

class LimitedRecordAdapter(data: MutableList<LimitedSendRecord>) :
    BaseMultiItemAdapter<LimitedSendRecord>(data) {
    companion object {
        const val TYPE_RECORD = 0X01
    }

    init {
        addItemType(TYPE_RECORD, R.layout.item_view_limited_record_layout)
    }

    /**
     * The start position is taken before merging, so the notified range covers exactly what the
     * list grew by: with 10 rows before and 13 after, rows 10 to 12 are reported as inserted.
     */
    fun addNewData(recordList: MutableList<LimitedSendRecord>) {
        val startPosition = itemCount
        DataUtil.removeDuplicate(data, recordList)
        notifyItemRangeInserted(startPosition,data.size - startPosition)
    }

    /**
     * Returns 0 when the inherited list is null.
     */
    override fun getItemCount(): Int {
        if (null == data) return 0
        return data.size
    }

    /**
     * Every position gets the one registered type, so all rows use the record layout.
     */
    override fun getItemViewType(position: Int): Int {
        return TYPE_RECORD
    }

    /**
     * The data parameter shadows the adapter's list and is cast without a check, so a non-record
     * item throws ClassCastException; bindings of any other type are left untouched.
     */
    override fun onBindViewHolder(binding: ViewDataBinding, data: Any?, position: Int) {
        val entity = data as LimitedSendRecord
        when (binding) {
            is ItemViewLimitedRecordLayoutBinding -> {
                bindRecord(binding, entity, position)
                setClickListeners(
                    listOf(
                        binding.giverLayout,
                        binding.receiverLayout
                    ), position, entity
                )
            }
        }
    }

    fun bindRecord(
        binding: ItemViewLimitedRecordLayoutBinding,
        entity: LimitedSendRecord,
        position: Int
    ) {
        binding.tvRank.text = entity.num.toString()
        binding.tvTime.text = entity.createTime
        // All four images use the same resize suffix, a fit within 100 by 100 at quality 100.
        CMGlideUtils.loadImg(
            StringUtils.getScaleImageUrl(
                entity.giverUserPic,
                "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"
            ), binding.giverUser, -1, -1, null, 1
        )
        CMGlideUtils.loadImg(
            StringUtils.getScaleImageUrl(
                entity.giverCountryFlagUrl,
                "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"
            ), binding.ivCountry, -1, -1, null, 1
        )
        binding.giverUserName.text = entity.giverUserName
        binding.vipLevel.setLevel(entity.giverUserSex, entity.giverUserLevel, false)

        CMGlideUtils.loadImg(
            StringUtils.getScaleImageUrl(
                entity.getterUserPic,
                "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"
            ), binding.receiverUser, -1, -1, null, 1
        )
        CMGlideUtils.loadImg(
            StringUtils.getScaleImageUrl(
                entity.getterCountryFlagUrl,
                "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"
            ), binding.ivReceiverCountry, -1, -1, null, 1
        )
        binding.receiverUserName.text = entity.getterUserName
        binding.receiverVipLevel.setLevel(entity.getterUserSex, entity.getterUserLevel, false)
    }

    /**
     * Each listener reports the clicked view, the position from bind time and the bound record;
     * nothing happens while childClickListener is null.
     */
    fun setClickListeners(views: List<View>, position: Int, entity: LimitedSendRecord) {
        views.forEach {
            it.setOnClickListener { v ->
                childClickListener?.onItemChildClick(it, position, entity)
            }
        }
    }

    /**
     * Gives the first record's id, or 0 when the list is null or empty.
     */
    fun getLatestRecordId(): Long {
       return data?.firstOrNull()?.id ?: 0
    }
}
