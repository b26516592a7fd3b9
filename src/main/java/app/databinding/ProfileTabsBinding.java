/*
 * Binds a LinearLayout root to a sliding tab strip, a banner image, a circular avatar image and a
 * ViewPager, each found by id under the root. inflate builds the tree from a layout resource, and
 * bind checks the four children in order. bind constructs the binding only when none is missing
 * and otherwise throws a NullPointerException naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.android.solove.yuncang.view.CircleImageView;
import com.flyco.tablayout.SlidingTabLayout;

public final class ProfileTabsBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final SlidingTabLayout slidingTabs;

    public final ImageView bannerImage;

    public final CircleImageView avatarImage;

    public final ViewPager contentPager;

    public ProfileTabsBinding(LinearLayout rootLayout, SlidingTabLayout slidingTabs,
            ImageView bannerImage, CircleImageView avatarImage,
            ViewPager contentPager) {
        this.rootLayout = rootLayout;
        this.slidingTabs = slidingTabs;
        this.bannerImage = bannerImage;
        this.avatarImage = avatarImage;
        this.contentPager = contentPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's layout parameters are not
     * resolved against any container.
     */
    public static ProfileTabsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProfileTabsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131558536, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, since the constructor call casts it, and each id must hold
     * a view of the type its variable declares.
     */
    public static ProfileTabsBinding bind(View rootView) {
        int id;
        // A missing view leaves this block with its id for the error below.
        missingId:
        {
            id = 2131362200;
            SlidingTabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
            if (slidingTabs == null) {
                break missingId;
            }

            id = 2131362525;
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            id = 2131362624;
            // The result is assigned straight to CircleImageView, so a view of another type under
            // this id fails with ClassCastException rather than the missing-view error.
            CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = 2131364518;
            ViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
            if (contentPager == null) {
                break missingId;
            }

            return new ProfileTabsBinding((LinearLayout) rootView, slidingTabs, bannerImage,
                    avatarImage, contentPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
