/*
 * Binds a language list with two kinds of row: section titles and language entries. Each entity's
 * itemType picks one of the layouts registered in init. Its dataType then picks the title text or
 * decides whether the selection flag shows.
 */
package com.jalmezo.chat.mine.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ItemProfileLanguageLayoutBinding
import com.jalmezo.chat.databinding.ItemProfileLanguageTitleLayoutBinding
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.chat.entity.LanguageEntity
import com.jalmezo.nim.R

class ProfileLanguageAdapter(data: List<LanguageEntity>) :
    BaseMultiItemAdapter<LanguageEntity>(data) {
    init {
        // Type 1 is the title layout and type 2 is the language row; getItemViewType returns each
        // entity's itemType, so those values decide which binding is created.
        addItemType(1, R.layout.item_profile_language_title_layout)
        addItemType(2, R.layout.item_profile_language_layout)
    }

    override fun onBindViewHolder(dataBinding: ViewDataBinding, data: Any?, position: Int) {
        val entity = data as LanguageEntity?
        when (dataBinding) {
            is ItemProfileLanguageTitleLayoutBinding -> {
                // dataType 1 uses label_my_language and dataType 0 uses
                // label_profile_language_more_choose; any other value leaves the text as the
                // recycled view had it.
                when (entity?.dataType) {
                    1 -> dataBinding.tvLanguageTitle.text = Utils.getApp().getString(R.string.label_my_language)
                    0 -> dataBinding.tvLanguageTitle.text = Utils.getApp().getString(R.string.label_profile_language_more_choose)
                }
            }

            is ItemProfileLanguageLayoutBinding -> {
                if (entity != null) {
                    dataBinding.tvLanguageTitle.text = Utils.getApp().getString(R.string.profile_language_desc,entity.languageName,entity.languageNameLocal)
                    // The flag shows only when isCurLanguage is 1 and dataType is 0.
                    dataBinding.ivSelectFlag.visibility = if (entity.isCurLanguage == 1 && entity.dataType == 0) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Positions outside the list fall back to type 1, the title layout.
        return if (position >= 0 && position < data.size) {
            data[position].itemType
        } else 1
    }

    override fun getItemCount(): Int {
        return if (data == null) 0 else data.size
    }
}
