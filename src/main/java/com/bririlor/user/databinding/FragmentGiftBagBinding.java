/*
 * Wraps the fragment_gift_bag layout, whose ConstraintLayout root is the only view it keeps; bind
 * has no child IDs to check, so it only rejects a null root and casts it.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bririlor.user.R;

public final class FragmentGiftBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentGiftBagBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gift_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftBagBinding bind(@NonNull View rootView) {
    // A null root throws here with the message rootView instead of being cast and stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails this cast with a ClassCastException.
    return new FragmentGiftBagBinding((ConstraintLayout) rootView);
  }
}
