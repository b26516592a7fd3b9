// Stand-in for the UMeng push SDK's vendor channel (org.android.agoo.honor), which is not rebuilt
// here: it registers with the phone maker's push service, which cannot be had. It does nothing.
package org.android.agoo.honor;

import android.content.Context;

public class HonorRegister {
    public static void register(Context context) {
    }
}
