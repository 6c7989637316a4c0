// Stand-in for Tencent GDT action SDK's com.qq.gdt.action.ActionUtils (not served): no-op event helper.
package com.qq.gdt.action;

public class ActionUtils {

    private ActionUtils() {
    }

    public static void onRegister(String method, boolean isSuccess) {
    }
}
