/*
 * Binds R.layout.activity_privacy_user_info into five public final fields. The layout is a
 * ConstraintLayout with a title bar, a CircleImageView, a NestedScrollView and two
 * RelativeLayouts. Callers get an instance from inflate, which builds the tree and may attach it
 * to a parent, or from bind on a tree they already have. bind resolves every child by id in
 * declaration order, throws naming the first missing id, and only then casts the root, so a
 * returned binding has every field non-null.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPrivacyUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  /**
   * The element with id civ_avatar must be a CircleImageView or subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rltAvatar;

  @NonNull
  public final RelativeLayout rltName;

  private ActivityPrivacyUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull CircleImageView civAvatar,
      @NonNull NestedScrollView nsv, @NonNull RelativeLayout rltAvatar,
      @NonNull RelativeLayout rltName) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.civAvatar = civAvatar;
    this.nsv = nsv;
    this.rltAvatar = rltAvatar;
    this.rltName = rltName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout itself, so bind sees the same tree
    // whether or not attachToParent is set.
    View root = inflater.inflate(R.layout.activity_privacy_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rlt_avatar;
      RelativeLayout rltAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rltAvatar == null) {
        break missingId;
      }

      id = R.id.rlt_name;
      RelativeLayout rltName = ViewBindings.findChildViewById(rootView, id);
      if (rltName == null) {
        break missingId;
      }

      // E.g. with all five ids present but a different root type, every lookup passes and this
      // cast throws ClassCastException.
      return new ActivityPrivacyUserInfoBinding((ConstraintLayout) rootView, appTitleBarLayout,
          civAvatar, nsv, rltAvatar, rltName);
    }
    // Reached only by a break; id holds the failed lookup, e.g. R.id.nsv when the title bar and
    // avatar were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
