/*
 * Supplies a RecyclerView with one row per entry of the public items list. Each row is inflated
 * from item_online_user and wrapped in an OnLineUserViewHolder. Callers fill items directly, and
 * getItemCount and onBindViewHolder read it by position.
 */
package com.jalmezo.videochat.adapter.sitwait;

import com.jalmezo.videochat.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.entity.OnLineUserEntity;

import java.util.ArrayList;
import java.util.List;


public class OnLineUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Public and mutable, so code that changes it must also call the adapter's notify methods;
     * nothing in this class does so.
     */
    public List<OnLineUserEntity> items=new ArrayList<>();


    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only OnLineUserViewHolder, whatever
        // viewType is.
        OnLineUserViewHolder onLineUserViewHolder = (OnLineUserViewHolder) holder;
        OnLineUserEntity onLineUserEntity = items.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OnLineUserViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_online_user,null,false));
    }


    public static class OnLineUserViewHolder extends RecyclerView.ViewHolder{

        public OnLineUserViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looks up the row's four views by id into constructor locals.
            ImageView avatar=itemView.findViewById(R.id.avatarIv);
            TextView grade=itemView.findViewById(R.id.gradeTv);
            ImageView onLineStatus=itemView.findViewById(R.id.onLineStatusIv);
            ImageView select=itemView.findViewById(R.id.selectIv);
        }
    }
}
