/*
 * Gives typed access to the views of the item_accost_setting_layout resource, either by inflating
 * that layout or by binding a root that is already inflated. Both inflate overloads end in bind,
 * which looks up fourteen child views by id. If any of them is absent, bind stops at the first one
 * and throws; otherwise it passes all of them, with the root, to the private constructor. The
 * resulting object holds only final references, so a caller keeps it next to the view hierarchy,
 * reads the public fields to fill in content, and uses getRoot to place the layout on screen.
 */
package com.bririlor.user.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.bririlor.user.R;

public final class ItemAccostSettingLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and exposed through getRoot; it is typed as
   * ConstraintLayout because bind casts the given root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIvDelete;

  @NonNull
  public final ImageView itemIvPlayIcon;

  @NonNull
  public final ImageView itemIvStatus;

  @NonNull
  public final LottieAnimationView itemLavVoice;

  @NonNull
  public final LinearLayout itemLlImageLayout;

  @NonNull
  public final LinearLayout itemLlImageTextLayout;

  @NonNull
  public final LinearLayout itemLlTextLayout;

  @NonNull
  public final LinearLayout itemLlVoiceLayout;

  @NonNull
  public final QMUIRadiusImageView itemQmuiIvImageImage;

  @NonNull
  public final QMUIRadiusImageView itemQmuiIvImageTextImage;

  @NonNull
  public final TextView itemTvImageTextContent;

  @NonNull
  public final TextView itemTvTextContent;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final TextView itemTvVoiceDuration;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field set here is
   * non-null as its annotation claims.
   */
  private ItemAccostSettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemIvDelete, @NonNull ImageView itemIvPlayIcon,
      @NonNull ImageView itemIvStatus, @NonNull LottieAnimationView itemLavVoice,
      @NonNull LinearLayout itemLlImageLayout, @NonNull LinearLayout itemLlImageTextLayout,
      @NonNull LinearLayout itemLlTextLayout, @NonNull LinearLayout itemLlVoiceLayout,
      @NonNull QMUIRadiusImageView itemQmuiIvImageImage,
      @NonNull QMUIRadiusImageView itemQmuiIvImageTextImage,
      @NonNull TextView itemTvImageTextContent, @NonNull TextView itemTvTextContent,
      @NonNull TextView itemTvTitle, @NonNull TextView itemTvVoiceDuration) {
    this.rootView = rootView;
    this.itemIvDelete = itemIvDelete;
    this.itemIvPlayIcon = itemIvPlayIcon;
    this.itemIvStatus = itemIvStatus;
    this.itemLavVoice = itemLavVoice;
    this.itemLlImageLayout = itemLlImageLayout;
    this.itemLlImageTextLayout = itemLlImageTextLayout;
    this.itemLlTextLayout = itemLlTextLayout;
    this.itemLlVoiceLayout = itemLlVoiceLayout;
    this.itemQmuiIvImageImage = itemQmuiIvImageImage;
    this.itemQmuiIvImageTextImage = itemQmuiIvImageTextImage;
    this.itemTvImageTextContent = itemTvImageTextContent;
    this.itemTvTextContent = itemTvTextContent;
    this.itemTvTitle = itemTvTitle;
    this.itemTvVoiceDuration = itemTvVoiceDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ItemAccostSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccostSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so that parent is used only to build the root's
    // layout params. Attaching is done by hand below so that the value passed to bind is the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_accost_setting_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemAccostSettingLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the message names the first
      // one. For example, if item_iv_delete exists but item_iv_play_icon does not, id still holds
      // R.id.item_iv_play_icon at the break and that name is reported.
      id = R.id.item_iv_delete;
      ImageView itemIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemIvDelete == null) {
        break missingId;
      }

      id = R.id.item_iv_play_icon;
      ImageView itemIvPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvPlayIcon == null) {
        break missingId;
      }

      id = R.id.item_iv_status;
      ImageView itemIvStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemIvStatus == null) {
        break missingId;
      }

      id = R.id.item_lav_voice;
      LottieAnimationView itemLavVoice = ViewBindings.findChildViewById(rootView, id);
      if (itemLavVoice == null) {
        break missingId;
      }

      id = R.id.item_ll_image_layout;
      LinearLayout itemLlImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLlImageLayout == null) {
        break missingId;
      }

      id = R.id.item_ll_image_text_layout;
      LinearLayout itemLlImageTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLlImageTextLayout == null) {
        break missingId;
      }

      id = R.id.item_ll_text_layout;
      LinearLayout itemLlTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLlTextLayout == null) {
        break missingId;
      }

      id = R.id.item_ll_voice_layout;
      LinearLayout itemLlVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLlVoiceLayout == null) {
        break missingId;
      }

      id = R.id.item_qmui_iv_image_image;
      QMUIRadiusImageView itemQmuiIvImageImage = ViewBindings.findChildViewById(rootView, id);
      if (itemQmuiIvImageImage == null) {
        break missingId;
      }

      id = R.id.item_qmui_iv_image_text_image;
      QMUIRadiusImageView itemQmuiIvImageTextImage = ViewBindings.findChildViewById(rootView, id);
      if (itemQmuiIvImageTextImage == null) {
        break missingId;
      }

      id = R.id.item_tv_image_text_content;
      TextView itemTvImageTextContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvImageTextContent == null) {
        break missingId;
      }

      id = R.id.item_tv_text_content;
      TextView itemTvTextContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTextContent == null) {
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

      // The cast needs the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException, even when every child was found.
      return new ItemAccostSettingLayoutBinding((ConstraintLayout) rootView, itemIvDelete,
          itemIvPlayIcon, itemIvStatus, itemLavVoice, itemLlImageLayout, itemLlImageTextLayout,
          itemLlTextLayout, itemLlVoiceLayout, itemQmuiIvImageImage, itemQmuiIvImageTextImage,
          itemTvImageTextContent, itemTvTextContent, itemTvTitle, itemTvVoiceDuration);
    }
    // Reached only through a break, when id holds the lookup that returned null; getResourceName
    // turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException rather than a null return, so bind never
    // yields a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
