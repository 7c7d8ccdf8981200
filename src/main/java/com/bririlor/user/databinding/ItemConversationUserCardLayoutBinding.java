/*
 * Binds the item_conversation_user_card_layout view tree: a LinearLayout root with one required
 * QMUIRadiusImageView child, reached either by inflating the layout or by binding an existing
 * root.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.bririlor.user.R;

public final class ItemConversationUserCardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView itemQmuiRiv;

  private ItemConversationUserCardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView itemQmuiRiv) {
    this.rootView = rootView;
    this.itemQmuiRiv = itemQmuiRiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationUserCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the XML root's layout_* attributes are not applied until the view
    // is added somewhere with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationUserCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here; addView below does that only when asked, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_conversation_user_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationUserCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id always holds R.id.item_qmui_riv when the block is left through the
    // break.
    missingId: {
      id = R.id.item_qmui_riv;
      QMUIRadiusImageView itemQmuiRiv = ViewBindings.findChildViewById(rootView, id);
      if (itemQmuiRiv == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; any other root type throws ClassCastException here.
      return new ItemConversationUserCardLayoutBinding((LinearLayout) rootView, itemQmuiRiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
