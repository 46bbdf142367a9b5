/*
 * Pages through rooms from getPartyNearbyRank, 16 per request, and keeps the merged list in rooms;
 * it also loads type-19 banners straight into an adapter. refresh and loadMore set pageNo before
 * loadNearbyRooms sends it. The result arrives on the main thread in onNearbyResult or
 * onNearbyError. A failed or empty page moves pageNo back so the next loadMore retries that page.
 */
package com.jalmezo.chat.party.vm;

import com.rxjava.rxlife.RxLife;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;


import com.jalmezo.chat.live.adapter.LiveRoomListAdapter1;
import com.jalmezo.chat.recommend.vm.JoinLiveRoomVM;
import com.jalmezo.commonmodule.entity.BannerEntity;
import com.jalmezo.chat.entity.LiveListEntity;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.DataUtil;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class LiveRoomNearbyListVM extends JoinLiveRoomVM {
    public int pageNo = 1;
    public MutableLiveData<List<LiveListEntity>> rooms = new MutableLiveData<>();

    public LiveRoomNearbyListVM(@NonNull Application application) {
        super(application);
    }

    public void refresh() {
        pageNo = 1;
        loadNearbyRooms();
    }

    public void loadMore() {
        pageNo++;
        loadNearbyRooms();
    }

    public void loadBanner(LiveRoomListAdapter1 mAdapter) {
        RxHttp.postEncryptJson("/config/getBannerInfo")
                .add("type", 19)
                .toObservableResponseList(BannerEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(liveEntities -> updateAdapter(mAdapter, liveEntities), (OnError) LiveRoomNearbyListVM::reportBannerError);
    }

    public static void updateAdapter(LiveRoomListAdapter1 adapter, List banners) {
        // The adapter is dereferenced directly, so callers must pass a non-null one.
        adapter.setBannerList(banners);
    }

    public static void reportBannerError(ErrorInfo th) {
        // Always reports banner type 19; the error itself is not used.
        AnalyticsLog.INSTANCE.reportGetBannerError(19);
    }

    public void loadNearbyRooms() {
        // Results are observed on the main thread, and RxLife ties the subscription to this view
        // model.
        RxHttp.postEncryptJson("/live/user/getPartyNearbyRank")
                .add("pageNo", pageNo)
                .add("pageSize", 16)
                .toObservableResponseList(LiveListEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(liveListEntities -> onNearbyResult(liveListEntities), (OnError) error -> onNearbyError(error));
    }

    private void onNearbyError(ErrorInfo th) {
        // Rolls back the loadMore increment, e.g. 4 to 3; the same list is then set again so
        // observers still get a callback.
        if (pageNo > 1) {
            pageNo--;
        }
        this.rooms.setValue(getCurrentRooms());
    }

    private void onNearbyResult(List<LiveListEntity> loadedRooms) {
        List<LiveListEntity> currentRooms = getCurrentRooms();
        // getCurrentRooms never returns null, so page 1 always clears, in place, the list rooms
        // already holds.
        if (pageNo == 1 && currentRooms != null) {
            currentRooms.clear();
        }
        if (loadedRooms == null || loadedRooms.size() == 0) {
            if (pageNo > 1) {
                pageNo--;
            }
            // An empty page is published with postValue, which delivers on a later main-thread
            // pass instead of at once.
            this.rooms.postValue(currentRooms);
            return;
        }
        // The page and the current list go to DataUtil.removeDuplicate, then currentRooms is set
        // as the new value.
        DataUtil.removeDuplicate(currentRooms, loadedRooms);
        this.rooms.setValue(currentRooms);
    }

    public MutableLiveData<List<LiveListEntity>> getRooms() {
        return this.rooms;
    }

    public int getPageNo() {
        return pageNo;
    }

    public List<LiveListEntity> getCurrentRooms() {
        List<LiveListEntity> currentRooms = this.rooms.getValue();
        return currentRooms == null ? new ArrayList<>() : currentRooms;
    }
}
