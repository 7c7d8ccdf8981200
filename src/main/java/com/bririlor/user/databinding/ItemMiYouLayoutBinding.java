/*
 * Binds the views of the item_mi_you_layout resource to typed fields, so callers reach them
 * without repeated id lookups. An instance comes either from inflate, which builds the view tree
 * and hands its root to bind, or from bind called directly on an existing tree. bind looks up all
 * ten child views by id in a fixed order. It constructs the binding only when every lookup
 * succeeds, and otherwise throws, naming the first id it could not find. After construction the
 * instance only holds references into that one view tree and never changes them.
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

public final class ItemMiYouLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the given view to ConstraintLayout only after all ten
   * lookups pass, so a tree whose root has another type fails with a ClassCastException at that
   * point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemCivAvatar;

  @NonNull
  public final ImageView itemIvAgeIcon;

  @NonNull
  public final ImageView itemIvRealPerson;

  @NonNull
  public final LinearLayout itemLlAgeLayout;

  @NonNull
  public final TextView itemTvAge;

  @NonNull
  public final TextView itemTvFocus;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvOnlineStatus;

  @NonNull
  public final LinearLayout llInfoLayotu;

  @NonNull
  public final TextImageView tivIntimacyLv;

  /**
   * Private, so instances come only from bind, and every argument was found under the same root.
   */
  private ItemMiYouLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemCivAvatar, @NonNull ImageView itemIvAgeIcon,
      @NonNull ImageView itemIvRealPerson, @NonNull LinearLayout itemLlAgeLayout,
      @NonNull TextView itemTvAge, @NonNull TextView itemTvFocus, @NonNull TextView itemTvName,
      @NonNull TextView itemTvOnlineStatus, @NonNull LinearLayout llInfoLayotu,
      @NonNull TextImageView tivIntimacyLv) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemIvAgeIcon = itemIvAgeIcon;
    this.itemIvRealPerson = itemIvRealPerson;
    this.itemLlAgeLayout = itemLlAgeLayout;
    this.itemTvAge = itemTvAge;
    this.itemTvFocus = itemTvFocus;
    this.itemTvName = itemTvName;
    this.itemTvOnlineStatus = itemTvOnlineStatus;
    this.llInfoLayotu = llInfoLayotu;
    this.tivIntimacyLv = tivIntimacyLv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiYouLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root can get layout params suited to it;
   * attachToRoot stays false, and attaching happens separately through addView. With
   * attachToParent true and a null parent, addView throws a NullPointerException.
   */
  @NonNull
  public static ItemMiYouLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mi_you_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiYouLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    // The labeled block lets each failed lookup jump to the shared error path below, and its only
    // normal exit is the return. The lookup order decides which id is reported. For example, if
    // both item_tv_age and item_tv_name are absent, only item_tv_age is named.
    missingId: {
      id = R.id.item_civ_avatar;
      ImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.item_tv_online_status;
      TextView itemTvOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemTvOnlineStatus == null) {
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

      return new ItemMiYouLayoutBinding((ConstraintLayout) rootView, itemCivAvatar, itemIvAgeIcon,
          itemIvRealPerson, itemLlAgeLayout, itemTvAge, itemTvFocus, itemTvName, itemTvOnlineStatus,
          llInfoLayotu, tivIntimacyLv);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example ending in id/item_civ_avatar when the avatar lookup failed, so the message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
