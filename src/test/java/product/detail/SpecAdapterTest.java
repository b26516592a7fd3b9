/*
 * Two specs are built, one with isValid 1 and one with 0, and each is bound into a row made
 * against a bare FrameLayout. Taps go through performClick, and the row is bound again after each
 * one. The listener appends every spec it is handed to one list, so the list's contents and size
 * record both the selections and the clears.
 */
package product.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.android.solove.yuncang.entity.cross.CrossProductSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adapter.BaseViewHolder;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A valid spec is selected by a tap and cleared by a second one; an invalid spec shows disabled and ignores taps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpecAdapterTest {

    /**
     * Only the package name and the validity flag are set. The name comes back as the row's text,
     * and isValid 1 marks a tappable spec while 0 marks a disabled one.
     */
    private static CrossProductSpec spec(String name, int valid) {
        CrossProductSpec spec = new CrossProductSpec();
        spec.setPackageName(name);
        spec.setIsValid(valid);
        return spec;
    }

    @Test
    public void tapSelectsAValidSpecAndInvalidOnesStayDisabled() {
        Context context = RuntimeEnvironment.getApplication();
        CrossProductSpec box = spec("Box of 6", 1);
        CrossProductSpec single = spec("Single", 0);
        List<CrossProductSpec> picked = new ArrayList<>();
        SpecAdapter adapter = new SpecAdapter();
        // The listener is a Kotlin function, so the Java lambda must return Unit.INSTANCE. Each
        // call appends what it got, null included.
        adapter.setListener(s -> {
            picked.add(s);
            return Unit.INSTANCE;
        });
        adapter.setData(Arrays.asList(box, single));

        // The root of the row's binding is cast to TextView below, so the test relies on the row
        // being a single text view.
        BaseViewHolder<ViewBinding> row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(row, 0);
        TextView text = (TextView) row.getBinding().getRoot();
        assertEquals("Box of 6", text.getText().toString());
        assertTrue(text.isEnabled());
        assertFalse(text.isSelected());

        text.performClick();
        // Binding the row again after the click refreshes it from the adapter, as a list would
        // after a change, before its selected state is read.
        adapter.onBindViewHolder(row, 0);
        assertSame(box, picked.get(0));
        assertTrue(text.isSelected());

        text.performClick();
        adapter.onBindViewHolder(row, 0);
        // The second tap on the same spec reaches the listener as null, meaning the selection was
        // cleared, so picked now holds [box, null].
        assertNull(picked.get(1));
        assertFalse(text.isSelected());

        BaseViewHolder<ViewBinding> invalidRow = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        // A fresh holder binds position 1, which is the spec with isValid 0.
        adapter.onBindViewHolder(invalidRow, 1);
        TextView invalidText = (TextView) invalidRow.getBinding().getRoot();
        assertFalse(invalidText.isEnabled());
        invalidText.performClick();
        // The count is still two, so the click on the disabled row never reached the listener.
        assertEquals(2, picked.size());
    }
}
