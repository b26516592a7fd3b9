/*
 * Fetches an image over OkHttp as a Glide DataFetcher of InputStream. loadData builds a request
 * from the ImageUrl string and its headers, stores Glide's callback and enqueues the call with
 * this object as the OkHttp callback. onResponse or onFailure then reports back to Glide
 * asynchronously. A successful body is wrapped in a stream sized by its content length, and a
 * non-2xx reply becomes an HttpException. cleanup closes the stream and body and drops the
 * callback.
 */
package glide.okhttp;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;

import glide.model.ImageUrl;
import glide.util.ContentLengthStreams;
import glide.util.NullChecks;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpFetcher implements DataFetcher<InputStream>, Callback {
  public final Call.Factory callFactory;

  public final ImageUrl urlProvider;

  public InputStream stream;
  public DataFetcher.DataCallback<? super InputStream> callback;
  public ResponseBody responseBody;

  /**
   * Volatile so cancel sees the call that loadData assigned; cancel copies it to a local and reads
   * the field only once.
   */
  public volatile Call call;

  public OkHttpFetcher(Call.Factory callFactory, ImageUrl urlProvider) {
    this.callFactory = callFactory;
    this.urlProvider = urlProvider;
  }

  /**
   * 返回 InputStream
   */
  @Override
  public Class<InputStream> getDataClass() {
    return InputStream.class;
  }

  /**
   * 清理，释放资源
   */
  @Override
  public void cleanup() {
    // A close failure on the stream is swallowed so that the response body below is still closed.
    try {
      if (stream != null) {
        stream.close();
      }
    } catch (IOException e) {
      // intentionally empty
    }

    if (responseBody != null) {
      responseBody.close();
    }

    callback = null;
  }

  /**
   * 取消 http请求
   */
  @Override
  public void cancel() {
    Call local = call;
    if (local != null) {
      local.cancel();
    }
  }

  /**
   * 获取数据
   */
  @Override
  public void loadData(Priority priority, DataFetcher.DataCallback<? super InputStream> callback) {
    Request.Builder requestBuilder = new Request.Builder().url(urlProvider.toUrlString());
    for (Map.Entry<String, String> headerEntry : urlProvider.getHeaders().entrySet()) {
      String key = headerEntry.getKey();
      requestBuilder.addHeader(key, headerEntry.getValue());
    }
    Request request = requestBuilder.build();
    // The callback is stored before enqueueing because the reply is handled asynchronously and
    // reads this field.
    this.callback = callback;

    call = callFactory.newCall(request);
    call.enqueue(this);
  }

  /**
   * 请求来源 okhttp网络访问
   */
  @Override
  public DataSource getDataSource() {
    return DataSource.REMOTE;
  }

  /**
   * 请求失败
   */
  @Override
  public void onFailure(Call call, IOException e) {
    Log.isLoggable("OkHttpFetcher", Log.DEBUG);

    callback.onLoadFailed(e);
  }

  /**
   * 请求返回
   */
  @Override
  public void onResponse(Call call, Response response) {
    // The body is kept even for a failed status, so cleanup can still close it.
    responseBody = response.body();
    if (response.isSuccessful()) {
      // contentLength is -1 when the length is unknown; that value is passed to
      // ContentLengthStreams as is.
      long contentLength = ((ResponseBody) NullChecks.checkNotNull(responseBody)).contentLength();
      stream = ContentLengthStreams.obtain(responseBody.byteStream(), contentLength);
      callback.onDataReady(stream);
    } else {
      // For a non-2xx reply, the status message and code (for example 404) go into the
      // HttpException.
      callback.onLoadFailed(new HttpException(response.message(), response.code()));
    }
  }
}
