/*
 * Holds one race-game skin as nineteen image URL strings fixed at construction, each paired with a
 * nullable path that starts null and can be set later. Equality and hashing are written by hand
 * over the URL strings alone, so an instance stays equal to its peers and keeps its hash while its
 * path fields change.
 */
package com.ixrirex.racegame.entity

data class RaceGameSkinInfo(
    // 游戏背景
    val backgroundUrl: String,
    // 押注按钮-
    val betButtonSubtractUrl: String,
    // 不可用状态
    val unBetButtonSubtractUrl: String,
    // 押注按钮+
    val betButtonPlusUrl: String,
    // 不可用状态
    val unBetButtonPlusUrl: String,
    // 押注金额
    val betMoneyUrl: String,
    // 不能押注时的押注背景
    val unBetMoneyUrl: String,
    // 押注弹窗
    val betPopUpUrl: String,
    // 关闭按钮
    val betPopUpCloseUrl: String,
    // 确认投注按钮
    val betPopUpConfirmUrl: String,
    // 押注按钮
    val betButton: String,
    val unBetButton: String,
    // 赛车押注按钮
    val carBetButton: String,
    // 列表图标
    val listIcon: String,
    // 统计
    val staIcon: String,
    // 历史记录
    val historyIcon: String,
    // 游戏规则
    val ruleIcon: String,
    // 领奖台
    val podiumUrl: String,
    // 奖励
    val rewardUrl: String
) {
    /**
     * The path fields are declared in the class body, so the data-class copy, toString and
     * componentN functions leave them out; a copy starts with every path null even when the source
     * had them set.
     */
    var backgroundPath: String? = null
    var betButtonSubtractPath: String? = null
    var unBetButtonSubtractPath: String? = null
    var betButtonPlusPath: String? = null
    var unBetButtonPlusPath: String? = null
    var betMoneyPath: String? = null
    var unBetMoneyPath: String? = null
    var betPopUpPath: String? = null
    var betPopUpClosePath: String? = null
    var betPopUpConfirmPath: String? = null
    var betButtonPath: String? = null
    var unBetButtonPath: String? = null
    var carBetButtonPath: String? = null
    var listIconPath: String? = null
    var staIconPath: String? = null
    var historyIconPath: String? = null
    var ruleIconPath: String? = null
    var podiumUrlPath: String? = null
    var rewardUrlPath: String? = null

    /**
     * Compares only the nineteen constructor strings; the path fields are ignored, so two skins
     * with the same URLs are equal whatever paths they hold.
     */
    override fun equals(other: Any?): Boolean {
        // A null argument also fails this type test, so it returns false before any property is
        // read.
        if (other !is RaceGameSkinInfo) {
            return false
        }

        if (this === other) {
            return true
        }

        // Must cover the same properties as hashCode; adding a constructor property to one and not
        // the other breaks the equal-objects-equal-hashes rule that hash maps and sets depend on.
        return other.backgroundUrl == this.backgroundUrl &&
                other.betButtonSubtractUrl == this.betButtonSubtractUrl &&
                other.unBetButtonSubtractUrl == this.unBetButtonSubtractUrl &&
                other.betButtonPlusUrl == this.betButtonPlusUrl &&
                other.unBetButtonPlusUrl == this.unBetButtonPlusUrl &&
                other.betMoneyUrl == this.betMoneyUrl &&
                other.unBetMoneyUrl == this.unBetMoneyUrl &&
                other.betPopUpUrl == this.betPopUpUrl &&
                other.betPopUpCloseUrl == this.betPopUpCloseUrl &&
                other.betPopUpConfirmUrl == this.betPopUpConfirmUrl &&
                other.betButton == this.betButton &&
                other.unBetButton == this.unBetButton &&
                other.carBetButton == this.carBetButton &&
                other.listIcon == this.listIcon &&
                other.staIcon == this.staIcon &&
                other.historyIcon == this.historyIcon &&
                other.ruleIcon == this.ruleIcon &&
                other.podiumUrl == this.podiumUrl &&
                other.rewardUrl == this.rewardUrl
    }

    override fun hashCode(): Int {
        // Seeds with 17 and folds in each string as result * 31 + hash, in the same order as
        // equals; after the first step the value is 527 plus backgroundUrl.hashCode(). Int
        // arithmetic wraps silently on overflow, so negative results are normal.
        var result = 17
        result = result * 31 + backgroundUrl.hashCode()
        result = result * 31 + betButtonSubtractUrl.hashCode()
        result = result * 31 + unBetButtonSubtractUrl.hashCode()
        result = result * 31 + betButtonPlusUrl.hashCode()
        result = result * 31 + unBetButtonPlusUrl.hashCode()
        result = result * 31 + betMoneyUrl.hashCode()
        result = result * 31 + unBetMoneyUrl.hashCode()
        result = result * 31 + betPopUpUrl.hashCode()
        result = result * 31 + betPopUpCloseUrl.hashCode()
        result = result * 31 + betPopUpConfirmUrl.hashCode()
        result = result * 31 + betButton.hashCode()
        result = result * 31 + unBetButton.hashCode()
        result = result * 31 + carBetButton.hashCode()
        result = result * 31 + listIcon.hashCode()
        result = result * 31 + staIcon.hashCode()
        result = result * 31 + historyIcon.hashCode()
        result = result * 31 + ruleIcon.hashCode()
        result = result * 31 + podiumUrl.hashCode()
        result = result * 31 + rewardUrl.hashCode()
        return result
    }
}
