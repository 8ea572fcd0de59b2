package com.daltalin.core;

/** A screen the navigator shows: it draws its own content. */
public interface Screen {
    void content(R.q_2 composer, int changed);
}
