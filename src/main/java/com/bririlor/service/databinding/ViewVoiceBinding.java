/*
 * Binds the voice recording view: a ConstraintLayout root holding a LottieAnimationView and two
 * TextViews for record and state text. Inflation passes the root to bind, which resolves lav,
 * tv_record and tv_state by id in that order and throws naming the first one that is absent.
 * clRootLayout is not a child but the root view itself, so it and getRoot refer to one object.
 */
package com.bririlor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bririlor.service.R;

public final class ViewVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind fills it from the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvState;

  private ViewVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootLayout, @NonNull LottieAnimationView lav,
      @NonNull TextView tvRecord, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.clRootLayout = clRootLayout;
    this.lav = lav;
    this.tvRecord = tvRecord;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true requires a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below, reporting its id.
    int id;
    missingId: {
      // The root cast comes first here, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked. No break can come before the first id
      // assignment below.
      ConstraintLayout clRootLayout = (ConstraintLayout) rootView;

      id = R.id.lav;
      LottieAnimationView lav = ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new ViewVoiceBinding((ConstraintLayout) rootView, clRootLayout, lav, tvRecord,
          tvState);
    }
    // Reached only by a break, so id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
