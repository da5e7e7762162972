/*
 * Builds the main screen's tab bar. A pager holds five child pages: home, discover, a blank add
 * page, notifications and profile. A TabLayout tied to the pager shows one custom view per tab.
 * onCreateView must run first to find the views; onActivityCreated then attaches the adapter,
 * replaces every tab's view, wires the listeners and applies the dark theme, which reads those tab
 * views back. The adapter records each live page by position so back presses can be passed to the
 * page on screen. When the activity was launched with a message action and the user is logged in,
 * a chat screen opens over this menu.
 */
package app.mainmenu;

import app.analytics.AnalyticsState;
import app.chat.ChatFragment;
import app.discover.DiscoverFragment;
import app.home.HomeFragment;
import app.mainmenu.common.BaseFragment;
import app.mainmenu.common.OnBackPressedHandler;
import app.notification.NotificationFragment;
import app.profile.ProfileFragment;
import app.settings.AppPrefs;
import app.util.ViewHelpers;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.snackvideo.bulldog.Main_Menu.Custom_ViewPager;
import com.snackvideo.bulldog.Main_Menu.MainMenuActivity;
import com.snackvideo.bulldog.R;

/**
 * Hosts the five main tabs. Tab positions 0 to 4 must match between the adapter, the tab views
 * built in onActivityCreated and the two theme methods.
 */
