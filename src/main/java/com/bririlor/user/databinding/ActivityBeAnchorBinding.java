/*
 * Binds the activity_be_anchor layout, holding a title bar and two CardViews, cardStep1 and
 * cardStep2, as final fields on a ConstraintLayout root. Instances come only from bind, either
 * called directly or reached through the inflate overloads. bind throws rather than return an
 * instance with a missing view.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivityBeAnchorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final CardView cardStep1;

  @NonNull
  public final CardView cardStep2;

  private ActivityBeAnchorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull CardView cardStep1,
      @NonNull CardView cardStep2) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.cardStep1 = cardStep1;
    this.cardStep2 = cardStep2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so getRoot() stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind always receives the layout root and never
    // the parent.
    View root = inflater.inflate(R.layout.activity_be_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeAnchorBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id kept for the error.
    int id;
    // The lookups go title bar, cardStep1, then cardStep2; if both cards were missing, only
    // card_step1 would be named, because the block is left at the first failure.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.card_step1;
      CardView cardStep1 = ViewBindings.findChildViewById(rootView, id);
      if (cardStep1 == null) {
        break missingId;
      }

      id = R.id.card_step2;
      CardView cardStep2 = ViewBindings.findChildViewById(rootView, id);
      if (cardStep2 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, and any other root type throws
      // ClassCastException here.
      return new ActivityBeAnchorBinding((ConstraintLayout) rootView, appTitleBarLayout, cardStep1,
          cardStep2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
