/*
 * Adds nothing to BaseFragment; the tests expect it as page 3, the Inbox tab's page.
 */
package app.notification;

import app.mainmenu.common.BaseFragment;

public class NotificationFragment extends BaseFragment {
}
