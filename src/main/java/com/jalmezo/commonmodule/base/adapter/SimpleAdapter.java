/*
 * Minimal RecyclerView adapter in which a subclass supplies a layout id per view type and a
 * SimpleHolder that fills the row through setData. Each bind attaches a click handler that reports
 * the item at the holder's current position, and a long-click handler that does not consume the
 * event.
 */
package com.jalmezo.commonmodule.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.List;

public abstract class SimpleAdapter<T>
        extends RecyclerView.Adapter<SimpleAdapter<T>.SimpleHolder> {

    protected List<T> mInfos;
    protected SimpleItemClickListener onItemClickListener;
    protected SimpleItemLongClickListener onItemLongClickListener;

    public SimpleAdapter(List<T> infos) {
        mInfos = infos;
    }

    public <D> List<D> getData() {
        // Unchecked cast: the caller chooses the element type, and a wrong choice fails only when
        // an element is read.
        return (List<D>) mInfos;
    }

    public List<T> getInfos() {
        return mInfos;
    }

    @Override
    public int getItemCount() {
        return mInfos == null ? 0 : mInfos.size();
    }

    public void replaceData(@NonNull Collection<? extends T> data) {
        // When the passed collection is mInfos itself, the contents stay and only a full refresh
        // runs.
        if (data != mInfos) {
            mInfos.clear();
            mInfos.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(SimpleItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(SimpleItemLongClickListener onItemClickListener) {

    }

    @Override
    public void onBindViewHolder(SimpleHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            int current = holder.getAdapterPosition();
            if (onItemClickListener != null && current != RecyclerView.NO_POSITION) {
                // Uses the holder's current position at click time.
                onItemClickListener.onChildClick(v, mInfos.get(current), current);
            }

        });
        holder.itemView.setOnLongClickListener(v -> {
            // Returning false leaves the long press for other handlers.
            return false;
        });
        // Positions past the end bind with null; with 2 items, position 2 gives 1 < 2, so null is
        // passed.
        holder.setData(mInfos.size() - 1 < position ? null : mInfos.get(position), position);
    }

    @Override
    public @NonNull
    SimpleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the subclass's layout without attaching it to the parent, then lets the
        // subclass wrap it in a holder.
        return getViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent,
                        false), viewType);
    }

    public abstract SimpleHolder getViewHolder(View itemView, int type);

    public abstract int getLayoutId(int type);

    public interface SimpleItemClickListener {
        void onChildClick(View view, Object infos, int position);
    }

    public interface SimpleItemLongClickListener {

    }


    /**
     * Inner, non-static class, so each holder instance must be created through an adapter
     * instance.
     */
    public abstract class SimpleHolder extends RecyclerView.ViewHolder {

        public SimpleHolder(View itemView) {
            super(itemView);
        }

        public abstract void setData(Object object, int position);
    }

}
