/*
 * Binds the adapter_custom_img_send layout, a LinearLayout with a time label and an image view and
 * no avatar. inflate creates the tree and calls bind, which finds both children in order. bind
 * returns a holder when both are present and otherwise throws, naming the first missing id.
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

public final class AdapterCustomImgSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final ImageView ivImg;

  private AdapterCustomImgSendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTvTime, @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.itemTvTime = itemTvTime;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCustomImgSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCustomImgSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the returned view is the item itself rather than the
    // parent, while a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.adapter_custom_img_send, parent, false);
    // attachToParent set to true with a null parent fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCustomImgSendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id at the first absent view; with
    // item_tv_time missing, the message names it and iv_img is never looked up.
    missingId: {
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

      return new AdapterCustomImgSendBinding((LinearLayout) rootView, itemTvTime, ivImg);
    }
    // Reports the missing view by resource name and throws instead of returning a holder with a
    // null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
