/*
 * Binds user labels into list rows through data binding, capping the visible count. Each row's
 * holder binds its own view and assigns the label to the generated binding.
 */
package com.jalmezo.videochat.dialog

import com.jalmezo.videochat.R

import android.view.View
import androidx.databinding.DataBindingUtil
import com.jalmezo.commonmodule.base.adapter.SimpleAdapter
import com.jalmezo.commonmodule.entity.UserInfo
import com.jalmezo.videochat.databinding.VideoDialogUserInfoLabelItemBinding
class LabelAdapter(list: MutableList<UserInfo.Label>?) : SimpleAdapter<UserInfo.Label>(list) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.video_dialog_user_info_label_item
    }

    // Shows at most 6 labels
    override fun getItemCount(): Int {
        // A null backing list counts as zero rows rather than throwing; for example, 9 labels give
        // 6 rows and 4 labels give 4.
        return if (infos == null) {
            0
        } else {
            if (infos.size > 6) {
                6
            } else {
                infos.size
            }
        }
    }

    override fun getViewHolder(itemView: View?, viewType: Int): SimpleHolder {
        return object : SimpleHolder(itemView!!) {
            override fun setData(t: Any?, index: Int) {
                // The cast is to a nullable type, so a null item reaches the binding as null
                // instead of failing the cast.
                val label = t as UserInfo.Label?
                val binding = DataBindingUtil.bind<VideoDialogUserInfoLabelItemBinding>(itemView!!)!!
                binding.label = label
            }
        }
    }
}
