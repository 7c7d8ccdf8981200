/*
 * Binds the dialog_modify_preview_voice resource to typed fields. inflate builds the tree and
 * passes its LinearLayout root to bind, which finds six required children by id: the ImageView
 * ivVoiceState, the LinearLayout llVoiceStateLayout and four text views (tvCancel, tvConfirm,
 * tvDuration, tvTitle). If any is absent, bind throws a NullPointerException naming the first
 * missing id. The binding stores references only and sets no state on them.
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

public final class DialogModifyPreviewVoiceBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVoiceState;

  /**
   * A separate LinearLayout from the root, found by the id ll_voice_state_layout; bind requires
   * that view to be a LinearLayout or the typed assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llVoiceStateLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  private DialogModifyPreviewVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVoiceState, @NonNull LinearLayout llVoiceStateLayout,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvDuration,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivVoiceState = ivVoiceState;
    this.llVoiceStateLayout = llVoiceStateLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyPreviewVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyPreviewVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_modify_preview_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyPreviewVoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run iv_voice_state, ll_voice_state_layout, tv_cancel, tv_confirm, tv_duration,
    // tv_title, stopping at the first miss. Example: if tv_duration is absent, the four before it
    // are found, id is R.id.tv_duration at the break, and tv_title is never searched.
    missingId: {
      id = R.id.iv_voice_state;
      ImageView ivVoiceState = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceState == null) {
        break missingId;
      }

      id = R.id.ll_voice_state_layout;
      LinearLayout llVoiceStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceStateLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new DialogModifyPreviewVoiceBinding((LinearLayout) rootView, ivVoiceState,
          llVoiceStateLayout, tvCancel, tvConfirm, tvDuration, tvTitle);
    }
    // id still holds the failing id, and getResourceName gives its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
