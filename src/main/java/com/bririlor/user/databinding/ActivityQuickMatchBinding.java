/*
 * Binds the views of the activity_quick_match layout to typed, non-null public fields so callers
 * can use them without looking up ids themselves. Both inflate methods create the view tree and
 * hand it to bind. bind finds each of the eight required children by id, in a fixed order, and
 * builds the binding only when every one is present; otherwise it throws. The fields are final and
 * are set once in the private constructor, so a binding always refers to the views of the one tree
 * it was built from.
 */
package com.bririlor.user.databinding;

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
import com.bririlor.common.view.FitStatusBarView;
import com.bririlor.common.view.manager.RecyclerCoverFlow;
import com.bririlor.service.view.CustomMarqueTextView;
import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivityQuickMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final FitStatusBarView fsbv;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final RecyclerCoverFlow rcv1;

  @NonNull
  public final RecyclerCoverFlow rcv2;

  @NonNull
  public final CustomMarqueTextView tvLoopTip;

  @NonNull
  public final TextView tvMatchCount;

  @NonNull
  public final CustomMarqueTextView tvPrice;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed
   * bind's null checks.
   */
  private ActivityQuickMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull FitStatusBarView fsbv,
      @NonNull LottieAnimationView lav, @NonNull RecyclerCoverFlow rcv1,
      @NonNull RecyclerCoverFlow rcv2, @NonNull CustomMarqueTextView tvLoopTip,
      @NonNull TextView tvMatchCount, @NonNull CustomMarqueTextView tvPrice) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.fsbv = fsbv;
    this.lav = lav;
    this.rcv1 = rcv1;
    this.rcv2 = rcv2;
    this.tvLoopTip = tvLoopTip;
    this.tvMatchCount = tvMatchCount;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the parent is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityQuickMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // the parent, while a non-null parent still supplies layout params; attaching is then done by
    // hand on the next lines.
    View root = inflater.inflate(R.layout.activity_quick_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickMatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.fsbv;
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, id);
      if (fsbv == null) {
        break missingId;
      }

      id = R.id.lav;
      LottieAnimationView lav = ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      id = R.id.rcv_1;
      RecyclerCoverFlow rcv1 = ViewBindings.findChildViewById(rootView, id);
      if (rcv1 == null) {
        break missingId;
      }

      id = R.id.rcv_2;
      RecyclerCoverFlow rcv2 = ViewBindings.findChildViewById(rootView, id);
      if (rcv2 == null) {
        break missingId;
      }

      id = R.id.tv_loop_tip;
      CustomMarqueTextView tvLoopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoopTip == null) {
        break missingId;
      }

      id = R.id.tv_match_count;
      TextView tvMatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      CustomMarqueTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found; a root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view error.
      return new ActivityQuickMatchBinding((ConstraintLayout) rootView, appTitleBarLayout, fsbv,
          lav, rcv1, rcv2, tvLoopTip, tvMatchCount, tvPrice);
    }
    // id still holds the lookup that failed; if, say, only fsbv is absent, the title bar lookup
    // has passed, id equals R.id.fsbv, and the message ends with the package-qualified name such
    // as "…:id/fsbv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
