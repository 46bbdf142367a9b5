/*
 * Binds one number cell of the lucky number grid from the adapter's shared state. Each setData
 * call rebinds the view, then sets the odds progress and the diamond amount. It then styles the
 * button in stages: default look, disabled or selected variant, text color, and finally the win
 * and zero-amount overrides, so later steps take precedence over earlier ones.
 */
package com.jalmezo.chat.luckynumbergame.adapter;

import com.jalmezo.chat.luckynumbergame.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.jalmezo.chat.luckynumbergame.databinding.LiveItemLuckyNumberBinding;
import com.jalmezo.commonmodule.base.adapter.SimpleAdapter;
import com.jalmezo.commonmodule.eventbus.EventLiveLuckyNumberOdds;



public class LuckyNumberHolder extends SimpleAdapter<Integer>.SimpleHolder {

    public final LuckyNumberAdapter outer;

    public LuckyNumberHolder(LuckyNumberAdapter outer, View itemView) {
        // SimpleHolder is an inner class of SimpleAdapter, so the enclosing adapter instance must
        // be passed through this qualified super call.
        outer.super(itemView);
        this.outer = outer;
    }

    @Override
    public void setData(Object data, int position) {
        final Integer num = (Integer) data;
        LiveItemLuckyNumberBinding binding = DataBindingUtil.bind(itemView);
        // the number's button passes its click on to the item, whose click goes to the adapter's listener
        binding.button.setOnClickListener(v -> itemView.performClick());
        try {
            // progress reflects the live odds relative to the configured base odds
            binding.progress.setProgress(100);
            for (EventLiveLuckyNumberOdds.OddsBean item : outer.liveOdds) {
                if (item.getNumber() == num) {
                    // Example: a live odd of 4.5 against a base odd of 9.0 gives 50; if several
                    // entries match, the last one sets the value.
                    int p = (int) ((item.getOdd() / outer.oddsList.get(num).odd * 100.0));
                    binding.progress.setProgress(p);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.progress.setProgress(100);
        }
        if (outer.liveOdds.size() == 0) {
            binding.progress.setProgress(100);
        }
        try {
            // The computed win amount for this position is the default, and a betCounts entry for
            // the same position replaces it.
            binding.bettingDiamonds.setText(outer.viewModel.calcWinAmount(position) + "");
            for (Integer key : outer.betCounts.keySet()) {
                if (key == position) {
                    binding.bettingDiamonds.setText(outer.betCounts.get(key) + "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.button.setBackgroundResource(R.drawable.lucky_but_numble_bg);

        binding.number.setText(String.valueOf(num));
        // Selection is matched by number value, while bet counts and the win check below use the
        // position.
        binding.button.setSelected(outer.selectedNumbers.contains(num));
        binding.bettingDiamondsLayout.setVisibility(binding.button.isSelected() ? View.VISIBLE : View.GONE);
        binding.noBettingDiamonds.setVisibility(!binding.button.isSelected() ? View.VISIBLE : View.GONE);
        binding.button.setClickable(outer.clickable);

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.number.getLayoutParams();

        // Unselected buttons get a larger number margin than selected ones, and when clicks are
        // off they also get the disabled background.
        if (!outer.clickable && !binding.button.isSelected()) {
            lp.topMargin = itemView.getResources().getDimensionPixelOffset(R.dimen.dp_3);
            binding.button.setBackgroundResource(R.drawable.lucky28_number_but_disabled);
        } else {
            if (binding.button.isSelected()) {
                lp.topMargin = itemView.getResources().getDimensionPixelOffset(R.dimen.dp_1);

            } else {
                lp.topMargin = itemView.getResources().getDimensionPixelOffset(R.dimen.dp_3);

            }
            binding.button.setBackgroundResource(R.drawable.lucky_but_numble_bg);
        }

        // Uses the first color for unselected clickable buttons and opaque white for selected or
        // non-clickable ones.
        binding.number.setTextColor(!binding.button.isSelected() && binding.button.isClickable() ? 0xff1c004c : 0xffffffff);
        // Runs pending binding updates at once, before the final background overrides below.
        binding.executePendingBindings();

        // after the draw, highlight the number equal to the sum of the winning numbers
        if (outer.viewModel.getGameState() == 3 && outer.winningNumbers != null) {
            // Example: winning numbers 3, 8 and 4 sum to 15, so the item at position 15 gets the
            // win background.
            int sum = 0;
            for (Integer index : outer.winningNumbers) {
                sum += index;
            }
            if (sum == position) {
                binding.button.setBackgroundResource(R.drawable.lucky28_number_but_win);

            }
        }
        // Checked last so that a selected item whose computed win amount is 0 shows this
        // background, even over the win highlight.
        if (binding.button.isSelected() && outer.viewModel.calcWinAmount(position) == 0) {
            binding.button.setBackgroundResource(R.drawable.lucky28_number_but_select_with_0);
        }
    }
}
