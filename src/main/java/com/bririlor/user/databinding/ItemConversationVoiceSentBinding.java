/*
 * Binds the item_conversation_voice_sent view tree and exposes nine children as typed final
 * fields: a ConstraintLayout root, an avatar, a status-layout binding, a LottieAnimationView, two
 * text views, a LinearLayout, an image view and a plain View. The ids and their lookup order match
 * ItemConversationVoiceReceiveBinding, but the layout inflated is item_conversation_voice_sent.
 * Callers either inflate through an overload or bind an existing root; both end in bind, which
 * returns an instance only when every required view is present.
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
import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemConversationVoiceSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemCivAvatar;

  @NonNull
  public final ItemConversationMessageStatusLayoutBinding itemIncludeStatus;

  @NonNull
  public final LottieAnimationView itemLavVoice;

  @NonNull
  public final TextView itemTvContent;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final LinearLayout itemVoiceLayout;

  @NonNull
  public final ImageView ivVipAvatarFrame;

  @NonNull
  public final View vVoiceClick;

  private ItemConversationVoiceSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivAvatar,
      @NonNull ItemConversationMessageStatusLayoutBinding itemIncludeStatus,
      @NonNull LottieAnimationView itemLavVoice, @NonNull TextView itemTvContent,
      @NonNull TextView itemTvTime, @NonNull LinearLayout itemVoiceLayout,
      @NonNull ImageView ivVipAvatarFrame, @NonNull View vVoiceClick) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemIncludeStatus = itemIncludeStatus;
    this.itemLavVoice = itemLavVoice;
    this.itemTvContent = itemTvContent;
    this.itemTvTime = itemTvTime;
    this.itemVoiceLayout = itemVoiceLayout;
    this.ivVipAvatarFrame = ivVipAvatarFrame;
    this.vVoiceClick = vVoiceClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationVoiceSentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without layout params derived from its XML layout_*
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationVoiceSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; when attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_conversation_voice_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationVoiceSentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it naming the first absent view; if
    // item_tv_content and item_voice_layout are both missing, the message names item_tv_content.
    missingId: {
      id = R.id.item_civ_avatar;
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.item_include_status;
      View itemIncludeStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemIncludeStatus == null) {
        break missingId;
      }
      // The nested bind runs immediately, so an exception thrown inside it is raised before the
      // remaining lookups run.
      ItemConversationMessageStatusLayoutBinding binditemIncludeStatus = ItemConversationMessageStatusLayoutBinding.bind(itemIncludeStatus);

      id = R.id.item_lav_voice;
      LottieAnimationView itemLavVoice = ViewBindings.findChildViewById(rootView, id);
      if (itemLavVoice == null) {
        break missingId;
      }

      id = R.id.item_tv_content;
      TextView itemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.item_voice_layout;
      // A view with this id of another type fails the implicit cast from the generic lookup with
      // ClassCastException, not the missing-id exception.
      LinearLayout itemVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemVoiceLayout == null) {
        break missingId;
      }

      id = R.id.iv_vip_avatar_frame;
      ImageView ivVipAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivVipAvatarFrame == null) {
        break missingId;
      }

      id = R.id.v_voice_click;
      View vVoiceClick = ViewBindings.findChildViewById(rootView, id);
      if (vVoiceClick == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise, after all lookups passed.
      return new ItemConversationVoiceSentBinding((ConstraintLayout) rootView, itemCivAvatar,
          binditemIncludeStatus, itemLavVoice, itemTvContent, itemTvTime, itemVoiceLayout,
          ivVipAvatarFrame, vVoiceClick);
    }
    // Reached only by break; getResourceName gives the id's package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
