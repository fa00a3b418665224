// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): the error a listener's
// onError receives. The stand-in network answers every load with NO_FILL.
package com.facebook.ads;

public class AdError {

    public static final AdError NO_FILL = new AdError(1001, "No fill");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "AdError " + errorCode + ": " + errorMessage;
    }
}
