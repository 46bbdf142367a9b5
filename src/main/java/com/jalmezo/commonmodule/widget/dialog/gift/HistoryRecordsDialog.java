/*
 * Bottom dialog that lists history records page by page and loads the next page when the user
 * pulls up to load more. bindView attaches the adapter and the load-more listener, then calls
 * initData, which fetches page 1. getList works out which page to request from how many records
 * the adapter holds, then either replaces the list (refresh) or appends to it (load more). Pages
 * are assumed to hold 20 records, a number used both for the page calculation and for the
 * short-page check. The adapter always reports at least 12 rows and stripes them white and light
 * grey.
 */
package com.jalmezo.commonmodule.widget.dialog.gift;

import com.jalmezo.commonmodule.R;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.jalmezo.commonmodule.base.adapter.SimpleAdapter;
import com.jalmezo.commonmodule.databinding.DialogHistoryRecordsBinding;
import com.jalmezo.commonmodule.databinding.ItemDialogHistoryRecordsBinding;
import com.jalmezo.commonmodule.entity.HistoryRecordsEntity;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.widget.dialog.base.BaseBottomDialog;
import com.rxjava.rxlife.RxLife;

import io.reactivex.functions.Consumer;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import paging.RxRequestHelper;


import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpPostEncryptJsonParam;

public class HistoryRecordsDialog extends BaseBottomDialog implements OnLoadMoreListener {
    private DialogHistoryRecordsBinding mBind;

    private HistoryRecordsAdapter mAdapter;

    @Override
    public void bindView(View view) {
        mBind = DialogHistoryRecordsBinding.bind(view);

        // The adapter owns this list, and getList changes it in place through getInfos before
        // notifying.
        mAdapter = new HistoryRecordsAdapter(new ArrayList<>());
        mBind.recyclerView.setAdapter(mAdapter);
        mBind.refreshLayout.setOnLoadMoreListener(this);

        initData();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_history_records;
    }

    public void initData() {
        getList(true);
    }

    @SuppressLint("CheckResult")
    private void getList(final boolean isRefresh) {
        RxHttpPostEncryptJsonParam param = RxHttp.postEncryptJson("/giftList/lotteryBilling");
        int pageNumber = 1;
        if (!isRefresh) {
            // With 20 records per page, 40 loaded gives ceil(2.0) = 2 and requests page 3; 45
            // loaded gives ceil(2.25) = 3 and requests page 4.
            pageNumber = (int) (1 + Math.ceil(mAdapter.getInfos().size() / 20d));
        }
        RxRequestHelper
                .requestPage(pageNumber, param, "pageNo", HistoryRecordsEntity.class)
                .as(RxLife.d(HistoryRecordsDialog.this))
                .subscribe(new Consumer<List<HistoryRecordsEntity>>() {
                    @Override
                    public void accept(List<HistoryRecordsEntity> data) throws Exception {
                        // On refresh the old records are cleared first, so page 1 replaces the
                        // list rather than adding to it.
                        if (isRefresh) {
                            mAdapter.getInfos().clear();
                        }

                        mAdapter.getInfos().addAll(data);
                        mAdapter.notifyDataSetChanged();

                        // A page with fewer than 20 records gets the extra l() call; a full page
                        // skips it.
                        if (data.size() < 20) {
                            mBind.refreshLayout.l();
                        }
                        mBind.refreshLayout.k(true);
                    }
                }, this::stopRefresh);
    }

    public static class HistoryRecordsAdapter extends SimpleAdapter<HistoryRecordsEntity> {

        public HistoryRecordsAdapter(List<HistoryRecordsEntity> list) {
            super(list);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_dialog_history_records;
        }

        @Override
        public SimpleAdapter<HistoryRecordsEntity>.SimpleHolder getViewHolder(View view, int type) {
            return new SimpleHolder(view) {
                @Override
                public void setData(HistoryRecordsEntity data, int pos) {
                    // Even rows are white and odd rows light grey, for example rows 0, 2 and 4
                    // white and rows 1 and 3 grey.
                    itemView.setBackgroundColor(pos % 2 == 0 ?
                            0xFFFFFFFF : 0xFFEEEEF7);

                    // The binding is fetched from itemView on each bind, and
                    // executePendingBindings applies the entity immediately.
                    ItemDialogHistoryRecordsBinding binding = DataBindingUtil.bind(itemView);
                    // A null record clears the image so a reused row does not keep a previous
                    // picture.
                    if (data == null) {
                        binding.giftImage.setImageDrawable(null);
                    } else {
                        Glide.with(itemView)
                                .load(data.getGiftUrl())
                                .into(binding.giftImage);
                    }
                    binding.setEntity(data);
                    binding.executePendingBindings();
                }
            };
        }

        @Override
        public int getItemCount() {
            // Reports at least 12 rows; with 5 records it still returns 12, and with 30 it returns
            // 30.
            return Math.max(mInfos.size(), 12);
        }
    }


    private void stopRefresh(ErrorInfo errorInfo) throws Exception {
        mBind.refreshLayout.k(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getList(false);
    }
}
