/*
 * Pairs two values of any types in one immutable data class; serializing it works only when both
 * values are serializable.
 */
package com.jalmezo.chat.recommend.vm

import java.io.Serializable

 data class MergeData<T, D>(val data1: T, val data2: D):Serializable
