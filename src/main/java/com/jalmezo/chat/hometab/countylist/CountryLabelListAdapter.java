/*
 * Shows the same list of wrapping country label rows as CounrtyListAdapter, but also passes a
 * selected area name for the selected country's label and splits clicks in two. Countries with
 * cities go to onCityListClick together with the clicked label layout; others become a
 * CountryInfoEntity for onCountrySelected. Labels are always built with item style 0, so the
 * style-8 look in CountryLabelLayout never applies here.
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
public class CountryLabelListAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose elements getCountry casts to CountryListEntity, so an element of any other
     * type fails when bound.
     */
    public ArrayList countryList;
    public LayoutInflater inflater;
    public int selectedCountryNo;
    public OnCountryLabelListener listener;
    /**
     * Handed to each label layout only while selectedCountryNo is nonzero, where it is appended to
     * the selected country's name.
     */
    public String areaSelectedName;

    public CountryLabelListAdapter(LayoutInflater inflater, ArrayList countryList,int selectedCountryNo,String areaSelectedName) {
        this.countryList = countryList;
        this.inflater = inflater;
        this.selectedCountryNo = selectedCountryNo;
        this.areaSelectedName = areaSelectedName;
    }

    public void setListener(OnCountryLabelListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return countryList.size();
    }

    private CountryListEntity getCountry(int position){
        return (CountryListEntity) countryList.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CountryListEntity countryListEntity = getCountry(position);
        if (holder instanceof CountryLabelViewHolder) {
            ((CountryLabelViewHolder) holder).bind(countryListEntity);
        } else {
            // onCreateViewHolder always makes a CountryLabelViewHolder, so only a holder created
            // elsewhere reaches this branch.
            throw new IllegalStateException("Illegal state Exception onBindviewHolder");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CountryLabelViewHolder(inflater.inflate(R.layout.country_list_item, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is reused only for its own position.
        return position;
    }

    public class CountryLabelViewHolder extends RecyclerView.ViewHolder {
        public CountryLabelLayout label;

        public CountryLabelViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.label);
        }

        public void bind(CountryListEntity countryListEntity) {
            // Both values are set before setData because setData reads them while styling each new
            // label; with 0 the layout keeps whatever values it already holds.
            if (selectedCountryNo!= 0) {
                label.setLabelSelectedId(selectedCountryNo);
                label.setAreaSelectedName(areaSelectedName);
            }
            // Style 0 gives the selected label white text on the selected background.
            label.setData(countryListEntity.getList(), false,0);

            label.setOnContactsClickListener(new CountryLabelLayout.OnContactsClickListener() {
                @Override
                public void onContactClick(CountryListEntity.CountryListBean bean, LinearLayout labelLayout) {
                    // Countries with cities skip the repeat-selection check below, so tapping the
                    // already selected country still reaches onCityListClick when it has cities.
                    if (bean.getHasCityInfo() == 1){
                        listener.onCityListClick(bean,labelLayout);
                    }else {
                        // For a country without cities, tapping the one already selected produces
                        // no callback; a selectedCountryNo of 0 turns this check off.
                        if (selectedCountryNo != 0) {
                            if (selectedCountryNo == bean.getCountryNo()) {
                                return;
                            }
                        }
                        if (null != listener) {
                            // Number, name, flag URL and abbreviation are copied into a new
                            // entity, so onCountrySelected gets this entity rather than the bean.
                            CountryInfoEntity countryInfo = new CountryInfoEntity();
                            countryInfo.setCountryNo(bean.getCountryNo());
                            countryInfo.setCountryName(bean.getCountryName());
                            countryInfo.setCountryFlagUrl(bean.getCountryFlagUrl());
                            countryInfo.setCountryNameAbbr(bean.getCountryNameAbbr());
                            listener.onCountrySelected(countryInfo);
                        }
                    }
                }
            });
        }
    }


    public interface OnCountryLabelListener {
        /**
         * 国家选择回调
         */
        void onCountrySelected(CountryInfoEntity countryInfoEntity);

        /**
         * 点击进入城市
         */
        void onCityListClick(CountryListEntity.CountryListBean bean, LinearLayout labelLayout);
    }

}
