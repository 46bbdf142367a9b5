/*
 * Splits a gift list into ViewPager pages of up to eight items, each shown as a four-column
 * RecyclerView grid, and keeps one selection across all pages. Page data lives in mLiveGiftList
 * and live page views in mRecyclerView, both keyed by ViewPager position plus one, so page keys
 * run from 1 to getCount(). A tap on a grid item comes back through onItemClick, which clears
 * other selections, marks the tapped item, refreshes the live pages and forwards the event
 * outward. selectDefault polls on the main thread until the first page exists, and release stops
 * that polling.
 */
package com.jalmezo.commonmodule.widget.dialog.gift;

import com.jalmezo.commonmodule.base.adapter.ItemClickListener;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.commonmodule.entity.GiftListItem;
import com.jalmezo.commonmodule.util.AnimatorUtil;

import java.util.ArrayList;
import java.util.List;

public class GiftPageAdapter extends PagerAdapter implements ItemClickListener<GiftListItem> {

    private Context context;
    private int totalCount;
    /**
     * Item lists per page key, created empty in the constructor; setData only refills existing
     * keys and never adds new ones, so the size matches the page count.
     */
    private SparseArray<List<GiftListItem>> mLiveGiftList = new SparseArray<>();
    /**
     * Holds only pages the ViewPager has instantiated and not yet destroyed, so lookups for other
     * keys return null.
     */
    private SparseArray<RecyclerView> mRecyclerView = new SparseArray<>();

    private Handler mHandler;
    private int retryCount=0;
    private ItemClickListener<GiftListItem> itemOnItemClickListener;
    public GiftPageAdapter(Context context,int totalCount){
        this.context=context;
        this.totalCount=totalCount;
        // Keys start at 1 to match the position+1 keys used elsewhere; totalCount 17 creates keys
        // 1, 2 and 3.
        for (int i = 1; i <=getCount() ; i++) {
            mLiveGiftList.put(i,new ArrayList<>());
        }
    }

