/*
 * Inflates the activity_invite_code layout, or wraps a view tree that is already inflated, and
 * holds typed references to its title bar, code input, submit text, tip text and divider line.
 * Both inflate overloads end in bind. bind looks up each child by ID in a fixed order and either
 * builds the holder or throws, naming the first ID it could not find. Callers use getRoot as the
 * screen's content view and the public fields to read the entered code or attach listeners.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivityInviteCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TitleBar appTitleBarLayout;

    @NonNull
    public final EditText etInviteCode;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final View viewLine;

    private ActivityInviteCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TitleBar appTitleBarLayout, @NonNull EditText etInviteCode,
            @NonNull TextView tvSubmit, @NonNull TextView tvTip, @NonNull View viewLine) {
        this.rootView = rootView;
        this.appTitleBarLayout = appTitleBarLayout;
        this.etInviteCode = etInviteCode;
        this.tvSubmit = tvSubmit;
        this.tvTip = tvTip;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so inflate returns the layout's own root, which bind needs;
        // with true it would return the parent instead. A given parent still supplies layout
        // params, and addView below does the attaching, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_invite_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteCodeBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump straight to the throw with id still holding
        // the ID being searched: if et_invite_code is absent, the title bar has already been found
        // and id equals R.id.et_invite_code when the break happens.
        missingId: {
            id = R.id.app_title_bar_layout;
            // The result type is inferred from the assignment, so a view with this ID but another
            // class fails with ClassCastException rather than returning null.
            TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appTitleBarLayout == null) {
                break missingId;
            }

            id = R.id.et_invite_code;
            EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (etInviteCode == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; a root of any other type
            // throws ClassCastException here.
            return new ActivityInviteCodeBinding((ConstraintLayout) rootView, appTitleBarLayout,
                    etInviteCode, tvSubmit, tvTip, viewLine);
        }
        // getResourceName turns the numeric ID into its package:id/name form, so the message names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
