/*
 * Unlike the material TabLayout, getTabAt throws when the index is out of range instead of
 * returning null.
 */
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
 * Stand-in for the material tab bar: child 0 is a row of tab views, one a page of the pager, kept
 * in step with it.
 */
public class TabLayout extends HorizontalScrollView {

    // told of each tab whose page the pager selects
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);
    }

    private final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private final LinearLayout strip;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        strip = new LinearLayout(context);
        addView(strip);
    }

    public Tab getTabAt(int index) {
        return tabs.get(index);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!selectedListeners.contains(listener)) {
            selectedListeners.add(listener);
        }
    }

    /**
     * The material version tolerates a null adapter and adds its page listener with
     * addOnPageChangeListener; this one needs an adapter and calls setOnPageChangeListener.
     */
    public void setupWithViewPager(final ViewPager pager) {
        strip.removeAllViews();
        tabs.clear();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            final int position = i;
            Tab tab = new Tab(new FrameLayout(getContext()), position);
            tab.view.setOnClickListener(v -> pager.setCurrentItem(position));
            strip.addView(tab.view, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);
        }
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (OnTabSelectedListener listener : selectedListeners) {
                    listener.onTabSelected(tabs.get(position));
                }
            }
        });
    }

    public static class Tab {

        final FrameLayout view;
        private final int position;
        private View customView;

        Tab(FrameLayout view, int position) {
            this.view = view;
            this.position = position;
        }

        public int getPosition() {
            return position;
        }

        public View getCustomView() {
            return customView;
        }

        public void setCustomView(View customView) {
            this.customView = customView;
            view.removeAllViews();
            view.addView(customView);
        }
    }
}
