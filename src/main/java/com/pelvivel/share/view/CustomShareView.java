/*
 * Shows a bottom-anchored share dialog whose grid lists the share targets returned for mShareId,
 * and sends content to Umeng social platforms. Grid clicks go to a ShareItemClickListener given
 * this dialog and the item list. singleShare skips the grid and picks a platform from the entity's
 * share type. performShare builds a ShareAction from the mActivity and mShareEntity fields.
 * Results arrive at ShareResultListener, which shows a toast, notifies the optional JS-bridge
 * callback on success and dismisses the dialog.
 */
package com.pelvivel.share.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.apkfuns.jsbridge.module.JBCallback;
import com.pelvivel.share.R;
import com.pelvivel.share.adapter.ShareGridviewAdapter;
import com.pelvivel.share.entity.ShareEntity;
import com.pelvivel.share.utils.CustomShareUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

import unnamed.ShareItemClickListener;
import unnamed.ToastUtils2;

/**
 * Each constructor sets only what it receives; the one-argument form leaves mShareId and
 * mShareEntity null until singleShare supplies an entity.
 */
public class CustomShareView extends Dialog {

    public Activity mActivity;
    public ShareEntity mShareEntity;
    public ShareGridview mShareGridview;
    public ShareGridviewAdapter mShareGridviewAdapter;
    public String mShareId;
    /**
     * Every share started from this dialog uses one ShareResultListener, which each constructor
     * creates.
     */
    public UMShareListener mShareListener;
    /**
     * Optional; set only by the JBCallback constructor, and called with an empty string after a
     * successful share.
     */
    public JBCallback jbCallback;

    public CustomShareView(Activity activity) {
        super(activity, R.style.SharePopupDialog);
        this.mActivity = activity;
        mShareListener = new ShareResultListener();
    }

    public CustomShareView(Activity activity, String shareId, ShareEntity shareEntity) {
        super(activity, R.style.SharePopupDialog);
        this.mActivity = activity;
        this.mShareId = shareId;
        this.mShareEntity = shareEntity;
        mShareListener = new ShareResultListener();
    }

    public CustomShareView(Activity activity, JBCallback jbCallback, String shareId, ShareEntity shareEntity) {
        super(activity, R.style.SharePopupDialog);
        this.mActivity = activity;
        this.jbCallback = jbCallback;
        this.mShareId = shareId;
        this.mShareEntity = shareEntity;
        mShareListener = new ShareResultListener();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_dialog_layout);
        // Must follow setContentView, because initPopupWindow looks up share_gridview in that
        // layout.
        initPopupWindow();
    }

    private void initPopupWindow() {
        Window mWindow = getWindow();
        mWindow.setGravity(Gravity.BOTTOM);    //dialog显示在底部
        //设置dialog宽高
        mWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);//true为在外面可以消失，false则不可消失
        // The same raw list backs both the adapter and the click listener, so grid positions index
        // into the same items.
        List list = CustomShareUtils.getCustomShare(mShareId);
        mShareGridview = findViewById(R.id.share_gridview);
        mShareGridviewAdapter = new ShareGridviewAdapter(getContext(), list);
        mShareGridview.setAdapter(mShareGridviewAdapter);
        mShareGridview.setOnItemClickListener(new ShareItemClickListener(this,list));
    }

    /**
     * Shares without showing the grid, replacing mActivity and mShareEntity; context must be an
     * Activity or the cast throws ClassCastException. Types 1 to 5 map to WEIXIN, WEIXIN_CIRCLE,
     * WEIXIN_FAVORITE, QZONE and QQ, and any other value does nothing.
     */
    public void singleShare(Context context, ShareEntity shareEntity) {
        if (context == null || shareEntity == null) {
            return;
        }
        mActivity = (Activity) context;
        mShareEntity = shareEntity;
        int shareIndex = shareEntity.getShareType();
        switch (shareIndex) {
            case 1:
                performShare(SHARE_MEDIA.WEIXIN);
                break;
            case 2:
                performShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case 3:
                performShare(SHARE_MEDIA.WEIXIN_FAVORITE);
                break;
            case 4:
                performShare(SHARE_MEDIA.QZONE);
                break;
            case 5:
                performShare(SHARE_MEDIA.QQ);
                break;
        }
    }

    /*执行分享*/
    public final void performShare(SHARE_MEDIA share_media) {
        if (mActivity == null) {
            return;
        }
        if (mShareEntity == null) {
            return;
        }
        // When title, description and link are all empty, only the share image is sent; otherwise
        // a web card is built from the link, thumbnail URL, title and description.
        if (TextUtils.isEmpty(mShareEntity.getTitle()) &&
                TextUtils.isEmpty(mShareEntity.getDesc()) &&
                TextUtils.isEmpty(mShareEntity.getLink())) {
            new ShareAction(mActivity).setPlatform(share_media).
                    setCallback(mShareListener).
                    withMedia(mShareEntity.getShareImage()).
                    share();
        } else {
            ShareAction shareAction = new ShareAction(mActivity);
            shareAction = shareAction.setPlatform(share_media);
            shareAction = shareAction.setCallback(mShareListener);
            UMWeb umWeb = new UMWeb(mShareEntity.getLink());
            umWeb.setThumb(new UMImage(mActivity, mShareEntity.getImgsUrl()));
            umWeb.setTitle(mShareEntity.getTitle());
            umWeb.setDescription(mShareEntity.getDesc());
            shareAction.withMedia(umWeb);
            shareAction.share();
        }
    }

    private class ShareResultListener implements UMShareListener{
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            //分享开始
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // The JS-bridge callback is notified before the toast and before the dialog is
            // dismissed.
            if(null!=jbCallback) {
                jbCallback.apply("");
            }
            ToastUtils2.show("分享成功啦");
            dismiss();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // Only a non-empty message containing 2008 gets the install hint; WEIXIN and
            // WEIXIN_CIRCLE share one name, QQ has its own, and others get a generic word. An
            // empty message returns with no toast, while a null media or throwable falls through
            // to the generic failure toast.
            if (share_media != null && throwable != null) {
                if (TextUtils.isEmpty(throwable.getMessage())) {
                    return;
                }

                String message = throwable.getMessage();
                if (message.contains("2008")) {
                    String media;
                    String mediaStr = share_media.toString();
                    if (TextUtils.equals(mediaStr, "WEIXIN") || TextUtils.equals(mediaStr, "WEIXIN_CIRCLE")) {
                        media = "微信";
                    } else if (TextUtils.equals(mediaStr, "QQ")) {
                        media = "QQ";
                    } else {
                        media = "软件";
                    }
                    ToastUtils2.show("当前" + media + "版本过低或未安装，请安装后重试");
                    return;
                }
            }
            ToastUtils2.show("分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            //分享取消
            ToastUtils2.show("分享取消啦");
        }
    };

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
