/*
 * Launches MainMenuActivity with its default intent and checks the menu's starting state: tab
 * labels, Home selected with a HomeFragment, and the dark theme's half-white tab text.
 */
package com.snackvideo.bulldog.Main_Menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.home.HomeFragment;
import app.mainmenu.MainMenuFragment;

import android.widget.TextView;

import com.snackvideo.bulldog.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {

    @Test
    public void startsOnHomeWithFiveTabs() {
        MainMenuActivity activity = Robolectric.setupActivity(MainMenuActivity.class);
        MainMenuFragment menu = (MainMenuFragment) activity.getFragmentManager().findFragmentById(R.id.MainMenuFragment);
        // Tab 2, the add tab, has no R.id.text in its custom view, so null stands in for its
        // label.
        String[] texts = {"Home", "Discover", null, "Inbox", "Profile"};
        for (int i = 0; i < 5; i++) {
            TextView text = menu.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.text);
            assertEquals(texts[i], text == null ? null : text.getText().toString());
        }
        assertEquals(0, menu.viewPager.getCurrentItem());
        assertTrue(menu.pagerAdapter.fragments.get(0) instanceof HomeFragment);
        // Discover's text color shows the theme that is applied at start, before any tab is
        // tapped.
        TextView discover = menu.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.text);
        assertEquals(activity.getColor(R.color.colorwhite_50), discover.getCurrentTextColor());
    }
}
