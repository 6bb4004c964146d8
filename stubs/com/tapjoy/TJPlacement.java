// Stand-in for the Tapjoy SDK's placement (the SDK and its ad server are not served): a named
// placement gets content, an empty name fails; content shows once, playing its video to the end.
package com.tapjoy;

public class TJPlacement {
    private final String name;
    private final TJPlacementListener listener;
    private TJPlacementVideoListener videoListener;
    private boolean available;
    private boolean ready;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public void setVideoListener(TJPlacementVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    /**
     * Calls back at once; the Tapjoy SDK fetches content over the network first.
     */
    public void requestContent() {
        if (name == null || name.isEmpty()) {
            listener.onRequestFailure(this, new TJError(400, "no placement name"));
            return;
        }
        available = true;
        listener.onRequestSuccess(this);
        ready = true;
        listener.onContentReady(this);
    }

    public boolean isContentAvailable() {
        return available;
    }

    public boolean isContentReady() {
        return ready;
    }

    public void showContent() {
        if (!ready || Tapjoy.activity == null) {
            return;
        }
        ready = available = false;
        listener.onContentShow(this);
        if (videoListener != null) {
            videoListener.onVideoStart(this);
            videoListener.onVideoComplete(this);
        }
        listener.onContentDismiss(this);
    }
}
