/*
 * Gives typed access to the views of the fragment_small_video_main layout: a ConstraintLayout root
 * holding a FitStatusBarView, a LinearLayout, a TextImageView and a ViewPager2. The inflate
 * overloads load the layout and hand its root to bind. bind looks up the four views by id in that
 * order and builds an instance only when every one is present. Otherwise it throws an exception
 * naming the first id it could not find.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bririlor.common.view.FitStatusBarView;
import com.bririlor.service.view.TextImageView;
import com.bririlor.user.R;

public final class FragmentSmallVideoMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FitStatusBarView fsbv;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextImageView tiViewReport;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Private, so every instance comes from bind with all four views already resolved non-null.
   */
  private FragmentSmallVideoMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FitStatusBarView fsbv, @NonNull LinearLayout tabLayout,
      @NonNull TextImageView tiViewReport, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.fsbv = fsbv;
    this.tabLayout = tabLayout;
    this.tiViewReport = tiViewReport;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmallVideoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmallVideoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params. The
    // add below happens only when asked, so a null parent is allowed just with attachToParent
    // false.
    View root = inflater.inflate(R.layout.fragment_small_video_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmallVideoMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fsbv;
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, id);
      if (fsbv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      // Reached only after all four lookups succeed. A root that is not a ConstraintLayout still
      // fails the cast with ClassCastException.
      return new FragmentSmallVideoMainBinding((ConstraintLayout) rootView, fsbv, tabLayout,
          tiViewReport, vp2);
    }
    // id is the last one assigned before the break. With fsbv and tabLayout found but tiViewReport
    // missing, the message ends in id/ti_view_report and vp2 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
