/*
 * Integer codes for ListLoadingView's list_type and bangType attributes, exposed to Java as
 * ListLoadingViewKt.
 */
@file:JvmName("ListLoadingViewKt")

package com.jalmezo.commonmodule.widget

const val Type_Discovery = 1

const val Type_List = 2

const val Type_Motion = 3

const val Type_Group = 4

const val Type_Female_LiveList = 5

// type，列表loading动画
const val Type_Party_List = 6

const val BANG_NORMAL = 0
const val BANG_NEARBY = Type_Discovery
const val BANG_PARTY = Type_List
