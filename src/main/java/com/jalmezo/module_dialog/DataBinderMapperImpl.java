/*
 * Resolves this module's four item layouts to their binding classes. A layout resource id is first
 * turned into an index from 1 to 4 through layoutIndexes. The root view's tag is then checked
 * against the exact "layout/<name>_0" string for that layout before the matching binding is built.
 * LayoutIdMap does the reverse lookup, from that tag string back to the resource id. BrIdNames
 * turns binding variable ids into names, and collectDependencies names the two other mappers that
 * sit beside this one.
 */
package com.jalmezo.module_dialog;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.module_dialog.databinding.ItemBlindBoxGiftHistoryBindingImpl;
import com.jalmezo.module_dialog.databinding.ItemBlindBoxGiftInfoBindingImpl;
import com.jalmezo.module_dialog.databinding.ItemOpenPacketListBindingImpl;
import com.jalmezo.module_dialog.databinding.ItemOpenedGiftInfoBindingImpl;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 数据绑定器映射实现
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * 布局索引集合
     */
    public static final SparseIntArray layoutIndexes = new SparseIntArray(4);

    static {
        // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so in
        // getDataBinder a 0 means the layout is not one of these four.
        layoutIndexes.put(R.layout.item_blind_box_gift_history, 1);
        layoutIndexes.put(R.layout.item_blind_box_gift_info, 2);
        layoutIndexes.put(R.layout.item_open_packet_list, 3);
        layoutIndexes.put(R.layout.item_opened_gift_info, 4);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(2);

        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.jalmezo.commonmodule.DataBinderMapperImpl());

        return mappers;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids 0 to 5 give names; any other id gives null, because SparseArray.get returns null for
        // an absent key.
        return BrIdNames.brIdNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.item_open_packet_list gives 3 and leads to case 3. Any other
        // layout id gives 0, and the method falls through to return null.
        int localizationId = layoutIndexes.get(layoutId);
        if(localizationId > 0) {
            final Object tag = view.getTag();
            // Every case below compares this tag with a string, so a view without a tag is
            // rejected before any index is tried.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            switch (localizationId) {
                case 1: {
                    // Only this exact text matches. A tag with any other text, including a
                    // different numeric suffix, throws below instead of being bound.
                    if ("layout/item_blind_box_gift_history_0".equals(tag)) {
                        return new ItemBlindBoxGiftHistoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_blind_box_gift_history is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/item_blind_box_gift_info_0".equals(tag)) {
                        return new ItemBlindBoxGiftInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_blind_box_gift_info is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/item_open_packet_list_0".equals(tag)) {
                        return new ItemOpenPacketListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_open_packet_list is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/item_opened_gift_info_0".equals(tag)) {
                        return new ItemOpenedGiftInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_opened_gift_info is invalid. Received: " + tag);
                }
            }
        }

        // Reached only for layout ids missing from layoutIndexes.
        return null;
    }

    /**
     * 通过标识获取布局ID
     */
    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0, while a known tag such as
        // "layout/item_blind_box_gift_info_0" gives R.layout.item_blind_box_gift_info. The
        // containsKey check keeps a null from get being unboxed to int, which would throw.
        return tag == null ? 0 : LayoutIdMap.layoutIds.containsKey(tag) ? LayoutIdMap.layoutIds.get(tag) : 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }

        int localizationId = layoutIndexes.get(layoutId);
        if(localizationId > 0) {
            // Only the first view's tag is checked. Whether or not a tag is present, the method
            // returns null for every layout listed here.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    /**
     * Keys are the same tag strings that getDataBinder compares, so both lists must change
     * together when a layout is added or renamed.
     */
    private static class LayoutIdMap {

        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(4);

        static {
            layoutIds.put("layout/item_blind_box_gift_history_0", R.layout.item_blind_box_gift_history);
            layoutIds.put("layout/item_blind_box_gift_info_0", R.layout.item_blind_box_gift_info);
            layoutIds.put("layout/item_open_packet_list_0", R.layout.item_open_packet_list);
            layoutIds.put("layout/item_opened_gift_info_0", R.layout.item_opened_gift_info);
        }

    }

    /**
     * Id 0 is the catch-all "_all" name, and convertBrIdToString reads the names from this array.
     */
    private static class BrIdNames {

        public static final SparseArray<String> brIdNames = new SparseArray<String>(7);

        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "data");
            brIdNames.put(2, "rightPositionInfo");
            brIdNames.put(3, "leftPositionInfo");
            brIdNames.put(4, "click");
            brIdNames.put(5, "entity");
        }

    }

}
