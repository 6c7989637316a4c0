/*
 * Callbacks for the soft keyboard being shown or hidden.
 */
package com.belnevan.ihk.order.util;

public interface OnSoftKeyBoardChangeListener {
    void keyBoardShow();

    void keyBoardHide();
}
