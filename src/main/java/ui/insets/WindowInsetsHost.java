/*
 * Inserts an invisible, non-drawing View as the first child of a parent ViewGroup. It uses that
 * view to observe window insets, insets animations and the parent's background color. Insets are
 * the per-side maximum of system bars and display cutout. They are tracked twice, as currently
 * visible values and as the values when all bars are shown. Each change, each system-bar animation
 * start, step and end, and each background color change is passed to every registered
 * InsetsListener, iterating from the last listener to the first. A newly added listener gets the
 * stored state at once.
 */
package ui.insets;

import android.content.res.Configuration;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import androidx.core.graphics.Insets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WindowInsetsHost {
    public final ArrayList<InsetsListener> listeners = new ArrayList<>();
    public Insets currentInsets = Insets.NONE;
    public Insets targetInsets = Insets.NONE;
    public int backgroundColor;
    public final View view;

    public interface InsetsListener {
        void onAnimationEnd();

        void onInsetsChanged(Insets current, Insets target);

        void onProgress(int flags, Insets insets, RectF fractions);

        void onAnimationStart();

        void onBackgroundChanged(int color);
    }

    public void addListener(InsetsListener listener) {
        // Duplicates are ignored. A new listener gets the stored insets and background color right
        // away rather than waiting for the next change.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            listener.onInsetsChanged(currentInsets, targetInsets);
            listener.onBackgroundChanged(backgroundColor);
        }
    }

    public void detach() {
        // The removal is posted to the view's queue and runs later, not during the current call;
        // if the view has no ViewGroup parent by then, nothing happens.
        view.post(() -> {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        });
    }

    public final Insets insetsOf(WindowInsetsCompat insets) {
        // Insets.max works per side. Example: status bar top 24 and cutout top 32 give a top of
        // 32.
        return Insets.max(insets.getInsets(WindowInsetsCompat.Type.systemBars()), insets.getInsets(WindowInsetsCompat.Type.displayCutout()));
    }

    public final Insets maxInsetsOf(WindowInsetsCompat insets) {
        // Ignoring visibility gives the space the bars take when shown, even while they are
        // hidden; this becomes the target insets.
        return Insets.max(insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()), insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.displayCutout()));
    }

    public boolean hasListeners() {
        return !listeners.isEmpty();
    }

    public void removeListener(InsetsListener listener) {
        listeners.remove(listener);
    }

    public WindowInsetsHost(ViewGroup parent) {
        Drawable background = parent.getBackground();
        // Only a ColorDrawable background gives a color; any other background, or none, gives 0.
        backgroundColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        this.view = new View(parent.getContext()) {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                Drawable background = parent.getBackground();
                int newColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
                // Listeners are told only when the color actually differs from the stored one.
                if (WindowInsetsHost.this.backgroundColor != newColor) {
                    WindowInsetsHost.this.backgroundColor = newColor;
                    for (int i = WindowInsetsHost.this.listeners.size() - 1; i >= 0; i--) {
                        InsetsListener listener = WindowInsetsHost.this.listeners.get(i);
                        listener.onBackgroundChanged(newColor);
                    }
                }
            }
        };

        // The view draws nothing; it exists only to receive insets and configuration callbacks.
        view.setWillNotDraw(true);
        ViewCompat.setOnApplyWindowInsetsListener(view, (view, insets) -> {
            Insets ins = WindowInsetsHost.this.insetsOf(insets);
            Insets maxIns = WindowInsetsHost.this.maxInsetsOf(insets);
            // Listeners fire only when the visible or the maximum insets changed. The insets are
            // returned unconsumed, so dispatch to the rest of the hierarchy is unaffected.
            if (!ins.equals(WindowInsetsHost.this.currentInsets) || !maxIns.equals(WindowInsetsHost.this.targetInsets)) {
                currentInsets = ins;
                targetInsets = maxIns;
                for (int i = listeners.size() - 1; i >= 0; i--) {
                    listeners.get(i).onInsetsChanged(ins, maxIns);
                }
            }
            return insets;
        });
        // Dispatch mode 0 is DISPATCH_MODE_STOP, so the animation callbacks are not passed on to
        // children of this view.
        ViewCompat.setWindowInsetsAnimationCallback(view, new WindowInsetsAnimationCompat.Callback(0) {
            // The side mask of each running animation is recorded in onStart, read in onProgress
            // and removed in onEnd.
            public final HashMap<WindowInsetsAnimationCompat, Integer> changes = new HashMap<>();

            @Override
            public void onEnd(WindowInsetsAnimationCompat animation) {
                // Only animations whose type mask includes system bars count, so other kinds, such
                // as an IME-only animation, send no end event.
                if (isInsetsAnimation(animation)) {
                    changes.remove(animation);
                    for (int i = listeners.size() - 1; i >= 0; i--) {
                        InsetsListener listener = listeners.get(i);
                        listener.onAnimationEnd();
                    }
                }
            }

            @Override
            public void onPrepare(WindowInsetsAnimationCompat animation) {
                if (isInsetsAnimation(animation)) {
                    for (int i = listeners.size() - 1; i >= 0; i--) {
                        InsetsListener listener = listeners.get(i);
                        listener.onAnimationStart();
                    }
                }
            }

            @Override
            public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> list) {
                int changeFlags = 0;
                // A side that no animation touches keeps a fraction of 1.0, as if it were already
                // finished. Example: mask 8 at interpolated fraction 0.4 gives (1, 1, 1, 0.4) and
                // changeFlags 8.
                RectF fractions = new RectF(1.0f, 1.0f, 1.0f, 1.0f);
                for (int i = list.size() - 1; i >= 0; i--) {
                    WindowInsetsAnimationCompat o = list.get(i);
                    // Animations that onStart did not record have no entry and are skipped. With
                    // the reverse loop, the lowest-index animation is applied last and wins a side
                    // that two animations share.
                    Integer change = changes.get(o);
                    if (change != null) {
                        int mask = change;
                        float fraction = o.getInterpolatedFraction();
                        if ((mask & 1) != 0) {
                            fractions.left = fraction;
                        }
                        if ((mask & 2) != 0) {
                            fractions.top = fraction;
                        }
                        if ((mask & 4) != 0) {
                            fractions.right = fraction;
                        }
                        if ((mask & 8) != 0) {
                            fractions.bottom = fraction;
                        }
                        changeFlags |= mask;
                    }
                }
                // Listeners get the visible insets for this frame, merged the same way as in the
                // insets listener.
                Insets outInsets = insetsOf(insets);
                for (int i = listeners.size() - 1; i >= 0; i--) {
                    listeners.get(i).onProgress(changeFlags, outInsets, fractions);
                }
                return insets;
            }

            @Override
            public WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat o, WindowInsetsAnimationCompat.BoundsCompat bounds) {
                if (!isInsetsAnimation(o)) {
                    return bounds;
                }
                int change = 0;
                Insets ins1 = bounds.getUpperBound();
                Insets ins2 = bounds.getLowerBound();
                // Bits 1, 2, 4 and 8 stand for left, top, right and bottom, as onProgress applies
                // them. Example: only bottom differs, so change is 8.
                if (ins1.left != ins2.left) {
                    change = 0 | 1;
                }
                if (ins1.top != ins2.top) {
                    change |= 2;
                }
                if (ins1.right != ins2.right) {
                    change |= 4;
                }
                if (ins1.bottom != ins2.bottom) {
                    change |= 8;
                }
                // A mask of 0 is stored too, so such an animation is found in onProgress but sets
                // no fraction.
                changes.put(o, change);
                return bounds;
            }

            public final boolean isInsetsAnimation(WindowInsetsAnimationCompat o) {
                return (o.getTypeMask() & WindowInsetsCompat.Type.systemBars()) != 0;
            }
        });
        // Index 0 makes the helper view the first child, ahead of the parent's existing children.
        parent.addView(view, 0);
    }
}
