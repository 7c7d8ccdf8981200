/*
 * Binds the single label of the item_conversation_hobby_label_layout layout, whose root is a
 * LinearLayout, with the same inflate-then-bind flow as the other bindings.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.user.R;

public final class ItemConversationHobbyLabelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvLabel;

  /**
   * Only bind calls this, after confirming the label exists.
   */
  private ItemConversationHobbyLabelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTvLabel) {
    this.rootView = rootView;
    this.itemTvLabel = itemTvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationHobbyLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only; a true attachToParent with a null parent fails at
   * addView.
   */
  @NonNull
  public static ItemConversationHobbyLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_conversation_hobby_label_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required view, bind throws right away instead of using a labelled block.
   * rootView must be a LinearLayout, or the cast throws ClassCastException.
   */
  @NonNull
  public static ItemConversationHobbyLabelLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.item_tv_label;
    // Searches descendants of rootView only; null means no label with this ID exists.
    TextView itemTvLabel = ViewBindings.findChildViewById(rootView, id);
    if (itemTvLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemConversationHobbyLabelLayoutBinding((LinearLayout) rootView, itemTvLabel);
  }
}
