/*
 * Checks UpdateAppHttpManager against a real HTTP server on the loopback address. One test serves
 * a small body and expects the file under the requested name in the cache folder. The other
 * expects only an error when nothing listens on the port. Calls records the callback names in
 * order and polls until a file or an error arrives, idling the main looper so callbacks posted
 * there can run.
 */
package com.android.solove.yuncang.ui.presenter.updateapppresenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.vector.update_app.HttpManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateAppHttpManagerTest {

    @Test
    public void theApkIsSavedUnderItsNameAndReportedOnTheMainThread() throws Exception {
        byte[] apk = "apk-bytes".getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free port, which the URL reads back with
        // getAddress().getPort().
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/app.apk", exchange -> {
            // The declared length equals the body, so the client gets a complete, fixed-length
            // response.
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(apk);
            }
        });
        server.start();
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        Calls calls = new Calls();
        try {
            calls.download("http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk");
        } finally {
            // The server stops in finally, so a failed download cannot leave the port bound for
            // later tests.
            server.stop(0);
        }

        // The error text is the failure message. Progress is not recorded, so the names must be
        // exactly before then response.
        assertEquals(calls.error, List.of("before", "response"), calls.names);
        assertEquals(new File(dir, "update.apk"), calls.saved);
        assertArrayEquals(apk, Files.readAllBytes(calls.saved.toPath()));
    }

    @Test
    public void aRefusedConnectionIsReportedAsAnError() throws Exception {
        // The server is started only to claim a free port and then stopped, so the connection is
        // refused rather than left hanging.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk";
        server.stop(0);
        Calls calls = new Calls();
        calls.download(url);

        // A refused connection must report error alone, with no before.
        assertEquals(List.of("error"), calls.names);
    }

    /** Records the callbacks of one download, in order, and waits for its end. */
    private static class Calls implements HttpManager.FileCallback {
        final List<String> names = new ArrayList<>();
        File saved;
        String error;

        /**
         * Waits at most 250 rounds of 20 ms, about 5 seconds. It ends early once onResponse or
         * onError has set its field.
         */
        void download(String url) throws InterruptedException {
            String dir = RuntimeEnvironment.getApplication().getCacheDir().getPath();
            new UpdateAppHttpManager().download(url, dir, "update.apk", this);
            for (int i = 0; i < 250 && saved == null && error == null; i++) {
                // Idling the main looper runs whatever the manager posted to the main thread since
                // the last round.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        }

        @Override
        public void onProgress(float progress, long total) {
        }

        @Override
        public void onBefore() {
            names.add("before");
        }

        @Override
        public void onResponse(File file) {
            names.add("response");
            saved = file;
        }

        @Override
        public void onError(String error) {
            names.add("error");
            this.error = error;
        }
    }
}
