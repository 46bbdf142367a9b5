/*
 * A view model created with the application and handed to its scope base; its constructor keeps no
 * state of its own.
 */
package com.jalmezo.chat.party.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.ScopeViewModel;

public class LiveRoomLanguageVM extends ScopeViewModel {

    public LiveRoomLanguageVM(@NonNull Application application) {
        super(application);

        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
