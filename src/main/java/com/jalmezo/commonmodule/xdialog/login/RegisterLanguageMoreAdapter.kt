/*
 * Binds each LanguageListEntity row to a label widget filled with that row's list and marks the
 * language matching currentLanguageNo as selected. A tap on any other language becomes a new
 * LanguageEntity passed to the OnLanguageSelectListener.
 */
package com.jalmezo.commonmodule.xdialog.login

import android.text.TextUtils

import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.databinding.ItemRegisterLanguageMoreBinding
import com.jalmezo.chat.entity.LanguageEntity
import com.jalmezo.commonmodule.entity.LanguageListEntity

class RegisterLanguageMoreAdapter(
    data: List<LanguageListEntity>,
    currentLanguageNo: String
) :
    BaseAdapter<LanguageListEntity, ItemRegisterLanguageMoreBinding>(
        data,
        R.layout.item_register_language_more
    ) {

    private var listener: OnLanguageSelectListener? = null
    private var currentLanguageNo = currentLanguageNo


    override fun onBindViewHolder(
        binding: ItemRegisterLanguageMoreBinding,
        item: LanguageListEntity,
        position: Int
    ) {
        // An empty currentLanguageNo skips both the selection mark and the same-language check
        // below.
        if (!TextUtils.isEmpty(currentLanguageNo)) {
            binding.label.setLabelSelectedId(currentLanguageNo)
        }
        binding.label.setLabels(item.list, false, 0)
        binding.label.setOnContactsClickListener { bean ->
            if (!TextUtils.isEmpty(currentLanguageNo)) {
                // Tapping the language already in use does nothing.
                if (currentLanguageNo == bean.languageNo) {
                    return@setOnContactsClickListener
                }
            }
            listener?.apply {
                // A fresh entity carrying only the tapped label's languageNo, languageName and
                // showLanguageNo.
                val language = LanguageEntity()
                language.languageNo = bean.languageNo
                language.languageName = bean.languageName
                language.showLanguageNo = bean.showLanguageNo
                onSelected(language)
            }
        }
    }

    fun setListener(listener: OnLanguageSelectListener) {
        this.listener = listener
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so RecyclerView never reuses one row's views for
        // another position.
        return position
    }

    interface OnLanguageSelectListener {
        fun onSelected(language: LanguageEntity?)
    }
}
