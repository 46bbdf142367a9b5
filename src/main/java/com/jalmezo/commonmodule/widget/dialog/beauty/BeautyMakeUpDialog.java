/*
 * Shows a bottom dialog for choosing makeup presets by category and how strongly each one applies.
 * Each category gets a horizontal RecyclerView of BeautyEntity items. An item tap builds a
 * BeautyParam (preset file name plus a 0..100 value), hands it to BeautyConstant, saves the tapped
 * index in SPUtils under a per-category key, and updates the one shared seek bar. Releasing the
 * seek bar re-sends the selected preset of the visible page with the new value. If the full preset
 * file set is absent, only a three-item style page is shown; its download entry starts
 * DownloadFileService. EventBus download events then drive a progress ring and, on success,
 * rebuild every page.
 */
package com.jalmezo.commonmodule.widget.dialog.beauty;

import com.jalmezo.commonmodule.R;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.warkiz.tickseekbar.OnSeekChangeListener;
import com.warkiz.tickseekbar.SeekParams;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalmezo.commonmodule.entity.BeautyEntity;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.util.DownloadFileService;
import com.jalmezo.commonmodule.util.MakeupFileUtils;
import com.jalmezo.commonmodule.widget.CircularProgressView;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.dialog.CenterDefaultDialog;
import com.jalmezo.commonmodule.widget.dialog.base.BaseBottomDialog;
import com.jalmezo.commonmodule.widget.dialog.beauty.adapter.BeautyBotoomPageAdapter;
import com.jalmezo.commonmodule.widget.dialog.beauty.adapter.MakeUpRecyclerAdapter;
import com.jalmezo.commonmodule.widget.recycleritemdecoration.BeautyItemDecoration;
import com.jalmezo.commonmodule.widget.viewpager.ControlScrollViewPager;
import com.warkiz.tickseekbar.TickSeekBar;


import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import beautyeffect.BeautyEffectHelper;
import beautyeffect.BeautyParam;

/**
 * 美颜弹窗
 */
public class BeautyMakeUpDialog extends BaseBottomDialog implements ViewPager.OnPageChangeListener, OnSeekChangeListener {


    /**
     * One seek bar shared by every page; which category it adjusts depends on the pager's current
     * item when the drag ends. Its range is reset to 0..100 on every item tap.
     */
    private TickSeekBar mSeekBar;

    /**
     * The current item index of this pager (0 = style through 7 = eyelash) decides which adapter
     * and which BeautyConstant setter onStopTrackingTouch uses.
     */
    private ControlScrollViewPager mViewPager;

    /**
     * Receives setShowAll with the result of the makeup-file check and is bound to the pager after
     * each rebuild in initContentView.
     */
    public MakeUpViewPagerIndicator indicator;

    /**
     * Opens the reset confirmation. It is visible only when the full makeup file set exists. This
     * keeps the reset path, which touches all eight adapters, away from the one-page default view.
     */
    public FontIconView resetTv;

    /**
     * Holds the RecyclerViews that make up the pages. onUserEvent reads its first view to reach
     * the download entry's progress ring.
     */
    public BeautyBotoomPageAdapter pageAdapter;

    /**
     * Assigned in both modes. In the default mode its list has three entries, and index 2 is the
     * download entry that the download events refresh.
     */
    public MakeUpRecyclerAdapter styleBeautyRecyclerAdapter;
    /**
     * These seven adapters are assigned only by getDataView. Until the full page set has been
     * built once, they keep Java's default null.
     */
    public MakeUpRecyclerAdapter lipstickBeautyRecyclerAdapter;
    public MakeUpRecyclerAdapter blushBeautyRecyclerAdapter;
    public MakeUpRecyclerAdapter contourBeautyRecyclerAdapter;
    public MakeUpRecyclerAdapter eyebrowBeautyRecyclerAdapter;
    public MakeUpRecyclerAdapter eyeshadowBeautyRecyclerAdapter;
    public MakeUpRecyclerAdapter eyelinerBeautyRecyclerAdapter;
    public MakeUpRecyclerAdapter eyslashBeautyRecyclerAdapter;


    /**
     * Looks up the views, wires the listeners, then builds the pages. initContentView and
     * getDataView read mSeekBar, resetTv, indicator and mViewPager, so every lookup must come
     * before that call.
     */
    @Override
    public void bindView(View view) {
        // Paired with the unregister in onDismiss. EventBus rejects registering the same
        // subscriber twice, so a second bindView without a dismiss in between would fail here.
        EventBus.getDefault().register(this);
        mSeekBar = view.findViewById(R.id.tickSeekBar);
        indicator = view.findViewById(R.id.indicator);
        resetTv = view.findViewById(R.id.tv_reset);
        // A tap only opens the confirmation dialog; nothing is reset until the user confirms.
        resetTv.setOnClickListener(this::handleResetClick);


        mViewPager = view.findViewById(R.id.viewPager);
        // setScrollable(false) is called on the custom pager; page changes are still reported to
        // onPageSelected through the listener added next.
        mViewPager.setScrollable(false);
        // Page changes go to onPageSelected, which shows or hides the seek bar and loads the
        // stored value for the new category.
        mViewPager.addOnPageChangeListener(this);
        // Seek bar events go to this dialog. Only onStopTrackingTouch does any work, so the effect
        // is updated once per drag, on release.
        mSeekBar.setOnSeekChangeListener(this);

        // Runs last because it needs every view field assigned above.
        initContentView();

    }

