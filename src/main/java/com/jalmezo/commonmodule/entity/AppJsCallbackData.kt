package com.jalmezo.commonmodule.entity

/**
 * An answer for the account pages of the cash-out web page (bind phone or mail, cover picture),
 * posted on EventBus in the same envelope as BaseAppJsCallbackData.
 */
class AppJsCallbackData(result: Int, msg: String?, info: Any?) : BaseAppJsCallbackData(result, msg, info)
