/*
 * Holds typed references to the three text views of item_header_accost_setting_layout under its
 * ConstraintLayout root. Either inflate overload inflates the layout and hands the root to bind.
 * bind checks each id in order and calls the private constructor only after all three are found,
 * so a returned binding has every field set.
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

public final class ItemHeaderAccostSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemHeaderTvAddTextImage;

  @NonNull
  public final TextView itemHeaderTvAddVoice;

  @NonNull
  public final TextView itemHeaderTvTitle;

  private ItemHeaderAccostSettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemHeaderTvAddTextImage, @NonNull TextView itemHeaderTvAddVoice,
      @NonNull TextView itemHeaderTvTitle) {
    this.rootView = rootView;
    this.itemHeaderTvAddTextImage = itemHeaderTvAddTextImage;
    this.itemHeaderTvAddVoice = itemHeaderTvAddVoice;
    this.itemHeaderTvTitle = itemHeaderTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderAccostSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderAccostSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.item_header_accost_setting_layout, parent, false);
    // parent is used directly when this flag is true, so it must not be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderAccostSettingLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // If item_header_tv_add_voice is absent, the first lookup succeeds, id stays at the voice
      // id, and item_header_tv_title is never searched.
      id = R.id.item_header_tv_add_text_image;
      TextView itemHeaderTvAddTextImage = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTvAddTextImage == null) {
        break missingId;
      }

      id = R.id.item_header_tv_add_voice;
      TextView itemHeaderTvAddVoice = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTvAddVoice == null) {
        break missingId;
      }

      id = R.id.item_header_tv_title;
      TextView itemHeaderTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTvTitle == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ItemHeaderAccostSettingLayoutBinding((ConstraintLayout) rootView,
          itemHeaderTvAddTextImage, itemHeaderTvAddVoice, itemHeaderTvTitle);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
