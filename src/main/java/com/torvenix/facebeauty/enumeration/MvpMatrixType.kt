/*
 * Lists the two MVP matrix modes, CROP and INSIDE.
 */
package com.torvenix.facebeauty.enumeration

enum class MvpMatrixType {
    CROP,
    INSIDE,
}
