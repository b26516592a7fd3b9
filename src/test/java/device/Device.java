package device;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.biometrics.BiometricPrompt;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.luck.picture.lib.utils.DoubleUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's part of a start, for the start command and the tests: in Robolectric, which is the
 * app's host here, nothing opens an activity that the app starts, keeps the back stack or moves
 * the main looper on by itself. This class does that, as a phone would: it starts the stand-in
 * backend, opens the launcher activity of the manifest, opens each activity and service that the
 * app starts (FLAG_ACTIVITY_CLEAR_TASK closes the others), notes an intent for another app as
 * opened outside the app, closes finished activities and hands their result back, lets time pass
 * on the main looper and draws the windows at each step, as a phone draws its frames. It reads the
 * screen on top (the shown pop-up windows, the showing dialog, else the top activity) and taps,
 * types, scrolls, presses the keyboard's action key and back, and answers a biometric prompt with a
 * finger, as a user does.
 */
public final class Device {
    private static final long STEP_MS = 50;
    /** The name of a wheel (a NumberPicker): its input field's id. */
    private static final String WHEEL = "numberpicker_input";

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> startIntents = new ArrayList<>();
    /** The activity on top when each of the stack's activities was started: the one that gets its result. */
    private final List<Activity> starters = new ArrayList<>();
    /** Results for an activity under the top one, handed to it when it comes back on top. */
    private final Map<Activity, List<Runnable>> pendingResults = new HashMap<>();
    private final List<String> outside = new ArrayList<>();
    /** The running services by class name: one instance each, as on a phone. */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int toastsSeen;
    private Canvas frame;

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
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY); // the phone's photos
        // the picture picker takes a tap within 600 ms of its last opening for a double tap, by a
        // static time of the clock, which starts again with each test: an earlier test's opening,
        // later on its clock, kept the picker shut (seen in CI)
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        Device device = new Device();
        device.open(launch);
        device.settle();
        return device;
    }

    /**
     * The app closed, as when the user swipes it away, and started again from its icon: its
     * activities end, and what it keeps (the consent, the login) stays for the new start.
     */
    public Device restart() {
        while (!stack.isEmpty()) {
            stack.get(0).get().finish();
            close(0);
        }
        return start();
    }

    /**
     * What the app and the backend print while a user's step runs (each answer that the app takes,
     * the backend's SMS codes); it still goes to the output too.
     */
    public static String printedDuring(Runnable step) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            step.run();
        } finally {
            System.setOut(out);
            out.print(printed.toString(StandardCharsets.UTF_8));
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    /**
     * Lets the requests that an earlier test left on their way be answered and their answers handled
     * (with the earlier test's session, before a new start clears it: else a request that they lead
     * to goes without a token, and its answer 请先登录 sent the new start to the login screen, seen
     * in CI), then forgets the screens and messages that they opened.
     */
    public static void awaitEarlierRequests() {
        for (long t = 0; t < 15000 && !Backend.quietFor(1000); t += STEP_MS) {
            ShadowLooper.idleMainLooper(STEP_MS, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(STEP_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) {
            // opened by an earlier test's answer
        }
        ShadowToast.reset();
    }

    /** The activity on top of the back stack. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The dialog on top, if one shows (a dialog of an activity below the top one stays under it). */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context owner = shown.get(i).getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (shown.get(i).isShowing() && shown.get(i).getWindow().getDecorView().isAttachedToWindow()
                    && (!(owner instanceof Activity) || owner == top())) {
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

    /**
     * Taps the shown view whose text or id name is the given one (the clickable view around it); else
     * a finger touches the link (ClickableSpan) with that text inside a shown text.
     */
    public void tap(String textOrId) {
        awaitShown(textOrId);
        View view;
        try {
            view = find(textOrId);
        } catch (IllegalArgumentException e) {
            TextView text = linkText(textOrId);
            if (text == null) {
                throw e;
            }
            tapLink(text, textOrId);
            settle();
            return;
        }
        View clickable = view;
        while (clickable != null && !clickable.isClickable()) {
            clickable = clickable.getParent() instanceof View ? (View) clickable.getParent() : null;
        }
        (clickable != null ? clickable : view).performClick();
        settle();
    }

    /** Types the text into the field whose id, hint or text is the given one (or the field in that view). */
    public void type(String field, String text) {
        awaitShown(field);
        View view = find(field);
        EditText edit = view instanceof EditText ? (EditText) view : firstEditText(view);
        if (edit == null) {
            throw new IllegalArgumentException("no field at " + field);
        }
        edit.requestFocus();
        edit.setText(text);
        settle();
    }

    /**
     * The keyboard's action key (search, done, go, next...) on the field whose id, hint or text is
     * the given one: the action that the field asks the keyboard for, as the keyboard sends it.
     */
    public void key(String field) {
        awaitShown(field);
        View view = find(field);
        EditText edit = view instanceof EditText ? (EditText) view : firstEditText(view);
        if (edit == null) {
            throw new IllegalArgumentException("no field at " + field);
        }
        edit.requestFocus();
        EditorInfo info = new EditorInfo();
        InputConnection connection = edit.onCreateInputConnection(info);
        connection.performEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
        settle();
    }

    /**
     * A finger's swipe over the named view (a picker's wheel where the view stands in one), or else
     * over the largest scrollable view of the window on top, through the views' own touch handling:
     * down shows what is below. The finger flicks over most of the view's height, and the view flings
     * on a little: about a screen's height in all. At a list's top or end, where nothing scrolls on,
     * it pulls and rests before it lifts, so that a refresh layout refreshes (up at the top) or loads
     * more (down at the end), as on a phone.
     */
    public void scroll(boolean down, String name) {
        swipe(true, down, name, false);
    }

    /**
     * Drags down about a screen at a time, at most fifteen times, until the text stands on the
     * screen: the finger rests before it lifts, so the list moves no further than the finger and no
     * row passes unseen, as a flick's fling can carry it.
     */
    public void scrollTo(String text) {
        for (int i = 0; i < 15 && !screen().contains("\"" + text + "\""); i++) {
            swipe(true, true, null, true);
        }
    }

    /**
     * A finger's swipe sideways over the named view, or else over the largest view of the window on
     * top that scrolls sideways (a horizontal list or a pager): left shows what stands to the right.
     * The finger drags over most of the view's width and rests before it lifts: about a screen's
     * width for a list that fills it, a page for a pager.
     */
    public void scrollSideways(boolean left, String name) {
        swipe(false, left, name, false);
    }

    /**
     * The swipe: down or left (forward) shows what is below or to the right. A swipe taps nothing:
     * the finger lands on the view that it means, a scrolling view of the content (a text that
     * scrolls in itself, such as a squeezed tab's title, is none), and moves further than a tap's
     * slop.
     */
    private void swipe(boolean vertical, boolean forward, String name, boolean rest) {
        View target = null;
        if (name != null) {
            target = find(name);
            for (View up = target; up != null; up = up.getParent() instanceof View ? (View) up.getParent() : null) {
                if (up instanceof android.widget.NumberPicker) {
                    target = up; // the picker's wheel turns, not its input field
                }
            }
        } else {
            for (View window : windows()) {
                target = largest(window, view -> swipeable(view, vertical));
                if (target == null && vertical) {
                    // a page that fits the screen: the swipe goes over its scroll view, which stays
                    target = largest(window, view -> view instanceof android.widget.ScrollView
                            || view instanceof androidx.core.widget.NestedScrollView
                            || view instanceof android.widget.AbsListView
                            || view instanceof androidx.recyclerview.widget.RecyclerView);
                }
                if (target != null) {
                    break;
                }
            }
        }
        if (target == null) {
            throw new IllegalArgumentException(vertical ? "nothing on the screen scrolls" : "nothing on the screen scrolls sideways");
        }
        View root = target.getRootView();
        Rect area = new Rect();
        target.getGlobalVisibleRect(area);
        int length = vertical ? area.height() : area.width();
        float start = (vertical ? area.top : area.left) + length * (forward ? 0.9f : 0.1f);
        // past a tap's slop, so that the view takes it as a swipe
        float travel = Math.max(length * 0.8f,
                3 * android.view.ViewConfiguration.get(target.getContext()).getScaledTouchSlop());
        float end = start + (forward ? -travel : travel);
        float across = vertical ? area.exactCenterX() : area.exactCenterY();
        // at a list's top or end the finger pulls, and rests before it lifts; else it flicks; sideways it drags
        boolean pull = rest || !vertical || !scrolls(target, forward ? 1 : -1);
        int wheelFrom = target instanceof android.widget.NumberPicker ? ((android.widget.NumberPicker) target).getValue() : 0;
        long downTime = SystemClock.uptimeMillis();
        swipeTouch(root, downTime, MotionEvent.ACTION_DOWN, vertical, across, start);
        int moves = pull ? 20 : 10; // a pull is slower than a flick
        for (int i = 1; i <= moves; i++) {
            frame(16);
            swipeTouch(root, downTime, MotionEvent.ACTION_MOVE, vertical, across, start + (end - start) * i / moves);
        }
        if (pull) {
            frame(200);
            swipeTouch(root, downTime, MotionEvent.ACTION_MOVE, vertical, across, end);
        }
        swipeTouch(root, downTime, MotionEvent.ACTION_UP, vertical, across, end);
        settle();
        if (target instanceof android.widget.NumberPicker) {
            turned((android.widget.NumberPicker) target, wheelFrom);
        }
    }

    /**
     * A wheel that a swipe turned tells its listener, as a phone's does: Robolectric's NumberPicker
     * keeps the listener (and the shown entries) aside, so the wheel itself tells no one.
     */
    private static void turned(android.widget.NumberPicker wheel, int from) {
        android.widget.NumberPicker.OnValueChangeListener listener = shadowOf(wheel).getOnValueChangeListener();
        if (listener != null && wheel.getValue() != from) {
            listener.onValueChange(wheel, from, wheel.getValue());
        }
    }

    /** The entry that a wheel shows (the entries that Robolectric keeps aside). */
    private static String wheelEntry(android.widget.NumberPicker wheel) {
        String[] entries = wheel.getDisplayedValues();
        int at = wheel.getValue() - wheel.getMinValue();
        return entries != null && at < entries.length ? entries[at] : String.valueOf(wheel.getValue());
    }

    /** A view's name for tap, scroll and the screen: its id name; a wheel's is its input field's, which it hides as it turns. */
    private static String nameOf(View view) {
        if (view instanceof android.widget.NumberPicker) {
            return WHEEL;
        }
        return view.getParent() instanceof android.widget.NumberPicker ? null : idName(view);
    }

    private static void swipeTouch(View root, long downTime, int action, boolean vertical, float across, float along) {
        touch(root, downTime, action, vertical ? across : along, vertical ? along : across);
    }

    /** A view that a swipe moves: one that scrolls (or a refresh layout, which pulls), not a text that scrolls in itself. */
    private static boolean swipeable(View view, boolean vertical) {
        if (view instanceof TextView) {
            return false;
        }
        return vertical ? view.canScrollVertically(1) || view.canScrollVertically(-1)
                || view instanceof com.scwang.smart.refresh.layout.api.RefreshLayout
                : view.canScrollHorizontally(1) || view.canScrollHorizontally(-1);
    }

    /** A finger on the biometric prompt that shows: a known one, or (wrong) one that it refuses. */
    public void finger(boolean known) {
        if (known) {
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        } else {
            ShadowBiometricPrompt.failCurrentSessionOnce();
        }
        settle();
    }

    /**
     * A link that the user opens in another app (a service account's message): the phone starts the
     * launcher activity with the link as its data.
     */
    public void link(String uri) {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setComponent(launch.getComponent()));
        settle();
    }

    /** The back key, to a focusable pop-up window, the dialog on top or else to the top activity. */
    public void back() {
        Dialog dialog = dialog();
        View popup = null;
        for (View window : popups()) {
            if ((((WindowManager.LayoutParams) window.getLayoutParams()).flags
                    & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                popup = window;
                break;
            }
        }
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent event = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
            if (popup != null) {
                popup.dispatchKeyEvent(event);
            } else if (dialog != null) {
                dialog.dispatchKeyEvent(event);
            } else if (top() != null) {
                top().dispatchKeyEvent(event);
            }
        }
        settle();
    }

    /**
     * The screen on top as lines: the activity's name, then each shown text, field and button (with
     * its number after the id where an id stands more than once), pop-up windows and a dialog first.
     */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity activity = top();
        out.append("== ").append(activity == null ? "(no activity)" : activity.getClass().getName()).append('\n');
        for (String app : outside) {
            out.append("opened outside the app: ").append(app).append('\n');
        }
        outside.clear();
        BiometricPrompt prompt = ShadowBiometricPrompt.getCurrentPrompt();
        if (prompt != null) {
            out.append("-- biometric prompt \"").append(prompt.getTitle()).append("\" (finger / finger wrong)\n");
        }
        for (View popup : popups()) {
            out.append("-- pop-up\n");
            describe(popup, out, idCounts(popup), new HashMap<>());
            out.append("-- under the pop-up\n");
        }
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("-- dialog ").append(dialog.getClass().getSimpleName()).append('\n');
            View decor = dialog.getWindow().getDecorView();
            describe(decor, out, idCounts(decor), new HashMap<>());
            out.append("-- under the dialog\n");
        }
        if (activity != null) {
            View decor = activity.getWindow().getDecorView();
            describe(decor, out, idCounts(decor), new HashMap<>());
        }
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            String text = ShadowToast.getTextOfLatestToast();
            out.append("toast: ").append(text != null ? text : texts(ShadowToast.getLatestToast().getView())).append('\n');
        }
        return out.toString();
    }

    /**
     * The first shown view, in the order of the windows (pop-ups, then the dialog or else the
     * activity) and of the tree, whose text, id or hint is the given one; ID#N is the N-th view
     * with that id in its window.
     */
    public View find(String textOrId) {
        List<View> windows = windows();
        for (View window : windows) {
            List<View> found = new ArrayList<>();
            collect(window, textOrId, found);
            if (!found.isEmpty()) {
                return found.get(0);
            }
        }
        int hash = textOrId.lastIndexOf('#');
        if (hash > 0 && textOrId.substring(hash + 1).matches("[1-9][0-9]*")) {
            String id = textOrId.substring(0, hash);
            int number = Integer.parseInt(textOrId.substring(hash + 1));
            for (View window : windows) {
                List<View> found = new ArrayList<>();
                walk(window, view -> {
                    if (id.equals(nameOf(view))) {
                        found.add(view);
                    }
                });
                if (found.size() >= number) {
                    return found.get(number - 1);
                }
            }
        }
        Activity activity = top();
        Dialog dialog = dialog();
        throw new IllegalArgumentException("nothing on the screen is " + textOrId + " (on "
                + (activity == null ? "no activity" : activity.getClass().getSimpleName())
                + (dialog == null ? "" : ", dialog " + dialog.getClass().getSimpleName()) + ")");
    }

    private void step() {
        try {
            Thread.sleep(STEP_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        frame(STEP_MS);
        follow();
    }

    /** Lets the time pass on the main looper, then draws each shown window, as a phone's frame. */
    private void frame(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        if (frame == null) {
            DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
            frame = new Canvas(Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888));
        }
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (window.isShown()) {
                window.draw(frame);
            }
        }
    }

    /** The windows that a finger reaches, the one on top first: shown pop-ups, then the dialog or the activity. */
    private List<View> windows() {
        List<View> windows = popups();
        Dialog dialog = dialog();
        windows.add(dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView());
        return windows;
    }

    /** The shown pop-up windows over the dialog or the top activity, the latest first. */
    private List<View> popups() {
        List<View> popups = new ArrayList<>();
        Dialog dialog = dialog();
        Activity activity = top();
        View owner = dialog != null ? dialog.getWindow().getDecorView() : activity == null ? null : activity.getWindow().getDecorView();
        if (owner == null) {
            return popups;
        }
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (window.isShown() && window.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
                if (params.type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW
                        && params.type <= WindowManager.LayoutParams.LAST_SUB_WINDOW
                        && params.token == owner.getWindowToken()) {
                    popups.add(0, window);
                }
            }
        }
        return popups;
    }

    /** The largest shown view of the tree that is of the kind. */
    private static View largest(View view, java.util.function.Predicate<View> kind) {
        View best = null;
        if (!shown(view)) {
            return null;
        }
        if (kind.test(view)) {
            best = view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = largest(((ViewGroup) view).getChildAt(i), kind);
                if (inner != null && (best == null || area(inner) > area(best))) {
                    best = inner;
                }
            }
        }
        return best;
    }

    /** Whether the view, or one shown inside it, scrolls on in the direction (1 down, -1 up). */
    private static boolean scrolls(View view, int direction) {
        List<View> scrolling = new ArrayList<>();
        walk(view, inner -> {
            if (!(inner instanceof TextView) && inner.canScrollVertically(direction)) {
                scrolling.add(inner);
            }
        });
        return !scrolling.isEmpty();
    }

    private static long area(View view) {
        Rect rect = new Rect();
        return view.getGlobalVisibleRect(rect) ? (long) rect.width() * rect.height() : 0;
    }

    /** A touch event at a point of the window, handed to its root view as the screen does. */
    private static void touch(View root, long downTime, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The first shown text that holds a link (ClickableSpan) over the given text. */
    /** As a user waits for what they mean to touch: until it shows (a slow answer), five seconds at most. */
    private void awaitShown(String textOrId) {
        waitFor(() -> {
            try {
                return find(textOrId) != null;
            } catch (IllegalArgumentException e) {
                return linkText(textOrId) != null;
            }
        }, 5000);
    }

    private TextView linkText(String link) {
        for (View window : windows()) {
            List<View> texts = new ArrayList<>();
            walk(window, view -> {
                if (view instanceof TextView && link((TextView) view, link) != null) {
                    texts.add(view);
                }
            });
            if (!texts.isEmpty()) {
                return (TextView) texts.get(0);
            }
        }
        return null;
    }

    private static ClickableSpan link(TextView view, String link) {
        if (!(view.getText() instanceof Spanned)) {
            return null;
        }
        Spanned text = (Spanned) view.getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (link.contentEquals(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)))) {
                return span;
            }
        }
        return null;
    }

    /**
     * A finger's tap on the middle of the link's text, where the text's layout puts it. Robolectric's
     * text layout places each character but maps a point back only to a line's ends: where the point
     * maps back outside the link, the link takes the tap as a phone's LinkMovementMethod gives it.
     */
    private void tapLink(TextView view, String link) {
        Spanned text = (Spanned) view.getText();
        ClickableSpan span = link(view, link);
        int middle = (text.getSpanStart(span) + text.getSpanEnd(span)) / 2;
        Layout layout = view.getLayout();
        int line = layout.getLineForOffset(middle);
        int back = layout.getOffsetForHorizontal(line, layout.getPrimaryHorizontal(middle));
        if (back < text.getSpanStart(span) || back >= text.getSpanEnd(span)) {
            if (view.getMovementMethod() instanceof LinkMovementMethod) {
                span.onClick(view);
            }
            return;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getTotalPaddingLeft() - view.getScrollX() + layout.getPrimaryHorizontal(middle);
        float y = at[1] + view.getTotalPaddingTop() - view.getScrollY()
                + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        long downTime = SystemClock.uptimeMillis();
        touch(view.getRootView(), downTime, MotionEvent.ACTION_DOWN, x, y);
        frame(50);
        touch(view.getRootView(), downTime, MotionEvent.ACTION_UP, x, y);
    }

    /** Opens what the app started and closes what it finished. */
    private void follow() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        for (Intent service = shadowApp.getNextStartedService(); service != null;
             service = shadowApp.getNextStartedService()) {
            startService(service);
        }
        for (Intent service = shadowApp.getNextStoppedService(); service != null;
             service = shadowApp.getNextStoppedService()) {
            ServiceController<? extends Service> running = services.remove(service.getComponent().getClassName());
            if (running != null) {
                running.destroy();
            }
        }
        for (Intent intent = shadowApp.getNextStartedActivity(); intent != null;
             intent = shadowApp.getNextStartedActivity()) {
            ComponentName component = intent.getComponent();
            if (component == null) {
                ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, 0);
                component = resolved == null || resolved.activityInfo == null ? null
                        : new ComponentName(resolved.activityInfo.packageName, resolved.activityInfo.name);
            }
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                allow(top(), intent);
                continue;
            }
            if (component == null || !component.getPackageName().equals(app.getPackageName())) {
                // another app (the phone's settings, a dialler, a browser): the app stays where it was
                outside.add(intent.toUri(0));
                continue;
            }
            intent.setComponent(component);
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

    /**
     * The phone's permission dialog over the activity that asked: the user allows what it asks for
     * (the app's own pop-up before it, where there is one, is where a user refuses). The answer
     * goes to the request that started this intent, by its own request code.
     */
    private static void allow(Activity activity, Intent asked) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        while (request.intent != asked) {
            request = shadowOf(activity).getNextStartedActivityForResult();
        }
        String[] permissions = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        int[] results = new int[permissions.length]; // each PERMISSION_GRANTED (0)
        activity.onRequestPermissionsResult(request.requestCode, permissions, results);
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
        starters.add(below);
        controller.setup();
    }

    private void close(int index) {
        ActivityController<? extends Activity> controller = stack.remove(index);
        Intent started = startIntents.remove(index);
        Activity activity = controller.get();
        boolean wasTop = index == stack.size();
        pendingResults.remove(activity);
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        // as the phone does, the windows that the activity left open (a dialog shown as it finished) go with it
        WindowManagerGlobal.getInstance().closeAll(activity.getActivityToken(), null, null);
        handResult(activity, started, starters.remove(index), wasTop);
        if (wasTop && !stack.isEmpty()) {
            stack.get(stack.size() - 1).restart().resume();
        }
    }

    /**
     * Hands a finished activity's result back: to the activity below it when it was on top, else to
     * the activity that started it, which gets it when it comes back on top, as on a phone
     * (PayActivity finishes with its result while PayResultActivity stands over it).
     */
    private void handResult(Activity finished, Intent started, Activity starter, boolean wasTop) {
        int code = shadowOf(finished).getResultCode();
        Intent data = shadowOf(finished).getResultIntent();
        if (!wasTop && starter != null && starter != top() && !starter.isFinishing()) {
            pendingResults.computeIfAbsent(starter, a -> new ArrayList<>())
                    .add(() -> shadowOf(starter).receiveResult(started, code, data));
            return;
        }
        if (wasTop && !stack.isEmpty()) {
            List<Runnable> pending = pendingResults.remove(top());
            if (pending != null) {
                pending.forEach(Runnable::run);
            }
            shadowOf(top()).receiveResult(started, code, data);
        }
    }

    /** The services that run now (started and not stopped). */
    public List<Service> services() {
        List<Service> running = new ArrayList<>();
        services.values().forEach(controller -> running.add(controller.get()));
        return running;
    }

    /**
     * Starts the service; as on a phone, a service that runs already makes no second instance:
     * the running one gets the start (onStartCommand). stopService ends it (see follow).
     */
    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        ServiceController<? extends Service> running = services.get(intent.getComponent().getClassName());
        if (running == null) {
            try {
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
                running = Robolectric.buildService(type, intent).create();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("no service " + intent.getComponent(), e);
            }
            services.put(intent.getComponent().getClassName(), running);
        }
        running.withIntent(intent).startCommand(0, 1);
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

    /**
     * Shown, and some of it on the screen: a view of no width or height is one that no finger reaches.
     * A web view that holds a page shows it: its size is its engine's (the page's height, its frame),
     * which the host lacks.
     */
    private static boolean shown(View view) {
        return view.isShown() && (view.getGlobalVisibleRect(new Rect()) || view instanceof android.webkit.WebView
                && (((android.webkit.WebView) view).getUrl() != null || shadowOf((android.webkit.WebView) view).getLastLoadDataWithBaseURL() != null));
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
        if (key.equals(nameOf(view))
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

    /** Each shown view of the tree, in its order. */
    private static void walk(View view, Consumer<View> action) {
        if (!shown(view)) {
            return;
        }
        action.accept(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                walk(((ViewGroup) view).getChildAt(i), action);
            }
        }
    }

    /** How many shown views of the window stand under each id name. */
    private static Map<String, Integer> idCounts(View window) {
        Map<String, Integer> counts = new HashMap<>();
        walk(window, view -> {
            if (nameOf(view) != null) {
                counts.merge(nameOf(view), 1, Integer::sum);
            }
        });
        return counts;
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

    /** A web view's page: its address and title, or the text of a page that it holds as data. */
    private static String webPage(android.webkit.WebView page) {
        org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL data = shadowOf(page).getLastLoadDataWithBaseURL();
        if (page.getUrl() == null && data != null && data.data != null) {
            String text = android.text.Html.fromHtml(data.data, android.text.Html.FROM_HTML_MODE_LEGACY).toString();
            return "web page (data) \"" + text.replaceAll("[\\s\uFFFC]+", " ").trim() + "\"";
        }
        return "web page " + page.getUrl() + (page.getTitle() == null ? "" : " \"" + page.getTitle() + "\"");
    }

    /** A video view: the address that it plays, and whether it plays. */
    private static String video(android.widget.VideoView video) {
        String uri = shadowOf(video).getVideoURIString() != null ? shadowOf(video).getVideoURIString() : shadowOf(video).getVideoPath();
        return "video " + (uri != null ? uri : "(none given)") + (video.isPlaying() ? " (plays)" : " (stopped)");
    }

    private static void describe(View view, StringBuilder out, Map<String, Integer> counts, Map<String, Integer> numbers) {
        if (!shown(view)) {
            return;
        }
        String id = nameOf(view);
        if (id != null && counts.get(id) > 1) {
            id = id + "#" + numbers.merge(id, 1, Integer::sum); // ID#N, as tap and type take it
        }
        String line = null;
        if (view instanceof android.widget.NumberPicker) {
            out.append("wheel #").append(id).append(" [").append(wheelEntry((android.widget.NumberPicker) view)).append("]\n");
            return; // its input field shows the same entry, or hides as the wheel turns
        }
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            line = "field " + (id == null ? "" : "#" + id) + " [" + edit.getText() + "]"
                    + (edit.getHint() == null ? "" : " hint: " + edit.getHint());
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            boolean button = view.isClickable() || view instanceof android.widget.Button;
            if (text.length() > 0 || (button && id != null)) {
                line = (button ? "button " : "text ") + (id == null ? "" : "#" + id + " ") + "\"" + text + "\""
                        + (view instanceof Checkable ? (((Checkable) view).isChecked() ? " (on)" : " (off)") : "")
                        // an empty text shows its hint, as a field does
                        + (text.length() == 0 && ((TextView) view).getHint() != null ? " hint: " + ((TextView) view).getHint() : "");
            }
        } else if (view instanceof android.webkit.WebView) {
            line = webPage((android.webkit.WebView) view);
        } else if (view instanceof android.widget.VideoView) {
            line = video((android.widget.VideoView) view);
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
                describe(((ViewGroup) view).getChildAt(i), out, counts, numbers);
            }
        }
    }
}
