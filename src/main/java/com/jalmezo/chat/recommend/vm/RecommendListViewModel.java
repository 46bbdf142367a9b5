/*
 * Drives the timed fast-match popup on the home screen. refreshPopupConfig is the entry point: it
 * disposes any running timer and parses popup settings from remote config, falling back to a
 * built-in JSON default. Then, depending on a saved status, it starts either a one-shot match
 * timer or a 10-second live timer that just calls refreshPopupConfig again. When the match timer
 * fires on the home tab and enough time has passed since the last popup, tryShowFastMatchDialog
 * stops both timers. For a male user who is not already matching, it then fetches the quick-pair
 * count, which opens FastMatchDialogActivity when above zero.
 */
package com.jalmezo.chat.recommend.vm;

import io.reactivex.schedulers.Schedulers;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;


import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jalmezo.chat.entity.InnerBean;
import com.jalmezo.chat.entity.MatchChatUserCountEntity;
import com.jalmezo.chat.entity.PopupConfigEntity;
import com.jalmezo.chat.fastmatch.FastMatchDialogActivity;
import com.jalmezo.chat.hometab.HomeTabActivity;
import com.jalmezo.commonmodule.entity.CountryInfoEntity;
import com.jalmezo.commonmodule.entity.Me;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.util.JsonUtil;
import com.jalmezo.nim.R;
import com.jalmezo.videochat.utils.FastMatchManager;
import com.rxjava.rxlife.RxLife;
import com.rxjava.rxlife.ScopeViewModel;

import java.util.concurrent.TimeUnit;

import rxhttp.wrapper.param.RxHttp;

