/*
 * Gives typed access to the views of the fragment_user_dynamic layout, whose root is itself a
 * SmartRefreshLayout wrapping a RecyclerView. The inflate overloads load the layout and pass its
 * root to bind. bind looks up only the RecyclerView by id and takes the refresh layout from the
 * root. As a result, rootView and srl refer to the same object, which getRoot returns.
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

public final class FragmentUserDynamicBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rcv;

  /**
   * Always the same object as rootView, so changes made through srl or getRoot act on one view.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentUserDynamicBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentUserDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The add below runs just for attachToParent true, so
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDynamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      // findChildViewById searches below the given view and skips the view itself, so the refresh
      // layout has to come from the root. These casts throw ClassCastException if the root is not
      // a SmartRefreshLayout.
      return new FragmentUserDynamicBinding((SmartRefreshLayout) rootView, rcv, srl);
    }
    // Only the rcv lookup can break out, so this message always names the rcv id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
