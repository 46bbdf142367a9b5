package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/** The dynamic resources the server lists; pagInfo holds the PAG animations. */
@Keep
class DynamicResourcesEntity {
    var pagInfo: MutableList<DynamicResource> = ArrayList()
}
