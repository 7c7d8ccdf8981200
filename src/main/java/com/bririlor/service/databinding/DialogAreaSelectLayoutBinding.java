/*
 * Binds dialog_area_select_layout, whose root is a LinearLayout holding three WheelViews, an inner
 * LinearLayout named optionspicker, and cancel and confirm texts. inflate creates the layout,
 * optionally attaches it by hand, then passes it to bind. bind looks up the six children by id in
 * order and builds the binding only if every one is found. Otherwise it throws a
 * NullPointerException naming the first id missing. Unlike the other root-bound fields,
 * optionspicker is a child found by id, not the root.
 */
package com.bririlor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.bririlor.service.R;

public final class DialogAreaSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogAreaSelectLayoutBinding(@NonNull final LinearLayout rootView,
      @NonNull final WheelView options1, @NonNull final WheelView options2,
      @NonNull final WheelView options3, @NonNull final LinearLayout optionspicker,
      @NonNull final TextView tvCancel, @NonNull final TextView tvConfirm) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAreaSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreaSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, comes back; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_area_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAreaSelectLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so a break leaves the failing id in place; for
      // example, if options1 and options2 exist but options3 does not, the message names options3.
      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      // Found by id like the wheels, so optionspicker is a separate LinearLayout inside the root,
      // not the root itself.
      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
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

      // Reached only when all six views were found; the root is cast to LinearLayout, throwing
      // ClassCastException for any other type.
      return new DialogAreaSelectLayoutBinding((LinearLayout) rootView, options1, options2,
          options3, optionspicker, tvCancel, tvConfirm);
    }
    // Only runs after a break, with id holding the first missing view's id, which getResourceName
    // turns into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
