/*
 * Inflates ImageListItemBinding with no parent and checks that the root and its three views have
 * the expected widget types, and that the list carries the numeric id. It then removes that view
 * from an inflated root and calls bind on the root. bind must throw a NullPointerException whose
 * message gives the view's resource name.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A binding inflates its layout by the numeric id the code names and finds each view by its
 * numeric id; a layout without a required view fails naming that view's id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageListItemBindingTest {

    /**
     * The application context is enough here because nothing is attached to a window.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void inflateFindsEachViewOfItsType() {
        // A null parent with attach false leaves the root standing on its own.
        ImageListItemBinding binding =
                ImageListItemBinding.inflate(LayoutInflater.from(context), null, false);

        assertTrue(binding.getRoot() instanceof ConstraintLayout);
        assertTrue(binding.image instanceof ImageView);
        assertTrue(binding.list instanceof RecyclerView);
        assertTrue(binding.title instanceof TextView);
        // The second test removes the list view by this same numeric id.
        assertEquals(2131363242, binding.list.getId());
    }

    @Test
    public void missingViewFailsNamingItsId() {
        // Only the root is kept. Removing the list view from it makes bind's lookup of that id
        // fail.
        ConstraintLayout root =
                ImageListItemBinding.inflate(LayoutInflater.from(context), null, false).getRoot();
        root.removeView(root.findViewById(2131363242));

        // bind fails at once instead of returning a binding that holds a null field.
        NullPointerException e =
                assertThrows(NullPointerException.class, () -> ImageListItemBinding.bind(root));
        assertEquals("Missing required view with ID: com.android.solove.yuncang:id/list_2",
                e.getMessage());
    }
}
