/*
 * Shows recommended users as a paged stack of cards, fed by RecommendCardViewNewModel, with a
 * banner above them. Country and language changes arrive through onMergeDataChanged, are stored,
 * and restart paging. Requests go out through loadData, and the popularList observer registered in
 * initData writes results into the shared popularList. The fields offset and currentPosition are
 * shared between the request side and the observer: offset 0 replaces the cards, offset 1 appends
 * to them, and currentPosition picks whose details are loaded. initView must run before initData,
 * because every observer there uses the binding and the adapter that initView creates.
 */
package com.jalmezo.chat.recommend;

import io.reactivex.Flowable;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import android.view.animation.Animation;

import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.videochat.utils.FastMatchManager;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jalmezo.chat.databinding.FragmentDiscoverCardNewBinding;
import com.jalmezo.chat.entity.FreeChatEntity;
import com.jalmezo.chat.entity.LanguageEntity;
import com.jalmezo.chat.entity.MaleDiscoverBannerEntity;
import com.jalmezo.chat.entity.PopularEntity;
import com.jalmezo.chat.recommend.adapter.CardNewAdapter;
import com.jalmezo.chat.recommend.view.CardVideoLayout;
import com.jalmezo.chat.recommend.vm.MergeData;
import com.jalmezo.chat.recommend.vm.RecommendCardViewNewModel;
import com.jalmezo.commonmodule.base.BaseAppFragment;
import com.jalmezo.commonmodule.entity.CountryInfoEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.widget.card.PagerLayoutManager;
import com.jalmezo.nim.R;
import com.rxjava.rxlife.RxLife;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import country.CountryChangeListener;
import discover.RecommendPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import listener.MergeDataListener;

import rxhttp.wrapper.param.RxHttp;

public class DiscoverCardFragmentNew extends BaseAppFragment implements MergeDataListener, CountryChangeListener {


    /**
     * Built in initView from popularList; the observer in initData changes popularList and then
     * calls notifyDataSetChanged on this adapter.
     */
    public CardNewAdapter adapter;
    public FragmentDiscoverCardNewBinding binding;
    public PagerLayoutManager pagerLayoutManager;

    public RecommendCardViewNewModel viewModel;

    /**
     * Starts at 0 and null, before any country or language change. onMergeDataChanged maps a
     * missing country to 0.
     */
    public volatile int countryNo = 0;

    /**
     * Stays null only until the first merge arrives, because onMergeDataChanged turns a missing
     * language into an empty string. It is passed to loadPopularPage as is.
     */
    public volatile String languageNo = null;

    /**
     * Only 0 or 1 in this code. With 0, the observer clears the cards, resets currentPosition,
     * scrolls to the top and loads details for card 0. With 1, set by loadMore, the observer
     * appends the new batch.
     */
    public int offset = 0;
    public Map<Integer, String> bannerUrls;
    /**
     * Reset to 1 together with offset on every restart, and raised by loadMore.
     */
    public int page = 1;
    /**
     * Index of the card on screen. onPageSelected sets it, and a first page resets it to 0. The
     * handler and loadUserInfos use it to choose the user whose details are fetched.
     */
    public int currentPosition = 0;

    /**
     * Wall-clock milliseconds of the last onFragmentPause. While it is still 0, both interval
     * checks in onFragmentResume fail, so nothing refreshes before the first pause.
     */
    public long lastPauseTime;
    /**
     * Iterating this list, as setExpId does, never throws ConcurrentModificationException, because
     * each write copies the backing array.
     */
    public List<PopularEntity> popularList = new CopyOnWriteArrayList<>();

    /**
     * Runs on the main thread. onStart sends message 16 with a one-second delay. Its handling
     * loads details for the card on screen, but only if currentPosition is still inside the
     * adapter's item count.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what){
                case 16:
                    if(adapter != null){
                        if(currentPosition < adapter.getItemCount()){
                            getViewModel().loadUserInfos((CardNewAdapter) binding.recyclerDiscoverCard.getAdapter(), popularList.get(currentPosition).getUserid(), currentPosition);
                        }
                    }
                    break;
            }
        }
    };

    public final CardVideoLayout[] videoLayouts = new CardVideoLayout[1];

    @Override
    public int getLayoutId() {
        return com.caltaro.chamet.R.layout.fragment_discover_card_new;
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    @Override
    public void onCountryChanged(@NonNull CountryInfoEntity countryInfoEntity) {
        // The banner is reloaded only when neither banner is showing, so a banner already on
        // screen is kept when the country changes.
        if(binding.maleDiscoverBanner.getVisibility() == View.GONE && binding.femaleDiscoverBanner.getVisibility() == View.GONE){
            loadBanner();
        }
    }

    public final void loadData(boolean isNeedClearAll) {
        // The clear flag is forwarded to the view model. Whether the result replaces or extends
        // the cards is decided separately by offset in the popularList observer.
        getViewModel().loadPopularPage(isNeedClearAll,offset,countryNo,languageNo);
    }

    /** The next page, past the cards already shown. */
    public final void loadMore() {
        // Setting offset to 1 makes the observer append the next batch instead of replacing the
        // cards.
        page++;
        offset = 1;
        loadData(false);
    }

