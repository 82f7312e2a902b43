package com.galtatra.net.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker that goes down a tree one level a tab (province, city, district): a row of tabs over
 * the list of the current level. Picking an item names its tab after it and opens the next tab;
 * the caller then hands in the next level's list with setCities. A tab that was reached before
 * can be tapped to go back to that level.
 */
public class AddressSelector extends LinearLayout {

    private static final String EMPTY_TAB = "请选择";
    private static final int NORMAL_COLOR = Color.parseColor("#333333");

    /**
     * Told when a tab is tapped: onTabSelected when it was not the current one, so that the caller
     * can hand in that level's list again.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(AddressSelector addressSelector, Tab tab);

        void onTabReselected(AddressSelector addressSelector, Tab tab);
    }

    /**
     * One level's tab; its index is its place in the row, from 0.
     */
    public static class Tab extends TextView {
        private final int index;

        Tab(Context context, int index) {
            super(context);
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }

    private final LinearLayout tabRow;
    private final CityAdapter adapter = new CityAdapter();
    private final List<Tab> tabs = new ArrayList<>();
    private final List<CityInterface> cities = new ArrayList<>();
    private int[] picked = new int[0];
    private int current;
    private int textEmptyColor = NORMAL_COLOR;
    private int textSelectedColor = Color.BLUE;
    private int listTextSelectedColor = Color.BLUE;
    private OnItemClickListener onItemClickListener;
    private OnTabSelectedListener onTabSelectedListener;

    public AddressSelector(Context context) {
        this(context, null);
    }

    public AddressSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabRow = new LinearLayout(context);
        addView(tabRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, dp(1)));
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> pick(position));
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        setTabAmount(3);
    }

    /**
     * Sets how many levels there are; the picker starts again at the first one.
     */
    public void setTabAmount(int amount) {
        tabRow.removeAllViews();
        tabs.clear();
        picked = new int[amount];
        for (int i = 0; i < amount; i++) {
            Tab tab = new Tab(getContext(), i);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(dp(15), dp(12), dp(15), dp(12));
            tab.setOnClickListener(v -> selectTab((Tab) v));
            tabRow.addView(tab);
            tabs.add(tab);
            clearTab(i);
        }
        current = 0;
        if (amount > 0) {
            tabs.get(0).setVisibility(VISIBLE);
        }
        refresh();
    }

    /**
     * Shows the items of the current level.
     */
    public void setCities(List<? extends CityInterface> list) {
        cities.clear();
        if (list != null) {
            cities.addAll(list);
        }
        refresh();
    }

    /**
     * Colour of a tab on which nothing is picked yet.
     */
    public void setTextEmptyColor(int color) {
        textEmptyColor = color;
        refresh();
    }

    /**
     * Colour of the current tab.
     */
    public void setTextSelectedColor(int color) {
        textSelectedColor = color;
        refresh();
    }

    /**
     * Colour of the item picked on the current level.
     */
    public void setListTextSelectedColor(int color) {
        listTextSelectedColor = color;
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        onTabSelectedListener = listener;
    }

    private void pick(int position) {
        CityInterface city = cities.get(position);
        int tabPosition = current;
        picked[tabPosition] = position;
        tabs.get(tabPosition).setText(city.getCityName());
        // A new pick makes the levels below it void.
        for (int i = tabPosition + 1; i < tabs.size(); i++) {
            clearTab(i);
        }
        if (tabPosition + 1 < tabs.size()) {
            current = tabPosition + 1;
            tabs.get(current).setVisibility(VISIBLE);
        }
        refresh();
        if (onItemClickListener != null) {
            onItemClickListener.itemClick(this, city, tabPosition, position);
        }
    }

    private void selectTab(Tab tab) {
        if (tab.getIndex() == current) {
            if (onTabSelectedListener != null) {
                onTabSelectedListener.onTabReselected(this, tab);
            }
            return;
        }
        current = tab.getIndex();
        refresh();
        if (onTabSelectedListener != null) {
            onTabSelectedListener.onTabSelected(this, tab);
        }
    }

    private void clearTab(int index) {
        picked[index] = -1;
        tabs.get(index).setText(EMPTY_TAB);
        tabs.get(index).setVisibility(GONE);
    }

    private void refresh() {
        for (Tab tab : tabs) {
            int index = tab.getIndex();
            tab.setTextColor(index == current ? textSelectedColor : picked[index] < 0 ? textEmptyColor : NORMAL_COLOR);
        }
        adapter.notifyDataSetChanged();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private class CityAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return cities.size();
        }

        @Override
        public Object getItem(int position) {
            return cities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView item = (TextView) convertView;
            if (item == null) {
                item = new TextView(parent.getContext());
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                item.setGravity(Gravity.CENTER_VERTICAL);
                item.setPadding(dp(15), dp(12), dp(15), dp(12));
            }
            item.setText(cities.get(position).getCityName());
            boolean isPicked = current < picked.length && picked[current] == position;
            item.setTextColor(isPicked ? listTextSelectedColor : NORMAL_COLOR);
            return item;
        }
    }
}
