/*
 * Stand-in for the ad network's load request: carries nothing, since no network is asked.
 */
package unnamed;

public class AdLoadRequest {
    public static class Builder {
        public AdLoadRequest build() {
            return new AdLoadRequest();
        }
    }
}
