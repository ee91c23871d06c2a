package com.quatatec.adengine;

/**
 * ButterKnife's R2 of this module (what the butterknife Gradle plugin generates): constant copies
 * of the R ids the @BindView annotations name.
 */
public final class R2 {
    private R2() {
    }

    public static final class id {
        public static final int iv_info_item_one = R.id.iv_info_item_one;
        public static final int iv_info_item_two = R.id.iv_info_item_two;
        public static final int iv_info_item_three = R.id.iv_info_item_three;
        public static final int tv_info_stream_title = R.id.tv_info_stream_title;
        public static final int tv_info_stream_source = R.id.tv_info_stream_source;
        public static final int tv_info_stream_source_time = R.id.tv_info_stream_source_time;
        public static final int tv_ad_creative_content = R.id.tv_ad_creative_content;
        public static final int ll_info_stream_root = R.id.ll_info_stream_root;
        public static final int item_delete_btn = R.id.item_delete_btn;
        public static final int tv_gtime = R.id.tv_gtime;
    }
}
