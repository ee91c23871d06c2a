/*
 * Shows how much a chat or video cache cleaner freed. The tool's name comes from the "title" extra
 * and the byte count from the "data" extra, and the count is formatted with one decimal and a unit
 * by CleanAllFileScanUtil.byte2FitSizeOne.
 */
package com.quatatec.cleanking.ui.tool.wechat.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.common.utils.StatusBarUtil;
import com.quatatec.cleanking.utils.CleanAllFileScanUtil;

/**
 * Result page of the chat/video cache cleaners: extras "title" (the tool's name) and "data" (bytes
 * cleaned, long).
 */
public class WechatCleanResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_clean_result);
        StatusBarUtil.setTransparentForWindow(this);
        String title = getIntent().getStringExtra("title");
        // When the "data" extra is missing, the size defaults to 0, so the page reads "已清理 0.0B".
        long size = getIntent().getLongExtra("data", 0L);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_clean_size)).setText("已清理 " + CleanAllFileScanUtil.byte2FitSizeOne(size));
        // The back arrow only closes this page, returning to whichever screen started it.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