    @Override
    public void onMergeDataChanged(MergeData<CountryInfoEntity, LanguageEntity> mergeData) {
        // A missing country becomes 0 and a missing language becomes an empty string. Paging then
        // restarts with offset 0, so the result replaces every card.
        countryNo = mergeData.getData1() == null ? 0 : mergeData.getData1().getCountryNo();
        languageNo = mergeData.getData2() == null ? "" : mergeData.getData2().getLanguageNo();
        LogUtils.d("onChanged countryNo= "+countryNo + " isNeedClearAll=");
        page = 1;
        offset = 0;
        loadData(false);
    }


    /**
     * Lazily looks up the ViewModel scoped to this fragment and caches it. loadBanner and
     * onFragmentResume read the viewModel field directly, so they rely on this having run first;
     * initData calls it before loadBanner.
     */
    public final RecommendCardViewNewModel getViewModel(){
        if(viewModel != null){
            return viewModel;
        }
        viewModel = ViewModelProviders.of(this).get(RecommendCardViewNewModel.class);
        return viewModel;
    }

    /**
     * 获取顶部banner
     */
    public final void loadBanner(){
        // Sex 1 takes the config-driven banner and sex 0 asks the view model. Any other value
        // changes neither banner.
        if(User.get().getSex() == 1){
            // 男用户
            String bannerJson = ConfigManager.getInstance().getString("m2172", "[{\"type\":1,\"url\":\"https://images.example/aliyun_oss/test/gift/image/2022/04/12/7717cae2-f136-4be0-9c86-4017ba6bb6e1.png\",\"desc\":\"Free Card速配页面\"},{\"type\":2,\"url\":\"https://images.example/aliyun_oss/test/gift/image/2022/04/12/aa646765-b1e2-4385-9dcb-5c7c0b4968c6.png\",\"desc\":\"扣钻速配页面\"},{\"type\":3,\"url\":\"https://images.example/aliyun_oss/test/gift/image/2022/04/12/45c9ce95-5339-4691-82da-0ecb51456bdd.png\",\"desc\":\"ios速配页面\"},{\"type\":4,\"url\":\"https://images.example/aliyun_oss/test/gift/image/2022/04/24/b2e86c4f-0a80-463b-bbf9-4d1b4baf8218.png\",\"desc\":\"Free Card速配页面-新\"},{\"type\":5,\"url\":\"https://images.example/aliyun_oss/test/gift/image/2022/04/24/a3f261d2-379f-4543-88d9-9fdfb72e9719.png\",\"desc\":\"扣钻速配页面-新\"},{\"type\":6,\"url\":\"https://images.example/aliyun_oss/test/gift/image/2022/04/24/cfb8e8fc-18eb-4b78-ac43-55a7746cbed5.png\",\"desc\":\"ios速配页面-新\"}]");
            Type listType = new TypeToken<ArrayList<JsonObject>>() {}.getType();
            ArrayList<JsonObject> array = new Gson().fromJson(bannerJson, listType);
            // Maps banner type to url. If a type appears twice, the later entry wins, because
            // HashMap.put overwrites.
            bannerUrls = new HashMap<>();
            for(JsonObject jsonObject : array){
                MaleDiscoverBannerEntity bannerEntity = new Gson().fromJson(jsonObject,MaleDiscoverBannerEntity.class);
                bannerUrls.put(bannerEntity.type,bannerEntity.url);
            }
            // The user's video card count chooses the picture. For example, a count of 3 loads the
            // type 4 url, and a count of 0 loads the type 5 url.
            if(User.get().getMe().getVideoCardCount() > 0){
                Glide.with(binding.maleDiscoverBanner).load(bannerUrls.get(4)).into(binding.maleDiscoverBanner);
            }else{
                Glide.with(binding.maleDiscoverBanner).load(bannerUrls.get(5)).into(binding.maleDiscoverBanner);
            }
            binding.maleDiscoverBanner.setVisibility(View.VISIBLE);
            binding.femaleDiscoverBanner.setVisibility(View.GONE);
            binding.maleDiscoverBanner.setOnClickListener( v -> {});
        }else if (User.get().getSex() == 0){
            // 女用户
            viewModel.loadBanners();
        }
    }

