/*
 * A BaseFragment with nothing added, so it never handles back presses.
 */
package app.discover;

import app.mainmenu.common.BaseFragment;

public class DiscoverFragment extends BaseFragment {
}
