package com.android.solove.yuncang.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of lines one at a time in a TextSwitcher (the card page's buyer notices), moving to
 * the next line every few seconds while the switcher is attached to a window.
 */
public class TextSwitchBanner {

    private static final long INTERVAL_MS = 3000L;

    private final TextSwitcher switcher;
    private final List<String> lines = new ArrayList<>();
    private int index;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (lines.size() < 2 || !switcher.isAttachedToWindow()) {
                return;
            }
            index = (index + 1) % lines.size();
            switcher.setText(lines.get(index));
            switcher.postDelayed(this, INTERVAL_MS);
        }
    };

    public TextSwitchBanner(Context context, TextSwitcher switcher) {
        this.switcher = switcher;
        if (switcher.getChildCount() == 0) {
            switcher.setFactory(() -> {
                TextView textView = new TextView(context);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setSingleLine(true);
                return textView;
            });
        }
    }

    /** Replaces the lines and starts again from the first one. */
    public void update(List<String> newLines) {
        switcher.removeCallbacks(next);
        lines.clear();
        if (newLines != null) {
            lines.addAll(newLines);
        }
        index = 0;
        switcher.setCurrentText(lines.isEmpty() ? "" : lines.get(0));
        if (lines.size() > 1) {
            switcher.postDelayed(next, INTERVAL_MS);
        }
    }
}
