/*
 * Holds typed references to eight required views of the fragment_dynamic_main_fragment tree, which
 * mixes platform views with library and app widgets such as MagicIndicator, ViewPager2,
 * FitStatusBarView and TextImageView. Both inflate overloads finish in bind, which looks each ID
 * up in a fixed order and constructs the holder only when all eight are found; the first absent
 * view aborts binding with an exception naming it.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bririlor.common.view.FitStatusBarView;
import com.bririlor.service.view.TextImageView;
import com.bririlor.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentDynamicMainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FitStatusBarView fsbv;

  @NonNull
  public final ImageView ivIssue;

  @NonNull
  public final ImageView ivIssueDynamic;

  @NonNull
  public final ImageView ivIssueVideo;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextImageView tivIssueDynamic;

  /**
   * Declared as a plain View, so any view type carrying the v_mask ID satisfies the lookup.
   */
  @NonNull
  public final View vMask;

  @NonNull
  public final ViewPager2 vp2;

  private FragmentDynamicMainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FitStatusBarView fsbv, @NonNull ImageView ivIssue, @NonNull ImageView ivIssueDynamic,
      @NonNull ImageView ivIssueVideo, @NonNull MagicIndicator magicIndicator,
      @NonNull TextImageView tivIssueDynamic, @NonNull View vMask, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.fsbv = fsbv;
    this.ivIssue = ivIssue;
    this.ivIssueDynamic = ivIssueDynamic;
    this.ivIssueVideo = ivIssueVideo;
    this.magicIndicator = magicIndicator;
    this.tivIssueDynamic = tivIssueDynamic;
    this.vMask = vMask;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent but attachToRoot false, so layout parameters come from the
    // parent while adding the view is left to the flag.
    View root = inflater.inflate(R.layout.fragment_dynamic_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicMainFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the field order from fsbv to vp2; id is reassigned before every search so
      // that a break leaves it at the ID that was not found.
      id = R.id.fsbv;
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, id);
      if (fsbv == null) {
        break missingId;
      }

      id = R.id.iv_issue;
      ImageView ivIssue = ViewBindings.findChildViewById(rootView, id);
      if (ivIssue == null) {
        break missingId;
      }

      id = R.id.iv_issue_dynamic;
      ImageView ivIssueDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ivIssueDynamic == null) {
        break missingId;
      }

      id = R.id.iv_issue_video;
      ImageView ivIssueVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivIssueVideo == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tiv_issue_dynamic;
      // The lookup result is assigned to the declared type, so a view of another class under this
      // ID fails with a ClassCastException rather than the missing-view error.
      TextImageView tivIssueDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tivIssueDynamic == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentDynamicMainFragmentBinding((ConstraintLayout) rootView, fsbv, ivIssue,
          ivIssueDynamic, ivIssueVideo, magicIndicator, tivIssueDynamic, vMask, vp2);
    }
    // For example, with every view present except magic_indicator, id is R.id.magic_indicator
    // here, tiv_issue_dynamic and later IDs were never searched, and the message names
    // magic_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
