package com.jalmezo.chat.entity

/** One kind of backpack effect (a tab of the backpack page): its gallery type, its name and how many the user holds. */
data class BackPackEffectType(
    val galleryType: Int = 0,
    val galleryDesc: String? = null,
    val total: Int = 0
)
