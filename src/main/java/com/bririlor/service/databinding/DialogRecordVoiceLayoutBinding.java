/*
 * Gives typed access to the dialog_record_voice_layout view tree: a ConstraintLayout root, a
 * LottieAnimationView and two TextViews. Both inflate overloads build the tree and pass its root
 * to bind. bind looks up each required child by id, in a fixed order, and throws as soon as one is
 * absent. A binding is only ever returned with every field filled, and the fields never change
 * after construction.
 */
package com.bririlor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bririlor.service.R;

public final class DialogRecordVoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from the root itself in bind, so this field and getRoot() return the same
   * ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvState;

  private DialogRecordVoiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootLayout, @NonNull LottieAnimationView lav,
      @NonNull TextView tvRecord, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.clRootLayout = clRootLayout;
    this.lav = lav;
    this.tvRecord = tvRecord;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it without adding the root yet; when attachToParent is true, parent must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_record_voice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordVoiceLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout clRootLayout = (ConstraintLayout) rootView;

      id = R.id.lav;
      LottieAnimationView lav = ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new DialogRecordVoiceLayoutBinding((ConstraintLayout) rootView, clRootLayout, lav,
          tvRecord, tvState);
    }
    // id still holds the last id tried; if tv_record is absent, the break leaves id equal to
    // R.id.tv_record and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
