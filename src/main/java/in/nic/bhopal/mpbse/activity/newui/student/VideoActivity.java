/*
 * Initializes the YouTube player view with the key. Once the player is ready, it takes an
 * 11-character video id from the VIDEO_LINK extra and cues it, and an initialization failure is
 * shown as a toast.
 */
package in.nic.bhopal.mpbse.activity.newui.student;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.helper.ExtraArgs;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Plays the YouTube video whose link is somewhere in the text of the extra VIDEO_LINK.
 */
public class VideoActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    private static final String YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";
    /**
     * Group 1 is the 11 characters after v=, youtu.be/ or embed/. For example, the text
     * watch?v=abc-DEF_123&t=5 yields abc-DEF_123.
     */
    private static final Pattern VIDEO_ID = Pattern.compile("(?:v=|youtu\\.be/|embed/)([\\w-]{11})");

    @BindView(R.id.toolbarTextView)
    TextView toolbarTextView;
    @BindView(R.id.youtube_view)
    YouTubePlayerView youTubeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        toolbarTextView.setText(R.string.videoLesson);
        youTubeView.initialize(YOUTUBE_API_KEY, this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // The extra must be present, because a null text makes matcher throw.
        Matcher matcher = VIDEO_ID.matcher(getIntent().getStringExtra(ExtraArgs.VIDEO_LINK));
        // When the player has restored its own state the video is not cued again, and a link
        // without a recognizable id cues nothing.
        if (!wasRestored && matcher.find()) {
            // cueVideo loads the video without starting playback.
            player.cueVideo(matcher.group(1));
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        Toast.makeText(this, result.toString(), Toast.LENGTH_LONG).show();
    }
}
