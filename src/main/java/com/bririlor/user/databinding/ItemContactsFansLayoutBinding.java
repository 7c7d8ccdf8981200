/*
 * Binds the contacts-fans item layout: an avatar, two image views, two LinearLayouts and four text
 * views under a ConstraintLayout root. The inflate overloads build the tree, and bind attaches to
 * a tree that already exists. Both paths end in bind, which resolves the nine children in a fixed
 * order and throws on the first one that is absent. The resulting object holds final references,
 * so its fields stay tied to that one view tree for its lifetime.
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

public final class ItemContactsFansLayoutBinding implements ViewBinding {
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
  public final LinearLayout llInfoLayotu;

  /**
   * Private, so every instance comes through bind, where each argument has already been checked
   * against null.
   */
  private ItemContactsFansLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivAvatar, @NonNull ImageView itemIvAgeIcon,
      @NonNull ImageView itemIvRealPerson, @NonNull LinearLayout itemLlAgeLayout,
      @NonNull TextView itemTvAge, @NonNull TextView itemTvCity, @NonNull TextView itemTvFocus,
      @NonNull TextView itemTvName, @NonNull LinearLayout llInfoLayotu) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemIvAgeIcon = itemIvAgeIcon;
    this.itemIvRealPerson = itemIvRealPerson;
    this.itemLlAgeLayout = itemLlAgeLayout;
    this.itemTvAge = itemTvAge;
    this.itemTvCity = itemTvCity;
    this.itemTvFocus = itemTvFocus;
    this.itemTvName = itemTvName;
    this.llInfoLayotu = llInfoLayotu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsFansLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating a detached item with no parent container supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsFansLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, and the root is added by hand instead.
    // The parent is still passed so the root gets layout params suited to it. A true flag with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_contacts_fans_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsFansLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run in field order from itemCivAvatar to llInfoLayotu. id is reassigned before
    // each one, so whichever check breaks out leaves its own id for the message.
    missingId: {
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

      // This lookup depends on the resource id being named ll_info_layotu. Renaming it in the
      // layout needs the same change here.
      id = R.id.ll_info_layotu;
      LinearLayout llInfoLayotu = ViewBindings.findChildViewById(rootView, id);
      if (llInfoLayotu == null) {
        break missingId;
      }

      // This point is reached only after all nine lookups succeed. The cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemContactsFansLayoutBinding((ConstraintLayout) rootView, itemCivAvatar,
          itemIvAgeIcon, itemIvRealPerson, itemLlAgeLayout, itemTvAge, itemTvCity, itemTvFocus,
          itemTvName, llInfoLayotu);
    }
    // getResourceName turns the int id into its package:type/name form. For example, a missing
    // item_tv_city yields a message ending in id/item_tv_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
