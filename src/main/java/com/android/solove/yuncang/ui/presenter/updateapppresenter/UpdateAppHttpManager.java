/*
 * Downloads a file over HTTP with one OkHttpClient and reports each stage to a FileCallback on the
 * main thread. Both download methods enqueue an asynchronous request; the response callback checks
 * the status, signals onBefore, streams the body to storage and delivers the resulting File
 * through onResponse, routing any exception to onError. download always writes under localPath
 * through saveToFile, while downloadAdaptive uses the MediaStore video collection above API 28 and
 * saveToFile otherwise. Both save helpers read the body in 2048-byte chunks and post a progress
 * fraction after each chunk.
 */
package com.android.solove.yuncang.ui.presenter.updateapppresenter;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.vector.update_app.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateAppHttpManager implements HttpManager {
    // OkHttpClient 实例，用于发起 HTTP 请求
    public final OkHttpClient client;

    public UpdateAppHttpManager() {
        // One client per manager instance; every request made through this instance shares it.
        client = new OkHttpClient();
    }

    @Override
    public void download(String url, final String localPath, final String fileName, final FileCallback listener) {
        LogUtils.a("UpdateAppHttpManager", "download url = " + url + "\nlocal path = " + localPath);

        // 创建请求对象
        Request request = new Request.Builder().url(url).build();
        // 使用 OkHttpClient 异步执行请求
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // 请求失败时，打印错误信息
                e.printStackTrace();
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(e.getLocalizedMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) {
                try {
                    // Any status outside 200–299 throws into the catch below, so the listener gets
                    // onError with the response text and the finally still closes the body.
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected code " + response);
                    }
                    if (call.isCanceled()) {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onError("Canceled!");
                            }
                        });
                    }
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onBefore();
                        }
                    });
                    // Writing happens on this background thread and blocks until the whole body is
                    // stored; only then is onResponse posted.
                    final File file = saveToFile(response, localPath, fileName, listener);
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResponse(file);
                        }
                    });
                } catch (final Exception e) {
                    e.getLocalizedMessage();
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(e.getLocalizedMessage());
                        }
                    });
                } finally {
                    // Closes the body on every path, success or error.
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    public void downloadAdaptive(String url, final String localPath, final String fileName, final FileCallback listener) {
        // 创建请求对象
        Request request = new Request.Builder().url(url).build();
        // 使用 OkHttpClient 异步执行请求
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // Same failure handling as download: the message is forwarded to onError on the
                // main thread.
                e.printStackTrace();
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(e.getLocalizedMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected code " + response);
                    }
                    if (call.isCanceled()) {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onError("Canceled!");
                            }
                        });
                    }
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onBefore();
                        }
                    });
                    final File file;
                    // SDK_INT above 28 means API 29 and later, where the file goes through
                    // MediaStore and localPath is not used.
                    if (Build.VERSION.SDK_INT > 28) {
                        file = saveToMediaStore(response, fileName, listener);
                    } else {
                        file = saveToFile(response, localPath, fileName, listener);
                    }

                    // file is final so the posted Runnable can capture it.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResponse(file);
                        }
                    });
                } catch (final Exception e) {
                    e.getLocalizedMessage();
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(e.getLocalizedMessage());
                        }
                    });
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    /**
     * Creates localPath's directories if absent, then writes fileName inside it; FileOutputStream
     * without append replaces any existing file's content.
     */
    public File saveToFile(Response response, String localPath, String fileName, FileCallback listener) throws IOException {
        long total = 0;
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        try {
            is = response.body().byteStream(); // 获取响应体输入流
            final long totalLength = response.body().contentLength(); // 获取内容长度
            File file = new File(localPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            File apkFile = new File(file, fileName);
            fos = new FileOutputStream(apkFile); // 获取文件输出流
            // Each chunk adds to total, so with a reported length of 8192, a running total of 4096
            // posts 0.5 as the progress fraction.
            while ((len = is.read(buf)) != -1) {
                total += len;
                fos.write(buf, 0, len); // 写入文件
                // A fresh final copy per chunk gives each queued Runnable its own value instead of
                // the changing total.
                final long currentTotal = total; // 用于传递到 runOnUiThread 的不可变变量
                // 更新 UI 进度
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onProgress(1.0f * currentTotal / totalLength, totalLength); // 更新进度
                    }
                });
            }
            // Flushed before returning so the returned File holds every written byte.
            fos.flush();
            return apkFile;
        } finally {
            // The body, input and output streams are all closed here; close failures are caught
            // and not rethrown.
            try {
                response.body().close();

                if (is != null) is.close();
            } catch (IOException e) {
                e.getLocalizedMessage();
            }
            try {
                if (fos != null) fos.close(); // 关闭文件输出流
            } catch (IOException e) {
                e.getLocalizedMessage();
            }
        }

    }


    /**
     * Inserts a video/mp4 row named fileName under Movies/Solove and streams the body into it;
     * RELATIVE_PATH is a column from API 29, matching downloadAdaptive's version check.
     */
    public final File saveToMediaStore(Response response, String fileName, FileCallback listener) throws IOException {
        long total = 0;
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        try {
            is = response.body().byteStream(); // 获取响应体输入流
            final long totalLength = response.body().contentLength(); // 获取内容长度

            // 使用 MediaStore API 创建文件
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/Solove"); // 使用 Movies 目录

            // 插入到 MediaStore
            Uri uri = Utils.getApp().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            // A null row or a null stream each becomes an IOException, which the download callback
            // turns into onError.
            if (uri != null) {
                OutputStream os = Utils.getApp().getContentResolver().openOutputStream(uri); // 打开输出流
                if (os != null) {
                    try {
                    // 写入文件
                    while ((len = is.read(buf)) != -1) {
                        total += len;
                        os.write(buf, 0, len); // 写入到 MediaStore 文件

                        // 更新 UI 进度
                        final long currentTotal = total; // 用于传递到 runOnUiThread 的不可变变量
                        // Progress is posted per chunk exactly as in saveToFile.
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgress(1.0f * currentTotal / totalLength, totalLength); // 更新进度
                            }
                        });
                    }
                    // The stream is flushed and closed before the row's Uri is turned into a File
                    // through UriUtils.
                    os.flush();
                    os.close();
                    // 返回对应的文件
                    return UriUtils.uri2File(uri);
                    } catch (IOException e) {
                        // On a write failure the stream is closed and the row deleted, so no
                        // partial entry stays in MediaStore, then the error is rethrown to the
                        // caller.
                        try {
                            os.close();
                        } catch (IOException ignored) {
                        }
                        Utils.getApp().getContentResolver().delete(uri, null, null);
                        throw e;
                    }
                } else {
                    throw new IOException("Failed to open output stream.");
                }
            } else {
                throw new IOException("Failed to create new MediaStore record.");
            }
        } finally {
            // Only the input stream is closed here; the response body is closed by the download
            // callback's finally.
            try {
                if (is != null) is.close(); // 关闭输入流
            } catch (IOException e) {
                e.getLocalizedMessage();
            }
        }
    }

}
