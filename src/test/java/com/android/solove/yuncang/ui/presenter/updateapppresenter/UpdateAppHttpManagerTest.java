package com.android.solove.yuncang.ui.presenter.updateapppresenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/app.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(apk);
            }
        });
        server.start();
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        List<String> calls = new ArrayList<>();
        File[] saved = new File[1];
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk";
            new UpdateAppHttpManager().download(url, dir.getPath(), "update.apk", new HttpManager.FileCallback() {
                @Override
                public void onProgress(float progress, long total) {
                }

                @Override
                public void onBefore() {
                    calls.add("before");
                }

                @Override
                public void onResponse(File file) {
                    calls.add("response");
                    saved[0] = file;
                }

                @Override
                public void onError(String error) {
                    calls.add("error " + error);
                }
            });
            for (int i = 0; i < 250 && saved[0] == null && calls.stream().noneMatch(c -> c.startsWith("error")); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } finally {
            server.stop(0);
        }

        assertEquals(List.of("before", "response"), calls);
        assertNotNull(saved[0]);
        assertEquals(new File(dir, "update.apk"), saved[0]);
        assertArrayEquals(apk, Files.readAllBytes(saved[0].toPath()));
    }
}
