// Stand-in for the UMeng push SDK's vendor channel (org.android.agoo.xiaomi), which is not rebuilt
// here: it registers with the phone maker's push service, which cannot be had. It does nothing.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey) {
    }
}
