/*
 * Launches the push-click screen with a body whose custom payload has jumpType 1 and an empty
 * jumpParam, then checks that the activity is finishing once it is set up.
 */
package com.android.solove.yuncang;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A vendor push's click opens this blank screen, which routes the message and closes. */
@RunWith(RobolectricTestRunner.class)
public class MfrMessageActivityTest {

    @Test
    public void aPushOfAJumpTypeWithNoRouteClosesTheBlankScreen() {
        // The custom field is itself a JSON string nested inside the outer JSON, which is why the
        // escaping is doubled.
        Intent click = new Intent(RuntimeEnvironment.getApplication(), MfrMessageActivity.class)
                .putExtra("body", "{\"body\":{\"custom\":\"{\\\"jumpType\\\":1,\\\"jumpParam\\\":\\\"\\\"}\"}}");
        MfrMessageActivity screen = Robolectric.buildActivity(MfrMessageActivity.class, click).setup().get();
        // setup() runs create through resume, so a finish() called in any of those steps satisfies
        // the check.
        assertTrue(screen.isFinishing());
    }
}
