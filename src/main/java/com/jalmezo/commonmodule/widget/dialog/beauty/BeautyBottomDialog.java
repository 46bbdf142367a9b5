/*
 * Runs a bottom sheet for adjusting beauty settings across three pages: basic beauty, fine
 * reshaping and filters. Each page is a horizontal RecyclerView inside a ViewPager, and all three
 * share one TickSeekBar. Tapping an item selects it and moves the slider to that item's stored
 * level in the BeautyConstant singleton; releasing the slider writes the level back for the
 * selected item on the current page. Switching pages reloads the slider's range and value, and the
 * reset button clears the current page's settings after confirmation.
 */
package com.jalmezo.commonmodule.widget.dialog.beauty;

import com.jalmezo.commonmodule.R;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.warkiz.tickseekbar.OnSeekChangeListener;
import com.warkiz.tickseekbar.SeekParams;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalmezo.commonmodule.entity.BeautyEntity;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.beauty.BeatutyViewPagerIndictor;
import com.jalmezo.commonmodule.widget.dialog.CenterDefaultDialog;
import com.jalmezo.commonmodule.widget.dialog.base.BaseBottomDialog;
import com.jalmezo.commonmodule.widget.dialog.beauty.adapter.BeautyBotoomPageAdapter;
import com.jalmezo.commonmodule.widget.dialog.beauty.adapter.BeautyRecyclerAdapter;
import com.jalmezo.commonmodule.widget.dialog.beauty.adapter.FilterRecyclerAdapter;
import com.jalmezo.commonmodule.widget.recycleritemdecoration.BeautyItemDecoration;
import com.jalmezo.commonmodule.widget.viewpager.ControlScrollViewPager;
import com.warkiz.tickseekbar.TickSeekBar;


import java.util.ArrayList;
import java.util.List;

import beautyeffect.BeautyEffectHelper;

public class BeautyBottomDialog extends BaseBottomDialog implements ViewPager.OnPageChangeListener, OnSeekChangeListener {

    /**
     * Shared by all three pages; what it controls at any moment depends on the current page and
     * that page's selected item.
     */
    private TickSeekBar mSeekBar;
    private BeatutyViewPagerIndictor mIndictor;
    private ControlScrollViewPager mViewPager;

    /**
     * Each adapter tracks its own selected position, which is what the slider reads from and
     * writes to.
     */
    public BeautyRecyclerAdapter baseBeautyRecyclerAdapter;
    public BeautyRecyclerAdapter microBeautyRecyclerAdapter;
    public FilterRecyclerAdapter recyclerAdapter;
    private FontIconView mResetTv;

    @Override
    public int getLayoutRes() {
        return R.layout.beauty_bottom_dialog;
    }

