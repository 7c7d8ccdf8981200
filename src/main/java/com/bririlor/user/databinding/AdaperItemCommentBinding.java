/*
 * Holds direct references to the views of the adaper_item_comment layout: a ConstraintLayout root
 * with a circular avatar and content, name and time text views. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each required child by id and builds the holder
 * only when all four are found; otherwise it throws, naming the first missing id. Callers then
 * read the public fields instead of calling findViewById themselves.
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

import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * CLASSNAME: AdaperItemCommentBinding
 * USAGE: 评论
 */
public final class AdaperItemCommentBinding implements ViewBinding {
    /**
     * The top-level view returned by getRoot. bind casts the passed view to ConstraintLayout, so a
     * layout with another root type fails with ClassCastException after all four children have
     * been found.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView itemCivAvatar;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    private AdaperItemCommentBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView itemCivAvatar, @NonNull TextView tvContent,
            @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.itemCivAvatar = itemCivAvatar;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdaperItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdaperItemCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that the inflater returns the new item view rather
        // than the parent. A non-null parent still supplies layout parameters, and attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.adaper_item_comment, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdaperItemCommentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id, so a break out of this block leaves id naming the
        // first view not found. For example, if tv_name is absent, the message reports tv_name
        // even though the avatar and content views were found.
        missingId: {
            id = R.id.item_civ_avatar;
            CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (itemCivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new AdaperItemCommentBinding((ConstraintLayout) rootView, itemCivAvatar,
                    tvContent, tvName, tvTime);
        }
        // This is reached only through a break. getResourceName turns the numeric id into its full
        // resource name for the message. An exception is thrown instead of returning a holder with
        // null fields, so every @NonNull field of a returned holder is set.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
