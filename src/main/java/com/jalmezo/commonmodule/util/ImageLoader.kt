/*
 * Declares a Builder data class holding a private url, width and height.
 */
package com.jalmezo.commonmodule.util

class ImageLoader {
    data class Builder(
            private var url: String? = null,
            private var width: Int = 0,
            private var height: Int = 0
    ) {

    }
}
