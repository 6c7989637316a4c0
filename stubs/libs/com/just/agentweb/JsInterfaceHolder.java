// Stand-in for AgentWeb's com.just.agentweb.JsInterfaceHolder (not served): adds Java objects to the
// page's JavaScript.
package com.just.agentweb;

public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String name, Object object);
}
