/*
 * A plain View is wrapped in a MultiStateContainer through bindMultiState, and the container then
 * shows the error state and the empty state in turn. For the error state, its callback sets the
 * button's text and retry action, and clicking the button must run that action once. For the empty
 * state, the test checks that its page is visible with the no-data text while the content view is
 * gone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.solove.yuncang.R;
import com.zy.multistatepage.MultiStateContainer;
import com.zy.multistatepage.MultiStatePageKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The empty page shows the configured no-data text; the error page's button hands the tap to the retry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatePageTest {

    @Test
    public void emptyShowsTextAndErrorRetryHandsOn() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        View content = new View(context);
        parent.addView(content);
        MultiStateContainer container = MultiStatePageKt.bindMultiState(content);

        // A one-element array lets the lambda below count clicks, because a captured local must be
        // effectively final.
        int[] retries = {0};
        // The callback sets the button's text and the action it runs before the button is looked
        // up and clicked.
        container.show(BaseErrorState.class, false, state -> {
            state.setActionMsg("重试");
            state.actionClick(() -> retries[0]++);
        });
        TextView action = container.findViewById(R.id.tv_action);
        assertEquals(View.VISIBLE, action.getVisibility());
        action.performClick();
        assertEquals(1, retries[0]);

        container.show(BaseEmptyState.class, false, null);
        // The empty page is read as the container's third child, so the test relies on the order
        // in which the container adds its views.
        View empty = container.getChildAt(2);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("暂无数据", ((TextView) empty.findViewById(R.id.tv_error_msg)).getText().toString());
        assertEquals(View.GONE, content.getVisibility());
    }
}
