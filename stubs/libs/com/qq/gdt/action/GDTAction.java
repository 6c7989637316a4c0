// Stand-in for Tencent GDT action SDK's com.qq.gdt.action.GDTAction (not served): a no-op conversion
// tracker; init and logAction report nothing anywhere.
package com.qq.gdt.action;

import android.content.Context;

public class GDTAction {

    private GDTAction() {
    }

    public static void init(Context context, String userActionSetId, String appSecretKey,
                            ChannelType channelType, String channelId) {
    }

    public static void logAction(String actionType) {
    }
}
