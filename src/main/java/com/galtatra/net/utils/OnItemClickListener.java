package com.galtatra.net.utils;

/**
 * Click on an item of an AddressSelector: the item, the tab it is on, and its position in that
 * tab's list.
 */
public interface OnItemClickListener {

    void itemClick(AddressSelector addressSelector, CityInterface city, int tabPosition, int position);
}
