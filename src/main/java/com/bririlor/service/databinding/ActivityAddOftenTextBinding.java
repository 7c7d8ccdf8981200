/*
 * Typed view holder for the activity_add_often_text layout. inflate builds the view tree and hands
 * it to bind, which looks up the title bar, the edit field and the submit text by id and stores
 * them in final fields. The root is also exposed as clRootLayout, so getRoot and that field reach
 * the same ConstraintLayout. A missing child stops binding with a NullPointerException that names
 * the absent resource, so callers get either a fully populated binding or none.
 */
package com.bririlor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.R;
import com.bririlor.service.view.TitleBar;

public final class ActivityAddOftenTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvSubmit;

  private ActivityAddOftenTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull ConstraintLayout clRootLayout,
      @NonNull EditText etContent, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.clRootLayout = clRootLayout;
    this.etContent = etContent;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOftenTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOftenTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build fitting layout params, and attaching is left
    // to the flag below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_often_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOftenTextBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      // clRootLayout is the root view itself, not a searched child. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout clRootLayout = (ConstraintLayout) rootView;

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityAddOftenTextBinding((ConstraintLayout) rootView, appTitleBarLayout,
          clRootLayout, etContent, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
