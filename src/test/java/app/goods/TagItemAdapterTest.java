/*
 * Binds the second of two tags into a TagItemAdapter row, checks the shown text, and taps the
 * text. The tap must report position 1 to the listener.
 */
package app.goods;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import com.android.solove.yuncang.entity.TagItem;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A tag row shows the tag's name, and a tap reports the row's position. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TagItemAdapterTest {

    @Test
    public void tapReportsThePositionOfTheTag() {
        Context context = RuntimeEnvironment.getApplication();
        // A one-element array lets the lambda record the value; -1 means no tap has arrived.
        int[] picked = {-1};
        TagItemAdapter adapter = new TagItemAdapter(
                Arrays.asList(new TagItem("登录其他账号", "1"), new TagItem("退出登录", "2")),
                position -> picked[0] = position);

        TagItemAdapter.TagItemViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        // Binding position 1 rather than 0 keeps a listener that always reports 0 from passing.
        adapter.onBindViewHolder(row, 1);
        assertEquals("退出登录", row.binding.tagText.getText().toString());
        // The click goes to the text view itself, and the listener gets the bound position.
        row.binding.tagText.performClick();
        assertEquals(1, picked[0]);
    }
}
