// Stand-in for the UMeng push SDK's vendor channel (org.android.agoo.oppo), which is not rebuilt
// here: it registers with the phone maker's push service, which cannot be had. It does nothing.
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
    }
}
