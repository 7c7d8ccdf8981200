/*
 * Binds the status strip shown beside a conversation message: a failure icon, a Lottie sending
 * animation, a read label and a voice-unread marker, under a LinearLayout root. It can be inflated
 * on its own, or applied through bind to a view already inside a parent row. In that case a parent
 * binding calls bind and keeps the result as one of its fields. All four views are required; the
 * first one absent ends binding with a NullPointerException carrying its resource name.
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

import com.airbnb.lottie.LottieAnimationView;
import com.bririlor.user.R;

/**
 * Used by ItemConversationImageSentBinding, which calls bind on the view included under
 * item_include_status.
 */
public final class ItemConversationMessageStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIvStatusSentFailure;

  @NonNull
  public final LottieAnimationView itemLavStatusSending;

  @NonNull
  public final TextView itemTvStatusRead;

  /**
   * Typed as plain View, so the layout may use any view class for this id without breaking the
   * assignment in bind.
   */
  @NonNull
  public final View itemTvStatusVoiceUnread;

  private ItemConversationMessageStatusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemIvStatusSentFailure,
      @NonNull LottieAnimationView itemLavStatusSending, @NonNull TextView itemTvStatusRead,
      @NonNull View itemTvStatusVoiceUnread) {
    this.rootView = rootView;
    this.itemIvStatusSentFailure = itemIvStatusSentFailure;
    this.itemLavStatusSending = itemLavStatusSending;
    this.itemTvStatusRead = itemTvStatusRead;
    this.itemTvStatusVoiceUnread = itemTvStatusVoiceUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationMessageStatusLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationMessageStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root fitting layout params; attaching happens separately, and a
    // true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_conversation_message_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationMessageStatusLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order failure icon, sending animation, read label, voice-unread marker.
    // id always holds the id being searched, so a break reports the first one not found.
    missingId: {
      id = R.id.item_iv_status_sent_failure;
      ImageView itemIvStatusSentFailure = ViewBindings.findChildViewById(rootView, id);
      if (itemIvStatusSentFailure == null) {
        break missingId;
      }

      id = R.id.item_lav_status_sending;
      LottieAnimationView itemLavStatusSending = ViewBindings.findChildViewById(rootView, id);
      if (itemLavStatusSending == null) {
        break missingId;
      }

      id = R.id.item_tv_status_read;
      TextView itemTvStatusRead = ViewBindings.findChildViewById(rootView, id);
      if (itemTvStatusRead == null) {
        break missingId;
      }

      id = R.id.item_tv_status_voice_unread;
      View itemTvStatusVoiceUnread = ViewBindings.findChildViewById(rootView, id);
      if (itemTvStatusVoiceUnread == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. When bind is called from a parent binding with an
      // included view, that view must also be a LinearLayout.
      return new ItemConversationMessageStatusLayoutBinding((LinearLayout) rootView,
          itemIvStatusSentFailure, itemLavStatusSending, itemTvStatusRead, itemTvStatusVoiceUnread);
    }
    // Runs only after a break; the resource name of id makes the thrown message point at the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
