/*
 * Filter setting whose constructors set key, name and icon and always start its value at 0.40; the
 * second one also sets the selected flag.
 */
package com.bririlor.service.model.faceunity;

public class FilterBean extends BeautyParamsBean {
    public FilterBean(String key, String name, int iconId) {
        this.key = key;
        this.name = name;
        this.iconId = iconId;
        value = 0.40f;
    }

    public FilterBean(String key, String name, int iconId, boolean selected) {
        this.key = key;
        this.name = name;
        this.iconId = iconId;
        this.selected = selected;
        value = 0.40f;
    }
}
