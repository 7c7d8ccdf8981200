package com.bririlor.service.model;

/**
 * One tile of the album screen. isLocalRes marks the add button, which shows the drawable resId.
 */
public class UserMyAlbumBean {

    private String url;
    private int no;
    private int audit;
    private int resId;
    private boolean isLocalRes;

    public UserMyAlbumBean(String url, int no, int audit) {
        this(url, no, audit, 0, false);
    }

    public UserMyAlbumBean(String url, int no, int audit, int resId, boolean isLocalRes) {
        this.url = url;
        this.no = no;
        this.audit = audit;
        this.resId = resId;
        this.isLocalRes = isLocalRes;
    }

    public String getUrl() {
        return url;
    }

    public int getNo() {
        return no;
    }

    public int getAudit() {
        return audit;
    }

    public int getResId() {
        return resId;
    }

    public boolean isLocalRes() {
        return isLocalRes;
    }
}
