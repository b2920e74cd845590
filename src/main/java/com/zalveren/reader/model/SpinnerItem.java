/*
 * Holder for one spinner row; the one-argument constructor leaves isSelected false.
 */
package com.zalveren.reader.model;

/**
 * One row of a toolbar spinner.
 */
public class SpinnerItem {
    public String title;
    public boolean isSelected;

    public SpinnerItem(String title) {
        this.title = title;
    }

    public SpinnerItem(String title, boolean isSelected) {
        this.title = title;
        this.isSelected = isSelected;
    }
}
