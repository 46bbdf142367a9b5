/*
 * A view model that passes the application to JoinLiveRoomVM and declares nothing else.
 */
package com.jalmezo.chat.recommend.vm

import android.app.Application

class NearbyWithAreaViewModel(application: Application) : JoinLiveRoomVM(application)
