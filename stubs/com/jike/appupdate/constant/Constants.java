/* Stand-in for the app maker's update SDK com.jike.appupdate (not served by any registry): only the members this app calls. */
package com.jike.appupdate.constant;

/** Download modes the update dialog asks for. */
public final class Constants {
    /** Download in the background. */
    public static final String SILENT_DOWNLOAD = "silent_download";
    /** Download in front of the user. */
    public static final String FRONT_DOWNLOAD = "front_download";

    private Constants() {
    }
}