    /**
     * Builds the pages in index order 0 basic, 1 reshaping, 2 filters; onPageSelected,
     * onStopTrackingTouch and onResetClick all rely on that order.
     */
    @Override
    public void bindView(View v) {
        mSeekBar = v.findViewById(R.id.tickSeekBar);
        mIndictor = v.findViewById(R.id.indictor);
        mResetTv = v.findViewById(R.id.tv_reset);
        mResetTv.setVisibility(View.VISIBLE);
        mResetTv.setOnClickListener(this::onResetClick);

        mViewPager = v.findViewById(R.id.viewPager);
        // Swiping between pages is switched off; this listener still hears page changes made any
        // other way.
        mViewPager.setScrollable(false);
        mViewPager.addOnPageChangeListener(this);
        mSeekBar.setOnSeekChangeListener(this);


        List<RecyclerView> recyclerViews = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            RecyclerView recyclerView = new RecyclerView(getContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            if (i == 0) {
                //基础美颜
                baseBeautyRecyclerAdapter = new BeautyRecyclerAdapter(R.layout.item_beauty, getBeautyEntityList(), getContext());
                // Each decoration receives 18dp of spacing and the adapter's item count.
                recyclerView.addItemDecoration(new BeautyItemDecoration(SizeUtils.dp2px(18), baseBeautyRecyclerAdapter.getData().size()));
                baseBeautyRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The range is set before the progress so that a higher minimum left over
                        // from the reshaping page cannot clamp this item's value.
                        mSeekBar.setMin(0);
                        mSeekBar.setMax(100);
                        // Marks the tapped position as the adapter's selection, which
                        // onStopTrackingTouch and onPageSelected later read.
                        baseBeautyRecyclerAdapter.update(position);
                        //获取当前点击位置的基础美颜的美颜等级
                        mSeekBar.setProgress(BeautyConstant.getInstance().getBaseBeautyProgress(position));
                        // Re-submitting the stored level applies the tapped item's current setting
                        // without changing it.
                        BeautyConstant.getInstance().updateBaseBeauty(position, BeautyConstant.getInstance().getBaseBeautyProgress(position));
                    }
                });
                recyclerView.setAdapter(baseBeautyRecyclerAdapter);
            } else if (i == 1) {
                //微整美颜
                microBeautyRecyclerAdapter = new BeautyRecyclerAdapter(R.layout.item_beauty, getPlasticEntityList(), getContext());
                recyclerView.addItemDecoration(new BeautyItemDecoration(SizeUtils.dp2px(18), microBeautyRecyclerAdapter.getData().size()));
                microBeautyRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Reshaping items can each have their own minimum, looked up by position.
                        mSeekBar.setMin(BeautyConstant.getMicroMinProgress(position));
                        mSeekBar.setMax(100);
                        microBeautyRecyclerAdapter.update(position);
                        mSeekBar.setProgress(BeautyConstant.getInstance().getMicroBeautyProgress(position));
                        BeautyConstant.getInstance().updatetMicroBeauty(position, BeautyConstant.getInstance().getMicroBeautyProgress(position));
                    }
                });
                recyclerView.setAdapter(microBeautyRecyclerAdapter);
            } else if (i == 2) {
                //滤镜
                recyclerAdapter = new FilterRecyclerAdapter(R.layout.item_filter, getFilterEntityList(), getContext());
                recyclerView.addItemDecoration(new BeautyItemDecoration(SizeUtils.dp2px(18), recyclerAdapter.getData().size()));
                recyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The selection is stored before anything else, so it is kept even when no
                        // filter list is available below.
                        BeautyConstant.getInstance().setFilter(position);
                        mSeekBar.setMin(0);
                        mSeekBar.setMax(100);
                        recyclerAdapter.update(position);
                        mSeekBar.setProgress(BeautyConstant.getInstance().getFilterlength(position));
                        List<String> filters = BeautyConstant.getInstance().getFilters();
                        // With no filter list the selection and slider still change but
                        // applyFilter is never called.
                        if (filters == null) return;
                        // Index 10 is the last entry of getFilterEntityList, the one labelled
                        // Normal, which passes null to applyFilter instead of an entry of filters.
                        if (position == 10) {
                            BeautyEffectHelper.applyFilter(null);
                        } else {
                            BeautyEffectHelper.applyFilter(filters.get(position));
                        }
                    }
                });
                // The slider starts on the saved filter's level here, but the page-0 setup at the
                // end of bindView overwrites it.
                mSeekBar.setMax(100);
                int filter = BeautyConstant.getInstance().getFilter();
                recyclerAdapter.update(filter);
                // Reads the selection back from the adapter after update, so the slider matches
                // what the list shows.
                mSeekBar.setProgress(BeautyConstant.getInstance().getFilterlength(recyclerAdapter.getCurrentSelectedPosition()));
                recyclerView.setAdapter(recyclerAdapter);
            }

            // Views are collected in loop order, which becomes their page index in the ViewPager.
            recyclerViews.add(recyclerView);
        }

        BeautyBotoomPageAdapter adapter = new BeautyBotoomPageAdapter(recyclerViews);
        mViewPager.setAdapter(adapter);
        mIndictor.setViewPager(mViewPager);
        // Page 0 is shown first, so the indicator marks it.
        mIndictor.setSelected(0);

        // Selects the first basic item and shows its level, replacing the filter level set
        // earlier; the minimum is not set here.
        baseBeautyRecyclerAdapter.update(0);
        mSeekBar.setProgress(BeautyConstant.getInstance().getBaseBeautyProgress(0));
    }

    @Override
    public void onSeeking(SeekParams seekEvent) {

    }

    @Override
    public void onStartTrackingTouch(TickSeekBar seekBar) {

    }

    /**
     * Levels are stored only when the finger lifts, since onSeeking does nothing; the value goes
     * to the selected item of whichever page is current.
     */
    @Override
    public void onStopTrackingTouch(TickSeekBar seekBar) {

        int progress = seekBar.getProgress();
        int currentItem = mViewPager.getCurrentItem();
        if (currentItem == 0) {
            BeautyConstant.getInstance().updateBaseBeauty(baseBeautyRecyclerAdapter.getCurrentSelectedPosition(), progress);
        } else if (currentItem == 1) {//脸型
            BeautyConstant.getInstance().updatetMicroBeauty(microBeautyRecyclerAdapter.getCurrentSelectedPosition(), progress);
        } else if (currentItem == 2) {//滤镜
            BeautyConstant.getInstance().setFilterLength(recyclerAdapter.getCurrentSelectedPosition(), progress);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Because the slider is shared, each page change resets its range and loads the level of that
     * page's selected item; the reshaping page also takes that item's own minimum.
     */
    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            mSeekBar.setMin(0);
            mSeekBar.setMax(100);
            mSeekBar.setProgress(BeautyConstant.getInstance().getBaseBeautyProgress(baseBeautyRecyclerAdapter.getCurrentSelectedPosition()));
        } else if (position == 1) {
            int selected = microBeautyRecyclerAdapter.getCurrentSelectedPosition();
            mSeekBar.setMin(BeautyConstant.getMicroMinProgress(selected));
            mSeekBar.setMax(100);
            mSeekBar.setProgress(BeautyConstant.getInstance().getMicroBeautyProgress(selected));
        } else if (position == 2) {
            mSeekBar.setMin(0);
            mSeekBar.setMax(100);
            mSeekBar.setProgress(BeautyConstant.getInstance().getFilterlength(recyclerAdapter.getCurrentSelectedPosition()));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Positions in this list are the indices passed to BeautyConstant for basic beauty, eight in
     * all.
     */
    private List<BeautyEntity> getBeautyEntityList() {
        List<BeautyEntity> list = new ArrayList<>();
        list.add(new BeautyEntity(R.string.beauty_icon_smooth, R.string.label_Smooth));
        list.add(new BeautyEntity(R.string.beauty_icon_whiten, R.string.label_Whiten));
        list.add(new BeautyEntity(R.string.beauty_icon_ruddy, R.string.label_Ruddy));
        list.add(new BeautyEntity(R.string.beauty_icon_contrast, R.string.label_Contrast));
        list.add(new BeautyEntity(R.string.beauty_icon_saturation, R.string.label_Saturation));
        list.add(new BeautyEntity(R.string.beauty_icon_eyes, R.string.label_Eye));
        list.add(new BeautyEntity(R.string.beauty_icon_slim, R.string.label_Slim));
        list.add(new BeautyEntity(R.string.beauty_icon_smaller, R.string.label_Smaller));
        return list;
    }

    /**
     * Sixteen reshaping entries; a position here indexes both the stored level and the minimum
     * from getMicroMinProgress.
     */
    private List<BeautyEntity> getPlasticEntityList() {
        List<BeautyEntity> list = new ArrayList<>();
        list.add(new BeautyEntity(R.string.fine_icon_hairline, R.string.label_Hairline));
        list.add(new BeautyEntity(R.string.fine_icon_nose, R.string.label_Nose));
        list.add(new BeautyEntity(R.string.fine_icon_nosewing, R.string.label_Nosewing));
        list.add(new BeautyEntity(R.string.fine_icon_lips, R.string.label_Lips));
        list.add(new BeautyEntity(R.string.fine_icon_zuixing, R.string.label_Mouth));
        list.add(new BeautyEntity(R.string.fine_icon_chin, R.string.label_Chin));
        list.add(new BeautyEntity(R.string.fine_icon_slim, R.string.label_plas_Slim));
        list.add(new BeautyEntity(R.string.fine_icon_side, R.string.label_Side));
        list.add(new BeautyEntity(R.string.fine_icon_eye, R.string.label_plas_Eye));
        list.add(new BeautyEntity(R.string.fine_icon_eyeball, R.string.label_Eyeball));
        list.add(new BeautyEntity(R.string.fine_icon_cheek, R.string.label_Cheek));
        list.add(new BeautyEntity(R.string.fine_icon_wrinkle, R.string.label_Wrinkle));
        list.add(new BeautyEntity(R.string.fine_icon_black_eye, R.string.label_Black_Eye));
        list.add(new BeautyEntity(R.string.fine_icon_tooth, R.string.label_Tooth));
        list.add(new BeautyEntity(R.string.fine_icon_glasses, R.string.label_Glasses));
        list.add(new BeautyEntity(R.string.fine_icon_eye_spacing, R.string.label_Eye_Spacing));
        return list;
    }

    /**
     * Eleven filters; position 10, Normal, is handled separately in the item click handler.
     */
    private List<BeautyEntity> getFilterEntityList() {
        List<BeautyEntity> list = new ArrayList<>();
        list.add(new BeautyEntity(R.drawable.filters_chenxi_morning, R.string.label_Morning));
        list.add(new BeautyEntity(R.drawable.filters_chuxia_summer, R.string.label_Summer));
        list.add(new BeautyEntity(R.drawable.filters_lengyu_jade, R.string.label_Jade));
        list.add(new BeautyEntity(R.drawable.filters_mitao_peach, R.string.label_Peach));
        list.add(new BeautyEntity(R.drawable.filters_nuanyang_sun, R.string.label_Sun));
        list.add(new BeautyEntity(R.drawable.filters_rounen_tender, R.string.label_Tender));
        list.add(new BeautyEntity(R.drawable.filters_suda_soda, R.string.label_Soda));
        list.add(new BeautyEntity(R.drawable.filters_suji_skin, R.string.label_Skin));
        list.add(new BeautyEntity(R.drawable.filters_yinghua_cherry, R.string.label_Cherry));
        list.add(new BeautyEntity(R.drawable.filters_yuanqi_vitality, R.string.label_Vitality));
        list.add(new BeautyEntity(R.drawable.filters_yuantu_normal, R.string.label_Normal));
        return list;
    }

    /**
     * Asks for confirmation, then resets only the page currently shown; cancelling changes
     * nothing.
     */
    private void onResetClick(View view) {
        CenterDefaultDialog.Builder builder = new CenterDefaultDialog.Builder();
        builder.setMessage(getResources().getString(R.string.label_reset_plas)).setDialogActionListener(new CenterDefaultDialog.OnDialogActionListener() {
            @Override
            public void doOkAction() {
                int currentItem = mViewPager.getCurrentItem();
                if (currentItem == 0) {
                    BeautyConstant.getInstance().resetBaseBeauty();
                    int currentSelectedPosition = baseBeautyRecyclerAdapter.getCurrentSelectedPosition();
                    mSeekBar.setProgress(BeautyConstant.getInstance().getBaseBeautyProgress(currentSelectedPosition));
                } else if (currentItem == 1) {//脸型
                    BeautyConstant.getInstance().resetPlastic();
                    int currentSelectedPosition = microBeautyRecyclerAdapter.getCurrentSelectedPosition();
                    mSeekBar.setProgress(BeautyConstant.getInstance().getMicroBeautyProgress(currentSelectedPosition));
                } else if (currentItem == 2) {//滤镜
                    // Filters go back to position 0, the first entry in the list, and the slider
                    // shows that entry's level.
                    BeautyConstant.getInstance().setFilter(0);
                    BeautyConstant.getInstance().resetFilters();
                    recyclerAdapter.update(0);
                    mSeekBar.setProgress(BeautyConstant.getInstance().getFilterlength(0));
                    List<String> filters = BeautyConstant.getInstance().getFilters();
                    // Without a filter list the stored reset still happens, but no filter is
                    // applied.
                    if (filters == null) return;
                    BeautyEffectHelper.applyFilter(filters.get(0));
                }
            }

            @Override
            public void doCancelAction() {

            }
        }).build().show(getChildFragmentManager());
    }
}
