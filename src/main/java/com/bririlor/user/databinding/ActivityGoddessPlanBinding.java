/*
 * Binds the goddess-plan activity layout, returning typed references to its root ConstraintLayout,
 * the title bar, three LinearLayouts and three RecyclerViews. inflate creates the view tree and
 * passes it to bind. bind resolves the seven children in declaration order and throws on the first
 * id it cannot find, so a binding exists only when all seven are present.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivityGoddessPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  /**
   * llt1, llt2 and llt3 are looked up by ids llt1 to llt3, while the RecyclerViews below use rcv_1
   * to rcv_3 with an underscore.
   */
  @NonNull
  public final LinearLayout llt1;

  @NonNull
  public final LinearLayout llt2;

  @NonNull
  public final LinearLayout llt3;

  @NonNull
  public final RecyclerView rcv1;

  @NonNull
  public final RecyclerView rcv2;

  @NonNull
  public final RecyclerView rcv3;

  private ActivityGoddessPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull LinearLayout llt1, @NonNull LinearLayout llt2,
      @NonNull LinearLayout llt3, @NonNull RecyclerView rcv1, @NonNull RecyclerView rcv2,
      @NonNull RecyclerView rcv3) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.llt1 = llt1;
    this.llt2 = llt2;
    this.llt3 = llt3;
    this.rcv1 = rcv1;
    this.rcv2 = rcv2;
    this.rcv3 = rcv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoddessPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoddessPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false for attachToRoot gives the root layout params from parent without
    // adding it. The explicit addView then attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_goddess_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoddessPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      // Every step sets id before looking the view up, which is how the code after the block knows
      // which id failed.
      id = R.id.llt1;
      LinearLayout llt1 = ViewBindings.findChildViewById(rootView, id);
      if (llt1 == null) {
        break missingId;
      }

      id = R.id.llt2;
      LinearLayout llt2 = ViewBindings.findChildViewById(rootView, id);
      if (llt2 == null) {
        break missingId;
      }

      id = R.id.llt3;
      LinearLayout llt3 = ViewBindings.findChildViewById(rootView, id);
      if (llt3 == null) {
        break missingId;
      }

      id = R.id.rcv_1;
      RecyclerView rcv1 = ViewBindings.findChildViewById(rootView, id);
      if (rcv1 == null) {
        break missingId;
      }

      id = R.id.rcv_2;
      RecyclerView rcv2 = ViewBindings.findChildViewById(rootView, id);
      if (rcv2 == null) {
        break missingId;
      }

      id = R.id.rcv_3;
      RecyclerView rcv3 = ViewBindings.findChildViewById(rootView, id);
      if (rcv3 == null) {
        break missingId;
      }

      // The unchecked cast to ConstraintLayout means bind throws ClassCastException if it is
      // handed a root of another type.
      return new ActivityGoddessPlanBinding((ConstraintLayout) rootView, appTitleBarLayout, llt1,
          llt2, llt3, rcv1, rcv2, rcv3);
    }
    // Example: if rcv_2 is absent, id is R.id.rcv_2 at the break and rcv_3 is not checked, so the
    // exception text is the fixed prefix followed by rcv_2's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
