/*
 * Shows recommended users in a two-column grid, in which position 4 spans both columns. Pages are
 * loaded by RecommendListViewModel, either from the refresh layout's gestures or from the scroll
 * listener once the view nears the end. Each finished load reports to onChanged, which re-arms
 * loading and retries when the list is still empty. When scrolling stops, the scroll listener
 * keeps at most four of the most visible cards, posts their user ids, and passes the result with
 * the lowest kept position to SweetRankSubscriber. Event-bus handlers scroll to the top, start
 * video waiting, or clear one user's chat card flag.
 */
package com.jalmezo.chat.recommend;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AnalyticsHelper;

import callback.CallReceiveErrorHandler;
import callback.SweetRankSubscriber;

import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.chat.databinding.FragmentDiscoverListBinding;
import com.jalmezo.chat.entity.PopularEntity;
import com.jalmezo.chat.recommend.adapter.DiscoverListAdapter;
import com.jalmezo.chat.recommend.view.FastLiveButton;
import com.jalmezo.chat.recommend.vm.RecommendListViewModel;
import com.jalmezo.commonmodule.base.BaseAppFragment;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventRefreshFree;
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager;
import com.jalmezo.nim.R;
import com.rxjava.rxlife.h_2;
import com.rxjava.rxlife.k_2;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import live.VideoWaitingManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import rxhttp.wrapper.param.RxHttp;

import scroll.ScrollToTopListener;

@Deprecated
public class DiscoverListFragment extends BaseAppFragment implements Observer,OnRefreshLoadMoreListener, ScrollToTopListener {

    public DiscoverListAdapter adapter;
    public FragmentDiscoverListBinding binding;
    public RecommendListViewModel viewModel;

