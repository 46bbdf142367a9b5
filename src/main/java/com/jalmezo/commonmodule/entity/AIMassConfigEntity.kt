/*
 * Serializable holder for two Int settings, both 0 by default.
 */
package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class AIMassConfigEntity(
    var AIMassStatus: Int = 0,
    var showAIMass: Int = 0
) : Serializable
