package com.jalmezo.commonmodule.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A group of countries (countryType, e.g. an initial or "popular") and its countries.
 */
public class CountryListEntity implements Serializable {

    public String countryType;
    public int popularFlag;
    public List<CountryListBean> list;

    public String getCountryType() {
        return countryType;
    }

    public List<CountryListBean> getList() {
        return list;
    }

    /** A country: its number, names, flag, phone code and phone number format. */
    public static class CountryListBean implements Serializable {
        public int countryNo;
        public String countryName;
        public String countryNameAbbr;
        public String countryFlagUrl;
        public int areaCode;
        public String phoneFormat;
        public int hasCityInfo;

        public int getCountryNo() {
            return countryNo;
        }

        public String getCountryName() {
            return countryName;
        }

        public String getCountryNameAbbr() {
            return countryNameAbbr;
        }

        public String getCountryFlagUrl() {
            return countryFlagUrl;
        }

        public int getAreaCode() {
            return areaCode;
        }

        public int getHasCityInfo() {
            return hasCityInfo;
        }
    }
}
