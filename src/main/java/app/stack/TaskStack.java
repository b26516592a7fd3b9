/*
 * Keeps a static CopyOnWriteArrayList shared across the process and reports its size.
 */
package app.stack;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class TaskStack {
    public static final CopyOnWriteArrayList stack = new CopyOnWriteArrayList();

    public static StackEntry getEntry(int i) {
        android.support.v4.media.a_2.a(stack.get(i));
        return null;
    }

    public static int size() {
        return stack.size();
    }
}
