/*
 * Draws a row of stars, filling every star whose value is at or below selectedStars.
 */
package com.jalmezo.chat.mine.adapter

import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.ItemUserEvaluateStarsBinding
import com.jalmezo.commonmodule.base.adapter.BaseAdapter

public class UserEvaluateStarsAdapter(
    data: ArrayList<Int>,
    var selectedStars: Int
) :
    BaseAdapter<Int, ItemUserEvaluateStarsBinding>(data, R.layout.item_user_evaluate_stars) {

    override fun onBindViewHolder(binding: ItemUserEvaluateStarsBinding, item: Int, position: Int) {
        // With selectedStars 3 and items 1 to 5, stars 1 to 3 are filled. Changing selectedStars
        // takes effect only after rows are rebound.
        binding.ivStart.setImageResource(if (item<=selectedStars) R.drawable.evaluate_icon_star_s else R.drawable.evaluate_icon_star_uns)
    }

}
