package util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/** Static utility methods for posting notifications. */
public abstract class NotificationUtils {

  /**
   * Creates a notification channel that notifications can be posted to.
   *
   * @param context A {@link Context}.
   * @param id The id of the channel.
   * @param nameResourceId A string resource identifying the name of the channel.
   * @param descriptionResourceId A string resource identifying the description of the channel, or
   *     {@code 0} to omit the description.
   * @param importance The importance of the channel.
   */
  public static void createNotificationChannel(
      Context context,
      String id,
      int nameResourceId,
      int descriptionResourceId,
      int importance) {
    // Notification channels exist only from API 26, so on older versions this call does nothing.
    if (Util.SDK_INT >= 26) {
      NotificationManager notificationManager =
          (NotificationManager)
              Assertions.checkNotNull(context.getSystemService(Context.NOTIFICATION_SERVICE));
      Initializer.initialize();
      NotificationChannel channel =
          com.blankj.utilcode.util.n_2.a(
              id, context.getString(nameResourceId), importance);
      // 0 is never a valid resource id, so here it means the channel has no description.
      if (descriptionResourceId != 0) {
        channel.setDescription(context.getString(descriptionResourceId));
      }
      notificationManager.createNotificationChannel(channel);
    }
  }
}
