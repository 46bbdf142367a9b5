/*
 * Typed handle to a dialog layout with two CardViews. Within them are two choice rows, lv0 users
 * and all users, each a LinearLayout with a label TextView and a FontIconView. There are also two
 * cancel/confirm pairs of ShapeBgView. The constructor forwards component, root and field count to
 * ViewDataBinding and keeps all twelve views in final fields.
 */
package com.jalmezo.videochat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.ShapeBgView;

public abstract class DialogRejectRandomMatchBinding extends ViewDataBinding {
    @NonNull
    public final TextView allUsersTv;
    @NonNull
    public final ShapeBgView cancelView;
    /**
     * Second cancel control, separate from cancelView; the Impl fills it from the cancel2 id.
     */
    @NonNull
    public final ShapeBgView cancelView2;
    @NonNull
    public final ShapeBgView confirmView;
    @NonNull
    public final ShapeBgView confirmView2;
    /**
     * Card holding the second pair; selectCard is the other card.
     */
    @NonNull
    public final CardView confirmCard;
    @NonNull
    public final CardView selectCard;
    @NonNull
    public final LinearLayout allUsersLayout;
    @NonNull
    public final LinearLayout lv0UsersLayout;
    @NonNull
    public final TextView lv0UsersTv;
    /**
     * Icon for the all-users row, which pairs with allUsersLayout and allUsersTv; selectLv0Icon
     * plays the same part for the lv0 row.
     */
    @NonNull
    public final FontIconView selectAllIcon;
    @NonNull
    public final FontIconView selectLv0Icon;

    /**
     * Parameters follow field declaration order. Several share a type: four ShapeBgView, and two
     * each of CardView, LinearLayout, TextView and FontIconView. A swapped argument therefore
     * still compiles and binds the wrong view.
     */
    public DialogRejectRandomMatchBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView allUsersTv, ShapeBgView cancelView,
            ShapeBgView cancelView2, ShapeBgView confirmView, ShapeBgView confirmView2,
            CardView confirmCard, CardView selectCard, LinearLayout allUsersLayout,
            LinearLayout lv0UsersLayout, TextView lv0UsersTv, FontIconView selectAllIcon,
            FontIconView selectLv0Icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allUsersTv = allUsersTv;
        this.cancelView = cancelView;
        this.cancelView2 = cancelView2;
        this.confirmView = confirmView;
        this.confirmView2 = confirmView2;
        this.confirmCard = confirmCard;
        this.selectCard = selectCard;
        this.allUsersLayout = allUsersLayout;
        this.lv0UsersLayout = lv0UsersLayout;
        this.lv0UsersTv = lv0UsersTv;
        this.selectAllIcon = selectAllIcon;
        this.selectLv0Icon = selectLv0Icon;
    }

}
