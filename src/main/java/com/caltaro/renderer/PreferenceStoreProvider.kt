/*
 * Returns the store from CMSharedPreferences.getInstance(), imported as PreferenceStore, each time
 * this no-argument function is invoked.
 */
package com.caltaro.renderer

import com.torvenix.common.utils.CMSharedPreferences as PreferenceStore

internal object PreferenceStoreProvider : () -> PreferenceStore {
    override fun invoke(): PreferenceStore {
        return PreferenceStore.getInstance()
    }
}
