/*
 * Binds the activity_invite_number layout: a title bar, two constraint-layout sections, a tip row
 * and one RecyclerView. inflate creates the tree and passes its root to bind. bind checks the five
 * children one after another, keeping the ID being checked in a local. A successful pass returns
 * the holder, and the first absent view ends the pass with an exception that names it.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivityInviteNumberBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TitleBar appTitleBarLayout;

    @NonNull
    public final ConstraintLayout cltDetails;

    @NonNull
    public final ConstraintLayout cltType;

    @NonNull
    public final LinearLayout lltTip;

    /**
     * The list view the caller fills; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView rcv;

    /**
     * Only bind calls this, so every field is non-null by the time an instance exists.
     */
    private ActivityInviteNumberBinding(@NonNull ConstraintLayout rootView,
            @NonNull TitleBar appTitleBarLayout, @NonNull ConstraintLayout cltDetails,
            @NonNull ConstraintLayout cltType, @NonNull LinearLayout lltTip,
            @NonNull RecyclerView rcv) {
        this.rootView = rootView;
        this.appTitleBarLayout = appTitleBarLayout;
        this.cltDetails = cltDetails;
        this.cltType = cltType;
        this.lltTip = lltTip;
        this.rcv = rcv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, so the root is not attached and gets no
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps inflate's return value as the layout root rather than the parent
        // view, which is what bind must receive.
        View root = inflater.inflate(R.layout.activity_invite_number, parent, false);
        if (attachToParent) {
            // parent is dereferenced directly, so callers asking for attachment must pass a real
            // container.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteNumberBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and lands on the throw with id naming the
        // missing view; e.g. without llt_tip the first three lookups pass and id ends as
        // R.id.llt_tip.
        missingId: {
            id = R.id.app_title_bar_layout;
            TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appTitleBarLayout == null) {
                break missingId;
            }

            id = R.id.clt_details;
            ConstraintLayout cltDetails = ViewBindings.findChildViewById(rootView, id);
            if (cltDetails == null) {
                break missingId;
            }

            id = R.id.clt_type;
            ConstraintLayout cltType = ViewBindings.findChildViewById(rootView, id);
            if (cltType == null) {
                break missingId;
            }

            id = R.id.llt_tip;
            LinearLayout lltTip = ViewBindings.findChildViewById(rootView, id);
            if (lltTip == null) {
                break missingId;
            }

            id = R.id.rcv;
            RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
            if (rcv == null) {
                break missingId;
            }

            // The cast makes a root that is not a ConstraintLayout fail here with
            // ClassCastException.
            return new ActivityInviteNumberBinding((ConstraintLayout) rootView, appTitleBarLayout,
                    cltDetails, cltType, lltTip, rcv);
        }
        // The resource name gives the message a readable view ID instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
