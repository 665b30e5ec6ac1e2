/*
 * Stand-in for com.gyf.barlibrary (ImmersionBar): the owner interface a fragment implements so that
 * SimpleImmersionProxy can decide when to set up its bars.
 */
package com.gyf.barlibrary;

public interface SimpleImmersionOwner {

    /**
     * Whether the fragment wants its own bar set-up.
     */
    boolean immersionBarEnabled();

    /**
     * Sets up the bars, normally through ImmersionBar.with(this)...init().
     */
    void initImmersionBar();
}
