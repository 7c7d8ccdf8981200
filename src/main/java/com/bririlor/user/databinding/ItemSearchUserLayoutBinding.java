/*
 * Gives typed access to the item_search_user_layout views: a ConstraintLayout root with a
 * CircleImageView, two ImageViews, a LottieAnimationView, a LinearLayout and four TextViews.
 * inflate builds the tree and passes its root to bind. bind looks up those nine children by ID one
 * after another and builds the binding only when all are found. Fields are public and final, set
 * once through the private constructor, so holders of a binding read the views directly without
 * further lookups.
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
import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSearchUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemCivAvatar;

  @NonNull
  public final ImageView itemIvPlayIcon;

  @NonNull
  public final ImageView itemIvRealPersonIcon;

  @NonNull
  public final LottieAnimationView itemLavVoice;

  @NonNull
  public final LinearLayout itemLlVoiceLayout;

  @NonNull
  public final TextView itemTvBasicInfo;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvOnlineStatus;

  @NonNull
  public final TextView itemTvSignature;

  private ItemSearchUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivAvatar, @NonNull ImageView itemIvPlayIcon,
      @NonNull ImageView itemIvRealPersonIcon, @NonNull LottieAnimationView itemLavVoice,
      @NonNull LinearLayout itemLlVoiceLayout, @NonNull TextView itemTvBasicInfo,
      @NonNull TextView itemTvName, @NonNull TextView itemTvOnlineStatus,
      @NonNull TextView itemTvSignature) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemIvPlayIcon = itemIvPlayIcon;
    this.itemIvRealPersonIcon = itemIvRealPersonIcon;
    this.itemLavVoice = itemLavVoice;
    this.itemLlVoiceLayout = itemLlVoiceLayout;
    this.itemTvBasicInfo = itemTvBasicInfo;
    this.itemTvName = itemTvName;
    this.itemTvOnlineStatus = itemTvOnlineStatus;
    this.itemTvSignature = itemTvSignature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so the inflated root is what
    // gets bound. addView attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its ID in id before the lookup, so the ID of whichever child is absent
      // survives the break and reaches the error message.
      id = R.id.item_civ_avatar;
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.item_iv_play_icon;
      ImageView itemIvPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvPlayIcon == null) {
        break missingId;
      }

      id = R.id.item_iv_real_person_icon;
      ImageView itemIvRealPersonIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvRealPersonIcon == null) {
        break missingId;
      }

      id = R.id.item_lav_voice;
      // findChildViewById is generic and its result is cast to the declared type. A view with this
      // ID that is not a LottieAnimationView therefore throws ClassCastException rather than
      // breaking out.
      LottieAnimationView itemLavVoice = ViewBindings.findChildViewById(rootView, id);
      if (itemLavVoice == null) {
        break missingId;
      }

      id = R.id.item_ll_voice_layout;
      LinearLayout itemLlVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLlVoiceLayout == null) {
        break missingId;
      }

      id = R.id.item_tv_basic_info;
      TextView itemTvBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemTvBasicInfo == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_online_status;
      TextView itemTvOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemTvOnlineStatus == null) {
        break missingId;
      }

      id = R.id.item_tv_signature;
      TextView itemTvSignature = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSignature == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even after all nine
      // lookups succeed.
      return new ItemSearchUserLayoutBinding((ConstraintLayout) rootView, itemCivAvatar,
          itemIvPlayIcon, itemIvRealPersonIcon, itemLavVoice, itemLlVoiceLayout, itemTvBasicInfo,
          itemTvName, itemTvOnlineStatus, itemTvSignature);
    }
    // getResourceName gives the full resource name of the missing ID, and the NullPointerException
    // stops binding at the first gap. For example, a layout lacking item_tv_name fails before
    // item_tv_online_status is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
