/*
 * Binds the luck-meet dialog layout to typed references for four required children. Either inflate
 * overload builds the view tree from the layout resource and passes its root to bind. bind looks
 * up each child by id and, only when all four exist, calls the private constructor. Every field is
 * final and set once in that constructor, and a missing child ends binding with a
 * NullPointerException naming that id.
 */
package com.bririlor.mchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.mchat.R;
import com.bririlor.service.view.TextImageView;

public final class DialogLuckMeetLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; every public field
   * below refers to a descendant of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextImageView tivReset;

  @NonNull
  public final TextView tvAccost;

  private DialogLuckMeetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rcv, @NonNull TextImageView tivReset,
      @NonNull TextView tvAccost) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rcv = rcv;
    this.tivReset = tivReset;
    this.tvAccost = tvAccost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckMeetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckMeetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // the root detached so attaching happens only in the branch below; with attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_luck_meet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckMeetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one in
      // this order is named in the error.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tiv_reset;
      TextImageView tivReset = ViewBindings.findChildViewById(rootView, id);
      if (tivReset == null) {
        break missingId;
      }

      id = R.id.tv_accost;
      TextView tvAccost = ViewBindings.findChildViewById(rootView, id);
      if (tvAccost == null) {
        break missingId;
      }

      return new DialogLuckMeetLayoutBinding((ConstraintLayout) rootView, ivClose, rcv, tivReset,
          tvAccost);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns that
    // integer into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
