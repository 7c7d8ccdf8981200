/*
 * Binds the video recommend layout: a ConstraintLayout root holding a FitStatusBarView, a
 * SmartRefreshLayout, a TextImageView and a ViewPager2. Instances come only from bind, called
 * directly or through the inflate overloads; bind looks up the four children by id in a fixed
 * order and throws on the first one absent, so every field of a returned binding is non-null. The
 * views are fixed at creation and the binding holds no other state.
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
import com.bririlor.common.view.FitStatusBarView;
import com.bririlor.service.view.TextImageView;
import com.bririlor.user.R;

public final class FragmentVideoRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FitStatusBarView fsbv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextImageView tiViewReport;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Private, so only bind creates instances, after checking each view against null.
   */
  private FragmentVideoRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull FitStatusBarView fsbv, @NonNull SmartRefreshLayout srl,
      @NonNull TextImageView tiViewReport, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.fsbv = fsbv;
    this.srl = srl;
    this.tiViewReport = tiViewReport;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container-specific layout parameters;
    // the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but never attached by the inflater; addView below does
    // that, and throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_video_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Order is fsbv, srl, ti_view_report, vp2. Example: with srl and vp2 both missing, the
      // message names srl and vp2 is never looked up.
      id = R.id.fsbv;
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, id);
      if (fsbv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.ti_view_report;
      TextImageView tiViewReport = ViewBindings.findChildViewById(rootView, id);
      if (tiViewReport == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentVideoRecommendBinding((ConstraintLayout) rootView, fsbv, srl, tiViewReport,
          vp2);
    }
    // Reached only through a break; getResourceName turns the stored id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
