package unnamed;

/**
 * Ad settings of the mini-game ads. The banner size (express size in dp) comes from the game
 * SDK's configuration; while none has been set, getBannerConfig() is null and the banner uses
 * its own default size.
 */
public class AdConfigManager {
    private static volatile BannerConfig sBannerConfig;

    public static BannerConfig getBannerConfig() {
        return sBannerConfig;
    }

    /** Express banner size in dp. */
    public static class BannerConfig {
        private final int width;
        private final int height;

        public BannerConfig(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
