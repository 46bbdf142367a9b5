/*
 * A quick-adapter list of BeautyEntity makeup options, each with an image, a mask, a name and
 * download indicators. Single selection works as in the other beauty adapters: it is tracked by
 * position and by resid-matched flags on the entities. Two settings change what convert draws.
 * isStyle, set through setType, decides whether a selected first item gets a special picture.
 * isDownloadFileType decides which download indicator one particular row shows. Callers must call
 * notifyDataSetChanged or update after changing either setting for the rows to redraw.
 */
package com.jalmezo.commonmodule.widget.dialog.beauty.adapter;

import com.jalmezo.commonmodule.R;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalmezo.commonmodule.entity.BeautyEntity;
import com.jalmezo.commonmodule.widget.CircularProgressView;


import java.util.List;

public class MakeUpRecyclerAdapter extends BaseQuickAdapter<BeautyEntity, BaseViewHolder> {
    private int currentSelectedPosition = -1;
    private Context context;
    /**
     * When false, the selected item at position 0 gets a fixed picture and a transparent mask
     * instead of its own image.
     */
    private boolean isStyle=false;
    /**
     * Readable and writable both directly and through the accessor pair below.
     */
    public boolean isDownloadFileType=false;
    public MakeUpRecyclerAdapter(int layoutResId, @Nullable List<BeautyEntity> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }
    public int getCurrentSelectedPosition() {
        return currentSelectedPosition;
    }

    public boolean isDownloadFileType() {
        return isDownloadFileType;
    }

    public void setDownloadFileType(boolean downloadFileType) {
        isDownloadFileType = downloadFileType;
    }

    public void setType(boolean isStyle){
        this.isStyle=isStyle;
    }

    /**
     * The position must be inside the list, because data.get throws otherwise; entities that share
     * the chosen resid are all flagged.
     */
    public void update(int position) {//set one item selected
        currentSelectedPosition = position;
        List<BeautyEntity> data = this.getData();
        BeautyEntity itemId = data.get(position);
        for (BeautyEntity id:data) {
            if(id.getResid()==itemId.getResid()){
                id.setSelected(true);
            }else {
                id.setSelected(false);
            }
        }
        this.notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BeautyEntity data) {
        ImageView imageView = holder.getView(R.id.image);
        ImageView mask = holder.getView(R.id.image_mask);
        TextView nameView = holder.getView(R.id.tv_name);
        ImageView downloading =holder.getView(R.id.iv_download);
        CircularProgressView progressView =holder.getView(R.id.progress_download);
        // The indicators are touched only when the list holds exactly three items and this row's
        // file name equals "b". For example, with isDownloadFileType true, the download icon is
        // hidden and the progress view shown; with it false, the reverse.
        if (mData.size()==3 && TextUtils.equals(data.getFileName(),"b")){
            downloading.setVisibility(isDownloadFileType?View.GONE:View.VISIBLE);
            progressView.setVisibility(isDownloadFileType?View.VISIBLE:View.GONE);
        }
        // This sets the default mask and colour; the check below can still replace the mask.
        if(data.isSelected()){
            mask.setBackgroundResource(R.drawable.bg_filter_mask);
            nameView.setTextColor(context.getResources().getColor(R.color.color_9B44FD));
        }else{
            mask.setBackgroundResource(R.drawable.bg_makeup_mask_general);
            nameView.setTextColor(context.getResources().getColor(R.color.color_6A6670));
        }
        // This must follow the mask choice above, because it overrides that choice. For example,
        // after update(0) in a non-style list, item 0 is selected at position 0, so it gets a
        // transparent mask and beauty_pic_select. In style mode, the same item shows its own image
        // under the filter mask.
        if (currentSelectedPosition==0&&data.isSelected()&&!isStyle){
            mask.setBackgroundResource(R.color.transparent);
            Glide.with(imageView).load(R.drawable.beauty_pic_select).into(imageView);
        }else{
            Glide.with(imageView).load(data.getResid()).into(imageView);
        }
        nameView.setText(data.getName());
    }
}
