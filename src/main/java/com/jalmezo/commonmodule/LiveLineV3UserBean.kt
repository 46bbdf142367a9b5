package com.jalmezo.commonmodule

/**
 * One user of a multi-host PK line, as the line's info lists them; no member is read yet.
 */
class LiveLineV3UserBean
