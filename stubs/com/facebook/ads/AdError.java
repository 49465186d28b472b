// Stand-in for the Facebook Audience Network SDK: no ad network exists here (see AdBase).
package com.facebook.ads;

/**
 * Carries no error code, unlike the SDK's AdError, which has getErrorCode.
 */
public class AdError {
    private final String errorMessage;

    AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
