package bag.muslim.tn.muslimbag;

import android.os.Parcel;
import android.os.Parcelable;

// implemente l'interface Parcelable
public class Application implements Parcelable {


    public String nom_appli;
    public int Image;
    public String Nom_description;
    public String Audio_url;




    public String getNom_appli() {
        return nom_appli;
    }
    public int getImage() {
        return Image;
    }


    public String getNom_description() {
        return Nom_description;
    }

    public String getAudio_url() {
        return Audio_url;
    }



    public void setNom_appli(String nom_appli) {
        this.nom_appli = nom_appli;
    }

    public void setImage(int image) {
        Image = image;
    }



    public void setNom_description(String Nom_description) {
        this.Nom_description = Nom_description;
    }
    public void setAudio_url(String Audio_url) {
        this.Audio_url = Audio_url;
    }


    /**
     * Arguments fill, in order, the name, the drawable id, the description and the audio address.
     */
    public Application(String nom, int image, String descri, String audio) {

        nom_appli = nom;
        Image = image;
        Nom_description = descri;
        Audio_url = audio;

    }
    /*********************************************************************************/

    // partie qui permet d'envoyer un objet d'une activite à une autre

    // implemente par défaut
    public int describeContents() {
        // Nothing special such as a file descriptor is written, so no contents flags are reported.
        return 0;
    }

    // creer l'objet
    public static final Parcelable.Creator<Application> CREATOR = new Parcelable.Creator<Application>() {

        public Application createFromParcel(Parcel source) {
            return new Application(source);
        }

        // Used by the framework to build arrays of this type when unparcelling.
        public Application[] newArray(int size) {
            return new Application[size];
        }
    };

    // ecrit les donnees dans le Parcel.
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in Application(Parcel). Reordering, or
        // adding a field on one side only, scrambles the values read back.
        dest.writeString(nom_appli);
        dest.writeInt(Image);
        dest.writeString(Nom_description);
        dest.writeString(Audio_url);

    }

    // reconstruit l'objet a partir du Parcel
    protected Application(Parcel in) {

        // Reads in exactly the order writeToParcel wrote.
        nom_appli = in.readString();
        Image = in.readInt();
        Nom_description = in.readString();
        Audio_url = in.readString();
    }
}
