/*
 * Hosts the cloud store list screen. start() opens it, and onCreate puts the common container
 * layout on screen and adds a store fragment in my-store mode. The back key does not simply pop
 * this screen: it goes through backToHome, which reopens the main screen when that screen is no
 * longer in the activity stack, then finishes this one.
 */
package com.android.solove.yuncang.ui.cloudstore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.ui.home.MainActivity;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * 仓库Activity
 */

public class CloudStoreActivity extends AppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, CloudStoreActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        // Add the fragment only on a fresh start. After recreation the fragment manager restores
        // the existing one, and adding another would stack a duplicate in the container.
        if (savedInstanceState == null) {
            final CloudStoreFragment storeFragment = CloudStoreFragment.newInstance(CloudStoreFragment.MODE_MY_STORE);
            getSupportFragmentManager().beginTransaction().add(R.id.activity_container, storeFragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        backToHome();
    }

    private void backToHome() {
        // Start the main screen first when it is missing, so finishing here does not leave the app
        // with no screen to return to.
        if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            MainActivity.Companion.start(this);
        }
        finish();
    }
}
