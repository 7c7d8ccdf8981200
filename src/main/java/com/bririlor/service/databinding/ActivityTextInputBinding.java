/*
 * Typed view holder for the activity_text_input layout, giving direct references to a title bar,
 * single-line and multi-line edit fields, two constraint Groups, a clear icon and a counter text.
 * bind resolves the seven children in a fixed order and stops at the first absent one, reporting
 * its resource name in a NullPointerException. inflate only builds the tree and feeds it to bind.
 * All references are final and set once in the private constructor, so each binding reflects one
 * inflated tree.
 */
package com.bririlor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.R;
import com.bririlor.service.view.TitleBar;

public final class ActivityTextInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final EditText etContentMultiLine;

  @NonNull
  public final EditText etContentSingleLine;

  /**
   * Group is a ConstraintLayout helper, so one visibility change on this reference applies to
   * every view the Group lists.
   */
  @NonNull
  public final Group gMultiLine;

  @NonNull
  public final Group gSingleLine;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvInputNumber;

  private ActivityTextInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull EditText etContentMultiLine,
      @NonNull EditText etContentSingleLine, @NonNull Group gMultiLine, @NonNull Group gSingleLine,
      @NonNull ImageView ivClear, @NonNull TextView tvInputNumber) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.etContentMultiLine = etContentMultiLine;
    this.etContentSingleLine = etContentSingleLine;
    this.gMultiLine = gMultiLine;
    this.gSingleLine = gSingleLine;
    this.ivClear = ivClear;
    this.tvInputNumber = tvInputNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it supplies layout params. attachToParent true with a null parent
    // reaches addView on null and throws.
    View root = inflater.inflate(R.layout.activity_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextInputBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported. If both edit fields are missing, the
      // error names et_content_multi_line because it is checked first.
      id = R.id.et_content_multi_line;
      EditText etContentMultiLine = ViewBindings.findChildViewById(rootView, id);
      if (etContentMultiLine == null) {
        break missingId;
      }

      id = R.id.et_content_single_line;
      EditText etContentSingleLine = ViewBindings.findChildViewById(rootView, id);
      if (etContentSingleLine == null) {
        break missingId;
      }

      id = R.id.g_multi_line;
      Group gMultiLine = ViewBindings.findChildViewById(rootView, id);
      if (gMultiLine == null) {
        break missingId;
      }

      id = R.id.g_single_line;
      Group gSingleLine = ViewBindings.findChildViewById(rootView, id);
      if (gSingleLine == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_input_number;
      TextView tvInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNumber == null) {
        break missingId;
      }

      // The root cast is not checked inside the block, so a root that is not a ConstraintLayout
      // surfaces as ClassCastException only after all seven lookups succeed.
      return new ActivityTextInputBinding((ConstraintLayout) rootView, appTitleBarLayout,
          etContentMultiLine, etContentSingleLine, gMultiLine, gSingleLine, ivClear, tvInputNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
