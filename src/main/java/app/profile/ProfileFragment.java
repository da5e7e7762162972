/*
 * Adds nothing to BaseFragment; the tests expect it as page 4, the Profile tab's page.
 */
package app.profile;

import app.mainmenu.common.BaseFragment;

public class ProfileFragment extends BaseFragment {
}
