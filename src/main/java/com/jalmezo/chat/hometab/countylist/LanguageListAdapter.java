/*
 * Binds language groups to rows: each row inflates a LanguageLabelLayout and fills it with the
 * group's labels. Tapping a label that is not already selected builds a LanguageEntity and reports
 * it to the listener. The list instance, selected language number and type come from the activity
 * at construction.
 */
package com.jalmezo.chat.hometab.countylist;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.chat.entity.LanguageEntity;
import com.jalmezo.commonmodule.entity.LanguageListEntity;
import com.jalmezo.commonmodule.widget.LanguageLabelLayout;
import com.jalmezo.nim.R;

import java.util.ArrayList;

public class LanguageListAdapter extends RecyclerView.Adapter {
    public ArrayList items;
    public LayoutInflater inflater;
    public OnLanguageClickListener listener;
    public String selectedLanguageNo;
    public int type;

    public LanguageListAdapter(LayoutInflater inflater, ArrayList items, String mCurrentCountryId, int mType) {
        this.items = items;
        this.inflater = inflater;
        this.selectedLanguageNo = mCurrentCountryId;
        this.type = mType;
    }

    public final LanguageListEntity getItem(int position) {
        return (LanguageListEntity) this.items.get(position);
    }

    public void setListener(OnLanguageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageListEntity entity = (LanguageListEntity) this.getItem(position);
        if (holder instanceof LanguageViewHolder) {
            ((LanguageViewHolder) holder).bind(entity);
        } else {
            // onCreateViewHolder returns only LanguageViewHolder, so this branch is not reached
            // from this adapter.
            throw new IllegalStateException("Illegal state Exception onBindviewHolder");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageViewHolder(this.inflater.inflate(R.layout.item_contact_readonly, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only rebound at the position it was
        // created for; onCreateViewHolder ignores viewType.
        return position;
    }

    public interface OnLanguageClickListener {
        void onLanguageChosen(LanguageEntity entity);
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        public LanguageLabelLayout labelLayout;

        public LanguageViewHolder(final View itemView) {
            super(itemView);
            this.labelLayout = itemView.findViewById(R.id.label);
        }

        public void bind(LanguageListEntity entity) {
            // The selection is marked only when a language number is known.
            if (!TextUtils.isEmpty(selectedLanguageNo)) {
                this.labelLayout.setLabelSelectedId(selectedLanguageNo);
            }
            this.labelLayout.setLabels(entity.getList(), false,type);
            // The click listener is set again on every bind.
            this.labelLayout.setOnContactsClickListener((LanguageListEntity.LanguageListBean bean) -> {
                this.onLabelClick(bean);
            });
        }

        public final void onLabelClick(LanguageListEntity.LanguageListBean label) {
            // A click on the already selected language is ignored; with no selection every click
            // is reported, and without a listener it is dropped.
            if (TextUtils.isEmpty(selectedLanguageNo)||!selectedLanguageNo.equals(label.getLanguageNo())) {
                if (listener != null) {
                    LanguageEntity entity = new LanguageEntity();
                    entity.setLanguageNo(label.getLanguageNo());
                    entity.setLanguageName(label.getLanguageName());
                    entity.showLanguageNo = label.getShowLanguageNo();
                    listener.onLanguageChosen(entity);
                }

            }
        }
    }
}
