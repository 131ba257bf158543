/*
 * Keeps one shared, writable language flag, set from the device language when the class is first
 * loaded.
 */
package bag.muslim.tn.muslimbag;

import java.util.Locale;

/**
 * The app's language choice: 1 for Arabic names, any other value for Latin-script names.
 * It starts from the device language.
 */
public class SaveSettings {
    public static int LanguageSelect = "ar".equals(Locale.getDefault().getLanguage()) ? 1 : 0;
}
