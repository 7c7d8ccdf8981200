/*
 * Serializable holder that groups the filter, skin and shape beauty-setting lists so they can be
 * cached together. The constructor and setters keep the given lists by reference, so later edits
 * to them show here, and Java serialization succeeds only if the lists and their elements are
 * Serializable.
 */
package com.bririlor.service.model.faceunity;

import java.io.Serializable;
import java.util.List;

public class BeautyParamsCacheBean implements Serializable{

    private List<FilterBean> filterList;
    private List<SkinBean> skinList;
    private List<ShapeBean> shapeList;

    public BeautyParamsCacheBean(List<FilterBean> filterBeanList, List<SkinBean> skinBeanList,
                                 List<ShapeBean> shapeBeanList) {
        this.filterList = filterBeanList;
        this.skinList = skinBeanList;
        this.shapeList = shapeBeanList;
    }


    public List<FilterBean> getFilterList() {
        return filterList;
    }

    public void setFilterList(List<FilterBean> filterList) {
        this.filterList = filterList;
    }

    public List<SkinBean> getSkinList() {
        return skinList;
    }

    public void setSkinList(List<SkinBean> skinList) {
        this.skinList = skinList;
    }

    public List<ShapeBean> getShapeList() {
        return shapeList;
    }

    public void setShapeList(List<ShapeBean> shapeList) {
        this.shapeList = shapeList;
    }
}
