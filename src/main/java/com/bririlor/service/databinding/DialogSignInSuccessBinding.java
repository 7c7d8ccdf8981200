/*
 * Gives typed access to the dialog_sign_in_success view tree: a ConstraintLayout root holding
 * three ImageViews and three TextViews. The inflate overloads build the tree and pass its root to
 * bind. bind finds the six children by id in order and returns a binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.bririlor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.R;

public final class DialogSignInSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final ImageView ivPrizeBg;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogSignInSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPrize, @NonNull ImageView ivPrizeBg, @NonNull ImageView ivTip,
      @NonNull TextView tvContent, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPrize = ivPrize;
    this.ivPrizeBg = ivPrizeBg;
    this.ivTip = ivTip;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for parent; parent
    // must be non-null if attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_sign_in_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its id before searching beneath the root, so a break leaves id pointing
      // at the absent view and the views after it are not searched.
      id = R.id.iv_prize;
      ImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.iv_prize_bg;
      ImageView ivPrizeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPrizeBg == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed, so a mismatched
      // root type shows up here as ClassCastException.
      return new DialogSignInSuccessBinding((ConstraintLayout) rootView, ivPrize, ivPrizeBg, ivTip,
          tvContent, tvOk, tvTitle);
    }
    // For example, a missing tv_ok breaks with id set to R.id.tv_ok, and the resource name for it
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
