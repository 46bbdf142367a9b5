/*
 * Wraps a single int audit type, public and also exposed through a getter and setter.
 */
package com.jalmezo.commonmodule.rn.entity;

public class FaceVerificationEntity {

    public int auditType;

    public int getAuditType() {
        return auditType;
    }

    public void setAuditType(int auditType) {
        this.auditType = auditType;
    }
}
