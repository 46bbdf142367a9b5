/*
 * Hosts the home screen: a ViewPager of four child pages (nearby, discover, popular, new) with
 * styled tabs, a country flag button, a rank button and a region filter that is shown only on the
 * discover page. The chosen country comes from a stored preference or, failing that, from the
 * user's own profile. It is pushed to every child page that implements CountryChangeListener.
 * Country and language picked in the region dialog flow through CountrySelectVM to pages
 * implementing MergeDataListener. EventBus events can change the country or jump to a tab. On each
 * resume, male users may start a countdown that ends by opening a free fast-match dialog.
 */
package com.jalmezo.chat.recommend;

import io.reactivex.Flowable;

import io.reactivex.disposables.Disposable;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.solvotix.fxloglib.core.FxLog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.jalmezo.chat.entity.FreeFastMatchConfigEntity;
import com.jalmezo.chat.entity.LanguageEntity;
import com.jalmezo.chat.recommend.vm.CountrySelectVM;
import com.jalmezo.chat.recommend.vm.MergeData;
import com.jalmezo.chat.splash.SplashActivity;
import com.jalmezo.commonmodule.base.BaseAppFragment;
import com.jalmezo.commonmodule.base.BaseApplication;
import com.jalmezo.commonmodule.entity.CountryInfoEntity;
import com.jalmezo.commonmodule.entity.FcmMessageEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.eventbus.EventCountryDialogDismiss;
import com.jalmezo.commonmodule.eventbus.EventFcm;
import com.jalmezo.commonmodule.eventbus.GoPopular;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;
import com.jalmezo.commonmodule.util.ImageUtil;
import com.jalmezo.commonmodule.util.LanguageUtil;
import com.jalmezo.commonmodule.util.SPUtils;
import com.jalmezo.commonmodule.util.AnalyticsClickType;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;
import com.jalmezo.commonmodule.selector.CountrySelectDialogFragment;
import com.jalmezo.commonmodule.widget.viewpager.TabFragmentPagerAdapter;
import com.jalmezo.nim.R;

import com.jalmezo.commonmodule.manager.ConfigManager;

import country.CountryChangeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import listener.MergeDataListener;

import navigation.UserProfileNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refresh.Refreshable;

import statusbar.StatusBarHelper;

/**
 * Home page hosting the nearby, discover, popular and new tabs.
 */
public class HotMainFragment extends BaseAppFragment implements View.OnClickListener, ViewPager.OnPageChangeListener, Refreshable {

    /**
     * Built in initView over the fragments list; the pager and TabLayout both depend on it.
     */
    public TabFragmentPagerAdapter pagerAdapter;
    /**
     * Page order here is the pager order and must match tabTitleIds index for index, because tab
     * widths are measured from tabTitleIds[i].
     */
    public List<BaseAppFragment> fragments;
    /**
     * Title ids, in the same order as fragments; also the upper bound that onCreate uses to
     * validate a configured start tab.
     */
    public final int tabTitleIds[] = new int[]{
            R.string.label_nearby,
            R.string.label_discover,
            R.string.label_recommend,
            R.string.label_new
    };

    /**
     * Country currently applied to the pages; replaced whole by loadSelectedCountry or the country
     * event, and read by the rank button.
     */
    public CountryInfoEntity countryInfo = new CountryInfoEntity();
    // 0: nearby, 1: discover, 2: popular, 3: latest
    public int currentTab = 1;
    public ViewPager viewPager;
    public ImageView countryIcon;
    public LinearLayout regionChooseLayout, languageChooseLayout;
    public FrameLayout regionLayout;
    public CircleImageView nationPic;
    public TextView languageNoText;
    public FontIconView arrowIcon;
    public ImageView regionIcon;
    public View shadowView;
    /**
     * Kept so onPause can dismiss the region dialog if it is still showing.
     */
    public CountrySelectDialogFragment countrySelectDialog;

