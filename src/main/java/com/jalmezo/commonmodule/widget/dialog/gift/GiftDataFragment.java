/*
 * Shows one gift category as pages in a ViewPager, eight gifts per request, and loads a page when
 * it is selected and the adapter has no data for it yet. createGiftDataFragment puts the category,
 * source and tab position into the arguments, and onCreate reads them back. initView wires up the
 * pager. initData fetches the current page and passes it to onNext, which builds the
 * GiftPageAdapter on the first response and stores each page's items in it. Pager positions start
 * at zero, while server pages and adapter groups start at one, so position n maps to group n + 1.
 * Item clicks from the adapter are forwarded to the listener set through setOnItemClickListener.
 */
package com.jalmezo.commonmodule.widget.dialog.gift;

import com.jalmezo.commonmodule.base.adapter.ItemClickListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.rxjava.rxlife.RxLife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.booking.rtlviewpager.RtlViewPager;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.base.BaseAppFragment;
import com.jalmezo.commonmodule.entity.GiftListDes;
import com.jalmezo.commonmodule.entity.GiftListItem;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.ScreenUtils;

import rxhttp.wrapper.param.RxHttp;

public class GiftDataFragment extends BaseAppFragment implements ViewPager.OnPageChangeListener, ItemClickListener<GiftListItem> {

    private GiftPageAdapter adapter;
    private Handler handler;

    /**
     * One-based number of the page to request next. onPageSelected sets it to the selected group,
     * and a successful response sets it back to the page that was requested.
     */
    private int page = 1;

    private LinearLayout llPoints;
    private RtlViewPager giftDataViewPager;
    private int typeId;
    private int mPosition;
    private ItemClickListener<GiftListItem> itemOnItemClickListener;

    /**
     * Set while a request is in flight, so initData runs at most one request at a time. It is
     * cleared on both success and error.
     */
    private boolean isLoading = false;

    /**
     * Indicator dot size and per-side margin, converted from dp to pixels once for each fragment
     * instance.
     */
    private int pointWidth = ScreenUtils.dp2px(Utils.getApp(), 5.0f);
    private int margin = ScreenUtils.dp2px(Utils.getApp(), 6.0f);

    private int souceType;
    private static int sTypeId;

    /**
     * The values travel only in the arguments and are read back in onCreate, so a fragment created
     * any other way fails there on null arguments.
     */
    public static GiftDataFragment createGiftDataFragment(int mPosition, int typeId, int souceType) {
        GiftDataFragment giftDataFragment = new GiftDataFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("typeId", typeId);
        bundle.putInt("souceType", souceType);
        bundle.putInt("position", mPosition);
        giftDataFragment.setArguments(bundle);
        return giftDataFragment;
    }

    /**
     * On the first call with more than one page, this builds one dot per page and marks index as
     * selected. Later calls only swap the selected and unselected backgrounds. With a single page
     * no dots are added, so the next call tries to build them again.
     */
    private void setSelectPoints(int index) {
        if (llPoints.getChildCount() == 0) {
            if (adapter.getCount() <= 1) {
                return;
            }
            for (int j = 0; j < adapter.getCount(); j++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(pointWidth, pointWidth);
                params.leftMargin = margin;
                params.rightMargin = margin;
                View point = new View(getContext());
                if (index == j) {
                    point.setBackgroundResource(R.drawable.shape_point_select);
                } else {
                    point.setBackgroundResource(R.drawable.shape_point_unselect);
                }
                llPoints.addView(point, params);
            }
        } else {
            for (int j = 0; j < adapter.getCount(); j++) {
                View point = llPoints.getChildAt(j);
                if (index == j) {
                    point.setBackgroundResource(R.drawable.shape_point_select);
                } else {
                    point.setBackgroundResource(R.drawable.shape_point_unselect);
                }
            }
        }
    }

    public void changeGroupCount(int count) {
        if (adapter == null || giftDataViewPager == null) {
            return;
        }
        int currentItem = giftDataViewPager.getCurrentItem();
        // Pager item 0 is group 1, so the count is applied to the group currently on screen.
        int selectGroup = currentItem + 1;
        adapter.changeGroupCount(selectGroup, count);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_giftdata_fragment;
    }

    public int getTypeId() {
        return typeId;
    }

