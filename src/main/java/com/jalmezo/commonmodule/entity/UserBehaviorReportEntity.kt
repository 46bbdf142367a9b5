package com.jalmezo.commonmodule.entity

/**
 * A warning about the user's behaviour (notice message).
 */
class UserBehaviorReportEntity
