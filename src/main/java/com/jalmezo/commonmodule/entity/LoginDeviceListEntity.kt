package com.jalmezo.commonmodule.entity

/**
 * The answer of /loginDevice/getLoginDeviceList: the devices the account has logged in from.
 */
data class LoginDeviceListEntity(val loginDevices: List<LoginDevice>)
