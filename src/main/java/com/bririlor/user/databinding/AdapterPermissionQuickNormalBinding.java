/*
 * Binds the adapter_permission_quick_normal row, a RelativeLayout whose only required child is one
 * text view, through the same inflate-then-bind path as the other row bindings.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.user.R;

public final class AdapterPermissionQuickNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvUtilsName;

  private AdapterPermissionQuickNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvUtilsName) {
    this.rootView = rootView;
    this.tvUtilsName = tvUtilsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPermissionQuickNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPermissionQuickNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so the binding's root is always the row itself. A
    // null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.adapter_permission_quick_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPermissionQuickNormalBinding bind(@NonNull View rootView) {
    // With only one child there is no labelled block: a failed lookup throws at once, and the
    // message carries the resource name of tv_utils_name.
    int id = R.id.tv_utils_name;
    TextView tvUtilsName = ViewBindings.findChildViewById(rootView, id);
    if (tvUtilsName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException when the view passed in is not a RelativeLayout, even if
    // the text view was found.
    return new AdapterPermissionQuickNormalBinding((RelativeLayout) rootView, tvUtilsName);
  }
}
