/*
 * A mutable, non-data holder whose isShowMassTemplate defaults to 0, so equality is by reference.
 */
package com.jalmezo.chat.entity

class CheckShowMassTemplate(var isShowMassTemplate : Int = 0)
