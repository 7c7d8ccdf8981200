package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

/**
 * Binding for R.layout.activity_account_text_image.
 */
public final class ActivityAccountTextImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView itemIvDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivUpPic;

  @NonNull
  public final QMUIConstraintLayout qmuiClLayout;

  @NonNull
  public final TextView tvContentCount;

  private ActivityAccountTextImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull EditText etContent,
      @NonNull ImageView itemIvDelete, @NonNull ImageView ivImage, @NonNull ImageView ivUpPic,
      @NonNull QMUIConstraintLayout qmuiClLayout, @NonNull TextView tvContentCount) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.etContent = etContent;
    this.itemIvDelete = itemIvDelete;
    this.ivImage = ivImage;
    this.ivUpPic = ivUpPic;
    this.qmuiClLayout = qmuiClLayout;
    this.tvContentCount = tvContentCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountTextImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_text_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountTextImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.item_iv_delete;
      ImageView itemIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemIvDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_up_pic;
      ImageView ivUpPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUpPic == null) {
        break missingId;
      }

      id = R.id.qmui_cl_layout;
      QMUIConstraintLayout qmuiClLayout = ViewBindings.findChildViewById(rootView, id);
      if (qmuiClLayout == null) {
        break missingId;
      }

      id = R.id.tv_content_count;
      TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      return new ActivityAccountTextImageBinding((ConstraintLayout) rootView, appTitleBarLayout,
          etContent, itemIvDelete, ivImage, ivUpPic, qmuiClLayout, tvContentCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
