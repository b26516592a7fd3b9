/*
 * Checks that a category row toggles on tap. One CommunityInterestAdapter row is created and bound
 * for a single category and clicked twice. The listener must report it selected and then
 * unselected, naming the item each time.
 */
package com.android.solove.yuncang.ui.community.first;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.FrameLayout;

import com.android.solove.yuncang.entity.community.CommunityInterest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommunityInterestAdapterTest {

    @Test
    public void aTapTogglesTheCategoryAndReportsItsState() {
        CommunityInterest.CategorysDTO travel = new CommunityInterest.CategorysDTO();
        travel.setName("Travel");
        List<String> reports = new ArrayList<>();
        CommunityInterestAdapter adapter = new CommunityInterestAdapter(new ArrayList<>(),
                (selected, item) -> reports.add(item.getName() + " " + selected));
        // The adapter starts with an empty list; setCategories then supplies the one row that
        // position 0 binds.
        adapter.setCategories(Collections.singletonList(travel));
        CommunityInterestAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);

        // Two clicks land on the same bound holder. The first marks Travel selected and the second
        // clears it, so the row starts unselected.
        holder.itemView.performClick();
        holder.itemView.performClick();

        assertEquals(List.of("Travel true", "Travel false"), reports);
    }
}
