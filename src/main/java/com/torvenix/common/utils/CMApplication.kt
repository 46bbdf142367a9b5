/*
 * Gives code that lacks a Context the process's Application. It looks the Application up once
 * through the platform's ActivityThread.currentApplication and caches it in a volatile field
 * behind double-checked locking.
 */
package com.torvenix.common.utils

import android.annotation.SuppressLint
import android.app.Application

@SuppressLint("PrivateApi")
object CMApplication {

    @Volatile @JvmField var application: Application? = null

    @JvmStatic
    fun getApplication(): Application {
        // The outer check skips locking once a value is cached. The inner check stops two threads
        // that both saw null from fetching it twice.
        if (application == null) {
            synchronized(this) {
                if (application == null) {
                    application = fetchCurrentApplication()
                }
            }
        }

        return application!!
    }

    fun fetchCurrentApplication(): Application {

        //Use reflection to retrieve the app context
        val activityThread = Class.forName("android.app.ActivityThread")

        return activityThread
            .getMethod("currentApplication")
            .invoke(null) as Application

    }
}
