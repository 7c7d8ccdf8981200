/*
 * Binds the adapter_custom_img_receive layout, a LinearLayout with an avatar, a time label and an
 * image view. inflate builds the tree and hands it to bind, which checks the three children in a
 * fixed order. bind returns a holder only when all three are present; otherwise it throws, naming
 * the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterCustomImgReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemCivAvatar;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final ImageView ivImg;

  private AdapterCustomImgReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView itemCivAvatar, @NonNull TextView itemTvTime,
      @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemTvTime = itemTvTime;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCustomImgReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCustomImgReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the inflater returns this item view, which bind
    // needs as its root, instead of the parent.
    View root = inflater.inflate(R.layout.adapter_custom_img_receive, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCustomImgReceiveBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the failing id; if iv_img is
    // missing, the message names iv_img even though the avatar and time views were found.
    missingId: {
      id = R.id.item_civ_avatar;
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      return new AdapterCustomImgReceiveBinding((LinearLayout) rootView, itemCivAvatar, itemTvTime,
          ivImg);
    }
    // The failing id is converted to its resource name for the message, and no holder is built
    // when any required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
