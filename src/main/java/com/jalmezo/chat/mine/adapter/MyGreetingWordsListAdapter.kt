/*
 * Binds greeting-template rows where each row previews one template and the last row also carries
 * a send button. Each bind resets the video and album tags, then derives a text preview and an
 * image path from the template's message list. The send button's alpha doubles as its enabled
 * state and is computed from keyword and selectedIndex. Send and edit clicks go to the base
 * adapter's child-click callback with the row position and item.
 */
package com.jalmezo.chat.mine.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ItemMyGreetingWordsBinding
import com.jalmezo.chat.entity.MassTemplateInfo
import com.jalmezo.commonmodule.album.AlbumManager
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.nim.R

class MyGreetingWordsListAdapter @JvmOverloads constructor(data: MutableList<MassTemplateInfo>, private var editable: Boolean = true) : BaseAdapter<MassTemplateInfo, ItemMyGreetingWordsBinding>(data, R.layout.item_my_greeting_words) {

    /**
     * Index of the chosen row, -1 when nothing is chosen; the adapter only reads it, so a new
     * value reaches the send button only after the last row is rebound.
     */
    var selectedIndex = -1
    var keyword: String = ""

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(binding: ItemMyGreetingWordsBinding, item: MassTemplateInfo, position: Int) {

        binding.auditStatus = item.auditStatus
        // Edit shows only when auditStatus is not 1, the adapter is editable and the template has
        // at least one message.
        binding.isShowEdit = item.auditStatus != 1 && editable && item.msgInfoVOList.isNotEmpty()
        binding.isSelect = item.isSelect
        binding.tvAuditStatus.setAutoSizeTextTypeUniformWithPresetSizes(intArrayOf(9, 10, 11, 12), TypedValue.COMPLEX_UNIT_DIP)
        // For example, auditStatus 0 gives an 18dp bottom spacer and any other status gives 10dp.
        binding.bottomLine.layoutParams.height = if (item.auditStatus == 0) ScreenUtils.dp2px(Utils.getApp(), 18f) else ScreenUtils.dp2px(Utils.getApp(), 10f)
        // Both tags are hidden first because row views are recycled; only a video or album message
        // turns one back on.
        binding.ivVideoTag.visibility = View.GONE
        binding.ivAlbumTag.visibility = View.GONE
        if (item.msgInfoVOList.isNotEmpty()) {

            // A single message fills at most one of text or image and clears the other; types
            // other than 0, 1, 4 and 5 leave both as the previous bind left them.
            if (item.msgInfoVOList.size == 1) {

                if (item.msgInfoVOList[0].msgType == 0) {
                    binding.txMessage = item.msgInfoVOList[0].text
                    binding.imagePath = ""
                } else if (item.msgInfoVOList[0].msgType == 1) {
                    binding.imagePath = item.msgInfoVOList[0].text
                    binding.txMessage = ""
                } else if (item.msgInfoVOList[0].msgType == 4) {
                    binding.ivVideoTag.visibility = View.VISIBLE
                    binding.txMessage = ""
                    binding.imagePath = ResourceUtils.getVideoCoverUrl(item.msgInfoVOList[0].text)
                } else if (item.msgInfoVOList[0].msgType == 5) {
                    binding.ivAlbumTag.visibility = View.VISIBLE
                    binding.txMessage = ""
                    binding.imagePath = ""

                    // If the album has no first resource, imagePath stays empty.
                    item.msgInfoVOList[0].albumInfo?.albumResourceList?.getOrNull(0)?.let {
                        binding.imagePath = StringUtils.getScaleImageUrlMultiProcess(AlbumManager.resolveAlbumUrl(it.resourceUrl), "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100")
                    }

                }

            }else {
                // With several messages, both fields are cleared and then filled in list order, so
                // the last text entry and the last media entry win; for example, [text A, image B,
                // text C] shows C with image B.
                binding.txMessage = ""
                binding.imagePath = ""
                item.msgInfoVOList.forEach {
                    if (it.msgType == 0) {
                        binding.txMessage = it.text
                    } else if (it.msgType == 1) {
                        binding.imagePath = it.text
                    } else if (it.msgType == 4) {
                        binding.ivVideoTag.visibility = View.VISIBLE
                        binding.imagePath = ResourceUtils.getVideoCoverUrl(it.text)
                    } else if (it.msgType == 5) {
                        binding.ivAlbumTag.visibility = View.VISIBLE

                        it.albumInfo?.albumResourceList?.getOrNull(0)?.let {
                            binding.imagePath = StringUtils.getScaleImageUrlMultiProcess(AlbumManager.resolveAlbumUrl(it.resourceUrl), "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100")
                        }

                    }

                }
            }

        } else {
            binding.txMessage = ""
            binding.imagePath = ""
        }
        // The send button is only active once a keyword is set and an item is selected
        binding.tvSendMassMessage.alpha = if (!TextUtils.isEmpty(keyword) && selectedIndex!=-1) 1f else 0.5f
        // Only the row at position data.size - 1 shows the send button.
        binding.tvSendMassMessage.visibility = if (position == data.size - 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.tvSendMassMessage.setOnClickListener {
            // The click is forwarded only when alpha is exactly 1f, which means keyword was
            // non-empty and selectedIndex was not -1 when the row was bound.
            if (binding.tvSendMassMessage.alpha == 1f) {
                mOnChildClick?.onItemChildClick(it, position, item)
            }
        }
        binding.ivEdit.setOnClickListener {
            mOnChildClick?.onItemChildClick(it, position, item)
        }
    }

}
