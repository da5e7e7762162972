package app.mainmenu;

import com.google.android.material.tabs.TabLayout;

/** Styles the tab bar for the selected page: dark over Home, light over every other page. */
public class PageChangeListener implements TabLayout.OnTabSelectedListener {

    private final MainMenuFragment fragment;

    public PageChangeListener(MainMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            fragment.applyDarkTabTheme();
        } else {
            fragment.applyLightTabTheme();
        }
    }
}
