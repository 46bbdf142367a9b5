/*
 * Holds one public start time that stays zero until it is assigned.
 */
package com.jalmezo.chat.splash;

import androidx.lifecycle.ViewModel;

public class SplashViewModel extends ViewModel {

    public long startTime = 0;
}
