/*
 * Mutable holder pairing a position with a height, both starting at zero.
 */
package com.jalmezo.commonmodule.entity

class ViewBean {
    var position = 0
    var showHeight = 0
}
