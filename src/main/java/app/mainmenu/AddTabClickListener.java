package app.mainmenu;

import android.view.View;

/** A tap on the add tab's custom view opens the blank page behind it. */
public class AddTabClickListener implements View.OnClickListener {

    private final MainMenuFragment fragment;

    public AddTabClickListener(MainMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.viewPager.setCurrentItem(2);
    }
}
