/*
 * Binds each language entry to a row that shows its name, adds the local name in parentheses when
 * there is one, and shows a check mark only on the selected entry.
 */
package com.jalmezo.chat.mine.adapter

import android.text.TextUtils
import android.view.View
import com.jalmezo.chat.databinding.ItemAppLanguageLayoutBinding
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.chat.entity.LanguageEntity
import com.jalmezo.nim.R

class AppLanguageListAdapter(data:MutableList<LanguageEntity>) : BaseAdapter<LanguageEntity, ItemAppLanguageLayoutBinding>(data,R.layout.item_app_language_layout) {
    override fun onBindViewHolder(
        binding: ItemAppLanguageLayoutBinding,
        item: LanguageEntity,
        position: Int
    ) {
        // With languageName "French" and languageNameLocal "Français" the title reads
        // "French(Français)". An empty or null local name leaves only languageName.
        binding.tvLanguageTitle.text = if (TextUtils.isEmpty(item.languageNameLocal)) item.languageName else item.languageName + "(" + item.languageNameLocal + ")"
        binding.ivSelectFlag.visibility = if (item.isSelect) View.VISIBLE else View.GONE
    }


}
