/*
 * Binds one language row, marking and bolding the current language; an empty name shows the "more"
 * label instead. selectedPosition, set through setSelectedPosition, decides which row loses its
 * top divider, and a change only shows once rows are bound again.
 */
package com.jalmezo.chat.login.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.jalmezo.chat.databinding.ItemRegisterLanguageBinding
import com.jalmezo.chat.login.bean.RecommendLanguageEntity
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.nim.R

class RegisterLanguageAdapter(mContext: Context, data: List<RecommendLanguageEntity>):
    BaseAdapter<RecommendLanguageEntity, ItemRegisterLanguageBinding>(data, R.layout.item_register_language){

    /**
     * Starts at 0, so row 1 has no divider until this is set.
     */
    private var selectedPosition =0

    override fun onBindViewHolder(itemBinding: ItemRegisterLanguageBinding, entity: RecommendLanguageEntity, position: Int) {
        if (!TextUtils.isEmpty(entity.languageName)) {
            itemBinding.tvLanguageName.text = entity.languageName
        } else {
            itemBinding.tvLanguageName.text = context.resources.getString(R.string.label_login_more)
        }
        itemBinding.ivMoreFlag.visibility=if (entity.isMore) View.VISIBLE else View.GONE
        // The divider hides on row 0, on the row just after selectedPosition, and on the
        // current-language row; for example, with selectedPosition 2, rows 0 and 3 lose it.
        itemBinding.vTopLine.visibility=if(position==0 || position == selectedPosition+1|| entity.isCurLanguage==1) View.GONE else View.VISIBLE
        itemBinding.ivSelectFlag.visibility=if (entity.isCurLanguage==1) View.VISIBLE else View.GONE
        itemBinding.vSelectLayout.visibility=if (entity.isCurLanguage==1) View.VISIBLE else View.GONE
        itemBinding.tvLanguageName.paint.isFakeBoldText = entity.isCurLanguage == 1
    }

    fun setSelectedPosition(position:Int){
        this.selectedPosition = position
    }

    var context = mContext
}
