/*
 * Binds the item_conversation_user_info_card view tree, a ConstraintLayout root with thirteen
 * required children that include text and image views, three LinearLayouts, a FlexboxLayout, a
 * RecyclerView and a plain View. The inflate overloads create the tree and delegate to bind; bind
 * finds each child by id in a fixed order and either returns a fully populated instance or throws
 * naming the first absent id. No nested layout binding is involved, so every field is a view found
 * directly below the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemConversationUserInfoCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final FlexboxLayout fblTopicLayout;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final ImageView ivMoreArrows;

  @NonNull
  public final ImageView ivVipAvatarFrame;

  @NonNull
  public final LinearLayout llImgEmptyLayout;

  @NonNull
  public final LinearLayout llOtherInfoLayout;

  @NonNull
  public final LinearLayout llUserCardLayout;

  @NonNull
  public final RecyclerView rcvInfo;

  @NonNull
  public final TextView tvBasicInfo;

  @NonNull
  public final TextView tvMoreImg;

  @NonNull
  public final TextView tvOtherInfo;

  @NonNull
  public final View vTopClick;

  private ItemConversationUserInfoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull FlexboxLayout fblTopicLayout,
      @NonNull TextView itemTvTime, @NonNull ImageView ivMoreArrows,
      @NonNull ImageView ivVipAvatarFrame, @NonNull LinearLayout llImgEmptyLayout,
      @NonNull LinearLayout llOtherInfoLayout, @NonNull LinearLayout llUserCardLayout,
      @NonNull RecyclerView rcvInfo, @NonNull TextView tvBasicInfo, @NonNull TextView tvMoreImg,
      @NonNull TextView tvOtherInfo, @NonNull View vTopClick) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.fblTopicLayout = fblTopicLayout;
    this.itemTvTime = itemTvTime;
    this.ivMoreArrows = ivMoreArrows;
    this.ivVipAvatarFrame = ivVipAvatarFrame;
    this.llImgEmptyLayout = llImgEmptyLayout;
    this.llOtherInfoLayout = llOtherInfoLayout;
    this.llUserCardLayout = llUserCardLayout;
    this.rcvInfo = rcvInfo;
    this.tvBasicInfo = tvBasicInfo;
    this.tvMoreImg = tvMoreImg;
    this.tvOtherInfo = tvOtherInfo;
    this.vTopClick = vTopClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationUserInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root, so its layout_* attributes
    // from the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationUserInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; when attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_conversation_user_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationUserInfoCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so only the first missing view in this order is
    // reported; if both ll_user_card_layout and rcv_info are absent, the message names
    // ll_user_card_layout.
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.fbl_topic_layout;
      // findChildViewById returns a generic type, so if the view with this id is not a
      // FlexboxLayout, the assignment throws ClassCastException rather than falling through to the
      // missing-id path.
      FlexboxLayout fblTopicLayout = ViewBindings.findChildViewById(rootView, id);
      if (fblTopicLayout == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.iv_more_arrows;
      ImageView ivMoreArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreArrows == null) {
        break missingId;
      }

      id = R.id.iv_vip_avatar_frame;
      ImageView ivVipAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivVipAvatarFrame == null) {
        break missingId;
      }

      id = R.id.ll_img_empty_layout;
      LinearLayout llImgEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llImgEmptyLayout == null) {
        break missingId;
      }

      id = R.id.ll_other_info_layout;
      LinearLayout llOtherInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOtherInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_user_card_layout;
      LinearLayout llUserCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (llUserCardLayout == null) {
        break missingId;
      }

      id = R.id.rcv_info;
      // Found like the other children by searching below the root; finding it does not configure
      // it.
      RecyclerView rcvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcvInfo == null) {
        break missingId;
      }

      id = R.id.tv_basic_info;
      TextView tvBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicInfo == null) {
        break missingId;
      }

      id = R.id.tv_more_img;
      TextView tvMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreImg == null) {
        break missingId;
      }

      id = R.id.tv_other_info;
      TextView tvOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherInfo == null) {
        break missingId;
      }

      id = R.id.v_top_click;
      View vTopClick = ViewBindings.findChildViewById(rootView, id);
      if (vTopClick == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException after all thirteen
      // lookups if the root is of another type.
      return new ItemConversationUserInfoCardBinding((ConstraintLayout) rootView, civAvatar,
          fblTopicLayout, itemTvTime, ivMoreArrows, ivVipAvatarFrame, llImgEmptyLayout,
          llOtherInfoLayout, llUserCardLayout, rcvInfo, tvBasicInfo, tvMoreImg, tvOtherInfo,
          vTopClick);
    }
    // Reached only through a break; getResourceName turns the stored id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
