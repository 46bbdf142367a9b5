/*
 * Wraps one Int isPopular value, which defaults to 0 when not supplied.
 */
package com.jalmezo.chat.entity

data class CheckIsPopularCountry(val isPopular : Int = 0)
