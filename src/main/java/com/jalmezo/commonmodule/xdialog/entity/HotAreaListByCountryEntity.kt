package com.jalmezo.commonmodule.xdialog.entity

/** A country's hot areas, as the area-list request answers them. */
class HotAreaListByCountryEntity {
    var cityList: MutableList<ListCityEntity> = mutableListOf()
}
