/*
 * A Keep-annotated holder for the bizToken that getFaceToken reads, which may be null.
 */
package com.jalmezo.commonmodule.face.entity

import androidx.annotation.Keep

@Keep
class FaceTokenEntity {
    var bizToken: String? = ""
}
