package com.jalmezo.chat.recommend.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.ScopeViewModel;

public class RecommendOnlineVM extends ScopeViewModel {
    /**
     * The page counter starts at 1, not 0.
     */
    public int pageIndex = 1;
    public MutableLiveData onlineUsers = new MutableLiveData();
    public RecommendOnlineVM(@NonNull Application application) {
        super(application);
    }
}
