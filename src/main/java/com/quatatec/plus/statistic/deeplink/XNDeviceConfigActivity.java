/*
 * Debug screen that shows the device's Android ID and a device JSON from ProjectXNPlusAPI, copies
 * either one to the clipboard, and turns statistics logging on. onCreate binds the views and
 * buttons. onResume fills the JSON text at once when the config's logEnabled flag is true;
 * otherwise initCallBack fills it once the init reports back. The deviceJson field is shared by
 * these loaders and the JSON copy button, so a copy made before any load copies its initial empty
 * value.
 */
package com.quatatec.plus.statistic.deeplink;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.quatatec.plus.statistic.config.StatisticConfig;
import com.quatatec.plus.statistic.manager.StatisticManager;
import com.quatatec.plus.statistic.observer.XNInitCallBack;
import com.quatatec.plus.statistic.plus.ProjectXNPlusAPI;
import com.quatatec.plus.statistic.plus.XNPlusConfigApi;
import com.quatatec.plus.statistic.storage.StorageHelper;
import com.quatatec.statistic.R;

import unnamed.ToastUtils;

/**
 * Description  设备json相关获取
 */
public class XNDeviceConfigActivity extends Activity {

    public EditText androidIdView;
    public TextView copyAndroidIdButton;
    public TextView copyJsonButton;
    public TextView openLogButton;
    public TextView jsonTextView;

    public String deviceJson = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xn_device_config_activity);

        androidIdView = (EditText) findViewById(R.id.tv_show_android_id);
        jsonTextView = (TextView) findViewById(R.id.et_json);
        copyAndroidIdButton = (TextView) findViewById(R.id.tv_copy_android_id);
        copyJsonButton = (TextView) findViewById(R.id.tv_copy_json);
        openLogButton = (TextView) findViewById(R.id.tv_open_log);


        //从api中获取androidid
        final String androidId = ProjectXNPlusAPI.getInstance().getAndroidId();
        //填入EditText中
        androidIdView.setText(androidId);
        //触发复制事件
        copyAndroidIdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取剪贴版
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip has no label; androidId is the final local read in onCreate, so the
                // copy uses the value read at that time.
                ClipData clip = ClipData.newPlainText(null, androidId);
                //复制
                clipboard.setPrimaryClip(clip);
                ToastUtils.show(Toast.makeText(getApplicationContext(), "androidID 已复制完成", Toast.LENGTH_SHORT));
            }
        });

        // json 复制
        copyJsonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, deviceJson);
                clipboard.setPrimaryClip(clip);
                ToastUtils.show(Toast.makeText(getApplicationContext(), "Json 已复制完成", Toast.LENGTH_SHORT));
            }
        });

        // The label reflects the flag in StatisticConfig.Holder.INSTANCE at the time the screen is
        // built.
        openLogButton.setText(StatisticConfig.Holder.INSTANCE.logEnabled ?"日志已打开":"日志已关闭");

        openLogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click only ever enables logging: it sets the flag on the manager's config,
                // stores true under "xn_key_open_log" through StorageHelper, then rereads
                // Holder.INSTANCE to refresh the label.
                StatisticManager.getInstance().getConfig().setLogEnabled( true);
                StorageHelper.getStorage().encode("xn_key_open_log",true);
                openLogButton.setText(StatisticConfig.Holder.INSTANCE.logEnabled ?"日志已打开":"日志已关闭");
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();

        // onResume runs after onCreate, so the views bound there are ready; this check runs on
        // every resume, so the JSON is reloaded each time the branch is taken.
        if(StatisticManager.getInstance().getConfig().logEnabled){
            deviceJson = ProjectXNPlusAPI.getInstance().getDeviceJson();
            //去掉 json 中的转义字符
            deviceJson = deviceJson.replaceAll("\\\\","");
            jsonTextView.setText(deviceJson);
        }else{
            jsonTextView.setText("数据初始化未完成，请稍后...");
            // initCallBack is a field set at construction, so it is never null here; it is
            // registered again on each resume that takes this branch.
            XNPlusConfigApi.getInstance().setXNInitCallBack(initCallBack);
        }
    }


    /**
     * Success loads and unescapes the JSON the same way onResume does; failure shows the error
     * message in the JSON view.
     */
    public XNInitCallBack initCallBack = new XNInitCallBack() {

        @Override
        public void onSuccess() {
            deviceJson =  ProjectXNPlusAPI.getInstance().getDeviceJson();
            //去掉 json 中的转义字符
            deviceJson = deviceJson.replaceAll("\\\\","");
            jsonTextView.setText(deviceJson);
        }

        @Override
        public void onFailed(String errorMsg) {
            jsonTextView.setText("数据初始化失败，错误信息："+errorMsg);
        }
    };
}
