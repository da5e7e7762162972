package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the AndroidX pager: the framework's own pager does the work. */
public class ViewPager extends com.android.internal.widget.ViewPager {

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
