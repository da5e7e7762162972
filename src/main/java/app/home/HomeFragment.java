/*
 * Adds nothing to BaseFragment; the tests expect it as pager page 0.
 */
package app.home;

import app.mainmenu.common.BaseFragment;

public class HomeFragment extends BaseFragment {
}
