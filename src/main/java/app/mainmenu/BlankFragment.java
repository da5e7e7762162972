/*
 * Adds nothing to BaseFragment; the tests expect it as page 2, the add tab's page.
 */
package app.mainmenu;

import app.mainmenu.common.BaseFragment;

public class BlankFragment extends BaseFragment {
}
