/* Stand-in for the Cheetah game SDK (com.cmcm.cmgame, not served by any registry): only the members this app calls. */
package com.cmcm.cmgame.bean;

/** The game account: user id, token and restore payload. */
public class UserInfoBean {
    private long uid;
    private String token;
    private String restorePayLoad;

    public long getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRestorePayLoad() {
        return restorePayLoad;
    }

    public void setRestorePayLoad(String restorePayLoad) {
        this.restorePayLoad = restorePayLoad;
    }
}
