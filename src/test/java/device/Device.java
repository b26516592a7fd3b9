package device;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's part of a start, for the start command and the tests: in Robolectric, which is the
 * app's host here, nothing opens an activity that the app starts, keeps the back stack or moves
 * the main looper on by itself. This class does that, as a phone would: it starts the stand-in
 * backend, opens the launcher activity of the manifest, opens each activity and service that the
 * app starts (FLAG_ACTIVITY_CLEAR_TASK closes the others), closes finished activities and hands
 * their result back, and lets time pass on the main looper. It reads the screen on top (the
 * showing dialog, else the top activity) and taps, types and presses back as a user does.
 */
public final class Device {
    private static final long STEP_MS = 50;

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> startIntents = new ArrayList<>();
    private int toastsSeen;

    /** Starts the backend (once per JVM) and the launcher activity of the manifest. */
    public static Device start() {
        Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        // a phone's screen is in touch mode, as the user touches it: views that take the focus only
        // out of touch mode (such as a scroll view of tabs) hold none, and take no key
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        Device device = new Device();
        device.open(launch);
        device.settle();
        return device;
    }

    /** The activity on top of the back stack. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The dialog on top, if one shows. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Lets the given real time pass, moving the main looper's clock along with it. */
    public void waitMs(long ms) {
        for (long t = 0; t < ms; t += STEP_MS) {
            step();
        }
    }

    /** Lets time pass until the condition holds, or the timeout; answers whether it holds. */
    public boolean waitFor(BooleanSupplier condition, long timeoutMs) {
        for (long t = 0; t < timeoutMs; t += STEP_MS) {
            if (condition.getAsBoolean()) {
                return true;
            }
            step();
        }
        return condition.getAsBoolean();
    }

    /** After a user's step: the backend answers and the screen settles (a second and a half). */
    public void settle() {
        waitMs(1500);
    }

    /** Taps the shown view whose text or id name is the given one (the clickable view around it). */
    public void tap(String textOrId) {
        View view = find(textOrId);
        View clickable = view;
        while (clickable != null && !clickable.isClickable()) {
            clickable = clickable.getParent() instanceof View ? (View) clickable.getParent() : null;
        }
        (clickable != null ? clickable : view).performClick();
        settle();
    }

    /** Types the text into the field whose id, hint or text is the given one (or the field in that view). */
    public void type(String field, String text) {
        View view = find(field);
        EditText edit = view instanceof EditText ? (EditText) view : firstEditText(view);
        if (edit == null) {
            throw new IllegalArgumentException("no field at " + field);
        }
        edit.requestFocus();
        edit.setText(text);
        settle();
    }

    /** The back key, to the dialog on top or else to the top activity. */
    public void back() {
        Dialog dialog = dialog();
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent event = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
            if (dialog != null) {
                dialog.dispatchKeyEvent(event);
            } else if (top() != null) {
                top().dispatchKeyEvent(event);
            }
        }
        settle();
    }

    /** The screen on top as lines: the activity's name, then each shown text, field and button. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity activity = top();
        out.append("== ").append(activity == null ? "(no activity)" : activity.getClass().getName()).append('\n');
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("-- dialog ").append(dialog.getClass().getSimpleName()).append('\n');
            describe(dialog.getWindow().getDecorView(), out);
            out.append("-- under the dialog\n");
        }
        if (activity != null) {
            describe(activity.getWindow().getDecorView(), out);
        }
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            String text = ShadowToast.getTextOfLatestToast();
            out.append("toast: ").append(text != null ? text : texts(ShadowToast.getLatestToast().getView())).append('\n');
        }
        return out.toString();
    }

    /** The shown views, in the order of the tree, whose text, id or hint is the given one. */
    public View find(String textOrId) {
        List<View> found = new ArrayList<>();
        Dialog dialog = dialog();
        collect(dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView(), textOrId, found);
        if (found.isEmpty()) {
            throw new IllegalArgumentException("nothing on the screen is " + textOrId);
        }
        return found.get(0);
    }

    private void step() {
        try {
            Thread.sleep(STEP_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ShadowLooper.idleMainLooper(STEP_MS, TimeUnit.MILLISECONDS);
        follow();
    }

    /** Opens what the app started and closes what it finished. */
    private void follow() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        for (Intent service = shadowApp.getNextStartedService(); service != null;
             service = shadowApp.getNextStartedService()) {
            startService(service);
        }
        for (Intent intent = shadowApp.getNextStartedActivity(); intent != null;
             intent = shadowApp.getNextStartedActivity()) {
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                for (ActivityController<? extends Activity> controller : stack) {
                    controller.get().finish();
                }
            }
            open(intent);
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing() || controller.get().isDestroyed()) {
                close(i);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        Activity below = top();
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity " + intent.getComponent(), e);
        }
        if (below != null && !below.isFinishing()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        startIntents.add(intent);
        controller.setup();
    }

    private void close(int index) {
        ActivityController<? extends Activity> controller = stack.remove(index);
        Intent started = startIntents.remove(index);
        Activity activity = controller.get();
        boolean wasTop = index == stack.size();
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        if (wasTop && !stack.isEmpty()) {
            Activity below = top();
            shadowOf(below).receiveResult(started, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            stack.get(stack.size() - 1).restart().resume();
        }
    }

    @SuppressWarnings("unchecked")
    private static void startService(Intent intent) {
        try {
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no service " + intent.getComponent(), e);
        }
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean shown(View view) {
        return view.isShown() && (view.getWidth() == 0 || view.getGlobalVisibleRect(new Rect()));
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID || view.getId() <= 0) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void collect(View view, String key, List<View> found) {
        if (!shown(view)) {
            return;
        }
        if (key.equals(idName(view))
                || (view instanceof TextView && (key.contentEquals(((TextView) view).getText())
                || key.contentEquals(((TextView) view).getHint() == null ? "" : ((TextView) view).getHint())))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), key, found);
            }
        }
    }

    /** The texts in a view that no window shows (a toast's own view). */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static void describe(View view, StringBuilder out) {
        if (!shown(view)) {
            return;
        }
        String id = idName(view);
        String line = null;
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            line = "field " + (id == null ? "" : "#" + id) + " [" + edit.getText() + "]"
                    + (edit.getHint() == null ? "" : " hint: " + edit.getHint());
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            boolean button = view.isClickable() || view instanceof android.widget.Button;
            if (text.length() > 0 || (button && id != null)) {
                line = (button ? "button " : "text ") + (id == null ? "" : "#" + id + " ") + "\"" + text + "\""
                        + (view instanceof Checkable ? (((Checkable) view).isChecked() ? " (on)" : " (off)") : "");
            }
        } else if (view instanceof ImageView && view.isClickable() && id != null) {
            line = "button #" + id + " (image)";
        } else if (view instanceof Checkable && id != null) {
            line = "check #" + id + (((Checkable) view).isChecked() ? " (on)" : " (off)");
        }
        if (line != null) {
            out.append(line.replace('\n', ' ')).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
