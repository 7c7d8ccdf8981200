/*
 * Gives typed access to the views of the fragment_msg_main layout: a ConstraintLayout root holding
 * a FitStatusBarView, an ImageView, a MagicIndicator, a TextView and a ViewPager2. The inflate
 * overloads load the layout and hand its root to bind. bind looks up the five views by id in that
 * order. It either builds an instance holding all of them or throws naming the first id it could
 * not find. The instance only keeps view references and does not itself link the indicator to the
 * pager.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bririlor.common.view.FitStatusBarView;
import com.bririlor.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMsgMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FitStatusBarView fsbv;

  @NonNull
  public final ImageView ivMsgUser;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Private, so every instance comes from bind with all five views already checked for null.
   */
  private FragmentMsgMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FitStatusBarView fsbv, @NonNull ImageView ivMsgUser,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvMore, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.fsbv = fsbv;
    this.ivMsgUser = ivMsgUser;
    this.magicIndicator = magicIndicator;
    this.tvMore = tvMore;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the root take that parent's layout params.
    // Adding it is a separate step, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_msg_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fsbv;
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, id);
      if (fsbv == null) {
        break missingId;
      }

      id = R.id.iv_msg_user;
      ImageView ivMsgUser = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgUser == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // All five lookups have passed at this point. The root cast still throws ClassCastException
      // if bind is given a view that is not a ConstraintLayout.
      return new FragmentMsgMainBinding((ConstraintLayout) rootView, fsbv, ivMsgUser, magicIndicator,
          tvMore, vp2);
    }
    // If fsbv, ivMsgUser and magicIndicator are found but tvMore is not, id equals R.id.tv_more
    // here and the message ends in id/tv_more. The later vp2 lookup is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
