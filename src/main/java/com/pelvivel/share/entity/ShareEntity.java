package com.pelvivel.share.entity;

import com.umeng.socialize.media.UMImage;

/**
 * What to share and where. shareType picks the platform (1 微信, 2 朋友圈, 3 微信收藏, 4 QQ空间, 5 QQ).
 * With no title, description and link only shareImage is shared; otherwise a web link with
 * imgsUrl as its thumbnail. The entries of the share grid are ShareEntity too: shareType plus
 * the target's name and icon.
 */
public class ShareEntity {
    private int shareType;
    private String title;
    private String desc;
    private String link;
    private String imgsUrl;
    private UMImage shareImage;
    /** Grid entries only: the target's label and icon (resource ids). */
    private int nameRes;
    private int iconRes;

    public ShareEntity() {
    }

    public ShareEntity(int shareType, int nameRes, int iconRes) {
        this.shareType = shareType;
        this.nameRes = nameRes;
        this.iconRes = iconRes;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImgsUrl() {
        return imgsUrl;
    }

    public void setImgsUrl(String imgsUrl) {
        this.imgsUrl = imgsUrl;
    }

    public UMImage getShareImage() {
        return shareImage;
    }

    public void setShareImage(UMImage shareImage) {
        this.shareImage = shareImage;
    }

    public int getNameRes() {
        return nameRes;
    }

    public int getIconRes() {
        return iconRes;
    }
}
