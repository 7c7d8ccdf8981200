/*
 * Binds the activity_my_album layout: a title bar, a MagicIndicator tab strip, a hint text and a
 * ViewPager. inflate produces the view tree and forwards its root to bind. bind looks up the four
 * children in order and throws on the first one it cannot find. The caller connects the indicator
 * to the pager and supplies the pager's adapter; nothing in this class does either.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyAlbumBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TitleBar appTitleBarLayout;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final TextView tvVideoLenHint;

    @NonNull
    public final ViewPager vp;

    /**
     * Private, so instances come only from bind once each child has been found.
     */
    private ActivityMyAlbumBinding(@NonNull ConstraintLayout rootView,
            @NonNull TitleBar appTitleBarLayout, @NonNull MagicIndicator magicIndicator,
            @NonNull TextView tvVideoLenHint, @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.appTitleBarLayout = appTitleBarLayout;
        this.magicIndicator = magicIndicator;
        this.tvVideoLenHint = tvVideoLenHint;
        this.vp = vp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no container, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as this layout's root; the optional parent
        // only shapes layout params.
        View root = inflater.inflate(R.layout.activity_my_album, parent, false);
        if (attachToParent) {
            // Attaching calls parent.addView directly, so this path needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyAlbumBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw with id still set to the ID being looked up; e.g.
        // without vp, the first three views are found and id is R.id.vp.
        missingId: {
            id = R.id.app_title_bar_layout;
            TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appTitleBarLayout == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.tv_video_len_hint;
            TextView tvVideoLenHint = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoLenHint == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityMyAlbumBinding((ConstraintLayout) rootView, appTitleBarLayout,
                    magicIndicator, tvVideoLenHint, vp);
        }
        // Reports the missing view by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
