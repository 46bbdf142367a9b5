/*
 * Lists expired backpack tools, each with its name, its image or animation, and a "createTime -
 * expiredTime" period line.
 */
package com.jalmezo.chat.mine.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.jalmezo.chat.databinding.ItemExpiredBackpackToolBinding
import com.jalmezo.chat.entity.BackpackExpired
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.nim.R

class MyExpiredBackpackAdapter(val mContext: Context, data: MutableList<BackpackExpired>) : BaseAdapter<BackpackExpired, ItemExpiredBackpackToolBinding>(data,R.layout.item_expired_backpack_tool) {

    override fun onBindViewHolder(
        binding: ItemExpiredBackpackToolBinding,
        t: BackpackExpired?,
        position: Int
    ) {
        // A picture takes precedence over an animation. INVISIBLE, rather than GONE, keeps the
        // hidden view's space in the layout.
        if(!TextUtils.isEmpty(t?.toolPic)){
            binding.svagToolImage.visibility = View.INVISIBLE
            binding.ivToolImage.visibility = View.VISIBLE
            ImageUtil.getInstance().loadImage(mContext, t?.toolPic,binding.ivToolImage)
        }else if(!TextUtils.isEmpty(t?.toolSvg)){
            binding.svagToolImage.visibility = View.VISIBLE
            binding.ivToolImage.visibility = View.INVISIBLE
            t?.toolSvg?.let { binding.svagToolImage.setSource(it) }
        }else{
            binding.ivToolImage.visibility = View.VISIBLE
            binding.svagToolImage.visibility = View.INVISIBLE
            binding.ivToolImage.setImageResource(R.drawable.backpack_icon_empty)
        }
        binding.tvName.text = t?.toolName
        // Fields are printed as given, and a null item or field appears as the text null, for
        // example "null - null".
        binding.tvExpiredTime.text = "${t?.createTime} - ${t?.expiredTime}"
    }

}
