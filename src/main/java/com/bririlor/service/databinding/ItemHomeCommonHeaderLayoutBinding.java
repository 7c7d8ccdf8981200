/*
 * Inflates and binds the home header item. inflate builds R.layout.item_home_common_header_layout,
 * and bind finds a Banner, a CustomTVWall and a QMUIConstraintLayout under the LinearLayout root,
 * checked in that order. llRootLayout is the root cast, not a looked-up child, so it and getRoot
 * return the same view. The first missing child stops binding with a NullPointerException that
 * names its resource id.
 */
package com.bririlor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.bririlor.service.R;
import com.bririlor.service.view.CustomTVWall;
import com.youth.banner.Banner;

public final class ItemHomeCommonHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CustomTVWall customTvWall;

  @NonNull
  public final QMUIConstraintLayout itemQmuiRootLayout;

  @NonNull
  public final LinearLayout llRootLayout;

  private ItemHomeCommonHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner, @NonNull CustomTVWall customTvWall,
      @NonNull QMUIConstraintLayout itemQmuiRootLayout, @NonNull LinearLayout llRootLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.customTvWall = customTvWall;
    this.itemQmuiRootLayout = itemQmuiRootLayout;
    this.llRootLayout = llRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCommonHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCommonHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only resolves the root's layout params; adding to it is done by hand. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_home_common_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCommonHeaderLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.custom_tv_wall;
      CustomTVWall customTvWall = ViewBindings.findChildViewById(rootView, id);
      if (customTvWall == null) {
        break missingId;
      }

      id = R.id.item_qmui_root_layout;
      QMUIConstraintLayout itemQmuiRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemQmuiRootLayout == null) {
        break missingId;
      }

      // This is the root itself, not a child. Because the cast comes after the three lookups, a
      // root of the wrong type is reported as ClassCastException only once all three children have
      // been found.
      LinearLayout llRootLayout = (LinearLayout) rootView;

      return new ItemHomeCommonHeaderLayoutBinding((LinearLayout) rootView, banner, customTvWall,
          itemQmuiRootLayout, llRootLayout);
    }
    // For example, if custom_tv_wall is absent: banner is found, id becomes R.id.custom_tv_wall,
    // and the message names it. item_qmui_root_layout is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
