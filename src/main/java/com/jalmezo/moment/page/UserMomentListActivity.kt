/*
 * Shows one user's moment list and lets a new intent switch the same screen to another user.
 * onCreate reuses a restored fragment or creates one for the injected userId. onNewIntent swaps
 * the intent, injects again, points the fragment at the new id and resets its paging, 500 ms later
 * when pageSource is 0. The pending timer is disposed in onDestroy.
 */
package com.jalmezo.moment.page

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalmezo.commonmodule.base.BaseAppActivity
import cn.jzvd.Jzvd
import com.jalmezo.moment.R
import com.jalmezo.moment.page.fragment.UserMomentListFragment
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

@Route(path =  "/moment_group/user_home")
class UserMomentListActivity : BaseAppActivity() {
    /**
     * Assigned in onCreate, so onNewIntent depends on onCreate having run first.
     */
    lateinit var userMomentListFragment: UserMomentListFragment

    @JvmField
    var userId: Long = 0

    @JvmField
    var pageSource = -1

    /**
     * Holds the latest delayed paging reset so onDestroy can cancel it.
     */
    var disposable: Disposable? = null
    override fun onBackPressed() {
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_moment_list)
        // A restored activity keeps its restored list fragment instead of adding a second one.
        userMomentListFragment = supportFragmentManager.findFragmentById(R.id.fragment) as? UserMomentListFragment
            ?: UserMomentListFragment.factory.create(userId).also {
                supportFragmentManager.beginTransaction().add(R.id.fragment, it).commit()
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (disposable != null) {
            disposable!!.dispose()
            disposable = null
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // This must come before inject, so that injection reads extras from the new intent and not
        // the old one.
        setIntent(intent)
        ARouter.getInstance().inject(this)
        userMomentListFragment.setCurrentUserId(userId)
        // With pageSource 0 the reset runs on the main thread after the timer; any other value,
        // including the default -1, resets at once.
        if (pageSource == 0) {
            disposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    userMomentListFragment.resetPaging()
                }
        } else {
            userMomentListFragment.resetPaging()
        }
    }

    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }
}
