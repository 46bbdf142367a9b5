/*
 * Passes the launcher's match result on to the waiting activity. On success it first shows the
 * local preview window and then starts polling the call list; on cancellation it finishes the
 * activity.
 */
package com.jalmezo.videochat.newVideoChat.page;

import launcher.ChatLauncher;

public class MatchCallbackListener implements ChatLauncher.MatchCallback {

    private final VideoCallMatchNextActivity activity;

    public MatchCallbackListener(VideoCallMatchNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMatchSuccess() {
        activity.showSmallWindow();
        activity.startPolling();
    }

    @Override
    public void onMatchCancelled() {
        activity.finish();
    }
}
