/*
 * Loads the data for a user detail page through encrypted-JSON POST requests and hands each result
 * to the screen through MutableLiveData fields. The load methods subscribe through
 * RxLife.as(this), so each request is tied to this ViewModel's scope. Their success callbacks post
 * the response into one LiveData, and most failures are dropped, leaving the last posted value in
 * place. The remark, nickname, introduction and gift-honor calls instead return an Observable, and
 * the caller subscribes and owns the result.
 */
package com.jalmezo.chat.mine.vm;

import io.reactivex.schedulers.Schedulers;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;

import com.jalmezo.chat.entity.UserDetailByMyselfEntity;
import com.jalmezo.chat.entity.UserDetailReceiveGiftEntity;
import com.jalmezo.chat.entity.UserFamilyAndVisitorGroupEntity;
import com.jalmezo.commonmodule.entity.UserHomePageEntity;
import com.jalmezo.commonmodule.entity.VideoChatStatus;
import com.jalmezo.commonmodule.entity.honorwall.WallGiftListBean;
import com.jalmezo.commonmodule.eventbus.EventUserLiveRoomEntity;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;
import com.jalmezo.nim.R;
import com.rxjava.rxlife.ScopeViewModel;

import java.util.List;

import rxhttp.wrapper.param.RxHttp;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class UserDetailVM extends ScopeViewModel implements LifecycleObserver {

    public UserDetailVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Each field holds the type that its matching callback posts.
     */
    public MutableLiveData<VideoChatStatus> videoChatStatus = new MutableLiveData<>();
    public MutableLiveData<EventUserLiveRoomEntity> liveRoomInfo = new MutableLiveData<>();
    /**
     * Raw List, filled from getUserMomentList by onMomentsLoaded.
     */
    public MutableLiveData<List> moments = new MutableLiveData<>();
    public MutableLiveData<UserDetailByMyselfEntity> myInfo = new MutableLiveData<>();
    public MutableLiveData<UserHomePageEntity> visitorHomeInfo = new MutableLiveData<>();
    public MutableLiveData<UserHomePageEntity> homeInfo = new MutableLiveData<>();
    public MutableLiveData<List<UserDetailReceiveGiftEntity>> receivedGifts = new MutableLiveData<>();
    public MutableLiveData pendingGifts = new MutableLiveData<>();
    public MutableLiveData<List<UserDetailReceiveGiftEntity>> otherGifts = new MutableLiveData<>();
    public MutableLiveData<List<UserFamilyAndVisitorGroupEntity>> familyGroups = new MutableLiveData<>();
    /**
     * Set to 1 after a follow request succeeds; no other value is posted here.
     */
    public MutableLiveData<Integer> followResult = new MutableLiveData<>();


    public MutableLiveData<List<UserFamilyAndVisitorGroupEntity>> getFamilyGroups() {
        return familyGroups;
    }

    public MutableLiveData<Integer> getFollowResult() {
        return followResult;
    }

    public MutableLiveData remarkResult = new MutableLiveData<>();
    public MutableLiveData nickNameResult = new MutableLiveData<>();
    public MutableLiveData introduceResult = new MutableLiveData<>();
    public MutableLiveData giftHonorResult = new MutableLiveData<>();

    /**
     * Posts the live-room state to liveRoomInfo; errors are swallowed. Parameter key spellings
     * differ by endpoint (toUserId here, touserid elsewhere) and are sent exactly as written.
     */
    public void checkInRoom(Long  userId) {
        RxHttp.postEncryptJson("/live/user/checkIsInRoomPos")
                .add("toUserId", userId)
                .toObservableResponse(EventUserLiveRoomEntity.class)
                .as(RxLife.as(this))
                .subscribe(this::onLiveRoomLoaded, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) {

                    }
                });
    }

    /**
     * Nothing is sent until the caller subscribes; the result arrives on the main thread. The
     * chain is not bound to this ViewModel's scope, so disposing of it is up to the caller.
     */
    public Observable setRemark(String remark,long userId) {
        return  RxHttp.postEncryptJson("/userHome/setUserRemark")
                .add("touserid", userId)
                .add("remark", remark)
                .toObservableResponse(String.class).subscribeOn(Schedulers.io())  // 后台线程请求网络
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Removes line breaks, then trims the ends: "a\n b " is sent as "a b". A null nickname throws
     * before any request is built.
     */
    public Observable editNickName(String nickname) {
        return  RxHttp.postEncryptJson("/userEdit/editUserInfo")
                .add("nickName", nickname.replace("\n","").trim())
                .toObservableResponse(String.class).subscribeOn(Schedulers.io())  // 后台线程请求网络
                .observeOn(AndroidSchedulers.mainThread());


    }

    /**
     * Same endpoint as editNickName but sends the introduce field, with the text unchanged.
     */
    public Observable editIntroduce(String introduce) {
        return  RxHttp.postEncryptJson("/userEdit/editUserInfo")
                .add("introduce", introduce)
                .toObservableResponse(String.class).subscribeOn(Schedulers.io())  // 后台线程请求网络
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * The fixed 1 and both room strings go to HttpCommonWrapper.addFollow as given; success posts
     * 1 to followResult, and failure shows the focus-failed string.
     */
    public void follow(long userId,String enterRoomPath,String enterRoomType ) {
        HttpCommonWrapper.addFollow(userId,1,enterRoomPath,enterRoomType)
                .as(RxLife.as(this))
                .subscribe(this::onFollowSuccess, (OnError) UserDetailVM::showFocusError);
    }

    /**
     * Static so it can serve as a method-reference error handler; it passes the label_focus_fail
     * string resource to ErrorInfo.show.
     */
    public static void showFocusError(ErrorInfo errorInfo) {
        errorInfo.show(R.string.label_focus_fail);
    }

    /**
     * Asks getUserMomentList for this user with a fixed second argument of 6 and posts the list to
     * moments; errors are ignored.
     */
    public void loadMoments(Long userId) {
        HttpCommonWrapper.getUserMomentList(userId, 6)
                .as(RxLife.as(this))
                .subscribe(this::onMomentsLoaded, (OnError) UserDetailVM::ignoreError);
    }

    /**
     * Same endpoint and parameter as loadVisitorHomeInfo, but the result goes to homeInfo, so
     * observers of one field never see the other call's result.
     */
    public void loadHomeInfo(long userId) {
        RxHttp.postEncryptJson("/userHome/getViewHomeInfo")
                .add("touserid", userId)
                .toObservableResponse(UserHomePageEntity.class)
                .as(RxLife.as(this))
                .subscribe(this::onHomeInfoLoaded, (OnError) UserDetailVM::ignoreError);
    }

    /**
     * Takes no user id; the response posts to myInfo, and errors are dropped.
     */
    public void loadMyInfo() {
        RxHttp.postEncryptJson("/userHome/getMyHomeInfo")
                .toObservableResponse(UserDetailByMyselfEntity.class)
                .as(RxLife.as(this))
                .subscribe(this::onMyInfoLoaded, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) {

                    }
                });
    }

    public void loadVisitorHomeInfo(long userId) {
        RxHttp.postEncryptJson("/userHome/getViewHomeInfo")
                .add("touserid", userId)
                .toObservableResponse(UserHomePageEntity.class)
                .as(RxLife.as(this))
                .subscribe(this::onVisitorHomeInfoLoaded, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) {

                    }
                });
    }

    /**
     * Empty handler for requests whose failure should leave the LiveData unchanged.
     */
    public static void ignoreError(ErrorInfo errorInfo) {

    }

    /**
     * postValue hands the value to the main thread; when several posts arrive before it runs,
     * observers receive only the last.
     */
    public final void onHomeInfoLoaded(UserHomePageEntity userHomePageEntity) {
        homeInfo.postValue(userHomePageEntity);
    }

    public final void onMomentsLoaded(List momentsItemEntityList) {
        moments.postValue(momentsItemEntityList);
    }

    /**
     * The response body is ignored; only the fact of success is published.
     */
    public final void onFollowSuccess(String s) {
        followResult.postValue(1);
    }

    public final void onMyInfoLoaded(UserDetailByMyselfEntity userDetailByMyselfEntity) {
        myInfo.postValue(userDetailByMyselfEntity);
    }

    public final void onVisitorHomeInfoLoaded(UserHomePageEntity userHomePageEntity) {
        visitorHomeInfo.postValue(userHomePageEntity);
    }

    public MutableLiveData<UserHomePageEntity> getHomeInfo() {
        return homeInfo;
    }

    public MutableLiveData<List<UserDetailReceiveGiftEntity>> getReceivedGifts() {
        return receivedGifts;
    }

    public MutableLiveData<List<UserDetailReceiveGiftEntity>> getOtherGifts() {
        return otherGifts;
    }

    /**
     * Fetches the first page of three gifts; the lambda keeps type so onGiftsLoaded can choose the
     * target LiveData.
     */
    public void loadTopGifts(long userId, int type) {
        RxHttp.postEncryptJson("/giftList/receiveGiftList")
                .add("touserid", userId)
                .add("pageNo", 1)
                .add("pageSize", 3)
                .add("type", type)
                .toObservableResponseList(UserDetailReceiveGiftEntity.class)
                .as(RxLife.as(this))
                .subscribe(list -> onGiftsLoaded(type, list), (OnError) UserDetailVM::ignoreError);
    }

    /**
     * Type 0 goes to receivedGifts and any other type, for example 1, goes to otherGifts.
     */
    public final void onGiftsLoaded(int type, List<UserDetailReceiveGiftEntity> list) {
        if (type == 0) {
            receivedGifts.postValue(list);
        } else {
            otherGifts.postValue(list);
        }
    }

    /**
     * Loads page 1.
     */
    public void loadFamilyGroups(long userId) {
        loadFamilyGroups(userId, 1);
    }

    /**
     * Each page of up to 50 replaces the previous value in familyGroups; pages are not merged.
     */
    public void loadFamilyGroups(long userId, int pageNum) {
        //toUserId
        RxHttp.postEncryptJson("/groupchat/user/getUserFamilyAndVisitorGroupList")
                .add("toUserId", userId)
                .add("pageNo", pageNum)
                .add("pageSize", 50)
                .toObservableResponseList(UserFamilyAndVisitorGroupEntity.class)
                .as(RxLife.as(this))
                .subscribe(this::onFamilyGroupsLoaded, (OnError) UserDetailVM::ignoreError);
    }

    public final void onFamilyGroupsLoaded(List<UserFamilyAndVisitorGroupEntity> list) {
        familyGroups.postValue(list);
    }

    public final void onLiveRoomLoaded(EventUserLiveRoomEntity eventUserLiveRoomEntity) {
        liveRoomInfo.postValue(eventUserLiveRoomEntity);
    }

    /**
     * Pages of 28. Every type posts to receivedGifts, the same field loadTopGifts fills for type
     * 0, so observers see whichever response lands last.
     */
    public void loadReceivedGifts(long userId, int pageNum, int type) {
        RxHttp.postEncryptJson("/giftList/receiveGiftList")
                .add("touserid", userId)
                .add("pageNo", pageNum)
                .add("pageSize", 28)
                .add("type", type)
                .toObservableResponseList(UserDetailReceiveGiftEntity.class)
                .as(RxLife.as(this))
                .subscribe(this::onReceivedGiftsLoaded, (OnError) UserDetailVM::ignoreError);
    }

    public final void onReceivedGiftsLoaded(List<UserDetailReceiveGiftEntity> data) {
        receivedGifts.postValue(data);
    }


    public MutableLiveData<UserHomePageEntity> getVisitorHomeInfo() {
        return visitorHomeInfo;
    }

    public MutableLiveData<UserDetailByMyselfEntity> getMyInfo() {
        return myInfo;
    }

    /**
     * Posts the video-chat status for the user; failures are swallowed.
     */
    public void checkVideoChatStatus(Long userId) {
        RxHttp.postEncryptJson("/videoChat/checkVideoChatStatus")
                .add("touserid", userId)
                .toObservableResponse(VideoChatStatus.class)
                .as(RxLife.as(this))
                .subscribe(this::onVideoChatStatusLoaded, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) {

                    }
                });
    }

    public final void onVideoChatStatusLoaded(VideoChatStatus videoChatStatus) {
        this.videoChatStatus.postValue(videoChatStatus);
    }

    /**
     * No schedulers and no scope binding are applied, so the caller chooses threads and disposes
     * of the subscription.
     */
    public Observable getGiftHonorList(long userId, int type, int rankType, int pageNum, int pageSize) {
   return    RxHttp.postEncryptJson("/giftList/giftHonorList")
                .add("type", type)
                .add("rankType", rankType)
            .add("touserid", userId)
               .add("pageNo", pageNum)
               .add("pageSize", pageSize)
                .toObservableResponse(WallGiftListBean.class);

    }
}
