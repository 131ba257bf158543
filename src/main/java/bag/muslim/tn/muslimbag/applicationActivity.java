/*
 * Displays one item passed in the launching intent and plays its audio. onCreate reads the
 * Parcelable extra, fills the name and picture views, then prepares the player asynchronously, so
 * start() only runs from the prepared callback. onDestroy releases the player.
 */
package bag.muslim.tn.muslimbag;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;

/**
 * Shows the Application received under KEY_POSITION and plays its audio address.
 */
public class applicationActivity extends AppCompatActivity {

    /**
     * Created along with the activity and freed only in onDestroy, so one player serves the whole
     * life of the screen.
     */
    private MediaPlayer player = new MediaPlayer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.application_activity);
        // The activity must be started with an Application under this key; without it app is null
        // and the next line throws.
        Application app = getIntent().getParcelableExtra(AdapterApp.KEY_POSITION);
        ((TextView) findViewById(R.id.nom)).setText(app.getNom_appli());
        ((ImageView) findViewById(R.id.image)).setImageResource(app.getImage());

        // Streams in the background; playback starts once the player is prepared.
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        try {
            // The data source must be set before prepareAsync. An IOException skips prepareAsync,
            // so the prepared callback never fires and nothing plays.
            player.setDataSource(app.getAudio_url());
            player.prepareAsync();
        } catch (IOException e) {
            // The screen still shows the item, without sound.
        }
    }

    @Override
    protected void onDestroy() {
        // After release the instance cannot be reused; the playback test expects the player to
        // reach END here.
        player.release();
        super.onDestroy();
    }
}
