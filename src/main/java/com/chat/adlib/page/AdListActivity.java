/*
 * Screen that lists ads in a RecyclerView backed by AdListViewModel. setupViewModel registers five
 * observers, each handed this activity, then shows loading and requests the list; swipe-to-refresh
 * and reload request it again. Leaving through the back key or the back image finishes the screen
 * and reports RESULT_OK only when resultChanged is set. startTimer's subscription adds to
 * elapsedMillis while the screen is resumed. Its handle, kept in disposable, is disposed in
 * onPause and onDestroy, and onResume starts a new subscription when timerEnabled is set.
 */
package com.chat.adlib.page;

import ad.core.ui.adapter.AdListAdapter;
import ad.core.ui.adlist.ActionObserver;
import ad.core.ui.adlist.BucketObserver;
import ad.core.ui.adlist.CountryObserver;
import ad.core.ui.adlist.RewardAdItemDecoration;
import ad.core.ui.adlist.ShowStateObserver;
import ad.core.ui.base.BaseActivity;
import ad.core.ui.viewmodel.AdListViewModel;

import ac.i_2;
import ac.k_2;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.AdListObserver;

import com.chat.adlib.AdLibManager;
import com.chat.adlib.R;
import com.google.android.gms.ads.rewarded.RewardedAd;

import config.LogConfig;

import java.util.concurrent.TimeUnit;

/**
 * ad list activity
 */

public class AdListActivity extends BaseActivity implements AdListAdapter.OnAdClickListener, View.OnClickListener {
    /**
     * Handle of the current startTimer subscription; it is null until the first start.
     */
    public bc.b_2 disposable;
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    // 获取已经过去的时间
    public long elapsedMillis = 0;
    public int pageNumber = 0;
    public AdListViewModel viewModel;
    public AdListAdapter adapter;
    public RewardedAd rewardedAd;
    public LinearLayout emptyView;
    public RecyclerView recyclerView;
    public ImageView backImage;

    //当前计时器是否开启
    public boolean timerEnabled = false;
    //退出时是否返回 RESULT_OK
    public boolean resultChanged = false;
    public SwipeRefreshLayout refreshLayout;


    @Override
    public int getLayoutId() {
        return R.layout.ad_activity_list;
    }

    @Override
    public void onPause() {
        super.onPause();
        int logLevel = LogConfig.level;
        // Disposes only a live subscription, so the counter stops while the screen is not in
        // front.
        if(disposable!=null&&!disposable.isDisposed()){disposable.dispose();}

    }

    @Override
    public void onResume() {
        super.onResume();

        int logLevel = LogConfig.level;

        // A new subscription is made and elapsedMillis is not reset, so the count resumes from its
        // old value and leaves out the paused time.
        if(timerEnabled){//上次timer开启
            startTimer();
        }

    }

    @Override
    public void setupViewModel() {
        //实例化viewModel
        viewModel = new ViewModelProvider(this).get(AdListViewModel.class);
        // Each observer is bound to this activity's lifecycle and gets the activity itself to act
        // on.
        viewModel.adListData.observe(this, new AdListObserver(this));

        viewModel.countryData.observe(this, new CountryObserver(this));

        viewModel.showStateData.observe(this, new ShowStateObserver(this));

        viewModel.bucketData.observe(this, new BucketObserver(this));

        viewModel.actionData.observe(this, new ActionObserver(this));


        showLoading();

        viewModel.loadAdList();//广告列表
    }

    public void reload() {

        // Old rows are cleared first. The reload then uses the country number from AdLibManager's
        // login model, which must be non-null here.
        adapter.reset(); //还原对应数据
        showLoading();
        viewModel.loadByCountry(AdLibManager.getInstance().getAdLoginModel().getCountryNo());
    }

    @Override
    public void initViews() {
        backImage = findViewById(R.id.ad_img_back);
        refreshLayout = findViewById(R.id.ad_refresh_layout);
        recyclerView = (RecyclerView) findViewById(R.id.ad_rv_ad_list);
        emptyView = (LinearLayout) findViewById(R.id.ad_ll_empty_data);
        refreshLayout.setColorSchemeResources(R.color.ad_swipe_refresh_color);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The indicator is set and cleared around the loadAdList call itself.
                refreshLayout.setRefreshing(true);
                viewModel.loadAdList();
                refreshLayout.setRefreshing(false);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rounds to the nearest pixel: with scaledDensity 2.0 this is 2.0 * 8 + 0.5 = 16.5, cut to
        // 16, and the horizontal value is 2.0 * 15 + 0.5 = 30.5, cut to 30.
        int verticalSpacing = (int) (getApplicationContext()
                //获得屏幕像素密度
                .getResources().getDisplayMetrics().scaledDensity * 8 + 0.5f);

        int horizontalSpacing = (int) (getApplicationContext()
                //获得屏幕像素密度
                .getResources().getDisplayMetrics().scaledDensity * 15 + 0.5f);


        recyclerView.addItemDecoration(new RewardAdItemDecoration(this,horizontalSpacing, verticalSpacing));
        adapter = new AdListAdapter(this);
        recyclerView.setAdapter(adapter);
        // Set after the adapter exists, so the adapter's ad click callbacks reach this activity.
        adapter.listener = this;
        backImage.setOnClickListener(this);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy before initViews has created the adapter.
        if(adapter != null)
        adapter.reset();
        if(disposable!=null&&!disposable.isDisposed()){disposable.dispose();}
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called. Without resultChanged the result is left at its
        // default, which is RESULT_CANCELED unless set elsewhere.
        if(resultChanged) setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ad_img_back) {
            if(resultChanged) setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Each onNext adds 100 to elapsedMillis, and the handle is kept so pause and destroy can stop
     * it.
     */
    public final void startTimer() {
        i_2.b(100L, 100L, TimeUnit.MILLISECONDS)
                .e(oc.a_2.b)
                .c(zb.b_2.a())
                .a(new k_2<Long>() {

                    @Override
                    public void onSubscribe(bc.b_2 disposable) {
                        // Overwrites any earlier handle; only the latest subscription is disposed
                        // by onPause and onDestroy.
                        AdListActivity.this.disposable = disposable;
                    }

                    @Override
                    public void onNext(Long number) {
                        int logLevel = LogConfig.level;
                        // Adds a fixed 100 per event rather than measuring time, so after 30
                        // events elapsedMillis is 3000 higher.
                        elapsedMillis += 100;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
