/*
 * Binds the dialog_app_ver_info layout, a LinearLayout root holding a NestedScrollView and two
 * text views. The inflate overloads inflate the layout detached and pass the root to bind. bind
 * resolves the three children in order and returns the binding, or throws for the first missing
 * id.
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

import com.bririlor.user.R;

public final class DialogAppVerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the AndroidX NestedScrollView, so callers can use its scrolling methods without
   * casting.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInfo;

  private DialogAppVerInfoBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView nsv,
      @NonNull TextView tvConfirm, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.nsv = nsv;
    this.tvConfirm = tvConfirm;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppVerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppVerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the view is added manually below. That step throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.dialog_app_ver_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppVerInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a top element that is not a LinearLayout throws
      // ClassCastException even when all three children exist.
      return new DialogAppVerInfoBinding((LinearLayout) rootView, nsv, tvConfirm, tvInfo);
    }
    // For example, if nsv and tv_confirm are found but tv_info is not, id still holds tv_info from
    // the last assignment, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
