/*
 * Binds one login device row: the device goes into the binding, and a bind-state label is styled
 * from showBindFlag. Taps on that label go to the inherited mOnChildClick listener with the row
 * position and device.
 */
package com.jalmezo.chat.login.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ItemLoginDeviceBinding
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.entity.LoginDevice
import com.jalmezo.nim.R

class LoginDeviceListAdapter(data: List<LoginDevice?>) :
    BaseAdapter<LoginDevice, ItemLoginDeviceBinding>(data, R.layout.item_login_device) {
    override fun onBindViewHolder(itemBinding: ItemLoginDeviceBinding, entity: LoginDevice, position: Int) {
        itemBinding.deviceInfo = entity
        // INVISIBLE, not GONE, keeps the label's space in the row when neither flag is 1.
        itemBinding.tvBindState.visibility=if (entity.showBindFlag==1||entity.showUnBindFlag==1) View.VISIBLE else View.INVISIBLE
        // showBindFlag 1 gives white text, a filled background and the bind label. Any other
        // value, including showUnBindFlag 1 alone, gives the outlined style and the unbound label.
        itemBinding.tvBindState.setTextColor(ContextCompat.getColor(Utils.getApp(), if (entity.showBindFlag==1)  R.color.white  else R.color.color_9B44FD))
        itemBinding.tvBindState.background=ContextCompat.getDrawable(Utils.getApp(), if (entity.showBindFlag==1)  R.drawable.bg_9b44fd_cir16  else R.drawable.bg_stroke_9b44fd_cir16)
        itemBinding.tvBindState.text= Utils.getApp().resources.getString(if (entity.showBindFlag==1) R.string.label_bind  else R.string.label_unbound)
        itemBinding.tvBindState.setOnClickListener { mOnChildClick.onItemChildClick(it, position, entity) }
        itemBinding.executePendingBindings()
    }
}
