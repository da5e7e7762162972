package com.snackvideo.bulldog.Main_Menu;

import app.mainmenu.MainMenuFragment;
import app.mainmenu.common.OnBackPressedHandler;
import app.settings.AppPrefs;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.fragment.app.FragmentActivity;

import com.snackvideo.bulldog.R;

/** Starts the app: holds the main menu and asks it first when back is pressed. */
public class MainMenuActivity extends FragmentActivity {

    /** The intent the app was started with; the main menu reads its action_type. */
    public static Intent launchIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppPrefs.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        setContentView(R.layout.activity_main_menu);
        if (savedInstanceState == null) {
            launchIntent = getIntent();
            getFragmentManager().beginTransaction().add(R.id.MainMenuFragment, new MainMenuFragment()).commit();
        }
    }

    @Override
    public void onBackPressed() {
        OnBackPressedHandler screen = (OnBackPressedHandler) getFragmentManager().findFragmentById(R.id.MainMenuFragment);
        if (screen == null || !screen.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
