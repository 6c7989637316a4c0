// Stand-in for afinal's net.tsz.afinal.http.AjaxCallBack (not served): progress and result callbacks of
// a FinalHttp request; every method does nothing unless overridden. FinalHttp calls them on the main
// thread.
package net.tsz.afinal.http;

public class AjaxCallBack<T> {

    public AjaxCallBack() {
    }

    /** @param count total bytes, @param current bytes received so far */
    public void onLoading(long count, long current) {
    }

    public void onSuccess(T t) {
    }

    /** @param errorNo the HTTP status code, or 0 when the request did not get a response */
    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
