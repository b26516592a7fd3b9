/*
 * Plays one video from a URL passed in the launching intent. start() puts the URL in an extra,
 * onCreate inflates the layout, and initPlayer reads the URL back, configures the player and
 * starts playback right away. The lifecycle methods keep the player in step with the activity: it
 * pauses and resumes with the activity, and onDestroy releases every player through
 * VideoPlayerManager along with the rotation listener. The full-screen button rotates the screen
 * through orientationUtils instead of entering a full-screen mode.
 */
package com.android.solove.yuncang.ui.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.utils.StatusBarUtil;
import com.blankj.utilcode.util.LogUtils;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import video.VideoPlayerManager;

/**
 * @Description 简单的播放页面
 */
public class SimplePlayerActivity extends AppCompatActivity {

    public StandardGSYVideoPlayer player;
    /***
     * 屏幕旋转辅助类
     */
    public OrientationUtils orientationUtils;

    private void initPlayer() {
        this.player = (StandardGSYVideoPlayer) findViewById(R.id.simplePlayer);

        // 返回按钮
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // A missing extra reaches setUp as null; nothing here checks it.
        String url = getIntent().getStringExtra("EXTRA_VIDEO_URL");
        // In GSYVideoPlayer the second argument turns on caching while playing; the empty title is
        // hidden anyway a few lines below.
        this.player.setUp(url, true, "");

        // 缩略图
        ImageView imagecover = new ImageView(this);
        imagecover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imagecover.setImageResource(R.mipmap.default_image);
        this.player.setThumbImageView(imagecover);
        // The player's own title and back button are hidden, so the layout's separate back view is
        // the one that handles going back.
        this.player.getTitleTextView().setVisibility(View.INVISIBLE);
        this.player.getBackButton().setVisibility(View.INVISIBLE);

        //设置旋转
        this.orientationUtils = new OrientationUtils(this, this.player);
        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        this.player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });

        //是否可以滑动调整
        this.player.setIsTouchWiget(true);

        //设置返回按键功能
        this.player.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Turns off the player's built-in orientation handling so only orientationUtils reacts to
        // the full-screen button.
        this.player.setNeedOrientationUtils(false);
        this.player.startPlayLogic();

    }

    public static void start(Context context, String url) {
        Intent starter = new Intent(context, SimplePlayerActivity.class);
        starter.putExtra("EXTRA_VIDEO_URL", url);
        context.startActivity(starter);
    }

    @Override
    public void onBackPressed() {
        LogUtils.a("onBackPressed");
        // Clears the player's callbacks before the activity finishes, so no further playback
        // events are delivered to it.
        player.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_player);

        initPlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放所有
        VideoPlayerManager.releaseAll();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        player.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtil.setLayoutNotLimitToStatusBarAndNavBar(this);
        player.onVideoResume();
    }
}
