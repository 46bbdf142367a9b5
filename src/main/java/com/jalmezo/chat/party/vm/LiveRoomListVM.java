/*
 * Loads paged room lists from listIsolationRoom, filtered by country, language and game type, and
 * publishes the merged list through rooms. It also fetches type-13 banners into an adapter and the
 * next-game room into nextGameData. reload and loadNextPage set pageNo, then requestRooms returns
 * its Disposable to the caller. onRoomsResult can insert placeholder entries into a page, either a
 * recommend header or a single second-echelon marker, and records in secondEchelonIndex where that
 * marker sits. Failed or empty pages roll pageNo back.
 */
package com.jalmezo.chat.party.vm;

import com.rxjava.rxlife.RxLife;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;


import com.jalmezo.chat.entity.LiveNextGameResult;
import com.jalmezo.chat.live.adapter.LiveRoomListAdapter1;
import com.jalmezo.chat.recommend.vm.JoinLiveRoomVM;
import com.jalmezo.commonmodule.entity.BannerEntity;
import com.jalmezo.chat.entity.LiveListEntity;
import com.jalmezo.commonmodule.entity.LiveListResult;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.DataUtil;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class LiveRoomListVM extends JoinLiveRoomVM {

    public int pageNo = 1;
    /**
     * Position derived from the second-echelon marker, or -1 while none has been found; it is
     * reset on every page-1 result.
     */
    public int secondEchelonIndex = -1;

    public MutableLiveData<List<LiveListEntity>> rooms = new MutableLiveData<>();
    public MutableLiveData<LiveNextGameResult> nextGameData = new MutableLiveData<>();
    public MutableLiveData extraData = new MutableLiveData();

    public LiveRoomListVM(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<LiveListEntity>> getRooms() {
        return this.rooms;
    }

    public MutableLiveData<LiveNextGameResult> getNextGameData() {
        return nextGameData;
    }

    /**
     * Returns the request's Disposable so the caller can cancel a load that is still running.
     */
    public Disposable reload(int countryNo, String languageNo, int type) {
        pageNo = 1;
        return requestRooms(countryNo, languageNo, type);
    }

    public Disposable loadNextPage(int countryNo, String languageNo, int type) {
        pageNo++;
        return requestRooms(countryNo, languageNo, type);
    }

    public void loadBanner(LiveRoomListAdapter1 mAdapter) {
        RxHttp.postEncryptJson("/config/getBannerInfo")
                .add("type", 13)
                .toObservableResponseList(BannerEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(liveEntities -> setAdapterData(mAdapter, liveEntities), (OnError) LiveRoomListVM::reportBannerError);
    }

    public static void setAdapterData(LiveRoomListAdapter1 adapter, List banners) {
        if (adapter != null) {
            // Stops the banner's automatic scrolling before its list is replaced; a null adapter
            // skips both steps.
            adapter.cancelBannerScroll();
            adapter.setBannerList(banners);
        }
    }

    public static void reportBannerError(ErrorInfo th) {
        // Always reports banner type 13; the error details are not used.
        AnalyticsLog.INSTANCE.reportGetBannerError(13);
    }

    public Disposable requestRooms(int countryNo, String languageNo, int type) {
        // countryNo 0 is sent as null rather than 0. Results are observed on the main thread, and
        // RxLife ties the subscription to this view model.
        return RxHttp.postEncryptJson("/live/listIsolationRoom").add("pageNo", pageNo).add("pageSize", 16).add("countryNo", countryNo == 0 ? null : Integer.valueOf(countryNo)).add("languageNo", languageNo).add("gameType", type).toObservableResponse(LiveListResult.class).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe(listBeans -> onRoomsResult(listBeans), (OnError) error -> onRoomsError(error));
    }

    public final void onRoomsError(ErrorInfo th) {
        if (pageNo > 1) {
            pageNo--;
        }
        this.rooms.setValue(getCurrentRooms());
    }

    public void loadNextGame(int gameType, String languageNo, int scene) {
        // Errors go to ErrorInfo::show and leave nextGameData untouched, so the last result stays
        // published.
        RxHttp.postEncryptJson("/live/nextGameRoom").add("gameType", gameType).add("languageNo", languageNo).add("scene", scene).toObservableResponse(LiveNextGameResult.class).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe(result -> onNextGameResult(result), (OnError) ErrorInfo::show);
    }

    public final void onNextGameResult(LiveNextGameResult result) {
        this.nextGameData.setValue(result);
    }

    public int getPageNo() {
        return pageNo;
    }

    public List<LiveListEntity> getCurrentRooms() {
        List<LiveListEntity> currentRooms = this.rooms.getValue();
        return currentRooms == null ? new ArrayList<>() : currentRooms;
    }

    private void onRoomsResult(LiveListResult listResult) {
        List<LiveListEntity> currentRooms = getCurrentRooms();
        // secondEchelonIndex is reset before the emptiness check, so even an empty first page
        // clears it.
        if (pageNo == 1) {
            secondEchelonIndex = -1;
            currentRooms.clear();
        }
        if (listResult == null || listResult.getRankList() == null || listResult.getRankList().size() == 0) {
            // An empty or missing rankList undoes the loadMore increment, and the current list is
            // published again unchanged.
            if (pageNo > 1) {
                pageNo--;
            }
            this.rooms.postValue(currentRooms);
            return;
        }
        List loadedRooms = new ArrayList();
        // When the response is flagged as a recommend rank, one header entry with isRecommendRank
        // set goes first and no echelon marker is added.
        if (listResult.isRecommendRank() == 1 && listResult.getRankList().size() > 0) {
            LiveListEntity recommendEntity = new LiveListEntity();
            recommendEntity.isRecommendRank = 1;
            loadedRooms.add(recommendEntity);
            loadedRooms.addAll(listResult.getRankList());
        } else if (listResult.getRankList() != null && secondEchelonIndex == -1 && listResult.getRankList().size() > 0) {
            // A single marker entry goes before the first room outside the first echelon while the section start is unknown
            boolean markerAdded = false;
            for (int i = 0; i < listResult.getRankList().size(); i++) {
                LiveListEntity entity = (LiveListEntity) listResult.getRankList().get(i);
                // secondEchelonIndex stays -1 for the whole loop, so markerAdded alone keeps this
                // to one marker; for example, flags 1,1,0,0 become room, room, marker, room, room.
                if (entity.isFirstEchelon() == 0 && secondEchelonIndex == -1 && !markerAdded) {
                    LiveListEntity optionsBean = new LiveListEntity();
                    optionsBean.setSecondEchelon(1);
                    loadedRooms.add(optionsBean);
                    markerAdded = true;
                }
                loadedRooms.add(entity);
            }
        } else {
            // Once earlier pages have set a marker position, later pages are appended as received,
            // with no marker.
            loadedRooms.addAll(listResult.getRankList());
        }
        // The page handed to DataUtil.removeDuplicate includes any placeholder entries added
        // above.
        DataUtil.removeDuplicate(currentRooms, loadedRooms);
        int index = 0;
        // Finds the first marker in the merged list. From index 4 onward the stored value is one
        // past the marker, so a marker at 2 stores 2 and one at 6 stores 7. If no marker is found,
        // the field keeps its current value.
        while (index < currentRooms.size()) {
            if (currentRooms.get(index).isSecondEchelon() == 1) {
                if (index >= 4) {
                    index++;
                }
                this.secondEchelonIndex = index;
                break;
            } else {
                index++;
            }
        }
        this.rooms.setValue(currentRooms);
    }

    /**
     * Runs the same scan as the end of onRoomsResult on a list the caller supplies; when that list
     * has no marker, secondEchelonIndex is left unchanged.
     */
    public void updateSecondEchelonIndex(List<LiveListEntity> currentRooms) {
        int i = 0;
        while (i < currentRooms.size()) {
            if (currentRooms.get(i).isSecondEchelon() == 1) {
                if (i >= 4) {
                    i++;
                }
                this.secondEchelonIndex = i;
                return;
            }
            i++;
        }
    }
}
