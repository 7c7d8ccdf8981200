/*
 * Binds the views of the item_small_video_layout resource to typed final fields: a circle image, a
 * video player, a pause image, a Lottie animation, a loading view, text views, linear layouts and
 * a plain view. Both inflate overloads inflate the layout and then call bind, and callers holding
 * an already inflated root can call bind directly. bind looks up sixteen children by id in a fixed
 * order and builds the holder only when every one is found. Otherwise it throws with the resource
 * name of the first id it could not find, so no partly filled binding ever exists.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.bririlor.service.utils.player.GSYEmptyControlVideo;
import com.bririlor.service.view.TextImageView;
import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSmallVideoLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the view it receives to ConstraintLayout, so a layout
   * whose top element is another type fails with a ClassCastException before any lookup runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root itself instead of looking it up by id, so
   * it can never be the missing view that bind reports.
   */
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final CircleImageView itemCivAvatar;

  @NonNull
  public final GSYEmptyControlVideo itemGsyVideoPlayer;

  @NonNull
  public final ImageView itemIvVideoPause;

  @NonNull
  public final LottieAnimationView itemLavLikeIcon;

  @NonNull
  public final LinearLayout itemLlCallVideoLayout;

  @NonNull
  public final LinearLayout itemLlChatLayout;

  @NonNull
  public final LinearLayout itemLlControlLayout;

  @NonNull
  public final LinearLayout itemLlUserInfoLayout;

  @NonNull
  public final QMUILoadingView itemQmuiLoadingView;

  @NonNull
  public final TextImageView itemTiCallVideoLayout;

  @NonNull
  public final TextImageView itemTiChatLayout;

  @NonNull
  public final TextImageView itemTiCityLayout;

  @NonNull
  public final TextView itemTvFollow;

  @NonNull
  public final TextView itemTvLikeCount;

  @NonNull
  public final LinearLayout lltLike;

  @NonNull
  public final View vMask;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before this runs.
   */
  private ItemSmallVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootLayout, @NonNull CircleImageView itemCivAvatar,
      @NonNull GSYEmptyControlVideo itemGsyVideoPlayer, @NonNull ImageView itemIvVideoPause,
      @NonNull LottieAnimationView itemLavLikeIcon, @NonNull LinearLayout itemLlCallVideoLayout,
      @NonNull LinearLayout itemLlChatLayout, @NonNull LinearLayout itemLlControlLayout,
      @NonNull LinearLayout itemLlUserInfoLayout, @NonNull QMUILoadingView itemQmuiLoadingView,
      @NonNull TextImageView itemTiCallVideoLayout, @NonNull TextImageView itemTiChatLayout,
      @NonNull TextImageView itemTiCityLayout, @NonNull TextView itemTvFollow,
      @NonNull TextView itemTvLikeCount, @NonNull LinearLayout lltLike, @NonNull View vMask) {
    this.rootView = rootView;
    this.clRootLayout = clRootLayout;
    this.itemCivAvatar = itemCivAvatar;
    this.itemGsyVideoPlayer = itemGsyVideoPlayer;
    this.itemIvVideoPause = itemIvVideoPause;
    this.itemLavLikeIcon = itemLavLikeIcon;
    this.itemLlCallVideoLayout = itemLlCallVideoLayout;
    this.itemLlChatLayout = itemLlChatLayout;
    this.itemLlControlLayout = itemLlControlLayout;
    this.itemLlUserInfoLayout = itemLlUserInfoLayout;
    this.itemQmuiLoadingView = itemQmuiLoadingView;
    this.itemTiCallVideoLayout = itemTiCallVideoLayout;
    this.itemTiChatLayout = itemTiChatLayout;
    this.itemTiCityLayout = itemTiCityLayout;
    this.itemTvFollow = itemTvFollow;
    this.itemTvLikeCount = itemTvLikeCount;
    this.lltLike = lltLike;
    this.vMask = vMask;
  }

  /**
   * Returns the view that was handed to bind; when inflate was called without attaching, this is
   * the view the caller must add to a container itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout parameters are built for it, while attachToRoot
    // is always false, so inflate returns the layout root rather than parent; with true it would
    // return parent and bind would be checking the wrong view.
    View root = inflater.inflate(R.layout.item_small_video_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallVideoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view in `id`.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw. Check order decides which id is reported: if both item_civ_avatar and v_mask are
    // absent, the message names item_civ_avatar, because it is checked first.
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // rather than the missing-view error.
      ConstraintLayout clRootLayout = (ConstraintLayout) rootView;

      id = R.id.item_civ_avatar;
      // A null result means no view with this id was found under rootView; that null is the only
      // signal the checks below rely on.
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.item_gsy_video_player;
      GSYEmptyControlVideo itemGsyVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (itemGsyVideoPlayer == null) {
        break missingId;
      }

      id = R.id.item_iv_video_pause;
      ImageView itemIvVideoPause = ViewBindings.findChildViewById(rootView, id);
      if (itemIvVideoPause == null) {
        break missingId;
      }

      id = R.id.item_lav_like_icon;
      LottieAnimationView itemLavLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemLavLikeIcon == null) {
        break missingId;
      }

      id = R.id.item_ll_call_video_layout;
      LinearLayout itemLlCallVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLlCallVideoLayout == null) {
        break missingId;
      }

      id = R.id.item_ll_chat_layout;
      LinearLayout itemLlChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLlChatLayout == null) {
        break missingId;
      }

      id = R.id.item_ll_control_layout;
      LinearLayout itemLlControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLlControlLayout == null) {
        break missingId;
      }

      id = R.id.item_ll_user_info_layout;
      LinearLayout itemLlUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLlUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.item_qmui_loading_view;
      QMUILoadingView itemQmuiLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (itemQmuiLoadingView == null) {
        break missingId;
      }

      id = R.id.item_ti_call_video_layout;
      TextImageView itemTiCallVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTiCallVideoLayout == null) {
        break missingId;
      }

      id = R.id.item_ti_chat_layout;
      TextImageView itemTiChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTiChatLayout == null) {
        break missingId;
      }

      id = R.id.item_ti_city_layout;
      TextImageView itemTiCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTiCityLayout == null) {
        break missingId;
      }

      id = R.id.item_tv_follow;
      TextView itemTvFollow = ViewBindings.findChildViewById(rootView, id);
      if (itemTvFollow == null) {
        break missingId;
      }

      id = R.id.item_tv_like_count;
      TextView itemTvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLikeCount == null) {
        break missingId;
      }

      id = R.id.llt_like;
      LinearLayout lltLike = ViewBindings.findChildViewById(rootView, id);
      if (lltLike == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as clRootLayout, so the private root
      // and the public clRootLayout field point at one view.
      return new ItemSmallVideoLayoutBinding((ConstraintLayout) rootView, clRootLayout,
          itemCivAvatar, itemGsyVideoPlayer, itemIvVideoPause, itemLavLikeIcon,
          itemLlCallVideoLayout, itemLlChatLayout, itemLlControlLayout, itemLlUserInfoLayout,
          itemQmuiLoadingView, itemTiCallVideoLayout, itemTiChatLayout, itemTiCityLayout,
          itemTvFollow, itemTvLikeCount, lltLike, vMask);
    }
    // Reached only through a break, so id holds the last id that was tried, which is the one that
    // failed. getResourceName turns that number into a readable name such as one ending in
    // id/v_mask.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout missing any one of the sixteen ids never yields a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