public class MainMenuFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Each instance keeps its own, so a destroyed menu's views are not held past it.
     */
    public TabLayout tabLayout;
    /**
     * Looked up in the hosting activity's layout, not in this fragment's, during onCreateView;
     * findViewById leaves them null if the activity has no views with those ids.
     */
    public TextView secondTab, thirdTab, fifthTab;
    /**
     * Set in onCreateView and read by onActivityCreated and both theme methods, so those fail if
     * called before the view is created.
     */
    public Context context;
    public Activity activity;
    public Custom_ViewPager viewPager;
    /**
     * Created in onActivityCreated; onBackPressed dereferences it, so a back press before then
     * fails.
     */
    public TabPagerAdapter pagerAdapter;

    /**
     * Reads back the views onActivityCreated put on tabs 1 to 4, so it only works after it has run.
     * Tab 0 keeps the colours it was given there.
     */
    public void applyDarkTabTheme() {
        // Only the label colour of tabs 1, 3 and 4 and the icon of tab 2 change; each edited
        // custom view is set back on its tab.
        TabLayout.Tab discoverTab = tabLayout.getTabAt(1);
        View v = discoverTab.getCustomView();
        ImageView icon = v.findViewById(R.id.image);
        TextView text = v.findViewById(R.id.text);
        ViewHelpers.setTextColorRes(context, R.color.colorwhite_50, text);
        discoverTab.setCustomView(v);
        TabLayout.Tab addTab = tabLayout.getTabAt(2);
        View v2 = addTab.getCustomView();
        ImageView icon2 = v2.findViewById(R.id.image);
        // Tab 2 carries the item_add_tab_layout view, so this needs that layout to have an
        // R.id.image view too.
        icon2.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_add));
        addTab.setCustomView(v2);
        TabLayout.Tab inboxTab = tabLayout.getTabAt(3);
        View v3 = inboxTab.getCustomView();
        ImageView icon3 = v3.findViewById(R.id.image);
        TextView text3 = v3.findViewById(R.id.text);
        ViewHelpers.setTextColorRes(context, R.color.colorwhite_50, text3);
        inboxTab.setCustomView(v3);
        TabLayout.Tab profileTab = tabLayout.getTabAt(4);
        View v4 = profileTab.getCustomView();
        ImageView icon4 = v4.findViewById(R.id.image);
        TextView text4 = v4.findViewById(R.id.text);
        ViewHelpers.setTextColorRes(context, R.color.colorwhite_50, text4);
        profileTab.setCustomView(v4);
        // These params carry no ABOVE rule, unlike applyLightTabTheme, so the pager is not kept
        // above the tab bar. Both methods assume the pager's parent is a RelativeLayout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        viewPager.setLayoutParams(params);
        // The dark bar gets a drawable background, while the light variant uses a plain white
        // colour; the system navigation bar is matched to black here.
        tabLayout.setBackground(getResources().getDrawable(R.drawable.d_top_white_line));
        getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(context, R.color.black));

    }

    /**
     * Counterpart of applyDarkTabTheme for light pages: same tabs and views, but dark-gray labels,
     * a white bar and navigation bar, and the pager placed above the tabs. It also needs
     * onActivityCreated to have set the custom views first.
     */
    public void applyLightTabTheme() {
        TabLayout.Tab discoverTab = tabLayout.getTabAt(1);
        View v = discoverTab.getCustomView();
        ImageView icon = v.findViewById(R.id.image);
        TextView text = v.findViewById(R.id.text);
        ViewHelpers.setTextColorRes(context, R.color.darkgray, text);
        discoverTab.setCustomView(v);
        TabLayout.Tab addTab = tabLayout.getTabAt(2);
        View v2 = addTab.getCustomView();
        ImageView icon2 = v2.findViewById(R.id.image);
        icon2.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_add));
        addTab.setCustomView(v2);
        TabLayout.Tab inboxTab = tabLayout.getTabAt(3);
        View v3 = inboxTab.getCustomView();
        ImageView icon3 = v3.findViewById(R.id.image);
        TextView text3 = v3.findViewById(R.id.text);
        ViewHelpers.setTextColorRes(context, R.color.darkgray, text3);
        inboxTab.setCustomView(v3);
        TabLayout.Tab profileTab = tabLayout.getTabAt(4);
        View v4 = profileTab.getCustomView();
        ImageView icon4 = v4.findViewById(R.id.image);
        TextView text4 = v4.findViewById(R.id.text);
        ViewHelpers.setTextColorRes(context, R.color.darkgray, text4);
        profileTab.setCustomView(v4);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pins the pager above the view with id tabs, so page content does not sit under the bar.
        params.addRule(RelativeLayout.ABOVE, R.id.tabs);
        viewPager.setLayoutParams(params);
        tabLayout.setBackgroundColor(getResources().getColor(R.color.white));
        getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(context, R.color.white));

    }

    /**
     * Runs after onCreateView, so tabLayout, viewPager and context are already set; it builds the
     * adapter, then the five tab views, then the listeners, in that order.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // mark the lifecycle call as completed
        super.onActivityCreated(savedInstanceState);


        // behavior 0: fragments get the legacy user-visible hint
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), 0);

        viewPager.setAdapter(pagerAdapter);


        // setupWithViewPager rebuilds the tabs from the adapter's count, so the custom views below
        // must be set after this call or they would be replaced.
        tabLayout.setupWithViewPager(viewPager);
        // Inflated with a null parent, so the layout's root params are ignored and TabLayout
        // supplies its own.
        View viewFirst = LayoutInflater.from(context).inflate(R.layout.item_tablayout, null);
        TextView first = viewFirst.findViewById(R.id.text);
        ImageView iconFirst = viewFirst.findViewById(R.id.image);
        // Home starts with the red icon and a white label, the selected look, while every other
        // tab starts gray or half-white.
        iconFirst.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_red));
        first.setText("Home");
        ViewHelpers.setTextColorRes(context, R.color.white, first);
        TabLayout.Tab homeTab = tabLayout.getTabAt(0);
        homeTab.setCustomView(viewFirst);

        View viewSecond = LayoutInflater.from(context).inflate(R.layout.item_tablayout, null);
        TextView second = viewSecond.findViewById(R.id.text);
        ImageView iconSecond = viewSecond.findViewById(R.id.image);
        iconSecond.setImageDrawable(getResources().getDrawable(R.drawable.ic_discovery_gray));
        second.setText("Discover");
        ViewHelpers.setTextColorRes(context, R.color.colorwhite_50, second);
        TabLayout.Tab discoverTab = tabLayout.getTabAt(1);
        discoverTab.setCustomView(viewSecond);
        // Nothing is set on the add tab here; only its R.id.image view is changed later, by the
        // theme methods.
        View viewThird = LayoutInflater.from(context).inflate(R.layout.item_add_tab_layout, null);
        TabLayout.Tab addTab = tabLayout.getTabAt(2);
        addTab.setCustomView(viewThird);
        View viewFourth = LayoutInflater.from(context).inflate(R.layout.item_tablayout, null);

        ImageView iconFourth = viewFourth.findViewById(R.id.image);
        TextView fourth = viewFourth.findViewById(R.id.text);
        iconFourth.setImageDrawable(getResources().getDrawable(R.drawable.ic_notification_gray));
        // Only the inbox icon gets a dark-gray tint; SRC_IN keeps the drawable's shape and
        // replaces its colours.
        iconFourth.setColorFilter(ContextCompat.getColor(context, R.color.dark_gray), PorterDuff.Mode.SRC_IN);

        fourth.setText("Inbox");
        ViewHelpers.setTextColorRes(context, R.color.colorwhite_50, fourth);
        TabLayout.Tab inboxTab = tabLayout.getTabAt(3);
        inboxTab.setCustomView(viewFourth);
        View viewFifth = LayoutInflater.from(context).inflate(R.layout.item_tablayout, null);
        TextView fifth = viewFifth.findViewById(R.id.text);
        ImageView iconFifth = viewFifth.findViewById(R.id.image);
        iconFifth.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile_gray));
        fifth.setText("Profile");
        ViewHelpers.setTextColorRes(context, R.color.colorwhite_50, fifth);
        TabLayout.Tab profileTab = tabLayout.getTabAt(4);
        profileTab.setCustomView(viewFifth);
        tabLayout.addOnTabSelectedListener(new PageChangeListener(this));
        // TabLayout's first child is its strip of tab views, one child per tab in the same order,
        // so indexes 2 to 4 here line up with tab positions.
        LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
        tabStrip.setEnabled(false);
        View thirdLayout = tabStrip.getChildAt(2);
        // Making the strip's tab view non-clickable while the inner custom view gets its own
        // listener sends taps on tabs 2 to 4 to those listeners instead of the TabLayout's normal
        // selection.
        thirdLayout.setClickable(false);
        viewThird.setOnClickListener(new AddTabClickListener(this));
        View fourthLayout = tabStrip.getChildAt(3);
        fourthLayout.setClickable(false);
        viewFourth.setOnClickListener(new InboxTabClickListener(this));
        View fifthLayout = tabStrip.getChildAt(4);
        fifthLayout.setClickable(false);
        viewFifth.setOnClickListener(new ProfileTabClickListener(this));
        applyDarkTabTheme();
        // A chat opens only when all hold: a launch intent with action_type, a stored is_login of
        // true, and an action of message. In any other case the menu is left as it is and
        // launchIntent stays set. For example, extras senderid 7, title and icon become the chat's
        // user_id 7, user_name and user_pic arguments.
        if (MainMenuActivity.launchIntent != null && MainMenuActivity.launchIntent.hasExtra("action_type")) {
            if (AppPrefs.preferences.getBoolean("is_login", false)) {
                if (MainMenuActivity.launchIntent.getExtras().getString("action_type").equals("message")) {
                    // A separate task is posted on the current thread's looper to run 1.5 seconds
                    // later, apart from the immediate chat transaction below.
                    new Handler().postDelayed(new DelayedMessageOpener(this), 1500);
                    String uid = MainMenuActivity.launchIntent.getExtras().getString("senderid");
                    String name = MainMenuActivity.launchIntent.getExtras().getString("title");
                    String pic = MainMenuActivity.launchIntent.getExtras().getString("icon");
                    Fragment fragment = new ChatFragment();
                    FragmentTransaction ft = ViewHelpers.beginAnimatedTransaction(getActivity().getFragmentManager(),
                            R.anim.in_from_right, R.anim.out_to_left, R.anim.in_from_left, R.anim.out_to_right);
                    Bundle bundle = new Bundle();
                    bundle.putString("user_id", uid);
                    bundle.putString("user_name", name);
                    bundle.putString("user_pic", pic);
                    fragment.setArguments(bundle);
                    ft.addToBackStack(null);
                    // The chat replaces whatever sits in the activity's MainMenuFragment container
                    // and goes on the back stack, so back returns to the menu.
                    ft.replace(R.id.MainMenuFragment, fragment);
                    ft.commit();
                    // Handled once, so a view re-created on back does not reopen the chat.
                    MainMenuActivity.launchIntent = null;
                }
            }

        }
    }

    @Override
    public boolean onBackPressed() {
        // Finds the page on screen by the pager's current index in the adapter's map. With no page
        // stored there it returns false, so the caller handles back itself; a stored page must
        // implement OnBackPressedHandler for the cast.
        OnBackPressedHandler handler = (OnBackPressedHandler) pagerAdapter.fragments.get(viewPager.getCurrentItem());
        if (handler != null) {
            return handler.onBackPressed();
        }
        return false;
    }

    /**
     * Returns false at the first permission not granted, and true when all are granted or none are
     * given. A null context skips every check and also returns true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The activity and context are stored before anything else, since onActivityCreated and
        // the theme methods read them.
        activity = getActivity();
        final View view = inflater.inflate(R.layout.fragment_main_menu, container, false);
        context = getContext();

        // onActivityCreated uses these views, so onCreateView must run before onActivityCreated.
        tabLayout = view.findViewById(R.id.tabs);
        viewPager = view.findViewById(R.id.viewpager);
        // A limit of 5 with only 5 pages keeps every page within reach of any tab, so created
        // pages are not destroyed on tab changes.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setPagingEnabled(false);
        // Setting a listener also makes the root view clickable, so taps on its empty areas are
        // consumed here rather than reaching views behind the fragment.
        view.setOnClickListener(this);
        secondTab = activity.findViewById(R.id.second_tab);
        thirdTab = activity.findViewById(R.id.third_tab);
        fifthTab = activity.findViewById(R.id.fifth_tab);

        return view;


    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * fragments mirrors the pages handed out by instantiateItem and dropped by destroyItem.
     * onBackPressed relies on it to find the current page.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        /**
         * Keyed by page position 0 to 4; a position stays absent until the pager first
         * instantiates that page.
         */
        public SparseArray<Fragment> fragments = new SparseArray<>();

        public TabPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removed before the superclass detaches the page, so the map never points at a
            // destroyed page.
            fragments.remove(position);
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            // This fixed count must stay in step with the positions handled in getItem and with the
            // five tab views set up in onActivityCreated.
            return 5;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass hands back a fragment already held by the manager, for example after
            // a configuration change, and otherwise calls getItem; storing the returned object
            // keeps fragments correct in both cases.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.put(position, fragment);
            return fragment;
        }

        @Override
        public Fragment getItem(int position) {
            // AnalyticsState.currentPage is written when a page is built, not when it is shown, so
            // once all pages exist it names whichever was built last. Position 2 gets
            // BlankFragment, and positions outside 0 to 4 return null, which getCount never
            // allows.
            if (position == 0) {
                AnalyticsState.currentPage = "Home";

                return new HomeFragment();
            } else if (position == 1) {
                AnalyticsState.currentPage = "Discover";
                return new DiscoverFragment();
            }
            else if (position == 2) {
                AnalyticsState.currentPage = "Blank";
                return new BlankFragment();
            }
            else if (position == 3) {
                AnalyticsState.currentPage = "Notification";
                return new NotificationFragment();
            } else if (position == 4) {
                AnalyticsState.currentPage = "Profile";
                return new ProfileFragment();
            } else {
                return null;
            }
        }


    }

}
