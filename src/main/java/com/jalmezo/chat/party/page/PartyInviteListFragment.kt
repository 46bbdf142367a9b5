/*
 * Creates party invite-list fragments that carry a tab index in their arguments.
 */
package com.jalmezo.chat.party.page

import android.os.Bundle
import com.jalmezo.chat.live.commonpage.LiveRoomInviteListFragment

class PartyInviteListFragment : LiveRoomInviteListFragment() {
    companion object {
        fun newInstance(bundle: Bundle?, index: Int) = PartyInviteListFragment().apply {
            // If bundle is null, no index is stored and arguments stay null.
            bundle?.putInt("index", index)
            arguments = bundle
        }
    }
}
