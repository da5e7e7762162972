/*
 * Robolectric tests that launch MainMenuActivity with a chosen login flag and intent, then drive
 * the main menu through its tab views, pager and back press. launch writes is_login into the
 * default preferences, which MainMenuActivity installs as AppPrefs.preferences. It returns
 * whatever fragment fills R.id.MainMenuFragment: the menu, or the chat after a logged-in message
 * launch. The tab theme is read from the custom text of tabs 1, 3 and 4, and the pager state from
 * the menu's fields.
 */
package app.mainmenu;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.RECORD_AUDIO;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import app.chat.ChatFragment;
import app.notification.NotificationFragment;
import app.profile.ProfileFragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.snackvideo.bulldog.Main_Menu.MainMenuActivity;
import com.snackvideo.bulldog.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainMenuFragmentTest {

    /**
     * This is the activity of the latest launch, and assertTheme and the back-press tests read it.
     */
    private Activity activity;

    /**
     * The unchecked cast lets each test take the container's fragment as the type it expects; a
     * wrong guess fails with ClassCastException at the assignment.
     */
    @SuppressWarnings("unchecked")
    private <T> T launch(Intent intent, boolean loggedIn) {
        // The value is written before the activity is built, because onCreate runs inside setup().
        PreferenceManager.getDefaultSharedPreferences(getApplication()).edit().putBoolean("is_login", loggedIn).commit();
        // setup() drives create, start and resume, so the menu is attached and its views exist on
        // return.
        activity = Robolectric.buildActivity(MainMenuActivity.class, intent).setup().get();
        return (T) activity.getFragmentManager().findFragmentById(R.id.MainMenuFragment);
    }

    /**
     * Tab 2 is left out because its custom view has no R.id.text, as MainMenuActivityTest expects.
     */
    private void assertTheme(MainMenuFragment menu, int colorRes) {
        for (int tab : new int[] {1, 3, 4}) {
            TextView text = menu.tabLayout.getTabAt(tab).getCustomView().findViewById(R.id.text);
            assertEquals(activity.getColor(colorRes), text.getCurrentTextColor());
        }
    }

    @Test
    public void tabsSwitchPagesAndTheme() {
        MainMenuFragment menu = launch(null, false);
        // A second launch rewrites the statics that MainMenuActivity and AppPrefs hold; restoring
        // the first activity makes the rest check that the first menu still works.
        Activity first = activity;
        launch(null, false);
        activity = first;
        assertEquals(5, menu.pagerAdapter.fragments.size());
        // Kept so the test can show at the end that going back to Home reuses the same fragment.
        Object home = menu.pagerAdapter.fragments.get(0);
        // Child 0 of the tab bar is the strip of tab cells, whose clicks call setCurrentItem
        // directly.
        LinearLayout tabViews = (LinearLayout) menu.tabLayout.getChildAt(0);
        // The pager must not consume a down event at (10, 10) right after launch.
        assertFalse(menu.viewPager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));

        // Tapping tab 1 selects page 1 and the light theme: dark gray text, a plain white bar, and
        // the pager laid out above R.id.tabs.
        tabViews.getChildAt(1).performClick();
        assertEquals(1, menu.viewPager.getCurrentItem());
        assertTheme(menu, R.color.darkgray);
        assertEquals(activity.getColor(R.color.white), ((ColorDrawable) menu.tabLayout.getBackground()).getColor());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) menu.viewPager.getLayoutParams();
        assertEquals(R.id.tabs, params.getRule(RelativeLayout.ABOVE));

        // Back on Home, the dark theme gives half-white text and a bar drawn from
        // d_top_white_line.
        tabViews.getChildAt(0).performClick();
        assertEquals(0, menu.viewPager.getCurrentItem());
        assertTheme(menu, R.color.colorwhite_50);
        assertEquals(R.drawable.d_top_white_line, shadowOf(menu.tabLayout.getBackground()).getCreatedFromResId());
        assertSame(home, menu.pagerAdapter.fragments.get(0));
    }

    @Test
    public void addInboxAndProfileTabsOpenTheirPages() {
        MainMenuFragment menu = launch(null, false);
        LinearLayout tabViews = (LinearLayout) menu.tabLayout.getChildAt(0);
        Class<?>[] pages = {BlankFragment.class, NotificationFragment.class, ProfileFragment.class};
        // Tabs 2 to 4 open through the listeners on their custom views, since their strip cells
        // are not clickable. They map as 2 to BlankFragment, 3 to NotificationFragment and 4 to
        // ProfileFragment, each under the light theme.
        for (int tab = 2; tab <= 4; tab++) {
            assertFalse(tabViews.getChildAt(tab).isClickable());
            menu.tabLayout.getTabAt(tab).getCustomView().performClick();
            assertEquals(tab, menu.viewPager.getCurrentItem());
            assertTrue(pages[tab - 2].isInstance(menu.pagerAdapter.fragments.get(tab)));
            assertTheme(menu, R.color.darkgray);
        }
    }

    /**
     * The menu declines the press and the back stack is empty, so Activity.onBackPressed finishes
     * the activity.
     */
    @Test
    public void backLeavesTheApp() {
        launch(null, false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * The cases are one granted permission, one missing, none asked, and a null context; the last
     * two must give true.
     */
    @Test
    public void hasPermissionsStopsAtTheFirstNotGranted() {
        shadowOf(getApplication()).grantPermissions(CAMERA);
        assertTrue(MainMenuFragment.hasPermissions(getApplication(), CAMERA));
        assertFalse(MainMenuFragment.hasPermissions(getApplication(), CAMERA, RECORD_AUDIO));
        assertTrue(MainMenuFragment.hasPermissions(getApplication()));
        assertTrue(MainMenuFragment.hasPermissions(null, RECORD_AUDIO));
    }

    /**
     * Builds a launch intent in which action_type picks the case and senderid, title and icon
     * describe the chat's user.
     */
    private Intent messageLaunch(String type) {
        return new Intent(getApplication(), MainMenuActivity.class)
                .putExtra("action_type", type).putExtra("senderid", "42").putExtra("title", "Ann").putExtra("icon", "ann.png");
    }

    /**
     * A logged-in message launch opens ChatFragment with senderid 42 as user_id, icon as user_pic
     * and title shown as the name. ChatFragment declines back, so the back stack pops instead of
     * finishing. After idling 1500 ms, the pager sits on Inbox, page 3.
     */
    @Test
    public void messageLaunchOpensTheChatUntilBack() {
        ChatFragment chat = launch(messageLaunch("message"), true);
        assertEquals("42", chat.getArguments().getString("user_id"));
        assertEquals("ann.png", chat.getArguments().getString("user_pic"));
        assertEquals("Ann", ((TextView) chat.getView()).getText().toString());

        activity.onBackPressed();
        ShadowLooper.idleMainLooper(1500, MILLISECONDS);
        assertFalse(activity.isFinishing());
        MainMenuFragment menu = (MainMenuFragment) activity.getFragmentManager().findFragmentById(R.id.MainMenuFragment);
        assertEquals(3, menu.viewPager.getCurrentItem());

        // Three launches must not open the chat or move the pager: a message while logged out (i =
        // 0), a follow while logged in, and an intent without action_type while logged in. Each
        // ends on page 0 with an empty back stack.
        Intent[] launches = {messageLaunch("message"), messageLaunch("follow"), new Intent()};
        for (int i = 0; i < 3; i++) {
            menu = launch(launches[i], i > 0);
            ShadowLooper.idleMainLooper(1500, MILLISECONDS);
            assertEquals(0, menu.viewPager.getCurrentItem());
            assertEquals(0, activity.getFragmentManager().getBackStackEntryCount());
        }
    }
}
