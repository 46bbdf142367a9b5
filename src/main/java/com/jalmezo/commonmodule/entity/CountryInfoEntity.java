/*
 * Holds one country entry: its number, name, abbreviation, flag image URL, area and a waiting
 * count, and it can be sent through Java serialization. Identity rests only on countryNo. equals
 * and hashCode both use it, so two entries with the same number count as equal in sets and maps
 * whatever their names.
 */
package com.jalmezo.commonmodule.entity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.R;

import java.io.Serializable;

public class CountryInfoEntity implements Serializable {

    private String countryFlagUrl;
    private int countryNo;
    private String countryName;
    private String countryNameAbbr;
    private int sitWaitNum;
    private String areaName;
    private boolean withArea;
    /**
     * Public flag with no accessor. It is not transient, so it is serialized with the other
     * fields.
     */
    public boolean needUpdateData;

    public CountryInfoEntity(int countryNo, String countryName, String countryFlagUrl) {
        this.countryFlagUrl = countryFlagUrl;
        this.countryNo = countryNo;
        this.countryName = countryName;
    }

    public CountryInfoEntity() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // instanceof also rejects null. For example, (5, "A") and (5, "B") are equal, but (5, "A")
        // and (6, "A") are not.
        if (!(obj instanceof CountryInfoEntity)) {
            return false;
        }
        return ((CountryInfoEntity) obj).getCountryNo() == this.countryNo;
    }

    @Override
    public int hashCode() {
        // Returns countryNo itself, which keeps hashCode consistent with equals.
        return countryNo;
    }

    /**
     * Builds the "all" entry with number 0 and a localized label. Because its number is 0, it
     * equals any entity whose countryNo is 0, including one made with the empty constructor.
     */
    public static CountryInfoEntity emptyInstance() {
        CountryInfoEntity discoverCountryList = new CountryInfoEntity();
        discoverCountryList.countryNo = 0;
        discoverCountryList.countryName = Utils.getApp().getString(R.string.discover_language_all);
        return discoverCountryList;
    }


    public String getAreaName() {
        return areaName;
    }

    public String getCountryFlagUrl() {
        return countryFlagUrl;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryNameAbbr() {
        return countryNameAbbr;
    }

    public int getCountryNo() {
        return countryNo;
    }

    public int getSitWaitNum() {
        return sitWaitNum;
    }

    public boolean isWithArea() {
        return withArea;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCountryFlagUrl(String countryFlagUrl) {
        this.countryFlagUrl = countryFlagUrl;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryNameAbbr(String countryNameAbbr) {
        this.countryNameAbbr = countryNameAbbr;
    }

    public void setCountryNo(int countryNo) {
        this.countryNo = countryNo;
    }

    public void setSitWaitNum(int sitWaitNum) {
        this.sitWaitNum = sitWaitNum;
    }

    public void setWithArea(boolean withArea) {
        this.withArea = withArea;
    }

    @Override
    public String toString() {
        // areaName, withArea and needUpdateData are left out of this text.
        return "CountryInfoEntity{" +
                "countryFlagUrl='" + countryFlagUrl + '\'' +
                ", countryNo=" + countryNo +
                ", countryName='" + countryName + '\'' +
                ", countryNameAbbr='" + countryNameAbbr + '\'' +
                ", sitWaitNum=" + sitWaitNum +
                '}';
    }
}
