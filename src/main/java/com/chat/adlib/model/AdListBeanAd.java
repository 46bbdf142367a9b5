/*
 * Reply of the ad list call: the envelope's result and message plus an info object holding a list
 * of ad unit records. Gson fills the public fields by name when a reply is decoded, so the JSON
 * keys must match these field names. A key missing from the reply leaves its field at the Java
 * default: null for info, list, the strings and lowCostCustomAmount, and zero for the numbers.
 * Callers should check info and list for null before reading the records.
 */
package com.chat.adlib.model;

import java.math.BigDecimal;
import java.util.List;

public class AdListBeanAd extends AdBaseNetBean {

    /**
     * Null when the reply has no info object; the converter still returns the bean as long as
     * result is 1000.
     */
    public InfoBean info;

    public AdListBeanAd() {
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {
        /**
         * Keeps the order of the JSON array; it is null, not empty, when the key is absent.
         */
        public List<AdListDetail> list;

        public List<AdListDetail> getList() {
            return list;
        }

        public void setList(List<AdListDetail> list) {
            this.list = list;
        }
    }

    /**
     * One ad unit entry. Gson builds it through the no-argument constructor and sets each field
     * from the key of the same name; the getters and setters add no checks or conversions.
     */
    public static class AdListDetail {
        public int id;
        public String adUnitId;
        public int adUnitLayout;
        public String adUnitName;
        public String adUnitReward;
        public int adUnitType;
        public int autoRefreshFrequency;
        public int autoRefreshType;
        public int diamonds;
        public int seconds;
        /**
         * Both times are kept as long integers exactly as sent; no unit conversion happens here.
         */
        public long createTime;
        public long updateTime;
        public int lowCostGoogleType;
        public int lowCostType;
        /**
         * BigDecimal keeps the amount exactly as parsed from the JSON number or string, with no
         * rounding through double; it is null when the key is absent.
         */
        public BigDecimal lowCostCustomAmount;

        public AdListDetail() {
        }

        public String getAdUnitId() {
            return adUnitId;
        }

        public void setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public int getAdUnitLayout() {
            return adUnitLayout;
        }

        public void setAdUnitLayout(int adUnitLayout) {
            this.adUnitLayout = adUnitLayout;
        }

        public String getAdUnitName() {
            return adUnitName;
        }

        public void setAdUnitName(String adUnitName) {
            this.adUnitName = adUnitName;
        }

        public String getAdUnitReward() {
            return adUnitReward;
        }

        public void setAdUnitReward(String adUnitReward) {
            this.adUnitReward = adUnitReward;
        }

        public int getAdUnitType() {
            return adUnitType;
        }

        public void setAdUnitType(int adUnitType) {
            this.adUnitType = adUnitType;
        }

        public int getAutoRefreshFrequency() {
            return autoRefreshFrequency;
        }

        public void setAutoRefreshFrequency(int autoRefreshFrequency) {
            this.autoRefreshFrequency = autoRefreshFrequency;
        }

        public int getAutoRefreshType() {
            return autoRefreshType;
        }

        public void setAutoRefreshType(int autoRefreshType) {
            this.autoRefreshType = autoRefreshType;
        }

        public int getDiamonds() {
            return diamonds;
        }

        public void setDiamonds(int diamonds) {
            this.diamonds = diamonds;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSeconds() {
            return seconds;
        }

        public void setSeconds(int seconds) {
            this.seconds = seconds;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public int getLowCostGoogleType() {
            return lowCostGoogleType;
        }

        public void setLowCostGoogleType(int lowCostGoogleType) {
            this.lowCostGoogleType = lowCostGoogleType;
        }

        public int getLowCostType() {
            return lowCostType;
        }

        public void setLowCostType(int lowCostType) {
            this.lowCostType = lowCostType;
        }

        public BigDecimal getLowCostCustomAmount() {
            return lowCostCustomAmount;
        }

        public void setLowCostCustomAmount(BigDecimal lowCostCustomAmount) {
            this.lowCostCustomAmount = lowCostCustomAmount;
        }
    }
}
