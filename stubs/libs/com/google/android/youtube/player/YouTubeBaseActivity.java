/*
 * Stand-in for the YouTube Android Player API (a jar that no registry here serves): the activity
 * that a screen holding a YouTubePlayerView extends.
 */
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Empty here; the real class manages the lifecycle of its player views.
 */
public class YouTubeBaseActivity extends Activity {
}
