/*
 * An empty class with no members; it carries no data.
 */
package com.jalmezo.moment.entity

class ChildCommentEntity
