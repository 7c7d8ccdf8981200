/*
 * Wraps the adaper_item_vip_desc layout, whose root is a RelativeLayout, and keeps typed
 * references to a ConstraintLayout, a LinearLayout, a gift image and five text views. inflate
 * builds the tree and passes it to bind. bind checks each required child in a fixed order and
 * either returns a holder with all of them or throws, naming the first absent id. The root is held
 * twice: as rootView for getRoot and as the public cltRoot field.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.user.R;

/**
 * CLASSNAME: AdaperItemVipDescBinding
 * USAGE: 描述
 */
public final class AdaperItemVipDescBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout clTop;

    /**
     * This is the same object as rootView. bind assigns the root cast to RelativeLayout rather
     * than searching for a child, so changing cltRoot changes the item's own root view.
     */
    @NonNull
    public final RelativeLayout cltRoot;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final LinearLayout llRootLayout;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvGift;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTop;

    private AdaperItemVipDescBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout clTop, @NonNull RelativeLayout cltRoot,
            @NonNull ImageView ivGift, @NonNull LinearLayout llRootLayout, @NonNull TextView tvDesc,
            @NonNull TextView tvGift, @NonNull TextView tvPrice, @NonNull TextView tvTime,
            @NonNull TextView tvTop) {
        this.rootView = rootView;
        this.clTop = clTop;
        this.cltRoot = cltRoot;
        this.ivGift = ivGift;
        this.llRootLayout = llRootLayout;
        this.tvDesc = tvDesc;
        this.tvGift = tvGift;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
        this.tvTop = tvTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdaperItemVipDescBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no parent to supply layout parameters, so the root
        // keeps none until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdaperItemVipDescBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that the call returns the item view itself rather
        // than the parent, which bind then needs as its root.
        View root = inflater.inflate(R.layout.adaper_item_vip_desc, parent, false);
        // A true attachToParent must come with a non-null parent, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdaperItemVipDescBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before every lookup. A break therefore leaves it at the failing id: if
        // iv_gift is missing, the message names iv_gift even though cl_top was already found.
        missingId: {
            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            // No lookup is needed here because cltRoot is the root view. The cast runs only after
            // cl_top has been found, so a missing cl_top is reported before a wrong root type
            // would raise ClassCastException.
            RelativeLayout cltRoot = (RelativeLayout) rootView;

            id = R.id.iv_gift;
            ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.ll_root_layout;
            LinearLayout llRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (llRootLayout == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_gift;
            TextView tvGift = ViewBindings.findChildViewById(rootView, id);
            if (tvGift == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_top;
            TextView tvTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTop == null) {
                break missingId;
            }

            return new AdaperItemVipDescBinding((RelativeLayout) rootView, clTop, cltRoot, ivGift,
                    llRootLayout, tvDesc, tvGift, tvPrice, tvTime, tvTop);
        }
        // This is reached only by a break. The numeric id is converted to its resource name for
        // the message, and no partially filled holder is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
