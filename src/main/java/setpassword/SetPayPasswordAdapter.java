/*
 * Serves a caller-supplied fragment list to a ViewPager, one page per entry in list order, and
 * keeps that list itself rather than a copy.
 */
package setpassword;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of the pay password flow: setting the new password, then confirming it.
 */
public class SetPayPasswordAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public SetPayPasswordAdapter(FragmentManager fm, List<Fragment> fragments) {
        // With this behavior only the page on screen is resumed; the other pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
