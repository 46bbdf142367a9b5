package com.jalmezo.commonmodule.entity;

/**
 * A tool a user owns or previews (toolType 1 or 2): its picture or SVGA animation and how many
 * hours it stays valid.
 */
public class ToolInfo {
    private int toolType;
    private String toolPic;
    private String toolSvg;
    private int validHours;

    public int getToolType() {
        return toolType;
    }

    public void setToolType(int toolType) {
        this.toolType = toolType;
    }

    public String getToolPic() {
        return toolPic;
    }

    public void setToolPic(String toolPic) {
        this.toolPic = toolPic;
    }

    public String getToolSvg() {
        return toolSvg;
    }

    public void setToolSvg(String toolSvg) {
        this.toolSvg = toolSvg;
    }

    public int getValidHours() {
        return validHours;
    }

    public void setValidHours(int validHours) {
        this.validHours = validHours;
    }
}
