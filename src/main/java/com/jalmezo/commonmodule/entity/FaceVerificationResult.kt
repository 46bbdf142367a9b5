package com.jalmezo.commonmodule.entity

/**
 * The result of the user's face verification (notice message).
 */
class FaceVerificationResult {
    /** 1 when the face check passed. */
    var faceAuditResult: Int = 0
}
