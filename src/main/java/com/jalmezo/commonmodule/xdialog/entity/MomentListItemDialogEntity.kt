package com.jalmezo.commonmodule.xdialog.entity

/** One tile of the moments strip of a user card: a resource of the moment momentId (position: the moment's index, childPosition: the resource's index in it). */
class MomentListItemDialogEntity {
    var momentId: String? = null
    var resourceType: Int = 0
    var resourceUrl: String? = null
    var position: Int = 0
    var childPosition: Int = 0
}
