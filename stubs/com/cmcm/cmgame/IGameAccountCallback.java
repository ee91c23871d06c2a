/* Stand-in for the Cheetah game SDK (com.cmcm.cmgame, not served by any registry): only the members this app calls. */
package com.cmcm.cmgame;

/** Told the restore payload of the game account after a login. */
public interface IGameAccountCallback {
    void onGameAccount(String restorePayLoad);
}
