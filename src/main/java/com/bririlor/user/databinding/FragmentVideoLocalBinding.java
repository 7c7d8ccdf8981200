/*
 * Binds the local video layout: a ConstraintLayout root containing a SmartRefreshLayout and a
 * ViewPager2, each found by id. Both inflate overloads end in bind, which either returns a binding
 * holding both views or throws NullPointerException naming the first missing id.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bririlor.user.R;

public final class FragmentVideoLocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id below the root, so unlike some sibling bindings this refresh layout is not the
   * root view itself.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final ViewPager2 vp2;

  private FragmentVideoLocalBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout srl, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.srl = srl;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the explicit addView below does the attaching, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoLocalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checked before vp2; if both views are missing, the error names srl.
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new FragmentVideoLocalBinding((ConstraintLayout) rootView, srl, vp2);
    }
    // Reached only through a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
