/*
 * Identifies a media session client by package name, pid and uid. A negative pid acts as a
 * wildcard when keys are compared.
 */
package media.session;

import android.text.TextUtils;

public class ClientKey implements SessionKey {
    public String packageName;
    public int pid;
    public int uid;

    public ClientKey(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }

    /**
     * For example, ("pkg", -1, 10) equals ("pkg", 42, 10), but ("pkg", 7, 10) does not equal
     * ("pkg", 42, 10).
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientKey)) {
            return false;
        }
        ClientKey clientKey = (ClientKey) obj;
        // A negative pid means the pid is unknown, so only package and uid are compared
        if (this.pid < 0 || clientKey.pid < 0) {
            if (!TextUtils.equals(this.packageName, clientKey.packageName) || this.uid != clientKey.uid) {
                return false;
            }
        } else if (!TextUtils.equals(this.packageName, clientKey.packageName) || this.pid != clientKey.pid || this.uid != clientKey.uid) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The pid is left out of the hash because equals can ignore it; keys that are equal under
        // the wildcard rule must hash alike.
        return androidx.core.util.ObjectsCompat.hash(this.packageName, this.uid);
    }
}
