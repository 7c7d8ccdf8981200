/*
 * Inflates or wraps the adapter_custom_msg_send layout and exposes its LinearLayout root and two
 * TextViews as fields. Both inflate overloads end in bind. bind looks up each required child by id
 * and builds the holder only when both are found, so a constructed binding never holds a null
 * view.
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

public final class AdapterCustomMsgSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvContentSend;

  @NonNull
  public final TextView itemTvTime;

  /**
   * Private, so bind is the only way to get an instance, and it runs only after every child has
   * been found.
   */
  private AdapterCustomMsgSendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTvContentSend, @NonNull TextView itemTvTime) {
    this.rootView = rootView;
    this.itemTvContentSend = itemTvContentSend;
    this.itemTvTime = itemTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCustomMsgSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater makes no layout params for the root and the returned view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCustomMsgSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached until the explicit addView below. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_custom_msg_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCustomMsgSendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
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

      return new AdapterCustomMsgSendBinding((LinearLayout) rootView, itemTvContentSend,
          itemTvTime);
    }
    // id still holds the last id tried, so for a root that has item_tv_content_send but no
    // item_tv_time the message names item_tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
