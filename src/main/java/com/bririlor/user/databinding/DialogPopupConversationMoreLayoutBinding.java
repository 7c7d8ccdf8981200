/*
 * Holds the views of the dialog_popup_conversation_more_layout resource so callers can reach them
 * as typed fields. Both inflate variants create the tree and route through bind, which treats the
 * root as a ConstraintLayout and looks up seven children by ID in a fixed order before calling the
 * private constructor. No field can be null on a constructed binding, because the first absent
 * child aborts bind with an exception naming its ID.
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

public final class DialogPopupConversationMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView; bind takes it from the root cast, not from a child
   * search.
   */
  @NonNull
  public final ConstraintLayout clRootLayout;

  /**
   * Declared as plain View, so any widget carrying line_invisible satisfies the lookup, unlike the
   * TextView fields, whose views must be TextViews or bind throws ClassCastException.
   */
  @NonNull
  public final View lineInvisible;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvPullBlack;

  @NonNull
  public final TextView tvPullInvisible;

  @NonNull
  public final TextView tvRemarksName;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvStartRule;

  private DialogPopupConversationMoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootLayout, @NonNull View lineInvisible,
      @NonNull LinearLayout llLayout, @NonNull TextView tvPullBlack,
      @NonNull TextView tvPullInvisible, @NonNull TextView tvRemarksName,
      @NonNull TextView tvReport, @NonNull TextView tvStartRule) {
    this.rootView = rootView;
    this.clRootLayout = clRootLayout;
    this.lineInvisible = lineInvisible;
    this.llLayout = llLayout;
    this.tvPullBlack = tvPullBlack;
    this.tvPullInvisible = tvPullInvisible;
    this.tvRemarksName = tvRemarksName;
    this.tvReport = tvReport;
    this.tvStartRule = tvStartRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, the same as calling the three-argument form
   * with null and false.
   */
  @NonNull
  public static DialogPopupConversationMoreLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupConversationMoreLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_popup_conversation_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupConversationMoreLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      // The root itself becomes clRootLayout; this cast runs before any lookup, so a root of
      // another type fails with ClassCastException rather than the missing-view exception.
      ConstraintLayout clRootLayout = (ConstraintLayout) rootView;

      // Seven lookups follow in this order; if, for example, tv_pull_black and tv_report were both
      // absent, only tv_pull_black is reported, because the block is left at the first null.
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

      id = R.id.tv_start_rule;
      TextView tvStartRule = ViewBindings.findChildViewById(rootView, id);
      if (tvStartRule == null) {
        break missingId;
      }

      return new DialogPopupConversationMoreLayoutBinding((ConstraintLayout) rootView,
          clRootLayout, lineInvisible, llLayout, tvPullBlack, tvPullInvisible, tvRemarksName,
          tvReport, tvStartRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
