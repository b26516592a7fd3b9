/*
 * Binds one row of the "FOLLOW" list by hand, clicks its buttons and the row itself, and checks
 * which button is visible and what each click reports to the listener.
 */
package com.android.solove.yuncang.ui.community.user.societylist;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.community.CommunitySociety;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** In the follow list a one-way follow shows the unfollow button; once unfollowed the row offers follow. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommunityUserSocietyAdapterTest {

    @Test
    public void followListRowSwitchesFromUnfollowToFollow() {
        Context context = RuntimeEnvironment.getApplication();
        CommunitySociety society = new CommunitySociety();
        society.setAgentId(7L);
        society.setName("Tea club");
        List<String> calls = new ArrayList<>();
        // Each listener call is logged as a word plus its flag, so the final list holds both the
        // click order and the boolean that each click passed.
        CommunityUserSocietyAdapter adapter = new CommunityUserSocietyAdapter(new ArrayList<>(), "FOLLOW",
                new CommunityUserSocietyAdapter.OnSocietyClickListener() {
                    @Override
                    public void onItemClick(int position, CommunitySociety item, boolean followFlag) {
                        calls.add("open " + followFlag);
                    }

                    @Override
                    public void onFollowClick(int position, CommunitySociety item, boolean follow) {
                        calls.add("follow " + follow);
                    }
                });
        adapter.setItems(new ArrayList<>(Collections.singletonList(society)));

        CommunityUserSocietyAdapter.SocietyViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(row, 0);
        // The variables give each id's role in this row: member_layout is follow, name_text is
        // unfollow and number_text is the friend mark. Use these roles, not the id names.
        View follow = row.itemView.findViewById(R.id.member_layout);
        View unfollow = row.itemView.findViewById(R.id.name_text);
        View friend = row.itemView.findViewById(R.id.number_text);
        assertEquals(View.VISIBLE, unfollow.getVisibility());
        assertEquals(View.GONE, follow.getVisibility());
        assertEquals(View.GONE, friend.getVisibility());
        // Clicking unfollow reports follow false. The test then sets the new status itself through
        // updateFollowStatus.
        unfollow.performClick();

        // The row is matched by agent id 7, the id set on the society above.
        adapter.updateFollowStatus(7L, false);
        // The holder is not attached to a RecyclerView, so the changed status reaches its views
        // only through this explicit rebind.
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, follow.getVisibility());
        assertEquals(View.GONE, unfollow.getVisibility());
        follow.performClick();
        // Opening the row passes the current follow flag, which is now false.
        row.itemView.performClick();
        assertEquals(java.util.Arrays.asList("follow false", "follow true", "open false"), calls);
    }
}
