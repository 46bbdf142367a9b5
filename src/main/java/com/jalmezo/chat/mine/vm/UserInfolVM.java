/*
 * Backs a user info screen: it loads profile, history cover, live-room and video-chat data, and
 * sends block, unblock, follow and unfollow requests, all as encrypted-JSON POSTs. Subscriptions
 * go through RxLife.as(this) and publish into MutableLiveData fields through private or final
 * callbacks. Follow and block actions post 1 or 0 into a shared field, so one observer sees the
 * latest state; their failures go to ErrorInfo.show. Load failures are dropped.
 * checkSendPrivateMsg and the static joinLiveRoom return Observables for the caller to subscribe.
 */
package com.jalmezo.chat.mine.vm;

import io.reactivex.schedulers.Schedulers;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;

import com.jalmezo.chat.entity.UserDetailByMyselfEntity;
import com.jalmezo.commonmodule.entity.JoinRoomLiveInfo;
import com.jalmezo.commonmodule.entity.UserHistoryCoverEntity;
import com.jalmezo.commonmodule.entity.UserHomePageEntity;
import com.jalmezo.commonmodule.entity.VideoChatStatus;
import com.jalmezo.commonmodule.eventbus.EventUserLiveRoomEntity;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;
import com.rxjava.rxlife.ScopeViewModel;