    /**
     * The base dialog inflates this layout and passes the root view to bindView.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.makeup_bottom_dialog;
    }

    /**
     * Builds the lipstick list: the none entry at index 0, then each of fifteen presets whose zip
     * exists under the app's external files directory. A missing zip shifts every later preset
     * down one index. The saved lipstick index is a list position, not a file name, so it marks
     * whichever entry lands there in this build.
     */
    private List<BeautyEntity> getLipstickPinkEntityList() {
        List<BeautyEntity> entities = new ArrayList<>();
        // Index 0 is always the none entry with placeholder file name "a". The click handlers send
        // it with value 0 to switch the category off.
        entities.add(new BeautyEntity(R.drawable.beauty_pic_none, R.string.label_None, "a"));
        //美颜
        boolean isPath = isFileEx("makeup/pink.zip");
        // Each preset appears only if isFileEx finds its zip, so the list length varies between 1
        // and 16.
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_lipstick_pink, R.string.label_Lipstick_Pink,
                    "makeup/pink.zip"));
        }
        isPath = isFileEx("makeup/liquidpink.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_lipstick_liquid_pink, R.string.label_Lipstick_Liquid_Pink,
                    "makeup/liquidpink.zip"));
        }
        isPath = isFileEx("makeup/blinkpink.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_lipstick_blink_pink, R.string.label_Lipstick_Blink_Pink,
                    "makeup/blinkpink.zip"));
        }
        isPath = isFileEx("makeup/red.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_lipstick_red, R.string.label_Lipstick_Red,
                    "makeup/red.zip"));
        }
        isPath = isFileEx("makeup/mattered.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_lipstick_matte_red, R.string.label_Lipstick_Matte_Red,
                    "makeup/mattered.zip"));
        }
        isPath = isFileEx("makeup/blinkred.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_lipstick_blink_red, R.string.label_Lipstick_Blink_Red,
                    "makeup/blinkred.zip"));
        }
        isPath = isFileEx("makeup/dark.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_lipstick_dark, R.string.label_Lipstick_Dark,
                    "makeup/dark.zip"));
        }
        isPath = isFileEx("makeup/metaldark.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_lipstick_metal_dark, R.string.label_Lipstick_Metal_Dark,
                    "makeup/metaldark.zip"));
        }
        isPath = isFileEx("makeup/brown.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_lipstick_brown, R.string.label_Lipstick_Brown,
                    "makeup/brown.zip"));
        }
        isPath = isFileEx("makeup/blinkbrown.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_lipstick_blink_brown, R.string.label_Lipstick_Blink_Brown,
                    "makeup/blinkbrown.zip"));
        }
        isPath = isFileEx("makeup/blink.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_lipstick_blink, R.string.label_Lipstick_Blink,
                    "makeup/blink.zip"));
        }
        isPath = isFileEx("makeup/blinknatural.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_lipstick_blink_natural, R.string.label_Lipstick_Blink_Natural,
                    "makeup/blinknatural.zip"));
        }
        isPath = isFileEx("makeup/orange.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_lipstick_orange, R.string.label_Lipstick_Orange,
                    "makeup/orange.zip"));
        }
        isPath = isFileEx("makeup/orangered.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_lipstick_orange_red, R.string.label_Lipstick_Orange_Red,
                    "makeup/orangered.zip"));
        }
        isPath = isFileEx("makeup/raspberry.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_lipstick_raspberry, R.string.label_Lipstick_Raspberry,
                    "makeup/raspberry.zip"));
        }
        // A value of -1 means lipstick was never chosen. A value of 0 means the none entry was
        // last chosen.
        int saveLipstickPosition = SPUtils.getInstance().getInt("lipstickposition", -1);
        // Only indices 1..size-1 are marked. With 16 entries, a saved 3 marks entry 3. A saved 0
        // or -1 marks nothing. A saved 20 is ignored.
        if (saveLipstickPosition > 0 && saveLipstickPosition < entities.size()) {
            entities.get(saveLipstickPosition).setSelected(true);
        }
        return entities;
    }

    /**
     * Same pattern for blush with six presets, which gives 1 to 7 entries. The saved index comes
     * from "blushposition".
     */
    private List<BeautyEntity> getBlushEntityList() {
        List<BeautyEntity> entities = new ArrayList<>();
        entities.add(new BeautyEntity(R.drawable.beauty_pic_none, R.string.label_None, "a"));
        //美颜
        boolean isPath = isFileEx("makeup/pink1.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_blush_pink1, R.string.label_Blush_Pink1,
                    "makeup/pink1.zip"));
        }
        isPath = isFileEx("makeup/pink2.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_blush_pink2, R.string.label_Blush_Pink2,
                    "makeup/pink2.zip"));
        }
        isPath = isFileEx("makeup/pink3.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_blush_pink3, R.string.label_Blush_Pink3,
                    "makeup/pink3.zip"));
        }
        isPath = isFileEx("makeup/pink4.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_blush_pink4, R.string.label_Blush_Pink4,
                    "makeup/pink4.zip"));
        }
        isPath = isFileEx("makeup/orange1.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_blush_orange1, R.string.label_Blush_Orange1,
                    "makeup/orange1.zip"));
        }
        isPath = isFileEx("makeup/orange2.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_blush_orange2, R.string.label_Blush_Orange2,
                    "makeup/orange2.zip"));
        }
        int saveBlushPosition = SPUtils.getInstance().getInt("blushposition", -1);
        // Any positive saved blush index is passed straight to get(). The list must therefore
        // still be at least that long, which depends on the same zips existing as when the index
        // was saved.
        if (saveBlushPosition > 0) {
            entities.get(saveBlushPosition).setSelected(true);
        }
        return entities;
    }

    /**
     * Contour list with five presets, 1 to 6 entries. Its saved index is kept under
     * "contour1position", which is also the key the contour click handler writes.
     */
    private List<BeautyEntity> getContourEntityList() {
        List<BeautyEntity> entities = new ArrayList<>();
        entities.add(new BeautyEntity(R.drawable.beauty_pic_none, R.string.label_None, "a"));
        //美颜
        boolean isPath = isFileEx("makeup/contour1.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_face_contour1, R.string.label_Contour_Contour1,
                    "makeup/contour1.zip"));
        }
        isPath = isFileEx("makeup/contour2.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_face_contour2, R.string.label_Contour_Contour2,
                    "makeup/contour2.zip"));
        }
        isPath = isFileEx("makeup/contour3.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_face_contour3, R.string.label_Contour_Contour3,
                    "makeup/contour3.zip"));
        }
        isPath = isFileEx("makeup/contour4.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_face_contour4, R.string.label_Contour_Contour4,
                    "makeup/contour4.zip"));
        }
        isPath = isFileEx("makeup/contour5.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_face_contour5, R.string.label_Contour_Contour5,
                    "makeup/contour5.zip"));
        }

        int saveContoursPosition = SPUtils.getInstance().getInt("contour1position", -1);
        // A positive saved contour index marks that entry; 0 (none) and -1 (never saved) leave
        // every entry unmarked.
        if (saveContoursPosition > 0) {
            entities.get(saveContoursPosition).setSelected(true);
        }
        return entities;
    }

    /**
     * Eyebrow list with five presets, 1 to 6 entries, restored from "eyebrow_standardposition".
     * The list order here must match the order the saved index was taken from.
     */
    private List<BeautyEntity> getEyebrowEntityList() {
        List<BeautyEntity> entities = new ArrayList<>();
        entities.add(new BeautyEntity(R.drawable.beauty_pic_none, R.string.label_None, "a"));
        //美颜
        boolean isPath = isFileEx("makeup/standard.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_eyebrow_barbie, R.string.label_Eyebrow_Standard,
                    "makeup/standard.zip"));
        }
        isPath = isFileEx("makeup/thick.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_eyebrow_thick, R.string.label_Eyebrow_Thick,
                    "makeup/thick.zip"));
        }
        isPath = isFileEx("makeup/provoke.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_eyebrow_provoke, R.string.label_Eyebrow_Provoke,
                    "makeup/provoke.zip"));
        }
        isPath = isFileEx("makeup/wild.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_eyebrow_wild, R.string.label_Eyebrow_Wild,
                    "makeup/wild.zip"));
        }
        isPath = isFileEx("makeup/barbie.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_eyebrow_barbie, R.string.label_Eyebrow_Barbie,
                    "makeup/barbie.zip"));
        }

        int savedPosition = SPUtils.getInstance().getInt("eyebrow_standardposition", -1);
        // Marks the saved eyebrow entry for any positive index; the adapter's own selection is set
        // separately in getDataView.
        if (savedPosition > 0) {
            entities.get(savedPosition).setSelected(true);
        }
        return entities;
    }

    /**
     * Eyeshadow list with seven presets, 1 to 8 entries, restored from "eyeshadow1position".
     */
    private List<BeautyEntity> getEyeshadowEntityList() {
        List<BeautyEntity> entities = new ArrayList<>();
        entities.add(new BeautyEntity(R.drawable.beauty_pic_none, R.string.label_None, "a"));
        //美颜
        boolean isPath = isFileEx("makeup/eyeshadow1.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_eyeshadow1, R.string.label_Eyeshadow_Eyeshadow1,
                    "makeup/eyeshadow1.zip"));
        }
        isPath = isFileEx("makeup/eyeshadow2.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_eyeshadow2, R.string.label_Eyeshadow_Eyeshadow2,
                    "makeup/eyeshadow2.zip"));
        }
        isPath = isFileEx("makeup/eyeshadow3.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_eyeshadow3, R.string.label_Eyeshadow_Eyeshadow3,
                    "makeup/eyeshadow3.zip"));
        }
        isPath = isFileEx("makeup/eyeshadow4.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_eyeshadow4, R.string.label_Eyeshadow_Eyeshadow4,
                    "makeup/eyeshadow4.zip"));
        }
        isPath = isFileEx("makeup/eyeshadow5.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_eyeshadow5, R.string.label_Eyeshadow_Eyeshadow5,
                    "makeup/eyeshadow5.zip"));
        }
        isPath = isFileEx("makeup/eyeshadow6.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_eyeshadow6, R.string.label_Eyeshadow_Eyeshadow6,
                    "makeup/eyeshadow6.zip"));
        }
        isPath = isFileEx("makeup/eyeshadow7.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_eyeshadow7, R.string.label_Eyeshadow_Eyeshadow7,
                    "makeup/eyeshadow7.zip"));
        }

        int savedPosition = SPUtils.getInstance().getInt("eyeshadow1position", -1);
        // As in the other lists, only a positive saved index marks an entry, because index 0 is
        // the none entry.
        if (savedPosition > 0) {
            entities.get(savedPosition).setSelected(true);
        }
        return entities;
    }

    /**
     * Eyeliner list with two presets, so at most three entries. It is restored from
     * "eyelinern1position", spelled exactly as the click handler and clear routine spell it.
     */
    private List<BeautyEntity> getEyelinerEntityList() {
        List<BeautyEntity> entities = new ArrayList<>();
        entities.add(new BeautyEntity(R.drawable.beauty_pic_none, R.string.label_None, "a"));
        //美颜
        boolean isPath = isFileEx("makeup/eyeliner1.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_eyeliner1, R.string.label_Eyeliner_Eyeliner1,
                    "makeup/eyeliner1.zip"));
        }
        isPath = isFileEx("makeup/eyeliner2.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_eyeliner2, R.string.label_Eyeliner_Eyeliner2,
                    "makeup/eyeliner2.zip"));
        }

        int savedPosition = SPUtils.getInstance().getInt("eyelinern1position", -1);
        // With both eyeliner zips present, the valid saved indices are 1 and 2.
        if (savedPosition > 0) {
            entities.get(savedPosition).setSelected(true);
        }
        return entities;
    }

    /**
     * Eyelash list with four presets, 1 to 5 entries, restored from "eyelash1position". It feeds
     * page 7 and the eyslash adapter.
     */
    private List<BeautyEntity> getEyslashEntityList() {
        List<BeautyEntity> entities = new ArrayList<>();
        entities.add(new BeautyEntity(R.drawable.beauty_pic_none, R.string.label_None, "a"));
        //美颜
        boolean isPath = isFileEx("makeup/eyelash1.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_eyelash1, R.string.label_Eyslash_Eyelash1,
                    "makeup/eyelash1.zip"));
        }
        isPath = isFileEx("makeup/eyelash2.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_eyelash2, R.string.label_Eyslash_Eyelash2,
                    "makeup/eyelash2.zip"));
        }
        isPath = isFileEx("makeup/eyelash3.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_eyelash3, R.string.label_Eyslash_Eyelash3,
                    "makeup/eyelash3.zip"));
        }
        isPath = isFileEx("makeup/eyelash4.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_eyelash4, R.string.label_Eyslash_Eyelash4,
                    "makeup/eyelash4.zip"));
        }

        int savedPosition = SPUtils.getInstance().getInt("eyelash1position", -1);
        // Marks the saved eyelash entry when the stored index is positive.
        if (savedPosition > 0) {
            entities.get(savedPosition).setSelected(true);
        }
        return entities;
    }


    /**
     * Style list for the full page set: the none entry plus up to eighteen presets, each read from
     * directly under "makeup/". The default single-page list instead uses
     * "makeup/style/light.zip". Both lists share the "styleposition" key.
     */
    private List<BeautyEntity> getStyleEntityList() {
        List<BeautyEntity> entities = new ArrayList<>();
        // The style none entry carries the same placeholder as the other categories; tapping it
        // sends value 0 to updateStyleBeauty.
        entities.add(new BeautyEntity(R.drawable.beauty_pic_none, R.string.label_None, "a"));
        //美颜
        boolean isPath = isFileEx("makeup/light.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_style_light, R.string.label_Style_Light,
                    "makeup/light.zip"));
        }
        isPath = isFileEx("makeup/natural.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_style_natural, R.string.label_Style_Natural,
                    "makeup/natural.zip"));
        }
        isPath = isFileEx("makeup/vintage.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_style_vintage, R.string.label_Style_Vintage,
                    "makeup/vintage.zip"));
        }
        isPath = isFileEx("makeup/energetic.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_style_energetic, R.string.label_Style_Energetic,
                    "makeup/energetic.zip"));
        }
        isPath = isFileEx("makeup/perfect.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_style_perfect, R.string.label_Style_Perfect,
                    "makeup/perfect.zip"));
        }
        isPath = isFileEx("makeup/school.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_style_school, R.string.label_Style_School,
                    "makeup/school.zip"));
        }
        isPath = isFileEx("makeup/delicate.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_style_delicate, R.string.label_Style_Delicate,
                    "makeup/delicate.zip"));
        }
        isPath = isFileEx("makeup/cool.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_style_cool, R.string.label_Style_Cool,
                    "makeup/cool.zip"));
        }
        isPath = isFileEx("makeup/pure.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_style_pure, R.string.label_Style_Pure,
                    "makeup/pure.zip"));
        }
        isPath = isFileEx("makeup/young.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_style_young, R.string.label_Style_Young,
                    "makeup/young.zip"));
        }
        isPath = isFileEx("makeup/romantic.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_style_romantic, R.string.label_Style_Romantic,
                    "makeup/romantic.zip"));
        }
        isPath = isFileEx("makeup/blue.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_style_blue, R.string.label_Style_Blue,
                    "makeup/blue.zip"));
        }
        isPath = isFileEx("makeup/special.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_style_special, R.string.label_Style_Special,
                    "makeup/special.zip"));
        }
        isPath = isFileEx("makeup/european.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_style_european, R.string.label_Style_European,
                    "makeup/european.zip"));
        }
        isPath = isFileEx("makeup/diamond.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_style_diamond, R.string.label_Style_Diamond,
                    "makeup/diamond.zip"));
        }
        isPath = isFileEx("makeup/star.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_style_star, R.string.label_Style_Star,
                    "makeup/star.zip"));
        }
        isPath = isFileEx("makeup/innocent.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_style_innocent, R.string.label_Style_Innocent,
                    "makeup/innocent.zip"));
        }
        isPath = isFileEx("makeup/style_orange.zip");
        if (isPath) {
            entities.add(new BeautyEntity(R.drawable.beauty_style_orange, R.string.label_Style_Orange,
                    "makeup/style_orange.zip"));
        }
        // Same key as the default style list, so an index saved while in one mode is read back
        // against the other mode's list.
        int saveStyelPosition = SPUtils.getInstance().getInt("styleposition", -1);

        // Any positive index marks that style entry, so the saved index must fit this list's
        // current length.
        if (saveStyelPosition > 0) {
            entities.get(saveStyelPosition).setSelected(true);
        }
        return entities;
    }


    /**
     * Picks the page set and (re)builds it. It runs from bindView and again after a successful
     * download. Each run creates fresh adapters and a fresh page adapter, replacing the previous
     * ones in the fields.
     */
    private void initContentView() {
        // Decides between the eight-page view and the single style page. It also gates the reset
        // button and the indicator mode.
        boolean isMakeupFile = MakeupFileUtils.INSTANCE.isMakeupFiles();
        if (isMakeupFile) {
            resetTv.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout while making it
            // untappable.
            resetTv.setVisibility(View.INVISIBLE);
        }
        indicator.setShowAll(isMakeupFile);
        // With the full set, all eight adapter fields are reassigned; otherwise only
        // styleBeautyRecyclerAdapter is.
        pageAdapter = new BeautyBotoomPageAdapter(isMakeupFile ? getDataView() : getDefaultDataView());
        mViewPager.setAdapter(pageAdapter);
        // The indicator is bound after setAdapter so it sees the new page count.
        indicator.setViewPager(mViewPager);
        // Always starts on the first page, which is the style page in both modes.
        indicator.setSelected(0);

    }

    /**
     * Builds eight pages in a fixed order: style, lipstick, blush, contour, eyebrow, eyeshadow,
     * eyeliner, eyelash. onPageSelected and onStopTrackingTouch map page index to category by this
     * same order, so reordering here means changing both.
     */
    private List<RecyclerView> getDataView() {
        List<RecyclerView> recyclerViews = new ArrayList<>();
        //初始化数据
        for (int i = 0; i < 8; i++) {
            // Each page is a plain RecyclerView created in code; the page adapter only places
            // them.
            RecyclerView recyclerView = new RecyclerView(getContext());
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            // Horizontal, non-reversed layout so presets scroll sideways.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            if (i == 0) {
                // The style page restores its selection differently from the others. It also sets
                // the shared seek bar's visibility and progress, because page 0 is the one shown
                // first.
                styleBeautyRecyclerAdapter = new MakeUpRecyclerAdapter(R.layout.item_filter, getStyleEntityList(), getContext());
                int position = SPUtils.getInstance().getInt("styleposition", -1);
                // Unlike the other pages, 0 is restored too. A saved none (0) therefore selects
                // index 0 and hides the seek bar, while -1 leaves the bar untouched.
                if (position >= 0) {
                    styleBeautyRecyclerAdapter.update(position);
                    mSeekBar.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
                    // Restores the bar from BeautyConstant's style value rather than from SPUtils,
                    // which stores only the index.
                    mSeekBar.setProgress(BeautyConstant.getInstance().getStyleProgress());
                }
                // Only the style adapters, in both modes, get setType(true).
                styleBeautyRecyclerAdapter.setType(true);
                // The decoration gets an 18 dp size and the item count of this list, which varies
                // with the zips found.
                BeautyItemDecoration itemDecoration =
                        new BeautyItemDecoration(SizeUtils.dp2px(18), styleBeautyRecyclerAdapter.getData().size());
                recyclerView.addItemDecoration(itemDecoration);
                styleBeautyRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Tapping the style that is already selected does nothing, so the chosen
                        // strength is not reset to 85.
                        if (position != styleBeautyRecyclerAdapter.getCurrentSelectedPosition()) {
                            mSeekBar.setMin(0);
                            mSeekBar.setMax(100);
                            // Every other category is first reset to its none entry with value 0.
                            // After a style tap, lipstick through eyelash are all off and their
                            // saved indices are 0.
                            clearMakeUpWithOutStyle();
                            styleBeautyRecyclerAdapter.update(position);
                            List<BeautyEntity> makeupEntities = styleBeautyRecyclerAdapter.getData();
                            BeautyParam beautyParam;
                            // None sends value 0. Any real style starts at a fixed 85, whatever
                            // value the previous style had; for example, tapping the third entry
                            // sets both the bar and the BeautyParam to 85.
                            if (position == 0) {
                                beautyParam = new BeautyParam(makeupEntities.get(position).getFileName(), 0);
                                mSeekBar.setProgress(0);
                            } else {
                                beautyParam = new BeautyParam(makeupEntities.get(position).getFileName(), 85);
                                mSeekBar.setProgress(85);
                            }
                            // Sent after the other categories were cleared, so the style is
                            // applied onto a face with no single-category makeup.
                            BeautyConstant.getInstance().updateStyleBeauty(beautyParam);
                            // Hides the bar for the none entry and shows it for any style.
                            setSeekBar(position);
                            // Saved last, so a failure earlier in the handler leaves the previous
                            // index stored.
                            SPUtils.getInstance().put("styleposition", position);
                        }
                    }
                });
                recyclerView.setAdapter(styleBeautyRecyclerAdapter);
            } else if (i == 1) {
                // Lipstick page, the model for pages 1 to 7. Each restores its adapter only for a
                // positive saved index and sends the category's stored value on every tap.
                lipstickBeautyRecyclerAdapter = new MakeUpRecyclerAdapter(R.layout.item_filter, getLipstickPinkEntityList(), getContext());
                int lipstickPosition = SPUtils.getInstance().getInt("lipstickposition", -1);
                // Index 0 and -1 are not passed to update here, so the adapter keeps whatever
                // default selection it starts with.
                if (lipstickPosition > 0) {
                    lipstickBeautyRecyclerAdapter.update(lipstickPosition);
                }
                BeautyItemDecoration itemDecoration =
                        new BeautyItemDecoration(SizeUtils.dp2px(18), lipstickBeautyRecyclerAdapter.getData().size());
                recyclerView.addItemDecoration(itemDecoration);
                lipstickBeautyRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The range is set on every tap because the bar is shared by all pages.
                        mSeekBar.setMin(0);
                        mSeekBar.setMax(100);
                        // No same-item check on this page, so re-tapping the selected lipstick
                        // sends its parameter again.
                        lipstickBeautyRecyclerAdapter.update(position);
                        List<BeautyEntity> makeupEntities = lipstickBeautyRecyclerAdapter.getData();
                        BeautyParam beautyParam;
                        // None gets 0. A real shade reuses the value BeautyConstant returns for
                        // lipstick, so switching shades keeps the chosen strength. For example,
                        // after dragging to 60, a new shade is sent with 60 if that getter returns
                        // 60.
                        if (position == 0) {
                            beautyParam = new BeautyParam(makeupEntities.get(position).getFileName(), 0);
                        } else {
                            beautyParam = new BeautyParam(makeupEntities.get(position).getFileName(), BeautyConstant.getInstance().getLipstickBeautyProgress());
                        }
                        BeautyConstant.getInstance().updateLipstickBeauty(beautyParam);
                        setSeekBar(position);
                        // The bar is set from the getter after the update, so it shows whatever
                        // BeautyConstant holds once the new parameter is applied.
                        mSeekBar.setProgress(BeautyConstant.getInstance().getLipstickBeautyProgress());
                        // Saves the index under the same key getLipstickPinkEntityList and
                        // clearMakeUpWithOutStyle use.
                        SPUtils.getInstance().put("lipstickposition", position);
                    }
                });
                recyclerView.setAdapter(lipstickBeautyRecyclerAdapter);
            } else if (i == 2) {
                // Blush page (index 2), restored from "blushposition" when positive.
                blushBeautyRecyclerAdapter = new MakeUpRecyclerAdapter(R.layout.item_filter, getBlushEntityList(), getContext());
                int blushPosition = SPUtils.getInstance().getInt("blushposition", -1);
                if (blushPosition > 0) {
                    blushBeautyRecyclerAdapter.update(blushPosition);
                }
                BeautyItemDecoration itemDecoration =
                        new BeautyItemDecoration(SizeUtils.dp2px(18), blushBeautyRecyclerAdapter.getData().size());
                recyclerView.addItemDecoration(itemDecoration);
                // Blush tap: same flow as lipstick, using BeautyConstant's blush getter and
                // setter. Here the progress is set before the visibility change.
                blushBeautyRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        mSeekBar.setMin(0);
                        mSeekBar.setMax(100);
                        blushBeautyRecyclerAdapter.update(position);
                        List<BeautyEntity> makeupEntities = blushBeautyRecyclerAdapter.getData();
                        BeautyParam beautyParam;
                        // None is sent with 0; a real blush reuses the stored blush value.
                        if (position == 0) {
                            beautyParam = new BeautyParam(makeupEntities.get(position).getFileName(), 0);
                        } else {
                            beautyParam = new BeautyParam(makeupEntities.get(position).getFileName(), BeautyConstant.getInstance().getBlushBeautyProgress());
                        }
                        BeautyConstant.getInstance().updateBlushBeauty(beautyParam);
                        mSeekBar.setProgress(BeautyConstant.getInstance().getBlushBeautyProgress());
                        setSeekBar(position);
                        // Keeps the blush index for the next time the dialog builds its lists.
                        SPUtils.getInstance().put("blushposition", position);
                    }
                });
                recyclerView.setAdapter(blushBeautyRecyclerAdapter);
            } else if (i == 3) {
                // Contour page (index 3), using the "contour1position" key throughout.
                contourBeautyRecyclerAdapter = new MakeUpRecyclerAdapter(R.layout.item_filter, getContourEntityList(), getContext());
                int contour1Position = SPUtils.getInstance().getInt("contour1position", -1);
                if (contour1Position > 0) {
                    contourBeautyRecyclerAdapter.update(contour1Position);
                }
                BeautyItemDecoration itemDecoration =
                        new BeautyItemDecoration(SizeUtils.dp2px(18), contourBeautyRecyclerAdapter.getData().size());
                recyclerView.addItemDecoration(itemDecoration);
                // Contour tap: set the range, select the item, send the file name with 0 or the
                // stored contour value, sync the bar, and save the index.
                contourBeautyRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        mSeekBar.setMin(0);
                        mSeekBar.setMax(100);
                        contourBeautyRecyclerAdapter.update(position);
                        List<BeautyEntity> makeupEntities = contourBeautyRecyclerAdapter.getData();
                        BeautyParam beautyParam;
                        // The none entry switches contour off with value 0.
                        if (position == 0) {
                            beautyParam = new BeautyParam(makeupEntities.get(position).getFileName(), 0);
                        } else {
                            beautyParam = new BeautyParam(makeupEntities.get(position).getFileName(), BeautyConstant.getInstance().getContourBeautyProgress());
                        }
                        BeautyConstant.getInstance().updateContourBeauty(beautyParam);
                        mSeekBar.setProgress(BeautyConstant.getInstance().getContourBeautyProgress());
                        setSeekBar(position);
                        SPUtils.getInstance().put("contour1position", position);
                    }
                });
                // The adapter is attached after its listener and decoration are in place.
                recyclerView.setAdapter(contourBeautyRecyclerAdapter);
            } else if (i == 4) {
                // Eyebrow page (index 4), restored from "eyebrow_standardposition".
                eyebrowBeautyRecyclerAdapter = new MakeUpRecyclerAdapter(R.layout.item_filter, getEyebrowEntityList(), getContext());
                int eyebrowPosition = SPUtils.getInstance().getInt("eyebrow_standardposition", -1);
                if (eyebrowPosition > 0) {
                    eyebrowBeautyRecyclerAdapter.update(eyebrowPosition);
                }
                BeautyItemDecoration itemDecoration =
                        new BeautyItemDecoration(SizeUtils.dp2px(18), eyebrowBeautyRecyclerAdapter.getData().size());
                recyclerView.addItemDecoration(itemDecoration);
                // Eyebrow tap: same steps as the other single categories, with BeautyConstant's
                // eyebrow getter and setter.
                eyebrowBeautyRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        mSeekBar.setMin(0);
                        mSeekBar.setMax(100);
                        eyebrowBeautyRecyclerAdapter.update(position);
                        List<BeautyEntity> makeupEntities = eyebrowBeautyRecyclerAdapter.getData();
                        BeautyParam beautyParam;
                        // None sends 0; otherwise the current eyebrow value is carried over to the
                        // new preset.
                        if (position == 0) {
                            beautyParam = new BeautyParam(makeupEntities.get(position).getFileName(), 0);
                        } else {
                            beautyParam = new BeautyParam(makeupEntities.get(position).getFileName(), BeautyConstant.getInstance().getEyebrowBeautyProgress());
                        }
                        BeautyConstant.getInstance().updateEyebrowBeauty(beautyParam);
                        mSeekBar.setProgress(BeautyConstant.getInstance().getEyebrowBeautyProgress());
                        setSeekBar(position);
                        SPUtils.getInstance().put("eyebrow_standardposition", position);
                    }
                });
                recyclerView.setAdapter(eyebrowBeautyRecyclerAdapter);
            } else if (i == 5) {
                // Eyeshadow page (index 5), restored from "eyeshadow1position".
                eyeshadowBeautyRecyclerAdapter = new MakeUpRecyclerAdapter(R.layout.item_filter, getEyeshadowEntityList(), getContext());
                int eyeshadow1Position = SPUtils.getInstance().getInt("eyeshadow1position", -1);
                if (eyeshadow1Position > 0) {
                    eyeshadowBeautyRecyclerAdapter.update(eyeshadow1Position);
                }
                BeautyItemDecoration itemDecoration =
                        new BeautyItemDecoration(SizeUtils.dp2px(18), eyeshadowBeautyRecyclerAdapter.getData().size());
                recyclerView.addItemDecoration(itemDecoration);
                // Eyeshadow tap: sends the tapped preset with 0 for none or with the stored
                // eyeshadow value, then syncs the bar and saves the index.
                eyeshadowBeautyRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        mSeekBar.setMin(0);
                        mSeekBar.setMax(100);
                        eyeshadowBeautyRecyclerAdapter.update(position);
                        List<BeautyEntity> makeupEntities = eyeshadowBeautyRecyclerAdapter.getData();
                        BeautyParam beautyParam;
                        if (position == 0) {
                            beautyParam = new BeautyParam(makeupEntities.get(position).getFileName(), 0);
                        } else {
                            beautyParam = new BeautyParam(makeupEntities.get(position).getFileName(), BeautyConstant.getInstance().getEyeshadowBeautyProgress());
                        }
                        BeautyConstant.getInstance().updateEyeshadowBeauty(beautyParam);
                        mSeekBar.setProgress(BeautyConstant.getInstance().getEyeshadowBeautyProgress());
                        setSeekBar(position);
                        SPUtils.getInstance().put("eyeshadow1position", position);
                    }
                });
                recyclerView.setAdapter(eyeshadowBeautyRecyclerAdapter);
            } else if (i == 6) {
                // Eyeliner page (index 6), restored from "eyelinern1position". It has at most
                // three entries.
                eyelinerBeautyRecyclerAdapter = new MakeUpRecyclerAdapter(R.layout.item_filter, getEyelinerEntityList(), getContext());
                int eyelinern1Position = SPUtils.getInstance().getInt("eyelinern1position", -1);
                if (eyelinern1Position > 0) {
                    eyelinerBeautyRecyclerAdapter.update(eyelinern1Position);
                }
                BeautyItemDecoration itemDecoration =
                        new BeautyItemDecoration(SizeUtils.dp2px(18), eyelinerBeautyRecyclerAdapter.getData().size());
                recyclerView.addItemDecoration(itemDecoration);
                // Eyeliner tap: same flow, using the eyeliner getter and updater of
                // BeautyConstant.
                eyelinerBeautyRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        mSeekBar.setMin(0);
                        mSeekBar.setMax(100);
                        eyelinerBeautyRecyclerAdapter.update(position);
                        List<BeautyEntity> makeupEntities = eyelinerBeautyRecyclerAdapter.getData();
                        BeautyParam beautyParam;
                        if (position == 0) {
                            beautyParam = new BeautyParam(makeupEntities.get(position).getFileName(), 0);
                        } else {
                            beautyParam = new BeautyParam(makeupEntities.get(position).getFileName(), BeautyConstant.getInstance().getEyelinerBeautyProgress());
                        }
                        BeautyConstant.getInstance().updateEyelinerBeauty(beautyParam);
                        mSeekBar.setProgress(BeautyConstant.getInstance().getEyelinerBeautyProgress());
                        setSeekBar(position);
                        SPUtils.getInstance().put("eyelinern1position", position);
                    }
                });
                recyclerView.setAdapter(eyelinerBeautyRecyclerAdapter);
            } else if (i == 7) {
                // Eyelash page (index 7), kept in the eyslash adapter field and restored from
                // "eyelash1position".
                eyslashBeautyRecyclerAdapter = new MakeUpRecyclerAdapter(R.layout.item_filter, getEyslashEntityList(), getContext());
                int eyelash1Position = SPUtils.getInstance().getInt("eyelash1position", -1);
                if (eyelash1Position > 0) {
                    eyslashBeautyRecyclerAdapter.update(eyelash1Position);
                }
                BeautyItemDecoration itemDecoration =
                        new BeautyItemDecoration(SizeUtils.dp2px(18), eyslashBeautyRecyclerAdapter.getData().size());
                recyclerView.addItemDecoration(itemDecoration);
                // Eyelash tap: same flow, using the Eyslash getter and updater of BeautyConstant.
                eyslashBeautyRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        mSeekBar.setMin(0);
                        mSeekBar.setMax(100);
                        eyslashBeautyRecyclerAdapter.update(position);
                        List<BeautyEntity> makeupEntities = eyslashBeautyRecyclerAdapter.getData();
                        BeautyParam beautyParam;
                        if (position == 0) {
                            beautyParam = new BeautyParam(makeupEntities.get(position).getFileName(), 0);
                        } else {
                            beautyParam = new BeautyParam(makeupEntities.get(position).getFileName(), BeautyConstant.getInstance().getEyslashBeautyProgress());
                        }
                        BeautyConstant.getInstance().updateEyslashBeauty(beautyParam);
                        mSeekBar.setProgress(BeautyConstant.getInstance().getEyslashBeautyProgress());
                        setSeekBar(position);
                        SPUtils.getInstance().put("eyelash1position", position);
                    }
                });
                recyclerView.setAdapter(eyslashBeautyRecyclerAdapter);
            }
            // Every iteration adds exactly one view, so the result always has eight pages.
            recyclerViews.add(recyclerView);
        }
        return recyclerViews;
    }

    /**
     * Turns off each of the seven non-style categories that has ever been saved. It selects the
     * none entry, applies it directly through BeautyEffectHelper with value 0, and stores 0. It
     * dereferences all seven adapters, so it works only after getDataView has built them. Its
     * callers are the full-set style tap and the reset dialog, which is reachable only when the
     * full set is shown.
     */
    private void clearMakeUpWithOutStyle() {
        int lipstickPosition = SPUtils.getInstance().getInt("lipstickposition", -1);
        // -1 means the category was never chosen and is left alone. A saved 0 is still cleared
        // again.
        if (lipstickPosition != -1) {
            lipstickBeautyRecyclerAdapter.update(0);
            List<BeautyEntity> makeupEntities = lipstickBeautyRecyclerAdapter.getData();
            // Goes straight to BeautyEffectHelper with code 402 instead of through BeautyConstant.
            // BeautyConstant's stored lipstick value is therefore not changed here.
            BeautyEffectHelper.applyMakeup(402, new BeautyParam(makeupEntities.get(0).getFileName(), 0));
            // Stores the none index so the next build restores lipstick as off.
            SPUtils.getInstance().put("lipstickposition", 0);
        }
        int blushPosition = SPUtils.getInstance().getInt("blushposition", -1);
        if (blushPosition != -1) {
            blushBeautyRecyclerAdapter.update(0);
            List<BeautyEntity> makeupEntities = blushBeautyRecyclerAdapter.getData();
            // Blush uses code 403 and the "blushposition" key.
            BeautyEffectHelper.applyMakeup(403, new BeautyParam(makeupEntities.get(0).getFileName(), 0));
            SPUtils.getInstance().put("blushposition", 0);
        }

        int contour1Position = SPUtils.getInstance().getInt("contour1position", -1);
        if (contour1Position != -1) {
            contourBeautyRecyclerAdapter.update(0);
            List<BeautyEntity> makeupEntities = contourBeautyRecyclerAdapter.getData();
            // Contour uses code 404 and the "contour1position" key.
            BeautyEffectHelper.applyMakeup(404, new BeautyParam(makeupEntities.get(0).getFileName(), 0));
            SPUtils.getInstance().put("contour1position", 0);
        }

        int eyebrowPosition = SPUtils.getInstance().getInt("eyebrow_standardposition", -1);
        if (eyebrowPosition != -1) {
            eyebrowBeautyRecyclerAdapter.update(0);
            List<BeautyEntity> makeupEntities = eyebrowBeautyRecyclerAdapter.getData();
            // Eyebrow uses code 405 and the "eyebrow_standardposition" key.
            BeautyEffectHelper.applyMakeup(405, new BeautyParam(makeupEntities.get(0).getFileName(), 0));
            SPUtils.getInstance().put("eyebrow_standardposition", 0);
        }

        int eyeshadow1Position = SPUtils.getInstance().getInt("eyeshadow1position", -1);
        if (eyeshadow1Position != -1) {
            eyeshadowBeautyRecyclerAdapter.update(0);
            List<BeautyEntity> makeupEntities = eyeshadowBeautyRecyclerAdapter.getData();
            // Eyeshadow uses code 406 and the "eyeshadow1position" key.
            BeautyEffectHelper.applyMakeup(406, new BeautyParam(makeupEntities.get(0).getFileName(), 0));
            SPUtils.getInstance().put("eyeshadow1position", 0);
        }

        int eyelinern1Position = SPUtils.getInstance().getInt("eyelinern1position", -1);
        if (eyelinern1Position != -1) {
            eyelinerBeautyRecyclerAdapter.update(0);
            List<BeautyEntity> makeupEntities = eyelinerBeautyRecyclerAdapter.getData();
            // Eyeliner uses code 407 and the "eyelinern1position" key.
            BeautyEffectHelper.applyMakeup(407, new BeautyParam(makeupEntities.get(0).getFileName(), 0));
            SPUtils.getInstance().put("eyelinern1position", 0);
        }

        int eyelash1Position = SPUtils.getInstance().getInt("eyelash1position", -1);
        if (eyelash1Position != -1) {
            eyslashBeautyRecyclerAdapter.update(0);
            List<BeautyEntity> makeupEntities = eyslashBeautyRecyclerAdapter.getData();
            // Eyelash uses code 408 and the "eyelash1position" key. The codes run 402 to 408 in
            // page order from lipstick to eyelash.
            BeautyEffectHelper.applyMakeup(408, new BeautyParam(makeupEntities.get(0).getFileName(), 0));
            SPUtils.getInstance().put("eyelash1position", 0);
        }
    }

    /**
     * Turns the style off the same way, through BeautyEffectHelper.applyStyle rather than
     * BeautyConstant, if a style index was ever saved.
     */
    private void clearMakeUpWithStyle() {
        int savePosition = SPUtils.getInstance().getInt("styleposition", -1);
        if (savePosition != -1) {
            styleBeautyRecyclerAdapter.update(0);
            List<BeautyEntity> makeupEntities = styleBeautyRecyclerAdapter.getData();
            // Applies the style none entry with value 0 and then stores index 0.
            BeautyEffectHelper.applyStyle(new BeautyParam(makeupEntities.get(0).getFileName(), 0));
            SPUtils.getInstance().put("styleposition", 0);
        }
    }


    /**
     * Reports whether a relative preset path exists under the app's external files directory. It
     * returns false for a null or empty path and when the dialog has no activity.
     */
    public boolean isFileEx(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        FragmentActivity activity = getActivity();
        // Without an attached activity there is no directory to check, so every preset is treated
        // as absent.
        if (null == activity) {
            return false;
        }

        // Resolves, for example, "makeup/red.zip" to the external files directory followed by a
        // separator and "makeup/red.zip". Only existence is checked, not contents.
        File tmp = new File(activity.getExternalFilesDir(null) + File.separator + path);
        return tmp.exists();
    }

    /**
     * Unregisters from EventBus on dismiss, matching the registration in bindView so no download
     * events reach a closed dialog.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        EventBus.getDefault().unregister(this);
    }


    /**
     * Not needed; only the final selected page matters.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    /**
     * Syncs the shared seek bar with the newly shown category. Visibility comes from the adapter's
     * current selection. Progress is loaded from BeautyConstant only if that category's SPUtils
     * key was ever written.
     */
    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                // Visibility is decided before the early return, so even a never-used category
                // hides the bar when nothing is selected.
                setSeekBar(styleBeautyRecyclerAdapter.getCurrentSelectedPosition());
                int styleposition = SPUtils.getInstance().getInt("styleposition", -1);
                if (styleposition == -1) {
                    // Returning leaves the bar's progress at the previous page's value, since no
                    // value was ever saved for this category.
                    return;
                }
                // Loads the style value that BeautyConstant holds for the bar.
                mSeekBar.setProgress(BeautyConstant.getInstance().getStyleProgress());
                break;
            case 1:
                // Lipstick page: visibility from its adapter, progress from BeautyConstant if a
                // lipstick index was ever saved.
                setSeekBar(lipstickBeautyRecyclerAdapter.getCurrentSelectedPosition());
                int lipstickposition = SPUtils.getInstance().getInt("lipstickposition", -1);
                if (lipstickposition == -1) {
                    return;
                }
                mSeekBar.setProgress(BeautyConstant.getInstance().getLipstickBeautyProgress());
                break;
            case 2:
                // Blush page, same checks with "blushposition".
                setSeekBar(blushBeautyRecyclerAdapter.getCurrentSelectedPosition());
                int blushposition = SPUtils.getInstance().getInt("blushposition", -1);
                if (blushposition == -1) {
                    return;
                }
                mSeekBar.setProgress(BeautyConstant.getInstance().getBlushBeautyProgress());
                break;
            case 3:
                // Contour page, same checks with "contour1position".
                setSeekBar(contourBeautyRecyclerAdapter.getCurrentSelectedPosition());
                int contour1position = SPUtils.getInstance().getInt("contour1position", -1);
                if (contour1position == -1) {
                    return;
                }
                mSeekBar.setProgress(BeautyConstant.getInstance().getContourBeautyProgress());
                break;
            case 4:
                // Eyebrow page, same checks with "eyebrow_standardposition".
                setSeekBar(eyebrowBeautyRecyclerAdapter.getCurrentSelectedPosition());
                int eyebrow_standardposition = SPUtils.getInstance().getInt("eyebrow_standardposition", -1);
                if (eyebrow_standardposition == -1) {
                    return;
                }
                mSeekBar.setProgress(BeautyConstant.getInstance().getEyebrowBeautyProgress());
                break;
            case 5:
                // Eyeshadow page, same checks with "eyeshadow1position".
                setSeekBar(eyeshadowBeautyRecyclerAdapter.getCurrentSelectedPosition());
                int eyeshadow1position = SPUtils.getInstance().getInt("eyeshadow1position", -1);
                if (eyeshadow1position == -1) {
                    return;
                }
                mSeekBar.setProgress(BeautyConstant.getInstance().getEyeshadowBeautyProgress());
                break;
            case 6:
                // Eyeliner page, same checks with "eyelinern1position".
                setSeekBar(eyelinerBeautyRecyclerAdapter.getCurrentSelectedPosition());
                int eyelinern1position = SPUtils.getInstance().getInt("eyelinern1position", -1);
                if (eyelinern1position == -1) {
                    return;
                }
                mSeekBar.setProgress(BeautyConstant.getInstance().getEyelinerBeautyProgress());
                break;
            case 7:
                // Eyelash page, same checks with "eyelash1position".
                setSeekBar(eyslashBeautyRecyclerAdapter.getCurrentSelectedPosition());
                int eyelash1position = SPUtils.getInstance().getInt("eyelash1position", -1);
                if (eyelash1position == -1) {
                    return;
                }
                mSeekBar.setProgress(BeautyConstant.getInstance().getEyslashBeautyProgress());
                break;
            // Indices above 7 never occur with the eight-page adapter.
            default:
                break;
        }
    }

    /**
     * Not needed; the dialog reacts only to the selected page.
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Left empty, so dragging does not change the effect until the finger lifts.
     */
    @Override
    public void onSeeking(SeekParams seekEvent) {

    }

    /**
     * Nothing to prepare when a drag starts.
     */
    @Override
    public void onStartTrackingTouch(TickSeekBar seekBar) {

    }

    /**
     * 进度发生变化
     */
    @Override
    public void onStopTrackingTouch(TickSeekBar seekBar) {
        // Read on release and sent as the value for the selected preset of the visible page.
        int progress = seekBar.getProgress();
        // The pager's current item picks the category. The mapping matches the page order built in
        // getDataView.
        int position = mViewPager.getCurrentItem();
        if (position == 0) {
            List<BeautyEntity> makeupEntities = styleBeautyRecyclerAdapter.getData();
            // A negative selected position means nothing is selected on this page, so the drag is
            // ignored.
            if (styleBeautyRecyclerAdapter.getCurrentSelectedPosition() < 0 || styleBeautyRecyclerAdapter.getCurrentSelectedPosition() > makeupEntities.size()) {
                return;
            }
            // Re-sends the selected style file with the new value. Dragging to 40 on a selected
            // style, for example, sends that style's file name with 40.
            BeautyParam beautyParam = new BeautyParam(makeupEntities.get(styleBeautyRecyclerAdapter.getCurrentSelectedPosition()).getFileName(), progress);
            BeautyConstant.getInstance().updateStyleBeauty(beautyParam);

        } else if (position == 1) {
            List<BeautyEntity> makeupEntities = lipstickBeautyRecyclerAdapter.getData();
            if (lipstickBeautyRecyclerAdapter.getCurrentSelectedPosition() < 0 || lipstickBeautyRecyclerAdapter.getCurrentSelectedPosition() > makeupEntities.size()) {
                return;
            }
            BeautyParam beautyParam = new BeautyParam(makeupEntities.get(lipstickBeautyRecyclerAdapter.getCurrentSelectedPosition()).getFileName(), progress);
            // Lipstick gets the new value with the currently selected shade.
            BeautyConstant.getInstance().updateLipstickBeauty(beautyParam);
        } else if (position == 2) {
            List<BeautyEntity> makeupEntities = blushBeautyRecyclerAdapter.getData();
            if (blushBeautyRecyclerAdapter.getCurrentSelectedPosition() < 0 || blushBeautyRecyclerAdapter.getCurrentSelectedPosition() > makeupEntities.size()) {
                return;
            }
            BeautyParam beautyParam = new BeautyParam(makeupEntities.get(blushBeautyRecyclerAdapter.getCurrentSelectedPosition()).getFileName(), progress);
            // Blush gets the new value with the selected blush preset.
            BeautyConstant.getInstance().updateBlushBeauty(beautyParam);
        } else if (position == 3) {
            List<BeautyEntity> makeupEntities = contourBeautyRecyclerAdapter.getData();
            if (contourBeautyRecyclerAdapter.getCurrentSelectedPosition() < 0 || contourBeautyRecyclerAdapter.getCurrentSelectedPosition() > makeupEntities.size()) {
                return;
            }
            BeautyParam beautyParam = new BeautyParam(makeupEntities.get(contourBeautyRecyclerAdapter.getCurrentSelectedPosition()).getFileName(), progress);
            // Contour gets the new value with the selected contour preset.
            BeautyConstant.getInstance().updateContourBeauty(beautyParam);
        } else if (position == 4) {
            List<BeautyEntity> makeupEntities = eyebrowBeautyRecyclerAdapter.getData();
            if (eyebrowBeautyRecyclerAdapter.getCurrentSelectedPosition() < 0 || eyebrowBeautyRecyclerAdapter.getCurrentSelectedPosition() > makeupEntities.size()) {
                return;
            }
            BeautyParam beautyParam = new BeautyParam(makeupEntities.get(eyebrowBeautyRecyclerAdapter.getCurrentSelectedPosition()).getFileName(), progress);
            // Eyebrow gets the new value with the selected eyebrow preset.
            BeautyConstant.getInstance().updateEyebrowBeauty(beautyParam);
        } else if (position == 5) {
            List<BeautyEntity> makeupEntities = eyeshadowBeautyRecyclerAdapter.getData();
            if (eyeshadowBeautyRecyclerAdapter.getCurrentSelectedPosition() < 0 || eyeshadowBeautyRecyclerAdapter.getCurrentSelectedPosition() > makeupEntities.size()) {
                return;
            }
            BeautyParam beautyParam = new BeautyParam(makeupEntities.get(eyeshadowBeautyRecyclerAdapter.getCurrentSelectedPosition()).getFileName(), progress);
            // Eyeshadow gets the new value with the selected eyeshadow preset.
            BeautyConstant.getInstance().updateEyeshadowBeauty(beautyParam);
        } else if (position == 6) {
            List<BeautyEntity> makeupEntities = eyelinerBeautyRecyclerAdapter.getData();
            if (eyelinerBeautyRecyclerAdapter.getCurrentSelectedPosition() < 0 || eyelinerBeautyRecyclerAdapter.getCurrentSelectedPosition() > makeupEntities.size()) {
                return;
            }
            BeautyParam beautyParam = new BeautyParam(makeupEntities.get(eyelinerBeautyRecyclerAdapter.getCurrentSelectedPosition()).getFileName(), progress);
            // Eyeliner gets the new value with the selected eyeliner preset.
            BeautyConstant.getInstance().updateEyelinerBeauty(beautyParam);
        } else if (position == 7) {
            List<BeautyEntity> makeupEntities = eyslashBeautyRecyclerAdapter.getData();
            if (eyslashBeautyRecyclerAdapter.getCurrentSelectedPosition() < 0 || eyslashBeautyRecyclerAdapter.getCurrentSelectedPosition() > makeupEntities.size()) {
                return;
            }
            BeautyParam beautyParam = new BeautyParam(makeupEntities.get(eyslashBeautyRecyclerAdapter.getCurrentSelectedPosition()).getFileName(), progress);
            // Eyelash gets the new value with the selected eyelash preset.
            BeautyConstant.getInstance().updateEyslashBeauty(beautyParam);
        }
    }


    /**
     * Handles download events on the main thread, since it touches adapters and views. All updates
     * target item 2 of the style page, the download entry of the default list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter event) {
        // 2082: download progress, 2081: download state
        if (event.getEventCode() == 2082) {
            // The event data is unboxed to int, so it must be an Integer for this code.
            int progress = (int) event.getData();
            Log.e("onUserEvent", "download makeup progress: " + progress);
            if (styleBeautyRecyclerAdapter != null) {
                // The first progress event switches the download entry into download mode even if
                // the start event was not seen. Later events only move the ring.
                if (!styleBeautyRecyclerAdapter.isDownloadFileType()) {
                    styleBeautyRecyclerAdapter.setDownloadFileType(true);
                    styleBeautyRecyclerAdapter.notifyItemChanged(2);
                }
                // Page 0 is the style page in both modes, so its RecyclerView holds the download
                // entry.
                RecyclerView recyclerView = pageAdapter.getRecyclerViews().get(0);
                CircularProgressView v = (CircularProgressView) styleBeautyRecyclerAdapter.getViewByPosition(recyclerView, 2, R.id.progress_download);
                // getViewByPosition can return null, which is checked, so a progress update is
                // dropped when the ring view is not found.
                if (v != null) {
                    v.setProgress(progress);
                }
            }
        } else if (event.getEventCode() == 2081) {
            int state = (int) event.getData();
            if (state == DownloadFileService.DOWNLOAD_STATE_START) {
                // Marks the download as running and redraws the entry. Further taps on it then
                // return early in the default click handler.
                styleBeautyRecyclerAdapter.setDownloadFileType(true);
                styleBeautyRecyclerAdapter.notifyItemChanged(2);
            } else if (state == DownloadFileService.DOWNLOAD_STATE_SUCCESS) {
                // Rebuilds every page, re-running the makeup-file check. If the downloaded files
                // now count as present, the eight-page view replaces the single page.
                initContentView();
                if (getActivity() != null) {
                    // The service is stopped only when the dialog still has an activity to stop it
                    // from.
                    getActivity().stopService(new Intent(getActivity(), DownloadFileService.class));
                }
            } else if (state == DownloadFileService.DOWNLOAD_STATE_ERROR) {
                // Clears the download flag so another tap on the entry can start the service
                // again.
                styleBeautyRecyclerAdapter.setDownloadFileType(false);
                styleBeautyRecyclerAdapter.notifyItemChanged(2);
            }
        }
    }

    /**
     * Builds the single style page used when the full makeup set is absent. Its list is none,
     * light and the download entry. Tapping the download entry starts DownloadFileService; the
     * other two entries set the style the same way as the full style page, with isStyle set on the
     * BeautyParam.
     */
    private List<RecyclerView> getDefaultDataView() {
        List<RecyclerView> recyclerViews = new ArrayList<>();
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        styleBeautyRecyclerAdapter = new MakeUpRecyclerAdapter(R.layout.item_filter, getDefaultStyleEntityList(), getContext());
        int position = SPUtils.getInstance().getInt("styleposition", -1);
        // Restores even a saved 0, which hides the bar. The saved index may come from the longer
        // full style list.
        if (position >= 0) {
            styleBeautyRecyclerAdapter.update(position);
            mSeekBar.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            mSeekBar.setProgress(BeautyConstant.getInstance().getStyleProgress());
        }
        // Same setType(true) marking as the full style page.
        styleBeautyRecyclerAdapter.setType(true);
        BeautyItemDecoration itemDecoration =
                new BeautyItemDecoration(SizeUtils.dp2px(18), styleBeautyRecyclerAdapter.getData().size());
        recyclerView.addItemDecoration(itemDecoration);
        styleBeautyRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position 2 is the "download all" entry
                if (position == 2) {
                    // The download entry has no strength to adjust, so the bar is hidden.
                    mSeekBar.setVisibility(View.INVISIBLE);
                    // While a download is flagged as running, a repeat tap does not start the
                    // service again.
                    if (styleBeautyRecyclerAdapter.isDownloadFileType()) {
                        return;
                    }
                    if (getActivity() != null) {
                        // Starts the download without an activity only when one is attached;
                        // progress and state then arrive through onUserEvent.
                        getActivity().startService(new Intent(getActivity(), DownloadFileService.class));
                    }
                } else {
                    // Re-tapping the already selected light entry skips the update below. This
                    // brings back the bar that a download tap hid.
                    if (position == 1) {
                        if (mSeekBar.getVisibility() != View.VISIBLE) {
                            mSeekBar.setVisibility(View.VISIBLE);
                        }
                    }
                    // Only a change of selection sends a new style, so the current strength
                    // survives repeat taps.
                    if (position != styleBeautyRecyclerAdapter.getCurrentSelectedPosition()) {
                        mSeekBar.setMin(0);
                        mSeekBar.setMax(100);
                        styleBeautyRecyclerAdapter.update(position);
                        List<BeautyEntity> makeupEntities = styleBeautyRecyclerAdapter.getData();
                        BeautyParam beautyParam;
                        // Same 0 or 85 rule as the full style page. Both branches also set isStyle
                        // on the parameter, which the full-set handler does not.
                        if (position == 0) {
                            beautyParam = new BeautyParam(makeupEntities.get(position).getFileName(), 0);
                            beautyParam.isStyle = true;
                            mSeekBar.setProgress(0);
                        } else {
                            beautyParam = new BeautyParam(makeupEntities.get(position).getFileName(), 85);
                            beautyParam.isStyle = true;
                            mSeekBar.setProgress(85);
                        }
                        // Unlike the full style page, other categories are not cleared here,
                        // because their adapters may not exist in this mode.
                        BeautyConstant.getInstance().updateStyleBeauty(beautyParam);
                        setSeekBar(position);
                        // Shares "styleposition" with the full style page.
                        SPUtils.getInstance().put("styleposition", position);
                    }
                }
            }
        });
        recyclerView.setAdapter(styleBeautyRecyclerAdapter);
        recyclerViews.add(recyclerView);
        return recyclerViews;
    }

    /**
     * Three fixed entries that do not depend on file checks: none at 0, the light style at 1 and
     * the download entry at 2 with placeholder file name "b". The click handler and onUserEvent
     * both refer to index 2.
     */
    private List<BeautyEntity> getDefaultStyleEntityList() {
        List<BeautyEntity> entities = new ArrayList<>();
        entities.add(new BeautyEntity(R.drawable.beauty_pic_none, R.string.label_None, "a"));
        //美颜
        entities.add(new BeautyEntity(R.drawable.beauty_style_light, R.string.label_Style_Light,
                "makeup/style/light.zip"));
        // Reuses the light style drawable with the download label.
        entities.add(new BeautyEntity(R.drawable.beauty_style_light, R.string.label_download_all,
                "b"));
        int saveStyelPosition = SPUtils.getInstance().getInt("styleposition", -1);

        // The saved style index is applied to this three-entry list, so only positions 1 and 2 are
        // marked here; a larger index saved with the full list is ignored.
        if (saveStyelPosition > 0 && saveStyelPosition < entities.size()) {
            entities.get(saveStyelPosition).setSelected(true);
        }
        return entities;
    }


    /**
     * 美妆重置
     */
    public static void resetBeautyProgress() {
        // Static and touches only BeautyConstant, so it changes no views. It sends value 80 for
        // the seven single categories and 85 for style.
        BeautyParam beautyParam = new BeautyParam("", 80);
        BeautyParam beautyParamStyle = new BeautyParam("", 85);
        // The same BeautyParam object is passed to all seven setters.
        BeautyConstant.getInstance().updateLipstickBeauty(beautyParam);
        BeautyConstant.getInstance().updateBlushBeauty(beautyParam);
        BeautyConstant.getInstance().updateContourBeauty(beautyParam);
        BeautyConstant.getInstance().updateEyebrowBeauty(beautyParam);
        BeautyConstant.getInstance().updateEyeshadowBeauty(beautyParam);
        BeautyConstant.getInstance().updateEyelinerBeauty(beautyParam);
        BeautyConstant.getInstance().updateEyslashBeauty(beautyParam);
        //风格需要是默认 百分之85
        BeautyConstant.getInstance().updateStyleBeauty(beautyParamStyle);
    }

    /**
     * 设置进度条
     */
    private void setSeekBar(int currentSelectedPosition) {
        // 0 is the none entry and -1 means no selection; both hide the bar, and any other index
        // shows it.
        if (currentSelectedPosition == 0 || currentSelectedPosition == -1) {
            mSeekBar.setVisibility(View.INVISIBLE);
        } else {
            mSeekBar.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 提示
     */
    private void handleResetClick(View v) {
        // The view argument is unused; every tap goes to the confirmation.
        showResetDialog();
    }

    /**
     * Shows a confirm dialog. On OK it hides the bar, resets the stored values, then turns off the
     * style and the seven categories. Cancel does nothing.
     */
    private void showResetDialog() {
        new CenterDefaultDialog.Builder()
                .setMessage(getResources().getString(R.string.label_reset_plas))
                .setDialogActionListener(new CenterDefaultDialog.OnDialogActionListener() {
                    @Override
                    public void doOkAction() {
                        // Hidden because every category ends on its none entry after the reset.
                        mSeekBar.setVisibility(View.INVISIBLE);
                        // Values go back to 80 and 85 first, so later picks start from those
                        // defaults.
                        resetBeautyProgress();
                        // Style is switched off before the other categories; both clears apply
                        // value 0 directly and store index 0.
                        clearMakeUpWithStyle();
                        // Needs all seven non-style adapters. The reset button that leads here is
                        // visible only when getDataView built them.
                        clearMakeUpWithOutStyle();
                    }

                    @Override
                    public void doCancelAction() {

                    }
                })
                .build()
                .show(getChildFragmentManager());
    }


}
