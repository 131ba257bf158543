/*
 * Displays the static azkarmosque layout and closes itself when the gbackmenu item of
 * menu_managerdb is chosen; other menu items go to the default handling.
 */
package bag.muslim.tn.muslimbag;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

public class AzkarMosque extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.azkarmosque);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_managerdb, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.gbackmenu) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
