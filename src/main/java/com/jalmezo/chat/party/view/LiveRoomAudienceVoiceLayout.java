/*
 * Plays the audio of up to as many live-room seats as the bound layout has child slots, one
 * PartyAudioLayout per seat. A seat's 1-based position picks its child by index, and activeSlots
 * records which children currently hold a player. The first non-empty list passed to
 * updatePositions sets up the slots. Later lists go through refreshSlots or refreshAudioSlots,
 * which start, restart or release each child to match the list. Speaking and music events that the
 * slots report pass through this view to one outer callback.
 */
package com.jalmezo.chat.party.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalmezo.nim.R;
import com.jalmezo.chat.databinding.LiveroomVideoPartyTenAudienceLayoutBinding;
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo;
import com.jalmezo.commonmodule.eventbus.EventLiveRoomSpeaking;

import java.util.ArrayList;
import java.util.List;


import callback.LiveRoomPlayerAudioCallBack;

public class LiveRoomAudienceVoiceLayout extends FrameLayout implements LiveRoomPlayerAudioCallBack {

    /**
     * Outer receiver of slot events; musicPlayingState forwards to it unconditionally, so
     * setLivePlayerCallBack must run before any slot reports music state.
     */
    private LiveRoomPlayerAudioCallBack playerCallback;

    /**
     * An empty list means setup has not happened yet: updatePositions then takes its setup branch,
     * and refreshPositions does nothing.
     */
    private List<LiveRoomPositionInfo> positionInfos = new ArrayList<>();

    // Keys "$" + slot index of the slots that are currently playing
    private List<String> activeSlots = new ArrayList<>();

    private final LiveroomVideoPartyTenAudienceLayoutBinding binding;

    public LiveRoomAudienceVoiceLayout(@NonNull Context context) {
        this(context, null);
    }

    public LiveRoomAudienceVoiceLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveRoomAudienceVoiceLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached to this view, and every child of clVideoLayout is cast to
        // PartyAudioLayout by index, so each child must be one.
        binding=DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.liveroom_video_party_ten_audience_layout, this, true);
    }

    public void updatePositions(List<LiveRoomPositionInfo> newInfos) {
        if (newInfos == null || newInfos.size() == 0)
            return;
        // Once a list is held, a new one replaces it by reference and all slots are reconciled;
        // otherwise the slots are set up once below.
        if (positionInfos != null && positionInfos.size() > 0) {
            this.positionInfos = newInfos;
            refreshLayout(true);
        } else {
            this.positionInfos = newInfos;
            activeSlots.clear();
            for (int i = 0; i < positionInfos.size(); i++) {
                // Positions are 1-based, so position 3 maps to child index 2 and to the key "$2".
                int index = positionInfos.get(i).getPosition() - 1;
                // This returns from the whole method, so seats after a position of 0 or less are
                // not set up, though the list is already stored.
                if (index < 0) {
                    return;
                }
                PartyAudioLayout slot;
                slot = (PartyAudioLayout)binding.clVideoLayout.getChildAt(index);
                // The listener and the callback are attached for every seat with a valid index,
                // even one that has no pull URL yet.
                slot.registerPlayerListener();
                slot.setAudioCallback(this);
                if (!activeSlots.contains("$" + index) && !TextUtils.isEmpty(positionInfos.get(i).getAuthPullUrl())) {
                    slot.setVisibility(View.VISIBLE);
                    slot.startCdnPlayer(positionInfos.get(i).getAuthPullUrl(), positionInfos.get(i).getUserId(), true);
                    activeSlots.add("$" + index);
                }
            }
        }
    }

    public void refresh() {
        refreshSlots();
    }

    public void refreshPositions(List<LiveRoomPositionInfo> newInfos) {
        if (newInfos == null || newInfos.size() == 0)
            return;
        if (positionInfos != null && positionInfos.size() > 0) {
            // The list is copied here, unlike in updatePositions, so later changes to the caller's
            // list do not reach this view.
            this.positionInfos = new ArrayList<>(newInfos);
            refreshLayout(false);
        }
    }

    /**
     * For each child, the scan stops at the first seat that maps to it and has a URL. Such a seat
     * is replayed through playSlot if the child is active, or started and marked active if it is
     * not. If the child is active and no seat matches, the last entry releases it. Example: with
     * seats at positions 1 and 3, child 1 (key "$1") is released and hidden, and child 2 is
     * played.
     */
    public void refreshSlots() {
        for (int i = 0; i < binding.clVideoLayout.getChildCount(); i++) {
            PartyAudioLayout playerSlot = (PartyAudioLayout)binding.clVideoLayout.getChildAt(i);
            for (int j = 0; j < positionInfos.size(); j++) {
                if (activeSlots.contains("$" + i)) {
                    if (positionInfos.get(j).getPosition() - 1 == i
                            && !TextUtils.isEmpty(positionInfos.get(j).getAuthPullUrl())) {
                        playSlot(positionInfos.get(j), i);
                        break;
                    }
                    // This is reached only when no earlier entry matched, because a match breaks
                    // out first. With a single-entry list, the check runs on the first pass.
                    if (j == positionInfos.size() - 1) {
                        playerSlot.release();
                        activeSlots.remove("$" + i);
                        playerSlot.setVisibility(View.INVISIBLE);
                    }
                } else if (positionInfos.get(j).getPosition() - 1 == i
                        && !TextUtils.isEmpty(positionInfos.get(j).getAuthPullUrl())) {
                    playerSlot.setVisibility(View.VISIBLE);
                    playerSlot.startCdnPlayer(positionInfos.get(j).getAuthPullUrl(), positionInfos.get(j).getUserId(), true);
                    activeSlots.add("$" + i);
                    break;
                }
            }
        }
    }

    /**
     * Same reconciliation as refreshSlots, but a matching slot calls createPlayer instead of
     * startCdnPlayer, and micType is not checked.
     */
    public void refreshAudioSlots() {
        for (int i = 0; i < binding.clVideoLayout.getChildCount(); i++) {
            PartyAudioLayout playerSlot = (PartyAudioLayout)binding.clVideoLayout.getChildAt(i);
            for (int j = 0; j < positionInfos.size(); j++) {
                if (activeSlots.contains("$" + i)) {
                    if (positionInfos.get(j).getPosition() - 1 == i
                            && !TextUtils.isEmpty(positionInfos.get(j).getAuthPullUrl())) {
                        playerSlot.createPlayer(positionInfos.get(j).getAuthPullUrl(), positionInfos.get(j).getUserId());
                        break;
                    }
                    if (j == positionInfos.size() - 1) {
                        playerSlot.release();
                        activeSlots.remove("$" + i);
                        playerSlot.setVisibility(View.INVISIBLE);
                    }
                } else if (positionInfos.get(j).getPosition() - 1 == i
                        && !TextUtils.isEmpty(positionInfos.get(j).getAuthPullUrl())) {
                    playerSlot.setVisibility(View.VISIBLE);
                    playerSlot.createPlayer(positionInfos.get(j).getAuthPullUrl(), positionInfos.get(j).getUserId());
                    activeSlots.add("$" + i);
                    break;
                }
            }
        }
    }

    /**
     * true runs refreshSlots, which starts CDN players; false runs refreshAudioSlots, which uses
     * createPlayer.
     */
    public void refreshLayout(boolean isUpdateAll) {
        if (isUpdateAll) {
            refreshSlots();
        } else {
            refreshAudioSlots();
        }
    }

    public void stopSlots() {
        if (binding != null) {
            releaseAllSlots();
        }
    }

    //播放
    public void playSlot(LiveRoomPositionInfo positionInfo, int index) {
        try {
            PartyAudioLayout slot = (PartyAudioLayout)binding.clVideoLayout.getChildAt(index);
            if (positionInfo.getMicType() == 0) {
                slot.setVisibility(VISIBLE);
                slot.startCdnPlayer(positionInfo.getAuthPullUrl(), positionInfo.getUserId(), true);
            } else {
                slot.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases every child player but leaves activeSlots and visibility unchanged, so a later
     * refresh still treats those children as playing.
     */
    public void releaseAllSlots() {
        if (binding == null) {
            return;
        }
        for (int i = 0; i < binding.clVideoLayout.getChildCount(); i++) {
            PartyAudioLayout slot;
            slot = (PartyAudioLayout)binding.clVideoLayout.getChildAt(i);
            if (slot != null) {
                slot.release();
            }
        }
    }

    @Override
    public void musicPlayingState(String url) {
        playerCallback.musicPlayingState(url);
    }

    public void setLivePlayerCallBack(LiveRoomPlayerAudioCallBack callBack) {
        this.playerCallback = callBack;
    }

    private EventLiveRoomSpeaking lastSpeaking= null;
    @Override
    public void speaking(EventLiveRoomSpeaking speaking) {
        if (playerCallback==null){
            return;
        }
        // Forwards a speaking event only when its speakTime differs from the last one forwarded.
        // Two events with the same speakTime in a row pass once. When no callback is set, nothing
        // is forwarded or recorded.
        if (lastSpeaking==null||lastSpeaking.getSpeakTime()!=speaking.getSpeakTime()){
            playerCallback.speaking(speaking);
            lastSpeaking=speaking;
        }
    }



}
