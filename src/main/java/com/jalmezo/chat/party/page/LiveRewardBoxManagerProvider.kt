/*
 * Returns whatever LiveRewardBoxManager.getInstance yields, each time it is invoked.
 */
package com.jalmezo.chat.party.page

import com.jalmezo.chat.singleLive.view.box.LiveRewardBoxManager

private object LiveRewardBoxManagerProvider : () -> LiveRewardBoxManager {
    override fun invoke(): LiveRewardBoxManager = LiveRewardBoxManager.getInstance()
}
