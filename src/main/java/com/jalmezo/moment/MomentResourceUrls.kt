package com.jalmezo.moment

import com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity

/** The addresses of a moment's or a comment's pictures and videos, as a report carries them. */
object MomentResourceUrls {

    /** The uploaded addresses joined by commas; "" for none. */
    @JvmStatic
    fun joinResourceUrls(resources: List<MomentResourceEntity>?): String =
        resources?.mapNotNull { it.resourceUrl }?.joinToString(",") ?: ""
}
