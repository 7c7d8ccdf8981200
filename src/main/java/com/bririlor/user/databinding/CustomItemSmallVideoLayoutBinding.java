/*
 * Binds the custom_item_small_video_layout row, a ConstraintLayout whose thirteen required
 * children mix platform widgets with a Lottie animation view, CircleImageView, and view classes
 * from the com.bririlor.service packages. Both inflate overloads end in bind. bind runs thirteen
 * id lookups in field order inside a labelled block and builds the binding only when all of them
 * succeed. Otherwise it throws a NullPointerException naming the first id it could not find. Each
 * inflation yields its own view tree and binding, and no state is shared between instances.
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
import com.bririlor.service.utils.player.GSYEmptyControlVideo;
import com.bririlor.service.view.TextImageView;
import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CustomItemSmallVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemCivAvatar;

  /**
   * Typed with GSYEmptyControlVideo from com.bririlor.service.utils.player. The generic lookup
   * result is cast on assignment, so an element of another class under item_gsy_video_player
   * throws ClassCastException during bind rather than being reported as missing.
   */
  @NonNull
  public final GSYEmptyControlVideo itemGsyVideoPlayer;

  @NonNull
  public final ImageView itemIvVideoPause;

  /**
   * A LottieAnimationView from the Lottie library, which renders animations, so the like icon is
   * not a plain ImageView and must be declared with this class in the layout.
   */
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

  /**
   * Like the other two TextImageView fields, this is typed with a view class from
   * com.bririlor.service.view. The id lookup must find that class, or bind fails on the cast.
   */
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

  private CustomItemSmallVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivAvatar, @NonNull GSYEmptyControlVideo itemGsyVideoPlayer,
      @NonNull ImageView itemIvVideoPause, @NonNull LottieAnimationView itemLavLikeIcon,
      @NonNull LinearLayout itemLlCallVideoLayout, @NonNull LinearLayout itemLlChatLayout,
      @NonNull LinearLayout itemLlControlLayout, @NonNull LinearLayout itemLlUserInfoLayout,
      @NonNull TextImageView itemTiCallVideoLayout, @NonNull TextImageView itemTiChatLayout,
      @NonNull TextImageView itemTiCityLayout, @NonNull TextView itemTvFollow,
      @NonNull TextView itemTvLikeCount) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemGsyVideoPlayer = itemGsyVideoPlayer;
    this.itemIvVideoPause = itemIvVideoPause;
    this.itemLavLikeIcon = itemLavLikeIcon;
    this.itemLlCallVideoLayout = itemLlCallVideoLayout;
    this.itemLlChatLayout = itemLlChatLayout;
    this.itemLlControlLayout = itemLlControlLayout;
    this.itemLlUserInfoLayout = itemLlUserInfoLayout;
    this.itemTiCallVideoLayout = itemTiCallVideoLayout;
    this.itemTiChatLayout = itemTiChatLayout;
    this.itemTiCityLayout = itemTiCityLayout;
    this.itemTvFollow = itemTvFollow;
    this.itemTvLikeCount = itemTvLikeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomItemSmallVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomItemSmallVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation, so the root returned is the row itself. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_item_small_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomItemSmallVideoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and the first failure ends the block. The order therefore
      // decides which id is reported when several are missing.
      id = R.id.item_civ_avatar;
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

      // Reached only after all thirteen lookups are non-null. The root cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new CustomItemSmallVideoLayoutBinding((ConstraintLayout) rootView, itemCivAvatar,
          itemGsyVideoPlayer, itemIvVideoPause, itemLavLikeIcon, itemLlCallVideoLayout,
          itemLlChatLayout, itemLlControlLayout, itemLlUserInfoLayout, itemTiCallVideoLayout,
          itemTiChatLayout, itemTiCityLayout, itemTvFollow, itemTvLikeCount);
    }
    // For example, if item_lav_like_icon is absent, the avatar, player and pause lookups succeed,
    // and id holds item_lav_like_icon when the break runs. The message names that resource, and
    // item_ll_call_video_layout and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
