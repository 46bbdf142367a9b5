/*
 * Shows a small list of gift combo counts anchored at the bottom-right of the screen and reports
 * which count the user taps. onCreateView reads the selected count and a comma-separated list of
 * counts from the fragment arguments, splits the list into mTimesList and hands it to the inner
 * adapter. MyAdapter and MyViewHolder both read the outer fields mTimesList, comboNum and
 * onItemClickListener directly, so those values are shared state for every row. onResume then
 * places the list and the small bottom image with fixed dp sizes and margins. Tapping the root
 * view dismisses the dialog, while tapping a row only calls the listener.
 */
package com.jalmezo.commonmodule.widget.dialog.gift;

import com.jalmezo.commonmodule.R;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.util.ScreenUtils;


import java.util.Arrays;
import java.util.List;

@Deprecated
public class GiftComboTimeDialog extends DialogFragment {

    public static final String KEY_GIFT_TIMES = "gift_times";
    private ImageView bottomIv;
    private RecyclerView recyclerView;

    private OnItemClickListener onItemClickListener;

    /**
     * Selected count taken from the "comboNum" argument, or "" when absent; a row whose text
     * equals it exactly gets the highlighted background.
     */
    private String comboNum;
    /**
     * Built by Arrays.asList, so its size is fixed; the adapter uses its size for the row count
     * and the holder uses it to detect the last row.
     */
    private List<String> mTimesList;

    private void dismissDialog(View view){
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //样式
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogGiftStyle);

    }

   @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is only available here because the fragment is being shown as a dialog;
        // bottom-right gravity keeps the window in that corner.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        View inflate = inflater.inflate(R.layout.gift_combo_dialog, null);
        // getArguments() must be non-null, so the caller has to set arguments before showing this
        // dialog.
        comboNum = getArguments().getString("comboNum", "");
        String groupBlushCounts = getArguments().getString("groupBlushCounts", "");
        inflate.setOnClickListener(this::dismissDialog);
        bottomIv = inflate.findViewById(R.id.bottomIv);
        recyclerView = inflate.findViewById(R.id.recyclerView);


        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Example: "3,10,66" gives three rows in that order; an empty or missing string gives one
        // row with empty text, since splitting "" yields a single element.
        mTimesList = Arrays.asList(groupBlushCounts.split(","));
        recyclerView.setAdapter(new MyAdapter());
        return inflate;
    }

    public interface OnItemClickListener {
        void onItemClick(String combo);
    }

    public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        @Override
        public int getItemCount() {
            // The list is only assigned in onCreateView, so the row count is 0 until the view has
            // been created.
            return mTimesList == null ? 0 :mTimesList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MyViewHolder myViewHolder = (MyViewHolder)holder;
            myViewHolder.bindData(mTimesList.get(position), position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gift_combo_item , null, false);
            MyViewHolder myViewHolder = new MyViewHolder(view);
            return myViewHolder;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        private FrameLayout contentFl;
        private TextView contentTv;
        private View bottomLine;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            contentFl = itemView.findViewById(R.id.contentFl);
            contentTv = itemView.findViewById(R.id.contentTv);
            bottomLine = itemView.findViewById(R.id.bottomLine);
            // Every row is a fixed 78 x 30 dp, and its width matches the 78 dp list width set in
            // onResume.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ScreenUtils.dp2px(getActivity(),78), ScreenUtils.dp2px(getActivity(),30)));
        }

        public void bindData(final String combo, int position) {
            // The divider under the last row is hidden so the list has no line at its bottom edge.
            if (position == mTimesList.size()-1){
                bottomLine.setVisibility(View.GONE);
            } else {
                bottomLine.setVisibility(View.VISIBLE);
            }
            if (comboNum.equals(combo)){
                // Position 0 is checked before the last position, so a one-row list gets the
                // top-rounded background, not the bottom one.
                if (position == 0) {
                    contentFl.setBackgroundResource(R.drawable.bg_eeeee7_topcir6);
                } else if (position == mTimesList.size() - 1) {
                    contentFl.setBackgroundResource(R.drawable.bg_eeeee7_bottomcir6);
                } else {
                    contentFl.setBackgroundResource(R.color.color_message_divider);
                }
            } else {
                if (position == 0) {
                    contentFl.setBackgroundResource(R.drawable.bg_white_topcir6);
                } else if (position == mTimesList.size() - 1) {
                    contentFl.setBackgroundResource(R.drawable.bg_white_bottomcir6);
                } else {
                    contentFl.setBackgroundResource(R.color.white);
                }
            }
                contentTv.setText(combo);
            // The listener field is read at click time, so a listener set after the dialog is
            // shown still applies; with none set, the tap does nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null){
                        onItemClickListener.onItemClick(combo);
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast requires the list's parent in gift_combo_dialog to be a FrameLayout, and the
        // sizes are reapplied on every resume.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
        params.width = ScreenUtils.dp2px(getActivity(), 78);
        params.rightMargin =  ScreenUtils.dp2px(getActivity(), 55);
        params.bottomMargin = ScreenUtils.dp2px(getActivity(), 61);
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        recyclerView.setLayoutParams(params);
        // The image spans 85 to 103 dp from the right edge, inside the list's 55 to 133 dp span,
        // and 53 to 62 dp from the bottom, just under the list's bottom edge at 61 dp.
        FrameLayout.LayoutParams bottomIvlayoutParams = (FrameLayout.LayoutParams) bottomIv.getLayoutParams();
        bottomIvlayoutParams.width = ScreenUtils.dp2px(getActivity(), 18);
        bottomIvlayoutParams.rightMargin =  ScreenUtils.dp2px(getActivity(), 85);
        bottomIvlayoutParams.bottomMargin = ScreenUtils.dp2px(getActivity(), 53);
        bottomIvlayoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        bottomIvlayoutParams.height = ScreenUtils.dp2px(getActivity(), 9);
        bottomIv.setLayoutParams(bottomIvlayoutParams);
    }


    /**
     * Can be called before or after showing; passing null turns row taps into no-ops.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
