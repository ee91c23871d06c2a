/* Stand-in for the Cheetah game SDK (com.cmcm.cmgame, not served by any registry): only the members this app calls. */
package com.cmcm.cmgame.bean;

/** A login answer, carrying the account. */
public class LoginInfoBean {
    private UserInfoBean userInfo;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }
}
