/*
 * Skin setting built like ShapeBean: a caller-given starting value plus a second icon id to show
 * when the entry is selected.
 */
package com.bririlor.service.model.faceunity;

public class SkinBean extends BeautyParamsBean {

    private int selectedIconId;

    public SkinBean(String key, float value, String name, int iconId, int selectedIconId) {
        this.key = key;
        this.value = value;
        this.name = name;
        this.iconId = iconId;
        this.selectedIconId = selectedIconId;
    }

    public int getSelectedIconId() {
        return selectedIconId;
    }

    public void setSelectedIconId(int selectedIconId) {
        this.selectedIconId = selectedIconId;
    }
}
