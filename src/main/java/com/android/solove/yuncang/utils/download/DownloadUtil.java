/*
 * Downloads a URL to a local file path using an OkHttp asynchronous call, and reports the outcome
 * through the nested listener interface. download builds and enqueues the request and returns at
 * once. The callback then streams the response body into the file in 2048-byte chunks and reports
 * integer percentage progress. It finishes by calling onDownloadSuccess or onDownloadFailed, all
 * on OkHttp's callback thread rather than the caller's.
 */
package com.android.solove.yuncang.utils.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {

    /**
     * 下载文件
     * @param url
     * @param saveFile
     * @param listener
     */
    public static void download(final String url,final String saveFile ,final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        // A new client is created for each call, so downloads share no connection pool or client
        // settings.
        OkHttpClient okHttpClient = new OkHttpClient();
        //异步请求
        Call call = okHttpClient.newCall(request);
        // enqueue returns immediately; every listener callback below fires later on a background
        // thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Covers failures that produced no response at all; the listener gets only the
                // exception message, which can be null.
                listener.onDownloadFailed(e.getMessage());
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    // A non-2xx status is reported as "HTTP <code>" and no file is created; the
                    // finally block still closes the stream.
                    if (!response.isSuccessful()) {
                        listener.onDownloadFailed("HTTP " + response.code());
                        return;
                    }
                    // contentLength is -1 when the server sends no length, so the total > 0 check
                    // below skips progress in that case.
                    long total = response.body().contentLength();
                    File file = new File(saveFile);
                    // Creates the file or truncates an existing one; a missing parent directory
                    // throws and ends in the catch as a failure.
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // Example: 3072 of 10240 bytes gives 0.3, so pro is 30; the same
                            // percentage can be reported many times in a row.
                            float mprogress = sum * 1.0f / total ;
                            int pro = (int) (mprogress * 100f);
                            listener.onDownloading(pro);
                        }
                    }
                    fos.flush();
                    // 下载完成
                    listener.onDownloadSuccess(file.getAbsolutePath());
                } catch (Exception e) {
                    // Any exception while reading, writing or inside a listener callback is
                    // reported as a failure with its message.
                    listener.onDownloadFailed(e.getMessage());
                } finally {
                    // Each stream is closed in its own try, so an error closing the input still
                    // lets the output be closed.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
    
    /**
     * 下载监听
     */
    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(String filePath);
        /**
         * @param length 正在下载
         */
        void onDownloading(int length);
        /**
         * 下载失败
         */
        void onDownloadFailed(String err);
    }
}