    /**
     * position is a 1-based page key. On that page the selected item takes the count abs and every
     * other item falls back to 1; nothing happens if the page has no view or adapter.
     */
    public void changeGroupCount(int position,int abs) {
        if (mRecyclerView == null || mRecyclerView.get(position) == null) {
            return;
        }
        GiftListAdapter adapter = (GiftListAdapter) mRecyclerView.get(position).getAdapter();
        if (adapter==null){
            return;
        }
        List<GiftListItem> lists = adapter.getLists();
        for (GiftListItem item : lists) {
            if (item.isSelect()){
                item.setCount(abs);
            }else {
                item.setCount(1);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 检查是否有选中的item，并且刷新数据
     */
    public void checkHasSelectAndNotifyChanged() {
        try {
            // Pages are scanned in key order, and every item on a scanned page is deselected with
            // count 1. The scan stops after the first page that held a selection, so later pages
            // keep their state and only that page is refreshed; any exception is logged and
            // swallowed.
            for (int i = 1; i <= mLiveGiftList.size(); i++) {
                int currentSelect = -1;
                List<GiftListItem> items = mLiveGiftList.get(i);
                for (int j = 0; j < items.size(); j++) {
                    if (items.get(j).isSelect()) {
                        currentSelect = i;
                    }
                    items.get(j).setSelect(false);
                    items.get(j).setCount(1);
                }
                if (currentSelect != -1) {
                    notifyData(currentSelect);
                    break;
                }
            }
        }catch (Exception e){
            LogUtils.d("checkHasSelectAndNotifyChanged e= "+e.toString());
        }
    }

    /**
     * Expects a page key from 1 to getCount(), since only those keys have a list.
     */
    public boolean checkHaveData(int currentSelect) {
       return mLiveGiftList.get(currentSelect).size()>0;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        mRecyclerView.remove(position+1);
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Eight items per page, rounded up: totalCount 17 gives ceil(2.125) = 3 pages, and
        // totalCount 0 gives none.
        return (int) Math.ceil(totalCount*1.0 / 8);
    }
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * 全数据初始化增加
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView recyclerView = new RecyclerView(context);
        GiftListAdapter giftListAdapter = new GiftListAdapter(mLiveGiftList.get(position + 1), context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(giftListAdapter);
        // onItemClick reads this tag to learn which page the tapped item belongs to.
        recyclerView.setTag(position+1);
        AnimatorUtil.INSTANCE.closeRecycleDefaultAnimator(recyclerView);
        container.addView(recyclerView);
        giftListAdapter.setOnItemClickListener(this);
        this.mRecyclerView.put(position + 1, recyclerView);
        return recyclerView;
    }

    public void notifyData(int position){
       if (mRecyclerView.get(position) != null && mRecyclerView.get(position).getAdapter() != null){
           mRecyclerView.get(position).getAdapter().notifyDataSetChanged();
       }
    }

    /**
     * section is the page key and position the index in that page's adapter list; only this one
     * cell is redrawn.
     */
    public void refreshGiftPic(int section, int position,String extend_pic_url,String pic_url,String svgUrl) {
        GiftListAdapter adapter = (GiftListAdapter) mRecyclerView.get(section).getAdapter();
        if (adapter == null){
            return;
        }
        GiftListItem giftListItem = adapter.getLists().get(position);
       if (giftListItem==null){
           return;
       }
       giftListItem.setPic_url(pic_url);
       giftListItem.setExtend_pic_url(extend_pic_url);
       giftListItem.setGiftSpecialEffectUrlFullScreenPag(svgUrl);
       adapter.notifyItemChanged(position);
    }
    public void refreshUpgradeGiftDistance(int section, int position,int upgradeDistance,int currentLevel) {
        GiftListAdapter adapter = (GiftListAdapter) mRecyclerView.get(section).getAdapter();
        if (adapter == null){
            return;
        }
        GiftListItem giftListItem = adapter.getLists().get(position);
        if (giftListItem==null){
            return;
        }
        giftListItem.setDistanceUpgrade(upgradeDistance);
        giftListItem.setCurrentLevel(currentLevel);
        adapter.notifyItemChanged(position);
    }

    /**
     * Drops any pending retry and resets the counter, so a later retrySelectDefault gets a fresh
     * set of attempts.
     */
    public void release() {
        if (mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
            mHandler=null;
        }
        retryCount=0;
    }
    public void resetSelectStatus(GiftListItem currentItem){
        for (int i = 1; i <=mLiveGiftList.size() ; i++) {
            List<GiftListItem> items = mLiveGiftList.get(i);
            for (int j = 0; j < items.size(); j++) {
                // Every item is reset except one with the same gift id that is already selected,
                // so re-tapping a selected gift keeps its chosen count.
                if (items.get(j).getGiftid()!=currentItem.getGiftid()||!items.get(j).isSelect()){
                    items.get(j).setSelect(false);
                    items.get(j).setCount(1);
                }
            }
        }
    }
    public void retrySelectDefault(){
        // Retries are posted while retryCount is 0 to 3, giving at most four attempts 300 ms
        // apart; the fifth call returns without posting.
        if (retryCount>3){
            return;
        }
        retryCount++;
        mHandler=new Handler(Looper.getMainLooper());
        mHandler.postDelayed(this::selectDefault,300);
    }
    /**
     * 默认选中第一页的第一项
     */
    public void selectDefault() {
        // Page key 1 is the first page; it or its first cell may not be laid out yet when this
        // runs, hence the retries.
        RecyclerView fix = mRecyclerView.get(1);
        if (fix==null){
            retrySelectDefault();
            return;
        }
        RecyclerView.ViewHolder viewHolder = fix.findViewHolderForLayoutPosition(0);
        if (viewHolder==null){
            retrySelectDefault();
           return;
        }
        // Simulates a tap so the item view's own click handling runs as it would for a user tap.
        viewHolder.itemView.performClick();
    }

    /**
     * Clears and refills the existing list for key instead of swapping it, then refreshes that
     * page if its view exists; unknown keys are ignored.
     */
    public void setData(int key,List<GiftListItem> list) {
        List<GiftListItem> giftListItems = mLiveGiftList.get(key);
        if (giftListItems==null){
            return;
        }
        giftListItems.clear();
        giftListItems.addAll(list);
        notifyData(key);
    }

    public void setOnItemClickListener(ItemClickListener<GiftListItem> listener) {
        this.itemOnItemClickListener=listener;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, GiftListItem data, int position) {
        int key =(int) parent.getTag();
        // Clearing runs before the tapped item is marked, so at most one item stays selected. The
        // tapped page is refreshed first, then every other live page, to drop stale highlights.
        resetSelectStatus(data);
        data.setSelect(true);
            notifyData(key);
        for (int i = 0; i < mRecyclerView.size(); i++) {
            if (mRecyclerView.keyAt(i) != key) {
                notifyData(mRecyclerView.keyAt(i));
            }
        }
        if (itemOnItemClickListener!=null){
            itemOnItemClickListener.onItemClick(parent,view,data,position);
        }
    }
}
