/*
 * Binds a card layout rooted at a ConstraintLayout to twelve child views, among them a
 * CircleImageView, a LottieAnimationView, a LinearLayout row and six text views. inflate creates
 * the root, optionally adds it to the parent and hands it to bind. bind finds each child by ID in
 * a fixed order and returns a binding only when all twelve are found; otherwise it throws with the
 * missing view's resource name. Only the three-argument inflate exists here, so callers always
 * pass a parent argument, which may be null when attachToParent is false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.solove.yuncang.view.CircleImageView;

public final class UserCardBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final ImageView logoImage;
    public final ImageView thumbImage;
    /**
     * Declared as CircleImageView, so bind requires the found view to be that class or a subclass;
     * a plain ImageView under this ID would fail the cast.
     */
    public final CircleImageView avatarImage;
    public final ConstraintLayout cardContainer;
    public final LinearLayout actionRow;
    /**
     * bind only locates the animation view; nothing here starts or configures it.
     */
    public final LottieAnimationView loadingAnimation;
    public final TextView nameText;
    public final TextView descText;
    public final TextView timeText;
    public final TextView countText;
    public final TextView tagText;
    public final TextView priceText;

    /**
     * Stores each argument directly; the references are non-null only when construction goes
     * through bind.
     */
    public UserCardBinding(ConstraintLayout root, ImageView logoImage, ImageView thumbImage, CircleImageView avatarImage,
                           ConstraintLayout cardContainer, LinearLayout actionRow, LottieAnimationView loadingAnimation,
                           TextView nameText, TextView descText, TextView timeText, TextView countText,
                           TextView tagText, TextView priceText) {
        this.root = root;
        this.logoImage = logoImage;
        this.thumbImage = thumbImage;
        this.avatarImage = avatarImage;
        this.cardContainer = cardContainer;
        this.actionRow = actionRow;
        this.loadingAnimation = loadingAnimation;
        this.nameText = nameText;
        this.descText = descText;
        this.timeText = timeText;
        this.countText = countText;
        this.tagText = tagText;
        this.priceText = priceText;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passing parent lets the inflater derive layout parameters, but the inflater never attaches.
     * addView does so when attachToParent is true, and a null parent then throws
     * NullPointerException.
     */
    public static UserCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558963, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Twelve lookups nest one inside another, so a null at any step skips all later lookups and
     * falls through to the throw. A view of the wrong class instead throws ClassCastException when
     * findChildViewById's generic result is assigned.
     */
    public static UserCardBinding bind(View view) {
        // id is reassigned immediately before each lookup and stays at the failed ID when the
        // chain stops. For instance, a missing timeText leaves id at the value set just above that
        // lookup.
        int id = 2131362580;
        ImageView logoImage = ViewBindings.findChildViewById(view, id);
        if (logoImage != null) {
            id = 2131362613;
            ImageView thumbImage = ViewBindings.findChildViewById(view, id);
            if (thumbImage != null) {
                id = 2131362693;
                CircleImageView avatarImage = ViewBindings.findChildViewById(view, id);
                if (avatarImage != null) {
                    id = 2131362804;
                    ConstraintLayout cardContainer = ViewBindings.findChildViewById(view, id);
                    if (cardContainer != null) {
                        id = 2131362846;
                        LinearLayout actionRow = ViewBindings.findChildViewById(view, id);
                        if (actionRow != null) {
                            id = 2131362908;
                            LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(view, id);
                            if (loadingAnimation != null) {
                                id = 2131363654;
                                TextView nameText = ViewBindings.findChildViewById(view, id);
                                if (nameText != null) {
                                    id = 2131363780;
                                    TextView descText = ViewBindings.findChildViewById(view, id);
                                    if (descText != null) {
                                        id = 2131363823;
                                        TextView timeText = ViewBindings.findChildViewById(view, id);
                                        if (timeText != null) {
                                            id = 2131363988;
                                            TextView countText = ViewBindings.findChildViewById(view, id);
                                            if (countText != null) {
                                                id = 2131364044;
                                                TextView tagText = ViewBindings.findChildViewById(view, id);
                                                if (tagText != null) {
                                                    // This is the same ID that RefreshListBinding uses
                                                    // for its countText lookup.
                                                    id = 2131364246;
                                                    TextView priceText = ViewBindings.findChildViewById(view, id);
                                                    if (priceText != null) {
                                                        // The root cast comes after all lookups, so a root
                                                        // that is not a ConstraintLayout surfaces as
                                                        // ClassCastException rather than as a missing-view
                                                        // error.
                                                        return new UserCardBinding(
                                                                (ConstraintLayout) view,
                                                                logoImage,
                                                                thumbImage,
                                                                avatarImage,
                                                                cardContainer,
                                                                actionRow,
                                                                loadingAnimation,
                                                                nameText,
                                                                descText,
                                                                timeText,
                                                                countText,
                                                                tagText,
                                                                priceText);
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
        // Only a null lookup reaches this line; getResourceName resolves the saved ID into the
        // name shown in the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
