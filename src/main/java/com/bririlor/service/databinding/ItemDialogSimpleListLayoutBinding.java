/*
 * Binds item_dialog_simple_list_layout, a LinearLayout root holding a TextView for content and a
 * plain View found by the id item_v_line. inflate routes through bind after the optional attach.
 * bind resolves the two children in order, content first, and throws a NullPointerException naming
 * the first id it cannot find.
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

import com.bririlor.service.R;

public final class ItemDialogSimpleListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvContent;

  /**
   * Typed as plain View, so any view class under item_v_line satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View itemVLine;

  private ItemDialogSimpleListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTvContent, @NonNull View itemVLine) {
    this.rootView = rootView;
    this.itemTvContent = itemTvContent;
    this.itemVLine = itemVLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSimpleListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSimpleListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching happens in the next step when requested.
    View root = inflater.inflate(R.layout.item_dialog_simple_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSimpleListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.item_tv_content;
      TextView itemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContent == null) {
        break missingId;
      }

      // Checked only after item_tv_content succeeded, so with both views missing the message names
      // item_tv_content.
      id = R.id.item_v_line;
      View itemVLine = ViewBindings.findChildViewById(rootView, id);
      if (itemVLine == null) {
        break missingId;
      }

      // The cast to LinearLayout must hold for the layout's top element.
      return new ItemDialogSimpleListLayoutBinding((LinearLayout) rootView, itemTvContent,
          itemVLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
