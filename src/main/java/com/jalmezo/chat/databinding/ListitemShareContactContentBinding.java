/*
 * Binds a list-item layout with a LinearLayout root to four child views: a nested LinearLayout,
 * two ImageViews and a TextView. The inflate overloads build the view tree and hand it to bind,
 * which resolves each child by id in a fixed order. The first absent child ends the lookup, and
 * its id is turned into a readable resource name for the thrown exception, so callers get either a
 * fully populated binding or none.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.nim.R;

public final class ListitemShareContactContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout itemLlCountryList;

    @NonNull
    public final ImageView listItemCityFlag;

    @NonNull
    public final ImageView listItemCountryIcon;

    @NonNull
    public final TextView listItemCountryName;

    private ListitemShareContactContentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemLlCountryList, @NonNull ImageView listItemCityFlag,
            @NonNull ImageView listItemCountryIcon, @NonNull TextView listItemCountryName) {
        this.rootView = rootView;
        this.itemLlCountryList = itemLlCountryList;
        this.listItemCityFlag = listItemCityFlag;
        this.listItemCountryIcon = listItemCountryIcon;
        this.listItemCountryName = listItemCountryName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemShareContactContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemShareContactContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView keeps the returned view equal
        // to the item root, which is what bind later casts to LinearLayout.
        View root = inflater.inflate(2131559528, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemShareContactContentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block holds the success path; id is updated before every lookup so that, on
        // break, it names exactly the view that was not found. For example, if the city flag is
        // missing, id equals R.id.list_item_city_flag when control leaves the block.
        missingId: {
            id = R.id.item_ll_country_list;
            LinearLayout itemLlCountryList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemLlCountryList == null) {
                break missingId;
            }
            id = R.id.list_item_city_flag;
            ImageView listItemCityFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (listItemCityFlag == null) {
                break missingId;
            }
            id = R.id.list_item_country_icon;
            ImageView listItemCountryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (listItemCountryIcon == null) {
                break missingId;
            }
            id = R.id.list_item_country_name;
            TextView listItemCountryName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (listItemCountryName == null) {
                break missingId;
            }
            return new ListitemShareContactContentBinding((LinearLayout) rootView, itemLlCountryList,
                    listItemCityFlag, listItemCountryIcon, listItemCountryName);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
