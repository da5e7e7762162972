/*
 * Both touch entry points test one flag before calling the superclass. While the flag is off, the
 * pager neither consumes a touch nor intercepts one from its children. The flag starts true and
 * changes only through setPagingEnabled.
 */
package com.snackvideo.bulldog.Main_Menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** The main menu's pager. While paging is disabled, swipes do not move it. */
public class Custom_ViewPager extends ViewPager {

    private boolean pagingEnabled = true;

    public Custom_ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here leaves the whole gesture to the child views.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
