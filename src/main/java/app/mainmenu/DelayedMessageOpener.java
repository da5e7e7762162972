package app.mainmenu;

/** Posted when a message launch opens the chat; moves the main menu to the Inbox page. */
public class DelayedMessageOpener implements Runnable {

    private final MainMenuFragment fragment;

    public DelayedMessageOpener(MainMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.viewPager.setCurrentItem(3);
    }
}
