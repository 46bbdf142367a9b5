/*
 * Shows a list of albums in a bottom-sheet dialog and leaves the adapter and the click handling to
 * subclasses. onCreate derives a row height and a height cap from the screen. onCreateDialog
 * inflates the list and routes clicks back to onItemClick with the album at that position. onStart
 * caps the sheet at the limit when the rows would be taller, and expands it when a row past the
 * first is preselected.
 */
package com.example.album;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import albumkit.AlbumAdapter;

import com.example.album.decoration.RecycleViewDivider;
import com.example.album.entity.Album;
import com.caltaro.chamet.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

/**
 * 自定义相册列表对话框
 */
public abstract class AlbumListDF<T extends Album> extends BottomSheetDialogFragment {
    /**
     * Subclasses fill this before the dialog is built; the click handler and the height check in
     * onStart both read it, so its positions must match the adapter's list.
     */
    public ArrayList<T> albums = new ArrayList<>();
    // 初始选中的相册
    public int selectedPosition;
    // item 高度
    public int itemHeight;
    // recyclerview 最大高度
    public int maxHeight;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance, and so its fields, across configuration changes.
        setRetainInstance(true);
        float density = getResources().getDisplayMetrics().density;
        // 80dp in pixels, e.g. 240 at density 3.0; used only to estimate the total list height.
        itemHeight = (int) (80 * density);

        Activity activity = getActivity();
        int screenHeight;
        if (activity == null) {
            // Without an activity the cap becomes 0, so onStart treats any non-empty list as too
            // tall.
            screenHeight = 0;
        } else {
            Point point = new Point();
            activity.getWindowManager().getDefaultDisplay().getRealSize(point);
            screenHeight = point.y;
        }
        // Division comes first: a real height of 2340 gives 234 * 9 = 2106 px.
        maxHeight = screenHeight / 10 * 9;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.album_list_df, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        AlbumAdapter<T> adapter = createAdapter();
        // The adapter gets the initial selection, and the list scrolls to the same row below.
        adapter.selectedPosition = selectedPosition;
        adapter.onItemClickListener = new AlbumAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup adapter, View view, int position) {
                // Maps the adapter position back to the album at that index in this fragment's
                // list.
                AlbumListDF.this.onItemClick(adapter, view, albums.get(position), position);
            }
        };

        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), RecyclerView.VERTICAL));
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(selectedPosition);

        dialog.setContentView(view);
        return dialog;
    }

    /**
     * 创建适配器
     */
    public abstract AlbumAdapter<T> createAdapter();

    /**
     * 当有相册被点击时
     */
    public abstract void onItemClick(ViewGroup adapter, View view, T album, int position);

    @Override
    public void onStart() {
        super.onStart();
        // 内容高度未超过最大高度时不做调整
        int contentHeight = albums.size() * itemHeight;
        // E.g. 20 albums at 240 px is 4800 px, over a cap of 2106, so the sheet is capped; 5
        // albums (1200 px) keep the default height.
        if (contentHeight <= maxHeight) {
            return;
        }

        // The sheet container is found by the design_bottom_sheet id inside the dialog's delegate;
        // if it is absent, nothing is changed.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = maxHeight;
            bottomSheet.setLayoutParams(layoutParams);
            // The sheet is expanded only when the preselected album is past the first row; at
            // position 0 it keeps its default state.
            if (selectedPosition > 0) {
                // 展开
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }
}