    @Override
    public int getLayoutId() {
        return com.caltaro.chamet.R.layout.fragment_discover_list;
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh and pull-up both call loadList; they differ only in the second argument.
        getViewModel().loadList(adapter,true,false, 0);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getViewModel().loadList(adapter,false,false, 0);
    }


    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // Despite its name, scrollEnd is true while the list moves and false once it is idle.
            // The adapter's mPopularEnabled follows it.
            boolean scrollEnd = newState != RecyclerView.SCROLL_STATE_IDLE;
            adapter.mPopularEnabled = scrollEnd;
            //用户停止滑动
            if(!scrollEnd){
                List<PopularEntity> popularList = adapter.getData();
                if ((popularList != null) && (popularList.size() > 0)) {
                    int size = popularList.size();

                    GridLayoutManager layoutManager = (GridLayoutManager) binding.recyclerView.getLayoutManager();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                    ArrayList<VisibleItem> visibleItemList = new ArrayList<>();

                    //找出显示较高视图
                    if(firstVisibleItemPosition >= 0){
                        // Child index i minus first maps a position to its attached view. Missing
                        // views and RelativeLayout children are skipped, and the loop stops at the
                        // first position past the data.
                        for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                            View view = layoutManager.getChildAt(i - firstVisibleItemPosition);
                            if (view == null){
                                continue;
                            }
                            if(view instanceof  RelativeLayout){
                                continue;
                            }
                            if (i >= size || i < 0)  {
                                break;
                            }
                            int[] views = new int[2];
                            view.getLocationOnScreen(views);
                            Rect rect = new Rect();
                            view.getLocalVisibleRect(rect);
                            // Visible height in pixels, taken from the part of the view inside its
                            // visible rectangle.
                            int h = rect.bottom - rect.top;

                            VisibleItem visibleItem = new VisibleItem();
                            visibleItem.position = i; //索引
                            visibleItem.visibleHeight = h;
                            visibleItemList.add(visibleItem);
                        }

                        // Trims to four entries by dropping whichever end shows less; on a tie the
                        // last entry goes. For example, heights 100,300,300,300,200,50 lose 50,
                        // then 100, leaving 300,300,300,200.
                        while (visibleItemList.size() > 4) {
                            VisibleItem firstVisibleItem = visibleItemList.get(0);
                            VisibleItem lastVisibleItem = visibleItemList.get(visibleItemList.size() - 1);
                            if (firstVisibleItem.visibleHeight >= lastVisibleItem.visibleHeight){
                                visibleItemList.remove(visibleItemList.size() - 1);
                            }else{
                                visibleItemList.remove(0);
                            }
                        }

                        StringBuilder userIds = new StringBuilder();
                        // Ends as the smallest kept position. For example, kept positions 6,5,7,8
                        // give 5. It goes to SweetRankSubscriber together with the joined ids.
                        int index = -1;
                        for (VisibleItem visibleItem : visibleItemList){
                            int indexPosition = visibleItem.position;
                            userIds.append(popularList.get(indexPosition).getUserid()).append(",");
                            LogUtils.d(" index position = " + indexPosition);
                            if(index == -1 ){
                                index = indexPosition;
                            }else{
                                if(indexPosition < index){
                                    index = indexPosition;
                                }
                            }
                        }
                        LogUtils.d(" index firstIndex = " + index);
                        String userIdsString = userIds.toString();
                        LogUtils.d( "getRecomRankUserInfos start index = " + index +" userids = " + userIdsString );
                        ((h_2) RxHttp.postEncryptJson("/discover/getRecomRankUserInfos")
                                .add("userIds",userIdsString)
                                .add("type", 2)
                                .asResponseList(PopularEntity.class)
                                .as(k_2.d(DiscoverListFragment.this)))
                                .b(new SweetRankSubscriber(DiscoverListFragment.this,index),new CallReceiveErrorHandler(DiscoverListFragment.this), jb.a_2.c, jb.a_2.d);
                    }
                }
            }
            // This load-more check runs on every scroll state change. It fires when there are at
            // least 16 items, the last visible one is within 8 of the end, and canLoadMore is set.
            // For example, 20 items with position 12 visible gives 8, which triggers a load.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if(layoutManager != null){
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                if(adapter.getItemCount() >= 16 && (adapter.getItemCount() - lastPosition) <= 8 && canLoadMore){
                    // Cleared before the request so later scroll events don't queue another;
                    // onChanged sets it again.
                    canLoadMore = false;
                    getViewModel().loadList(adapter,false,false, 0);
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

        }
    };

    /**
     * Set again by onChanged after every finished load.
     */
    public boolean canLoadMore = true;

    public final RecommendListViewModel getViewModel(){
        if(viewModel != null){
            return viewModel;
        }
        viewModel = ViewModelProviders.of(this).get(RecommendListViewModel.class);
        // The view model is registered as a lifecycle observer only once, when it is first
        // created.
        getLifecycle().addObserver(viewModel);
        return viewModel;
    }

    @Override
    public void scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void initData() {
        // This fragment is the observer, so every load result arrives in onChanged.
        getViewModel().loadResult.observe(this,this);
        getViewModel().loadList(adapter,true,false, 0);
    }

    @Override
    public void initView(View view) {
        binding = DataBindingUtil.bind(view);

        binding.refreshLayout.setPrimaryColorsId(R.color.color_9B44FD, android.R.color.white);
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setRefreshHeader(new WaterDropHeader(mContext, null));
        ClassicsFooter footer = new ClassicsFooter(mContext, null);
        footer.setFinishDuration(0);
        binding.refreshLayout.setRefreshFooter(footer);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        GridLayoutManager gridLayoutManager = new CustomGridLayoutManager(getActivity(), 2,1,false);
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addOnScrollListener(scrollListener);
        adapter = new DiscoverListAdapter(new ArrayList());
        // Stable ids let the RecyclerView keep item views matched to their items across a full
        // data change.
        adapter.setHasStableIds(true);
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(adapter);

    }



    @Override
    public void onChanged(Object object) {
        Boolean isInit = (Boolean) object;
        canLoadMore = true;
        // An empty result shows the empty view and asks again with the third argument true. Any
        // other result hides the empty view with INVISIBLE, which keeps the layout.
        if (adapter.getData().size() == 0)  {
            binding.emptyView.setVisibility(View.VISIBLE);
            getViewModel().loadList(adapter,true,true, 0);
        } else {
            binding.emptyView.setVisibility(View.INVISIBLE);
            adapter.getData().size();
        }
        binding.refreshLayout.m();
        binding.refreshLayout.k(true);
    }


    public final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            // Position 4 takes both of the grid's two spans, and every other item takes one.
            if (position == 4) {
                return 2;
            } else {
                return 1;
            }
        }
    };


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onFragmentFirstVisible() {
    }

    /**
     * One candidate from the scroll listener: its adapter position and its visible height in
     * pixels.
     */
    public static class VisibleItem{
        public int position;
        public int visibleHeight;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter eventCenter) {
        LogUtils.d(" recv code =  " + eventCenter);
        // Code 20032 scrolls the grid to the top. Code 2015 starts video waiting unless it is
        // already running, logging the event first.
        if (eventCenter.getEventCode() == 20032){
            if (binding.recyclerView != null){
                binding.recyclerView.smoothScrollToPosition(0);
            }
        } else if (eventCenter.getEventCode() == 2015) {
            // Called only so that the view model exists and is registered with the lifecycle.
            getViewModel();
            if (!VideoWaitingManager.getInstance().isWaiting()) {
                AnalyticsHelper.getInstance().analytics.logEvent("event_start_video_waiting");
                FastLiveButton.Companion.requestEntrance(FastLiveButton.EntranceType.Wait);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshFree(EventRefreshFree eventCenter) {
        // Clears the flag on the first card whose user matches the event and whose chat card flag
        // is 1, then redraws only that item. If nothing matches, nothing changes.
        List<PopularEntity> popularEntityList = adapter.getData();
        if (popularEntityList == null || popularEntityList.size() == 0) {
            return;
        }
        int position = -1;
        for (int i = 0; i < popularEntityList.size(); i++) {
            PopularEntity popularEntity = popularEntityList.get(i);
            if (eventCenter.getUserId() != popularEntity.getUserid()) {
                continue;
            }
            if (1 != popularEntity.getChatCardFlag()) {
                continue;
            }
            position = i;
            popularEntity.setChatCardFlag(0);
            break;
        }
        if (position == -1) {
            return;
        }
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
