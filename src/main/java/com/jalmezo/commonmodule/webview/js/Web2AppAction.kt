/*
 * Names each action a web page can ask the app to perform, pairing every enum constant with the
 * exact string it carries in functionName. The strings, not the constant names, are what a match
 * by string must agree with, in their own spelling and case: LINK_TO_OUTTER_WEB carries
 * toExternalBrowser, and the BlockMe group uses capitalised names such as MobileVibrate.
 */
package com.jalmezo.commonmodule.webview.js

/**
 * functionName is declared var, so a constant's string can be reassigned at run time, and every
 * user of that constant sees the change because each enum constant is a single instance.
 */
enum class Web2AppAction(var functionName: String) {
    CLOSEWEB("closeWeb"),
    WEB_LINK_JSBRIDGE_PAGE("webLinkJsbPage"),
    LINK_TO_APP_PAGE("linkToAppPage"),
    LINK_TO_OUTTER_WEB("toExternalBrowser"),
    AGENT_REQUEST("agentRequest"),
    GET_PAGE_BASKINFO("getBaskInfoData"),
    CALLAPP_SHARE_FRAME("callAppShareFrame"),
    GOTO_USERPAGE("goToUserPage"),
    RECHARGEHOME("rechargeHome"),
    CHANGE_CHAT_PRICE("changeChatPrice"),
    LINK_GO_LIVE("linkGolive"),
    SHOW_PROMOTION_RANK_GIFT_DIALOG("showPromoteRankingGiftDialog"),
    GETPAGEBASKINFO("getPageBaskInfo"),

    GETCOMMONPARAMS("getCommonParams"),
    POST_DATA_DECODE("postDataDecode"),
    /**
     * This constant and CHECK_LOCATION_PERMISSION carry different strings,
     * checkLocationPermissions and checkLocalPermission, so they are separate actions.
     */
    CHECK_LOCATION_PERMISSIONS("checkLocationPermissions"),
    REFRESH_SESSION_KEY("refreshSessionKey"),

    USECARDPAGE("useCardPage"),
    PAYMENT_DIALOG("paymentDialog"),

    SHARE_TO_WHATSAPP("shareToWhatsApp"),
    SHARE_TO_MESSENGER("shareToMessenger"),

    GET_IDFA_INFO("getIdfaInfo"),
    SAVE_TO_LOCAL_PHOTO("saveToLocalPhoto"),

    START_DIALOG_FLOW("startDialogFlow"),

    OPEN_2D_USER_CARD("openPersonCard2d"),

    OPEN_GAME("openGame"),
    PREVIEW_PORTRAIT_FRAME("previewPortraitFrame"),

    CHECK_LOCATION_PERMISSION("checkLocalPermission"),

    GAME_SEND_GIFT("giftToGuests"),

    SEND_ENERGY_PACKET("sendEnergyPacket"),

    SHOW_TW_LAST_BIG_WIN_DIALOG("showTopWheelLastBigWinDialog"),
    TOP_WHEEL_PLAY_TIME("topWheelPlaytime"),

    QUERY_GOOGLE_SUBS_DETAILS("queryGoogleSubsDetails"),

    MAKE_GOOGLE_SUBS_ORDER("makeGoogleSubsOrder"),

    READ_CLIPBOARD("readClipboard"),

    SHOW_TOAST("showToast"),
    UPDATE_PACKAGE("updatedPackage"),

    H5_GAME_HOMEPAGE_LOADED("gameHomePageLoaded"),

    MOBILE_VIBRATE("MobileVibrate"),

    BLOCK_ME_FLAG("BlockMe"),

    BLOCK_ME_AUDIO_CONFIG("BlockMe_AudioConfig"),

    BLOCK_ME_NOTICE("BlockMe_Notice"),

    BLOCK_ME_OPEN_BLOCKME_AUDIOCONFIG_WINDOW("BlockMe_OpenBlockMeAudioConfigWindow"),

    BLOCK_ME_SEAT_CHANGE("SeatChange"),

    BLOCK_ME_AUDIO_CHANGE("AudioChange"),

    BLOCK_RESTART_AUDIO("replayGame"),

    BLOCK_ME_DIALOG_SHOW_EVENT("DialogShowEvent");
}
