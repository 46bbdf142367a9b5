/*
 * Describes one expression: a name, animated and static picture URLs, an id and an isGotoGiphy
 * flag.
 */
package com.jalmezo.commonmodule.entity;

public class ExpressionEntity {
    private String expressionName;
    public String expressionPicUrl;
    /**
     * Starts at -1 rather than 0 until an id is assigned.
     */
    public long expressionId = -1;
    public String expressionStaticPicUrl;
    /**
     * A boxed Boolean that starts false. It can hold null, so unboxing it needs a null check.
     */
    public Boolean isGotoGiphy = false;

    public String getExpressionName() {
        return expressionName;
    }

    public String getExpressionPicUrl() {
        return expressionPicUrl;
    }

    public void setExpressionName(String expressionName) {
        this.expressionName = expressionName;
    }

    public void setExpressionPicUrl(String expressionPicUrl) {
        this.expressionPicUrl = expressionPicUrl;
    }

}
