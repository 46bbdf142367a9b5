/*
 * Maps this module's data-binding layouts to their generated binding classes and answers the
 * lookups the data binding framework makes. Three static tables are filled at class load:
 * layoutIds turns a layout resource id into a small index, LayoutIdMap turns a view tag path into
 * a resource id, and BrIdNameMap turns a binding variable id into its name. getDataBinder looks up
 * the index, checks the root view's tag against the expected path and builds the matching binding.
 * collectDependencies returns the mappers of other modules, so layouts outside these tables can
 * still be resolved.
 */
package com.jalmezo.moment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.moment.databinding.ActivitySendMomentBindingImpl;
import com.jalmezo.moment.databinding.ActivityTikTokNewBindingImpl;
import com.jalmezo.moment.databinding.DialgoCommontDetailBindingImpl;
import com.jalmezo.moment.databinding.DialogCommentListBindingImpl;
import com.jalmezo.moment.databinding.DialogMomentMoreLayoutBindingImpl;
import com.jalmezo.moment.databinding.DialogMomentSelectLayoutBindingImpl;
import com.jalmezo.moment.databinding.DialogMomentSendGiftTipBindingImpl;
import com.jalmezo.moment.databinding.DialogSelectMomentResourceBindingImpl;
import com.jalmezo.moment.databinding.DialogSendCommentLayoutBindingImpl;
import com.jalmezo.moment.databinding.DialogShareGroupMomentBindingImpl;
import com.jalmezo.moment.databinding.FragmentMomentListBindingImpl;
import com.jalmezo.moment.databinding.FragmentVideoMomentLayoutBindingImpl;
import com.jalmezo.moment.databinding.IncludeMomentAlbumItemLayoutBindingImpl;
import com.jalmezo.moment.databinding.ItemChildCommentDetailLayoutBindingImpl;
import com.jalmezo.moment.databinding.ItemCommentDetailLayoutBindingImpl;
import com.jalmezo.moment.databinding.ItemMomentCompilationsBindingImpl;
import com.jalmezo.moment.databinding.ItemMomentDetailCommentTitleBindingImpl;
import com.jalmezo.moment.databinding.ItemMomentDetailHeadLayoutBindingImpl;
import com.jalmezo.moment.databinding.ItemMomentGridListBindingImpl;
import com.jalmezo.moment.databinding.ItemMomentNotificationBindingImpl;
import com.jalmezo.moment.databinding.ItemMomentVideoLayoutBindingImpl;
import com.jalmezo.moment.databinding.ItemSpaceBindingImpl;
import com.jalmezo.moment.databinding.ItemTiktokEmptyBindingImpl;
import com.jalmezo.moment.databinding.ItemMomentListBindingImpl;
import com.jalmezo.moment.databinding.ItemTiktokBindingImpl;
import com.jalmezo.moment.databinding.ItemTiktokAlbumVideoBindingImpl;
import com.jalmezo.moment.databinding.ItemTiktokBaseBindingImpl;
import com.jalmezo.moment.databinding.ItemTiktokPictureBindingImpl;
import com.jalmezo.moment.databinding.ItemTiktokRightBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every lookup reads the static tables, so any number of instances
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a resource id to an internal index from 1 to 30. SparseIntArray.get returns 0 for an id
     * that is not present, and getDataBinder reads 0 as a layout this module does not own, so no
     * layout may be given index 0. Each index here must equal the case number in getDataBinder
     * that builds that layout's binding.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(29);

    /**
     * Being a nested class, its static block runs only when getLayoutId first reads layoutPathIds,
     * not when the outer class loads.
     */
    public abstract static class LayoutIdMap {
        /**
         * Keys are view tag strings of the form layout/<name>_0 and values are boxed resource ids.
         * The 29 is only an initial capacity; the map grows if more entries are put.
         */
        public static final HashMap layoutPathIds = new HashMap(29);

        static {
            // The local i only holds each id before it is boxed. The entries are independent of
            // each other, so their order has no effect on lookups.
            int i = R.layout.activity_send_moment;
            layoutPathIds.put("layout/activity_send_moment_0", Integer.valueOf(i));
            i = R.layout.activity_tik_tok_new;
            layoutPathIds.put("layout/activity_tik_tok_new_0", Integer.valueOf(i));
            i = R.layout.dialgo_commont_detail;
            layoutPathIds.put("layout/dialgo_commont_detail_0", Integer.valueOf(i));
            i = R.layout.dialog_comment_list;
            layoutPathIds.put("layout/dialog_comment_list_0", Integer.valueOf(i));
            i = R.layout.dialog_moment_more_layout;
            layoutPathIds.put("layout/dialog_moment_more_layout_0", Integer.valueOf(i));
            i = R.layout.dialog_moment_select_layout;
            layoutPathIds.put("layout/dialog_moment_select_layout_0", Integer.valueOf(i));
            i = R.layout.dialog_moment_send_gift_tip;
            layoutPathIds.put("layout/dialog_moment_send_gift_tip_0", Integer.valueOf(i));
            i = R.layout.dialog_select_moment_resource;
            layoutPathIds.put("layout/dialog_select_moment_resource_0", Integer.valueOf(i));
            i = R.layout.dialog_send_comment_layout;
            layoutPathIds.put("layout/dialog_send_comment_layout_0", Integer.valueOf(i));
            i = R.layout.dialog_share_group_moment;
            layoutPathIds.put("layout/dialog_share_group_moment_0", Integer.valueOf(i));
            i = R.layout.fragment_moment_list;
            layoutPathIds.put("layout/fragment_moment_list_0", Integer.valueOf(i));
            i = R.layout.fragment_video_moment_layout;
            layoutPathIds.put("layout/fragment_video_moment_layout_0", Integer.valueOf(i));
            i = R.layout.include_moment_album_item_layout;
            layoutPathIds.put("layout/include_moment_album_item_layout_0", Integer.valueOf(i));
            i = R.layout.item_child_comment_detail_layout;
            layoutPathIds.put("layout/item_child_comment_detail_layout_0", Integer.valueOf(i));
            i = R.layout.item_comment_detail_layout;
            layoutPathIds.put("layout/item_comment_detail_layout_0", Integer.valueOf(i));
            i = R.layout.item_moment_compilations;
            layoutPathIds.put("layout/item_moment_compilations_0", Integer.valueOf(i));
            i = R.layout.item_moment_detail_comment_title;
            layoutPathIds.put("layout/item_moment_detail_comment_title_0", Integer.valueOf(i));
            i = R.layout.item_moment_detail_head_layout;
            layoutPathIds.put("layout/item_moment_detail_head_layout_0", Integer.valueOf(i));
            i = R.layout.item_moment_grid_list;
            layoutPathIds.put("layout/item_moment_grid_list_0", Integer.valueOf(i));
            i = R.layout.item_moment_list;
            layoutPathIds.put("layout/item_moment_list_0", Integer.valueOf(i));
            i = R.layout.item_moment_notification;
            layoutPathIds.put("layout/item_moment_notification_0", Integer.valueOf(i));
            i = R.layout.item_moment_video_layout;
            layoutPathIds.put("layout/item_moment_video_layout_0", Integer.valueOf(i));
            i = R.layout.item_send_moment_pic;
            i = R.layout.item_space;
            layoutPathIds.put("layout/item_space_0", Integer.valueOf(i));
            i = R.layout.item_tiktok;
            layoutPathIds.put("layout/item_tiktok_0", Integer.valueOf(i));
            i = R.layout.item_tiktok_album_video;
            layoutPathIds.put("layout/item_tiktok_album_video_0", Integer.valueOf(i));
            i = R.layout.item_tiktok_base;
            layoutPathIds.put("layout/item_tiktok_base_0", Integer.valueOf(i));
            i = R.layout.item_tiktok_empty;
            layoutPathIds.put("layout/item_tiktok_empty_0", Integer.valueOf(i));
            i = R.layout.item_tiktok_picture;
            layoutPathIds.put("layout/item_tiktok_picture_0", Integer.valueOf(i));
            i = R.layout.item_tiktok_right;
            layoutPathIds.put("layout/item_tiktok_right_0", Integer.valueOf(i));
        }
    }

    static {
        // Each index must agree with the switch in getDataBinder. For example,
        // R.layout.activity_send_moment maps to 1, and case 1 expects the tag
        // layout/activity_send_moment_0.
        layoutIds.put(R.layout.activity_send_moment, 1);
        int i = R.layout.activity_tik_tok_new;
        // From index 2 onward, the id passes through the reused local i. The result is the same as
        // passing the resource id straight to put, as is done for index 1.
        layoutIds.put(i, 2);
        i = R.layout.dialgo_commont_detail;
        layoutIds.put(i, 3);
        i = R.layout.dialog_comment_list;
        layoutIds.put(i, 4);
        i = R.layout.dialog_moment_more_layout;
        layoutIds.put(i, 5);
        i = R.layout.dialog_moment_select_layout;
        layoutIds.put(i, 6);
        i = R.layout.dialog_moment_send_gift_tip;
        layoutIds.put(i, 7);
        i = R.layout.dialog_select_moment_resource;
        layoutIds.put(i, 8);
        i = R.layout.dialog_send_comment_layout;
        layoutIds.put(i, 9);
        i = R.layout.dialog_share_group_moment;
        layoutIds.put(i, 10);
        i = R.layout.fragment_moment_list;
        layoutIds.put(i, 11);
        i = R.layout.fragment_video_moment_layout;
        layoutIds.put(i, 12);
        i = R.layout.include_moment_album_item_layout;
        layoutIds.put(i, 13);
        i = R.layout.item_child_comment_detail_layout;
        layoutIds.put(i, 14);
        i = R.layout.item_comment_detail_layout;
        layoutIds.put(i, 15);
        i = R.layout.item_moment_compilations;
        layoutIds.put(i, 16);
        i = R.layout.item_moment_detail_comment_title;
        layoutIds.put(i, 17);
        i = R.layout.item_moment_grid_list;
        layoutIds.put(i, 18);
        i = R.layout.item_moment_list;
        layoutIds.put(i, 19);
        i = R.layout.item_moment_notification;
        layoutIds.put(i, 20);
        i = R.layout.item_moment_video_layout;
        layoutIds.put(i, 21);
        i = R.layout.item_send_moment_pic;
        layoutIds.put(i, 22);
        i = R.layout.item_space;
        layoutIds.put(i, 23);
        i = R.layout.item_tiktok;
        layoutIds.put(i, 24);
        i = R.layout.item_tiktok_album_video;
        layoutIds.put(i, 25);
        i = R.layout.item_tiktok_base;
        layoutIds.put(i, 26);
        i = R.layout.item_tiktok_empty;
        layoutIds.put(i, 27);
        i = R.layout.item_tiktok_picture;
        layoutIds.put(i, 28);
        i = R.layout.item_tiktok_right;
        layoutIds.put(i, 29);
        // item_moment_detail_head_layout gets the last index, 30, although it sits between
        // item_moment_detail_comment_title and item_moment_grid_list in the path table. Only its
        // agreement with case 30 matters, not its position.
        i = R.layout.item_moment_detail_head_layout;
        layoutIds.put(i, 30);
    }

    /**
     * Builds a new list on each call, holding the mappers of the androidx base adapters library
     * and five other modules. Through them the framework can resolve layouts and variable ids that
     * this class's tables do not hold.
     */
    @Override
    public List collectDependencies() {
        // The capacity of 6 equals the number of mappers added below; the list grows if more are
        // added.
        ArrayList arrayList = new ArrayList(6);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.caltaro.renderer.DataBinderMapperImpl());
        arrayList.add(new com.welrevan.easyads.DataBinderMapperImpl());
        arrayList.add(new com.jalmezo.commonmodule.DataBinderMapperImpl());
        arrayList.add(new com.jalmezo.shortvideo.DataBinderMapperImpl());
        arrayList.add(new com.jalmezo.videochat.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Nested holder for the binding variable names. Its static block runs on first use by
     * convertBrIdToString.
     */
    public abstract static class BrIdNameMap {
        /**
         * Keys are the variable ids 0 through 20 and each value is a variable name; the 21 is the
         * initial capacity, matching the 21 entries put below.
         */
        public static final SparseArray brIdNames = new SparseArray(21);

        static {
            // Id 0 is _all, and the names after it are in alphabetical order, each id one more
            // than the one before. Changing a number here changes which name convertBrIdToString
            // reports for it.
            brIdNames.put(0, "_all");
            brIdNames.put(1, "childCommentInfo");
            brIdNames.put(2, "click");
            brIdNames.put(3, "clickBack");
            brIdNames.put(4, "coverData");
            brIdNames.put(5, "data");
            brIdNames.put(6, "entity");
            brIdNames.put(7, "groupInfo");
            brIdNames.put(8, "isAutoAccept");
            brIdNames.put(9, "isCameraPermission");
            brIdNames.put(10, "isExternalStoragePermission");
            brIdNames.put(11, "isMicroPhonePermission");
            brIdNames.put(12, "isShowCameraPermission");
            brIdNames.put(13, "isShowMicroPhonePermission");
            brIdNames.put(14, "isShowMuteFlag");
            brIdNames.put(15, "leftPositionInfo");
            brIdNames.put(16, "rechargeConstant");
            brIdNames.put(17, "rightPositionInfo");
            brIdNames.put(18, "showVideo");
            brIdNames.put(19, "video");
            brIdNames.put(20, "videoData");
        }
    }

    /**
     * Builds the binding for a single root view inflated from layout resource id i. It returns
     * null when i is not in layoutIds. It throws when the layout is known but the view has no tag,
     * or when the tag names a different layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // Internal index of the layout, 0 when it is not one of this module's layouts
        int layoutIndex = layoutIds.get(i);
        // The index is checked before the view is touched. For an unknown layout the tag is never
        // read, so an untagged view causes no exception on that path.
        if (layoutIndex <= 0) {
            return null;
        }
        // The tag is compared with equals against a String literal, so a tag of any other type,
        // such as an Integer, never matches and leads to the exception for that case.
        Object tag = view.getTag();
        if (tag != null) {
            // Worked example: i = R.layout.item_space gives index 23. A view tagged
            // layout/item_space_0 yields a new ItemSpaceBindingImpl. A view tagged
            // layout/item_tiktok_0 throws IllegalArgumentException, naming item_space and the
            // received tag.
            switch (layoutIndex) {
                case 1:
                    if ("layout/activity_send_moment_0".equals(tag)) {
                        // Each matching case builds a new binding object on every call; nothing is
                        // cached between calls, so a caller that needs one binding per view must
                        // keep the result itself.
                        return new ActivitySendMomentBindingImpl(dataBindingComponent, view);
                    }
                    // The message carries both the expected layout name and the received tag, so a
                    // view inflated from one layout but bound as another can be traced from the
                    // exception alone.
                    throw new IllegalArgumentException("The tag for activity_send_moment is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_tik_tok_new_0".equals(tag)) {
                        return new ActivityTikTokNewBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tik_tok_new is invalid. Received: " + tag);
                case 3:
                    if ("layout/dialgo_commont_detail_0".equals(tag)) {
                        return new DialgoCommontDetailBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialgo_commont_detail is invalid. Received: " + tag);
                case 4:
                    if ("layout/dialog_comment_list_0".equals(tag)) {
                        return new DialogCommentListBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_comment_list is invalid. Received: " + tag);
                case 5:
                    if ("layout/dialog_moment_more_layout_0".equals(tag)) {
                        return new DialogMomentMoreLayoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_moment_more_layout is invalid. Received: " + tag);
                case 6:
                    if ("layout/dialog_moment_select_layout_0".equals(tag)) {
                        return new DialogMomentSelectLayoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_moment_select_layout is invalid. Received: " + tag);
                case 7:
                    if ("layout/dialog_moment_send_gift_tip_0".equals(tag)) {
                        return new DialogMomentSendGiftTipBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_moment_send_gift_tip is invalid. Received: " + tag);
                case 8:
                    if ("layout/dialog_select_moment_resource_0".equals(tag)) {
                        return new DialogSelectMomentResourceBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_select_moment_resource is invalid. Received: " + tag);
                case 9:
                    if ("layout/dialog_send_comment_layout_0".equals(tag)) {
                        return new DialogSendCommentLayoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_send_comment_layout is invalid. Received: " + tag);
                case 10:
                    if ("layout/dialog_share_group_moment_0".equals(tag)) {
                        return new DialogShareGroupMomentBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share_group_moment is invalid. Received: " + tag);
                // Cases follow the index numbering of layoutIds, not the order of the import list.
                // Renumbering a layout there means moving its tag check and constructor to the new
                // case number here.
                case 11:
                    if ("layout/fragment_moment_list_0".equals(tag)) {
                        return new FragmentMomentListBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_moment_list is invalid. Received: " + tag);
                case 12:
                    if ("layout/fragment_video_moment_layout_0".equals(tag)) {
                        return new FragmentVideoMomentLayoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_video_moment_layout is invalid. Received: " + tag);
                case 13:
                    if ("layout/include_moment_album_item_layout_0".equals(tag)) {
                        return new IncludeMomentAlbumItemLayoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_moment_album_item_layout is invalid. Received: " + tag);
                case 14:
                    if ("layout/item_child_comment_detail_layout_0".equals(tag)) {
                        return new ItemChildCommentDetailLayoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_child_comment_detail_layout is invalid. Received: " + tag);
                case 15:
                    if ("layout/item_comment_detail_layout_0".equals(tag)) {
                        return new ItemCommentDetailLayoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_comment_detail_layout is invalid. Received: " + tag);
                case 16:
                    if ("layout/item_moment_compilations_0".equals(tag)) {
                        return new ItemMomentCompilationsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_moment_compilations is invalid. Received: " + tag);
                case 17:
                    if ("layout/item_moment_detail_comment_title_0".equals(tag)) {
                        return new ItemMomentDetailCommentTitleBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_moment_detail_comment_title is invalid. Received: " + tag);
                case 18:
                    if ("layout/item_moment_grid_list_0".equals(tag)) {
                        return new ItemMomentGridListBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_moment_grid_list is invalid. Received: " + tag);
                case 19:
                    if ("layout/item_moment_list_0".equals(tag)) {
                        return new ItemMomentListBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_moment_list is invalid. Received: " + tag);
                case 20:
                    if ("layout/item_moment_notification_0".equals(tag)) {
                        return new ItemMomentNotificationBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_moment_notification is invalid. Received: " + tag);
                case 21:
                    if ("layout/item_moment_video_layout_0".equals(tag)) {
                        return new ItemMomentVideoLayoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_moment_video_layout is invalid. Received: " + tag);
                case 22:
                    throw new IllegalArgumentException("The tag for item_send_moment_pic is invalid. Received: " + tag);
                case 23:
                    if ("layout/item_space_0".equals(tag)) {
                        return new ItemSpaceBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_space is invalid. Received: " + tag);
                case 24:
                    if ("layout/item_tiktok_0".equals(tag)) {
                        return new ItemTiktokBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tiktok is invalid. Received: " + tag);
                case 25:
                    if ("layout/item_tiktok_album_video_0".equals(tag)) {
                        return new ItemTiktokAlbumVideoBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tiktok_album_video is invalid. Received: " + tag);
                case 26:
                    if ("layout/item_tiktok_base_0".equals(tag)) {
                        return new ItemTiktokBaseBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tiktok_base is invalid. Received: " + tag);
                case 27:
                    if ("layout/item_tiktok_empty_0".equals(tag)) {
                        return new ItemTiktokEmptyBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tiktok_empty is invalid. Received: " + tag);
                case 28:
                    if ("layout/item_tiktok_picture_0".equals(tag)) {
                        return new ItemTiktokPictureBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tiktok_picture is invalid. Received: " + tag);
                case 29:
                    if ("layout/item_tiktok_right_0".equals(tag)) {
                        return new ItemTiktokRightBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tiktok_right is invalid. Received: " + tag);
                case 30:
                    // This case pairs with the entry put last into layoutIds. If that index
                    // changes, this case number must change with it, or the layout falls through
                    // to default and returns null.
                    if ("layout/item_moment_detail_head_layout_0".equals(tag)) {
                        return new ItemMomentDetailHeadLayoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_moment_detail_head_layout is invalid. Received: " + tag);
                // Reached only if layoutIds holds an index with no case below. With the 30 indexes
                // now mapped, every known layout has a case.
                default:
                    return null;
            }
        }
        // Reached when the layout is known but the tag is null. Unlike an unknown layout id, which
        // returns null, this is raised as an error. The single null check covers all 30 cases at
        // once.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Variant for layouts whose root is made of several views. No layout in this class is built
     * from a view array, so the method returns null in every case where it does not throw.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // A null array skips the check entirely and falls through to the null result.
        if (viewArr != null) {
            // Only the first view's tag is checked, and only when the array is non-empty and i is
            // in layoutIds. For example, with i = R.layout.item_space and a first view whose tag
            // is null, it throws; if that view has any tag, it returns null.
            if (viewArr.length != 0 && layoutIds.get(i) > 0 && viewArr[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Resolves a tag path to its layout resource id. It returns 0 for null or for a path that is
     * not in LayoutIdMap. For example, layout/item_tiktok_base_0 yields R.layout.item_tiktok_base,
     * while layout/item_tiktok_base_1 yields 0.
     */
    @Override
    public int getLayoutId(String str) {
        // The early return gives 0 for a null path without touching the map. Since no null key is
        // ever put, HashMap.get(null) would also return null, so the result is 0 either way.
        if (str == null) {
            return 0;
        }
        // The cast is needed because the raw HashMap returns Object. Every value put in
        // LayoutIdMap is an Integer, so the cast cannot fail for a stored key.
        Integer num = (Integer) LayoutIdMap.layoutPathIds.get(str);
        return num != null ? num.intValue() : 0;
    }

    /**
     * Returns the variable name for a binding id, or null for any id outside 0 through 20, because
     * SparseArray.get yields null for a missing key. For example, 5 gives data, 20 gives videoData
     * and 21 gives null.
     */
    @Override
    public String convertBrIdToString(int i) {
        return (String) BrIdNameMap.brIdNames.get(i);
    }
}
