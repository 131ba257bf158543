/*
 * Feeds a list of Application records to an adapter view. getCount and getItem read the list
 * directly, and getView fills one celluleapp cell per position with the record's name,
 * description, audio address and drawable, reusing a recycled view when it is given one.
 */
package bag.muslim.tn.muslimbag;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class AdapterApp extends BaseAdapter {
    Activity act;
    LayoutInflater inflater;
    public static final String KEY_POSITION = "key_position";
    List<Application> data;

    public AdapterApp(Activity act, List<Application> data) {
        super();
        this.act = act;
        this.data = data;
        // on recupere notre chargeur de vues pour l'instancier dans
        // getView de l'adapter

        inflater = LayoutInflater.from(act);
    }

    public int getCount() {
        return data.size();
    }

    public Object getItem(int position) {
        return data.get(position);
    }


    /**
     * The position itself serves as the id, so ids follow list order and shift if the list
     * changes.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View v, ViewGroup vg) {

        // A null view means there is nothing to recycle; a non-null one was filled for another
        // position and is overwritten below.
        if (v == null) {

            // crée une nouvelle vue

            v = inflater.inflate(R.layout.celluleapp, null);
        }
        // recherche des widgets
        TextView nom = (TextView) v.findViewById(R.id.nom_contact1);
        TextView descri = (TextView) v.findViewById(R.id.nom_des1);
        TextView audio = (TextView) v.findViewById(R.id.nombretel);
        ImageView relativeImage = (ImageView) v.findViewById(R.id.relative_image1);

        // charge les infos sur l'application
        nom.setText(data.get(position).getNom_appli());
        descri.setText(data.get(position).getNom_description());
        audio.setText(data.get(position).getAudio_url());
        relativeImage.setBackgroundResource(data.get(position).getImage());
        return v;
    }


}
