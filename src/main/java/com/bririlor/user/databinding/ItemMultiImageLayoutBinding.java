/*
 * Binds a layout whose root is itself the only view: bind makes no child lookups and stores the
 * cast root twice, as rootView and as itemQmuiIvImg, so both fields refer to the same object.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.bririlor.user.R;

public final class ItemMultiImageLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIRadiusImageView rootView;

  @NonNull
  public final QMUIRadiusImageView itemQmuiIvImg;

  private ItemMultiImageLayoutBinding(@NonNull QMUIRadiusImageView rootView,
      @NonNull QMUIRadiusImageView itemQmuiIvImg) {
    this.rootView = rootView;
    this.itemQmuiIvImg = itemQmuiIvImg;
  }

  @Override
  @NonNull
  public QMUIRadiusImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_multi_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiImageLayoutBinding bind(@NonNull View rootView) {
    // This check gives a NullPointerException named after the argument, because the annotation
    // alone does not stop a null from being passed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type, because no child search is
    // made.
    QMUIRadiusImageView itemQmuiIvImg = (QMUIRadiusImageView) rootView;

    return new ItemMultiImageLayoutBinding((QMUIRadiusImageView) rootView, itemQmuiIvImg);
  }
}
