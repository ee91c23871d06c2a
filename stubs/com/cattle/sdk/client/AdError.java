/* Stand-in for the WanYu ad SDK com.cattle.sdk (not served by any registry): only the members this app calls. */
package com.cattle.sdk.client;

public class AdError {
    private final int errorCode;
    private final String errorMessage;

    AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
