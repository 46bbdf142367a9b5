/*
 * Maps this module's data-bound layout resources to their binding classes so the data binding
 * library can build a binding for an inflated view, and resolves tag strings and variable ids in
 * the other direction. A layout resource id first goes through layoutIdByResource to a local
 * number from 1 to 42. getDataBinder switches on that number, checks the root view's tag against
 * the one string expected for that layout, and constructs the matching binding. getLayoutId turns
 * such a tag string back into a resource id through InnerLayoutIdLookup, and convertBrIdToString
 * turns a numeric variable id into its name through InnerBrLookup. collectDependencies lists
 * further mappers so that layouts not found here can be looked up elsewhere; the methods here only
 * read the static tables.
 */
package com.jalmezo.chat.module_chat_group;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.module_chat_group.databinding.ActivityChatGroupRoomBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.ActivityChatGroupRoomSmallBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.ActivityGroupAdministratorBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.ActivityGroupCreateBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.ActivityGroupDescriptionAmendBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.ActivityGroupDetailBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.ActivityGroupMemberBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.ActivityGroupNameAmendBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.ActivityGroupSetBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.ActivitySearchGroupBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.DialogGroupCreateHintBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.DialogGroupUpMicBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.DialogSelectGroupResourceBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.FragmentGroupSearchListBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.FragmentHomeMomentLayoutBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.FragmentLiveGroupListBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.GroupCreateOrSearchBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.ItemChatGroupInvitationBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.ItemChatGroupRoomBottomBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.ItemChatGroupRoomBottomMoreBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.ItemChatGroupRoomCenterBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.ItemChatGroupRoomTitleBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.ItemGroupDetailDetailBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.ItemGroupDetailMomentsBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.ItemGroupFriendListBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.ItemGroupManageFriendSelectBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.ItemGroupMyFriendBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.ItemGroupMyFriendSelectBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.ItemGroupVisitorTipMomentItemBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.ItemNewMessageTipBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.ItemNewMessageTipTopBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.ItemReportChatBottomLayoutBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.ItemVisitorMemberBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.LayoutGroupVoiceBtnBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.LayoutHomeTabItemBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.LayoutRankSecondTabItemBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.LayoutRankTabItemBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.ListitemGroupListBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.ListitemGroupMembersListBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.ListitemGroupMomentItemBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.ListitemGroupMomentWrapItemBindingImpl;
import com.jalmezo.chat.module_chat_group.databinding.ListitemGroupRecommentListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unrecognised input yields null or 0 rather than an exception. The exception is a recognised
 * layout whose view has a missing or wrong tag, which lets a caller tell a layout this mapper does
 * not handle from a view of its own that is malformed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by R.layout resource id, valued by the case number used in getDataBinder. The value 0
     * is never stored, so the 0 that SparseIntArray.get returns for a missing key also means "not
     * a layout of this module". The initial capacity of 42 matches the 42 entries put below, so
     * the array need not grow.
     */
    public static final SparseIntArray layoutIdByResource = new SparseIntArray(42);

    static {
        // Numbers run from 1 to 42 in the alphabetical order of the layout names. Each must match
        // the case of the same number in getDataBinder. If a layout were given another layout's
        // number, its correctly tagged view would fail that case's string check and getDataBinder
        // would throw IllegalArgumentException.
        layoutIdByResource.put(R.layout.activity_chat_group_room, 1);
        layoutIdByResource.put(R.layout.activity_chat_group_room_small, 2);
        layoutIdByResource.put(R.layout.activity_group_administrator, 3);
        layoutIdByResource.put(R.layout.activity_group_create, 4);
        layoutIdByResource.put(R.layout.activity_group_description_amend, 5);
        layoutIdByResource.put(R.layout.activity_group_detail, 6);
        layoutIdByResource.put(R.layout.activity_group_member, 7);
        layoutIdByResource.put(R.layout.activity_group_name_amend, 8);
        layoutIdByResource.put(R.layout.activity_group_set, 9);
        layoutIdByResource.put(R.layout.activity_search_group, 10);
        layoutIdByResource.put(R.layout.dialog_group_create_hint, 11);
        layoutIdByResource.put(R.layout.dialog_group_up_mic, 12);
        layoutIdByResource.put(R.layout.dialog_select_group_resource, 13);
        layoutIdByResource.put(R.layout.fragment_group_search_list, 14);
        layoutIdByResource.put(R.layout.fragment_home_moment_layout, 15);
        layoutIdByResource.put(R.layout.fragment_live_group_list, 16);
        layoutIdByResource.put(R.layout.group_create_or_search, 17);
        layoutIdByResource.put(R.layout.item_chat_group_invitation, 18);
        layoutIdByResource.put(R.layout.item_chat_group_room_bottom, 19);
        layoutIdByResource.put(R.layout.item_chat_group_room_bottom_more, 20);
        layoutIdByResource.put(R.layout.item_chat_group_room_center, 21);
        layoutIdByResource.put(R.layout.item_chat_group_room_title, 22);
        layoutIdByResource.put(R.layout.item_group_detail_detail, 23);
        layoutIdByResource.put(R.layout.item_group_detail_moments, 24);
        layoutIdByResource.put(R.layout.item_group_friend_list, 25);
        layoutIdByResource.put(R.layout.item_group_manage_friend_select, 26);
        layoutIdByResource.put(R.layout.item_group_my_friend, 27);
        layoutIdByResource.put(R.layout.item_group_my_friend_select, 28);
        layoutIdByResource.put(R.layout.item_group_visitor_tip_moment_item, 29);
        layoutIdByResource.put(R.layout.item_new_message_tip, 30);
        layoutIdByResource.put(R.layout.item_new_message_tip_top, 31);
        layoutIdByResource.put(R.layout.item_report_chat_bottom_layout, 32);
        layoutIdByResource.put(R.layout.item_visitor_member, 33);
        layoutIdByResource.put(R.layout.layout_group_voice_btn, 34);
        layoutIdByResource.put(R.layout.layout_home_tab_item, 35);
        layoutIdByResource.put(R.layout.layout_rank_second_tab_item, 36);
        layoutIdByResource.put(R.layout.layout_rank_tab_item, 37);
        layoutIdByResource.put(R.layout.listitem_group_list, 38);
        layoutIdByResource.put(R.layout.listitem_group_members_list, 39);
        layoutIdByResource.put(R.layout.listitem_group_moment_item, 40);
        layoutIdByResource.put(R.layout.listitem_group_moment_wrap_item, 41);
        // This entry holds the highest number. A new layout needs the next number here, a matching
        // switch case, an InnerLayoutIdLookup entry for its tag, and an import of its binding
        // class.
        layoutIdByResource.put(R.layout.listitem_group_recomment_list, 42);
    }

    /**
     * Builds a fresh list on every call, holding a new instance of each mapper: the androidx base
     * adapters mapper first, then eight more, nine in all, which matches the initial capacity. The
     * data binding library consults these for layouts and ids that this class answers with null or
     * 0. Nothing removes duplicates, so a mapper added twice would appear twice.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.caltaro.games.DataBinderMapperImpl());
        result.add(new com.caltaro.renderer.DataBinderMapperImpl());
        result.add(new com.welrevan.easyads.DataBinderMapperImpl());
        result.add(new com.jalmezo.commonmodule.DataBinderMapperImpl());
        result.add(new com.jalmezo.moment.DataBinderMapperImpl());
        result.add(new com.jalmezo.shortvideo.DataBinderMapperImpl());
        result.add(new com.jalmezo.videochat.DataBinderMapperImpl());
        result.add(new com.ixrirex.racegame.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a single-root layout. For example, R.layout.item_visitor_member maps to 33. If the
     * view's tag is "layout/item_visitor_member_0", a new ItemVisitorMemberBindingImpl is built
     * over the view; any other non-null tag throws IllegalArgumentException, and a null tag throws
     * RuntimeException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layoutId from another module, or any unknown int including 0, is absent from the
        // sparse array and reads as 0. The method then returns null without touching the view.
        int localizedLayoutId = layoutIdByResource.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong here, so views of other
            // layouts are never required to carry a tag by this method.
            final Object tag = view.getTag();
            // A recognised layout whose root has no tag cannot be matched to a binding, so the
            // method stops here instead of choosing one.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares by calling equals on the string literal, so a non-String tag
            // object simply fails to match rather than causing a ClassCastException. No case
            // returns null, so for any number from 1 to 42 the method either returns a binding or
            // throws.
            switch(localizedLayoutId) {
                case  1:
                    if ("layout/activity_chat_group_room_0".equals(tag)) {
                        return new ActivityChatGroupRoomBindingImpl(component, view);
                    }
                    // The message names the expected layout and appends the received tag through
                    // string concatenation, so the tag object's toString appears in the error.
                    throw new IllegalArgumentException("The tag for activity_chat_group_room is invalid. Received: " + tag);
                case  2:
                    // "activity_chat_group_room" is a prefix of this layout's name, but the
                    // comparison needs the whole tag string to be equal. As a result, neither of
                    // the two layouts' tags can select the other's binding.
                    if ("layout/activity_chat_group_room_small_0".equals(tag)) {
                        return new ActivityChatGroupRoomSmallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chat_group_room_small is invalid. Received: " + tag);
                case  3:
                    if ("layout/activity_group_administrator_0".equals(tag)) {
                        return new ActivityGroupAdministratorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_group_administrator is invalid. Received: " + tag);
                case  4:
                    if ("layout/activity_group_create_0".equals(tag)) {
                        return new ActivityGroupCreateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_group_create is invalid. Received: " + tag);
                case  5:
                    if ("layout/activity_group_description_amend_0".equals(tag)) {
                        return new ActivityGroupDescriptionAmendBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_group_description_amend is invalid. Received: " + tag);
                case  6:
                    if ("layout/activity_group_detail_0".equals(tag)) {
                        return new ActivityGroupDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_group_detail is invalid. Received: " + tag);
                case  7:
                    if ("layout/activity_group_member_0".equals(tag)) {
                        return new ActivityGroupMemberBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_group_member is invalid. Received: " + tag);
                case  8:
                    if ("layout/activity_group_name_amend_0".equals(tag)) {
                        return new ActivityGroupNameAmendBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_group_name_amend is invalid. Received: " + tag);
                case  9:
                    if ("layout/activity_group_set_0".equals(tag)) {
                        return new ActivityGroupSetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_group_set is invalid. Received: " + tag);
                case  10:
                    if ("layout/activity_search_group_0".equals(tag)) {
                        return new ActivitySearchGroupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search_group is invalid. Received: " + tag);
                case  11:
                    if ("layout/dialog_group_create_hint_0".equals(tag)) {
                        return new DialogGroupCreateHintBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_group_create_hint is invalid. Received: " + tag);
                case  12:
                    if ("layout/dialog_group_up_mic_0".equals(tag)) {
                        return new DialogGroupUpMicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_group_up_mic is invalid. Received: " + tag);
                case  13:
                    if ("layout/dialog_select_group_resource_0".equals(tag)) {
                        return new DialogSelectGroupResourceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_select_group_resource is invalid. Received: " + tag);
                case  14:
                    if ("layout/fragment_group_search_list_0".equals(tag)) {
                        return new FragmentGroupSearchListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_group_search_list is invalid. Received: " + tag);
                case  15:
                    if ("layout/fragment_home_moment_layout_0".equals(tag)) {
                        return new FragmentHomeMomentLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_moment_layout is invalid. Received: " + tag);
                case  16:
                    if ("layout/fragment_live_group_list_0".equals(tag)) {
                        return new FragmentLiveGroupListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_live_group_list is invalid. Received: " + tag);
                case  17:
                    if ("layout/group_create_or_search_0".equals(tag)) {
                        return new GroupCreateOrSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for group_create_or_search is invalid. Received: " + tag);
                case  18:
                    if ("layout/item_chat_group_invitation_0".equals(tag)) {
                        return new ItemChatGroupInvitationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_group_invitation is invalid. Received: " + tag);
                case  19:
                    if ("layout/item_chat_group_room_bottom_0".equals(tag)) {
                        return new ItemChatGroupRoomBottomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_group_room_bottom is invalid. Received: " + tag);
                case  20:
                    // Same prefix situation as item_chat_group_room_bottom in case 19: only the
                    // exact "_bottom_more_0" tag builds this binding.
                    if ("layout/item_chat_group_room_bottom_more_0".equals(tag)) {
                        return new ItemChatGroupRoomBottomMoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_group_room_bottom_more is invalid. Received: " + tag);
                case  21:
                    if ("layout/item_chat_group_room_center_0".equals(tag)) {
                        return new ItemChatGroupRoomCenterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_group_room_center is invalid. Received: " + tag);
                case  22:
                    if ("layout/item_chat_group_room_title_0".equals(tag)) {
                        return new ItemChatGroupRoomTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_group_room_title is invalid. Received: " + tag);
                case  23:
                    if ("layout/item_group_detail_detail_0".equals(tag)) {
                        return new ItemGroupDetailDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_group_detail_detail is invalid. Received: " + tag);
                case  24:
                    if ("layout/item_group_detail_moments_0".equals(tag)) {
                        return new ItemGroupDetailMomentsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_group_detail_moments is invalid. Received: " + tag);
                case  25:
                    if ("layout/item_group_friend_list_0".equals(tag)) {
                        return new ItemGroupFriendListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_group_friend_list is invalid. Received: " + tag);
                case  26:
                    if ("layout/item_group_manage_friend_select_0".equals(tag)) {
                        return new ItemGroupManageFriendSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_group_manage_friend_select is invalid. Received: " + tag);
                case  27:
                    if ("layout/item_group_my_friend_0".equals(tag)) {
                        return new ItemGroupMyFriendBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_group_my_friend is invalid. Received: " + tag);
                case  28:
                    if ("layout/item_group_my_friend_select_0".equals(tag)) {
                        // Distinct from case 27's item_group_my_friend, even though one name
                        // contains the other, because the tags are compared in full.
                        return new ItemGroupMyFriendSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_group_my_friend_select is invalid. Received: " + tag);
                case  29:
                    if ("layout/item_group_visitor_tip_moment_item_0".equals(tag)) {
                        return new ItemGroupVisitorTipMomentItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_group_visitor_tip_moment_item is invalid. Received: " + tag);
                case  30:
                    if ("layout/item_new_message_tip_0".equals(tag)) {
                        return new ItemNewMessageTipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_new_message_tip is invalid. Received: " + tag);
                case  31:
                    // The "_top" variant has its own case and binding class. A view inflated from
                    // item_new_message_tip therefore throws here if it is paired with this
                    // layout's resource id.
                    if ("layout/item_new_message_tip_top_0".equals(tag)) {
                        return new ItemNewMessageTipTopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_new_message_tip_top is invalid. Received: " + tag);
                case  32:
                    if ("layout/item_report_chat_bottom_layout_0".equals(tag)) {
                        return new ItemReportChatBottomLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_report_chat_bottom_layout is invalid. Received: " + tag);
                case  33:
                    if ("layout/item_visitor_member_0".equals(tag)) {
                        return new ItemVisitorMemberBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_visitor_member is invalid. Received: " + tag);
                case  34:
                    if ("layout/layout_group_voice_btn_0".equals(tag)) {
                        return new LayoutGroupVoiceBtnBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_group_voice_btn is invalid. Received: " + tag);
                case  35:
                    if ("layout/layout_home_tab_item_0".equals(tag)) {
                        return new LayoutHomeTabItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_tab_item is invalid. Received: " + tag);
                case  36:
                    // layout_rank_second_tab_item and layout_rank_tab_item in case 37 map to
                    // different binding classes, and each has its own tag literal.
                    if ("layout/layout_rank_second_tab_item_0".equals(tag)) {
                        return new LayoutRankSecondTabItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_rank_second_tab_item is invalid. Received: " + tag);
                case  37:
                    if ("layout/layout_rank_tab_item_0".equals(tag)) {
                        return new LayoutRankTabItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_rank_tab_item is invalid. Received: " + tag);
                case  38:
                    if ("layout/listitem_group_list_0".equals(tag)) {
                        return new ListitemGroupListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_group_list is invalid. Received: " + tag);
                case  39:
                    if ("layout/listitem_group_members_list_0".equals(tag)) {
                        return new ListitemGroupMembersListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_group_members_list is invalid. Received: " + tag);
                case  40:
                    if ("layout/listitem_group_moment_item_0".equals(tag)) {
                        return new ListitemGroupMomentItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_group_moment_item is invalid. Received: " + tag);
                case  41:
                    if ("layout/listitem_group_moment_wrap_item_0".equals(tag)) {
                        return new ListitemGroupMomentWrapItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_group_moment_wrap_item is invalid. Received: " + tag);
                case  42:
                    if ("layout/listitem_group_recomment_list_0".equals(tag)) {
                        return new ListitemGroupRecommentListBindingImpl(component, view);
                    }
                    // The last case. Any number above 42 would fall past the switch to return
                    // null, but the static initializer stores none.
                    throw new IllegalArgumentException("The tag for listitem_group_recomment_list is invalid. Received: " + tag);
            }
        }
        // Reached only when the resource id is not one of this module's layouts.
        return null;
    }

    /**
     * Variant that receives several root views for a single binding. It returns null for a null or
     * empty array and for unknown layouts. For a known layout it throws RuntimeException if the
     * first view is untagged. The switch below lists no cases, so a tagged first view also leads
     * to null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checking the length before indexing views[0] keeps an empty array from raising
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdByResource.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected; the remaining views in the array are not
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Inverse of the tag checks in getDataBinder. For example, "layout/dialog_group_up_mic_0"
     * gives R.layout.dialog_group_up_mic. "layout/dialog_group_up_mic" without the suffix, or any
     * other string not stored, gives 0, because keys must match exactly.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returns 0 straight away; the lookup would also give 0, because no null key is stored
        // here.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0
        // first. Android resource ids are never 0, so callers can test for it.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up the name for a variable id. For example, 0 gives "_all", 10 gives "data" and 35
     * gives "videoData". A negative id or one of 36 and above gives null, because SparseArray.get
     * returns null for a missing key and nothing here substitutes a default.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Declared abstract so it cannot be instantiated; it exists to hold the table. As a nested
     * class, it runs its static initializer the first time sKeys is accessed, normally on the
     * first convertBrIdToString call, rather than when the outer class loads.
     */
    public abstract static class InnerBrLookup {
        /**
         * Keys 0 to 35 are contiguous, so the initial capacity of 36 holds them all without
         * growing.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(36);

        static {
            // Id 0 is "_all", the only name with a leading underscore. The names from 1 onward are
            // in alphabetical order, which makes a given name easy to locate.
            sKeys.put(0, "_all");
            sKeys.put(1, "carInfo");
            sKeys.put(2, "carNoStr");
            sKeys.put(3, "childCommentInfo");
            sKeys.put(4, "click");
            sKeys.put(5, "clickBack");
            sKeys.put(6, "clickBottom");
            sKeys.put(7, "clickListener");
            sKeys.put(8, "coverData");
            sKeys.put(9, "currentGroupType");
            sKeys.put(10, "data");
            sKeys.put(11, "entity");
            sKeys.put(12, "groupInfo");
            sKeys.put(13, "isAutoAccept");
            sKeys.put(14, "isCameraPermission");
            sKeys.put(15, "isExternalStoragePermission");
            sKeys.put(16, "isGroupVisitor");
            sKeys.put(17, "isMicroPhonePermission");
            sKeys.put(18, "isShowCameraPermission");
            sKeys.put(19, "isShowGameContent");
            sKeys.put(20, "isShowMicroPhonePermission");
            sKeys.put(21, "isShowMuteFlag");
            sKeys.put(22, "isShowSelectIcon");
            sKeys.put(23, "item");
            sKeys.put(24, "leftPositionInfo");
            sKeys.put(25, "raceGameInfo");
            sKeys.put(26, "rechargeConstant");
            sKeys.put(27, "rightPositionInfo");
            sKeys.put(28, "roomId");
            sKeys.put(29, "roomViewModel");
            sKeys.put(30, "showBottomLine");
            sKeys.put(31, "showMomentList");
            sKeys.put(32, "showVideo");
            sKeys.put(33, "showVisitorList");
            sKeys.put(34, "video");
            // The highest id. Every id above it misses in convertBrIdToString.
            sKeys.put(35, "videoData");
        }
    }

    /**
     * Maps tag string to layout resource id for getLayoutId. Each key must equal the literal that
     * the matching case in getDataBinder compares with, or the two methods would disagree about a
     * layout. Like InnerBrLookup, this table is filled on first access to sKeys.
     */
    public abstract static class InnerLayoutIdLookup {
        /**
         * Holds 42 entries, one per layoutIdByResource key. HashMap rounds the capacity of 42 up
         * to a table of 64, which with the default load factor of 0.75 resizes only after 48
         * entries, so the 42 puts below never trigger a rehash.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

        static {
            // Every key has the form "layout/" plus the layout name plus "_0", the same strings
            // that getDataBinder checks, and each value is the R.layout id of that same layout.
            sKeys.put("layout/activity_chat_group_room_0", R.layout.activity_chat_group_room);
            sKeys.put("layout/activity_chat_group_room_small_0", R.layout.activity_chat_group_room_small);
            sKeys.put("layout/activity_group_administrator_0", R.layout.activity_group_administrator);
            sKeys.put("layout/activity_group_create_0", R.layout.activity_group_create);
            sKeys.put("layout/activity_group_description_amend_0", R.layout.activity_group_description_amend);
            sKeys.put("layout/activity_group_detail_0", R.layout.activity_group_detail);
            sKeys.put("layout/activity_group_member_0", R.layout.activity_group_member);
            sKeys.put("layout/activity_group_name_amend_0", R.layout.activity_group_name_amend);
            sKeys.put("layout/activity_group_set_0", R.layout.activity_group_set);
            sKeys.put("layout/activity_search_group_0", R.layout.activity_search_group);
            sKeys.put("layout/dialog_group_create_hint_0", R.layout.dialog_group_create_hint);
            sKeys.put("layout/dialog_group_up_mic_0", R.layout.dialog_group_up_mic);
            sKeys.put("layout/dialog_select_group_resource_0", R.layout.dialog_select_group_resource);
            sKeys.put("layout/fragment_group_search_list_0", R.layout.fragment_group_search_list);
            sKeys.put("layout/fragment_home_moment_layout_0", R.layout.fragment_home_moment_layout);
            sKeys.put("layout/fragment_live_group_list_0", R.layout.fragment_live_group_list);
            sKeys.put("layout/group_create_or_search_0", R.layout.group_create_or_search);
            sKeys.put("layout/item_chat_group_invitation_0", R.layout.item_chat_group_invitation);
            sKeys.put("layout/item_chat_group_room_bottom_0", R.layout.item_chat_group_room_bottom);
            sKeys.put("layout/item_chat_group_room_bottom_more_0", R.layout.item_chat_group_room_bottom_more);
            sKeys.put("layout/item_chat_group_room_center_0", R.layout.item_chat_group_room_center);
            sKeys.put("layout/item_chat_group_room_title_0", R.layout.item_chat_group_room_title);
            sKeys.put("layout/item_group_detail_detail_0", R.layout.item_group_detail_detail);
            sKeys.put("layout/item_group_detail_moments_0", R.layout.item_group_detail_moments);
            sKeys.put("layout/item_group_friend_list_0", R.layout.item_group_friend_list);
            sKeys.put("layout/item_group_manage_friend_select_0", R.layout.item_group_manage_friend_select);
            sKeys.put("layout/item_group_my_friend_0", R.layout.item_group_my_friend);
            sKeys.put("layout/item_group_my_friend_select_0", R.layout.item_group_my_friend_select);
            sKeys.put("layout/item_group_visitor_tip_moment_item_0", R.layout.item_group_visitor_tip_moment_item);
            sKeys.put("layout/item_new_message_tip_0", R.layout.item_new_message_tip);
            sKeys.put("layout/item_new_message_tip_top_0", R.layout.item_new_message_tip_top);
            sKeys.put("layout/item_report_chat_bottom_layout_0", R.layout.item_report_chat_bottom_layout);
            sKeys.put("layout/item_visitor_member_0", R.layout.item_visitor_member);
            sKeys.put("layout/layout_group_voice_btn_0", R.layout.layout_group_voice_btn);
            sKeys.put("layout/layout_home_tab_item_0", R.layout.layout_home_tab_item);
            sKeys.put("layout/layout_rank_second_tab_item_0", R.layout.layout_rank_second_tab_item);
            sKeys.put("layout/layout_rank_tab_item_0", R.layout.layout_rank_tab_item);
            sKeys.put("layout/listitem_group_list_0", R.layout.listitem_group_list);
            sKeys.put("layout/listitem_group_members_list_0", R.layout.listitem_group_members_list);
            sKeys.put("layout/listitem_group_moment_item_0", R.layout.listitem_group_moment_item);
            sKeys.put("layout/listitem_group_moment_wrap_item_0", R.layout.listitem_group_moment_wrap_item);
            // The last entry, matching case 42 and the last layoutIdByResource entry.
            sKeys.put("layout/listitem_group_recomment_list_0", R.layout.listitem_group_recomment_list);
        }
    }
}