import io.reactivex.Flowable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class RecommendListViewModel extends ScopeViewModel implements LifecycleObserver {
    /**
     * One-shot timers. refreshPopupConfig disposes both before starting a new one, so at most one
     * of the two is pending after it runs.
     */
    public Disposable matchDialogTimer;
    public Disposable liveDialogTimer;
    /**
     * Last parsed popup settings. It is null when the config string could not be parsed, and then
     * no timer is started.
     */
    public PopupConfigEntity popupConfig;
    /**
     * Starts as an empty InnerBean and is replaced only for a male user whose saved status is 1 or
     * 2. Its showInterval and maxDuartion drive the match timer.
     */
    public InnerBean fastMatchConfig = new InnerBean();
    /** The country the discover page lists; the page hands it to its cards. */
    public MutableLiveData<CountryInfoEntity> countryData = new MutableLiveData<>();


    public RecommendListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The card count is always saved, even when it is zero, but the dialog is launched only for a
     * positive count, carrying that count and the chat price.
     */
    public static void showFastMatchDialog(MatchChatUserCountEntity matchChatUserCountEntity) {
        SPUtils.getInstance().put("VideoChatCardsNum", matchChatUserCountEntity.getChatCardQuickPairNum());
        if (matchChatUserCountEntity.getChatCardQuickPairNum() > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("videoChatCardNum", matchChatUserCountEntity.getChatCardQuickPairNum());
            bundle.putInt("chatPrice", matchChatUserCountEntity.getChatPrice());
            ActivityUtils.startActivity(bundle, FastMatchDialogActivity.class, R.anim.dialog_in, R.anim.dialog_out);
        }
    }


    /**
     * Flowable.timer emits a single 0 after duration seconds. The handle is kept so
     * refreshPopupConfig or tryShowFastMatchDialog can cancel it before it fires.
     */
    public void scheduleMatchDialog(int duration) {
        matchDialogTimer = Flowable.timer(duration, TimeUnit.SECONDS)
                .as(RxLife.<Long>as(this))
                .subscribe(aLong -> {
                    onMatchTimerTick(aLong);
                });
    }


    public final void fetchMatchChatUserCount() {
        RxHttp.postEncryptJson("/quickPair/getMatchChatUserCount")
                .toObservableResponse(MatchChatUserCountEntity.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.<MatchChatUserCountEntity>as(this))
                .subscribe(matchChatUserCountEntity -> {
                    showFastMatchDialog(matchChatUserCountEntity);
                }, throwable -> LogUtils.d("fetchMatchChatUserCount " + throwable));


    }

    /**
     * On the home tab, the popup is shown only when more than maxDuartion milliseconds have passed
     * since the last one, which is stored per user id. For example, last shown at 1,000,000 with
     * maxDuartion 86400000, a tick at 50,000,000 is skipped and no new timer is set. A first-ever
     * tick reads 0 and so passes. Off the home tab the whole cycle restarts instead.
     */
    public final void onMatchTimerTick(Long aLong) {
        if (ActivityUtils.getTopActivity() instanceof HomeTabActivity) {
            long currentTimeMillis = System.currentTimeMillis();
            long showFastMatchDialogTime = SPUtils.getInstance().getLong("is_mela_show_match_dialog_time" + User.get().getUserId(), 0);

            if (fastMatchConfig != null && (currentTimeMillis - showFastMatchDialogTime) > fastMatchConfig.getMaxDuartion()) {
                tryShowFastMatchDialog();
                // The time is saved right after the attempt, whether or not the dialog ends up
                // opening, so the wait starts over either way.
                SPUtils.getInstance().put("is_mela_show_match_dialog_time" + User.get().getUserId(), currentTimeMillis);
            }
        } else {
            refreshPopupConfig();
        }
    }

    public final void onLiveTimerTick(Long aLong) {
        refreshPopupConfig();
    }

    /**
     * Both timers are stopped before the request so no second tick fires during the fetch.
     */
    public void tryShowFastMatchDialog() {
        if (ActivityUtils.getTopActivity() instanceof HomeTabActivity) {
            if (matchDialogTimer != null) {
                matchDialogTimer.dispose();
                matchDialogTimer = null;
            }

            if (liveDialogTimer != null) {
                liveDialogTimer.dispose();
                liveDialogTimer = null;
            }

            if (User.get().isMale() && FastMatchManager.getInstance().isMatching == false) {
                fetchMatchChatUserCount();
            }
        } else {
            LogUtils.d("不弹窗");
            refreshPopupConfig();
        }
    }

    public void refreshPopupConfig() {
        if (matchDialogTimer != null) {
            matchDialogTimer.dispose();
            matchDialogTimer = null;
        }
        if (liveDialogTimer != null) {
            liveDialogTimer.dispose();
            liveDialogTimer = null;
        }

        String popupConfigStr = ConfigManager.getInstance().getConfig("m2034", "{\"fastMatch\":{\"new\":{\"showInterval\":[20],\"maxDuartion\":86400000},\"old\":{\"showInterval\":[86400000],\"maxDuartion\":86400000}},\"live\":{\"noEarning\":{\"showInterval\":[5],\"maxDuartion\":86400000},\"earning\":{\"showInterval\":[10],\"maxDuartion\":86400000}}}");
        this.popupConfig = JsonUtil.getInstance().parse(popupConfigStr, PopupConfigEntity.class);
        if (popupConfig == null) {
            return;
        }
        // -2 is the default when nothing was saved. Statuses 1 and 2 pick the match timer, -2
        // picks the polling live timer, and any other value schedules nothing.
        int jumpStatus = SPUtils.getInstance().getInt("LiveOrFastDialogStatus", -2);
        if (jumpStatus == 1 ||
                jumpStatus == 2) {
            if (User.get().isMale()) {
                if (jumpStatus == 1) {
                    this.fastMatchConfig = this.popupConfig.getFastMatch().getNewX();
                } else if (jumpStatus == 2) {
                    this.fastMatchConfig = this.popupConfig.getFastMatch().getV0Card();
                }
            }
            // Uses the first entry of showInterval, in seconds. For example, [30, 60] gives a
            // 30-second timer, and a null or empty list keeps 20.
            int showInterval = 20;
            if (fastMatchConfig != null && fastMatchConfig.getShowInterval() != null && fastMatchConfig.getShowInterval().size() > 0) {
                showInterval = fastMatchConfig.getShowInterval().get(0);
            }
            scheduleMatchDialog(showInterval);
        } else if (jumpStatus == -2) {
            // onLiveTimerTick calls back into this method, so while the status stays unset the
            // config is re-read every 10 seconds.
            liveDialogTimer = Flowable.timer(10L, TimeUnit.SECONDS)
                    .as(RxLife.<Long>as(this))
                    .subscribe(aLong -> {
                        onLiveTimerTick(aLong);
                    });
        }
    }

    /** Reloads the user's info, and with it the diamond balance that User holds. */
    public void refreshBalance() {
        HttpCommonWrapper.getMeInfo().as(RxLife.<Me>as(this)).subscribe(me -> {
        }, throwable -> LogUtils.d("refreshBalance " + throwable));
    }

}
