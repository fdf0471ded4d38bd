/*
 * Stand-in for the YouTube Android Player API (a jar that no registry here serves): it cannot play
 * video. initialize hands the listener a player at once, and the video id cued on that player is
 * shown in the view as "Cued: <id>".
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // Reports success at once and ignores developerKey, unlike the real view, which first
        // connects to the YouTube service and may report failure.
        listener.onInitializationSuccess(this, videoId -> {
            TextView cued = new TextView(getContext());
            cued.setText("Cued: " + videoId);
            removeAllViews();
            addView(cued);
        }, false);
    }
}
