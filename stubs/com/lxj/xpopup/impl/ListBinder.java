// Stand-in for XPopup (not served by the registry): fills the list of a list popup: a RecyclerView with the id
// recyclerView in the caller's layout, one row a text (tv_text, with iv_image when icons are given) in the caller's
// row layout, or a plain text row; the checked row is selected; a tap reports the row and dismisses the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

final class ListBinder {
    private ListBinder() {
    }

    static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    static void bind(BasePopupView popup, CharSequence title, String[] data, int[] iconIds, int checkedPosition,
                     int bindItemLayoutId, OnSelectListener listener) {
        Context context = popup.getContext();
        TextView titleView = popup.findViewById(id(context, "tv_title"));
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
        }
        RecyclerView list = popup.findViewById(id(context, "recyclerView"));
        if (list == null) return;
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = bindItemLayoutId != 0
                        ? LayoutInflater.from(context).inflate(bindItemLayoutId, parent, false) : new TextView(context);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                View row = holder.itemView;
                TextView text = row instanceof TextView ? (TextView) row : row.findViewById(id(context, "tv_text"));
                if (text != null) text.setText(data[position]);
                ImageView image = row.findViewById(id(context, "iv_image"));
                if (image != null) {
                    boolean hasIcon = iconIds != null && position < iconIds.length;
                    image.setVisibility(hasIcon ? View.VISIBLE : View.GONE);
                    if (hasIcon) image.setImageResource(iconIds[position]);
                }
                row.setSelected(position == checkedPosition);
                row.setOnClickListener(v -> {
                    int at = holder.getAdapterPosition();
                    if (at == RecyclerView.NO_POSITION) return;
                    if (listener != null) listener.onSelect(at, data[at]);
                    popup.dismiss();
                });
            }

            @Override
            public int getItemCount() {
                return data == null ? 0 : data.length;
            }
        });
    }
}
