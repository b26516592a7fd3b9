/*
 * Binds one recycled row holder first to an open task and then to a finished one. After each bind
 * it checks the label text and whether a tap on the row reaches the adapter's click callback. The
 * callback is a method reference that appends to a list, so the list's size counts forwarded taps
 * and its first element shows which task was passed.
 */
package app.points2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import app.databinding.ItemInfoBinding;

import com.android.solove.yuncang.entity.points.PointsTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An open points task can be tapped; a finished one, bound into the same recycled row, cannot. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PointsTaskAdapterTest {

    @Test
    public void onlyOpenTasksTakeTaps() {
        Context context = RuntimeEnvironment.getApplication();
        PointsTask open = task("Share a product", false);
        PointsTask done = task("Sign in", true);
        List<PointsTask> tapped = new ArrayList<>();
        // The list order fixes the positions: position 0 is the open task and position 1 is the
        // finished one.
        PointsTaskAdapter adapter = new PointsTaskAdapter(Arrays.asList(open, done), tapped::add);

        // The FrameLayout parent only supplies a context and layout params, and view type 0 is
        // passed as it is.
        PointsTaskAdapter.TaskViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        // Binding the holder's itemView again reaches the same child views that the adapter sets
        // up and listens on.
        ItemInfoBinding row = ItemInfoBinding.bind(holder.itemView);

        adapter.onBindViewHolder(holder, 0);
        assertEquals("Go", row.labelText.getText().toString());
        row.infoContainer.performClick();
        assertEquals(1, tapped.size());
        assertSame(open, tapped.get(0));

        // Rebinding this same holder is what makes the check about recycling: a listener left over
        // from position 0 would add a second entry to the list.
        adapter.onBindViewHolder(holder, 1);
        assertEquals("Done", row.labelText.getText().toString());
        assertFalse(row.labelText.isEnabled());
        row.infoContainer.performClick();
        // The size is still 1, so the finished row's tap was not forwarded.
        assertEquals(1, tapped.size());
    }

    /**
     * Both button names are set on every task, so the label's text shows which one the adapter
     * picked from the finish flag.
     */
    private static PointsTask task(String name, boolean finished) {
        PointsTask task = new PointsTask();
        task.setName(name);
        task.setFinishFlag(finished);
        task.setInitButtonName("Go");
        task.setFinishButtonName("Done");
        return task;
    }
}
