/*
 * Wraps item_accost_select_layout, whose root is a ConstraintLayout, and resolves eight child
 * views by id into public final fields so callers reach them without repeated lookups.
 * inflate(inflater) delegates to the three-argument inflate with no parent, which inflates
 * detached, optionally adds the view to the parent, and then hands the root to bind. bind looks
 * the children up in a fixed order and stops at the first one missing, so only that id is named in
 * the thrown exception even if several are absent.
 */
package com.bririlor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.bririlor.service.R;

/**
 * Instances are built only through bind, since the constructor is private, so every field is
 * non-null once an object exists.
 */
public final class ItemAccostSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIvPhotoAddIcon;

  @NonNull
  public final LinearLayout itemLlVoiceLayout;

  @NonNull
  public final QMUIRadiusImageView itemQmuiIvPhotoIcon;

  @NonNull
  public final TextView itemTvContent;

  @NonNull
  public final TextView itemTvSentAccost;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final TextView itemTvVoiceDuration;

  @NonNull
  public final LinearLayout llContentLayout;

  /**
   * Takes views that bind has already checked to be non-null and stores them unchanged.
   */
  private ItemAccostSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemIvPhotoAddIcon, @NonNull LinearLayout itemLlVoiceLayout,
      @NonNull QMUIRadiusImageView itemQmuiIvPhotoIcon, @NonNull TextView itemTvContent,
      @NonNull TextView itemTvSentAccost, @NonNull TextView itemTvTitle,
      @NonNull TextView itemTvVoiceDuration, @NonNull LinearLayout llContentLayout) {
    this.rootView = rootView;
    this.itemIvPhotoAddIcon = itemIvPhotoAddIcon;
    this.itemLlVoiceLayout = itemLlVoiceLayout;
    this.itemQmuiIvPhotoIcon = itemQmuiIvPhotoIcon;
    this.itemTvContent = itemTvContent;
    this.itemTvSentAccost = itemTvSentAccost;
    this.itemTvTitle = itemTvTitle;
    this.itemTvVoiceDuration = itemTvVoiceDuration;
    this.llContentLayout = llContentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccostSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent the result is unattached and
    // its root gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccostSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params here; adding to it happens below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_accost_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccostSelectLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookup order matters only for error reporting: if both the add icon and the voice layout
      // were missing, the message would name item_iv_photo_add_icon.
      id = R.id.item_iv_photo_add_icon;
      ImageView itemIvPhotoAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvPhotoAddIcon == null) {
        break missingId;
      }

      id = R.id.item_ll_voice_layout;
      LinearLayout itemLlVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLlVoiceLayout == null) {
        break missingId;
      }

      id = R.id.item_qmui_iv_photo_icon;
      // The variable's type fixes the cast inside findChildViewById, so a view of another class
      // under this id fails with ClassCastException rather than the missing-view error.
      QMUIRadiusImageView itemQmuiIvPhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemQmuiIvPhotoIcon == null) {
        break missingId;
      }

      id = R.id.item_tv_content;
      TextView itemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.item_tv_sent_accost;
      TextView itemTvSentAccost = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSentAccost == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_voice_duration;
      TextView itemTvVoiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (itemTvVoiceDuration == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new ItemAccostSelectLayoutBinding((ConstraintLayout) rootView, itemIvPhotoAddIcon,
          itemLlVoiceLayout, itemQmuiIvPhotoIcon, itemTvContent, itemTvSentAccost, itemTvTitle,
          itemTvVoiceDuration, llContentLayout);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