    @Override
    public void initData() {
        if (isLoading) return;
        isLoading = true;
        // The page is captured because onPageSelected may overwrite page while this request runs.
        // The success path restores it, so onNext stores the data under the group that was
        // actually requested.
        final int requestPage = page;
        RxHttp.postEncryptJson("/giftListConfig/queryGiftsListByPage")
                .add("typeId", typeId)
                .add("pageNo", page)
                .add("pageSize", 8)
                .add("souceType", souceType)
                .toObservableResponse(GiftListDes.class)
                .as(RxLife.asOnMain(this))
                .subscribe(giftListDes -> {
                    isLoading = false;
                    page = requestPage;
                    onNext(giftListDes);
                }, (OnError) errorInfo -> {
                    // On error only the loading flag is cleared, so selecting the page again
                    // retries the request.
                    isLoading = false;
                });
    }

    @Override
    public void initView(View rootView) {
        giftDataViewPager = rootView.findViewById(R.id.vp_giftdata);
        llPoints = rootView.findViewById(R.id.ll_points);
        giftDataViewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        typeId = arguments.getInt("typeId");
        mPosition = arguments.getInt("position");
        souceType = arguments.getInt("souceType");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing all callbacks cancels the delayed default selection, so it cannot run on a
        // released adapter.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (adapter != null) {
            adapter.release();
        }
    }

    public void onNext(GiftListDes giftListDes) {
        // The adapter is created only on the first response, sized from that response's total
        // count; later responses just add their page. The dots are drawn here because
        // setSelectPoints needs the adapter's page count.
        if (adapter == null) {
            adapter = new GiftPageAdapter(getContext(), giftListDes.getTotalCount());
            giftDataViewPager.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
            setSelectPoints(0);
        }
        giftListDes.setPage(page);
        adapter.setData(giftListDes.getPage(), giftListDes.getListResult());
        // Only the first tab's first page selects the default gift, after a 500 ms delay on the
        // main thread. The handler is kept so onDestroy can drop the pending selection.
        if (mPosition == 0 && page == 1) {
            handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                adapter.selectDefault();
            }, 500);
        }
    }

    /**
     * Loads the selected group if it has no data yet and updates the indicator
     */
    @Override
    public void onPageSelected(int position) {
        if (adapter != null) {
            int selectGroup = position + 1;
            // Example: swiping to position 2 checks group 3 and, if it is empty, requests pageNo
            // 3. If a request is already running, initData returns without loading it.
            if (!adapter.checkHaveData(selectGroup)) {
                page = selectGroup;
                initData();
            }
            adapter.notifyData(selectGroup);
        }
        setSelectPoints(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void refreshGiftPic(int typeId, String staticUrl, String webpUrl, String pagUrl) {
        // Like changeGroupCount, this does nothing until both the pager and the adapter exist, and
        // it only touches the group currently on screen.
        if (adapter == null || giftDataViewPager == null) {
            return;
        }
        int currentItem = giftDataViewPager.getCurrentItem();
        int selectGroup = currentItem + 1;
        adapter.refreshGiftPic(selectGroup, typeId, staticUrl, webpUrl, pagUrl);
    }

    public void refreshUpgradeGiftDistance(int typeId, int distanceUpgrade, int totalDiamondMoneyTodo) {
        if (adapter == null || giftDataViewPager == null) {
            return;
        }
        int currentItem = giftDataViewPager.getCurrentItem();
        int selectGroup = currentItem + 1;
        adapter.refreshUpgradeGiftDistance(selectGroup, typeId, distanceUpgrade, totalDiamondMoneyTodo);
    }

    public void reset( int typeId){
        // Only a fragment whose own category differs from typeId asks its adapter to recheck its
        // selection.
        if (typeId!=this.typeId){
            if (adapter!=null){
                adapter.checkHasSelectAndNotifyChanged();
                LogUtils.d("刷新");
            }
        }

    }

    public GiftDataFragment setOnItemClickListener(ItemClickListener<GiftListItem> itemOnItemClickListener) {
        this.itemOnItemClickListener = itemOnItemClickListener;
        return this;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, GiftListItem item, int position) {
        // Without a listener, clicks are dropped.
        if (itemOnItemClickListener != null) {
            itemOnItemClickListener.onItemClick(parent, view, item, position);
        }
    }
}
