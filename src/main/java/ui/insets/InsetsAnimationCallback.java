/*
 * Listens to a WindowInsetsHost and keeps the latest current and target insets it reports. It
 * counts insets animations that are running and dispatches a state change whenever new insets
 * arrive, and again when the last running animation ends. Registering in the constructor makes the
 * host replay its current insets and background color at once. dispose unregisters from the host
 * only once.
 */
package ui.insets;

import android.graphics.RectF;

import androidx.core.graphics.Insets;

import java.util.ArrayList;
import java.util.List;

public class InsetsAnimationCallback implements WindowInsetsHost.InsetsListener {
    public final ArrayList items = new ArrayList<>();
    public Insets currentInsets = Insets.NONE;
    public Insets targetInsets = Insets.NONE;
    /**
     * Raised by onAnimationStart and lowered by onAnimationEnd, and never goes below zero.
     */
    public int runningCount;
    public boolean disposed;
    public final WindowInsetsHost host;

    public InsetsAnimationCallback(WindowInsetsHost host, List list) {
        processList(list, false);
        processList(list, true);
        // addListener calls back into onInsetsChanged and onBackgroundChanged before it returns.
        // host is assigned only afterwards, and those callbacks do not read it.
        host.addListener(this);
        this.host = host;
    }

    @Override
    public void onAnimationEnd() {
        // Only a drop from one to zero dispatches. An end with no matching start leaves the count
        // at 0 and dispatches nothing.
        boolean running = runningCount > 0;
        if (running) {
            runningCount--;
        }
        if (running && runningCount == 0) {
            dispatchStateChange();
        }
    }

    @Override
    public void onInsetsChanged(Insets current, Insets target) {
        // Both fields are stored before dispatching so the dispatch sees the new pair.
        currentInsets = current;
        targetInsets = target;
        dispatchStateChange();
    }

    @Override
    public void onProgress(int typeMask, Insets insets, RectF fractions) {
        for (int i = items.size() - 1; i >= 0; i--) {
            android.support.v4.media.a_2.a(items.get(i));
            throw null;
        }
    }

    @Override
    public void onAnimationStart() {
        // Counts overlapping animations. Example: two starts give 2, the first end gives 1 with no
        // dispatch, and the second end gives 0 and dispatches.
        runningCount++;
    }

    @Override
    public void onBackgroundChanged(int bgColor) {
        for (int i = items.size() - 1; i >= 0; i--) {
            android.support.v4.media.a_2.a(items.get(i));
            throw null;
        }
    }

    // Any element in the list ends in a NullPointerException.
    public final void processList(List list, boolean fix) {
        for (int i = 0, size = list.size(); i < size; i++) {
            android.support.v4.media.a_2.a(list.get(i));
            throw null;
        }
    }

    public void dispose() {
        // A second call returns at once, so the host is asked to remove this listener only once.
        if (disposed) {
            return;
        }
        disposed = true;
        // Unregistering first stops the host from calling back while the items are torn down.
        host.removeListener(this);
        for (int i = items.size() - 1; i >= 0; i--) {
            android.support.v4.media.a_2.a(items.get(i));
            throw null;
        }
        items.clear();
    }

    public InviteAdapter getItem(int index) {
        android.support.v4.media.a_2.a(items.get(index));
        return null;
    }

    public int getChildCount() {
        return items.size();
    }

    public final void dispatchStateChange() {
        Insets progressInsets = Insets.NONE;
        for (int i = items.size() - 1; i >= 0; i--) {
            android.support.v4.media.a_2.a(items.get(i));
            throw null;
        }
    }
}
