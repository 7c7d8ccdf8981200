/*
 * Binds the luck-meet avatar item layout, whose whole tree is a single QMUIRadiusImageView, so
 * there are no children to look up. bind checks the root for null, casts it, and stores it both as
 * the root and as the public avatar field. The inflate overloads pass bind the freshly inflated
 * root, as in the other bindings.
 */
package com.bririlor.mchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.bririlor.mchat.R;

public final class ItemLuckMeetAvatarLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIRadiusImageView rootView;

  @NonNull
  public final QMUIRadiusImageView itemQmuiIvAvatar;

  private ItemLuckMeetAvatarLayoutBinding(@NonNull QMUIRadiusImageView rootView,
      @NonNull QMUIRadiusImageView itemQmuiIvAvatar) {
    this.rootView = rootView;
    this.itemQmuiIvAvatar = itemQmuiIvAvatar;
  }

  @Override
  @NonNull
  public QMUIRadiusImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckMeetAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckMeetAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_luck_meet_avatar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckMeetAvatarLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the avatar, so itemQmuiIvAvatar and getRoot return the same object; a
    // root of another type throws ClassCastException here.
    QMUIRadiusImageView itemQmuiIvAvatar = (QMUIRadiusImageView) rootView;

    return new ItemLuckMeetAvatarLayoutBinding((QMUIRadiusImageView) rootView, itemQmuiIvAvatar);
  }
}
