/*
 * Hosts BuyCarFragment inside the shared fragment-container layout; start launches this screen
 * from a given Context.
 */
package com.android.solove.yuncang.ui.buycar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.solove.yuncang.R;

/**
 * 进货车
 */
public class BuyCarActivity extends AppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, BuyCarActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_fragment_activity);
        // Adds the fragment only on a fresh start; after recreation the fragment manager restores
        // the existing one, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
        BuyCarFragment fragment = BuyCarFragment.newInstance(1);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commit();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

}
