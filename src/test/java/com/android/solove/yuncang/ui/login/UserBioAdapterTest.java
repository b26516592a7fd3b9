/*
 * Checks the saved-user list's adapter on its own. One UserBio is built with only a phone, and one
 * holder is created and bound at position 0. The row's masked text is then read, and a click on
 * its content layout must pass that same UserBio object to the listener, here picked::add.
 */
package com.android.solove.yuncang.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import com.android.solove.yuncang.database.UserBio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A saved user's row shows the phone masked, and a tap hands that user to the listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserBioAdapterTest {

    @Test
    public void rowMasksThePhoneAndTapPicksTheUser() {
        Context context = RuntimeEnvironment.getApplication();
        UserBio user = new UserBio.Builder().withPhone("13812345678").build();
        List<UserBio> picked = new ArrayList<>();
        UserBioAdapter adapter = new UserBioAdapter(Collections.singletonList(user), picked::add);

        UserBioAdapter.UserBioViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(row, 0);
        // The 11-digit phone shows its first three and last four digits, with the middle four
        // replaced by stars and set apart by spaces.
        assertEquals("138 **** 5678", row.binding.nameText.getText().toString());

        row.binding.contentLayout.performClick();
        // assertSame requires the listener to get the list's own object, not an equal copy.
        assertSame(user, picked.get(0));
    }
}
