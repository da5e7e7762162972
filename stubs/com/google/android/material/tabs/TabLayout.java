package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Stand-in for the material tab bar under its shrunk names: child 0 is a row of tab views, one a
 * page of the pager, kept in step with it.
 */
public class TabLayout extends HorizontalScrollView {

    // told the position of each page that the pager selects
    public interface c {
        void a(int position);
    }

    public final ArrayList<c> I = new ArrayList<>();
    private final ArrayList<g_2> tabs = new ArrayList<>();
    private final LinearLayout strip;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        strip = new LinearLayout(context);
        addView(strip);
    }

    public g_2 g(int index) {
        return tabs.get(index);
    }

    public void setupWithViewPager(final ViewPager pager) {
        strip.removeAllViews();
        tabs.clear();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            final int position = i;
            g_2 tab = new g_2(new FrameLayout(getContext()));
            tab.view.setOnClickListener(v -> pager.setCurrentItem(position));
            strip.addView(tab.view, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);
        }
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (c listener : I) {
                    listener.a(position);
                }
            }
        });
    }

    public static class g_2 {

        // the custom view that c() shows in the tab
        public View e;
        final FrameLayout view;

        g_2(FrameLayout view) {
            this.view = view;
        }

        public void c() {
            view.removeAllViews();
            view.addView(e);
        }
    }
}
