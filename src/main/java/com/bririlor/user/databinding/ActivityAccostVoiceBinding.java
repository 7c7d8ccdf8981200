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
import com.bririlor.service.view.TextImageView;
import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

/**
 * Binding for R.layout.activity_accost_voice.
 */
public final class ActivityAccostVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final ImageView ivPlayFinishIcon;

  @NonNull
  public final ImageView ivRecordBtn;

  @NonNull
  public final LottieAnimationView lavRecordAnim;

  @NonNull
  public final LottieAnimationView lavVoiceFinish;

  @NonNull
  public final LinearLayout llVoiceFinishLayout;

  @NonNull
  public final TextImageView tiResetRecord;

  @NonNull
  public final TextView tvVoiceDuration;

  @NonNull
  public final TextView tvVoiceFinishDuration;

  private ActivityAccostVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull ImageView ivPlayFinishIcon,
      @NonNull ImageView ivRecordBtn, @NonNull LottieAnimationView lavRecordAnim,
      @NonNull LottieAnimationView lavVoiceFinish, @NonNull LinearLayout llVoiceFinishLayout,
      @NonNull TextImageView tiResetRecord, @NonNull TextView tvVoiceDuration,
      @NonNull TextView tvVoiceFinishDuration) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.ivPlayFinishIcon = ivPlayFinishIcon;
    this.ivRecordBtn = ivRecordBtn;
    this.lavRecordAnim = lavRecordAnim;
    this.lavVoiceFinish = lavVoiceFinish;
    this.llVoiceFinishLayout = llVoiceFinishLayout;
    this.tiResetRecord = tiResetRecord;
    this.tvVoiceDuration = tvVoiceDuration;
    this.tvVoiceFinishDuration = tvVoiceFinishDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccostVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccostVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_accost_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccostVoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_play_finish_icon;
      ImageView ivPlayFinishIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayFinishIcon == null) {
        break missingId;
      }

      id = R.id.iv_record_btn;
      ImageView ivRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordBtn == null) {
        break missingId;
      }

      id = R.id.lav_record_anim;
      LottieAnimationView lavRecordAnim = ViewBindings.findChildViewById(rootView, id);
      if (lavRecordAnim == null) {
        break missingId;
      }

      id = R.id.lav_voice_finish;
      LottieAnimationView lavVoiceFinish = ViewBindings.findChildViewById(rootView, id);
      if (lavVoiceFinish == null) {
        break missingId;
      }

      id = R.id.ll_voice_finish_layout;
      LinearLayout llVoiceFinishLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceFinishLayout == null) {
        break missingId;
      }

      id = R.id.ti_reset_record;
      TextImageView tiResetRecord = ViewBindings.findChildViewById(rootView, id);
      if (tiResetRecord == null) {
        break missingId;
      }

      id = R.id.tv_voice_duration;
      TextView tvVoiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceDuration == null) {
        break missingId;
      }

      id = R.id.tv_voice_finish_duration;
      TextView tvVoiceFinishDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceFinishDuration == null) {
        break missingId;
      }

      return new ActivityAccostVoiceBinding((ConstraintLayout) rootView, appTitleBarLayout,
          ivPlayFinishIcon, ivRecordBtn, lavRecordAnim, lavVoiceFinish, llVoiceFinishLayout,
          tiResetRecord, tvVoiceDuration, tvVoiceFinishDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
