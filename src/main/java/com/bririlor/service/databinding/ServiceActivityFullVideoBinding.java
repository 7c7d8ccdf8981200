/*
 * Holds the views of the full-screen video layout: a TitleBar and a StandardGSYVideoPlayer under a
 * ConstraintLayout root. The inflate overloads load the layout and pass its root to bind. bind
 * looks up each child by id in a fixed order and constructs the binding only once every lookup has
 * returned a view, so no field is ever null.
 */
package com.bririlor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.bririlor.service.R;
import com.bririlor.service.view.TitleBar;

public final class ServiceActivityFullVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final StandardGSYVideoPlayer gsyPlayer;

  private ServiceActivityFullVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull StandardGSYVideoPlayer gsyPlayer) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.gsyPlayer = gsyPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceActivityFullVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceActivityFullVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only supplies layout params, and attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.service_activity_full_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceActivityFullVideoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below, reporting its id.
    int id;
    missingId: {
      // Lookups run title bar first, then player. If both ids are absent, the error names the
      // title bar id because the first failure breaks out of the block.
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.gsy_player;
      StandardGSYVideoPlayer gsyPlayer = ViewBindings.findChildViewById(rootView, id);
      if (gsyPlayer == null) {
        break missingId;
      }

      return new ServiceActivityFullVideoBinding((ConstraintLayout) rootView, appTitleBarLayout,
          gsyPlayer);
    }
    // id still holds the lookup that returned null, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
