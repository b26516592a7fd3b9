/*
 * Adds a lazy-loading fragment to a started activity and counts its three visibility callbacks
 * while the fragment is hidden, shown, and paused and resumed with the activity. The final counts
 * pin down which transition fires which callback: the first-visible load happens once, while
 * resume and invisible fire on every return and every leave.
 */
package com.android.solove.yuncang.architecture.mvp;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LazyLoadBaseFragmentTest {

    /**
     * Public and static so that the fragment manager can instantiate it; it only counts callbacks.
     */
    public static class Page extends LazyLoadBaseFragment {
        int firstVisible;
        int resumed;
        int invisible;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // A plain FrameLayout is enough because only lifecycle calls are under test.
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void onFirstVisible() {
            firstVisible++;
        }

        @Override
        public void onFragmentResume() {
            resumed++;
        }

        @Override
        public void onInvisible() {
            invisible++;
        }
    }

    @Test
    public void loadsOnceAndResumesEachTimeThePageComesBack() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        Page page = new Page();
        // commitNow runs the transaction synchronously, so the counters can be read right after
        // it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertEquals(1, page.firstVisible);
        assertEquals(1, page.resumed);

        activity.getSupportFragmentManager().beginTransaction().hide(page).commitNow();
        assertEquals(1, page.invisible);
        activity.getSupportFragmentManager().beginTransaction().show(page).commitNow();
        // Tracing the expected counts: show brings resumed to 2, pause brings invisible to 2, and
        // resume brings resumed to 3, while firstVisible stays at 1.
        controller.pause().resume();

        assertEquals(1, page.firstVisible);
        assertEquals(3, page.resumed);
        assertEquals(2, page.invisible);
    }
}
