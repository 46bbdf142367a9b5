/*
 * Pages through the rooms returned by the listMyFollowRoom endpoint, 16 per request, and keeps the
 * merged list in the rooms LiveData. refresh and loadMore set pageNo before requestRooms sends it.
 * The response arrives on the main thread in onRoomsLoaded or onRoomsError, and both work on the
 * one list instance that getCurrentRooms returns. A failed or empty page moves pageNo back, so the
 * next loadMore asks for that page again.
 */
package com.jalmezo.chat.party.vm;

import com.rxjava.rxlife.RxLife;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;


import com.jalmezo.chat.recommend.vm.JoinLiveRoomVM;
import com.jalmezo.chat.entity.LiveListEntity;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.DataUtil;
import com.jalmezo.commonmodule.util.report.CMLogReportHelper;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class LiveRoomFollowListVM extends JoinLiveRoomVM {

    /**
     * One-based page counter. loadMore increments it before the request, so it already holds the
     * page being fetched.
     */
    public int pageNo = 1;
    public MutableLiveData<List<LiveListEntity>> rooms = new MutableLiveData<>();

    public LiveRoomFollowListVM(@NonNull Application application) {
        super(application);
    }

    public void refresh() {
        pageNo = 1;
        requestRooms();
    }

    public void loadMore() {
        pageNo++;
        requestRooms();
    }

    public void requestRooms() {
        RxHttp.postEncryptJson("/live/user/listMyFollowRoom")
                .add("pageNo", pageNo)
                .add("pageSize", 16)
                .toObservableResponseList(LiveListEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(liveListEntities -> {
                    onRoomsLoaded(liveListEntities);
                }, (OnError) errorInfo -> onRoomsError(errorInfo));
    }

    public final void onRoomsError(ErrorInfo errorInfo) {
        CMLogReportHelper.getInstance().dumExceptionMsg("listMyFollowRoom:" + errorInfo.getErrorMsg());
        // Undoes the loadMore increment so a retry fetches the same page, e.g. 3 becomes 2; page 1
        // is never lowered.
        if (pageNo > 1) {
            pageNo--;
        }
        // Sets the unchanged list again so observers still receive a callback after a failure.
        this.rooms.setValue(getCurrentRooms());
    }

    public final void onRoomsLoaded(List<LiveListEntity> loadedRooms) {
        List<LiveListEntity> currentRooms = getCurrentRooms();
        // On page 1 the list is emptied in place; it is the same instance rooms already holds.
        if (pageNo == 1 && currentRooms != null) {
            currentRooms.clear();
        }
        if (loadedRooms != null && loadedRooms.size() != 0) {
            // Both lists go to DataUtil.removeDuplicate, then currentRooms is set as the new
            // value.
            DataUtil.removeDuplicate(currentRooms, loadedRooms);
            this.rooms.setValue(currentRooms);
        } else {
            if (pageNo > 1) {
                pageNo--;
            }
            this.rooms.postValue(currentRooms);
        }
    }

    public MutableLiveData<List<LiveListEntity>> getRooms() {
        return this.rooms;
    }

    public int getPageNo() {
        return pageNo;
    }

    public List<LiveListEntity> getCurrentRooms() {
        List<LiveListEntity> currentRooms = this.rooms.getValue();
        // Returns a fresh empty list when nothing has been published yet, so callers never get
        // null; that list is only stored once it is set on rooms.
        return currentRooms == null ? new ArrayList<>() : currentRooms;
    }
}
