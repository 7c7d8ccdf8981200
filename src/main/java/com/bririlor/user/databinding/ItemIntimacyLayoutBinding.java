/*
 * Binds item_intimacy_layout, whose ConstraintLayout root is also published as itemClRootLayout,
 * so both fields point to the same object. bind takes that reference by cast before any lookup. It
 * then requires tv_des and tv_lv among the children, in that order, and builds the binding only
 * when both are present.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.user.R;

public final class ItemIntimacyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it gets no lookup of its own, so it can never trigger the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout itemClRootLayout;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLv;

  private ItemIntimacyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemClRootLayout, @NonNull TextView tvDes, @NonNull TextView tvLv) {
    this.rootView = rootView;
    this.itemClRootLayout = itemClRootLayout;
    this.tvDes = tvDes;
    this.tvLv = tvLv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntimacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container-derived layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntimacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_intimacy_layout, parent, false);
    // parent is dereferenced when this is true, so it must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntimacyLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the item_cl_root_layout view.
    ConstraintLayout itemClRootLayout = (ConstraintLayout) rootView;

    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // If tv_des is absent, the method stops here, tv_lv is never looked up, and the error names
      // tv_des.
      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_lv;
      TextView tvLv = ViewBindings.findChildViewById(rootView, id);
      if (tvLv == null) {
        break missingId;
      }

      // This repeats the earlier cast of the same object, which already succeeded, so it cannot
      // fail here.
      return new ItemIntimacyLayoutBinding((ConstraintLayout) rootView, itemClRootLayout, tvDes,
          tvLv);
    }
    // Turns the id of whichever lookup failed, tv_des or tv_lv, into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
