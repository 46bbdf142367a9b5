package com.jalmezo.commonmodule.xdialog.entity

/** A city or area of a country's hot-area list (areaNo 0 or -1: the country itself). */
class ListCityEntity {
    var areaNo: Int = 0
    var countryNo: Int = 0
    var name: String = ""
    var countryName: String = ""
    var pageTag: String = ""
    var isSelected: Boolean = false
}
