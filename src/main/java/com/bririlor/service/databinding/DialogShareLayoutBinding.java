/*
 * Gives typed access to the dialog_share_layout view tree: a ConstraintLayout root holding an
 * ImageView, a LinearLayout, a nested ConstraintLayout, two TextViews and three TextImageViews.
 * The inflate overloads create the tree and delegate to bind. bind looks up all eight children by
 * id in a fixed order and throws on the first one that is absent. A binding exists only with every
 * field set, and the private constructor lets bind be the only way to build one.
 */
package com.bririlor.service.databinding;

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

import com.bririlor.service.R;
import com.bririlor.service.view.TextImageView;

public final class DialogShareLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout llSave;

  /**
   * Found by id below the root, so it is a different view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout rlShare;

  @NonNull
  public final TextView tiShareTitleSub;

  @NonNull
  public final TextImageView tivWxChat;

  @NonNull
  public final TextImageView tivWxPyq;

  @NonNull
  public final TextImageView tivWxSave;

  @NonNull
  public final TextView tvShareTitle;

  /**
   * Private, so every instance comes out of bind, which has already checked that each argument is
   * non-null.
   */
  private DialogShareLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQrcode,
      @NonNull LinearLayout llSave, @NonNull ConstraintLayout rlShare,
      @NonNull TextView tiShareTitleSub, @NonNull TextImageView tivWxChat,
      @NonNull TextImageView tivWxPyq, @NonNull TextImageView tivWxSave,
      @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.llSave = llSave;
    this.rlShare = rlShare;
    this.tiShareTitleSub = tiShareTitleSub;
    this.tivWxChat = tivWxChat;
    this.tivWxPyq = tivWxPyq;
    this.tivWxSave = tivWxSave;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, then added by hand only when asked; a
    // null parent together with attachToParent set to true would fail at addView.
    View root = inflater.inflate(R.layout.dialog_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Eight lookups follow in field order; each writes its id into id first, so the message
      // below always names the view that failed.
      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.rl_share;
      ConstraintLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.ti_share_title_sub;
      TextView tiShareTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tiShareTitleSub == null) {
        break missingId;
      }

      id = R.id.tiv_wx_chat;
      TextImageView tivWxChat = ViewBindings.findChildViewById(rootView, id);
      if (tivWxChat == null) {
        break missingId;
      }

      id = R.id.tiv_wx_pyq;
      TextImageView tivWxPyq = ViewBindings.findChildViewById(rootView, id);
      if (tivWxPyq == null) {
        break missingId;
      }

      id = R.id.tiv_wx_save;
      TextImageView tivWxSave = ViewBindings.findChildViewById(rootView, id);
      if (tivWxSave == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // The root cast happens only once every child is found, so a root of the wrong type fails
      // here with ClassCastException.
      return new DialogShareLayoutBinding((ConstraintLayout) rootView, ivQrcode, llSave, rlShare,
          tiShareTitleSub, tivWxChat, tivWxPyq, tivWxSave, tvShareTitle);
    }
    // If, say, tiv_wx_pyq is absent, the three lookups after it are skipped and the message names
    // the tiv_wx_pyq resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
