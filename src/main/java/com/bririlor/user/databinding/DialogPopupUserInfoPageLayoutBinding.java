/*
 * Exposes the views of the dialog_popup_user_info_page_layout resource as typed fields. Both
 * inflate variants build the tree from that resource and pass its root to bind. bind uses the root
 * as the ConstraintLayout field and finds seven children by ID before calling the private
 * constructor. Its set of views matches that of the conversation popup binding, except that
 * tv_focus takes the place of tv_start_rule.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.user.R;

public final class DialogPopupUserInfoPageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final View lineInvisible;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvPullBlack;

  @NonNull
  public final TextView tvPullInvisible;

  @NonNull
  public final TextView tvRemarksName;

  @NonNull
  public final TextView tvReport;

  /**
   * Private so that bind is the only way to create a binding, which guarantees every argument was
   * resolved before the fields are set.
   */
  private DialogPopupUserInfoPageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootLayout, @NonNull View lineInvisible,
      @NonNull LinearLayout llLayout, @NonNull TextView tvFocus, @NonNull TextView tvPullBlack,
      @NonNull TextView tvPullInvisible, @NonNull TextView tvRemarksName,
      @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.clRootLayout = clRootLayout;
    this.lineInvisible = lineInvisible;
    this.llLayout = llLayout;
    this.tvFocus = tvFocus;
    this.tvPullBlack = tvPullBlack;
    this.tvPullInvisible = tvPullInvisible;
    this.tvRemarksName = tvRemarksName;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupUserInfoPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupUserInfoPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself here; with attachToParent true, the root is
    // added below as the parent's last child by addView.
    View root = inflater.inflate(R.layout.dialog_popup_user_info_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupUserInfoPageLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      ConstraintLayout clRootLayout = (ConstraintLayout) rootView;

      // Lookups go through ViewBindings.findChildViewById, which searches below the root, so the
      // root's own ID never satisfies one of them.
      id = R.id.line_invisible;
      View lineInvisible = ViewBindings.findChildViewById(rootView, id);
      if (lineInvisible == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      // tv_focus is checked third, after ll_layout and before tv_pull_black; changing the order
      // changes which ID is reported for a layout with several missing views.
      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_pull_black;
      TextView tvPullBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvPullBlack == null) {
        break missingId;
      }

      id = R.id.tv_pull_invisible;
      TextView tvPullInvisible = ViewBindings.findChildViewById(rootView, id);
      if (tvPullInvisible == null) {
        break missingId;
      }

      id = R.id.tv_remarks_name;
      TextView tvRemarksName = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksName == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      return new DialogPopupUserInfoPageLayoutBinding((ConstraintLayout) rootView, clRootLayout,
          lineInvisible, llLayout, tvFocus, tvPullBlack, tvPullInvisible, tvRemarksName, tvReport);
    }
    // For a layout lacking tv_report, id is R.id.tv_report at this point, and the message reads as
    // the fixed prefix followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
