/*
 * Builds the main menu and ties each of its three buttons to one screen. The layout must be set
 * before open() runs, since findViewById only finds views in content that is already set.
 */
package bag.muslim.tn.muslimbag;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The main menu: one button for each screen.
 */
public class FullscreenAdmop extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fullscreen_admop);
        open(R.id.btnAthan, Athan.class);
        open(R.id.btnDoaa, Doaa.class);
        open(R.id.btnAzkarMosque, AzkarMosque.class);
    }

    /**
     * The screen class is a final parameter so the anonymous listener can use it after open()
     * returns. Each call replaces any click listener the button already had.
     */
    private void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(FullscreenAdmop.this, screen));
            }
        });
    }
}
