/*
 * Shows nine athan recordings in a grid and opens applicationActivity with the tapped one, while
 * running interstitial and StartApp ads around it. onCreate picks the label language from
 * SaveSettings.LanguageSelect, fills listApp and binds it through AdapterApp, whose positions
 * index listApp on click. LoadAdmob requests an interstitial whose onAdLoaded callback calls
 * DisplayAdmob to show it, and a Timer repeats the request once after four seconds. The StartApp
 * ad object receives the activity's resume, pause and back events.
 */
package bag.muslim.tn.muslimbag;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class Athan extends AppCompatActivity {

    Athan act;
    private Button btnAjouterAppli;
    private GridView list;
    private InterstitialAd mInterstitialAd;
    private Timer timer;

    /**
     * Built during field initialisation with this activity; onResume, onPause and onBackPressed
     * forward to it.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    /**
     * Grid order is insertion order, and the click handler indexes this same list by the clicked
     * position.
     */
    ArrayList<Application> listApp = new ArrayList<Application>();
    public static final String KEY_POSITION = "key_position";
    Point p = new Point();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.athan);


        // This is the first interstitial request; its listener shows the ad as soon as it loads.
        LoadAdmob();
        try {
            // After 4000 ms ReloadAdmob calls LoadAdmob again, so a second interstitial is
            // requested. The TimerTask runs on the timer's own thread, so it hands the reload to
            // the UI thread and then ends the timer; onDestroy ends it too.
            timer = new Timer();
            timer.schedule(new TimerTask() {

                public void run() {

                    runOnUiThread(new Runnable() {
                        public void run() {
                            ReloadAdmob();
                        }
                    });
                    timer.cancel();
                }

            }, 4000);
        } catch (Exception e) {
            // If creating or scheduling the timer throws, the second request is made at once
            // instead of after the delay.
            ReloadAdmob();
        }

        // Shows a StartApp ad each time the activity is created, separately from the interstitial.
        StartAppAd.showAd(this);

        list = (GridView) findViewById(R.id.ListView);

        // A value of 1 gives Arabic labels and any other value gives Latin-script ones. Both
        // branches use the same drawables and audio addresses in the same order, so a position
        // means the same recording in either language.
        if (SaveSettings.LanguageSelect == 1) {
            Application ap1 = new Application("منصور الزهراني", R.drawable.zahrani, "", "http://download.tvquran.com/download/TvQuran.com__Athan/TvQuran.com__01.athan.mp3");

            Application ap2 = new Application("غازي السعدون", R.drawable.saadoun, "", "http://download.tvquran.com/download/TvQuran.com__Athan/TvQuran.com__02.athan.mp3");

            Application ap3 = new Application("ابراهيم الأركاني", R.drawable.arkani, "", "http://download.tvquran.com/download/TvQuran.com__Athan/TvQuran.com__03.athan.mp3");

            Application ap4 = new Application("مشاري العفاسي", R.drawable.affasi, "", "http://download.tvquran.com/download/TvQuran.com__Athan/TvQuran.com__04.athan.mp3");

            Application ap5 = new Application("ماجد الهمداني", R.drawable.majid, "", "http://download.tvquran.com/download/TvQuran.com__Athan/TvQuran.com__05.athan.mp3");

            Application ap6 = new Application("حمد الدغريري", R.drawable.dkiri, "", "http://download.tvquran.com/download/TvQuran.com__Athan/TvQuran.com__06.athan.mp3");

            Application ap7 = new Application("مالك شيبة", R.drawable.haythamkana, "", "http://download.tvquran.com/download/TvQuran.com__Athan/TvQuran.com__07.athan-fjer.mp3");

            Application ap8 = new Application("ناصر القطامي", R.drawable.katami, "", "http://download.tvquran.com/download/TvQuran.com__Athan/TvQuran.com__08.athan.mp3");

            Application ap9 = new Application(" تكبير العيد - علي بن ملا", R.drawable.malla, "", "http://download.tvquran.com/download/TvQuran.com__Athan/TvQuran.com__takbir.mp3");
            listApp.add(ap1);
            listApp.add(ap2);
            listApp.add(ap3);
            listApp.add(ap4);
            listApp.add(ap5);
            listApp.add(ap6);
            listApp.add(ap7);
            listApp.add(ap8);
            listApp.add(ap9);


        } else {
            Application ap1 = new Application("Mansour Zahran", R.drawable.zahrani, "", "http://download.tvquran.com/download/TvQuran.com__Athan/TvQuran.com__01.athan.mp3");

            Application ap2 = new Application("Gazi Saadoun", R.drawable.saadoun, "", "http://download.tvquran.com/download/TvQuran.com__Athan/TvQuran.com__02.athan.mp3");

            Application ap3 = new Application("Ibrahim Arkani", R.drawable.arkani, "", "http://download.tvquran.com/download/TvQuran.com__Athan/TvQuran.com__03.athan.mp3");

            Application ap4 = new Application("Mecheri Affassi", R.drawable.affasi, "", "http://download.tvquran.com/download/TvQuran.com__Athan/TvQuran.com__04.athan.mp3");

            Application ap5 = new Application("Majed Hamadani", R.drawable.majid, "", "http://download.tvquran.com/download/TvQuran.com__Athan/TvQuran.com__05.athan.mp3");

            Application ap6 = new Application("Ahmed Idguiri", R.drawable.dkiri, "", "http://download.tvquran.com/download/TvQuran.com__Athan/TvQuran.com__06.athan.mp3");

            Application ap7 = new Application("Malek Chiba", R.drawable.haythamkana, "", "http://download.tvquran.com/download/TvQuran.com__Athan/TvQuran.com__07.athan-fjer.mp3");

            Application ap8 = new Application("Naser Katami", R.drawable.katami, "", "http://download.tvquran.com/download/TvQuran.com__Athan/TvQuran.com__08.athan.mp3");

            Application ap9 = new Application("Takbirat Eid- Ali Mulla", R.drawable.malla, "", "http://download.tvquran.com/download/TvQuran.com__Athan/TvQuran.com__takbir.mp3");

            listApp.add(ap1);
            listApp.add(ap2);
            listApp.add(ap3);
            listApp.add(ap4);
            listApp.add(ap5);
            listApp.add(ap6);
            listApp.add(ap7);
            listApp.add(ap8);
            listApp.add(ap9);
        }

        // permet de lier notre adapter avec la vue de liste.
        AdapterApp adapter = new AdapterApp(this, listApp);

        list.setAdapter(adapter);

        // on lance l'activite quand on clique sur une cellule de la liste.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The chosen Application travels as a Parcelable extra under key_position and is
                // flattened by its writeToParcel.
                Intent intent = new Intent(Athan.this,
                        applicationActivity.class);

                // creer un intent qui permet de lancer l'activite et
                // y envoyer des donnees
                intent.putExtra(KEY_POSITION, listApp.get(position));
                startActivity(intent);

            }
        });
    }

    public void onResume() {
        super.onResume();

        startAppAd.onResume();

    }


    public void onPause() {

        super.onPause();

        startAppAd.onPause();

    }

    @Override
    protected void onDestroy() {
        // Timer.cancel may be called more than once, and a second call has no effect.
        timer.cancel();
        super.onDestroy();
    }

    public void onBackPressed() {
        startAppAd.onBackPressed();
        super.onBackPressed();

    }

    /**
     * Each call makes LoadAdmob build a new InterstitialAd that replaces mInterstitialAd; the old
     * object keeps its own listener.
     */
    void ReloadAdmob() {

        LoadAdmob();
    }

    /**
     * Inflates menu_managerdb; returning true lets the menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_managerdb, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // finish does not end this method, so the StartApp ad is still shown and the item still
        // passes to super.
        if (item.getItemId() == R.id.gbackmenu) {
            finish();
            StartAppAd.showAd(this);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Uses the interstitial_ad_unit_id2 unit, and the listener is attached right after loadAd. Any
     * exception during setup is caught and ignored, so the screen works without ads.
     */
    private void LoadAdmob() {
        try {

            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id2));
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);


            mInterstitialAd.setAdListener(new AdListener() {

                // Closing the ad requests nothing, so no further interstitial follows unless
                // ReloadAdmob runs.
                public void onAdClosed() {


                }

                public void onAdLoaded() {

                    DisplayAdmob();
                }

            });
        } catch (Exception e) {
        }
    }

    private void DisplayAdmob() {

        // A loaded ad is shown once. Only when none is loaded is a new one requested, so a shown
        // ad is not followed by another that the listener would show again.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);


        }

    }
}
