/*
 * Gives typed access to the dialog_un_anth_layout view tree: a ConstraintLayout root holding one
 * ImageView and one TextView. The inflate overloads build the tree and hand it to bind, which
 * finds both children by id. It returns a binding only when both exist and otherwise throws,
 * naming the id it could not find.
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

public final class DialogUnAnthLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvCommit;

  private DialogUnAnthLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnAnthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnAnthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated for parent but not attached; it is added only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_un_anth_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnAnthLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup for iv_bg runs first; if it misses, tv_commit is never searched for.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      return new DialogUnAnthLayoutBinding((ConstraintLayout) rootView, ivBg, tvCommit);
    }
    // Because id was set just before the failed lookup, the message names that view's resource;
    // for example, a missing tv_commit yields its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
