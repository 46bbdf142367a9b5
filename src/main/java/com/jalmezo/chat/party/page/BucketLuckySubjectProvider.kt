/*
 * Each call returns the shared bucket game subject from BucketLuckyGameSubject.getInstance().
 */
package com.jalmezo.chat.party.page

import com.caltaro.module_games.bucket.dispatcher.BucketLuckyGameSubject

internal object BucketLuckySubjectProvider : () -> BucketLuckyGameSubject {
    override fun invoke(): BucketLuckyGameSubject = BucketLuckyGameSubject.getInstance()
}
