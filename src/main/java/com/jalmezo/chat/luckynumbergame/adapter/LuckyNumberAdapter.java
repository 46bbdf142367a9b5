/*
 * Supplies the grid of numbers for the lucky number game, where every item uses one layout and is
 * bound by LuckyNumberHolder. The holder reads the public state kept here, namely selections, bet
 * counts, live odds, winning numbers and the clickable flag, together with the view model.
 */
package com.jalmezo.chat.luckynumbergame.adapter;

import com.jalmezo.chat.luckynumbergame.R;

import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.jalmezo.chat.entity.OddsBean;
import com.jalmezo.chat.luckynumbergame.vm.LuckyNumberViewModel;
import com.jalmezo.commonmodule.base.adapter.SimpleAdapter;
import com.jalmezo.commonmodule.eventbus.EventLiveLuckyNumberOdds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import com.jalmezo.commonmodule.manager.ConfigManager;
public class LuckyNumberAdapter extends SimpleAdapter<Integer> {

    /**
     * Base odds indexed by number; the holder divides live odds by oddsList.get(num).odd, so a
     * list position must equal its number.
     */
    public List<OddsBean> oddsList = new ArrayList<>();
    public List<Integer> selectedNumbers = new ArrayList<>();
    public List<Integer> winningNumbers;
    /**
     * Keyed by item position; an entry here overrides the computed win amount that the item shows.
     */
    public Map<Integer, Integer> betCounts = new HashMap<Integer, Integer>();
    public List<EventLiveLuckyNumberOdds.OddsBean> liveOdds = new ArrayList<>();

    public boolean clickable = true;
    public LuckyNumberViewModel viewModel;

    public LuckyNumberAdapter(LuckyNumberViewModel viewModel) {
        super(new ArrayList<>());
        this.viewModel = viewModel;
        // Replaces the empty default with the list parsed from the config value under key "m2065";
        // the TypeToken keeps the element type for Gson.
        oddsList = GsonUtils.fromJson(ConfigManager.getInstance().getString("m2065", ""), new TypeToken<List<OddsBean>>() {
        }.getType());
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.live_item_lucky_number;
    }

    @Override
    public SimpleAdapter<Integer>.SimpleHolder getViewHolder(View v, int viewType) {
        return new LuckyNumberHolder(this, v);
    }
}
