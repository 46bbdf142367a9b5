package com.jalmezo.videochat;

import com.jalmezo.videochat.view.LiveVipJoinLayout1;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the entry effects of a call (a VIP user joining), one after the other.
 */
public class EffectHelper {
    public EnterTheArenaApecialEffectsView effectsView;
    public LiveVipJoinLayout1 vipJoinLayout;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
}
