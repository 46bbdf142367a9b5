/*
 * Builds a grid of moment images inside a LinearLayout, choosing a fixed arrangement from the
 * image count and the first image's shape. layoutPics stores the entities and numbers them by
 * position. It then clears old children and adds rows or columns built by createPicGroup,
 * createEqualGroup and createRowGroup, each made of createPicItem cells with 3dp spacer views
 * between them. Sizes come from the screen width, not from this view's measured size. Image and
 * delete clicks go to itemChildClickListener with an index into picList, so picList must match
 * what is on screen.
 */
package com.jalmezo.moment.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.base.adapter.OnItemChildClickListener;
import com.jalmezo.commonmodule.util.ResourceUtils;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.util.glide.ImageUtil;
import com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity;
import com.jalmezo.moment.R;

import java.util.ArrayList;
import java.util.List;

import device.DeviceUtils2;

/**
 * 动态图片布局
 */
public class NinePictureLayout extends LinearLayout {

    /**
     * Receives both image and delete clicks; while it is null, clicks are ignored.
     */
    public OnItemChildClickListener itemChildClickListener;
    /**
     * Holds the entities last laid out; click positions are indexes into this list.
     */
    public List<MomentResourceEntity> picList;

    /**
     * Pixel size of the first entity, refreshed by each layoutPics call; it picks landscape or
     * portrait layouts and sets the single-image height.
     */
    public int firstWidth = 1;
    public int firstHeight = 1;
    /**
     * Upper bound on height/width for a single image: a 1080px-wide screen allows at most 1440px
     * of height.
     */
    public float aspectRatio = 4.0f / 3.0f;
    /**
     * Read when each cell is inflated, so a change only shows after the next layoutPics call.
     */
    public boolean deleteVisible = false;

    /**
     * Passes a null attribute set straight to the superclass, so picList stays null until
     * layoutPics creates it.
     */
    public NinePictureLayout(Context context) {
        super(context, null);
    }


