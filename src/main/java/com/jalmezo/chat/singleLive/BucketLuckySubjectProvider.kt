/*
 * Holds a private lambda that returns BucketLuckyGameSubject.getInstance() on each call.
 */
package com.jalmezo.chat.singleLive

import com.caltaro.module_games.bucket.dispatcher.BucketLuckyGameSubject

private val bucketLuckySubjectProvider = { BucketLuckyGameSubject.getInstance() }
