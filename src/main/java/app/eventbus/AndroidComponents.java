/*
 * Holds a process-wide AndroidComponents instance pairing event-bus config with main-thread
 * support. The static initializer builds it only when a main looper is found. Otherwise INSTANCE
 * stays null and isSupported returns false.
 */
package app.eventbus;

import bus.EventBusConfig;
import bus.MainThreadSupport;

public abstract class AndroidComponents {
    public final EventBusConfig config;
    public final MainThreadSupport mainThreadSupport;

    public static final AndroidComponents INSTANCE;

    static {
        // The looper check runs first so the factory is not tried off Android; a null from the
        // factory also leaves isSupported false.
        boolean isMainLooperAvailable = AndroidComponentsFactory.isMainLooperAvailable();
        if (isMainLooperAvailable) {
            INSTANCE = AndroidComponentsFactory.createAndroidComponents();
        } else {
            INSTANCE = null;
        }
    }

    public AndroidComponents(EventBusConfig eventBusConfig, MainThreadSupport mainThreadSupport) {
        this.config = eventBusConfig;
        this.mainThreadSupport = mainThreadSupport;
    }

    public static boolean isSupported() {
        return INSTANCE != null;
    }

    public static AndroidComponents getInstance() {
        return INSTANCE;
    }
}
