/*
 * Gives typed access to the fragment_gift_dialog view tree: a FrameLayout root holding one
 * RecyclerView. The inflate overloads build the tree and delegate to bind, which requires that
 * RecyclerView and throws with its resource name if it is absent.
 */
package com.bririlor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.R;

public final class FragmentGiftDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvGift;

  private FragmentGiftDialogBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvGift) {
    this.rootView = rootView;
    this.rvGift = rvGift;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, then added only when attachToParent
    // is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_gift_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftDialogBinding bind(@NonNull View rootView) {
    // With a single required child, a plain if replaces the labeled block the other bindings use,
    // and the error message is built the same way.
    int id = R.id.rv_gift;
    RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
    if (rvGift == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The FrameLayout cast happens only after the child is found, so a root of another type fails
    // here with ClassCastException.
    return new FragmentGiftDialogBinding((FrameLayout) rootView, rvGift);
  }
}
