package device;

import android.os.Environment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The device's shared storage is mounted, as on a phone (Robolectric's default is "removed"): the
 * app's external files folder (App's database and MMKV root) is then the test's own, under
 * Robolectric's temporary storage, and not a folder at the host's root. Named in
 * robolectric.properties, so it holds from App's start on.
 */
@Implements(Environment.class)
public class MountedStorage extends ShadowEnvironment {

    @Implementation
    protected static String getExternalStorageState() {
        return Environment.MEDIA_MOUNTED;
    }
}
