/*
 * Binds one country row: the entity goes into the data binding, the flag image is hidden when
 * there is no flag URL, and the area code is written as text.
 */
package com.jalmezo.chat.login.adapter

import android.text.TextUtils
import android.view.View
import com.jalmezo.chat.databinding.ItemLoginCountryListItemBinding
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.entity.CountryListEntity.CountryListBean
import com.jalmezo.nim.R

class LoginCountryListItemAdapter(list: List<CountryListBean?>) : BaseAdapter<CountryListBean, ItemLoginCountryListItemBinding>(list,R.layout.item_login_country_list_item) {
    override fun onBindViewHolder(itemBinding: ItemLoginCountryListItemBinding, entity: CountryListBean, position: Int) {
        itemBinding.entity = entity
        // TextUtils.isEmpty treats both null and an empty string as empty, so either one hides the
        // flag.
        if(TextUtils.isEmpty(entity.countryFlagUrl)){
            itemBinding.imgCountry.visibility = View.GONE
        }else{
            itemBinding.imgCountry.visibility = View.VISIBLE
        }
        itemBinding.tvAreaCode.text = entity.areaCode.toString()
        itemBinding.executePendingBindings()
    }
}
