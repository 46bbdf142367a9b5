/*
 * Mutable pair of a colour value and whether it is selected.
 */
package com.jalmezo.chat.entity

class LiveCoverBean(var color: Int, var selected: Boolean)
