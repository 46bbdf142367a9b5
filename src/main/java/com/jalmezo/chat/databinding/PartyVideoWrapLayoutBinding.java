/*
 * Gives typed access to a constraint container and twelve PartyVideoLayout seats. inflate adds the
 * layout to the parent and binds that parent, so the parent is both the search root and what
 * getRoot returns. bind resolves the thirteen views one by one and returns only when all are
 * found. The first absent id stops the search and is reported by resource name in a
 * NullPointerException.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.chat.party.view.PartyVideoLayout;
import com.jalmezo.nim.R;

public final class PartyVideoWrapLayoutBinding implements ViewBinding {
  /**
   * Stored unchanged from bind's argument; the seat views are searched beneath it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clParent;

  /**
   * The twelve seat fields are declared, looked up and passed in the string order of their names:
   * 1, 10, 11, 12, then 2 to 9.
   */
  @NonNull
  public final PartyVideoLayout partyVideoSeat1;

  @NonNull
  public final PartyVideoLayout partyVideoSeat10;

  @NonNull
  public final PartyVideoLayout partyVideoSeat11;

  @NonNull
  public final PartyVideoLayout partyVideoSeat12;

  @NonNull
  public final PartyVideoLayout partyVideoSeat2;

  @NonNull
  public final PartyVideoLayout partyVideoSeat3;

  @NonNull
  public final PartyVideoLayout partyVideoSeat4;

  @NonNull
  public final PartyVideoLayout partyVideoSeat5;

  @NonNull
  public final PartyVideoLayout partyVideoSeat6;

  @NonNull
  public final PartyVideoLayout partyVideoSeat7;

  @NonNull
  public final PartyVideoLayout partyVideoSeat8;

  @NonNull
  public final PartyVideoLayout partyVideoSeat9;

  /**
   * Takes the views already checked by bind. The parameter order must match the argument list at
   * the return in bind, because all twelve seats share one type and a swap would still compile.
   */
  private PartyVideoWrapLayoutBinding(@NonNull View rootView, @NonNull ConstraintLayout clParent,
      @NonNull PartyVideoLayout partyVideoSeat1, @NonNull PartyVideoLayout partyVideoSeat10,
      @NonNull PartyVideoLayout partyVideoSeat11, @NonNull PartyVideoLayout partyVideoSeat12,
      @NonNull PartyVideoLayout partyVideoSeat2, @NonNull PartyVideoLayout partyVideoSeat3,
      @NonNull PartyVideoLayout partyVideoSeat4, @NonNull PartyVideoLayout partyVideoSeat5,
      @NonNull PartyVideoLayout partyVideoSeat6, @NonNull PartyVideoLayout partyVideoSeat7,
      @NonNull PartyVideoLayout partyVideoSeat8, @NonNull PartyVideoLayout partyVideoSeat9) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.partyVideoSeat1 = partyVideoSeat1;
    this.partyVideoSeat10 = partyVideoSeat10;
    this.partyVideoSeat11 = partyVideoSeat11;
    this.partyVideoSeat12 = partyVideoSeat12;
    this.partyVideoSeat2 = partyVideoSeat2;
    this.partyVideoSeat3 = partyVideoSeat3;
    this.partyVideoSeat4 = partyVideoSeat4;
    this.partyVideoSeat5 = partyVideoSeat5;
    this.partyVideoSeat6 = partyVideoSeat6;
    this.partyVideoSeat7 = partyVideoSeat7;
    this.partyVideoSeat8 = partyVideoSeat8;
    this.partyVideoSeat9 = partyVideoSeat9;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyVideoWrapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull only informs tools. Without this check, a null parent would leave the inflated
    // views unattached and fail later in bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored because the views are found again through parent in bind.
    inflater.inflate(R.layout.party_video_wrap_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PartyVideoWrapLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block replaces twelve separate throw sites. Any failed lookup breaks out to the
    // shared error path below, carrying its id in the local variable.
    missingId: {
      // cl_parent is checked first, so a layout missing it fails here before any seat is examined.
      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.party_video_seat1;
      PartyVideoLayout partyVideoSeat1 = ViewBindings.findChildViewById(rootView, id);
      if (partyVideoSeat1 == null) {
        break missingId;
      }

      id = R.id.party_video_seat10;
      PartyVideoLayout partyVideoSeat10 = ViewBindings.findChildViewById(rootView, id);
      if (partyVideoSeat10 == null) {
        break missingId;
      }

      id = R.id.party_video_seat11;
      PartyVideoLayout partyVideoSeat11 = ViewBindings.findChildViewById(rootView, id);
      if (partyVideoSeat11 == null) {
        break missingId;
      }

      id = R.id.party_video_seat12;
      PartyVideoLayout partyVideoSeat12 = ViewBindings.findChildViewById(rootView, id);
      if (partyVideoSeat12 == null) {
        break missingId;
      }

      id = R.id.party_video_seat2;
      PartyVideoLayout partyVideoSeat2 = ViewBindings.findChildViewById(rootView, id);
      if (partyVideoSeat2 == null) {
        break missingId;
      }

      id = R.id.party_video_seat3;
      PartyVideoLayout partyVideoSeat3 = ViewBindings.findChildViewById(rootView, id);
      if (partyVideoSeat3 == null) {
        break missingId;
      }

      id = R.id.party_video_seat4;
      PartyVideoLayout partyVideoSeat4 = ViewBindings.findChildViewById(rootView, id);
      if (partyVideoSeat4 == null) {
        break missingId;
      }

      id = R.id.party_video_seat5;
      PartyVideoLayout partyVideoSeat5 = ViewBindings.findChildViewById(rootView, id);
      if (partyVideoSeat5 == null) {
        break missingId;
      }

      id = R.id.party_video_seat6;
      PartyVideoLayout partyVideoSeat6 = ViewBindings.findChildViewById(rootView, id);
      if (partyVideoSeat6 == null) {
        break missingId;
      }

      id = R.id.party_video_seat7;
      PartyVideoLayout partyVideoSeat7 = ViewBindings.findChildViewById(rootView, id);
      if (partyVideoSeat7 == null) {
        break missingId;
      }

      id = R.id.party_video_seat8;
      PartyVideoLayout partyVideoSeat8 = ViewBindings.findChildViewById(rootView, id);
      if (partyVideoSeat8 == null) {
        break missingId;
      }

      id = R.id.party_video_seat9;
      PartyVideoLayout partyVideoSeat9 = ViewBindings.findChildViewById(rootView, id);
      if (partyVideoSeat9 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; for example, partyVideoSeat10 is second
      // here, matching the second seat parameter.
      return new PartyVideoWrapLayoutBinding((View) rootView, clParent, partyVideoSeat1,
          partyVideoSeat10, partyVideoSeat11, partyVideoSeat12, partyVideoSeat2, partyVideoSeat3,
          partyVideoSeat4, partyVideoSeat5, partyVideoSeat6, partyVideoSeat7, partyVideoSeat8,
          partyVideoSeat9);
    }
    // getResourceName yields the full package:type/entry name of the id that broke the block. For
    // example, a missing seat 7 is reported as party_video_seat7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