    public final void startLoading(){
        // Does nothing while cards exist. Otherwise it requests a cleared first page and covers
        // the list with the animated guide. INVISIBLE still keeps the recycler's layout. The
        // animation listener set in initView hides the guide again.
        if(popularList.size() > 0){
            return;
        }
        loadData(true);
        binding.guideLayout.setVisibility(View.VISIBLE);
        binding.guideSvga.startAnimation();
        binding.recyclerDiscoverCard.setVisibility(View.INVISIBLE);
    }

    public Disposable timerDisposable = null;

    public boolean handlerPosted;

    public final void startTimer() {
        // Disposes the previous subscription first, so at most one interval runs at a time.
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        // First tick after 1 s, then one every 5 s. Ticks are generated on the io scheduler and
        // delivered on the main thread.
        timerDisposable = Flowable.interval(1L, 5L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {

                });
    }

    @Override
    public void initData() {
        // Scoped to the view lifecycle, so the observer is dropped when the view is destroyed,
        // even while the fragment lives on.
        getViewModel().popularList.observe(getViewLifecycleOwner(),  mergePopularEntity -> {
            // A first page replaces the cards, a later one adds to them.
            if (offset == 0) {
                popularList.clear();
                currentPosition = 0;
            }
            popularList.addAll(mergePopularEntity);
            adapter.notifyDataSetChanged();
            if(offset == 0){
                binding.recyclerDiscoverCard.scrollToPosition(0);
                loadUserInfos();
                binding.emptyLayout.setVisibility(View.GONE);
            }
            // Both indicators are finished whichever gesture started the request.
            binding.refreshDiscoverCard.finishRefresh();
            binding.refreshDiscoverCard.finishLoadMore();
            // The first item's experiment and request ids are copied onto every card in
            // popularList, including cards from earlier pages.
            setExpId(mergePopularEntity.get(0).getExpId(), mergePopularEntity.get(0).getRequest_id());
        });
        getViewModel().refreshUserInfo.observe(getViewLifecycleOwner(), aBoolean -> {
            if(aBoolean){
                // A true value reloads details for the card on screen; false is ignored.
                loadUserInfos();
            }
        });
        getViewModel().bannerList.observe(getViewLifecycleOwner(), bannerEntities -> {
            // An empty banner list leaves both banners as they were.
            if(bannerEntities.size() > 0){
                binding.femaleDiscoverBanner.setVisibility(View.VISIBLE);
                binding.maleDiscoverBanner.setVisibility(View.GONE);
                // The banner card is no ImageView: the picture becomes its background.
                Glide.with(binding.femaleDiscoverBanner).load(bannerEntities.get(0).getImgUrl()).
                error(R.mipmap.icon_noble_banner).
                centerCrop().into(new CustomViewTarget<View, Drawable>(binding.femaleDiscoverBanner) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        view.setBackground(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        view.setBackground(errorDrawable);
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        view.setBackground(placeholder);
                    }
                });
            }
        });
        // getViewModel has already run above, so the female branch's direct use of viewModel finds
        // it set.
        loadBanner();
    }



    private void loadUserInfos(){
        // Hands the adapter, the on-screen user's id and their position to the view model, which
        // loads that user's details into the card.
        getViewModel().loadUserInfos((CardNewAdapter) binding.recyclerDiscoverCard.getAdapter(),popularList.get(currentPosition).getUserid(),currentPosition);
    }

    private void setExpId(String expId,String request_id){
        for(PopularEntity popularEntity : popularList){
            popularEntity.setExpId(expId);
            popularEntity.setRequest_id(request_id);
        }
    }

    @Override
    public void initView(View view) {
        binding = DataBindingUtil.bind(view);
        binding.refreshDiscoverCard.setPrimaryColorsId(R.color.color_9B44FD, android.R.color.white);
        // Pull-up loading is disabled, so further pages come only from onLastPageSelected.
        binding.refreshDiscoverCard.setEnableLoadMore(false);
        binding.refreshDiscoverCard.setRefreshHeader(new WaterDropHeader(mContext, null));
        ClassicsFooter footer = new ClassicsFooter(mContext, null);
        footer.setFinishDuration(0);
        binding.refreshDiscoverCard.setRefreshFooter(footer);
        binding.refreshDiscoverCard.setEnableAutoLoadMore(true);
        // A pull from the top starts again from the first page, one from the bottom asks for more.
        binding.refreshDiscoverCard.setOnRefreshListener(refreshLayout -> {
            page = 1;
            offset = 0;
            loadData(false);
        });
        binding.refreshDiscoverCard.setOnLoadMoreListener(refreshLayout -> loadMore());
        adapter = new CardNewAdapter(popularList, getActivity());
        adapter.animationListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The guide has been shown once; its overlay goes.
                binding.guideLayout.setVisibility(View.GONE);
                binding.guideSvga.stopAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        };
        adapter.cardListener = new RecommendPresenter(this);
        adapter.pageChangeListener = new PagerLayoutManager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position, @NonNull View view) {
                currentPosition = position;
            }

            @Override
            public void onLastPageSelected(int position, View view) {
                loadMore();
            }

            @Override
            public void onPageAttachedToWindow(int position, @NonNull View view) {
            }
        };
        binding.recyclerDiscoverCard.setAdapter(adapter);
        pagerLayoutManager = new PagerLayoutManager(getActivity());
        // The pager reports page changes to the adapter itself, not to pageChangeListener.
        pagerLayoutManager.setOnPageChangeListener(adapter);

        binding.recyclerDiscoverCard.setLayoutManager(pagerLayoutManager);
        binding.recyclerDiscoverCard.setHasFixedSize(true);
        // With no item animator, notifyDataSetChanged redraws the cards without change animations.
        binding.recyclerDiscoverCard.setItemAnimator(null);
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        lastPauseTime = System.currentTimeMillis();
        Flowable.timer(300L, TimeUnit.MILLISECONDS)
                .as(RxLife.<Long>as(this))
                .subscribe(aLong -> {

                });
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // With no cards it simply loads. Otherwise it logs exposure for the first card and, after
        // a long enough pause, reloads the first page. For example, with the default "10" the
        // limit is 10000 ms: a 12 s pause reloads, while an 8 s pause keeps the cards.
        if (popularList.size() == 0){
            loadData(false);
        }else {
            AnalyticsLog.INSTANCE.reportPopularExposure(popularList.get(0).getUserid(),popularList.get(0).getVideoState(),popularList.get(0).getExpId(),popularList.get(0).getRequest_id(),popularList.get(0).getUserShowStatus() + "", -1, 0);
            String timeIntervalStr = ConfigManager.getInstance().getString("m2129","10");
            if(lastPauseTime > 0 && System.currentTimeMillis() - lastPauseTime >= (Integer.valueOf(timeIntervalStr) * 1000)){
                LogUtils.d("onFragmentResume 获取新的数据");
                page = 1;
                offset = 0;
                loadData(false);
            }
        }

        // A second interval, read from its own config key, also defaulting to 10 s. After it, a
        // male user triggers a request and a female user's banners are reloaded.
        String timeIntervalStr = ConfigManager.getInstance().getString("m2175","10");
        if(lastPauseTime > 0 && System.currentTimeMillis() - lastPauseTime >= (Integer.valueOf(timeIntervalStr) * 1000)){
            if(User.get().getSex() == 1){
                RxHttp.postEncryptJson("/quickPair/getMatchChatUserCount")
                        .asResponse(String.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(count -> {

                        }, throwable -> LogUtils.e(throwable));
            }else {
                // 女用户
                viewModel.loadBanners();
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag keeps repeated starts from queuing a second message. onStop removes the pending
        // message and clears the flag, so each start posts at most one.
        if(!handlerPosted){
            handler.sendEmptyMessageDelayed(16,1000);
            handlerPosted = true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        handler.removeMessages(16);
        handlerPosted = false;
    }

    /**
     * Being sticky, this also receives the last posted EventCenter as soon as the fragment
     * registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onUserEvent(EventCenter eventCenter) {
        LogUtils.d(" revce  = " + eventCenter);
        switch (eventCenter.getEventCode()) {
            case EventConstant.CHECK_RECOMMEND_B_FREE: {
                RecommendCardViewNewModel model = getViewModel();
                CardNewAdapter cardAdapter = adapter;
                List<PopularEntity> dataList = cardAdapter.entities;
                if (dataList != null && dataList.size() != 0) {
                    // Joins every card's user id with a trailing comma. For example, ids 7 and 9
                    // become "7,9,".
                    StringBuilder userIds = new StringBuilder();
                    for (int i = 0; i < cardAdapter.entities.size(); i++) {
                        userIds.append(cardAdapter.entities.get(i).getUserid());
                        userIds.append(",");
                    }
                    RxHttp.postEncryptJson("/videoChatCom/checkFreeVChat")
                            .add("touserIds", userIds.toString())
                            .add("type", 1)
                            .asResponseList(FreeChatEntity.class)
                            .observeOn(AndroidSchedulers.mainThread())
                            .as(RxLife.<List<FreeChatEntity>>as(model))
                            .subscribe(freeChats -> {
                                // Each card takes its host's free-call flag.
                                for (FreeChatEntity freeChat : freeChats) {
                                    for (PopularEntity entity : cardAdapter.entities) {
                                        if (entity.getUserid() == freeChat.getTouserid()) entity.setChatCardFlag(freeChat.getChatCardFlag());
                                    }
                                }
                                cardAdapter.notifyDataSetChanged();
                            }, throwable -> LogUtils.e(throwable), Functions.EMPTY_ACTION);
                }
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onUserEvent(FastMatchManager.CallListChange eventCenter) {
        // Any exception from the redraw is printed and swallowed.
        try {
            adapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
