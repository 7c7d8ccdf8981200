/*
 * Binds the user video layout, whose root is a SmartRefreshLayout wrapping one RecyclerView. The
 * inflate overloads inflate the layout and hand its root to bind, which finds the RecyclerView by
 * id and, if it is absent, throws NullPointerException naming that id.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bririlor.user.R;

public final class FragmentUserVideoBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rcv;

  /**
   * Same object as the root view; bind casts the root instead of looking it up, so it is the view
   * getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentUserVideoBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rcv, @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rcv = rcv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a SmartRefreshLayout; it runs after the rcv
      // lookup, so a missing rcv is reported first.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      return new FragmentUserVideoBinding((SmartRefreshLayout) rootView, rcv, srl);
    }
    // Reached only through the break, with id still holding the rcv id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
