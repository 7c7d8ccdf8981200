/*
 * Binds the unread-count text view of a small badge layout. inflate builds the layout and passes
 * its root to bind. bind locates the single TextView by id and throws with its resource name when
 * the view is absent, so a returned binding always holds both views.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.user.R;

public final class SimpleBadgeCountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUnreadCount;

  private SimpleBadgeCountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleBadgeCountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleBadgeCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the LinearLayout itself; the optional addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.simple_badge_count_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleBadgeCountLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.tv_unread_count;
      // The only required child, so any failure of bind names tv_unread_count.
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // Besides the missing child, a root that is not a LinearLayout also stops here, with
      // ClassCastException.
      return new SimpleBadgeCountLayoutBinding((LinearLayout) rootView, tvUnreadCount);
    }
    // Resolves the id to a readable name for the exception message; getResourceName is not called
    // when the lookup succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
