/*
 * Binds the main-tip dialog layout, whose root is a RelativeLayout, to five typed child
 * references. The single-argument inflate forwards to the three-argument one with no parent, which
 * inflates the layout resource and passes the root to bind. bind finds each child by id in a fixed
 * order and calls the private constructor only if all five are present. The first lookup that
 * returns null ends binding with a NullPointerException naming that id.
 */
package com.bririlor.mchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.mchat.R;

public final class DialogMainTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cbCheck;

  @NonNull
  public final ConstraintLayout clTip;

  /**
   * Held as a TextView; bind assigns the view found under iv_accept to this type, so a layout that
   * gives that id to a view not extending TextView fails with a ClassCastException in bind.
   */
  @NonNull
  public final TextView ivAccept;

  @NonNull
  public final ImageView ivMainTip;

  /**
   * Found by its own id among the root's descendants, so it is a different object from rootView,
   * which only getRoot returns.
   */
  @NonNull
  public final RelativeLayout rl;

  private DialogMainTipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cbCheck,
      @NonNull ConstraintLayout clTip, @NonNull TextView ivAccept, @NonNull ImageView ivMainTip,
      @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.clTip = clTip;
    this.ivAccept = ivAccept;
    this.ivMainTip = ivMainTip;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_main_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_check;
      ImageView cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.cl_tip;
      ConstraintLayout clTip = ViewBindings.findChildViewById(rootView, id);
      if (clTip == null) {
        break missingId;
      }

      id = R.id.iv_accept;
      TextView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.iv_main_tip;
      ImageView ivMainTip = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTip == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when all five children were found.
      return new DialogMainTipBinding((RelativeLayout) rootView, cbCheck, clTip, ivAccept,
          ivMainTip, rl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
