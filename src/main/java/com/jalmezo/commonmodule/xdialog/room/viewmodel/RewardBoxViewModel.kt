/*
 * Holds LiveData for a reward box's open result, open count and error info. This class never posts
 * to them, so observers rely on other code setting values.
 */
package com.jalmezo.commonmodule.xdialog.room.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.xdialog.entity.RewardBoxOpenResultEntity
import com.rxjava.rxlife.ScopeViewModel

class RewardBoxViewModel(application: Application) : ScopeViewModel(application){
    var openResult = MutableLiveData<RewardBoxOpenResultEntity>()
    var openCount = MutableLiveData<Int>()
    var errorInfo = MutableLiveData<ErrorInfo>()
}
