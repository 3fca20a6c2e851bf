// Stand-in for the ad SDK's AdRequest (no registry serves the SDK); see the class comment.
package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad request, which no registry serves: an empty request.
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
