/*
 * Stand-in for the wheel picker library's ArrayWheelAdapter, which no registry here serves: it
 * hands a WheelView the count and the text of a list's items.
 */
package com.bigkoo.pickerview.adapter;

import java.util.List;

public class ArrayWheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public String getItemText(int index) {
        return String.valueOf(items.get(index));
    }
}
