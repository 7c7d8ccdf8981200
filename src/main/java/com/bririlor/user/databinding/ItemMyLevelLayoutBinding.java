/*
 * Gives typed access to the views of the item_my_level_layout layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each required child by ID and
 * hands them to the private constructor, so every instance holds all five views non-null. bind can
 * also be called alone on a root inflated elsewhere. The root LinearLayout is kept twice, as
 * rootView and as itemLlRootLayout, and both are the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.user.R;

public final class ItemMyLevelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIvLevelIcon;

  @NonNull
  public final LinearLayout itemLlLevelLayout;

  @NonNull
  public final LinearLayout itemLlRootLayout;

  @NonNull
  public final TextView itemTvLevel;

  @NonNull
  public final TextView itemTvLevelBean;

  private ItemMyLevelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemIvLevelIcon, @NonNull LinearLayout itemLlLevelLayout,
      @NonNull LinearLayout itemLlRootLayout, @NonNull TextView itemTvLevel,
      @NonNull TextView itemTvLevelBean) {
    this.rootView = rootView;
    this.itemIvLevelIcon = itemIvLevelIcon;
    this.itemLlLevelLayout = itemLlLevelLayout;
    this.itemLlRootLayout = itemLlRootLayout;
    this.itemTvLevel = itemTvLevel;
    this.itemTvLevelBean = itemTvLevelBean;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to build params
    // for, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // done by addView instead, so the inflated root, not the parent, reaches bind. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_my_level_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLevelLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that was not
      // found and the exception can name it.
      id = R.id.item_iv_level_icon;
      ImageView itemIvLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvLevelIcon == null) {
        break missingId;
      }

      id = R.id.item_ll_level_layout;
      LinearLayout itemLlLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLlLevelLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only below
      // rootView. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout itemLlRootLayout = (LinearLayout) rootView;

      id = R.id.item_tv_level;
      TextView itemTvLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLevel == null) {
        break missingId;
      }

      id = R.id.item_tv_level_bean;
      TextView itemTvLevelBean = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLevelBean == null) {
        break missingId;
      }

      return new ItemMyLevelLayoutBinding((LinearLayout) rootView, itemIvLevelIcon,
          itemLlLevelLayout, itemLlRootLayout, itemTvLevel, itemTvLevelBean);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
