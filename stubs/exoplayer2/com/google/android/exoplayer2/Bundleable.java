package com.google.android.exoplayer2;

import android.os.Bundle;

/**
 * Stand-in for ExoPlayer 2's Bundleable (com.google.android.exoplayer2, not served by Maven
 * Central): an object that writes itself to a Bundle and is read back by its Creator.
 */
public interface Bundleable {

    Bundle toBundle();

    interface Creator<T extends Bundleable> {
        T fromBundle(Bundle bundle);
    }
}
