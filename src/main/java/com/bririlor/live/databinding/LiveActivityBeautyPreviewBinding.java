/*
 * Gives typed access to seven child views of the live_activity_beauty_preview layout and to its
 * ConstraintLayout root. Either inflate overload builds the tree and passes it to bind. bind
 * checks each id in turn and either returns a fully populated binding through the private
 * constructor or throws, naming the first id it could not find.
 */
package com.bririlor.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.live.R;
import com.bririlor.service.view.TitleBar;

public final class LiveActivityBeautyPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final FrameLayout flRootView;

  @NonNull
  public final ImageView ivBeauty;

  @NonNull
  public final LinearLayout llBeautyLayout;

  @NonNull
  public final LinearLayout llTalkingLayout;

  /**
   * Found by id only. No surface listener or video source is connected in this class, so the
   * caller must wire it before anything is drawn into it.
   */
  @NonNull
  public final TextureView localVideoView;

  @NonNull
  public final TextView tvBeauty;

  private LiveActivityBeautyPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull FrameLayout flRootView,
      @NonNull ImageView ivBeauty, @NonNull LinearLayout llBeautyLayout,
      @NonNull LinearLayout llTalkingLayout, @NonNull TextureView localVideoView,
      @NonNull TextView tvBeauty) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.flRootView = flRootView;
    this.ivBeauty = ivBeauty;
    this.llBeautyLayout = llBeautyLayout;
    this.llTalkingLayout = llTalkingLayout;
    this.localVideoView = localVideoView;
    this.tvBeauty = tvBeauty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityBeautyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityBeautyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve the root's layout_ attributes. Attaching happens separately
    // below, so bind receives the layout root and not parent.
    View root = inflater.inflate(R.layout.live_activity_beauty_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityBeautyPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id at the value just tried, and the lines after the block turn it into a
    // resource name. With seven checks in this order, a miss on tv_beauty is reported only when
    // the other six were found.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.fl_root_view;
      FrameLayout flRootView = ViewBindings.findChildViewById(rootView, id);
      if (flRootView == null) {
        break missingId;
      }

      id = R.id.iv_beauty;
      ImageView ivBeauty = ViewBindings.findChildViewById(rootView, id);
      if (ivBeauty == null) {
        break missingId;
      }

      id = R.id.ll_beauty_layout;
      LinearLayout llBeautyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBeautyLayout == null) {
        break missingId;
      }

      id = R.id.ll_talking_layout;
      LinearLayout llTalkingLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTalkingLayout == null) {
        break missingId;
      }

      id = R.id.local_video_view;
      TextureView localVideoView = ViewBindings.findChildViewById(rootView, id);
      if (localVideoView == null) {
        break missingId;
      }

      id = R.id.tv_beauty;
      TextView tvBeauty = ViewBindings.findChildViewById(rootView, id);
      if (tvBeauty == null) {
        break missingId;
      }

      // Runs only after all seven lookups returned non-null. The cast requires the layout's top
      // element to be a ConstraintLayout.
      return new LiveActivityBeautyPreviewBinding((ConstraintLayout) rootView, appTitleBarLayout,
          flRootView, ivBeauty, llBeautyLayout, llTalkingLayout, localVideoView, tvBeauty);
    }
    // Reached only through a break, so id always names a lookup that returned null. The message
    // carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
