package app.mainmenu;

import android.view.View;

/** A tap on the Inbox tab's custom view opens the Inbox page. */
public class InboxTabClickListener implements View.OnClickListener {

    private final MainMenuFragment fragment;

    public InboxTabClickListener(MainMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.viewPager.setCurrentItem(3);
    }
}
