/*
 * Binds the live background layout, whose ConstraintLayout root has no child views referenced
 * here, so the binding only holds and returns that root.
 */
package com.bririlor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bririlor.service.R;

public final class LiveBackForgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LiveBackForgroundBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBackForgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBackForgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match parent;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.live_back_forground, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBackForgroundBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to look up, bind cannot report a missing id; a root of another type fails
    // here with ClassCastException.
    return new LiveBackForgroundBinding((ConstraintLayout) rootView);
  }
}
