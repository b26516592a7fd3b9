package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.yzq.zxinglibrary.common.Constant;

/**
 * Stand-in for the yzq zxing library's scanner screen (com.yzq.zxinglibrary, not served by Maven
 * Central). The host has no camera to scan with: the code is typed in, and confirm returns it
 * as RESULT_OK with the extra Constant.CODED_CONTENT, as a scan would. Back cancels.
 */
public class CaptureActivity extends Activity {
    private ZxingConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ZxingConfig) getIntent().getSerializableExtra(Constant.INTENT_ZXING_CONFIG);
        if (config == null) {
            config = new ZxingConfig();
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        EditText input = new EditText(this);
        input.setHint(config.isDecodeBarCode() ? "条形码或二维码" : "二维码");
        input.setSingleLine(true);
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            String content = input.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                setResult(RESULT_OK, new Intent().putExtra(Constant.CODED_CONTENT, content));
                finish();
            }
        });
        root.addView(input, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(confirm);
        setContentView(root);
    }
}
