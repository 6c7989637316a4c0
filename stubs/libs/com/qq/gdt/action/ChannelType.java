// Stand-in for Tencent GDT action SDK's com.qq.gdt.action.ChannelType (not served): the channel passed
// to GDTAction.init.
package com.qq.gdt.action;

public enum ChannelType {
    CHANNEL_TENCENT
}
