/*
 * Fills a language picker list in which each entry is drawn either as a section header or as a
 * selectable language row, depending on its titleType. The same list object is shared with the
 * base adapter and read here for the row count, the divider on the last row and the click lookup.
 * Taps on a row's language text are passed to mOnChildClick with the position and its entry.
 */
package com.jalmezo.videochat.adapter;

import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.base.adapter.BaseAdapter;
import com.jalmezo.videochat.R;
import com.jalmezo.videochat.databinding.ItemLanguageListBinding;
import com.jalmezo.videochat.entity.LanguageResultEntity;

import java.util.ArrayList;
import java.util.List;

public class LanguageListAdapter extends BaseAdapter<LanguageResultEntity.DataBean, ItemLanguageListBinding> {

    /**
     * Holds the very list passed to the constructor, so changes made to that list show up here and
     * in the base adapter alike.
     */
    public List<LanguageResultEntity.DataBean> items = new ArrayList<>();

    public LanguageListAdapter(List<LanguageResultEntity.DataBean> items, int layoutId) {
        super(items, layoutId);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ItemLanguageListBinding binding, LanguageResultEntity.DataBean entity, final int position) {
        //标题
        if (entity.getTitleType() == 1 || entity.getTitleType() == 2) {
            binding.llLanguage.setVisibility(View.GONE);
            binding.llLanguageTitle.setVisibility(View.VISIBLE);
            if (entity.getTitleType() == 1) {
                binding.tvLanguageTitle.setText(Utils.getApp().getResources().getString(R.string.label_translation_to));
            }else {
                binding.tvLanguageTitle.setText(Utils.getApp().getResources().getString(R.string.label_more_selections));
            }
            //正常语言
        } else {
            binding.llLanguage.setVisibility(View.VISIBLE);
            binding.llLanguageTitle.setVisibility(View.GONE);
            // For example, a name of "French" with local name "Français" shows as "French (
            // Français )".
            binding.tvLanguage.setText(entity.getLanguageName() + " ( " + entity.getLanguageNameLocal() + " )");
        }

        // The divider is hidden only on the final row; with 5 entries, that is position 4.
        if (items.size()-1 == position){
            binding.itemLine.setVisibility(View.GONE);
        } else {
            binding.itemLine.setVisibility(View.VISIBLE);
        }
        binding.tvLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the row is bound, and the entry is read from the
                // list at the moment of the click.
                mOnChildClick.onItemChildClick(v, position, items.get(position));
            }
        });
    }
}
