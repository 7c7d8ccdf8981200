/*
 * Binds dialog_accost_select_layout, whose root is a QMUILinearLayout holding a close icon, a
 * RecyclerView, setting and title texts and a title line View. inflate creates the layout without
 * attaching it through the inflater, optionally adds it to parent by hand, then hands it to bind.
 * bind looks up the five children by id in order and stops at the first absent one, throwing a
 * NullPointerException that names it. Otherwise it builds the binding, with qmuiRootLayout and
 * getRoot() being the same object.
 */
package com.bririlor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.bririlor.service.R;

public final class DialogAccostSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final QMUILinearLayout qmuiRootLayout;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTitleLine;

  private DialogAccostSelectLayoutBinding(@NonNull final QMUILinearLayout rootView,
      @NonNull final ImageView ivClose, @NonNull final QMUILinearLayout qmuiRootLayout,
      @NonNull final RecyclerView rcv, @NonNull final TextView tvSetting,
      @NonNull final TextView tvTitle, @NonNull final View vTitleLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.qmuiRootLayout = qmuiRootLayout;
    this.rcv = rcv;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
    this.vTitleLine = vTitleLine;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccostSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccostSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return this layout's root rather than parent,
    // so bind always receives the QMUILinearLayout.
    View root = inflater.inflate(R.layout.dialog_accost_select_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccostSelectLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before every lookup so the failure path below reports the view that was
      // actually missing; for example, with iv_close present and rcv absent, it reports rcv.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // qmuiRootLayout is the root itself, cast rather than searched for; a root of another class
      // throws ClassCastException.
      QMUILinearLayout qmuiRootLayout = (QMUILinearLayout) rootView;

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_title_line;
      View vTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (vTitleLine == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded.
      return new DialogAccostSelectLayoutBinding((QMUILinearLayout) rootView, ivClose,
          qmuiRootLayout, rcv, tvSetting, tvTitle, vTitleLine);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
