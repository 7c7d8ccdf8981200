/*
 * Binds dialog_alog_view, a layout that is a single TextView with no children to look up. The root
 * is exposed both through getRoot and through tvAlogView.
 */
package com.bririlor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bririlor.service.R;

public final class DialogAlogViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAlogView;

  private DialogAlogViewBinding(@NonNull final TextView rootView,
      @NonNull final TextView tvAlogView) {
    this.rootView = rootView;
    this.tvAlogView = tvAlogView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the TextView itself, which the cast in bind
    // requires.
    View root = inflater.inflate(R.layout.dialog_alog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlogViewBinding bind(@NonNull View rootView) {
    // The only failure check, since there are no child lookups to fail; it rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvAlogView = (TextView) rootView;

    return new DialogAlogViewBinding((TextView) rootView, tvAlogView);
  }
}
