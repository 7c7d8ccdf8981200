package com.bririlor.service.model.faceunity;

import java.io.Serializable;

/**
 * One beauty parameter: its key, display name, icon, strength and whether it is selected.
 */
public class BeautyParamsBean implements Serializable {

    protected String key;
    protected String name;
    protected int iconId;
    protected float value;
    protected boolean selected;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public int getIconId() {
        return iconId;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
