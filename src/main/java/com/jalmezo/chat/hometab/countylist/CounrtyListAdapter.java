/*
 * Shows a RecyclerView list where each row's CountryListEntity has its inner list drawn as
 * wrapping country labels by a CountryLabelLayout. Binding pushes the adapter's selected country
 * number and item style into that layout. Label clicks come back as CountryInfoEntity objects for
 * the CountrySelectedListener; with no listener set, clicks produce no callback.
 */
package com.jalmezo.chat.hometab.countylist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.entity.CountryInfoEntity;
import com.jalmezo.commonmodule.entity.CountryListEntity;
import com.jalmezo.nim.R;

import java.util.ArrayList;

/**
 * Country List Adapter
 * 国家列表
 */
public class CounrtyListAdapter extends RecyclerView.Adapter {
    /**
     * Raw list of CountryListEntity rows; getCountry casts each element, so an element of any
     * other type fails with ClassCastException when bound.
     */
    public ArrayList countryList;
    public LayoutInflater inflater;
    public int selectedCountryNo;
    public CountrySelectedListener listener;
    /**
     * Passed unchanged to CountryLabelLayout.setData, where 8 gives the purple selected look and
     * any other value the white-text one.
     */
    public int itemStyle;

    public CounrtyListAdapter(LayoutInflater inflater, ArrayList<CountryListEntity> countryList,int selectedCountryNo,int itemStyle) {
        this.countryList = countryList;
        this.inflater = inflater;
        this.selectedCountryNo = selectedCountryNo;
        this.itemStyle = itemStyle;
    }

    public void setListener(CountrySelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return countryList.size();
    }

    public final CountryListEntity getCountry(int position){
        return (CountryListEntity) countryList.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CountryListEntity countryListEntity = getCountry(position);
        if (holder instanceof CountryViewHolder) {
            ((CountryViewHolder) holder).bind(countryListEntity);
        } else {
            // onCreateViewHolder always makes a CountryViewHolder, so only a holder created
            // elsewhere reaches this branch.
            throw new IllegalStateException("Illegal state Exception onBindviewHolder");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CountryViewHolder(inflater.inflate(R.layout.country_list_item, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView reuses a holder
        // only for the same position.
        return position;
    }

    public class CountryViewHolder extends RecyclerView.ViewHolder {
        public CountryLabelLayout label;

        public CountryViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.label);
        }

        public void bind(CountryListEntity countryListEntity) {
            // The selection is set before setData because setData styles each label as it inflates
            // it; with 0 the layout keeps whatever number it already holds.
            if (selectedCountryNo!= 0) {
                label.setLabelSelectedId(selectedCountryNo);
            }
            label.setData(countryListEntity.getList(), false,itemStyle);
            label.setOnContactsClickListener(new CountryLabelLayout.OnContactsClickListener() {
                @Override
                public void onContactClick(CountryListEntity.CountryListBean bean, LinearLayout labelLayout) {
                    // A tap on the country that is already selected ends here without a callback;
                    // with selectedCountryNo 0 every tap goes on.
                    if (selectedCountryNo != 0) {
                        if (selectedCountryNo == bean.getCountryNo()) {
                            return;
                        }
                    }
                    if (null != listener) {
                        // Number, name, flag URL and abbreviation are copied into a new entity, so
                        // the listener gets this entity rather than the bean itself.
                        CountryInfoEntity countryInfo = new CountryInfoEntity();
                        countryInfo.setCountryNo(bean.getCountryNo());
                        countryInfo.setCountryName(bean.getCountryName());
                        countryInfo.setCountryFlagUrl(bean.getCountryFlagUrl());
                        countryInfo.setCountryNameAbbr(bean.getCountryNameAbbr());
                        listener.onCountrySelected(countryInfo);
                    }
                }
            });
        }
    }


    public interface CountrySelectedListener {
        /**
         * 国家选择回调
         */
        void onCountrySelected(CountryInfoEntity countryInfoEntity);

    }

}
