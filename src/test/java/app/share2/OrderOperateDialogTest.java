/*
 * Builds the order-operation sheet on a live Activity and registers a listener that appends each
 * callback's name to a string. It then hides the delete action and clicks five views of the panel
 * binding. The string records which callbacks fired and in what order, so a missing or misrouted
 * click shows up as a different string.
 */
package app.share2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import app.databinding.ContentPanelBinding;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each action of the order sheet fires its own callback; hiding delete hides its divider too. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderOperateDialogTest {

    @Test
    public void actionsReachTheirCallbacks() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StringBuilder calls = new StringBuilder();
        // build() and setListener are chained and their result is assigned to the dialog, so both
        // are expected to return the dialog itself.
        OrderOperateDialog dialog = new OrderOperateDialog(activity).build()
                .setListener(new OrderOperateDialog.OperateListener() {
                    public void onDelete() { calls.append("delete "); }
                    public void onCancelOrder() { calls.append("cancel "); }
                    public void onPrint() { calls.append("print "); }
                    public void onShare() { calls.append("share "); }
                });
        dialog.setDeleteVisible(false);
        // The binding field is private; reflection reads the same instance whose views the dialog
        // wired its click listeners onto.
        Field field = OrderOperateDialog.class.getDeclaredField("binding");
        field.setAccessible(true);
        ContentPanelBinding binding = (ContentPanelBinding) field.get(dialog);

        // Five views are clicked but the expected string has four entries, so one of these clicks
        // is expected to fire no callback.
        binding.addressText.performClick();
        binding.emailText.performClick();
        binding.noteText.performClick();
        binding.titleText.performClick();
        binding.labelText.performClick();
        assertEquals("delete cancel print share ", calls.toString());
        // These two checks show that setDeleteVisible(false) hides both titleText and dividerView.
        assertEquals(View.GONE, binding.titleText.getVisibility());
        assertEquals(View.GONE, binding.dividerView.getVisibility());
    }
}
