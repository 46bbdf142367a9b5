/*
 * Reuses the LivePopularFragment screen for the like channel, swapping in LiveLikeVM and its own
 * view cache.
 */
package com.jalmezo.chat.singleLive

import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.jalmezo.chat.singleLive.vm.LiveLikeVM
import com.jalmezo.chat.singleLive.vm.LiveListVM

class LiveLikeFragment : LivePopularFragment() {
    val viewCache2 = mutableMapOf<Int, View>()

    override fun getViewModel(): LiveListVM {
        // Created once through ViewModelProvider and then reused from the inherited field.
        if (viewModel == null) {
            viewModel = ViewModelProvider(this).get(LiveLikeVM::class.java)
        }
        return viewModel as LiveLikeVM
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views are dropped together with the view.
        viewCache2.clear()
    }

    override fun clearViewCache() {
        viewCache2.clear()
    }

    override fun getChannelName(): String {
        return "like"
    }
}
