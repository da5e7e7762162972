package app.mainmenu.common;

public interface OnBackPressedHandler {

    /** Returns true when the back press was handled here. */
    boolean onBackPressed();
}
