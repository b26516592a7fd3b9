/*
 * A ClientKey that also keeps the platform RemoteUserInfo built by UserInfoFactory for the same
 * package, pid and uid.
 */
package media.session;

import android.media.session.MediaSessionManager;

public final class SessionUserInfo extends ClientKey {
    public final MediaSessionManager.RemoteUserInfo userInfo;

    public SessionUserInfo(String packageName, int pid, int uid) {
        super(packageName, pid, uid);
        userInfo = UserInfoFactory.create(packageName, pid, uid);
    }
}
