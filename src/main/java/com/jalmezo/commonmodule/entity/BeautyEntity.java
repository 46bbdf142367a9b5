package com.jalmezo.commonmodule.entity;

/**
 * One choice of the beauty, filter or make-up panels: its icon (a drawable, or an icon-font string) and name
 * resources, the effect file it loads (make-up and filters), and whether it is the selected one.
 */
public class BeautyEntity {
    private final int resid;
    private final int name;
    private String fileName;
    private boolean selected;

    public BeautyEntity(int resid, int name) {
        this.resid = resid;
        this.name = name;
    }

    public BeautyEntity(int resid, int name, String fileName) {
        this(resid, name);
        this.fileName = fileName;
    }

    public int getResid() {
        return resid;
    }

    public int getName() {
        return name;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