import rxhttp.wrapper.param.RxHttp;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class UserInfolVM extends ScopeViewModel implements LifecycleObserver {

    public MutableLiveData<VideoChatStatus> videoChatStatus = new MutableLiveData<>();
    public MutableLiveData<EventUserLiveRoomEntity> liveRoomInfo = new MutableLiveData<>();
    public MutableLiveData<UserHistoryCoverEntity> historyCover = new MutableLiveData<>();
    public MutableLiveData<UserDetailByMyselfEntity> myInfo = new MutableLiveData<>();
    /**
     * Filled by loadVisitorHomeInfo, while viewHomeInfo below is filled by loadViewHomeInfo; both
     * use the same endpoint.
     */
    public MutableLiveData<UserHomePageEntity> otherHomeInfo = new MutableLiveData<>();
    public MutableLiveData<UserHomePageEntity> viewHomeInfo = new MutableLiveData<>();
    public MutableLiveData userCardInfo = new MutableLiveData<>();
    public MutableLiveData giftInfo = new MutableLiveData<>();
    /**
     * 1 after follow and 0 after unfollow, so the last request to succeed decides the value.
     */
    public MutableLiveData<Integer> followResult = new MutableLiveData<>();
    /**
     * 1 after block and 0 after unblock, posted only on success.
     */
    public MutableLiveData<Integer> blockResult = new MutableLiveData<>();
    /**
     * Epoch-millisecond stamp read by loadViewHomeInfo's repeat check; its starting value 0 turns
     * that check off.
     */
    public int lastLoadTime=0;

    public UserInfolVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends the user as blackUserid; a failure goes straight to ErrorInfo.show.
     */
    public void blockUser(long userId) {
        RxHttp.postEncryptJson("/userBlack/createBlack")
                .add("blackUserid",userId)
                .toObservableResponse(String.class)
                .as(RxLife.as(this))
                .subscribe(this::onBlockSuccess,(OnError) ErrorInfo::show);
    }

    public final void onBlockSuccess(String string) {
     blockResult.postValue(1);
    }



    /**
     * Uses a different endpoint and key (touserId) than blockUser; success posts 0 to blockResult.
     */
    public void unblockUser(long userId) {
        RxHttp.postEncryptJson("/friend/delBlackUser")
                .add("touserId",userId)
                .toObservableResponse(String.class)
                .as(RxLife.as(this))
                .subscribe(this::onUnblockSuccess,(OnError) ErrorInfo::show);
    }

    public final void onUnblockSuccess(String string) {
        blockResult.postValue(0);
    }

    /**
     * Posts the live-room state to liveRoomInfo; errors are swallowed.
     */
    public void checkInRoom(Long userId) {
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
     * Uses the two-argument addFollow with a fixed 1; delFollow in unfollow gets the same 1.
     */
    public void follow(long userId) {
        HttpCommonWrapper.addFollow(userId,1)
                .as(RxLife.as(this))
                .subscribe(this::onFollowSuccess, (OnError) ErrorInfo::show);
    }

    public void unfollow(long userId) {
        HttpCommonWrapper.delFollow(userId,1)
                .as(RxLife.as(this))
                .subscribe(this::onUnfollowSuccess, (OnError) ErrorInfo::show);
    }

    /**
     * Result arrives on the main thread; the call is not bound to this ViewModel's scope, so the
     * caller handles subscription and errors.
     */
    public Observable<String> checkSendPrivateMsg(long userId) {
      return   RxHttp.postEncryptJson("/privateChat/checkSendPrivateMsg")
                .add("touserid", userId)
                .toObservableResponse(String.class).subscribeOn(Schedulers.io())  // 后台线程请求网络
              .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Static and stateless: no schedulers or scope binding, so the caller sets threads and
     * lifetime.
     */
    public static Observable<JoinRoomLiveInfo> joinLiveRoom(String bizCode) {
      return   RxHttp.postEncryptJson("/live/joinLiveRoom")
                .add("bizCode", bizCode)
                .toObservableResponse(JoinRoomLiveInfo.class);
    }

    public final void onFollowSuccess(String s) {
        followResult.postValue(1);
    }

    public final void onUnfollowSuccess(String s) {
        followResult.postValue(0);
    }


    public MutableLiveData<UserHomePageEntity> getViewHomeInfo() {
        return viewHomeInfo;
    }

    public MutableLiveData<UserHistoryCoverEntity> getHistoryCover() {
        return historyCover;
    }

    public final void onHistoryCoverLoaded(UserHistoryCoverEntity userHistoryCoverEntity) {
        historyCover.postValue(userHistoryCoverEntity);
    }



    public void loadViewHomeInfo(long userId) {
        long currentTime=System.currentTimeMillis();
        // Returns without a request when lastLoadTime is positive and less than 1000 ms before the
        // current time.
        if (lastLoadTime>0&&currentTime-lastLoadTime<1000) {
            return;
        }
        RxHttp.postEncryptJson("/userHome/getViewHomeInfo")
                .add("touserid", userId)
                .toObservableResponse(UserHomePageEntity.class)
                .as(RxLife.as(this))
                .subscribe(this::onViewHomeInfoLoaded, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) {

                    }
                });
    }

    public void loadHistoryCover(long userId) {
        RxHttp.postEncryptJson("/userSetUp/getUserHistoryCover")
                .add("toUserId", userId)
                .add("sceneType", 2)
                .toObservableResponse(UserHistoryCoverEntity.class)
                .as(RxLife.as(this))
                .subscribe(this::onHistoryCoverLoaded, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) {

                    }
                });
    }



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

    private void onVideoChatStatusLoaded(VideoChatStatus videoChatStatus) {
        this.videoChatStatus.postValue(videoChatStatus);
    }




    private void onMyInfoLoaded(UserDetailByMyselfEntity userDetailByMyselfEntity) {
        myInfo.postValue(userDetailByMyselfEntity);
    }

    /**
     * Writes to otherHomeInfo, which getOtherHomeInfo exposes.
     */
    private void onVisitorHomeInfoLoaded(UserHomePageEntity userHomePageEntity) {
        otherHomeInfo.postValue(userHomePageEntity);
    }

    private void onLiveRoomLoaded(EventUserLiveRoomEntity eventUserLiveRoomEntity) {
        liveRoomInfo.postValue(eventUserLiveRoomEntity);
    }

    private void onViewHomeInfoLoaded(UserHomePageEntity userHomePageEntity) {
        viewHomeInfo.postValue(userHomePageEntity);
    }

    /**
     * Each getter returns the same mutable instance as its public field, so a holder can post into
     * it too.
     */
    public MutableLiveData<UserDetailByMyselfEntity> getMyInfo() {
        return myInfo;
    }

    public MutableLiveData<EventUserLiveRoomEntity> getLiveRoomInfo() {
        return liveRoomInfo;
    }

    public MutableLiveData<VideoChatStatus> getVideoChatStatus() {
        return videoChatStatus;
    }

    public MutableLiveData<UserHomePageEntity> getOtherHomeInfo() {
        return otherHomeInfo;
    }

    public MutableLiveData<Integer> getFollowResult() {
        return followResult;
    }

    public MutableLiveData<Integer> getBlockResult() {
        return blockResult;
    }
}
