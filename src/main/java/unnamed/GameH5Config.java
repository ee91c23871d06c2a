/*
 * SDK configuration that hands its fixed key string to the base config.
 */
package unnamed;

public class GameH5Config extends BaseSdkConfig {
    public GameH5Config() {
        super("gamemoneysdk_sdk_game_h5_wujin");
    }
}
