// Stand-in for AgentWeb's com.just.agentweb.AgentWeb (not served): a thin holder around a real
// android.webkit.WebView, exposing it through the AgentWeb accessors the app uses (web creator, URL
// loader, settings, JS interface holder). The app never builds one itself; the stand-in is made from a
// WebView with new AgentWeb(webView) (the real builder chain is not provided).
package com.just.agentweb;

import android.webkit.WebView;

public class AgentWeb {

    private final WebCreator webCreator;
    private final IUrlLoader urlLoader;
    private final IAgentWebSettings agentWebSettings;
    private final JsInterfaceHolder jsInterfaceHolder;

    public AgentWeb(final WebView webView) {
        if (webView == null) {
            throw new IllegalArgumentException("webView must not be null");
        }
        this.webCreator = () -> webView;
        this.urlLoader = new IUrlLoader() {
            @Override
            public void loadUrl(String url) {
                webView.loadUrl(url);
            }

            @Override
            public void reload() {
                webView.reload();
            }
        };
        this.agentWebSettings = webView::getSettings;
        this.jsInterfaceHolder = new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                webView.addJavascriptInterface(object, name);
                return this;
            }
        };
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public IUrlLoader getUrlLoader() {
        return urlLoader;
    }

    public IAgentWebSettings getAgentWebSettings() {
        return agentWebSettings;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }
}
