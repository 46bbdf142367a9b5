package com.jalmezo.chat.recommend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.caltaro.chamet.R;
import com.jalmezo.chat.databinding.FragmentRecommendOnlineBinding;
import com.jalmezo.chat.entity.RecommendOnlineEntity;
import com.jalmezo.chat.recommend.vm.RecommendOnlineVM;
import navigation.UserProfileNavigator;
import com.jalmezo.commonmodule.base.adapter.BaseAdapter;
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.widget.recycleritemdecoration.GridSpacingItemDecoration;
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import refresh.RefreshContainer;

import functions.Actions;

import listener.LoadMoreListener;
import listener.RefreshListener;

import observer.RecommendOnlineObserver;

import recycler.ItemClickListener;

import rxhttp.wrapper.param.RxHttp;

import consumer.ViewModelErrorConsumer;
import consumer.ViewModelResultConsumer;

import com.rxjava.rxlife.RxLife;

/**
 * Two-column grid of recommended online users with pull-to-refresh, load-more and a mass-message
 * entry point.
 */
public class RecommendOnLineFragment extends BaseMvvmFragment implements RefreshListener, LoadMoreListener, ItemClickListener, View.OnClickListener {
    public FragmentRecommendOnlineBinding binding;
    public RecommendOnlineVM viewModel;
    public BaseAdapter<RecommendOnlineEntity, ? extends ViewDataBinding> adapter;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recommend_online, container, false);
        binding.setClickListener(this);
        binding.refreshLayout.a(com.jalmezo.nim.R.color.color_9B44FD, android.R.color.white);
        binding.refreshLayout.v(false);
        binding.refreshLayout.setRefreshHeader(new WaterDropHeader(mActivity, null));
        ClassicsFooter footer = new ClassicsFooter(mActivity, null);
        footer.t = 0;
        binding.refreshLayout.setRefreshFooter(footer);
        binding.refreshLayout.i0 = this;
        binding.refreshLayout.x(this);
        // Two columns with zero spacing, which matches the span count of 2 given to the layout
        // manager.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtils.dp2px(0), true));
        binding.recyclerView.setLayoutManager(new CustomGridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false));
        binding.recyclerView.setHasFixedSize(true);
        // Male users never see this layout, because it is hidden right after inflation.
        if (User.get().isMale()) {
            binding.rootLayout.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, Object item, int position) {
        RecommendOnlineEntity bean = (RecommendOnlineEntity) item;
        UserProfileNavigator.openUserProfile(bean.getUserid(), bean.getSex());
    }

    @Override
    public void onClick(View v) {
        // Asks the server whether a mass send is allowed. Success and failure are both handed back
        // to the view model, not handled here.
        if (v.getId() == R.id.operateLayout) {
            RxHttp.postEncryptJson("/mass/checkCanMass").asResponse(String.class).as(RxLife.f(viewModel))
                    .subscribe(new ViewModelResultConsumer(viewModel, 0), new ViewModelErrorConsumer(viewModel, 1), Actions.EMPTY_ACTION, Actions.EMPTY_CONSUMER);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is created in onCreate, before any view exists. This lets click callbacks
        // and the observers in onViewCreated rely on it, and it starts the first load once per
        // fragment rather than once per view.
        viewModel = ViewModelProviders.of(this).get(RecommendOnlineVM.class);
        viewModel.page = 1;
        int newState = 1;
        viewModel.loadData(newState);
    }

    @Override
    public void onRefresh(@NonNull RefreshContainer refreshLayout) {
        // Resetting page to 1 makes a refresh restart from the first page.
        viewModel.page = 1;
        int newState = 1;
        viewModel.loadData(newState);
    }

    @Override
    public void onLoadMore(@NonNull RefreshContainer refreshLayout) {
        // The current page is passed as is, so advancing it is left to the view model.
        viewModel.loadData(viewModel.page);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers use the view lifecycle, so they are dropped when the view is destroyed and not
        // added twice when the view is recreated. One observer is attached per stream, and each is
        // told apart by its second argument.
        viewModel.listData.observe(getViewLifecycleOwner(), new RecommendOnlineObserver(this, 0));
        viewModel.checkMassResult.observe(getViewLifecycleOwner(), new RecommendOnlineObserver(this, 1));
        viewModel.loadState.observe(getViewLifecycleOwner(), new RecommendOnlineObserver(this, 2));
    }

    public static final int INITIAL_STATE = 0;
}
