package com.chad.library.adapter.base.entity;

/**
 * Item with a row type; getItemType() returns the type used to pick the layout.
 */
public interface MultiItemEntity {
    int getItemType();
}
