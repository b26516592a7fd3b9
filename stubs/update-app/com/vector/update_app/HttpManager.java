package com.vector.update_app;

import java.io.File;
import java.io.Serializable;

/**
 * Stand-in for the update library's download interface (com.vector.update_app, not served by
 * Maven Central): the app implements it to fetch a file.
 */
public interface HttpManager extends Serializable {

    void download(String url, String path, String fileName, FileCallback callback);

    interface FileCallback {

        void onProgress(float progress, long total);

        void onResponse(File file);

        default void onBefore() {
        }

        default void onError(String error) {
        }
    }
}
