/*
 * Wraps one inflated adapter_permission_quick_log row so callers reach its child views through
 * typed final fields instead of repeated id lookups. Both inflate overloads end in bind. bind
 * looks up each required child under the root in field order, then either builds the binding or
 * throws a NullPointerException naming the first id it could not find. The root RelativeLayout is
 * stored twice, as rootView and as rlRtcLog, so both fields refer to the same object.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.user.R;

public final class AdapterPermissionQuickLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lltSeekBar;

  /**
   * Not found by id: bind assigns the root view itself here, so changing this field's layout
   * params or visibility changes the whole row.
   */
  @NonNull
  public final RelativeLayout rlRtcLog;

  @NonNull
  public final ProgressBar seekBarProgress;

  @NonNull
  public final TextView tvUtilsName;

  @NonNull
  public final TextView tvValue;

  private AdapterPermissionQuickLogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lltSeekBar, @NonNull RelativeLayout rlRtcLog,
      @NonNull ProgressBar seekBarProgress, @NonNull TextView tvUtilsName,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.lltSeekBar = lltSeekBar;
    this.rlRtcLog = rlRtcLog;
    this.seekBarProgress = seekBarProgress;
    this.tvUtilsName = tvUtilsName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPermissionQuickLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build layout params from, and the
    // row is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPermissionQuickLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so the returned
    // binding's root is the row rather than the parent. parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_permission_quick_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPermissionQuickLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.llt_seek_bar;
      LinearLayout lltSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (lltSeekBar == null) {
        break missingId;
      }

      // No lookup happens for this field. The root is cast directly, which throws
      // ClassCastException if the layout's top element is not a RelativeLayout.
      RelativeLayout rlRtcLog = (RelativeLayout) rootView;

      id = R.id.seek_bar_progress;
      ProgressBar seekBarProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekBarProgress == null) {
        break missingId;
      }

      id = R.id.tv_utils_name;
      TextView tvUtilsName = ViewBindings.findChildViewById(rootView, id);
      if (tvUtilsName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new AdapterPermissionQuickLogBinding((RelativeLayout) rootView, lltSeekBar, rlRtcLog,
          seekBarProgress, tvUtilsName, tvValue);
    }
    // Reached only through a break, when id holds the lookup that failed. For example, if
    // tv_utils_name is absent, the llt_seek_bar and seek_bar_progress lookups succeed first, and
    // the message names tv_utils_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
