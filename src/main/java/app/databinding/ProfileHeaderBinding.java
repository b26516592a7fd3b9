/*
 * Inflates or wraps a profile header layout rooted at a LinearLayout, and holds references to
 * fourteen of its descendant views plus a nested ToolbarBinding built over one child. inflate
 * delegates to inflateInto with no parent, and inflateInto creates the root and passes it to bind.
 * bind finds the children one by one in a fixed order and builds the object only if none is
 * missing; otherwise it throws with the name of the missing ID. All fields are final and set once,
 * so the binding never changes after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding; getRoot returns the same LinearLayout that bind received.
 */
public final class ProfileHeaderBinding implements ViewBinding {
    public final android.widget.LinearLayout root;

    public final Button editButton;
    /**
     * This field holds a binding, not a view. It is built from the child under the same ID that
     * ItemCardBinding and RefreshListBinding also pass to ToolbarBinding.bind.
     */
    public final ToolbarBinding header;
    public final ImageView avatarImage;
    public final ImageView coverImage;
    public final ImageView badgeImage;
    public final RelativeLayout followingLayout;
    public final RelativeLayout fansLayout;
    public final RelativeLayout likesLayout;
    public final TextView nameText;
    public final TextView idText;
    public final TextView bioText;
    public final TextView followingCount;
    public final TextView fansCount;
    public final TextView likesCount;
    public final TextView levelText;

    /**
     * Assigns every argument as given, with no null checks; only bind guarantees that the
     * references are non-null.
     */
    public ProfileHeaderBinding(LinearLayout root, Button editButton, ToolbarBinding header, ImageView avatarImage,
                                ImageView coverImage, ImageView badgeImage, RelativeLayout followingLayout,
                                RelativeLayout fansLayout, RelativeLayout likesLayout, TextView nameText,
                                TextView idText, TextView bioText, TextView followingCount, TextView fansCount,
                                TextView likesCount, TextView levelText) {
        this.root = root;
        this.editButton = editButton;
        this.header = header;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.followingLayout = followingLayout;
        this.fansLayout = fansLayout;
        this.likesLayout = likesLayout;
        this.nameText = nameText;
        this.idText = idText;
        this.bioText = bioText;
        this.followingCount = followingCount;
        this.fansCount = fansCount;
        this.likesCount = likesCount;
        this.levelText = levelText;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    /**
     * Convenience entry with no parent: nothing is attached, and no container builds layout
     * parameters for the root.
     */
    public static ProfileHeaderBinding inflate(LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build layout parameters for the root. Attaching is done by
     * addView only when attachToParent is true, and with a null parent that branch throws
     * NullPointerException.
     */
    public static ProfileHeaderBinding inflateInto(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558849, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fifteen lookups run in sequence, each only if the previous one found a view, and the first
     * null skips the rest and falls through to the throw. findChildViewById's result is cast to
     * the declared type, so a view of another class raises ClassCastException instead.
     */
    public static ProfileHeaderBinding bind(View view) {
        // The working ID is reassigned before every lookup and left untouched on failure, which is
        // how the exception knows which view was absent. For example, if bioText is missing, id
        // still holds the value set just above its lookup.
        int id = 2131361941;
        Button editButton = ViewBindings.findChildViewById(view, id);
        if (editButton != null) {
            id = 2131362497;
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView != null) {
                // ToolbarBinding.bind runs on the found child right away, before avatarImage is
                // searched, so whatever it does happens ahead of the remaining lookups here.
                ToolbarBinding header = ToolbarBinding.bind(headerView);
                id = 2131362702;
                ImageView avatarImage = ViewBindings.findChildViewById(view, id);
                if (avatarImage != null) {
                    id = 2131362612;
                    ImageView coverImage = ViewBindings.findChildViewById(view, id);
                    if (coverImage != null) {
                        id = 2131362713;
                        ImageView badgeImage = ViewBindings.findChildViewById(view, id);
                        if (badgeImage != null) {
                            id = 2131363149;
                            RelativeLayout followingLayout = ViewBindings.findChildViewById(view, id);
                            if (followingLayout != null) {
                                id = 2131363193;
                                RelativeLayout fansLayout = ViewBindings.findChildViewById(view, id);
                                if (fansLayout != null) {
                                    id = 2131363170;
                                    RelativeLayout likesLayout = ViewBindings.findChildViewById(view, id);
                                    if (likesLayout != null) {
                                        id = 2131364296;
                                        TextView nameText = ViewBindings.findChildViewById(view, id);
                                        if (nameText != null) {
                                            id = 2131363770;
                                            TextView idText = ViewBindings.findChildViewById(view, id);
                                            if (idText != null) {
                                                id = 2131363774;
                                                TextView bioText = ViewBindings.findChildViewById(view, id);
                                                if (bioText != null) {
                                                    id = 2131364139;
                                                    TextView followingCount = ViewBindings.findChildViewById(view, id);
                                                    if (followingCount != null) {
                                                        id = 2131364375;
                                                        TextView fansCount = ViewBindings.findChildViewById(view, id);
                                                        if (fansCount != null) {
                                                            id = 2131364236;
                                                            TextView likesCount = ViewBindings.findChildViewById(view, id);
                                                            if (likesCount != null) {
                                                                id = 2131364390;
                                                                TextView levelText = ViewBindings.findChildViewById(view, id);
                                                                if (levelText != null) {
                                                                    // The root is cast to LinearLayout only after every
                                                                    // lookup succeeds, so a root of the wrong type
                                                                    // surfaces as ClassCastException rather than as a
                                                                    // missing view.
                                                                    return new ProfileHeaderBinding(
                                                                            (LinearLayout) view,
                                                                            editButton,
                                                                            header,
                                                                            avatarImage,
                                                                            coverImage,
                                                                            badgeImage,
                                                                            followingLayout,
                                                                            fansLayout,
                                                                            likesLayout,
                                                                            nameText,
                                                                            idText,
                                                                            bioText,
                                                                            followingCount,
                                                                            fansCount,
                                                                            likesCount,
                                                                            levelText);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName maps the saved ID to its resource name for the message; the exception
        // type is NullPointerException even though the cause is a missing view.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
