package com.pelvivel.share.utils;

import android.text.TextUtils;

import com.pelvivel.share.R;
import com.pelvivel.share.entity.ShareEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The share targets shown in the share dialog.
 */
public class CustomShareUtils {

    /** Share types 1..5 in grid order, with their labels and icons. */
    private static final int[] TYPES = {1, 2, 3, 4, 5};
    private static final int[] NAMES = {
            R.string.share_weixin,
            R.string.share_weixin_circle,
            R.string.share_weixin_favorite,
            R.string.share_qzone,
            R.string.share_qq
    };
    private static final int[] ICONS = {
            R.drawable.share_icon_weixin,
            R.drawable.share_icon_weixin_circle,
            R.drawable.share_icon_weixin_favorite,
            R.drawable.share_icon_qzone,
            R.drawable.share_icon_qq
    };

    /**
     * shareId lists the share types to offer, comma separated ("1,2,5"), in that order.
     * Empty or null offers all five; unknown types are skipped.
     */
    public static List<ShareEntity> getCustomShare(String shareId) {
        List<ShareEntity> list = new ArrayList<>();
        if (TextUtils.isEmpty(shareId)) {
            for (int i = 0; i < TYPES.length; i++) {
                list.add(new ShareEntity(TYPES[i], NAMES[i], ICONS[i]));
            }
            return list;
        }
        for (String part : shareId.split(",")) {
            int type;
            try {
                type = Integer.parseInt(part.trim());
            } catch (NumberFormatException e) {
                continue;
            }
            for (int i = 0; i < TYPES.length; i++) {
                if (TYPES[i] == type) {
                    list.add(new ShareEntity(TYPES[i], NAMES[i], ICONS[i]));
                }
            }
        }
        return list;
    }
}
