/*
 * Serializable record for a country entry: flag image URL, numeric id, full and short names and a
 * waiting count, with plain getters and setters. Equality and hashing use countryNo alone, so two
 * entries with the same number match in sets and maps even when their names or counts differ.
 */
package com.jalmezo.chat.entity;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class CountryInfoEntity implements Serializable {
    public String countryFlagUrl;
    public int countryNo;
    public String countryName;
    public String countryNameAbbr;
    public int sitWaitNum;

    @Override
    public boolean equals(@Nullable Object obj) {
        // instanceof rejects null and other types, while a subclass instance with the same number
        // still counts as equal.
        if (!(obj instanceof CountryInfoEntity)) {
            return false;
        }
        CountryInfoEntity info = (CountryInfoEntity) obj;
        return info.getCountryNo() == this.countryNo;
    }

    @Override
    public int hashCode() {
        // Returning the number itself keeps hashCode consistent with equals.
        return countryNo;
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

    @Override
    public String toString() {
        // Example: countryNo 7, countryName "A" and the rest unset give
        // CountryInfoEntity{countryFlagUrl='null', countryNo=7, countryName='A',
        // countryNameAbbr='null', sitWaitNum=0}.
        StringBuilder builder = new StringBuilder("CountryInfoEntity{countryFlagUrl='");
        builder.append(this.countryFlagUrl).append('\'').append(", countryNo=");
        builder.append(this.countryNo);
        builder.append(", countryName='");
        builder.append(this.countryName).append('\'').append(", countryNameAbbr='");
        builder.append(this.countryNameAbbr).append('\'').append(", sitWaitNum=");
        return builder.append(this.sitWaitNum).append('}').toString();
    }
}
