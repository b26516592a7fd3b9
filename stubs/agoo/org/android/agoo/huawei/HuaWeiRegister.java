// Stand-in for the UMeng push SDK's vendor channel (org.android.agoo.huawei), which is not rebuilt
// here: it registers with the phone maker's push service, which cannot be had. It does nothing.
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {
    public static void register(Application application) {
    }
}
