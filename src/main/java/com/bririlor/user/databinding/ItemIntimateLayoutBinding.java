/*
 * Binds item_intimate_layout. It uses eight of the child ids that the fans-and-follow binding
 * uses, without item_tv_focus, iv_online_state and tiv_intimacy_lv. The ids are the same, but each
 * binding searches only the tree it is given, so the two never share views. inflate creates the
 * tree and passes it to bind. bind finds all eight children in a fixed order before calling the
 * private constructor, and throws at the first one that is missing.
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

import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemIntimateLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircleImageView, so a different view class under item_civ_avatar makes bind throw
   * ClassCastException.
   */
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
  public final TextView itemTvName;

  @NonNull
  public final LinearLayout llInfoLayotu;

  /**
   * Private, so instances come only from bind, where each argument has already been checked for
   * null.
   */
  private ItemIntimateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivAvatar, @NonNull ImageView itemIvAgeIcon,
      @NonNull ImageView itemIvRealPerson, @NonNull LinearLayout itemLlAgeLayout,
      @NonNull TextView itemTvAge, @NonNull TextView itemTvCity, @NonNull TextView itemTvName,
      @NonNull LinearLayout llInfoLayotu) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemIvAgeIcon = itemIvAgeIcon;
    this.itemIvRealPerson = itemIvRealPerson;
    this.itemLlAgeLayout = itemLlAgeLayout;
    this.itemTvAge = itemTvAge;
    this.itemTvCity = itemTvCity;
    this.itemTvName = itemTvName;
    this.llInfoLayotu = llInfoLayotu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntimateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container, and the caller must
    // attach it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntimateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build fitting layout params without
    // adding the view yet.
    View root = inflater.inflate(R.layout.item_intimate_layout, parent, false);
    // addView is called on parent, so true here requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntimateLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in this order. If item_tv_city is missing, for example, the five earlier views
      // are found, id holds R.id.item_tv_city, and item_tv_name and ll_info_layotu are never
      // searched.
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

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.ll_info_layotu;
      LinearLayout llInfoLayotu = ViewBindings.findChildViewById(rootView, id);
      if (llInfoLayotu == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException
      // here.
      return new ItemIntimateLayoutBinding((ConstraintLayout) rootView, itemCivAvatar, itemIvAgeIcon,
          itemIvRealPerson, itemLlAgeLayout, itemTvAge, itemTvCity, itemTvName, llInfoLayotu);
    }
    // id still holds the failed lookup's value and is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
