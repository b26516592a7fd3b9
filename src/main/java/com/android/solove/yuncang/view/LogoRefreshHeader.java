/*
 * Image view that loads the refresh logo drawable into itself through Glide from every
 * constructor. The load is skipped when isInEditMode reports a layout editor preview, so the
 * preview never runs Glide.
 */
package com.android.solove.yuncang.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.android.solove.yuncang.R;
import com.bumptech.glide.Glide;

/**
 * 刷新头部标志
 */
public class LogoRefreshHeader extends AppCompatImageView {

    public LogoRefreshHeader(Context context) {
        super(context);
        if (!isInEditMode()) {
            // Glide.with(this) ties the load to the lifecycle of the screen hosting this view.
            Glide.with(this).load(R.drawable.ic_logo_refresh).into(this);
        }
    }

    public LogoRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            Glide.with(this).load(R.drawable.ic_logo_refresh).into(this);
        }
    }

    public LogoRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            Glide.with(this).load(R.drawable.ic_logo_refresh).into(this);
        }
    }


}
