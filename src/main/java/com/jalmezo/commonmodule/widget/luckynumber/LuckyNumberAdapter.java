/*
 * Feeds a RecyclerView an apparently endless list of lucky numbers. getItemCount reports
 * Integer.MAX_VALUE, and onBindViewHolder maps each position back into datas with a modulo, so the
 * entries repeat in order. Each row shows the entity's number as text, in a font loaded from the
 * app assets.
 */
package com.jalmezo.commonmodule.widget.luckynumber;

import com.jalmezo.commonmodule.R;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.entity.LuckNumberEntity;


import java.util.List;

public class LuckyNumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<LuckNumberEntity> datas;
    private Context context;

    private Typeface mTypeface;

    public LuckyNumberAdapter(Context context, List<LuckNumberEntity> datas){
        this.context=context;
        this.datas=datas;
        // The typeface is loaded once here and reused by every bound row, rather than being loaded
        // on each bind.
        mTypeface= Typeface.createFromAsset(context.getAssets(),"fonts/krungthep.ttf");
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //当滚动到了数据的底部了，又要能无限滚动
        int newPosition=position%datas.size();

        // With 10 entries, position 23 maps to index 3. datas must not be empty, because a modulo
        // by zero throws.
        LuckNumberEntity luckInfo = datas.get(newPosition);
        MyViewHolder myViewHolder=(MyViewHolder)holder;
        myViewHolder.textView.setText(""+luckInfo.getNumber());
        myViewHolder.textView.setTypeface(mTypeface);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_lucky_number,null,false);
        return new MyViewHolder(view);
    }

    /**
     * 设置成最大的值，就是无限大了
     */
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView textView;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.textView=itemView.findViewById(R.id.tv_luck_number);
        }
    }
}
