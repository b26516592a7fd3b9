/*
 * Tells the event bus whether the caller runs on the main thread by comparing loopers, and
 * supplies a poster that delivers events through the main looper.
 */
package app.eventbus;

import android.os.Looper;

import bus.EventBus;
import bus.HandlerPoster;
import bus.MainThreadSupport;
import bus.Poster;

public class AndroidMainThreadSupport implements MainThreadSupport {

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    @Override
    public Poster createPoster(EventBus eventBus) {
        return new HandlerPoster(eventBus, Looper.getMainLooper(), 10);
    }
}
