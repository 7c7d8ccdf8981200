/*
 * Holds typed references to the views of the item_fans_and_follow_layout layout, so callers reach
 * each child without their own lookups. Both inflate overloads end in bind. bind looks up eleven
 * child views by id in a fixed order and passes them, with the ConstraintLayout root, to the
 * private constructor. Every field is final and set once, so a binding stays tied to the one view
 * tree it was built from. A missing id or a root of another type makes bind throw rather than
 * return a partly filled binding.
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

import com.bririlor.service.view.TextImageView;
import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFansAndFollowLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view object bind received, typed
   * as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemCivAvatar;

  @NonNull
  public final ImageView itemIvAgeIcon;

  @NonNull
  public final ImageView itemIvRealPerson;

  @NonNull
  public final LinearLayout itemLlAgeLayout;

  @NonNull
  public final TextView itemTvAge;

  @NonNull
  public final TextView itemTvCity;

  @NonNull
  public final TextView itemTvFocus;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final ImageView ivOnlineState;

  @NonNull
  public final LinearLayout llInfoLayotu;

  /**
   * Declared as TextImageView, so the view found under tiv_intimacy_lv must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextImageView tivIntimacyLv;

  /**
   * Private, so bind is the only way to build an instance, and its null checks guarantee every
   * field is set.
   */
  private ItemFansAndFollowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivAvatar, @NonNull ImageView itemIvAgeIcon,
      @NonNull ImageView itemIvRealPerson, @NonNull LinearLayout itemLlAgeLayout,
      @NonNull TextView itemTvAge, @NonNull TextView itemTvCity, @NonNull TextView itemTvFocus,
      @NonNull TextView itemTvName, @NonNull ImageView ivOnlineState,
      @NonNull LinearLayout llInfoLayotu, @NonNull TextImageView tivIntimacyLv) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemIvAgeIcon = itemIvAgeIcon;
    this.itemIvRealPerson = itemIvRealPerson;
    this.itemLlAgeLayout = itemLlAgeLayout;
    this.itemTvAge = itemTvAge;
    this.itemTvCity = itemTvCity;
    this.itemTvFocus = itemTvFocus;
    this.itemTvName = itemTvName;
    this.ivOnlineState = ivOnlineState;
    this.llInfoLayotu = llInfoLayotu;
    this.tivIntimacyLv = tivIntimacyLv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansAndFollowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // caller must supply them when attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansAndFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater create layout params that suit that
    // parent, while the next step decides whether to attach.
    View root = inflater.inflate(R.layout.item_fans_and_follow_layout, parent, false);
    // addView is called on parent here, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansAndFollowLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in this order. If item_tv_age is absent, for example, the four earlier views
      // are found, id is left at R.id.item_tv_age, and the six later ids are never searched.
      id = R.id.item_civ_avatar;
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.item_iv_age_icon;
      ImageView itemIvAgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvAgeIcon == null) {
        break missingId;
      }

      id = R.id.item_iv_real_person;
      ImageView itemIvRealPerson = ViewBindings.findChildViewById(rootView, id);
      if (itemIvRealPerson == null) {
        break missingId;
      }

      id = R.id.item_ll_age_layout;
      LinearLayout itemLlAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLlAgeLayout == null) {
        break missingId;
      }

      id = R.id.item_tv_age;
      TextView itemTvAge = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAge == null) {
        break missingId;
      }

      id = R.id.item_tv_city;
      TextView itemTvCity = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCity == null) {
        break missingId;
      }

      id = R.id.item_tv_focus;
      TextView itemTvFocus = ViewBindings.findChildViewById(rootView, id);
      if (itemTvFocus == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.iv_online_state;
      ImageView ivOnlineState = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineState == null) {
        break missingId;
      }

      id = R.id.ll_info_layotu;
      LinearLayout llInfoLayotu = ViewBindings.findChildViewById(rootView, id);
      if (llInfoLayotu == null) {
        break missingId;
      }

      id = R.id.tiv_intimacy_lv;
      TextImageView tivIntimacyLv = ViewBindings.findChildViewById(rootView, id);
      if (tivIntimacyLv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemFansAndFollowLayoutBinding((ConstraintLayout) rootView, itemCivAvatar,
          itemIvAgeIcon, itemIvRealPerson, itemLlAgeLayout, itemTvAge, itemTvCity, itemTvFocus,
          itemTvName, ivOnlineState, llInfoLayotu, tivIntimacyLv);
    }
    // id still holds the value of the failed lookup, and getResourceName turns it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
