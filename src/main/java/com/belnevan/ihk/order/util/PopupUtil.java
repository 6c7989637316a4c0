/*
 * Computes the screen position for a popup next to an anchor view. The popup goes below the anchor
 * when it fits, otherwise above, and it is always flush with the screen's right edge.
 */
package com.belnevan.ihk.order.util;

import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;

public class PopupUtil {

    public static int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = ScreenUtils.getScreenHeight();
        final int screenWidth = ScreenUtils.getScreenWidth();
        // 测量contentView
        contentView.measure(0, 0);
        final int contentHeight = contentView.getMeasuredHeight();
        final int contentWidth = contentView.getMeasuredWidth();
        // 计算contentView的Y轴坐标
        if (screenHeight - anchorLoc[1] - anchorHeight < contentHeight) {
            windowPos[1] = anchorLoc[1] - contentHeight;
        } else {
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        // X轴坐标使contentView与屏幕右边界对齐
        windowPos[0] = screenWidth - contentWidth;
        return windowPos;
    }

}
