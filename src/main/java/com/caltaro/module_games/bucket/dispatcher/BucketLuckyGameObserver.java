package com.caltaro.module_games.bucket.dispatcher;

import com.caltaro.module_games.bucket.data.BucketLuckyGameDynamicBetInfo;
import com.caltaro.module_games.bucket.data.BucketLuckyGameInfo;

/**
 * A view that follows the bucket lucky game of one room: BucketLuckyGameSubject hands it the events
 * whose bizCode equals its own.
 */
public interface BucketLuckyGameObserver {

    String getBizCode();

    /** The round after a status switch (bet, competition, result). */
    void onGameStatus(BucketLuckyGameInfo gameInfo);

    /** Live bet totals and odds of the running round. */
    default void onDynamicBetInfo(BucketLuckyGameDynamicBetInfo info) {
    }
}
