package app.settings;

import android.content.SharedPreferences;

public class AppPrefs {

    /** The app's settings, such as is_login; MainMenuActivity sets this when it starts. */
    public static SharedPreferences preferences;
}
