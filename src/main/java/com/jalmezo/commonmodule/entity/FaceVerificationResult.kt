package com.jalmezo.commonmodule.entity

/**
 * The result of the user's face verification (notice message).
 */
class FaceVerificationResult
