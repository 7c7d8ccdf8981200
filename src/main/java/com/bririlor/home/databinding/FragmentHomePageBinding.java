package com.bririlor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bririlor.home.R;
import com.bririlor.service.view.CustomTVWall;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for fragment_home_page: the home tab with ranking, search, sign-in and the tv wall above
 * its pages. Every field is non-null, because bind fails on the first missing view.
 */
public final class FragmentHomePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTVWall customTvWall;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rltSignIn;

  @NonNull
  public final TextView tvSignInState;

  @NonNull
  public final ViewPager2 vp2;

  private FragmentHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTVWall customTvWall, @NonNull ImageView ivRanking,
      @NonNull ImageView ivSearch, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout rltSignIn, @NonNull TextView tvSignInState,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.customTvWall = customTvWall;
    this.ivRanking = ivRanking;
    this.ivSearch = ivSearch;
    this.magicIndicator = magicIndicator;
    this.rltSignIn = rltSignIn;
    this.tvSignInState = tvSignInState;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_tv_wall;
      CustomTVWall customTvWall = ViewBindings.findChildViewById(rootView, id);
      if (customTvWall == null) {
        break missingId;
      }

      id = R.id.iv_ranking;
      ImageView ivRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rlt_sign_in;
      RelativeLayout rltSignIn = ViewBindings.findChildViewById(rootView, id);
      if (rltSignIn == null) {
        break missingId;
      }

      // Found anywhere under the root, so the text inside the sign-in layout is looked up like the
      // others.
      id = R.id.tv_sign_in_state;
      TextView tvSignInState = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInState == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      return new FragmentHomePageBinding((ConstraintLayout) rootView, customTvWall, ivRanking,
          ivSearch, magicIndicator, rltSignIn, tvSignInState, vp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
