/*
 * Wraps one private SharedPreferences file named "CMSharedPreferences", opened through
 * CMApplication's Application, behind a lazily created singleton. Reads return the caller's
 * default for missing keys. Writes use apply, which updates memory at once and saves to disk
 * asynchronously.
 */
package com.torvenix.common.utils

import android.content.Context
import android.content.SharedPreferences

class CMSharedPreferences private constructor() {

    companion object {
        @Volatile private var instance: CMSharedPreferences? = null

        fun getInstance() =
            instance ?: synchronized(this) {
                instance ?: CMSharedPreferences().apply { instance = this }
            }
    }

    /**
     * The file is opened on first use rather than in getInstance, and that first access triggers
     * CMApplication's lookup.
     */
    private val sharedPreferences by lazy {
        CMApplication.getApplication().getSharedPreferences("CMSharedPreferences", Context.MODE_PRIVATE)
    }

    fun getPreferences() : SharedPreferences {
        return sharedPreferences
    }

    fun getInt2(key: String, defValue: Int): Int {
        return getPreferences().getInt(key, defValue)
    }

    fun getString2(key: String, defValue: String): String? {
        return getPreferences().getString(key, defValue)
    }

    fun getBoolean2(key: String, defValue: Boolean): Boolean {
        return getPreferences().getBoolean(key, defValue)
    }

    fun putInt2(key: String, value: Int) {
        getPreferences().edit().putInt(key, value).apply()
    }

    fun putString2(key: String, value: String) {
        getPreferences().edit().putString(key, value).apply()
    }

    fun putBoolean2(key: String, value: Boolean) {
        getPreferences().edit().putBoolean(key, value).apply()
    }
}
