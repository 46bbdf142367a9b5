package com.jalmezo.commonmodule.googlead.adlib.model;

import java.util.List;

/**
 * The ad units the server offers for rewarded videos (/google/admob/get/ad/unit).
 */
public class AdListBeanAd {
    public List<AdListDetail> list;

    public List<AdListDetail> getList() {
        return list;
    }

    public static class AdListDetail {
        public int id;
        public String adUnitId;
        /** Diamonds a watched video gives. */
        public long diamonds;
        /** 1 when today's limit is reached. */
        public int limited;
        /** Seconds to wait before the next video. */
        public long nextInterval;

        public int getId() {
            return id;
        }

        public String getAdUnitId() {
            return adUnitId;
        }

        public long getDiamonds() {
            return diamonds;
        }

        public int getLimited() {
            return limited;
        }

        public long getNextInterval() {
            return nextInterval;
        }
    }
}
