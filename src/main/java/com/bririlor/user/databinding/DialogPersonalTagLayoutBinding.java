/*
 * Binds the dialog_personal_tag_layout resource: inflate builds the tree and forwards its root to
 * bind, which finds five required children (a FlexboxLayout, a NestedScrollView and three
 * TextViews) and stores them with the LinearLayout root. Instances come only from bind, so callers
 * can use every field without null checks. A layout missing any of these IDs fails at bind time
 * instead.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.bririlor.user.R;

public final class DialogPersonalTagLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FlexboxLayout from the flexbox library; a view with this ID of any other class makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final FlexboxLayout fblTagLayout;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogPersonalTagLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout fblTagLayout, @NonNull NestedScrollView nsv,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fblTagLayout = fblTagLayout;
    this.nsv = nsv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonalTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater read layout parameters from it; attachment is done here by
   * addView rather than by the inflater, and bind runs on the root either way.
   */
  @NonNull
  public static DialogPersonalTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_personal_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonalTagLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, which is what lets the code after the block
      // report exactly the ID that was missing.
      id = R.id.fbl_tag_layout;
      FlexboxLayout fblTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (fblTagLayout == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPersonalTagLayoutBinding((LinearLayout) rootView, fblTagLayout, nsv,
          tvCancel, tvConfirm, tvTitle);
    }
    // getResourceName turns the numeric ID into a resource name, such as one ending in id/nsv, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
