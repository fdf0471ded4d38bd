/*
 * Stand-in for the YouTube Android Player API (a jar that no registry here serves): why a player
 * could not start. The stand-in player always starts.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    /**
     * One value only; the real enum has many more.
     */
    SERVICE_MISSING
}
