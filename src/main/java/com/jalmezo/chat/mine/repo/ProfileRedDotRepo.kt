package com.jalmezo.chat.mine.repo

import com.blankj.utilcode.util.SPUtils

/**
 * The red dots of the profile editor's avatar, nickname and interest-tag rows: each shows until
 * its row is opened once, and stays cleared in the preferences.
 */
object ProfileRedDotRepo {
    private const val KEY_AVATAR = "profile_red_dot_avatar"
    private const val KEY_NICK_NAME = "profile_red_dot_nick_name"
    private const val KEY_INTEREST_TAG = "profile_red_dot_interest_tag"

    @JvmStatic
    fun isAvatarRedDotShown(): Boolean = SPUtils.getInstance().getBoolean(KEY_AVATAR, true)

    @JvmStatic
    fun isNickNameRedDotShown(): Boolean = SPUtils.getInstance().getBoolean(KEY_NICK_NAME, true)

    @JvmStatic
    fun isInterestTagRedDotShown(): Boolean = SPUtils.getInstance().getBoolean(KEY_INTEREST_TAG, true)

    /** Whether the dots are the user's own yet: true once the editor has cleared one of them. */
    @JvmStatic
    fun isStatusLoaded(): Boolean = listOf(KEY_AVATAR, KEY_NICK_NAME, KEY_INTEREST_TAG).any { SPUtils.getInstance().contains(it) }

    fun clearAvatarRedDot() = SPUtils.getInstance().put(KEY_AVATAR, false)

    fun clearNickNameRedDot() = SPUtils.getInstance().put(KEY_NICK_NAME, false)

    fun clearInterestTagRedDot() = SPUtils.getInstance().put(KEY_INTEREST_TAG, false)
}
