/*
 * Loads the reward offered for registering and publishes it through LiveData for a
 * gender-selection screen. loadRegisterReward sends the device identifiers on an IO thread, then
 * hands the result to onRewardLoaded or the error to onRewardError on the main thread. Both paths
 * close the shared loading dialog first. The genderSelection flag is exposed as getConfirmEnable.
 */
package com.jalmezo.chat.login.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.jalmezo.chat.login.bean.RegisterRewardEntity;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.DeviceInfoUtil;
import com.jalmezo.commonmodule.util.ShuMeiUtils;
import com.jalmezo.commonmodule.xdialog.CustomDialog;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

public class ReigsterSexViewModel extends AndroidViewModel {
    public MutableLiveData errorInfo;
    public MutableLiveData<Boolean> genderSelection;
    public MutableLiveData<RegisterRewardEntity> rewardEntity;

    public ReigsterSexViewModel(@NonNull Application application) {
        super(application);
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.genderSelection = mutableLiveData;
        this.rewardEntity = new MutableLiveData();
        this.errorInfo = new MutableLiveData();
    }

    /**
     * Static, so it touches no instance state: the errorInfo LiveData is not set, and the error is
     * only shown to the user.
     */
    public static void onRewardError(ErrorInfo info) {
        CustomDialog.Companion.dismissLoading();
        info.show();
    }

    /**
     * Posts an encrypted JSON body with the device's unique ID and the ShuMei device ID. Work is
     * subscribed on Schedulers.io and observed on the main thread, so both callbacks may touch UI
     * and LiveData.
     */
    public void loadRegisterReward() {
        RxHttp.postEncryptJson("/pub/getRegistReward")
                .add("identification", DeviceInfoUtil.getUniqueID())
                .add("idfaShuMei", ShuMeiUtils.getDeviceId())
                .toObservableResponse(RegisterRewardEntity.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> onRewardLoaded(entity), (OnError) info -> onRewardError(info));
    }

    public MutableLiveData getErrorInfo() {
        return this.errorInfo;
    }

    public MutableLiveData<RegisterRewardEntity> getRewardEntity() {
        return this.rewardEntity;
    }

    /**
     * Returns genderSelection itself, so observing it is the same as observing that field.
     */
    public MutableLiveData<Boolean> getConfirmEnable() {
        return this.genderSelection;
    }

    /**
     * Called on the main thread, so setValue delivers the entity to observers directly.
     */
    public final void onRewardLoaded(RegisterRewardEntity entity) {
        CustomDialog.Companion.dismissLoading();
        this.rewardEntity.setValue(entity);
    }
}
