/*
 * Binds the adapter_custom_msg layout, a LinearLayout with an avatar and two text views, one for
 * the message body and one for the time. inflate builds the tree and passes it to bind, which
 * looks up the three children in a fixed order. bind returns a holder only when all three exist;
 * otherwise it throws, naming the first id it could not find.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterCustomMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemCivAvatar;

  @NonNull
  public final TextView itemTvContentSend;

  @NonNull
  public final TextView itemTvTime;

  private AdapterCustomMsgBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView itemCivAvatar, @NonNull TextView itemTvContentSend,
      @NonNull TextView itemTvTime) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemTvContentSend = itemTvContentSend;
    this.itemTvTime = itemTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCustomMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCustomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the inflater returns this item view instead of the
    // parent, which bind then uses as its root.
    View root = inflater.inflate(R.layout.adapter_custom_msg, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCustomMsgBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so a break leaves the failing id. If
    // item_tv_content_send is absent, the message names it, and item_tv_time is never checked.
    missingId: {
      id = R.id.item_civ_avatar;
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.item_tv_content_send;
      TextView itemTvContentSend = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContentSend == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      return new AdapterCustomMsgBinding((LinearLayout) rootView, itemCivAvatar,
          itemTvContentSend, itemTvTime);
    }
    // The numeric id is turned into its resource name for the message, and binding stops with an
    // exception rather than a holder with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
