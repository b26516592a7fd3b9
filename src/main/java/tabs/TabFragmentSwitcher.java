/*
 * Keeps a fixed list of fragments in one container and shows one at a time. The constructor adds
 * every fragment hidden and then selects index 0. selectTab shows the chosen fragment, hides the
 * rest with one transaction per fragment, and records currentIndex.
 */
package tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

public class TabFragmentSwitcher {

    public FragmentManager fragmentManager;
    public int containerId;
    public int currentIndex;
    public ArrayList<Fragment> fragments;

    public TabFragmentSwitcher(FragmentManager fragmentManager, int containerId, ArrayList<Fragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.fragments = fragments;

        initFragments();
    }

    public final void initFragments() {
        for (Fragment fragment : fragments) {
            // commitAllowingStateLoss lets this commit run even after the manager has saved its
            // state.
            fragmentManager.beginTransaction().add(containerId, fragment).hide(fragment).commitAllowingStateLoss();
        }

        // With an empty list, this loop does nothing and currentIndex becomes 0.
        selectTab(0);
    }

    public void selectTab(int index) {
        for (int i = 0; i < fragments.size(); i++) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment fragment = fragments.get(i);

            // An index outside the list hides every fragment but is still stored in currentIndex.
            if (i == index) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }

            transaction.commitAllowingStateLoss();
        }

        currentIndex = index;
    }
}
