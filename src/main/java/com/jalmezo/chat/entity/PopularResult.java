/*
 * Groups a recommend-rank flag with two lists of PopularEntity. The rank list and the flag have
 * setters, while the new-woman list can only be read.
 */
package com.jalmezo.chat.entity;

import java.util.List;

public class PopularResult {
    private int isRecommendRank;
    private List<PopularEntity> rankList;
    private List<PopularEntity> popularNewWomanList;

    public int getIsRecommendRank() {
        return isRecommendRank;
    }

    public List<PopularEntity> getRankList() {
        return rankList;
    }

    /**
     * Returns null until the field is filled, because nothing in this class assigns it.
     */
    public List<PopularEntity> getPopularNewWomanList() {
        return popularNewWomanList;
    }

    public void setIsRecommendRank(int isRecommendRank) {
        this.isRecommendRank = isRecommendRank;
    }

    public void setRankList(List<PopularEntity> rankList) {
        this.rankList = rankList;
    }
}
