/*
 * Gives typed access to the views of the fragment_new_dynamic layout, whose ConstraintLayout root
 * holds a RecyclerView and a SmartRefreshLayout. Both inflate overloads load the layout and route
 * its root through bind. bind resolves each child by id and wraps them in an instance. If either
 * child is absent, an exception naming that id is thrown instead.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bririlor.user.R;

public final class FragmentNewDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Private, so the only instances are the ones bind builds after both lookups succeed.
   */
  private FragmentNewDynamicBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rcv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rcv = rcv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached. It is added
    // below only on request, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewDynamicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      return new FragmentNewDynamicBinding((ConstraintLayout) rootView, rcv, srl);
    }
    // The message names whichever id was assigned last. Finding rcv but not srl, for example,
    // yields one ending in id/srl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
