/*
 * Gives typed access to the views of the fragment_ringtone_video layout: a ConstraintLayout root
 * holding a FitStatusBarView, a SmartRefreshLayout and a ViewPager2. The inflate overloads load
 * the layout and pass its root to bind. bind finds the three views by id in that order. It returns
 * an instance holding them, or throws with the id of the first missing one, so the fields are
 * never null.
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
import com.bririlor.user.R;

public final class FragmentRingtoneVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FitStatusBarView fsbv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Private, so instances come only from bind, after fsbv, srl and vp2 have each been found.
   */
  private FragmentRingtoneVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FitStatusBarView fsbv, @NonNull SmartRefreshLayout srl, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.fsbv = fsbv;
    this.srl = srl;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRingtoneVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRingtoneVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params during inflation. The separate addView runs only
    // for attachToParent true, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ringtone_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRingtoneVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed a root that is not a
      // ConstraintLayout, even though all three lookups passed.
      return new FragmentRingtoneVideoBinding((ConstraintLayout) rootView, fsbv, srl, vp2);
    }
    // id holds the last id tried. If fsbv and srl are found but vp2 is not, the message ends in
    // id/vp2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
