/*
 * Binds one ad record into a list row with up to three images, a title, a source and an action
 * button, and wires the row's taps. setData picks the button label from install and download
 * state, and that label is the only state the button's click handler reads: "打开" launches the app,
 * "立即安装" installs the downloaded APK, "下载中" ignores taps, and other labels start a download. A row
 * tap opens the deep link when there is one. Otherwise it records a click and routes to the web
 * page screen. At each step, the record's monitor URL lists go to YdInfoAdReportManager.
 */
package com.quatatec.adengine.holder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.webpage.entity.WebPageEntity;
import com.jess.arms.utils.ThirdViewUtil;
import com.quatatec.adengine.R2;
import com.quatatec.adengine.adapter.YdInfoStreamAdapter;
import com.quatatec.adengine.bean.ResultBean;
import com.quatatec.adengine.http.utils.AppInfoUtils;
import com.quatatec.adengine.utils.YdInfoAdReportManager;
import com.quatatec.statistic.BuriedPointUtils;

import unnamed.AppDownloadTask;
import unnamed.DensityUtil2;
import unnamed.DownloadManager;
import unnamed.DownloadRequest;
import unnamed.DownloadTaskListener;
import unnamed.DownloadTracker;
import unnamed.Router;

/**
 * setData must run on every bind, because it also replaces both click listeners with ones that
 * capture the new record.
 */
public class YiDianInfoAdMultyPicHolder extends RecyclerView.ViewHolder {

    public YdInfoStreamAdapter adapter;

    @BindView(R2.id.iv_info_item_one)
    public ImageView imgOne;

    @BindView(R2.id.iv_info_item_two)
    public ImageView imgTwo;

    @BindView(R2.id.iv_info_item_three)
    public ImageView imgThree;

    @BindView(R2.id.tv_info_stream_title)
    public TextView tvTitle;

    @BindView(R2.id.tv_info_stream_source)
    public TextView tvSource;

    @BindView(R2.id.tv_ad_creative_content)
    public TextView tvCreativeContent;

    @BindView(R2.id.ll_info_stream_root)
    public LinearLayout ll_info_stream_root;
    /**
     * All three image loads share these options: center-crop, then corners rounded by 5 dp
     * converted to pixels. itemView can be read here because field initializers run after
     * super(view) has set it.
     */
    public RequestOptions requestOptions = new RequestOptions()
            .transforms(new CenterCrop(),
                    new RoundedCorners(DensityUtil2.dp2px(itemView.getContext(), 5.0F)));

    public YiDianInfoAdMultyPicHolder(@NonNull View view, YdInfoStreamAdapter adapter) {
        super(view);
        this.adapter = adapter;
        // Fills the @BindView fields from view, and setData reads them, so this binding must come
        // before any bind call.
        ThirdViewUtil.bindTarget(this, view);
    }

