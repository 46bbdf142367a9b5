package com.jalmezo.commonmodule.xdialog.entity

/** One tile of the moments strip of a user card: a resource of the moment momentId. */
class MomentListItemDialogEntity {
    var momentId: String? = null
    var resourceType: Int = 0
    var resourceUrl: String? = null
}
