/*
 * A card that loads the current lucky game round each time it is made visible and passes the
 * loaded info to the LoadingListener given to setListener. Loading runs from setVisibility through
 * loadData and requestData to the controller's initGameInfoAndBetConfig callback.
 */
package com.caltaro.module_games.bucket.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.caltaro.games.databinding.LayoutBucketLuckyGameLoadingBinding
import com.caltaro.module_games.bucket.control.BucketLuckyGameControl
import com.caltaro.module_games.bucket.data.BucketLuckyGameInfo

class BucketLuckyGameLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr) {

    private val gameControllerLazy: Lazy<BucketLuckyGameControl> = lazy { BucketLuckyGameControl.getInstance() }
    private val gameController: BucketLuckyGameControl get() = gameControllerLazy.value
    private val binding = LayoutBucketLuckyGameLoadingBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: LoadingListener? = null

    /**
     * Receives the round info once the controller's load completes.
     */
    interface LoadingListener {
        fun onInfoLoaded(info: BucketLuckyGameInfo)
    }

    private fun loadData() {
        requestData()
    }

    private fun requestData() {
        gameController.initGameInfoAndBetConfig {
            // The result is dropped if no listener has been set yet.
            listener?.onInfoLoaded(it)
        }
    }

    fun setListener(listener: LoadingListener) {
        this.listener = listener
    }

    /**
     * Every VISIBLE call starts a new request, even if the card is already visible; hiding does
     * not cancel a request in flight.
     */
    override fun setVisibility(visibility: Int) {
        if (visibility == View.VISIBLE) {
            loadData()
        }
        super.setVisibility(visibility)
    }
}
