/*
 * Holds typed references to a constraint container and twelve seat views, found by id under a root
 * view. inflate adds the layout's views into a given parent and then binds that parent, so the
 * parent itself becomes the root. bind checks each id in turn and fails with the resource name of
 * the first one that is absent. As a result, a returned instance has every field filled.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.chat.party.view.LiveBtnGroup;
import com.jalmezo.nim.R;

public final class PartyInfoWrapLayoutBinding implements ViewBinding {
  /**
   * This is the view the ids were searched under. For inflate, it is the parent passed in, not a
   * view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clParent;

  /**
   * The seat fields are named one to twelve, but their lookups and constructor parameters run in
   * string order (1, 10, 11, 12, 2 and on), so match them by name rather than by position.
   */
  @NonNull
  public final LiveBtnGroup lvSeat1;

  @NonNull
  public final LiveBtnGroup lvSeat10;

  @NonNull
  public final LiveBtnGroup lvSeat11;

  @NonNull
  public final LiveBtnGroup lvSeat12;

  @NonNull
  public final LiveBtnGroup lvSeat2;

  @NonNull
  public final LiveBtnGroup lvSeat3;

  @NonNull
  public final LiveBtnGroup lvSeat4;

  @NonNull
  public final LiveBtnGroup lvSeat5;

  @NonNull
  public final LiveBtnGroup lvSeat6;

  @NonNull
  public final LiveBtnGroup lvSeat7;

  @NonNull
  public final LiveBtnGroup lvSeat8;

  @NonNull
  public final LiveBtnGroup lvSeat9;

  /**
   * Private so instances come only from bind, which has already checked that each view is present.
   */
  private PartyInfoWrapLayoutBinding(@NonNull View rootView, @NonNull ConstraintLayout clParent,
      @NonNull LiveBtnGroup lvSeat1, @NonNull LiveBtnGroup lvSeat10,
      @NonNull LiveBtnGroup lvSeat11, @NonNull LiveBtnGroup lvSeat12,
      @NonNull LiveBtnGroup lvSeat2, @NonNull LiveBtnGroup lvSeat3, @NonNull LiveBtnGroup lvSeat4,
      @NonNull LiveBtnGroup lvSeat5, @NonNull LiveBtnGroup lvSeat6, @NonNull LiveBtnGroup lvSeat7,
      @NonNull LiveBtnGroup lvSeat8, @NonNull LiveBtnGroup lvSeat9) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.lvSeat1 = lvSeat1;
    this.lvSeat10 = lvSeat10;
    this.lvSeat11 = lvSeat11;
    this.lvSeat12 = lvSeat12;
    this.lvSeat2 = lvSeat2;
    this.lvSeat3 = lvSeat3;
    this.lvSeat4 = lvSeat4;
    this.lvSeat5 = lvSeat5;
    this.lvSeat6 = lvSeat6;
    this.lvSeat7 = lvSeat7;
    this.lvSeat8 = lvSeat8;
    this.lvSeat9 = lvSeat9;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyInfoWrapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here with a clear
    // message before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the two-argument inflate adds the inflated views to
    // parent. That is why the next line binds parent itself.
    inflater.inflate(R.layout.party_info_wrap_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PartyInfoWrapLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so when a break leaves the block, id still holds
    // the id that failed. The success path returns from inside the block and never reaches the
    // throw.
    missingId: {
      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.lv_seat1;
      LiveBtnGroup lvSeat1 = ViewBindings.findChildViewById(rootView, id);
      if (lvSeat1 == null) {
        break missingId;
      }

      // This is checked before lv_seat2, so if both are absent the error names lv_seat10.
      id = R.id.lv_seat10;
      LiveBtnGroup lvSeat10 = ViewBindings.findChildViewById(rootView, id);
      if (lvSeat10 == null) {
        break missingId;
      }

      id = R.id.lv_seat11;
      LiveBtnGroup lvSeat11 = ViewBindings.findChildViewById(rootView, id);
      if (lvSeat11 == null) {
        break missingId;
      }

      id = R.id.lv_seat12;
      LiveBtnGroup lvSeat12 = ViewBindings.findChildViewById(rootView, id);
      if (lvSeat12 == null) {
        break missingId;
      }

      id = R.id.lv_seat2;
      LiveBtnGroup lvSeat2 = ViewBindings.findChildViewById(rootView, id);
      if (lvSeat2 == null) {
        break missingId;
      }

      id = R.id.lv_seat3;
      LiveBtnGroup lvSeat3 = ViewBindings.findChildViewById(rootView, id);
      if (lvSeat3 == null) {
        break missingId;
      }

      id = R.id.lv_seat4;
      LiveBtnGroup lvSeat4 = ViewBindings.findChildViewById(rootView, id);
      if (lvSeat4 == null) {
        break missingId;
      }

      id = R.id.lv_seat5;
      LiveBtnGroup lvSeat5 = ViewBindings.findChildViewById(rootView, id);
      if (lvSeat5 == null) {
        break missingId;
      }

      id = R.id.lv_seat6;
      LiveBtnGroup lvSeat6 = ViewBindings.findChildViewById(rootView, id);
      if (lvSeat6 == null) {
        break missingId;
      }

      id = R.id.lv_seat7;
      LiveBtnGroup lvSeat7 = ViewBindings.findChildViewById(rootView, id);
      if (lvSeat7 == null) {
        break missingId;
      }

      id = R.id.lv_seat8;
      LiveBtnGroup lvSeat8 = ViewBindings.findChildViewById(rootView, id);
      if (lvSeat8 == null) {
        break missingId;
      }

      id = R.id.lv_seat9;
      LiveBtnGroup lvSeat9 = ViewBindings.findChildViewById(rootView, id);
      if (lvSeat9 == null) {
        break missingId;
      }

      return new PartyInfoWrapLayoutBinding((View) rootView, clParent, lvSeat1, lvSeat10, lvSeat11,
          lvSeat12, lvSeat2, lvSeat3, lvSeat4, lvSeat5, lvSeat6, lvSeat7, lvSeat8, lvSeat9);
    }
    // Turns the numeric id into its resource name, so the message shows the id as written in the
    // layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
