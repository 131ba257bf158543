/*
 * Builds the doaa list in the label language chosen by SaveSettings.LanguageSelect and binds it
 * through AdapterApp, whose clicked position indexes listApp to pick the Application sent to the
 * next screen. Alongside, it loads a banner from the layout and requests one interstitial at
 * creation, which DisplayAdmob shows from the load callback. The StartApp ad object receives the
 * activity's resume, pause and back events. LoadMainmenu opens FullscreenAdmop.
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
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;

/**
 * Lists eleven doaa recordings in a grid through AdapterApp. Tapping one opens
 * applicationActivity with the chosen item.
 */
public class Doaa extends AppCompatActivity

{
    Doaa act ;
    private Button btnAjouterAppli;
    private GridView list;
    private InterstitialAd mInterstitialAd;
    /**
     * Created at field initialisation with this activity; the lifecycle methods below forward to
     * it.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    /**
     * Insertion order is grid order, and clicks index this list by position.
     */
    ArrayList<Application> listApp = new ArrayList<Application>();
    public static final String KEY_POSITION = "key_position";
    Point p = new Point();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doaa);


        // Only one interstitial request is made here, and no timer repeats it.
        LoadAdmob();


        // The banner loads into the adView of the doaa layout with a default request, independent
        // of the interstitial.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);




        // localisons la liste de notre layout dans la variable liste
        list = (GridView) findViewById(R.id.ListView);
        // on cree les objets Application que l'on ajoute dans listApp.

        if(SaveSettings.LanguageSelect==1)
        {  Application ap1 = new Application("ماهر المعيقلي",
                R.drawable.maikli,
                "",
                "http://download.tvquran.com/download/TvQuran.com__Doaa/TvQuran.com__d05.mp3");

            Application ap2 = new Application("هاني الرفاعي",
                    R.drawable.rifaiiii,
                    "",
                    "http://download.tvquran.com/download/TvQuran.com__Doaa/TvQuran.com__d02.mp3");

            Application ap3 = new Application("إدريس أبكر 1",
                    R.drawable.abker,"",
                    "http://download.tvquran.com/download/TvQuran.com__Doaa/TvQuran.com__d01.mp3");


            Application ap4 = new Application("توفيق الصايغ",
                    R.drawable.sayee,"",
                    "http://download.tvquran.com/download/TvQuran.com__Doaa/TvQuran.com__d04.mp3");

            Application ap5 = new Application("محمد المحيسني",
                    R.drawable.mhisni,"",
                    "http://download.tvquran.com/download/TvQuran.com__Doaa/TvQuran.com__d03.mp3");

            Application ap6 = new Application("دعاء عادل ريان",
                    R.drawable.rayen,"",
                    "http://download.tvquran.com/download/TvQuran.com__Doaa/TvQuran.com__d06.mp3");


            Application ap7 = new Application("عبدالباري الثبيتي",
                    R.drawable.bari,"",
                    "http://download.tvquran.com/download/TvQuran.com__Doaa/TvQuran.com__d10.mp3");

            Application ap8 = new Application("ماجد الزامل",
                    R.drawable.zamel,"",
                    "http://download.tvquran.com/download/TvQuran.com__Doaa/TvQuran.com__d11.mp3");

            Application ap9 = new Application("ناصر القطامي",
                    R.drawable.kattami,"",
                    "http://download.tvquran.com/download/TvQuran.com__Doaa/TvQuran.com__d13.mp3");


            Application ap10 = new Application("عبدالرحمن السديس",
                    R.drawable.soudaisi,"",
                    "http://download.tvquran.com/download/TvQuran.com__Doaa/TvQuran.com__d09.mp3");


            Application ap11 = new Application("دعاء مشاري العفاسي",
                    R.drawable.affasi,"",
                    "http://download.tvquran.com/download/TvQuran.com__Doaa/TvQuran.com__d08.mp3");



            // Eleven items are added in order ap1 to ap11. Each branch uses the same drawables and
            // audio addresses in the same order, so a position refers to the same recording
            // whichever labels are shown.
            listApp.add(ap1);
            listApp.add(ap2);
            listApp.add(ap3);
            listApp.add(ap4);
            listApp.add(ap5);
            listApp.add(ap6);
            listApp.add(ap7);
            listApp.add(ap8);
            listApp.add(ap9);
            listApp.add(ap10);
            listApp.add(ap11);



        }

        else {
            // Any LanguageSelect value other than 1 gives these Latin-script labels.
            Application ap1 = new Application("maheer al maeekly",
                    R.drawable.maikli,
                    "",
                    "http://download.tvquran.com/download/TvQuran.com__Doaa/TvQuran.com__d05.mp3");

            Application ap2 = new Application("haney alrafaey",
                    R.drawable.rifaiiii,
                    "",
                    "http://download.tvquran.com/download/TvQuran.com__Doaa/TvQuran.com__d02.mp3");

            Application ap3 = new Application("Idrisse Abker",
                    R.drawable.abker,"",
                    "http://download.tvquran.com/download/TvQuran.com__Doaa/TvQuran.com__d01.mp3");


            Application ap4 = new Application("Tofek alsaek",
                    R.drawable.sayee,"",
                    "http://download.tvquran.com/download/TvQuran.com__Doaa/TvQuran.com__d04.mp3");

            Application ap5 = new Application("mohammed almahsaney",
                    R.drawable.mhisni,"",
                    "http://download.tvquran.com/download/TvQuran.com__Doaa/TvQuran.com__d03.mp3");

            Application ap6 = new Application("Adel Rayen",
                    R.drawable.rayen,"",
                    "http://download.tvquran.com/download/TvQuran.com__Doaa/TvQuran.com__d06.mp3");


            Application ap7 = new Application("Abdel Bari Althebiri",
                    R.drawable.bari,"",
                    "http://download.tvquran.com/download/TvQuran.com__Doaa/TvQuran.com__d10.mp3");

            Application ap8 = new Application("Majed Zamel",
                    R.drawable.zamel,"",
                    "http://download.tvquran.com/download/TvQuran.com__Doaa/TvQuran.com__d11.mp3");

            Application ap9 = new Application("nasar alkamatey",
                    R.drawable.kattami,"",
                    "http://download.tvquran.com/download/TvQuran.com__Doaa/TvQuran.com__d13.mp3");


            Application ap10 = new Application("Abderahmen Asodaissi",
                    R.drawable.soudaisi,"",
                    "http://download.tvquran.com/download/TvQuran.com__Doaa/TvQuran.com__d09.mp3");


            Application ap11 = new Application("Mecheri Affessi",
                    R.drawable.affasi,"",
                    "http://download.tvquran.com/download/TvQuran.com__Doaa/TvQuran.com__d08.mp3");



            listApp.add(ap1);
            listApp.add(ap2);
            listApp.add(ap3);
            listApp.add(ap4);
            listApp.add(ap5);
            listApp.add(ap6);
            listApp.add(ap7);
            listApp.add(ap8);
            listApp.add(ap9);
            listApp.add(ap10);
            listApp.add(ap11);

        }



        // permet de lier notre adapter avec la vue de liste.
        AdapterApp adapter = new AdapterApp(this, listApp);

        // AdapterApp reads listApp for both the count and the cells, so the grid shows all eleven
        // entries.
        list.setAdapter(adapter);

        // on lance l'activite quand on clique sur une cellule de la liste.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                // The position given to the click handler is used directly as an index into
                // listApp.
                Intent intent = new Intent(Doaa.this,applicationActivity.class);

                // creer un intent qui permet de lancer l'activite et
                // y envoyer des donnees
                intent.putExtra(KEY_POSITION, listApp.get(position));
                // The Application goes as a Parcelable extra under key_position and is flattened
                // by its writeToParcel.
                startActivity(intent);

            }
        });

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
    public void onResume() {
        super.onResume();

        startAppAd.onResume();

    }


    public void onPause() {

        super.onPause();

        startAppAd.onPause();

    }

    /**
     * StartApp sees the back press before the activity handles it.
     */
    public void onBackPressed() {
        startAppAd.onBackPressed();
        super.onBackPressed();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only gbackmenu is handled here, by closing the activity; every item, including this one,
        // then goes to super, and no StartApp ad is shown.
        if (item.getItemId() == R.id.gbackmenu) {
            finish();

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts FullscreenAdmop from the application context with no extras.
     */
    void LoadMainmenu() {

        Intent br = new Intent(getApplicationContext(), FullscreenAdmop.class);
        startActivity(br);
    }

    /**
     * Uses the interstitial_ad_unit_id unit, not the one Athan uses, and the listener is attached
     * right after loadAd. Any exception during setup is caught and ignored, so the list works
     * without the ad.
     */
    private void LoadAdmob() {
        try {

            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
            mInterstitialAd.setAdListener(new AdListener() {

                // Closing the ad requests nothing further.
                public void onAdClosed() {


                }

                // Each successful load is handed to DisplayAdmob, which shows it.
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