    public CountrySelectVM countrySelectVM;
    /**
     * Last country/language pair from the view model, passed to the region dialog as its
     * preselection; both parts are null until the first value arrives.
     */
    public MergeData<CountryInfoEntity, LanguageEntity> mergeData = new MergeData<>(null, null);
    /**
     * Static, so a tab requested by a push message also applies when a later instance builds its
     * view. Any value above -1 overrides every other start-tab source.
     */
    public static int pendingTabIndex = -1;

    /**
     * This is cleared by updateCountryUi. After that, loadSelectedCountry, including the 2181
     * event path, does nothing until a new view sets it again.
     */
    public boolean needsCountryLoad = true;

    /**
     * Disposed in onDestroyView so that a late profile response does not update a view that is
     * gone.
     */
    private Disposable meInfoDisposable;

    /**
     * Guarded by needsCountryLoad, so repeated calls after a successful update do nothing until
     * onViewCreated sets the flag again.
     */
    public void loadSelectedCountry() {
        if (!needsCountryLoad) return;

        // The stored choice is a JSON string under "key_select_country", parsed into a
        // CountryInfoEntity.
        String selectedCountry = (String) SPUtils.get(BaseApplication.instance.getBaseContext(), "key_select_country", "");
        CountryInfoEntity entity = GsonUtils.fromJson(selectedCountry, CountryInfoEntity.class);
        // The profile request is asynchronous, so needsCountryLoad stays true until the response
        // arrives and updateCountryUi runs on the main thread; a failure is only logged and leaves
        // the flag set.
        if (entity == null) {
            // Without a stored choice the home list starts on the user's own country.
            meInfoDisposable = HttpCommonWrapper.getMeInfo1()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(me -> {
                        countryInfo = new CountryInfoEntity(me.getCountryNo(), me.getCountryName(), me.getCountryFlagUrl());
                        updateCountryUi();
                    }, throwable -> LogUtils.d("loadSelectedCountry " + throwable));
            return;
        }
        // A stored choice is applied at once with no network call.
        countryInfo = entity;
        updateCountryUi();
    }

