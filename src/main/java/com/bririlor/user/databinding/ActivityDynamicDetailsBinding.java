/*
 * Binds the activity_dynamic_details layout to typed fields: a title bar, an inner
 * ConstraintLayout, an EditText, two RecyclerViews and a send text view. Both inflate overloads
 * build the view tree and pass its root to bind. bind requires that root to be a ConstraintLayout
 * and each of the six children to be found below it. Lookups run in field order, and the first
 * miss aborts with a NullPointerException carrying that view's resource name, so a built binding
 * has no null fields.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivityDynamicDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final ConstraintLayout cltKeyboard;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rcvComment;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final TextView tvSend;

  /**
   * Only bind reaches this constructor, after every lookup has succeeded, so each field here is
   * non-null.
   */
  private ActivityDynamicDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull ConstraintLayout cltKeyboard,
      @NonNull EditText etContent, @NonNull RecyclerView rcvComment, @NonNull RecyclerView rcvContent,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.cltKeyboard = cltKeyboard;
    this.etContent = etContent;
    this.rcvComment = rcvComment;
    this.rcvContent = rcvContent;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, which lets it provide layout parameters
    // without adding the root. The optional add follows and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dynamic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.clt_keyboard;
      // findChildViewById searches the descendants of rootView, not rootView itself. The result is
      // assigned without a check, so a view of another class under this ID fails with a
      // ClassCastException rather than the missing-view error.
      ConstraintLayout cltKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (cltKeyboard == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rcv_comment;
      RecyclerView rcvComment = ViewBindings.findChildViewById(rootView, id);
      if (rcvComment == null) {
        break missingId;
      }

      id = R.id.rcv_content;
      RecyclerView rcvContent = ViewBindings.findChildViewById(rootView, id);
      if (rcvContent == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; a root of another class
      // throws ClassCastException here, after all children were found.
      return new ActivityDynamicDetailsBinding((ConstraintLayout) rootView, appTitleBarLayout,
          cltKeyboard, etContent, rcvComment, rcvContent, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
