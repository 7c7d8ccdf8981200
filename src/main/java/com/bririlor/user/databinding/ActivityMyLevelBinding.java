/*
 * Binds the activity_my_level layout, which holds a title bar and one RecyclerView. inflate builds
 * the tree and passes it to bind, which finds both children or throws, naming the one missing.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivityMyLevelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TitleBar appTitleBarLayout;

    @NonNull
    public final RecyclerView rcv;

    /**
     * Private, so only bind creates instances, after both views are found.
     */
    private ActivityMyLevelBinding(@NonNull ConstraintLayout rootView,
            @NonNull TitleBar appTitleBarLayout, @NonNull RecyclerView rcv) {
        this.rootView = rootView;
        this.appTitleBarLayout = appTitleBarLayout;
        this.rcv = rcv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the call return the layout root; addView then attaches
        // it only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_my_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyLevelBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each lookup lets the throw below name the missing view: if rcv is
        // absent, id is R.id.rcv when the break happens.
        missingId: {
            id = R.id.app_title_bar_layout;
            TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appTitleBarLayout == null) {
                break missingId;
            }

            id = R.id.rcv;
            RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
            if (rcv == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout.
            return new ActivityMyLevelBinding((ConstraintLayout) rootView, appTitleBarLayout, rcv);
        }
        // Turns the numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
