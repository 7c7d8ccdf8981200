/*
 * Binds item_emoji, whose whole layout is a single TextView, so the root and the tvEmoji field are
 * the same object and bind does no id lookup.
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

public final class ItemEmojiBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvEmoji;

  private ItemEmojiBinding(@NonNull TextView rootView, @NonNull TextView tvEmoji) {
    this.rootView = rootView;
    this.tvEmoji = tvEmoji;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiBinding bind(@NonNull View rootView) {
    // A null root throws here with the message "rootView"; there is no child to search for.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Example: a TextView root passes and both references point to it; a root of any other class
    // throws ClassCastException at this cast.
    TextView tvEmoji = (TextView) rootView;

    return new ItemEmojiBinding((TextView) rootView, tvEmoji);
  }
}
