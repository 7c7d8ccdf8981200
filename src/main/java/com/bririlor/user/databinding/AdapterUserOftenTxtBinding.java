/*
 * Binds the adapter_user_often_txt row, a ConstraintLayout holding one required text view, through
 * the usual inflate-then-bind path.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.user.R;

public final class AdapterUserOftenTxtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTxt;

  private AdapterUserOftenTxtBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserOftenTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserOftenTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens below only on request, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.adapter_user_often_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserOftenTxtBinding bind(@NonNull View rootView) {
    // A single required child needs no labelled block. A null lookup throws immediately, with
    // tv_txt's resource name in the message.
    int id = R.id.tv_txt;
    TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
    if (tvTxt == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException when the view passed to bind is not a ConstraintLayout.
    return new AdapterUserOftenTxtBinding((ConstraintLayout) rootView, tvTxt);
  }
}
