/*
 * Binds greeting-template rows like the list adapter with a send button, but without keyword or
 * selection state, and with handling for templates whose aiType is 1. For those templates, text
 * messages show targetText through getDisplayText, the edit icon is hidden and a refresh control
 * appears instead. Each bind resets the media tags, derives txMessage and imagePath from the
 * message list, and wires refresh and edit clicks to the base adapter's child-click callback with
 * the row position and item.
 */
package com.jalmezo.chat.mine.adapter

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.View
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ItemMyGreetingWordsNewBinding
import com.jalmezo.chat.entity.MassTemplateInfo
import com.jalmezo.chat.entity.MsgInfoVO
import com.jalmezo.commonmodule.album.AlbumManager
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.nim.R

/**
 * editable defaults to true; when it is false, no row shows the edit icon.
 */
class MyGreetingWordsListNewAdapter(
    data: MutableList<MassTemplateInfo>,
    private var editable: Boolean = true
) : BaseAdapter<MassTemplateInfo, ItemMyGreetingWordsNewBinding>(data, R.layout.item_my_greeting_words_new) {

    // AI templates (aiType == 1) show the translated text
     fun getDisplayText(aiType: Int, vo: MsgInfoVO): String =
        if (aiType == 1) vo.targetText else vo.text

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(binding: ItemMyGreetingWordsNewBinding, item: MassTemplateInfo, position: Int) {
        // In right-to-left locales, the refresh area, result area and edit icon are flipped
        // horizontally by a 180-degree rotation around the Y axis.
        if (LanguageUtil.isNeedRtl()) {
            binding.layoutRefresh.rotationY = 180f
            binding.lytResult.rotationY = 180f
            binding.ivEdit.rotationY = 180f
        }
        binding.auditStatus = item.auditStatus
        // Edit needs aiType 0, an auditStatus other than 1, an editable adapter and at least one
        // message; refresh appears exactly when aiType is 1, so the two never show together.
        binding.isShowEdit =
            item.aiType == 0 && item.auditStatus != 1 && editable && item.msgInfoVOList.isNotEmpty()
        binding.isShowRefresh = item.aiType == 1
        binding.isSelect = item.isSelect
        binding.tvAuditStatus.setAutoSizeTextTypeUniformWithPresetSizes(
            intArrayOf(9, 10, 11, 12),
            TypedValue.COMPLEX_UNIT_DIP
        )
        binding.bottomLine.layoutParams.height =
            if (item.auditStatus == 0) ScreenUtils.dp2px(Utils.getApp(), 18f) else ScreenUtils.dp2px(
                Utils.getApp(), 10f
            )
        // The tags are reset before every bind because row views are recycled.
        binding.ivVideoTag.visibility = View.GONE
        binding.ivAlbumTag.visibility = View.GONE
        if (item.msgInfoVOList.isNotEmpty()) {

            if (item.msgInfoVOList.size == 1) {

                // Only text messages go through getDisplayText; image and video entries always use
                // text as the media source, even when aiType is 1.
                if (item.msgInfoVOList[0].msgType == 0) {
                    binding.txMessage = getDisplayText(item.aiType, item.msgInfoVOList[0])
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

                    // An album with no first resource leaves imagePath empty.
                    item.msgInfoVOList[0].albumInfo?.albumResourceList?.getOrNull(0)?.let {
                        binding.imagePath = StringUtils.getScaleImageUrlMultiProcess(
                            AlbumManager.resolveAlbumUrl(it.resourceUrl),
                            "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                        )
                    }

                }

            } else {
                // Several messages are applied in list order, so later text or media entries
                // overwrite earlier ones; an album without a first resource keeps whatever image
                // an earlier entry set.
                binding.txMessage = ""
                binding.imagePath = ""
                item.msgInfoVOList.forEach {
                    if (it.msgType == 0) {
                        binding.txMessage = getDisplayText(item.aiType, it)
                    } else if (it.msgType == 1) {
                        binding.imagePath = it.text
                    } else if (it.msgType == 4) {
                        binding.ivVideoTag.visibility = View.VISIBLE
                        binding.imagePath = ResourceUtils.getVideoCoverUrl(it.text)
                    } else if (it.msgType == 5) {
                        binding.ivAlbumTag.visibility = View.VISIBLE

                        it.albumInfo?.albumResourceList?.getOrNull(0)?.let {
                            binding.imagePath = StringUtils.getScaleImageUrlMultiProcess(
                                AlbumManager.resolveAlbumUrl(it.resourceUrl),
                                "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                            )
                        }

                    }

                }
            }

        } else {
            binding.txMessage = ""
            binding.imagePath = ""
        }
        // The callback runs first, and then the icon spins from 0 to 360 degrees with a duration
        // argument of 500; the spin happens even when no callback is set.
        binding.layoutRefresh.setOnClickListener(OnMultiClickListener {
            if (mOnChildClick != null) {
                mOnChildClick!!.onItemChildClick(it, position, item)
            }
            AnimatorUtil.rotateAnimation(0.0f, 360.0f, binding.ivRefresh, 500)
        })
        binding.ivEdit.setOnClickListener(OnMultiClickListener {
            if (mOnChildClick != null) {
                mOnChildClick!!.onItemChildClick(it, position, item)
            }
        })
    }

}
