/*
 * Receives a tapped push notification through Umeng's UmengNotifyClick. onCreate and onNewIntent
 * pass the launching intent to the listener, and the listener reports the parsed message through
 * onMessage. onMessage reads the message's custom JSON as a HomeData.GroupsBean and uses its jump
 * type to open one screen in a new task, then finishes. Before that, it saves the jump type and
 * parameter as a pressed OpenScreenAd through ShareUtil and sets a flag on App, so other code can
 * read them later. If no bean is parsed but the raw body is non-empty, the start screen opens
 * instead.
 */
package com.android.solove.yuncang;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.solove.yuncang.entity.OpenScreenAd;
import com.android.solove.yuncang.entity.community.CommunityAuthor;
import com.android.solove.yuncang.entity.product.HomeData;
import com.android.solove.yuncang.ui.community.CommunityActivity;
import com.android.solove.yuncang.ui.community.recommend.detail.CommunityRecommendDetailActivity;
import com.android.solove.yuncang.ui.community.user.CommunityUserHomeActivity;
import com.android.solove.yuncang.ui.home.productdetail.ProductDetailActivity;
import com.android.solove.yuncang.ui.mine.service.brarotra.BrarotraActivity;
import com.android.solove.yuncang.ui.mine.service.brarotra.punchdetail.BrarotraPunchDetailActivity;
import com.android.solove.yuncang.ui.start.StartActivity;
import com.android.solove.yuncang.utils.feature.ShareUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;

public class MfrMessageActivity extends Activity {

    /**
     * Only onCreate and onNewIntent feed this listener. Every navigation decision is made in
     * onMessage.
     */
    public final UmengNotifyClick notifyClickListener = new UmengNotifyClick() {

        @Override
        public void onMessage(UMessage uMessage) {
            String body = uMessage.getRaw().toString();
            LogUtils.a("MfrMessageActivity", "onMessage body: " + body);
            // A null or empty custom field gives a null bean here, which sends control to the
            // start-screen fallback at the end.
            HomeData.GroupsBean groupsBean = JSON.parseObject(uMessage.custom, HomeData.GroupsBean.class);
            if (groupsBean != null) {
                // This value is used only in the 21 branch, and only for logging.
                Activity topActivity = ActivityUtils.getTopActivity();
                OpenScreenAd openScreenAd = new OpenScreenAd();
                openScreenAd.setJumpType(groupsBean.getJumpType());
                openScreenAd.setJumpParam(groupsBean.getJumpParam());
                // The ad record is saved before routing, so it is stored even when the jump type
                // matches no branch.
                ShareUtil.savePressedOpenScreenAd(openScreenAd);
                App.getInstance().setHasPressedOpenScreenAd(true);
                LogUtils.a(groupsBean.toString());
                int jumpType = groupsBean.getJumpType();

                // Routing: 4 opens a product, 20 community, 21 author home, 22 publish detail, 17
                // punch detail and 16 brarotra. Any other value starts nothing and just finishes.
                if (jumpType == 4) {
                    Intent intent = new Intent();
                    intent.setClass(MfrMessageActivity.this, ProductDetailActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // A null or non-numeric jump parameter makes Long.parseLong throw here, before
                    // startActivity and finish run.
                    intent.putExtra("EXTRA_PRODUCT_ID", Long.parseLong(groupsBean.getJumpParam()));
                    startActivity(intent);
                    finish();
                } else if (jumpType == 20) {
                    Intent intent = new Intent();
                    intent.setClass(MfrMessageActivity.this, CommunityActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else if (jumpType == 21) {
                    // For this jump type the parameter is itself a JSON author object. If it
                    // parses to null, nothing opens but the activity still finishes.
                    CommunityAuthor authorInfo = JSON.parseObject(groupsBean.getJumpParam(),
                            CommunityAuthor.class);
                    LogUtils.a("activity = " + topActivity);

                    if (authorInfo != null) {
                        Intent intent = new Intent();
                        intent.setClass(MfrMessageActivity.this, CommunityUserHomeActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("EXTRA_AUTHOR_INFO", authorInfo);
                        // The follow state is passed as its own extra, in addition to being inside
                        // the author object.
                        intent.putExtra("EXTRA_IS_FOLLOW", authorInfo.isFollowFlag());
                        startActivity(intent);
                    }

                    finish();
                } else if (jumpType == 22) {
                    // A parse failure is caught here, so the activity still reaches finish without
                    // opening anything.
                    try {
                        long publishId = Long.parseLong(groupsBean.getJumpParam());
                        Intent intent = new Intent();
                        intent.setClass(MfrMessageActivity.this, CommunityRecommendDetailActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("EXTRA_PUBLISH_ID", publishId);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    finish();
                } else if (jumpType == 17) {
                    // As in the 4 branch, a non-numeric parameter throws before anything starts.
                    long punchId = Long.parseLong(groupsBean.getJumpParam());
                    Intent intent = new Intent();
                    intent.setClass(MfrMessageActivity.this, BrarotraPunchDetailActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("EXTRA_PUNCH_ID", punchId);
                    startActivity(intent);
                    finish();
                } else if (jumpType == 16) {
                    Intent intent = new Intent();
                    intent.setClass(MfrMessageActivity.this, BrarotraActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            } else if (!TextUtils.isEmpty(body)) {
                Intent launcher = new Intent(MfrMessageActivity.this, StartActivity.class);
                launcher.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(launcher);
                finish();
            }
        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mfr_message);
        // Hands the launching intent to the listener, which ends in onMessage.
        notifyClickListener.onCreate(this, getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents delivered to an existing instance take the same path as the first one.
        notifyClickListener.onNewIntent(intent);
    }

}
