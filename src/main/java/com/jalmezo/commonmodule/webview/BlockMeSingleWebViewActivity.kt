/*
 * Reports time spent on a web page screen to the server while the screen is in the foreground.
 * onResume starts a coroutine loop that posts a fixed 10-second duration every 10 seconds, and
 * onPause cancels it. Each report disposes the previous subscription, so only the latest request
 * is held, and onDestroy disposes that one. The companion helper opens the screen with a URL
 * extra.
 */
package com.jalmezo.commonmodule.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.jalmezo.commonmodule.rxhttp.OnError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.RxHttp

class BlockMeSingleWebViewActivity:ChametWebViewActivity() {


    /**
     * Only the most recent report's subscription; replaced on every call to trackPageDuration.
     */
    private var reportDisposable: Disposable? = null

    override fun onDestroy() {
        super.onDestroy()
        reportDisposable?.dispose()
    }

    private var timerJob: Job? = null
    override fun onPause() {
        super.onPause()
        System.out.println("PageTag stopCoroutineTimer()")
        timerJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        System.out.println("PageTag startCoroutineTimer()")
        startCoroutineTimer()
    }


    fun startCoroutineTimer() {

        // Cancelling first keeps repeated onResume calls from stacking several loops.
        timerJob?.cancel()
        // 每 10 秒上报一次游戏时长
        timerJob = lifecycleScope.launch {
            while (isActive) {
               // The wait comes before the first report, so a foreground stay shorter than 10
               // seconds reports nothing; cancellation from onPause ends the loop at this
               // suspension point.
               delay(10000)
                trackPageDuration(10)
                System.out.println("PageTag report interval")
            }


        }
    }

    fun trackPageDuration(time:Int){

        // If the previous request has not finished, its result is dropped.
        reportDisposable?.dispose()

        reportDisposable = RxHttp.postEncryptJson("/luckyBlock/standalone/reportGameDuration")
            .add("gameDuration",time)
            .toObservableResponse(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                            // 成功回调
                },
                OnError { error ->
                     error.show()
                }
            )

    }


    companion object{
        fun start(mContext: Context, url: String?){
            mContext.startActivity(Intent(mContext, BlockMeSingleWebViewActivity::class.java).apply {
                // A non-Activity context has no task to join, so the intent asks for a new one.
                if (mContext !is Activity){
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                this.putExtra("KEY_URL", url)
            })
        }
    }

}
