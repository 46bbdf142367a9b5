/*
 * Binds each evaluation text option, styling it as selected when its code is in selectData.
 * selectData holds the list passed in, so the caller's changes to it show once rows are rebound.
 */
package com.jalmezo.chat.mine.adapter

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.ItemUserEvaluateTextContentBinding
import com.jalmezo.chat.entity.VideoScoreCodeResult
import com.jalmezo.commonmodule.base.adapter.BaseAdapter

public class UserEvaluateTextContentAdapter(
    data: List<VideoScoreCodeResult>,
    private var selectData: ArrayList<Int>,
) : BaseAdapter<VideoScoreCodeResult, ItemUserEvaluateTextContentBinding>(
    data,
    R.layout.item_user_evaluate_text_content
) {

    override fun onBindViewHolder(binding: ItemUserEvaluateTextContentBinding, item: VideoScoreCodeResult, position: Int) {
        binding.tvContentEvaluate.text = item.value
        // The text color and the background use the same contains check: selected codes get white
        // text on the purple background, and other codes get dark text on the grey background.
        binding.tvContentEvaluate.setTextColor(
            ContextCompat.getColor(
                Utils.getApp(),
                if (selectData.contains(item.code)) com.jalmezo.nim.R.color.white else com.jalmezo.nim.R.color.color_443956
            )
        )
        binding.tvContentEvaluate.background = ContextCompat.getDrawable(
            Utils.getApp(),
            if (selectData.contains(item.code)) R.drawable.bg_9b44fd_cir12 else R.drawable.bg_ecebee_cir12
        )
    }
}
