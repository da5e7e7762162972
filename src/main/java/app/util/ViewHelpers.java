package app.util;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import d.n.b.a_2;
import d.n.b.r;

public class ViewHelpers {

    public static void setTextColorRes(Context context, int colorRes, TextView view) {
        view.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    public static a_2 beginAnimatedTransaction(r fm, int enter, int exit, int popEnter, int popExit) {
        a_2 ft = fm.a();
        ft.k(enter, exit, popEnter, popExit);
        return ft;
    }
}
