package app.mainmenu;

import android.view.View;

/** A tap on the Profile tab's custom view opens the Profile page. */
public class ProfileTabClickListener implements View.OnClickListener {

    private final MainMenuFragment fragment;

    public ProfileTabClickListener(MainMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.viewPager.setCurrentItem(4);
    }
}
