/*
 * Binds the report screen layout, whose LinearLayout root contains a TitleBar, an EditText for
 * content, two RecyclerViews and a hint TextView. Either inflate overload routes the root into
 * bind. bind resolves the five children in sequence and keeps the current id in one variable, so a
 * single exit path can name whichever view was not found; only then does it build the binding with
 * its final fields.
 */
package com.bririlor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.R;
import com.bririlor.service.view.TitleBar;

public final class ServiceAvtivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RecyclerView rcvImg;

  @NonNull
  public final TextView tvHint;

  private ServiceAvtivityReportBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull EditText etContent, @NonNull RecyclerView rcv,
      @NonNull RecyclerView rcvImg, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.etContent = etContent;
    this.rcv = rcv;
    this.rcvImg = rcvImg;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceAvtivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceAvtivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. Adding to it happens below and needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.service_avtivity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceAvtivityReportBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below, reporting its id.
    int id;
    missingId: {
      // Order matters for the error: id holds the last id tried, so with et_content and tv_hint
      // both missing the exception reports et_content, the earlier lookup.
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

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.rcv_img;
      RecyclerView rcvImg = ViewBindings.findChildViewById(rootView, id);
      if (rcvImg == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, after all five lookups, so a root of another type
      // surfaces as ClassCastException, not as a missing view.
      return new ServiceAvtivityReportBinding((LinearLayout) rootView, appTitleBarLayout, etContent,
          rcv, rcvImg, tvHint);
    }
    // getResourceName turns the numeric id into its resource name for the message, which is why id
    // must still hold the failed lookup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
