/*
 * Holds typed references for the activity_invite_other layout: a title bar, a code input with its
 * submit text, tip texts, a tip row, a divider line and two RecyclerViews, one for a list and one
 * for pictures. The inflate overloads build the view tree and pass the root to bind. bind fetches
 * the nine children by ID in fixed order and returns the holder only if all are present; otherwise
 * it throws with the resource name of the first one missing.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivityInviteOtherBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TitleBar appTitleBarLayout;

    @NonNull
    public final EditText etInviteCode;

    @NonNull
    public final LinearLayout lltTip;

    /**
     * The two RecyclerViews are separate fields, and adapters for each are set by the caller, not
     * here.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RecyclerView rvPic;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTipPic;

    @NonNull
    public final View viewLine;

    /**
     * Private, so only bind can create an instance, after confirming each of the nine views
     * exists.
     */
    private ActivityInviteOtherBinding(@NonNull ConstraintLayout rootView,
            @NonNull TitleBar appTitleBarLayout, @NonNull EditText etInviteCode,
            @NonNull LinearLayout lltTip, @NonNull RecyclerView rvList,
            @NonNull RecyclerView rvPic, @NonNull TextView tvSubmit, @NonNull TextView tvTip,
            @NonNull TextView tvTipPic, @NonNull View viewLine) {
        this.rootView = rootView;
        this.appTitleBarLayout = appTitleBarLayout;
        this.etInviteCode = etInviteCode;
        this.lltTip = lltTip;
        this.rvList = rvList;
        this.rvPic = rvPic;
        this.tvSubmit = tvSubmit;
        this.tvTip = tvTip;
        this.tvTipPic = tvTipPic;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteOtherBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no inherited layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the call return the layout's own root, not the parent,
        // so bind gets the view it expects.
        View root = inflater.inflate(R.layout.activity_invite_other, parent, false);
        if (attachToParent) {
            // Attachment happens only on request and uses parent directly, so a null parent with a
            // true flag fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteOtherBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, so a break leaves the failing ID behind for the
        // message; if rv_pic is missing, the four earlier lookups succeeded and id is R.id.rv_pic.
        missingId: {
            id = R.id.app_title_bar_layout;
            // The target type drives the cast inside findChildViewById, so a view with this ID of
            // another class throws ClassCastException rather than breaking out.
            TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appTitleBarLayout == null) {
                break missingId;
            }

            id = R.id.et_invite_code;
            EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (etInviteCode == null) {
                break missingId;
            }

            id = R.id.llt_tip;
            LinearLayout lltTip = ViewBindings.findChildViewById(rootView, id);
            if (lltTip == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.rv_pic;
            RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
            if (rvPic == null) {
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

            id = R.id.tv_tip_pic;
            TextView tvTipPic = ViewBindings.findChildViewById(rootView, id);
            if (tvTipPic == null) {
                break missingId;
            }

            id = R.id.view_line;
            // This view is held as a plain View, so any view class with this ID is accepted.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Runs only after all nine lookups succeed; the cast needs the layout root to be a
            // ConstraintLayout.
            return new ActivityInviteOtherBinding((ConstraintLayout) rootView, appTitleBarLayout,
                    etInviteCode, lltTip, rvList, rvPic, tvSubmit, tvTip, tvTipPic, viewLine);
        }
        // Builds the error text from the resource name of the failing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
