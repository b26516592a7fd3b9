package util;

import android.os.Handler;
import android.os.Looper;

/** An interface through which system clocks can be read. */
public interface Clock {

  /** The default clock. */
  Clock SYSTEM = new SystemClock();

  /**
   * Callers that read time through this interface can use SYSTEM or supply another Clock.
   */
  long currentTimeMillis();

  long elapsedRealtime();

  /**
   * Creates a {@link HandlerWrapper} using a specified looper and a specified callback for handling
   * messages.
   *
   * @param looper The looper.
   * @param callback A {@link Handler.Callback}.
   * @return A {@link HandlerWrapper}.
   */
  HandlerWrapper createHandler(Looper looper, Handler.Callback callback);

  void flush();
}
