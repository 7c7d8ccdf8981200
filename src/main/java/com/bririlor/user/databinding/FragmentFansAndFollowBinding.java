/*
 * Holds typed references to the RecyclerView of the fragment_fans_and_follow layout and to its
 * SmartRefreshLayout root. bind needs only rcv to be found by ID; the refresh layout is not looked
 * up but taken from the root, so rootView and srl name the same object.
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

public final class FragmentFansAndFollowBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentFansAndFollowBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentFansAndFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansAndFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call whatever the flag says; the explicit addView below
    // attaches only when requested.
    View root = inflater.inflate(R.layout.fragment_fans_and_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansAndFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      // A missing list is the only way binding can reach the missing-view error in this layout.
      if (rcv == null) {
        break missingId;
      }

      // The refresh layout is the root view itself.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      return new FragmentFansAndFollowBinding((SmartRefreshLayout) rootView, rcv, srl);
    }
    // Only rcv is looked up, so id is R.id.rcv whenever this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
