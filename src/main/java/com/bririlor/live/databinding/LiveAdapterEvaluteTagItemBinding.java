/*
 * Binds the live_adapter_evalute_tag_item layout, whose root is itself the TextView, so the
 * binding's root and tvTag are one and the same view.
 */
package com.bririlor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bririlor.live.R;

public final class LiveAdapterEvaluteTagItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTag;

  private LiveAdapterEvaluteTagItemBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAdapterEvaluteTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAdapterEvaluteTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_adapter_evalute_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAdapterEvaluteTagItemBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException with the message rootView before the cast;
    // no child lookup is done here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a TextView, and getRoot then
    // returns the same object as tvTag.
    TextView tvTag = (TextView) rootView;

    return new LiveAdapterEvaluteTagItemBinding((TextView) rootView, tvTag);
  }
}
