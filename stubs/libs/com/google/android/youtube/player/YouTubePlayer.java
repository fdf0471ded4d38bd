/*
 * Stand-in for the YouTube Android Player API (a jar that no registry here serves): the player a
 * YouTubePlayerView hands to its listener.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {

    /**
     * Only cueVideo here; the real player interface declares many more methods, such as play.
     */
    void cueVideo(String videoId);

    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
