/*
 * Binds the activity_dynamic_issue layout, whose root is a LinearLayout, to typed fields: a title
 * bar, an EditText, three image views, a QMUIConstraintLayout, a RecyclerView and two text views.
 * The inflate overloads build the tree and delegate to bind, which finds the nine children by ID
 * one after another and only then constructs the binding. If any lookup returns null, the search
 * stops at that view and a NullPointerException names its resource, so no binding with a null
 * field is ever returned.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivityDynamicIssueBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final QMUIConstraintLayout qmuiRootLayout;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvFabu;

  /**
   * Private; bind calls it with views already checked, which keeps every public field non-null.
   */
  private ActivityDynamicIssueBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull EditText etContent,
      @NonNull ImageView ivContent, @NonNull ImageView ivDelete, @NonNull ImageView ivPlay,
      @NonNull QMUIConstraintLayout qmuiRootLayout, @NonNull RecyclerView rcv,
      @NonNull TextView tvContentCount, @NonNull TextView tvFabu) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.etContent = etContent;
    this.ivContent = ivContent;
    this.ivDelete = ivDelete;
    this.ivPlay = ivPlay;
    this.qmuiRootLayout = qmuiRootLayout;
    this.rcv = rcv;
    this.tvContentCount = tvContentCount;
    this.tvFabu = tvFabu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, so the parent only contributes layout parameters. With
    // attachToParent true, the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_dynamic_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicIssueBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // Each lookup overwrites id before searching, so the one that fails leaves its own ID for the
    // message after the block. For example, a layout missing both iv_delete and tv_fabu reports
    // only iv_delete, the earlier of the two.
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

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.qmui_root_layout;
      QMUIConstraintLayout qmuiRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (qmuiRootLayout == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tv_content_count;
      TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tv_fabu;
      TextView tvFabu = ViewBindings.findChildViewById(rootView, id);
      if (tvFabu == null) {
        break missingId;
      }

      return new ActivityDynamicIssueBinding((LinearLayout) rootView, appTitleBarLayout, etContent,
          ivContent, ivDelete, ivPlay, qmuiRootLayout, rcv, tvContentCount, tvFabu);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message; if
    // the ID is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
