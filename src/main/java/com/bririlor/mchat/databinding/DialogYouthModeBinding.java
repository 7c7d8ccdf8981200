/*
 * Binds the youth-mode dialog layout, rooted in a RelativeLayout, to seven typed children: two
 * ImageViews, a LinearLayout and four TextViews. Inflation and binding follow one path: inflate
 * creates the tree from the layout resource, optionally adds it to a parent, and passes its root
 * to bind. bind resolves the seven ids one by one inside a labeled block, leaving the block at the
 * first null. It constructs the binding only after all seven are found.
 */
package com.bririlor.mchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.mchat.R;

public final class DialogYouthModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEnterYouthMode;

  @NonNull
  public final ImageView ivTopIcon;

  /**
   * Lookups search every depth below the root, so this LinearLayout and the other six views can
   * sit at any nesting level in the layout.
   */
  @NonNull
  public final LinearLayout llEnterYouthModeLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEnterYouthMode;

  @NonNull
  public final TextView tvTitle;

  private DialogYouthModeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEnterYouthMode, @NonNull ImageView ivTopIcon,
      @NonNull LinearLayout llEnterYouthModeLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvEnterYouthMode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEnterYouthMode = ivEnterYouthMode;
    this.ivTopIcon = ivTopIcon;
    this.llEnterYouthModeLayout = llEnterYouthModeLayout;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvEnterYouthMode = tvEnterYouthMode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYouthModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYouthModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false keeps the tree detached; if attachToParent is true
    // and parent is null, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_youth_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYouthModeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path after it,
    // so one throw serves all seven checks.
    missingId: {
      id = R.id.iv_enter_youth_mode;
      ImageView ivEnterYouthMode = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterYouthMode == null) {
        break missingId;
      }

      id = R.id.iv_top_icon;
      ImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.ll_enter_youth_mode_layout;
      LinearLayout llEnterYouthModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEnterYouthModeLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_enter_youth_mode;
      TextView tvEnterYouthMode = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterYouthMode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogYouthModeBinding((RelativeLayout) rootView, ivEnterYouthMode, ivTopIcon,
          llEnterYouthModeLayout, tvCancel, tvContent, tvEnterYouthMode, tvTitle);
    }
    // Example: with iv_enter_youth_mode, iv_top_icon and ll_enter_youth_mode_layout present but
    // tv_cancel absent, id is R.id.tv_cancel here and the message names that resource, even if
    // tv_title is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
