/*
 * Floating bottom item that shows one image, a title line and a source line taken from the
 * self-operated config. The constructor replaces requestOptions with a rounded-corner transform.
 * bindData loads the first image with Glide's defaults rather than through requestOptions, and
 * puts the click handler on the root layout.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatatec.adengine.R;
import com.quatatec.adengine.utils.RoundedCornersTransform;

import java.util.List;

public class SelfFloatBottomZtywAdView extends BaseSelfAdView {
    public TextView tvTitle;
    public TextView tvSource;
    public LinearLayout ll_info_stream_root;
    public ImageView imgOne;

    public SelfFloatBottomZtywAdView(Context context) {
        super(context);
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mContext, mContext.getResources().getDimension(R.dimen.interaction_ad_corner_12dp));
        roundedCornersTransform.setNeedCorner(false, false, false, false);
        requestOptions = new RequestOptions().transforms(roundedCornersTransform);
    }

    @Override
    public void initView() {
        imgOne = (ImageView) findViewById(R.id.img_one);
        ll_info_stream_root = (LinearLayout) findViewById(R.id.ll_info_stream_root);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvSource = (TextView) findViewById(R.id.tv_source);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_bottom_float_ztyw;
    }

    @Override
    public void bindData(List<String> imgUrls, String name, String title, String content, int contentType) {
        // The description is shown as the title. If it is blank after trimming, for example " ",
        // the name is used instead.
        tvTitle.setText(title);
        if (TextUtils.isEmpty(tvTitle.getText().toString().trim())) {
            tvTitle.setText(name);
        }
        // The name also fills the source line when non-empty; otherwise that line keeps the text
        // it already has.
        if (!TextUtils.isEmpty(name)) {
            tvSource.setText(name);
        }
        // Attaching here puts a second handler on the root layout and records a second show event
        // after the one from parseAd.
        setAdClickListener(ll_info_stream_root, name, content, contentType);
        // get(0) cannot fail when called from parseAd, which rejects an empty image list.
        Glide.with(getContext()).load(imgUrls.get(0)).into(imgOne);

    }

}
