/*
 * Two static helpers. One resolves a color resource through ContextCompat and sets it as a view's
 * text color. The other opens a framework fragment transaction with four custom animations set.
 */
package app.util;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class ViewHelpers {

    public static void setTextColorRes(Context context, int colorRes, TextView view) {
        view.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    /**
     * The transaction comes back uncommitted, so the caller adds its operations and commits it.
     */
    public static FragmentTransaction beginAnimatedTransaction(FragmentManager fm, int enter, int exit, int popEnter, int popExit) {
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(enter, exit, popEnter, popExit);
        return ft;
    }
}
