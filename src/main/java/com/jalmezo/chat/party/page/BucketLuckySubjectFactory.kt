/*
 * Supplier that returns whatever BucketLuckyGameSubject.getInstance yields, asking again on each
 * call.
 */
package com.jalmezo.chat.party.page

import com.caltaro.module_games.bucket.dispatcher.BucketLuckyGameSubject

object BucketLuckySubjectFactory : ()-> BucketLuckyGameSubject{
    override fun invoke(): BucketLuckyGameSubject {
        return BucketLuckyGameSubject.getInstance()
    }
}