    /**
     * Also leaves picList null; layoutPics creates it on first use.
     */
    public NinePictureLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Only this constructor creates picList up front.
     */
    public NinePictureLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        picList = new ArrayList<>();
    }


    /**
     * Spacer 3dp wide and the given height, placed after items in a horizontal row.
     */
    public final View createVerticalDivider(int height) {
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ScreenUtils.dp2px(Utils.getApp(), 3f), height);
        View view = new View(Utils.getApp());
        view.setLayoutParams(param);
        return view;
    }

    /**
     * Spacer 3dp tall and the given width, placed after items in a vertical column.
     */
    public final View createHorizontalDivider(int width) {
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(width, ScreenUtils.dp2px(Utils.getApp(), 3f));
        View view = new View(Utils.getApp());
        view.setLayoutParams(param);
        return view;
    }

    /**
     * Inflates one image cell at a fixed pixel size. The position is captured by the click lambdas
     * and later used as an index into picList, so callers pass the entity's index there. When
     * DeviceUtils2.shouldOverrideImageSize() is true, the cell's width and height are also passed
     * to the image loader.
     */
    public final View createPicItem(int width, int height, String url, int position) {
        View inflate = LayoutInflater.from(Utils.getApp()).inflate(R.layout.item_nine_pic_layout, null);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(width, height);
        inflate.setLayoutParams(param);

        ImageView ivPic = inflate.findViewById(R.id.iv_moment_pic);
        ImageView ivDelete = inflate.findViewById(R.id.iv_delete_pic);
        ivDelete.setVisibility(deleteVisible? VISIBLE:GONE);
        if(!DeviceUtils2.shouldOverrideImageSize()) {
            ImageUtil.getInstance().loadMomentImage(Utils.getApp(), url, ivPic, ResourceUtils.getImagePlaceholder());
        }else{
            ImageUtil.getInstance().loadMomentImage(Utils.getApp(), url, ivPic,width,height, ResourceUtils.getImagePlaceholder());
        }
        ivPic.setOnClickListener(view -> onPicClick(position, view));
        ivDelete.setOnClickListener(view -> onDeleteClick(position, view));
        return inflate;
    }

    /**
     * Looks up the entity at the captured position, so that position must still be valid in
     * picList when the click happens.
     */
    public final void onPicClick(int position, View view) {
        if (itemChildClickListener == null) return;
        itemChildClickListener.onItemChildClick(view, position, picList.get(position));
    }

    /**
     * Reports a delete click exactly like an image click; the listener tells them apart by the
     * clicked view.
     */
    public final void onDeleteClick(int position, View view) {
        if (itemChildClickListener == null) return;
        itemChildClickListener.onItemChildClick(view, position, picList.get(position));
    }

    /**
     * Builds a strip whose long side spans the screen and whose short side is two-thirds of it.
     * With screenWidth 1080 and vertical true, the strip is 720 by 1080 and each item 720 by 540.
     * With vertical false, it is 1080 by 720 and items are 540 by 720. Division comes before the
     * multiply, so a width of 1081 also gives 720.
     */
    public final View createPicGroup(List<MomentResourceEntity> data, boolean vertical) {
        LinearLayout view = new LinearLayout(Utils.getApp());
        int screenWidth = ScreenUtils.getScreenWidth(Utils.getApp());
        LayoutParams param = new LayoutParams(vertical ? screenWidth / 3 * 2 : screenWidth, vertical ? screenWidth : screenWidth / 3 * 2);
        view.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        view.setLayoutParams(param);
        view.removeAllViews();
        int itemWidth = vertical ? screenWidth / 3 * 2 : screenWidth / 2;
        int itemHeight = vertical ? screenWidth / 2 : screenWidth / 3 * 2;
        // Items pass getResourceIndex, which layoutPics set to the entity's place in picList, so
        // clicks map back to the full list rather than this sublist. The local path is used
        // whenever the scaled URL is empty.
        for (int i = 0; i < data.size(); i++) {
            view.addView(createPicItem(itemWidth, itemHeight, TextUtils.isEmpty(data.get(i).getScaleResourceUrl()) ? data.get(i).getResourceLocalPath() : data.get(i).getScaleResourceUrl(), data.get(i).getResourceIndex()));
            // The check holds for every index in the loop, so a divider follows each item, the
            // last one included.
            if (i < data.size()) {
                if (vertical) {
                    view.addView(createHorizontalDivider(itemWidth));
                } else {
                    view.addView(createVerticalDivider(itemHeight));
                }
            }
        }
        return view;
    }

    /**
     * Splits the screen width evenly among the entities to make square cells, so data must be
     * nonempty because its size is a divisor. With 3 entities on a 1080 screen, each cell is 360
     * by 360 and a horizontal group is 1080 by 360. With horizontal false, the group is 360 wide
     * and 1080 tall.
     */
    public final View createEqualGroup(List<MomentResourceEntity> data, boolean horizontal) {
        LinearLayout view = new LinearLayout(Utils.getApp());
        int screenWidth = ScreenUtils.getScreenWidth(Utils.getApp());
        int rowDivWidth = screenWidth / data.size();
        LayoutParams param = new LayoutParams(horizontal ? screenWidth : rowDivWidth, horizontal ? rowDivWidth : screenWidth);
        view.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        view.setLayoutParams(param);
        view.removeAllViews();
        int rowItemWidth = rowDivWidth;
        int rowItemHeight = screenWidth / data.size();
        for (int i = 0; i < data.size(); i++) {
            view.addView(createPicItem(rowItemWidth, rowItemHeight, TextUtils.isEmpty(data.get(i).getScaleResourceUrl()) ? data.get(i).getResourceLocalPath() : data.get(i).getScaleResourceUrl(), data.get(i).getResourceIndex()));
            if (i < data.size()) {
                if (horizontal) {
                    view.addView(createVerticalDivider(rowDivWidth));
                } else {
                    view.addView(createHorizontalDivider(rowDivWidth));
                }
            }
        }
        return view;
    }

    /**
     * One horizontal row whose cells are as tall as 1.5 times their width. Three entities on a
     * 1080 screen give 360 by 540 cells in a 1080 by 540 row.
     */
    public final View createRowGroup(List<MomentResourceEntity> data) {
        LinearLayout view = new LinearLayout(Utils.getApp());
        int screenWidth = ScreenUtils.getScreenWidth(Utils.getApp());
        int rowDivWidth = screenWidth / data.size();
        LayoutParams param = new LayoutParams(screenWidth, rowDivWidth * 3 / 2);
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setLayoutParams(param);
        view.removeAllViews();
        int rowItemWidth = rowDivWidth;
        int rowItemHeight = rowDivWidth * 3 / 2;
        for (int i = 0; i < data.size(); i++) {
            view.addView(createPicItem(rowItemWidth, rowItemHeight, TextUtils.isEmpty(data.get(i).getScaleResourceUrl()) ?
                    data.get(i).getResourceLocalPath() : data.get(i).getScaleResourceUrl(), data.get(i).getResourceIndex()));
            if (i < data.size()) {
                view.addView(createVerticalDivider(rowItemHeight));
            }
        }
        return view;
    }

    /**
     * Lays out the images with delete icons hidden.
     */
    public void setPicList(List<MomentResourceEntity> picList) {
        layoutPics(picList, false);
    }

    public void setOnItemChildClick(OnItemChildClickListener itemChildClick) {
        this.itemChildClickListener = itemChildClick;
    }

    /**
     * Rebuilds every child from the given list, which must be non-null.
     */
    public void layoutPics(List<MomentResourceEntity> picList,boolean deleteVisible) {
        this.deleteVisible = deleteVisible;
        // Clears the stored list when it has items, otherwise replaces it; the replacement also
        // covers the null list left by the shorter constructors.
        if (this.picList != null && this.picList.size() > 0)
            this.picList.clear();
        else
            this.picList = new ArrayList<>();
        // An empty list leaves no children and keeps the previous firstWidth and firstHeight.
        if(picList.size() == 0){
            removeAllViews();
            return;
        }
        // addAll copies references, so setResourceIndex below also changes the caller's entities;
        // each index ends up equal to the entity's place in picList.
        this.picList.addAll(picList);
        for (int i = 0; i < this.picList.size(); i++) {
            this.picList.get(i).setResourceIndex(i);
        }
        // Lists longer than nine are stored and numbered in full, but they fall into case 9 and
        // only the first nine are shown.
        int picCount = Math.min(this.picList.size(), 9);
        // Old children are cleared before the switch adds new ones; without this, each call would
        // append another layout.
        removeAllViews();
        firstHeight = this.picList.get(0).getHeight();
        firstWidth = this.picList.get(0).getWidth();
        // A square first image counts as portrait here; only the four-image case treats squares
        // separately.
        boolean landscape = firstHeight < firstWidth;
        int screenWidth = ScreenUtils.getScreenWidth(Utils.getApp());
        String url;
        switch (picCount) {
            case 1:
                addSinglePic(this.picList.get(0));
                break;
            // A landscape first image stacks both images as full-width halves, 1080 by 540 each on
            // a 1080 screen. Otherwise they sit side by side as half-width, full-height columns.
            // This view's own orientation is reset in each case.
            case 2:
                if (landscape) {
                    setOrientation(LinearLayout.VERTICAL);
                    for (int i = 0; i < this.picList.size(); i++) {
                        url = TextUtils.isEmpty(this.picList.get(i).getScaleResourceUrl()) ? this.picList.get(i).getResourceLocalPath() : this.picList.get(i).getScaleResourceUrl();
                        addView(createPicItem(screenWidth, screenWidth / 2, url, i));
                        if (i < this.picList.size()) {
                            addView(createHorizontalDivider(screenWidth));
                        }
                    }
                } else {
                    setOrientation(LinearLayout.HORIZONTAL);
                    for (int i = 0; i < this.picList.size(); i++) {
                        url = TextUtils.isEmpty(this.picList.get(i).getScaleResourceUrl()) ? this.picList.get(i).getResourceLocalPath() : this.picList.get(i).getScaleResourceUrl();
                        addView(createPicItem(screenWidth / 2, screenWidth, url, i));
                        if (i < this.picList.size()) {
                            addView(createVerticalDivider(screenWidth));
                        }
                    }
                }
                break;
            // One large first image, then the other two as an equal group on the opposite axis.
            // For landscape, a 1080 by 540 image sits above two 540 by 540 cells.
            case 3:
                url = TextUtils.isEmpty(this.picList.get(0).getScaleResourceUrl()) ? this.picList.get(0).getResourceLocalPath() : this.picList.get(0).getScaleResourceUrl();
                if (landscape) {
                    setOrientation(LinearLayout.VERTICAL);
                    addView(createPicItem(screenWidth, screenWidth / 2, url, 0));
                    addView(createHorizontalDivider(screenWidth));
                    addView(createEqualGroup(this.picList.subList(1, 3), true));
                } else {
                    setOrientation(LinearLayout.HORIZONTAL);
                    addView(createPicItem(screenWidth / 2, screenWidth, url, 0));
                    addView(createVerticalDivider(screenWidth));
                    addView(createEqualGroup(this.picList.subList(1, 3), false));
                }
                break;
            case 4:
                // A square first image gives a 2 by 2 grid of 540 cells on a 1080 screen.
                // Otherwise a two-thirds image of 720 sits beside or above three 360 cells.
                if (firstWidth == firstHeight) {
                    //正方形
                    setOrientation(LinearLayout.VERTICAL);
                    addView(createEqualGroup(this.picList.subList(0, 2), true));
                    addView(createHorizontalDivider(screenWidth));
                    addView(createEqualGroup(this.picList.subList(2, 4), true));
                } else {
                    url = TextUtils.isEmpty(this.picList.get(0).getScaleResourceUrl()) ? this.picList.get(0).getResourceLocalPath() : this.picList.get(0).getScaleResourceUrl();
                    if (landscape) {
                        setOrientation(LinearLayout.VERTICAL);
                        addView(createPicItem(screenWidth, screenWidth / 3 * 2, url, 0));
                        addView(createHorizontalDivider(screenWidth));
                        addView(createEqualGroup(this.picList.subList(1, 4), true));
                    } else {
                        setOrientation(LinearLayout.HORIZONTAL);
                        addView(createPicItem(screenWidth / 3 * 2, screenWidth, url, 0));
                        addView(createVerticalDivider(screenWidth));
                        addView(createEqualGroup(this.picList.subList(1, 4), false));
                    }
                }
                break;
            // A two-image strip plus a three-cell equal group. A landscape first image puts them
            // side by side, 720 and 360 wide; a portrait one stacks them.
            case 5:
                if (landscape) {
                    setOrientation(LinearLayout.HORIZONTAL);
                    addView(createPicGroup(this.picList.subList(0, 2), true));
                    addView(createVerticalDivider(screenWidth));
                    addView(createEqualGroup(this.picList.subList(2, 5), false));
                } else {
                    setOrientation(LinearLayout.VERTICAL);
                    addView(createPicGroup(this.picList.subList(0, 2), false));
                    addView(createHorizontalDivider(screenWidth));
                    addView(createEqualGroup(this.picList.subList(2, 5), true));
                }
                break;
            // Two rows of three 360 by 540 cells on a 1080 screen.
            case 6:
                setOrientation(LinearLayout.VERTICAL);
                addView(createRowGroup(this.picList.subList(0, 3)));
                addView(createHorizontalDivider(screenWidth));
                addView(createRowGroup(this.picList.subList(3, 6)));
                break;
            // Rows of two, two and three, so cells are 540 square in the first two rows and 360
            // square in the last.
            case 7:
                setOrientation(LinearLayout.VERTICAL);
                addView(createEqualGroup(this.picList.subList(0, 2), true));
                addView(createHorizontalDivider(screenWidth));
                addView(createEqualGroup(this.picList.subList(2, 4), true));
                addView(createHorizontalDivider(screenWidth));
                addView(createEqualGroup(this.picList.subList(4, 7), true));
                break;
            // Rows of two, three and three.
            case 8:
                setOrientation(LinearLayout.VERTICAL);
                addView(createEqualGroup(this.picList.subList(0, 2), true));
                addView(createHorizontalDivider(screenWidth));
                addView(createEqualGroup(this.picList.subList(2, 5), true));
                addView(createHorizontalDivider(screenWidth));
                addView(createEqualGroup(this.picList.subList(5, 8), true));
                break;
            // A 3 by 3 grid of cells, each one-third of the screen wide.
            case 9:
                setOrientation(LinearLayout.VERTICAL);
                addView(createEqualGroup(this.picList.subList(0, 3), true));
                addView(createHorizontalDivider(screenWidth));
                addView(createEqualGroup(this.picList.subList(3, 6), true));
                addView(createHorizontalDivider(screenWidth));
                addView(createEqualGroup(this.picList.subList(6, 9), true));
                break;
        }
    }

    /**
     * Single-image clicks always report position 0 and pass the entity itself, without looking
     * into picList.
     */
    public final void onSinglePicClick(MomentResourceEntity resourceEntity, View view) {
        if (itemChildClickListener == null) return;
        itemChildClickListener.onItemChildClick(view, 0, resourceEntity);
    }

    public final void onSingleDeleteClick(MomentResourceEntity resourceIndex, View view) {
        if (itemChildClickListener == null) return;
        itemChildClickListener.onItemChildClick(view, 0, resourceIndex);
    }

    /**
     * Shows one full-width image whose height follows the first entity's height/width ratio,
     * capped at aspectRatio. A 1000 by 2000 image gives 2.0, capped to 4/3, so a 1080 screen
     * yields 1440. A 2000 by 1000 image gives 0.5 and a height of 540. If either stored dimension
     * is zero, the cap itself is used. It relies on layoutPics having set firstWidth and
     * firstHeight first.
     */
    public final void addSinglePic(MomentResourceEntity resourceEntity) {
        float ratio = aspectRatio;
        if (firstWidth != 0 && firstHeight != 0) {
            ratio = (firstHeight * 0.1f) / (firstWidth * 0.1f);
        }
        View inflate = LayoutInflater.from(Utils.getApp()).inflate(R.layout.item_nine_pic_layout, null);
        int screenWidth = ScreenUtils.getScreenWidth(Utils.getApp());
        int height = (int) (screenWidth * Math.min(ratio, aspectRatio));
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(screenWidth, height);
        inflate.setLayoutParams(param);

        ImageView ivPic = inflate.findViewById(R.id.iv_moment_pic);
        ImageView ivDelete = inflate.findViewById(R.id.iv_delete_pic);
        ivDelete.setVisibility(deleteVisible? VISIBLE:GONE);
        // Remote images get a resize parameter added through StringUtils.getScaleImageUrl; local
        // paths are loaded as they are.
        String url = TextUtils.isEmpty(resourceEntity.getScaleResourceUrl()) ? resourceEntity.getResourceLocalPath() : StringUtils.getScaleImageUrl(resourceEntity.getScaleResourceUrl(), "x-oss-process=image/resize,m_lfit,w_600,h_1200");
        if(!DeviceUtils2.shouldOverrideImageSize()) {
            ImageUtil.getInstance().loadMomentImage(Utils.getApp(), url, ivPic, ResourceUtils.getImagePlaceholder());
        }else{
            ImageUtil.getInstance().loadMomentImage(Utils.getApp(), url, ivPic,screenWidth,height, ResourceUtils.getImagePlaceholder());
        }
        ivPic.setOnClickListener(view -> onSinglePicClick(resourceEntity, view));
        ivDelete.setOnClickListener(view -> onSingleDeleteClick(resourceEntity, view));
        addView(inflate);
    }

}
