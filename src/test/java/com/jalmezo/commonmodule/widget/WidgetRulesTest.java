package com.jalmezo.commonmodule.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.atEditText.AtEditText;
import com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules of the commonmodule widgets that the chat and list screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void atEditTextListsTheWholeMentionsInTextOrder() {
        AtEditText edit = new AtEditText(context);
        edit.setText("hi ");
        edit.setSelection(3);
        edit.addAtSpan("@", "Bob", 7L, 1);
        edit.setSelection(0);
        edit.addAtSpan("@", "Ann", 5L, 2);
        assertEquals("@Ann hi @Bob ", edit.getText().toString());
        assertEquals("[{\"showText\":\"@Ann\",\"userid\":5,\"sex\":2},{\"showText\":\"@Bob\",\"userid\":7,\"sex\":1}]",
                edit.getAtString());

        // A mention that was partly deleted is no longer sent.
        edit.getText().delete(10, 12);
        assertEquals("[{\"showText\":\"@Ann\",\"userid\":5,\"sex\":2}]", edit.getAtString());
        edit.setText("");
        assertEquals("[]", edit.getAtString());
    }

    @Test
    public void loadMoreRecyclerViewAsksForMoreOnlyWhenAScrollStopsAtTheEnd() {
        LoadMoreRecyclerView list = new LoadMoreRecyclerView(context);
        int[] calls = {0};
        list.setOnLoadMoreListener(() -> calls[0]++);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 20;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 200);

        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals("rows remain below the fold", 0, calls[0]);

        list.scrollBy(0, 5000);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_DRAGGING);
        assertEquals("still moving", 0, calls[0]);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(1, calls[0]);
    }
}