    /**
     * Clears the load flag, shows the flag image (with a placeholder for a missing or failed URL)
     * and notifies each attached child page that implements CountryChangeListener.
     */
    public final void updateCountryUi() {
        needsCountryLoad = false;
        ImageUtil.getInstance().loadImage(getContext(), countryInfo.getCountryFlagUrl(), countryIcon, R.drawable.live_nav_icon_unknow);

        // fragments is null until initView has run, so an early call only updates the flag and
        // icon.
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (!fragment.isDetached() && fragment instanceof CountryChangeListener) {
                    ((CountryChangeListener) fragment).onCountryChanged(countryInfo);
                }
            }
        }
    }

    /**
     * Clears any running animation, then makes the view visible at the start of a 500 ms alpha
     * ramp from 0 to 1, so a hidden view fades in instead of popping.
     */
    public final void fadeInView(View view) {
        view.clearAnimation();
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(500L);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }

    /**
     * Records the tab even when there is no pager yet; with a pager it jumps without animation,
     * which also triggers onPageSelected.
     */
    public void setCurrentTab(int position) {
        currentTab = position;
        if (viewPager != null) viewPager.setCurrentItem(position, false);
    }

    @Override
    public int getLayoutId() {
        return com.caltaro.chamet.R.layout.fragment_hot_main;
    }

    /**
     * Delegates to whichever child page the pager shows, if that page is Refreshable; any
     * exception, such as an index outside fragments, is caught and printed.
     */
    @Override
    public void refreshCurrentPage() {
        try {
            if (fragments == null || viewPager == null) return;

            Fragment fragment = fragments.get(viewPager.getCurrentItem());
            if (fragment instanceof Refreshable) {
                ((Refreshable) fragment).refreshCurrentPage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds views, builds the four child pages, picks the start tab, wires the pager to the
     * TabLayout and replaces each tab with a custom view.
     */
    @Override
    public void initView(View view) {
        FrameLayout decorView = (FrameLayout) view.findViewById(com.caltaro.chamet.R.id.regionLayout);
        regionLayout = decorView;
        regionIcon = (ImageView) view.findViewById(com.caltaro.chamet.R.id.regionIv);
        regionChooseLayout = (LinearLayout) view.findViewById(com.caltaro.chamet.R.id.regionChooseLl);
        languageChooseLayout = (LinearLayout) view.findViewById(com.caltaro.chamet.R.id.languageChooseLl);
        nationPic = (CircleImageView) view.findViewById(com.caltaro.chamet.R.id.nationPic);
        arrowIcon = (FontIconView) view.findViewById(R.id.arrowIv);
        languageNoText = (TextView) view.findViewById(com.caltaro.chamet.R.id.languageNoTv);
        shadowView = view.findViewById(R.id.shadowIv);
        // The region filter starts with its icon shown and the choose layout hidden; onClick and
        // the dismiss event only swap the arrow while that layout is visible.
        regionIcon.setVisibility(View.VISIBLE);
        regionChooseLayout.setVisibility(View.INVISIBLE);
        regionLayout.setOnClickListener(this);
        StatusBarHelper.applyStatusBarInsets(view.findViewById(com.caltaro.chamet.R.id.top_bar));

        countryIcon = view.findViewById(com.caltaro.chamet.R.id.countryIcon);
        countryIcon.setOnClickListener(this);

        // Nearby and new pages get empty argument bundles; discover and popular get none.
        fragments = new ArrayList<>();
        Bundle bundle = new Bundle();
        NearbyFragment nearbyFragment = new NearbyFragment();
        nearbyFragment.setArguments(bundle);
        fragments.add(nearbyFragment);
        fragments.add(new DiscoverFragment());
        fragments.add(new PopularFragment());
        HotNewFragment hotNewFragment = new HotNewFragment();
        hotNewFragment.setArguments(new Bundle());
        fragments.add(hotNewFragment);

        // In right-to-left layouts the shadow image is mirrored so it falls on the correct side.
        if (LanguageUtil.isNeedRtl()) {
            shadowView.setRotationY(180f);
        }

        // Start tab priority: a pending push-message tab first, then the splash default (1 maps to
        // popular, 2 to discover), otherwise the value onCreate chose from config or the field
        // default of 1.
        if (pendingTabIndex > -1) {
            currentTab = pendingTabIndex;
        } else if (SplashActivity.getDefaultNav() == 1) {
            currentTab = 2;
        } else if (SplashActivity.getDefaultNav() == 2) {
            currentTab = 1;
        }

        viewPager = view.findViewById(com.caltaro.chamet.R.id.viewpager);
        pagerAdapter = new TabFragmentPagerAdapter(getChildFragmentManager(), fragments);
        // A limit equal to the page count keeps all four pages alive, so country and data
        // callbacks reach pages that are not on screen.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);

        TabLayout tabLayout = view.findViewById(com.caltaro.chamet.R.id.tab_layout);
        // Creates one tab per adapter page, so getTabCount below equals fragments.size().
        tabLayout.setupWithViewPager(viewPager);
        // Selected tabs use 22sp bold in the accent colour, unselected ones 16sp regular.
        // currentTab follows the selection only when a custom view is set.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView text = view.findViewById(com.caltaro.chamet.R.id.tv_tab);
                    text.setTextColor(Color.parseColor("#9B44FD"));
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
                    text.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                    currentTab = tab.getPosition();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView text = view.findViewById(com.caltaro.chamet.R.id.tv_tab);
                    text.setTextColor(Color.parseColor("#443956"));
                    text.getPaint().setTypeface(Typeface.DEFAULT);
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // tab.select() runs before setCustomView, so onTabSelected sees no custom view at that
        // moment; this loop therefore applies the selected or unselected style itself.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View tabView = LayoutInflater.from(getContext()).inflate(com.caltaro.chamet.R.layout.layout_home_tab_item,
                    null);
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                TextView text = tabView.findViewById(com.caltaro.chamet.R.id.tv_tab);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
                TextPaint paint = text.getPaint();
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                ViewGroup.LayoutParams layoutParams = text.getLayoutParams();
                // Width is measured while the paint is still 22sp bold, the largest style, so the
                // label keeps one width when switching between selected and unselected. For
                // example, text measuring 120 px becomes 120 plus the dp_2 offset.
                int width = (int) paint.measureText(getString(tabTitleIds[i]));
                layoutParams.width = width + getResources().getDimensionPixelOffset(R.dimen.dp_2);
                if (i == currentTab) {
                    text.setTextColor(Color.parseColor("#9B44FD"));
                    tab.select();
                } else {
                    paint.setTypeface(Typeface.DEFAULT);
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                }
                text.setText(tabTitleIds[i]);
                tab.setCustomView(tabView);
            }
        }
        // Ensures the pager shows currentTab without animation, whatever page it started on.
        viewPager.setCurrentItem(currentTab, false);

        ImageView rankIv = view.findViewById(com.caltaro.chamet.R.id.rankIv);
        rankIv.setOnClickListener(this);
    }

    /**
     * Handles the rank button, the country icon and the region filter area.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == com.caltaro.chamet.R.id.rankIv) {
            JSONObject pageOption = new JSONObject();
            pageOption.put("facebookLike", 1);
            // Country fields are added to the rank page options only when a flag URL is known;
            // otherwise only facebookLike is sent.
            if (!TextUtils.isEmpty(countryInfo.getCountryFlagUrl())) {
                pageOption.put("countryFlagUrl", countryInfo.getCountryFlagUrl());
                pageOption.put("countryName", countryInfo.getCountryName());
                pageOption.put("countryNo", countryInfo.getCountryNo());
            }

            ARouter.getInstance().build("/oversea/rnGeneralPage").withString("pageName", "rank")
                    .withString("pageOption", pageOption.toJSONString()).navigation();
        } else if (v.getId() == com.caltaro.chamet.R.id.countryIcon) {
            // Returns early when DoubleClickUtil reports a second tap within 500 ms, so one tap
            // opens the country list once.
            if (DoubleClickUtil.isDoubleClick(500L)) {
                return;
            }
            UserProfileNavigator.openCountryList();
        } else if (v.getId() == com.caltaro.chamet.R.id.regionLayout) {
            // The arrow is set to "up" while the dialog is open; the EventCountryDialogDismiss
            // handler sets it back.
            if (regionChooseLayout.getVisibility() == View.VISIBLE) {
                arrowIcon.setText(R.string.all_icon_up);
            }
            // The current pair is passed as the dialog's preselection together with type 1 and
            // languageType 3.
            MergeData<CountryInfoEntity, LanguageEntity> selected = mergeData;
            CountrySelectDialogFragment dialogFragment = new CountrySelectDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putInt("languageType", 3);
            bundle.putSerializable("obj", selected);
            dialogFragment.setArguments(bundle);
            countrySelectDialog = dialogFragment;
            countrySelectDialog.show(getChildFragmentManager());
            // The flag is read with a default of true and set to false before the permission
            // check, so this block runs once for as long as the stored flag stays false.
            boolean isFirst = (boolean) SPUtils.get(mActivity, "popup_perssion_with_filter", true);
            if (isFirst) {
                SPUtils.put(mActivity, "popup_perssion_with_filter", false);
                LocationManager locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
                boolean locationServiceOpen = LocationManagerCompat.isLocationEnabled(locationManager);
                // Permissions are requested when location services are off or either location
                // permission is missing; the result goes to the activity under request code 0.
                if (locationServiceOpen &&
                        ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                } else {
                    mActivity.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
                }
            }
        }
    }

    /**
     * Creates the view model scoped to this fragment and reads the optional start tab from config
     * before any view exists.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countrySelectVM = new ViewModelProvider(this).get(CountrySelectVM.class);

        // Config "m2145" is a JSON string whose "discover" field gives the start tab, defaulting
        // to 1. A value of tabTitleIds.length or more falls back to 1; for example, 4 becomes 1.
        String tabIndex = ConfigManager.getInstance().getString("m2145", null);
        if (!TextUtils.isEmpty(tabIndex)) {
            currentTab = JsonUtils.getInt(tabIndex, "discover", 1);
            if (currentTab >= tabTitleIds.length) {
                currentTab = 1;
            }
        }

    }

    @Override
    public boolean regEvent() {
        return true;
    }

    /**
     * Countdown for the free fast-match dialog; disposed on pause and recreated on a qualifying
     * resume.
     */
    public Disposable fastMatchDisposable;
    public Disposable pendingDisposable;
    /**
     * Parsed once from config "m2077" and then reused; it stays null if parsing fails, which turns
     * the feature off.
     */
    public FreeFastMatchConfigEntity freeFastMatchConfig;
    /**
     * Seconds already counted toward the dialog. It is not reset on pause, so a later resume only
     * waits for the time that remains.
     */
    public long costTime;


    /**
     * Stops any running countdown when the fragment leaves the screen; costTime keeps the seconds
     * already counted.
     */
    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        if (fastMatchDisposable != null)
            fastMatchDisposable.dispose();
        if (pendingDisposable != null)
            pendingDisposable.dispose();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        if (User.get().isMale()) {
            boolean isFreeChance = com.blankj.utilcode.util.SPUtils.getInstance("sp_fastmatch")
                    .getBoolean("key_fast_match_free_chance", true);

            LogUtils.d("checkFastMatchFree hasChance =" + isFreeChance);
            if (isFreeChance) {
                if (null == freeFastMatchConfig) {
                    // The fallback JSON yields one interval of 20 seconds and a window of 1800
                    // seconds.
                    String json = ConfigManager.getInstance().getString("m2077", "{\"showInterval\":[20], \"maxDuartion\":1800}");
                    LogUtils.d("checkFastMatchFree json =" + json);
                    try {
                        freeFastMatchConfig = GsonUtils.fromJson(json, FreeFastMatchConfigEntity.class);
                    } catch (Exception e) {
                        FxLog.logE("HotMainFragment",
                                "checkFastMatchFree Exception =" + e.getMessage() + " Exception =" + e, "parse json");
                    }
                }
                if (null != freeFastMatchConfig && !ConfigManager.getInstance().getString("m2109", "0").equals("0")) {
                    long lastShowTime = com.blankj.utilcode.util.SPUtils.getInstance("sp_fastmatch")
                            .getLong("key_fast_match_free_last_showtime", 0L);
                    // The first qualifying resume starts the window at the current time.
                    if (lastShowTime == 0L)
                        com.blankj.utilcode.util.SPUtils.getInstance("sp_fastmatch")
                                .put("key_fast_match_free_last_showtime", System.currentTimeMillis());

                    /*间隔时间（秒）*/
                    if ((System.currentTimeMillis() - com.blankj.utilcode.util.SPUtils.getInstance("sp_fastmatch")
                            .getLong("key_fast_match_free_last_showtime", 0L)) >= freeFastMatchConfig.getMaxDuartion() * 1000L) {
                        com.blankj.utilcode.util.SPUtils.getInstance("sp_fastmatch")
                                .put("key_fast_match_free_last_showtime", System.currentTimeMillis());
                        com.blankj.utilcode.util.SPUtils.getInstance("sp_fastmatch").put("key_fast_match_free_num", 0);
                        LogUtils.d("checkFastMatchFree 重新记录时间和次数");
                    }

                    // maxTime is the wait for the next dialog: showInterval[num] while num is
                    // below the list size, else 20. For example, with intervals [20] and num 0 it
                    // is 20.
                    int maxTime = 20;
                    int num = com.blankj.utilcode.util.SPUtils.getInstance("sp_fastmatch")
                            .getInt("key_fast_match_free_num", 0);
                    int size = freeFastMatchConfig.getShowInterval().size();
                    if (num < size) {
                        maxTime = freeFastMatchConfig.getShowInterval().get(num);
                    }
                    LogUtils.d("checkFastMatchFree 最大弹框次数size =" + size + " 当前次数num =" + num + " maxTime = " + maxTime);

                    // Re-checks the window with the timestamp as it stands after any reset above,
                    // and returns if the window has ended.
                    if ((System.currentTimeMillis() - com.blankj.utilcode.util.SPUtils.getInstance("sp_fastmatch")
                            .getLong("key_fast_match_free_last_showtime", 0L)) >= freeFastMatchConfig.getMaxDuartion() * 1000L)
                        return;

                    // Once num reaches the interval count, no countdown starts until the window
                    // ends and the reset above sets num back to 0.
                    if (com.blankj.utilcode.util.SPUtils.getInstance("sp_fastmatch")
                            .getInt("key_fast_match_free_num", 0) < size) {
                        // Only the remaining seconds are waited, never fewer than one. For
                        // example, maxTime 20 and costTime 5 give 15; costTime 25 gives 1.
                        long time = maxTime - costTime;
                        if (time <= 0) {
                            time = 1;
                        }

                        LogUtils.d("checkFastMatchFree mCostTime =" + costTime + " time =" + time + " maxTime= " + maxTime);
                        // Kept in a field so onFragmentPause can dispose it. A new one is created
                        // on every qualifying resume.
                        // Counts the seconds waited, kept across a pause; at the end the free call
                        // is offered and counted as shown.
                        int waitTime = maxTime;
                        // Emits `time` ticks one second apart, the first at once; each tick adds
                        // to costTime. On completion costTime is reset, num in preferences is
                        // incremented, and the dialog route receives the full interval as mTime.
                        fastMatchDisposable = Flowable.intervalRange(1L, time, 0L, 1000L, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnComplete(() -> {
                                    costTime = 0;
                                    com.blankj.utilcode.util.SPUtils.getInstance("sp_fastmatch").put("key_fast_match_free_num",
                                            com.blankj.utilcode.util.SPUtils.getInstance("sp_fastmatch").getInt("key_fast_match_free_num", 0) + 1);
                                    ARouter.getInstance().build("/oversea/fastMatch_dialogFree").withInt("mTime", waitTime).navigation();
                                })
                                .subscribe(second -> costTime++);
                    }
                }
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Sets top-bar visibility for the page, records it as currentTab and reports a page-view
     * analytics click.
     */
    @Override
    public void onPageSelected(int position) {

        // Example: position 2 shows the country icon and hides the region filter; position 1 hides
        // the icon and shows the filter; position 0 hides both.
        boolean isopenLive = (position == 0 || position == 1 || position > 3) ? true : false;
        int visibleState = (position == 1) ? View.VISIBLE : View.GONE;
        // the country icon is hidden on the nearby and discover pages; the region filter shows only on discover
        if (isopenLive){
            countryIcon.setVisibility(View.INVISIBLE);
        }else {
            regionLayout.setVisibility(View.GONE);
            countryIcon.setVisibility(View.VISIBLE);
        }
        regionLayout.setVisibility(visibleState);
        currentTab = position;
        AnalyticsClickType clickType = null;
        // Maps the page class to an analytics type. The new page matches no branch here, so null
        // is reported for it.
        BaseAppFragment fragment = fragments.get(position);
        if (fragment instanceof DiscoverFragment) {
            clickType = AnalyticsClickType.HOME_DISCOVER;
        } else if (fragment instanceof PopularFragment) {
            clickType = AnalyticsClickType.HOME_POPULAR;
        } else if (fragment instanceof NearbyFragment) {
            clickType = AnalyticsClickType.HOME_NEARBY;
        } else if (fragment instanceof LikeFragment) {
            clickType = AnalyticsClickType.HOME_LIKE;
        } else if (fragment instanceof RecommendOnLineFragment) {
            clickType = AnalyticsClickType.HOME_RECOMMENDONLINE;
        }
        AnalyticsLog.INSTANCE.reportClick(clickType);
    }

    /**
     * Dismisses the region dialog only when it exists and is showing, so the dialog is not left
     * open over a paused screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (countrySelectDialog != null && countrySelectDialog.getDialog() != null && countrySelectDialog.getDialog().isShowing()) {
            countrySelectDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(GoPopular goPopular) {
        try {
            // Item 2 is the popular tab in tabTitleIds order. Exceptions such as a null pager
            // before the view exists are swallowed.
            viewPager.setCurrentItem(2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Runs after initView, whose fragments list the observer below uses; setting needsCountryLoad
     * first makes every new view reload the country.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        needsCountryLoad = true;
        loadSelectedCountry();
        // Observed with the view lifecycle, so a recreated view gets a fresh observer and the
        // latest value.
        countrySelectVM.getSelectedCountryLanguage().observe(getViewLifecycleOwner(), data -> {
            // The chosen country and language go to the pages that filter by both.
            mergeData = data;
            for (BaseAppFragment fragment : fragments) {
                if (fragment instanceof MergeDataListener) {
                    ((MergeDataListener) fragment).onMergeDataChanged(data);
                }
            }
        });

    }

    /**
     * Cancels a pending profile request tied to this view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (meInfoDisposable != null) meInfoDisposable.dispose();
    }

    /**
     * Event 2071 carries a CountryInfoEntity and applies it to the icon and the attached pages.
     * Unlike updateCountryUi, it leaves needsCountryLoad unchanged. APP_BACK_TO_REFRESH_DATA
     * reloads the stored country only while that flag is still set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter eventCenter) {
        if (eventCenter.getEventCode() == 2071) {
            CountryInfoEntity info = (CountryInfoEntity) eventCenter.getData();
            countryInfo = info;
            ImageUtil.getInstance().loadImage(getContext(), info.getCountryFlagUrl(), countryIcon, R.drawable.live_nav_icon_unknow);
            Iterator<BaseAppFragment> iterator = fragments.iterator();

            while (iterator.hasNext()) {
                BaseAppFragment fragment = iterator.next();
                if (!fragment.isDetached() && fragment instanceof CountryChangeListener) {
                    ((CountryChangeListener) fragment).onCountryChanged(info);
                }
            }
        } else if (eventCenter.getEventCode() == EventConstant.APP_BACK_TO_REFRESH_DATA) {
            this.loadSelectedCountry();
        }

    }

    /**
     * Restores the fold arrow set in onClick, but only while the region choose layout is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCountryDialogDismiss eventCountryDialogDismiss) {
        if (regionChooseLayout.getVisibility() == View.VISIBLE) {
            arrowIcon.setText(R.string.all_icon_unfold);
        }
    }

    /**
     * Push messages with a matching app link move to popular (2) or discover (1). The index is
     * also stored in pendingTabIndex, so a view built later opens on that tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventFcm event) {
        if (event == null) {
            return;
        }
        FcmMessageEntity fcmMessageEntity = event.getData();
        if (fcmMessageEntity == null) {
            return;
        }
        LogUtils.d("do EventFcm: applink = " + fcmMessageEntity.getAppLink());
        if ("sampleapp://popularListPage".equals(fcmMessageEntity.getAppLink())) {
            // for responding to fcm data
            pendingTabIndex = 2;
            setCurrentTab(2);
        } else if ("sampleapp://discoverPage".equals(fcmMessageEntity.getAppLink())) {
            // for responding to fcm data
            pendingTabIndex = 1;
            setCurrentTab(1);
        }
    }

}