    /**
     * Starts the launcher activity of package pkg. Any exception from startActivity is caught and
     * printed, so a failed launch leaves the row as it was.
     */
    private void installApp(Context context, String pkg) {
        Intent localIntent = context.getPackageManager().getLaunchIntentForPackage(pkg);
        try {
            context.startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null record returns at once, leaving the row showing its last bound content and listeners.
     */
    public void setData(ResultBean infoStreamEntity, int position) {
        if (infoStreamEntity == null) {
            return;
        }
        // The summary wins over the title whenever it is non-empty.
        tvTitle.setText(TextUtils.isEmpty(infoStreamEntity.getSummary()) ?
                infoStreamEntity.getTitle() : infoStreamEntity.getSummary());
        tvSource.setText(infoStreamEntity.getSource());
        // The action URL is read once here and reused by the download-state check and by the
        // button's install branch.
        String url = infoStreamEntity.getActionUrl();
        // Each slot loads only when the list has an entry at that index. With two URLs, for
        // example, imgOne and imgTwo load, and imgThree is not touched, so it keeps its previous
        // drawable.
        if (infoStreamEntity.getImage_urls() != null && infoStreamEntity.getImage_urls().size() > 0) {
            Glide.with(itemView.getContext())
                    .load(infoStreamEntity.getImage_urls().get(0))
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(requestOptions)
                    .into(imgOne);
        }

        if (infoStreamEntity.getImage_urls() != null && infoStreamEntity.getImage_urls().size() > 1) {
            Glide.with(itemView.getContext())
                    .load(infoStreamEntity.getImage_urls().get(1))
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(requestOptions)
                    .into(imgTwo);
        }

        if (infoStreamEntity.getImage_urls() != null && infoStreamEntity.getImage_urls().size() > 2) {
            Glide.with(itemView.getContext())
                    .load(infoStreamEntity.getImage_urls().get(2))
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(requestOptions)
                    .into(imgThree);
        }

        // Template "40" hides the action button; every other template shows it and picks a label
        // below.
        if (TextUtils.equals(infoStreamEntity.getTemplate(), "40")) {
            tvCreativeContent.setVisibility(View.GONE);
        } else {
            tvCreativeContent.setVisibility(View.VISIBLE);
            // Order matters: an installed package wins even when a download URL exists. With no
            // installed package and no URL there is nothing to act on, so the button hides.
            if (!TextUtils.isEmpty(infoStreamEntity.getPn()) && AppInfoUtils.isAppInstalled(itemView.getContext(), infoStreamEntity.getPn())) {
                tvCreativeContent.setText("打开");
            } else if (TextUtils.isEmpty(url)) {
                tvCreativeContent.setVisibility(View.GONE);
            } else {
                String fileName = "";
                if (TextUtils.isEmpty(fileName)) {
                    // Guesses a file name from the URL using the APK MIME type, so this task
                    // points at the same file the click handler's install branch rebuilds.
                    fileName = URLUtil.guessFileName(url, "",
                            "application/vnd.android.package-archive");
                }

                AppDownloadTask task = new AppDownloadTask.Builder(itemView.getContext(), url)
                        .setFileName(fileName)
                        .build();

                if (task.isDownloading()) {
                    tvCreativeContent.setText("下载中");
                } else if (task.isInstallable()) {
                    tvCreativeContent.setText("立即安装");
                } else {
                    tvCreativeContent.setText("立即下载");
                }
            }
        }

        ll_info_stream_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty deep link takes over the whole tap: the return below skips click
                // monitoring, analytics and the web page.
                if (!TextUtils.isEmpty(infoStreamEntity.getDeepLinkUrl())) {
                    boolean open = false;
                    try {
                        if (infoStreamEntity.getAlMonitorUrls() != null) {
                            // The al URLs are reported before the launch is tried, so they fire
                            // whether or not it succeeds.
                            YdInfoAdReportManager.getInstance().startReportList(infoStreamEntity.getAlMonitorUrls());
                        }

                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(infoStreamEntity.getDeepLinkUrl());
                        intent.setData(content_url);
                        // This inner catch handles a failed startActivity and leaves open false.
                        // The outer catch covers failures before it, in reporting or parsing.
                        try {
                            itemView.getContext().startActivity(intent);
                            open = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        open = false;
                    }
                    // The alf URLs are reported only when no activity was started.
                    if (!open) {
                        if (infoStreamEntity.getAlfMonitorUrls() != null) {
                            YdInfoAdReportManager.getInstance().startReportList(infoStreamEntity.getAlfMonitorUrls());
                        }
                    }
                    return;
                }
                if (infoStreamEntity.getClickMonitorUrls() != null) {
                    YdInfoAdReportManager.getInstance().startReportList(infoStreamEntity.getClickMonitorUrls());
                }
                BuriedPointUtils.trackClick("info_item_click", "信息流点击", "");

                WebPageEntity pageEntity = new WebPageEntity();
                pageEntity.url = infoStreamEntity.getUrl();
                pageEntity.title = infoStreamEntity.getTitle();
                pageEntity.isDarkFont = false;
                pageEntity.isBlueStyle = true;
                // The web page screen receives its title, url and style flags only through this
                // Bundle.
                Bundle bundle = new Bundle();
                bundle.putString("title", infoStreamEntity.getTitle());
                bundle.putString("url", infoStreamEntity.getUrl());
                bundle.putBoolean("isDarkFont", false);
                bundle.putBoolean("isBlueStyle", true);
                Router.navigate(itemView.getContext(), "/app/WebpageActivity", bundle);
            }
        });

        tvCreativeContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is the state. This handler reads the text back instead of rechecking
                // install or download status, so any new label set in setData needs a branch here.
                if (TextUtils.equals(tvCreativeContent.getText().toString(), "打开")) {
                    installApp(itemView.getContext(), infoStreamEntity.getPn());
                } else if (!TextUtils.equals(tvCreativeContent.getText().toString(), "下载中")) {
                    if (TextUtils.equals(tvCreativeContent.getText().toString(), "立即安装")) {
                        String fileName = "";
                        if (TextUtils.isEmpty(fileName)) {
                            fileName = URLUtil.guessFileName(url, "",
                                    "application/vnd.android.package-archive");
                        }

                        AppDownloadTask task = new AppDownloadTask.Builder(itemView.getContext(), url)
                                .setFileName(fileName)
                                .build();

                        // Installs from the file path of a task rebuilt from the same url and
                        // guessed name as in setData.
                        DownloadManager.installApk(itemView.getContext(), task.getFilePath());
                    } else {
                        // Any label not checked above also reaches the download path, but only
                        // "立即下载" logs the tracker event and switches the label.
                        if (TextUtils.equals(tvCreativeContent.getText().toString(), "立即下载")) {
                            DownloadTracker.track("开始下载");
                            tvCreativeContent.setText("下载中");
                        }

                        if (infoStreamEntity.getCdMonitorUrls() != null) {
                            YdInfoAdReportManager.getInstance().startReportList(infoStreamEntity.getCdMonitorUrls());
                        }

                        if (infoStreamEntity.getStdMonitorUrls() != null) {
                            YdInfoAdReportManager.getInstance().startReportList(infoStreamEntity.getStdMonitorUrls());
                        }
                        // The download uses getActionUrl, the same value held in url.
                        DownloadRequest request = new DownloadRequest.Builder(itemView.getContext(), infoStreamEntity.getActionUrl()).build();
                        DownloadManager.getInstance().enqueue(request, new DownloadTaskListener() {
                            @Override
                            public void taskEnd() {
                                tvCreativeContent.setText("立即安装");
                                if (infoStreamEntity.getFidMonitorUrls() != null) {
                                    YdInfoAdReportManager.getInstance().startReportList(infoStreamEntity.getFidMonitorUrls());
                                }
                            }
                        });
                    }
                }
            }
        });
    }
}
