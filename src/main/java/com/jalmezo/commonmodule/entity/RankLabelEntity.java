package com.jalmezo.commonmodule.entity;

import java.io.Serializable;

/**
 * A rank tab: by label (labelHotType 1) or by country (2), with its name and picture (a URL or a
 * local drawable).
 */
public class RankLabelEntity implements Serializable {

    public int labelHotType;
    public String labelNo = "";
    public String labelName;
    public String labelPic;
    public int labelPicResource;
    public String labelCountryNo;

    public int getLabelHotType() {
        return labelHotType;
    }

    public void setLabelHotType(int labelHotType) {
        this.labelHotType = labelHotType;
    }

    public String getLabelNo() {
        return labelNo;
    }

    public void setLabelNo(String labelNo) {
        this.labelNo = labelNo;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getLabelPic() {
        return labelPic;
    }

    public void setLabelPic(String labelPic) {
        this.labelPic = labelPic;
    }

    public void setLabelPicResource(int labelPicResource) {
        this.labelPicResource = labelPicResource;
    }

    public String getLabelCountryNo() {
        return labelCountryNo;
    }

    public void setLabelCountryNo(String labelCountryNo) {
        this.labelCountryNo = labelCountryNo;
    }
}
