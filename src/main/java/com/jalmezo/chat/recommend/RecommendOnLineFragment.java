/*
 * Shows recommended online users in a two-column grid, with pull-to-refresh and load-more done
 * only on a manual pull. The fragment-scoped view model is created and asked for page 1 in
 * onCreate, before any view exists. onViewCreated subscribes to its user list, mass-check result
 * and load state, and showUsers builds the adapter on the first list and replaces its data
 * afterwards. Tapping an item opens that user's profile. Tapping the operate area asks the server
 * whether a mass send is allowed, and a true result opens the mass message dialog.
 */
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.caltaro.chamet.R;
import com.jalmezo.chat.databinding.FragmentRecommendOnlineBinding;
import com.jalmezo.chat.entity.RecommendOnlineEntity;
import com.jalmezo.chat.recommend.adapter.RecommendOnlineAdapter;
import com.jalmezo.chat.recommend.vm.RecommendOnlineVM;
import navigation.UserProfileNavigator;
import com.jalmezo.commonmodule.base.adapter.BaseAdapter;
import com.jalmezo.commonmodule.base.adapter.ItemClickListener;
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.widget.recycleritemdecoration.GridSpacingItemDecoration;
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import io.reactivex.internal.functions.Functions;

import rxhttp.wrapper.param.RxHttp;

import com.rxjava.rxlife.RxLife;

public class RecommendOnLineFragment extends BaseMvvmFragment implements OnRefreshListener, OnLoadMoreListener, ItemClickListener, View.OnClickListener {
    public FragmentRecommendOnlineBinding binding;
    public RecommendOnlineVM viewModel;
    /**
     * Null until the first user list arrives; it is kept in a field, so it outlives the view
     * across view recreation.
     */
    public BaseAdapter<RecommendOnlineEntity, ? extends ViewDataBinding> adapter;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recommend_online, container, false);
        binding.setClickListener(this);
        binding.refreshLayout.setPrimaryColorsId(com.jalmezo.nim.R.color.color_9B44FD, android.R.color.white);
        // With auto load-more off, the next page is requested only when the user pulls up, which
        // calls onLoadMore.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setRefreshHeader(new WaterDropHeader(mActivity, null));
        ClassicsFooter footer = new ClassicsFooter(mActivity, null);
        // A finish duration of 0 hides the footer as soon as loading ends.
        footer.setFinishDuration(0);
        binding.refreshLayout.setRefreshFooter(footer);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // The column count of 2 here must match the span count of 2 in the layout manager, or the
        // spacing would be computed for the wrong grid.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtils.dp2px(0), true));
        binding.recyclerView.setLayoutManager(new CustomGridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false));
        binding.recyclerView.setHasFixedSize(true);
        // Only the root layout is hidden for male users; the data load started in onCreate still
        // runs.
        if (User.get().isMale()) {
            binding.rootLayout.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, Object item, int position) {
        // The cast assumes the adapter only holds RecommendOnlineEntity items.
        RecommendOnlineEntity bean = (RecommendOnlineEntity) item;
        UserProfileNavigator.openUserProfile(bean.getUserid(), bean.getSex());
    }

    @Override
    public void onClick(View v) {
        // Asks the server whether a mass send is allowed. Success and failure are both handed back
        // to the view model; a refusal's message is shown.
        if (v.getId() == R.id.operateLayout) {
            RxHttp.postEncryptJson("/mass/checkCanMass").toObservableResponse(String.class).as(RxLife.<String>asOnMain(viewModel))
                    .subscribe(result -> viewModel.checkMassResult.setValue(true), throwable -> {
                        new ErrorInfo(throwable).show();
                        viewModel.checkMassResult.setValue(false);
                    }, Functions.EMPTY_ACTION);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to the fragment, not the view, so it and its loaded data
        // survive view recreation.
        viewModel = ViewModelProviders.of(this).get(RecommendOnlineVM.class);
        // The fragment only ever resets pageIndex to 1; any advance to later pages is left to the
        // view model.
        viewModel.pageIndex = 1;
        int newState = 1;
        viewModel.loadData(newState);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh restarts from page 1 exactly like the first load.
        viewModel.pageIndex = 1;
        int newState = 1;
        viewModel.loadData(newState);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Unlike a refresh, this passes the current pageIndex instead of 1.
        viewModel.loadData(viewModel.pageIndex);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers use the view lifecycle, so they are dropped when the view is destroyed and not
        // added twice when the view is recreated. One observer is attached per stream.
        viewModel.onlineUsers.observe(getViewLifecycleOwner(), users -> showUsers((List<RecommendOnlineEntity>) users));
        // A false result only follows a refused check, whose message onClick has already shown, so
        // nothing more happens here.
        viewModel.checkMassResult.observe(getViewLifecycleOwner(), canMass -> {
            if (canMass) {
                ARouter.getInstance().build("/oversea/massMessage").navigation(getActivity());
            }
        });
        // Every state value ends both the refresh and the load-more animation, whichever one was
        // running.
        viewModel.loadState.observe(getViewLifecycleOwner(), state -> {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });
    }

    /** The list shows the users of all pages loaded so far; the first answer sets it up. */
    private void showUsers(List<RecommendOnlineEntity> users) {
        if (adapter == null) {
            adapter = new RecommendOnlineAdapter(getActivity(), users);
            adapter.setOnItemClickListener(this);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.replaceData(users);
            // After the view is recreated, the new RecyclerView has no adapter while the field
            // still holds the old one, so it is attached again here.
            if (binding.recyclerView.getAdapter() != adapter) {
                binding.recyclerView.setAdapter(adapter);
            }
        }
    }

    public static final int INITIAL_STATE = 0;
}
