/*
 * Binds the visitor layout: a FrameLayout root containing a second FrameLayout, a background
 * ImageView, a RecyclerView and a SmartRefreshLayout, each found by id. The inflate overloads
 * inflate the layout and call bind, which checks the four children in a fixed order and throws
 * NullPointerException naming the first missing id. A returned binding therefore holds only
 * non-null views, fixed for its lifetime.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bririlor.user.R;

public final class FragmentVisitorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found with ViewBindings.findChildViewById, which searches only below the given root, so this
   * is a different FrameLayout from the one getRoot returns.
   */
  @NonNull
  public final FrameLayout fltRootX;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentVisitorBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fltRootX,
      @NonNull ImageView ivBg, @NonNull RecyclerView rcv, @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.fltRootX = fltRootX;
    this.ivBg = ivBg;
    this.rcv = rcv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; when attachToParent is true the explicit addView
    // below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Order is flt_rootX, iv_bg, rcv, srl; when several are missing, only the first in this
      // order appears in the error.
      id = R.id.flt_rootX;
      FrameLayout fltRootX = ViewBindings.findChildViewById(rootView, id);
      if (fltRootX == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup succeeds; any other root type
      // throws ClassCastException.
      return new FragmentVisitorBinding((FrameLayout) rootView, fltRootX, ivBg, rcv, srl);
    }
    // Reached only through a break, with id holding the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
