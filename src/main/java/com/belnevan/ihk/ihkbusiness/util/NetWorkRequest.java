/*
 * Builds and sends the merchant app's HTTP calls to its backend, and uploads files to OSS storage.
 * Each request method assembles a JSON body, a query string or both. It then asks getBaseRequest
 * for a Request that carries the stored token and language headers on baseUrl, and enqueues it on
 * the one shared OkHttpClient. The method returns at once, and the caller's Callback receives the
 * response on OkHttp's worker thread. Some bodies go through getRequestJson, which adds device
 * fields and an encrypted copy of a parameter string; the rest are plain JSON objects or arrays.
 * Uploads use a separate OSS client built from STS credentials held in SPUtil, whose age
 * checkAliExpir tests.
 */
package com.belnevan.ihk.ihkbusiness.util;

import android.os.Build;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.blankj.utilcode.util.Utils;
import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor;
import com.belnevan.ihk.core.Constant;
import com.belnevan.ihk.ihkbusiness.bean.AddCouponBean;
import com.belnevan.ihk.ihkbusiness.bean.CreatNewDishBean;
import com.belnevan.ihk.ihkbusiness.bean.MenuData;
import com.belnevan.ihk.ihkbusiness.bean.RequestBookBean;
import com.belnevan.ihk.ihkbusiness.bean.SubmitOrderBean;
import com.belnevan.ihk.ihkbusiness.bean.networkbean.KeyValue;
import com.belnevan.ihk.sdk.util.LOG;
import com.belnevan.ihk.sdk.util.PhoneUtil;
import com.belnevan.ihk.sdk.util.SPUtil;
import com.belnevan.mercer.core.application.BaseApplication;
import com.belnevan.mercer.core.application.CheckTokenExpired;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetWorkRequest {
    /**
     * Read once from Constant when the class initialises. They are public and non-final, so
     * assigning one later changes what every following request sends. VERSION_NAME becomes the
     * appVersion part of getRequestJson's originData, and PUBLIC_KEY is the key handed to
     * PhoneUtil.encrypt.
     */
    public static String VERSION_NAME = Constant.INSTANCE.getVERSION_NAME();
    public static String USER_SOURCE = Constant.INSTANCE.getUSER_SOURCE();
    public static String PUBLIC_KEY = Constant.INSTANCE.getPUBLIC_KEY();
    /**
     * Content type for every JSON body created here; its charset part makes OkHttp encode the
     * string bodies as UTF-8 bytes.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    //访问域名
    private static String baseUrl = System.getProperty(BaseApplication.BASE_URL_PROPERTY, "https://api.shop-service.example").replaceAll("/$", "");
    /**
     * 用于封装http请求的客户端
     */
    private static OkHttpClient okHttpClient;

    /**
     * Selects which builder branch getBaseRequest takes; only the POST branch attaches a body, so
     * GET callers put every parameter in the path or query.
     */
    private enum RequestWay {
        POST, GET
    }

    /**
     * Produces the signed body used by login, logout, password reset, goods edits, avatar update
     * and extra-dish calls. Each KeyValue is copied into the JSON under its key and also appended,
     * via getString(), to originData, which is then encrypted into encodeStr. Fields a caller adds
     * to the returned JSON afterwards, as loginRequest does, are not part of originData or
     * encodeStr.
     */
    private static String getRequestJson(List<KeyValue> otherjsons) throws JSONException {

        JSONObject json = new JSONObject();

        // Example: on Android 11, deviceVersion is "android 11", and originData starts
        // "userSource=android&deviceVersion=android 11&appVersion=", followed by VERSION_NAME,
        // then "&userNetwork=" and the network state.
        String deviceVersion = "android " + Build.VERSION.RELEASE;
        String appVersion = VERSION_NAME;
        String userNetwork = PhoneUtil.getNetworkState(Utils.getApp());
        String originData = "userSource=android&deviceVersion=" + deviceVersion + "&appVersion=" + appVersion + "&userNetwork=" + userNetwork;
        // The loop keeps the caller's list order, so the same list always yields the same
        // originData. A duplicate key is appended twice to originData, but the second JSON put
        // replaces the first value.
        for (int i = 0; i < otherjsons.size(); i++) {
            originData += otherjsons.get(i).getString();
            json.put(otherjsons.get(i).getKey(), otherjsons.get(i).getValue());
        }

        // If encryption throws, the stack trace is printed and encodeStr stays empty. The request
        // is still built and sent with that empty value instead of failing.
        String encodeStr = "";
        try {
            encodeStr = PhoneUtil.encrypt(originData, PUBLIC_KEY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These fixed keys are written after the caller's pairs, so a KeyValue that uses one of
        // these names is overwritten here. appVersion appears only inside originData and never as
        // its own key.
        json.put("deviceVersion", deviceVersion);
        json.put("userSource", "android");
        json.put("userNetwork", userNetwork);
        json.put("originData", originData);
        json.put("encodeStr", encodeStr);
        return json.toString();

    }

    /**
     * The username and password are put into the JSON after getRequestJson returns, so they travel
     * in the body but are not in originData or encodeStr. The password is sent as the output of
     * PhoneUtil.string2MD5, not as typed. A JSONException from the object calls propagates to the
     * caller.
     */
    public static void loginRequest(String account, String password, Callback callback) throws Exception {
//        POST /account/accuser/merchants/login 登录

        String json = getRequestJson(new ArrayList<>());
        JSONObject obj = new JSONObject(json);
        obj.put("username", account);
        obj.put("password", PhoneUtil.string2MD5(password));
        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, obj.toString());
        Request request = getBaseRequest(RequestWay.POST, body, "/account/accuser/merchants/login");
        // enqueue returns immediately; a network failure reaches the callback's onFailure instead
        // of being thrown from this method.
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * Lazily creates the single client that all request methods share; synchronized, so two
     * threads arriving together cannot each build one. Interceptors are added in this order:
     * logging, profiling, the Application object, then CheckTokenExpired. Each request passes
     * through them in that order.
     */
    private static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            //设置网络拦截器，用于捕获请求日志

            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                // The logger's log method is empty, so every line the logging interceptor formats
                // is dropped here.
                @Override
                public void log(String message) {
                }
            });
            // BODY level makes the interceptor read and format full request and response bodies on
            // every call, even though the logger above writes nothing.
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            // Utils.getApp() is cast to Interceptor, so the running Application class must
            // implement okhttp3.Interceptor. Otherwise the cast throws ClassCastException,
            // okHttpClient stays null, and the next call tries the build again.
            okHttpClient = client.addInterceptor(interceptor)
                    .addInterceptor(new OkHttpProfilerInterceptor())
                    .addInterceptor((Interceptor) Utils.getApp())
                    .addInterceptor(new CheckTokenExpired())
                    .build();
        }
        return okHttpClient;
    }


    /**
     * Sends only the device fields and signature from getRequestJson. The stored token travels
     * only in the token2 header that getBaseRequest adds.
     */
    public static void logoutRequest(Callback callback) throws Exception {
        String token = SPUtil.getString("app_token", "");
        String json = getRequestJson(new ArrayList<>());
        LOG.INSTANCE.e("--->json:" + json);
        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, json);
        Request request = getBaseRequest(RequestWay.POST, body, "/account/accuser/loginOut");
        okHttpClient.newCall(request).enqueue(callback);

    }

    /**
     * Only the path carries data, because getBaseRequest's GET branch sends no body. For phone
     * 12345678 and type 2 the path is /message/sms/sendVerifiCode/12345678/2/1, with the last
     * segment fixed at 1.
     */
    public static void getMsgRequest(String phone, int type, Callback callback) throws Exception {
        String token = SPUtil.getString("app_token", "");

        String json = getRequestJson(new ArrayList<>());

        LOG.INSTANCE.e("--->json:" + json);

        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, json);
        Request request = getBaseRequest(RequestWay.GET, null, "/message/sms/sendVerifiCode/" + phone + "/" + type + "/1");
        okHttpClient.newCall(request).enqueue(callback);

    }

    /**
     * All four fields go through getRequestJson, so unlike in loginRequest they are part of
     * originData and encodeStr. The new password is passed through PhoneUtil.string2MD5 before it
     * reaches either place, and accountType is always the string "1".
     */
    public static void RequestFindPSW(String phone, String verCode, String password, Callback callback) throws Exception {
//        POST	/account/accuser/resetPwd

        String token = SPUtil.getString("app_token", "");
        List<KeyValue> otherjson = new ArrayList<>();
        otherjson.add(new KeyValue("phone", phone));
        otherjson.add(new KeyValue("verCode", verCode));
        otherjson.add(new KeyValue("password", PhoneUtil.string2MD5(password)));
        otherjson.add(new KeyValue("accountType", "1"));
        String json = getRequestJson(otherjson);
        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, json);
        Request request = getBaseRequest(RequestWay.POST, body, "/account/accuser/resetPwd");
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * Posts an empty-string body, which becomes a zero-length body with the JSON content type; the
     * goods list comes back to the callback.
     */
    public static void RequestGoodsList(Callback callback) throws Exception {
//        POST	/food/merchant/goods/list
//        商品列表
        String token = SPUtil.getString("app_token", "");
        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, "");
        Request request = getBaseRequest(RequestWay.POST, body, "/food/merchant/goods/list");
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * The body is an array holding one object for the given type, with goodIds in list order as
     * seqList. For typeId 4 and ids [9, 2, 7] it is [{"typeId":4,"seqList":[9,2,7]}]. The (int)
     * cast unboxes each id, so a null element throws NullPointerException before anything is sent.
     */
    public static void RequestSortGoods(int typeId, List<Integer> goodIds, Callback callback) throws Exception {
//        POST	/food/merchant/goods/update_seq
//        商品排序
        String token = SPUtil.getString("app_token", "");
        OkHttpClient okHttpClient = getOkHttpClient();
        JSONArray jArray = new JSONArray();

        JSONObject json1 = new JSONObject();
        json1.put("typeId", typeId);
        JSONArray jArr2 = new JSONArray();
        for (Integer i : goodIds) {
            jArr2.put((int) i);
        }
        json1.put("seqList", jArr2);
        jArray.put(json1);

        RequestBody body = RequestBody.create(JSON, jArray.toString());
        LOG.INSTANCE.e("测试：" + jArray.toString());
        Request request = getBaseRequest(RequestWay.POST, body, "/food/merchant/goods/update_seq");
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * Asks for STS credentials, with type=android in the query. Nothing here stores the response.
     * getOSS and checkAliExpir read the credentials and times from SPUtil keys named by Constant,
     * so whatever handles the response must put them under those keys before an upload can use
     * them.
     */
    public static void GetUploadToken(Callback callback) throws Exception {
        OkHttpClient okHttpClient = getOkHttpClient();
        String token = SPUtil.getString("app_token", "");
        Request request = getBaseRequest(RequestWay.GET, null, "/base/file/oss/stsToken?type=android");
        okHttpClient.newCall(request).enqueue(callback);
    }


    /**
     * Builds a new OSS client on every call from the STS key id, secret and token held in SPUtil
     * at that moment. It does not check their age; checkAliExpir does that. Credentials saved
     * later only take effect through a new getOSS call.
     */
    public static OSS getOSS() {

        String zm_access_KeyId = SPUtil.getString(Constant.INSTANCE.getALI_STORE_ACCESSKEYID());
        String zm_access_KeySecret = SPUtil.getString(Constant.INSTANCE.getALI_STORE_ACCESSKEYSECRET());
        String zm_token = SPUtil.getString(Constant.INSTANCE.getALI_STORE_STSTOKEN());


        // 使用STS鉴权访问时，初始化OSSClient。

        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(zm_access_KeyId,
                zm_access_KeySecret, zm_token);
        // Timeouts are in milliseconds: 15 * 1000 allows 15 seconds to connect and 15 seconds per
        // socket read. The client allows 5 requests in flight and retries a failed one up to 2
        // more times.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒。
        conf.setSocketTimeout(15 * 1000); // Socket超时15秒。
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个。
        conf.setMaxErrorRetry(2); // 失败后最大重试2次。

        // Fixed storage endpoint for every client this method builds, independent of baseUrl and
        // of the system property that sets it.
        String endpoint = "https://oss-cn-shenzhen.aliyuncs.com";
        return new OSSClient(Utils.getApp(), endpoint, credentialProvider, conf);

    }

    /**
     * Returns true while the stored credentials are younger than their lifetime. The save time is
     * kept in milliseconds and the lifetime in seconds, so the age is converted with integer
     * division before the comparison. Example: saved at 1,000,000 ms and now 1,900,999 ms gives an
     * age of 900 s; with a lifetime of 3600 s the result is true.
     */
    public static boolean checkAliExpir() {
        long nowTime_ms = System.currentTimeMillis();
        long ali_savedTime_ms = SPUtil.getLong(Constant.INSTANCE.getALI_STORE_SAVEDTIME(), 0L);
        long ali_expirTime_s = SPUtil.getLong(Constant.INSTANCE.getALI_STORE_EXPIR_TIME(), 0L);
        // A lifetime of 0 is the default when the key was never written. Missing credentials are
        // therefore treated as unusable, even if a save time exists.
        if(ali_expirTime_s==0){
            LOG.INSTANCE.e("未保存过 Ali token");
            return false;
        }
        // The comparison is strict, so an age exactly equal to the lifetime still counts as valid.
        // Truncation lets up to 999 ms past the lifetime pass as well. A save time later than now
        // gives a negative age, which also counts as valid.
        if ((nowTime_ms - ali_savedTime_ms) / 1000 > ali_expirTime_s) {
            LOG.INSTANCE.e("Ali token过期");
            return false;
        }
        LOG.INSTANCE.e("----Ali token可用----");
        return true;
    }

    /**
     * Starts an asynchronous put of the local file at path into a fixed bucket, under object key
     * name, using a freshly built client from getOSS. Success or failure goes to callBack. This
     * method returns before the upload ends and neither checks nor refreshes the credentials.
     */
    public static void uploadRequest(String name, String path, OSSCompletedCallback callBack) {
        OSS oss = getOSS();
        PutObjectRequest put = new PutObjectRequest("mswm-private-bucket", name, path);

// 设置上传过程回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            // Progress is only written to logcat as bytes sent against the total size; callers
            // receive no progress events.
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

//异步上传
        oss.asyncPutObject(put, callBack);
    }

    /**
     * Adds and edits share one endpoint. When isNew is false the dish id is appended, so the two
     * bodies differ only by whether id is present. Every value goes through getRequestJson as a
     * string, so numeric getters are turned into text with + ""; for example, typeId 12 becomes
     * "12". The order of these adds fixes the order of originData.
     */
    public static void RequestAddGoods(boolean isNew, CreatNewDishBean dish, Callback callback) throws Exception {
//        POST	/order/app/goods/edit
//        菜品编辑/新增
        String token = SPUtil.getString("app_token", "");
        List<KeyValue> otherData = new ArrayList<>();
        otherData.add(new KeyValue("goodsName", dish.getDishName()));
        otherData.add(new KeyValue("goodsImg", dish.getGoodsImg()));
        otherData.add(new KeyValue("remark", dish.getRemark()));
        otherData.add(new KeyValue("typeId", dish.getTypeId() + ""));
        otherData.add(new KeyValue("goodsPrice", dish.getGoodsPrice()));
        otherData.add(new KeyValue("goodsNo", dish.getGoodsNo()));
        otherData.add(new KeyValue("upStatus", dish.getUpStatus()));
        otherData.add(new KeyValue("sellStatus", dish.getSellStatus()));
        otherData.add(new KeyValue("recommend", dish.getRecommend() + ""));
        if (!isNew) {
            LOG.INSTANCE.e("id " + dish.getId());
            otherData.add(new KeyValue("id", dish.getId() + ""));
        }
        String json = getRequestJson(otherData);
        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, json);
        Request request = getBaseRequest(RequestWay.POST, body, "/order/app/goods/edit");
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * The body is a bare JSON array of ids, such as [3,8], with no wrapping object, and an empty
     * list sends []. The enhanced for loop unboxes each Integer, so a null element throws
     * NullPointerException and nothing is sent.
     */
    public static void RequestDeleteGoods(List<Integer> goodsIds, Callback callback) throws Exception {
//        POST	/food/merchant/goods/delete
        String token = SPUtil.getString("app_token", "");

        JSONArray jArr = new JSONArray();
        for (int i : goodsIds) {
            jArr.put(i);
        }
        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, jArr.toString());
        Request request = getBaseRequest(RequestWay.POST, body, "/food/merchant/goods/delete");
        LOG.INSTANCE.e("json:" + jArr.toString());
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * Requests the area and seat list with an empty POST body; only the headers from
     * getBaseRequest go with it.
     */
    public static void RequestTable(Callback callback) throws Exception {
//        POST /order/app/area/seatList
        String token = SPUtil.getString("app_token", "");

        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, "");
        Request request = getBaseRequest(RequestWay.POST, body, "/order/app/area/seatList");
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * Builds one object per id in typeIds, in list order, each with an empty seqList. For typeIds
     * [3, 5] the body is [{"seqList":[],"typeId":3},{"seqList":[],"typeId":5}]. A null id throws
     * NullPointerException while unboxing.
     */
    public static void RequestTableSort(int typeId, List<Integer> typeIds, Callback callback) throws Exception {
//        POST	/order/app/area/updateSeq

        String token = SPUtil.getString("app_token", "");
        JSONArray jArray = new JSONArray();

        for (int id : typeIds) {
            JSONObject json = new JSONObject();
            json.put("seqList", new JSONArray());
            json.put("typeId", id);
            jArray.put(json);
        }

        LOG.INSTANCE.e("json:" + jArray.toString());
        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, jArray.toString());
        Request request = getBaseRequest(RequestWay.POST, body, "/order/app/area/updateSeq");
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * Sends the ids as a bare array, as RequestDeleteGoods does, but to the seat delete path. A
     * null element stops the call with NullPointerException during unboxing.
     */
    public static void RequestDeleteTable(List<Integer> typeIds, Callback callback) throws Exception {
//        POST	/food/merchant/seat/delete
        String token = SPUtil.getString("app_token", "");

        JSONArray jArr = new JSONArray();
        for (int i : typeIds) {
            jArr.put(i);
        }
        LOG.INSTANCE.e("json:" + jArr.toString());
        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, jArr.toString());
        Request request = getBaseRequest(RequestWay.POST, body, "/food/merchant/seat/delete");
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * An id of -1 means a new area: the id key is left out and only areaName is sent, for example
     * {"areaName":"Patio"}. Any other id, including 0, is sent along with the name.
     */
    public static void RequestEditZone(int id, String areaName, Callback callback) throws Exception {
//         POST /order/app/area/saveArea
        String token = SPUtil.getString("app_token", "");

        JSONObject json = new JSONObject();
        json.put("areaName", areaName);
        if (id != -1) {
            json.put("id", id);
        }

        LOG.INSTANCE.e("json:" + json.toString());

        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, json.toString());
        Request request = getBaseRequest(RequestWay.POST, body, "/order/app/area/saveArea");
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * Uses the same -1 rule as RequestEditZone for the seat id. For areaId 2, id 7, seatCount 4
     * and seatName A1 the body is {"areaId":2,"seatCount":4,"seatName":"A1","id":7}.
     */
    public static void RequestEditTable(int areaId, int id, int seatCount, String seatName, Callback callback) throws Exception {
//        POST	/food/merchant/seat/edit
//        areaId, seatCount, seatName,id
        String token = SPUtil.getString("app_token", "");

        JSONObject json = new JSONObject();
        json.put("areaId", areaId);
        json.put("seatCount", seatCount);
        json.put("seatName", seatName);
        if (id != -1) {
            json.put("id", id);
        }

        LOG.INSTANCE.e("json:" + json.toString());

        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, json.toString());
        Request request = getBaseRequest(RequestWay.POST, body, "/food/merchant/seat/edit");
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * Builds exactly the same body as RequestEditTable, including id whenever it is not -1; only
     * the path, /food/merchant/seat/save, differs.
     */
    public static void RequestAddTable(int areaId, int id, int seatCount, String seatName, Callback callback) throws Exception {
//        POST	/food/merchant/seat/save
//        areaId, seatCount, seatName,id
        String token = SPUtil.getString("app_token", "");

        JSONObject json = new JSONObject();
        json.put("areaId", areaId);
        json.put("seatCount", seatCount);
        json.put("seatName", seatName);
        if (id != -1) {
            json.put("id", id);
        }

        LOG.INSTANCE.e("json:" + json.toString());

        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, json.toString());
        Request request = getBaseRequest(RequestWay.POST, body, "/food/merchant/seat/save");
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * Empty POST body; the seat statuses arrive in the response given to callback.
     */
    public static void RequestTableForHome(Callback callback) throws Exception {
//        POST	/food/merchant/seat/seat_status
        String token = SPUtil.getString("app_token", "");

        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, "");
        Request request = getBaseRequest(RequestWay.POST, body, "/food/merchant/seat/seat_status");
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * Sends one goods change for the cart held under cacheKey. The Integer arguments are boxed,
     * and a null count or goodsId makes JSONObject.put remove that key instead of writing null.
     */
    public static void RequestOrderDish(String cacheKey, Integer goodsId, Integer count, Callback callback) throws Exception {
//        POST	/order/app/order/opGoods
        String token = SPUtil.getString("app_token", "");
        JSONObject json = new JSONObject();
        json.put("cacheKey", cacheKey);
        json.put("count", count);
        json.put("goodsId", goodsId);
        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, json.toString());
        Request request = getBaseRequest(RequestWay.POST, body, "/order/app/order/opGoods");
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * Asks for the cart stored under cacheKey for one seat; a null seatId leaves that key out of
     * the body.
     */
    public static void RequestShoppingList(String cacheKey, Integer seatId, Callback callback) throws Exception {
//        POST	/order/app/order/shoppingList
        String token = SPUtil.getString("app_token", "");
        JSONObject json = new JSONObject();
        json.put("cacheKey", cacheKey);
        json.put("seatId", seatId);
        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, json.toString());
        Request request = getBaseRequest(RequestWay.POST, body, "/order/app/order/shoppingList");
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * Copies the order fields from orderBean into one flat JSON object and adds isPrint. No goods
     * array is sent here; the overload below adds one.
     */
    public static void RequestSubmitOrder(int isPrint, SubmitOrderBean orderBean, Callback callback) throws Exception {
//        POST	/order/app/order/submitOrder
        String token = SPUtil.getString("app_token", "");

        JSONObject json = new JSONObject();
        json.put("businessId", orderBean.getBusinessId());
        json.put("cacheKey", orderBean.getCacheKey());
        json.put("orderType", orderBean.getOrderType());
        json.put("personCount", orderBean.getPersonCount());
        json.put("remark", orderBean.getRemark());
        json.put("seatId", orderBean.getSeatId());
        json.put("seatNo", orderBean.getSeatNo());
        json.put("serviceAmount", orderBean.getServiceAmount());
        json.put("tablewareCount", orderBean.getTablewareCount());
        json.put("totalAmount", orderBean.getTotalAmount());
        json.put("isPrint", isPrint);

        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, json.toString());
        Request request = getBaseRequest(RequestWay.POST, body, "/order/app/order/submitOrder");
        LOG.INSTANCE.e("提交订单json：" + json.toString());
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * Sends the same fields as the first overload, plus a goods array built from shoppingCartList
     * in list order. Example: two items with addNum 2 and 1 and ids 10 and 11 give
     * "goods":[{"count":2,"goodsId":10},{"count":1,"goodsId":11}]. An empty list sends "goods":[].
     */
    public static void RequestSubmitOrder(int isPrint, SubmitOrderBean orderBean, List<MenuData> shoppingCartList, Callback callback) throws Exception {
//        POST	/order/app/order/submitOrder
        String token = SPUtil.getString("app_token", "");

        JSONObject json = new JSONObject();
        json.put("businessId", orderBean.getBusinessId());
        json.put("cacheKey", orderBean.getCacheKey());
        json.put("orderType", orderBean.getOrderType());
        json.put("personCount", orderBean.getPersonCount());
        json.put("remark", orderBean.getRemark());
        json.put("seatId", orderBean.getSeatId());
        json.put("seatNo", orderBean.getSeatNo());
        json.put("serviceAmount", orderBean.getServiceAmount());
        json.put("tablewareCount", orderBean.getTablewareCount());
        json.put("totalAmount", orderBean.getTotalAmount());
        json.put("isPrint", isPrint);

        JSONArray jArray = new JSONArray();
        for (MenuData data : shoppingCartList) {
            JSONObject json1 = new JSONObject();
            json1.put("count", data.getAddNum());
            json1.put("goodsId", data.getId());
            jArray.put(json1);
        }

        json.put("goods", jArray);

        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, json.toString());
        Request request = getBaseRequest(RequestWay.POST, body, "/order/app/order/submitOrder");
        LOG.INSTANCE.e("提交外卖订单json：" + json.toString());
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * Posts {"seatId":n} to fetch the orders of one seat.
     */
    public static void RequestTableOrder(int seatId, Callback callback) throws Exception {
//        POST	/order/app/order/orderListBySeat
        String token = SPUtil.getString("app_token", "");
        JSONObject json = new JSONObject();
        json.put("seatId", seatId);
        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, json.toString());
        Request request = getBaseRequest(RequestWay.POST, body, "/order/app/order/orderListBySeat");
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * The seat id travels as the subSeatId query parameter; for example, tableId 6 gives
     * seat_sub_day?subSeatId=6.
     */
    public static void RequestBookedList(int tableId, Callback callback) throws Exception {
//        GET	/food/merchant/subscribe/seat_sub_day
//        subSeatId
        String token = SPUtil.getString("app_token", "");

        OkHttpClient okHttpClient = getOkHttpClient();
        Request request = getBaseRequest(RequestWay.GET, null, "/food/merchant/subscribe/seat_sub_day?subSeatId=" + tableId);
        okHttpClient.newCall(request).enqueue(callback);

    }

    /**
     * Same query shape as RequestBookedList, but on the seat_sub_now path.
     */
    public static void RequestBookedCurrentList(int tableId, Callback callback) throws Exception {
//      GET	/order/app/seatSubscribe/seat_sub_now
//      subSeatId
        String token = SPUtil.getString("app_token", "");

        OkHttpClient okHttpClient = getOkHttpClient();
        Request request = getBaseRequest(RequestWay.GET, null, "/order/app/seatSubscribe/seat_sub_now?subSeatId=" + tableId);
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * subStatus is always sent as 0, whatever the bean holds. Every other field is copied from
     * bookBean, and a getter that returns null drops its key.
     */
    public static void RequestBooked(RequestBookBean bookBean, Callback callback) throws Exception {
//        POST	/food/merchant/subscribe/sub_seat
        String token = SPUtil.getString("app_token", "");
        JSONObject json = new JSONObject();
        json.put("subEndTime", bookBean.getSubEndTime());
        json.put("subName", bookBean.getSubName());
        json.put("subPersons", bookBean.getSubPersons());
        json.put("subPhone", bookBean.getSubPhone());
        json.put("subSeatId", bookBean.getSubSeatId());
        json.put("subSeatName", bookBean.getSubSeatName());
        json.put("subStartTime", bookBean.getSubStartTime());
        json.put("subStatus", 0);
        json.put("subTime", bookBean.getSubTime());

        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, json.toString());
        Request request = getBaseRequest(RequestWay.POST, body, "/food/merchant/subscribe/sub_seat");
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * Both values go in the query as id and subStatus. For bookId 15 and state 2 the path ends
     * sub_status?id=15&subStatus=2.
     */
    public static void RequestBookedChange(int bookId, int state, Callback callback) throws Exception {
//        GET	/food/merchant/subscribe/sub_status
//        id, subStatus
        String token = SPUtil.getString("app_token", "");

        OkHttpClient okHttpClient = getOkHttpClient();
        Request request = getBaseRequest(RequestWay.GET, null, "/food/merchant/subscribe/sub_status?id=" + bookId + "&subStatus=" + state);
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * The seatNo argument is sent under the query name seatId, next to orderId.
     */
    public static void RequestChangeTable(int orderId, int seatNo, Callback callback) throws Exception {
//        GET /food/merchant/for/here/changeSeatNo
//        orderId / seatId
        String token = SPUtil.getString("app_token", "");

        OkHttpClient okHttpClient = getOkHttpClient();
        Request request = getBaseRequest(RequestWay.GET, null, "/food/merchant/for/here/changeSeatNo?orderId=" + orderId + "&seatId=" + seatNo);
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * goodsList is placed into the body as the caller built it. personCount is added only when it
     * is not 0, so a count of 0 can never be sent; the key is simply absent.
     */
    public static void RequestOrderConfirm(int isPrint, int detailId, JSONArray goodsList, int personCount, double serviceAmount, Callback callback) throws Exception {
//        POST	/order/app/order/confirmOrder
        String token = SPUtil.getString("app_token", "");
        JSONObject json = new JSONObject();
        json.put("detailId", detailId);
        json.put("goodsList", goodsList);
        json.put("serviceAmount", serviceAmount);
        json.put("isPrint", isPrint);
        if (personCount != 0) {
            json.put("personCount", personCount);
        }
        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, json.toString());
        Request request = getBaseRequest(RequestWay.POST, body, "/order/app/order/confirmOrder");
        LOG.INSTANCE.e("json:" + json.toString());
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * The list type is a path segment, so 1 gives /order/app/order/takeaway/list/1, and the body
     * is always {"orderNo":""}.
     */
    public static void RequestTakewayList(int takewayType, Callback callback) throws Exception {
//          POST	/order/app/order/takeaway/list/{type}
//        {"orderNo":""}
        String token = SPUtil.getString("app_token", "");
        JSONObject json = new JSONObject();
        json.put("orderNo", "");
        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, json.toString());
        Request request = getBaseRequest(RequestWay.POST, body, "/order/app/order/takeaway/list/" + takewayType);
        LOG.INSTANCE.e("json:" + json.toString());
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * The orderId string is appended to the path without encoding, so it must contain only
     * characters that are valid in a URL path. The body is the same fixed {"orderNo":""}.
     */
    public static void RequestTakewayConfrim(String orderId, Callback callback) throws Exception {
//           POST 	/order/app/order/takeaway/finish/{orderId}
//          {"orderNo":""}
        String token = SPUtil.getString("app_token", "");
        JSONObject json = new JSONObject();
        json.put("orderNo", "");

        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, json.toString());
        Request request = getBaseRequest(RequestWay.POST, body, "/order/app/order/takeaway/finish/" + orderId);
        LOG.INSTANCE.e("json:" + json.toString());
        LOG.INSTANCE.e("test:" + orderId);
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * detailId is sent as orderId and queryStatus as orderStatus in the query string.
     */
    public static void RequestOrderDetail(int detailId, int queryStatus, Callback callback) throws Exception {
//        GET	/order/app/order/orderInfoByOrderId
//        orderId, orderStatus
        String token = SPUtil.getString("app_token", "");

        OkHttpClient okHttpClient = getOkHttpClient();
        Request request = getBaseRequest(RequestWay.GET, null, "/order/app/order/orderInfoByOrderId?orderId=" + detailId + "&orderStatus=" + queryStatus);
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * The business id comes from SPUtil as an int and is turned into text for the query, so
     * whatever SPUtil.getInt returns for a missing key is sent as it is.
     */
    public static void RequestChargeRule(Callback callback) throws Exception {
//        GET	/order/app/serviceCharge/select
//        businessId
        String token = SPUtil.getString("app_token", "");
        OkHttpClient okHttpClient = getOkHttpClient();
        String businessId = SPUtil.getInt(Constant.INSTANCE.getBUSINESS_ID()) + "";
        Request request = getBaseRequest(RequestWay.GET, null, "/order/app/serviceCharge/select?businessId=" + businessId);
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * selType is fixed at 4 and pageSize at 20 here; only pageNo and orderType vary. Example:
     * pageNo 2 and orderType 1 give toCheckOut?selType=4&orderType=1&pageSize=20&pageNo=2.
     */
    public static void RequestOrderListUnpay(int pageNo, int orderType, Callback callback) throws Exception {
//        GET	/order/app/order/toCheckOut
        String token = SPUtil.getString("app_token", "");
        OkHttpClient okHttpClient = getOkHttpClient();
        String accountId = SPUtil.getString(Constant.INSTANCE.getUSER_ID(), "");
        Request request = getBaseRequest(RequestWay.GET, null, "/order/app/order/toCheckOut?selType=" + 4 + "&orderType=" + orderType + "&pageSize=20&pageNo=" + pageNo);
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * Same paging as RequestOrderListUnpay, 20 per page, but the caller chooses selType.
     */
    public static void RequestOrderListpay(int pageNo, int selType, int orderType, Callback callback) throws Exception {
//        GET	/order/app/order/haveTheCheck
        String token = SPUtil.getString("app_token", "");
        OkHttpClient okHttpClient = getOkHttpClient();
        String accountId = SPUtil.getString(Constant.INSTANCE.getUSER_ID(), "");
        Request request = getBaseRequest(RequestWay.GET, null, "/order/app/order/haveTheCheck?selType=" + selType + "&orderType=" + orderType + "&pageSize=20&pageNo=" + pageNo);
        okHttpClient.newCall(request).enqueue(callback);
    }

    @Deprecated
    public static void RequestHomeBottomData(Callback callback) throws Exception {
//        GET	/order/app/order/todayTotalAmount
        String token = SPUtil.getString("app_token", "");
        OkHttpClient okHttpClient = getOkHttpClient();
        String accountId = SPUtil.getString(Constant.INSTANCE.getUSER_ID(), "");
        Request request = getBaseRequest(RequestWay.GET, null, "/order/app/order/todayTotalAmount");
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * useFor is wrapped in a one-element array, so a single value x goes out as "useFor":[x]. The
     * id is added only for edits, when isNew is false; new and edited coupons share the update
     * path.
     */
    public static void RequestAddCoupon(boolean isNew, AddCouponBean couponBean, Callback callback) throws Exception {
//        POST	/order/app/storeCoupons/update

        String token = SPUtil.getString("app_token", "");

        JSONObject json = new JSONObject();

        JSONArray jArray = new JSONArray();
        jArray.put(couponBean.getUseFor());

        json.put("activityBeginDay", couponBean.getActivityBeginDay());
        json.put("activityEndDay", couponBean.getActivityEndDay());
        json.put("couponPrice", couponBean.getCouponPrice());
        json.put("limitGet", couponBean.getLimitGet());
        json.put("remainCount", couponBean.getRemainCount());
        json.put("ruleExplain", couponBean.getRuleExplain());
        json.put("status", couponBean.getStatus());
        json.put("title", couponBean.getTitle());
        json.put("type", couponBean.getType());
        json.put("useFor", jArray);
        json.put("useminPrice", couponBean.getUseminPrice());
        json.put("validBeginDay", couponBean.getValidBeginDay());
        json.put("validEndDay", couponBean.getValidEndDay());

        if (!isNew) {
            json.put("id", couponBean.getId());
        }

        LOG.INSTANCE.e("新优惠券，请求：" + json.toString());
        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, json.toString());
        Request request = getBaseRequest(RequestWay.POST, body, "/order/app/storeCoupons/update");
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * GET with no query string; only the headers from getBaseRequest go with it.
     */
    public static void RequestCouponAll(Callback callback) throws Exception {
//        GET	/order/app/storeCoupons/selAll

        String token = SPUtil.getString("app_token", "");

        OkHttpClient okHttpClient = getOkHttpClient();
        String accountId = SPUtil.getString(Constant.INSTANCE.getUSER_ID(), "");
        Request request = getBaseRequest(RequestWay.GET, null, "/order/app/storeCoupons/selAll");
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * Sends the time range plus DataType under the key typeId. The Long values are written as JSON
     * numbers, and a null startTime or endTime leaves that key out of the body.
     */
    public static void RequestOrderDataRank(int DataType, Long startTime, Long endTime, Callback callback) throws Exception {
//        POST	/order/app/order/dataAnalysis/sales
        String token = SPUtil.getString("app_token", "");

        OkHttpClient okHttpClient = getOkHttpClient();
        String accountId = SPUtil.getString(Constant.INSTANCE.getUSER_ID(), "");
        JSONObject json = new JSONObject();
        json.put("startTime", startTime);
        json.put("endTime", endTime);
        json.put("typeId", DataType);

        RequestBody body = RequestBody.create(JSON, json.toString());
        LOG.INSTANCE.e("id:" + DataType + " 排名：" + json.toString());
        Request request = getBaseRequest(RequestWay.POST, body, "/order/app/order/dataAnalysis/sales");
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * Same range body as RequestOrderDataRank, without typeId, posted to the operation path.
     */
    public static void RequestOrderDataAnalysis(Long startTime, Long endTime, Callback callback) throws Exception {
//        POST	/order/app/order/dataAnalysis/operation
        String token = SPUtil.getString("app_token", "");

        OkHttpClient okHttpClient = getOkHttpClient();
        String accountId = SPUtil.getString(Constant.INSTANCE.getUSER_ID(), "");
        JSONObject json = new JSONObject();
        json.put("startTime", startTime);
        json.put("endTime", endTime);

        RequestBody body = RequestBody.create(JSON, json.toString());
        Request request = getBaseRequest(RequestWay.POST, body, "/order/app/order/dataAnalysis/operation");
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * The request body is array.toString(), a bare array of the ids such as [5,9]. The Long ids
     * are written as JSON numbers.
     */
    public static void RequestDeleteCoupon(List<Long> couponIds, Callback callback) throws Exception {
//        POST	/order/app/storeCoupons/delete
        String token = SPUtil.getString("app_token", "");

        OkHttpClient okHttpClient = getOkHttpClient();
        String accountId = SPUtil.getString(Constant.INSTANCE.getUSER_ID(), "");
        JSONArray array = new JSONArray();
        JSONObject json = new JSONObject();
        for (Long id : couponIds) {
            array.put(id);
        }
        json.put("idList", array);

        LOG.INSTANCE.e("json:" + array.toString());
        RequestBody body = RequestBody.create(JSON, array.toString());
        Request request = getBaseRequest(RequestWay.POST, body, "/order/app/storeCoupons/delete");
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * Dine-in values go under the canteen keys and takeaway values under the takeout keys.
     * businessId is sent as a string, for example "72", not as a number.
     */
    public static void RequestEditFee(int takeawayType, double takeawayFee, int eatinType, double eatinFee, Callback callback) throws Exception {
//        POST /order/app/serviceCharge/edit
        String token = SPUtil.getString("app_token", "");

        OkHttpClient okHttpClient = getOkHttpClient();
        String businessId = SPUtil.getInt(Constant.INSTANCE.getBUSINESS_ID()) + "";
        JSONObject json = new JSONObject();
        json.put("canteenType", eatinType);
        json.put("canteenCharge", eatinFee);
        json.put("takeoutType", takeawayType);
        json.put("takeoutCharge", takeawayFee);
        json.put("businessId", businessId);
        LOG.INSTANCE.e("服务费修改：" + json.toString());

        RequestBody body = RequestBody.create(JSON, json.toString());
        Request request = getBaseRequest(RequestWay.POST, body, "/order/app/serviceCharge/edit");
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * Puts the stored business id into the storeIsWork query.
     */
    public static void RequestShopisOpen(Callback callback) throws Exception {
//        GET	/account/acc/business/storeIsWork
        String token = SPUtil.getString("app_token", "");

        OkHttpClient okHttpClient = getOkHttpClient();
        String businessId = "" + SPUtil.getInt(Constant.INSTANCE.getBUSINESS_ID());
        Request request = getBaseRequest(RequestWay.GET, null, "/account/acc/business/storeIsWork?businessId=" + businessId);
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * The Boolean is unboxed so that true maps to 1 and false to 0. Passing null throws
     * NullPointerException before any request exists.
     */
    public static void RequestShopOpen(Boolean isOpen, Callback callback) throws Exception {
//        GET	/account/acc/business/workStatusUpdate
        String token = SPUtil.getString("app_token", "");

        int status = isOpen ? 1 : 0;
        OkHttpClient okHttpClient = getOkHttpClient();
        String businessId = SPUtil.getInt(Constant.INSTANCE.getBUSINESS_ID()) + "";
        Request request = getBaseRequest(RequestWay.GET, null, "/account/acc/business/workStatusUpdate?id=" + businessId + "&workStatus=" + status);
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * Only the order id goes into the query, as id; the business id read beside it is not sent.
     */
    public static void RequestFinishOrder(int orderId, Callback callback) throws Exception {
//        GET	/order/app/order/finishOrder
        String token = SPUtil.getString("app_token", "");
        OkHttpClient okHttpClient = getOkHttpClient();
        int businessId = SPUtil.getInt(Constant.INSTANCE.getBUSINESS_ID());
        Request request = getBaseRequest(RequestWay.GET, null, "/order/app/order/finishOrder?id=" + orderId);
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * Reuses the goods edit path with only upStatus and id, both signed through getRequestJson.
     * For goodsId 12 and aval 0 the pairs are upStatus "0" and then id "12", in that order in
     * originData.
     */
    public static void RequestGoodsStatus(int goodsId, int aval, Callback callback) throws Exception {
        //POST	/order/app/goods/edit
        String token = SPUtil.getString("app_token", "");
        List<KeyValue> otherData = new ArrayList<>();

        otherData.add(new KeyValue("upStatus", aval + ""));
        otherData.add(new KeyValue("id", goodsId + ""));

        String json = getRequestJson(otherData);
        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, json);
        Request request = getBaseRequest(RequestWay.POST, body, "/order/app/goods/edit");
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * dataType is always the string "2". seatId is turned into text so that all three values can
     * go through getRequestJson.
     */
    public static void RequestExtraDish(int seatId, String seatNo, Callback callback) throws Exception {
        //POST	/order/app/order/second
        String token = SPUtil.getString("app_token", "");
        List<KeyValue> otherData = new ArrayList<>();

        otherData.add(new KeyValue("seatId", seatId + ""));
        otherData.add(new KeyValue("seatNo", seatNo));
        otherData.add(new KeyValue("dataType", "2"));

        String json = getRequestJson(otherData);
        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, json);
        Request request = getBaseRequest(RequestWay.POST, body, "/order/app/order/second");
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * The business id is a path segment here, for example /findById/72, not a query parameter.
     */
    public static void RequestInfo(Callback callback) throws Exception {
        //GET	/account/acc/business/findById/{id}
        String token = SPUtil.getString("app_token", "");
        OkHttpClient okHttpClient = getOkHttpClient();
        String businessId = SPUtil.getInt(Constant.INSTANCE.getBUSINESS_ID()) + "";
        LOG.INSTANCE.e("businessId  " + businessId);
        Request request = getBaseRequest(RequestWay.GET, null, "/account/acc/business/findById/" + businessId);
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * Deletes by the order id, sent as id; the business id read above only goes to the log.
     */
    public static void RequestDeleteMainOrder(int orderId, Callback callback) throws Exception {
        //GET	/order/app/order/delOrder
        String token = SPUtil.getString("app_token", "");

        OkHttpClient okHttpClient = getOkHttpClient();
        String businessId = SPUtil.getInt(Constant.INSTANCE.getBUSINESS_ID()) + "";
        LOG.INSTANCE.e("businessId  " + businessId);
        Request request = getBaseRequest(RequestWay.GET, null, "/order/app/order/delOrder?id=" + orderId);
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * Same as RequestDeleteMainOrder, but the id is sent as detailId to the detail delete path.
     */
    public static void RequestDeleteSubOrder(int orderId, Callback callback) throws Exception {
        //GET	/order/app/order/delOrderDetail
        String token = SPUtil.getString("app_token", "");

        OkHttpClient okHttpClient = getOkHttpClient();
        String businessId = SPUtil.getInt(Constant.INSTANCE.getBUSINESS_ID()) + "";
        LOG.INSTANCE.e("businessId  " + businessId);
        Request request = getBaseRequest(RequestWay.GET, null, "/order/app/order/delOrderDetail?detailId=" + orderId);
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * The stored business id goes into the query as id.
     */
    public static void RequestShopDetail(Callback callback) throws Exception {
        //  /account/acc/business/detail?id=72
        String token = SPUtil.getString("app_token", "");

        OkHttpClient okHttpClient = getOkHttpClient();
        String businessId = SPUtil.getInt(Constant.INSTANCE.getBUSINESS_ID()) + "";
        LOG.INSTANCE.e("businessId  " + businessId);
        Request request = getBaseRequest(RequestWay.GET, null, "/account/acc/business/detail?id=" + businessId);
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * startTime and endTime are joined into the query without URL encoding, so they must not
     * contain spaces or &. Values such as 09:00 are sent as typed.
     */
    public static void RequestChangeShopTime(String startTime, String endTime, Callback callback) throws Exception {
        //GET	/account/acc/business/workTime
        String token = SPUtil.getString("app_token", "");

        OkHttpClient okHttpClient = getOkHttpClient();
        String businessId = SPUtil.getInt(Constant.INSTANCE.getBUSINESS_ID()) + "";
        LOG.INSTANCE.e("businessId  " + businessId);
        Request request = getBaseRequest(RequestWay.GET, null, "/account/acc/business/workTime?id=" + businessId + "&runTime=" + startTime + "&stopTime=" + endTime);
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * The order number string is appended as orderNo without encoding.
     */
    public static void RequestSearchByOrderId(String orderId, Callback callback) throws Exception {
        //GET	/order/app/order/findOrderByOrderNo
        String token = SPUtil.getString("app_token", "");

        OkHttpClient okHttpClient = getOkHttpClient();
        String businessId = SPUtil.getInt(Constant.INSTANCE.getBUSINESS_ID()) + "";
        LOG.INSTANCE.e("businessId  " + businessId);
        Request request = getBaseRequest(RequestWay.GET, null, "/order/app/order/findOrderByOrderNo?orderNo=" + orderId);
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * The body comes from getRequestJson with one avatar pair, so the URL is both a plain field
     * and part of the signed originData.
     */
    public static void RequestUpdateAvatar(String avatarUrl, Callback callback) throws Exception {
        //POST	/account/accuser/avatarUpdate
        String token = SPUtil.getString("app_token", "");

        JSONObject json = new JSONObject();
        json.put("avatar", avatarUrl);
        List<KeyValue> otherData = new ArrayList<>();
        otherData.add(new KeyValue("avatar", avatarUrl));
        String json2 = getRequestJson(otherData);

        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, json2);
        LOG.INSTANCE.e("请求更新头像json：" + avatarUrl);
        Request request = getBaseRequest(RequestWay.POST, body, "/account/accuser/avatarUpdate");
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * Plain JSON of phone and verCode, without the device fields or the signature from
     * getRequestJson.
     */
    public static void RequestBindPhone(String phone, String verCode, Callback callback) throws Exception {
        //POST	/account/accuser/bindPhone
        String token = SPUtil.getString("app_token", "");
        JSONObject json = new JSONObject();
        json.put("phone", phone);
        json.put("verCode", verCode);

        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, json.toString());
        LOG.INSTANCE.e("请求绑定 json：" + json.toString());
        Request request = getBaseRequest(RequestWay.POST, body, "/account/accuser/bindPhone");
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * Both the current and the new password pass through PhoneUtil.string2MD5 before sending, as
     * in loginRequest.
     */
    public static void RequestChangePsw(String password, String newPsd, Callback callback) throws Exception {
        //POST	/account/accuser/app/editPassword
        String token = SPUtil.getString("app_token", "");
        JSONObject json = new JSONObject();
        json.put("password", PhoneUtil.string2MD5(password));
        json.put("newPassword", PhoneUtil.string2MD5(newPsd));

        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, json.toString());
        Request request = getBaseRequest(RequestWay.POST, body, "/account/accuser/app/editPassword");
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * The path ends in a fixed /busDetail/1; the stored business id only goes to the log.
     */
    public static void RequestShopDetail2(Callback callback) throws Exception {
        //  /account/acc/business/busDetail/1
        String token = SPUtil.getString("app_token", "");

        OkHttpClient okHttpClient = getOkHttpClient();
        String businessId = SPUtil.getInt(Constant.INSTANCE.getBUSINESS_ID()) + "";
        LOG.INSTANCE.e("businessId  " + businessId);
        Request request = getBaseRequest(RequestWay.GET, null, "/account/acc/business/busDetail/1");
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * Plain GET of the payment information with no parameters.
     */
    public static void RequestPayInfo(Callback callback) throws Exception {
        //  /account/card/payInfo
        String token = SPUtil.getString("app_token", "");
        OkHttpClient okHttpClient = getOkHttpClient();
        String businessId = SPUtil.getInt(Constant.INSTANCE.getBUSINESS_ID()) + "";
        LOG.INSTANCE.e("businessId  " + businessId);
        Request request = getBaseRequest(RequestWay.GET, null, "/account/card/payInfo");
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * realAmount is a Double written as a JSON number; a null value would drop the key.
     */
    public static void RequestChangeMoney(Double realAmount, int id, Callback callback) throws Exception {
        //  /order/app/order/editRealMoney
        String token = SPUtil.getString("app_token", "");
        JSONObject json = new JSONObject();
        json.put("realAmount", realAmount);
        json.put("id", id);

        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, json.toString());
        LOG.INSTANCE.e("请求修改价格 json：" + json.toString());
        Request request = getBaseRequest(RequestWay.POST, body, "/order/app/order/editRealMoney");
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * userId is read from SPUtil and forced into a string with "" +, so a null result is sent as
     * the text "null". The pay password is sent as given, without the string2MD5 step that login
     * passwords go through.
     */
    public static void RequestSetPayPsw(String psw, Callback callback) throws Exception {
        //  /account/card/setPassword
        String token = SPUtil.getString("app_token", "");
        JSONObject json = new JSONObject();
        json.put("userId", "" + SPUtil.getString(Constant.INSTANCE.getUSER_ID()));
        json.put("payPassword", psw);

        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, json.toString());
        Request request = getBaseRequest(RequestWay.POST, body, "/account/card/setPassword");
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * The order number goes into the query as orderNo, without encoding.
     */
    public static void RequestTakewayCancel(String orderId, Callback callback) throws Exception {
        //GET	/order/app/order/takeawayCancel
        String token = SPUtil.getString("app_token", "");

        OkHttpClient okHttpClient = getOkHttpClient();
        String businessId = SPUtil.getInt(Constant.INSTANCE.getBUSINESS_ID()) + "";
        LOG.INSTANCE.e("businessId  " + businessId);
        Request request = getBaseRequest(RequestWay.GET, null, "/order/app/order/takeawayCancel?orderNo=" + orderId);
        okHttpClient.newCall(request).enqueue(callback);
    }


    /**
     * The coupon id is a path segment of the history lookup.
     */
    public static void RequestCouponDetail(int couponId, Callback callback) throws Exception {
        //GET	/order/app/storeCoupons/StoreCouponsHistory/{id}
        String token = SPUtil.getString("app_token", "");

        OkHttpClient okHttpClient = getOkHttpClient();
        String businessId = SPUtil.getInt(Constant.INSTANCE.getBUSINESS_ID()) + "";
        LOG.INSTANCE.e("businessId  " + businessId);
        Request request = getBaseRequest(RequestWay.GET, null, "/order/app/storeCoupons/StoreCouponsHistory/" + couponId);
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * The seat number is a path segment and the POST body is empty.
     */
    public static void RequestClearTableNo(String table, Callback callback) throws Exception {
        //POST	/order/app/order/cleanSeatNo/{seatNo}
        String token = SPUtil.getString("app_token", "");

        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, "");
        Request request = getBaseRequest(RequestWay.POST, body, "/order/app/order/cleanSeatNo/" + table);
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * type is fixed at 0 beside the version number. The null check guards the declared null result
     * of getBaseRequest.
     */
    public static void RequestUpdate(int versionNum, Callback callback) throws Exception {
        //GET	/admin/app/examineVersionName
        String token = SPUtil.getString("app_token", "");
        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, "");
        Request request = getBaseRequest(RequestWay.GET, null, "/admin/app/examineVersionName?versionNumber=" + versionNum + "&type=0");
        if (request != null) {
            okHttpClient.newCall(request).enqueue(callback);
        } else {
            LOG.INSTANCE.e("request can't be Null");
        }
    }

    /**
     * Every request method funnels through here to attach the current token and language as the
     * token2 and lang2 headers and to join baseUrl with the path. Both values are read from SPUtil
     * on each call, so a new login or language choice applies to the next request without
     * rebuilding the client.
     */
    private static Request getBaseRequest(RequestWay way, RequestBody body, String posfix) {
        String token = SPUtil.getString("app_token", "");
        String langOrgin = SPUtil.getString("app_language", "");
        // Maps the stored language code: "en" gives en_US, "zh" gives zh_CN, and anything else,
        // including the empty default, gives zh_HK.
        String lang = langOrgin.equals("en") ? "en_US" : langOrgin.equals("zh") ? "zh_CN" : "zh_HK";
        switch (way) {
            case POST:
                // Every POST caller here passes a non-null body. A missing token is sent as an
                // empty token2 header, not left out.
                return new Request.Builder().post(body)
                        .addHeader("token2", token)
                        .addHeader("lang2", lang)
                        .url(baseUrl + posfix).build();
            // No body is attached, so every parameter must already be in posfix.
            case GET:
                return new Request.Builder().get()
                        .addHeader("token2", token)
                        .addHeader("lang2", lang)
                        .url(baseUrl + posfix).build();
            // Neither enum constant reaches this branch; it exists because the method must return
            // on every path.
            default:
                return null;
        }
    }

    //GET	/food/merchant/guide/info
    public static void RequestGuide(Callback callback) throws Exception {

        // Plain GET of the guide information, sent only when getBaseRequest returned a request.
        OkHttpClient okHttpClient = getOkHttpClient();
        Request request = getBaseRequest(RequestWay.GET, null, "/food/merchant/guide/info");
        if (request != null) {
            okHttpClient.newCall(request).enqueue(callback);
        } else {
            LOG.INSTANCE.e("request can't be Null");
        }
    }


    /**
     * Unlike the other query values here, the type name is URL-encoded, so "Hot & Cold" arrives as
     * one value, "Hot+%26+Cold". The checked UnsupportedEncodingException from URLEncoder is one
     * reason for the throws clause.
     */
    public static void AddMenuType(String menuTypeName, Callback callback) throws Exception {
        //GET	/food/merchant/goods_type/add	       //添加菜单类型
        String token = SPUtil.getString("app_token", "");

        OkHttpClient okHttpClient = getOkHttpClient();
        Request request = getBaseRequest(RequestWay.GET, null, "/food/merchant/goods_type/add?typeName=" + URLEncoder.encode(menuTypeName, "UTF-8"));
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * The list comes from a plain GET; the device JSON built here is only written to the log.
     */
    public static void getMenuType(Callback callback) throws Exception {
        //GET	/food/merchant/goods_type/list	       //查询菜单类型
        String token = SPUtil.getString("app_token", "");
        String json = getRequestJson(new ArrayList<>());
        LOG.INSTANCE.e("--->json:" + json);
        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, json);
        Request request = getBaseRequest(RequestWay.GET, null, "/food/merchant/goods_type/list");
        okHttpClient.newCall(request).enqueue(callback);

    }

    /**
     * Posts a bare array of type ids to the type delete path. A null element throws
     * NullPointerException while unboxing.
     */
    public static void RequestMenuClassify(List<Integer> list, Callback callback) throws Exception {
        //POST	/food/merchant/goods_type/delete       //删除菜单类型
        String token = SPUtil.getString("app_token", "");

        JSONArray jArr = new JSONArray();
        for (int i : list) {
            jArr.put(i);
        }
        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, jArr.toString());
        LOG.INSTANCE.e("json:" + jArr.toString());
        Request request = getBaseRequest(RequestWay.POST, body, "/food/merchant/goods_type/delete");
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * The caller supplies the whole body as a ready JSON string, which is sent unchanged and is
     * not validated here.
     */
    public static void MenuTypeSort(String json, Callback callback) throws Exception {
        //POST	/food/merchant/goods_type/update       //更新菜单类型
        String token = SPUtil.getString("app_token", "");

        OkHttpClient okHttpClient = getOkHttpClient();
        LOG.INSTANCE.e("MenuTypeSort Json:" + json);
        RequestBody body = RequestBody.create(JSON, json);
        Request request = getBaseRequest(RequestWay.POST, body, "/food/merchant/goods_type/update");
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * Posts {"seatId":tabId}. A null tabId makes put drop the key, so the body becomes {}.
     */
    public static void RequestStartOrder(Integer tabId, Callback callback) throws Exception {
        //POST /order/app/order/start
        String token = SPUtil.getString("app_token", "");
        JSONObject json = new JSONObject();
        json.put("seatId", tabId);
        OkHttpClient okHttpClient = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, json.toString());
        Request request = getBaseRequest(RequestWay.POST, body, "/order/app/order/start");
        if (request != null) {
            okHttpClient.newCall(request).enqueue(callback);
        }
    }

    /**
     * Declares no checked exceptions because it builds no JSON; it is a plain GET of the product
     * list.
     */
    public static void RequestMenu(Callback callback) {
        String token = SPUtil.getString("app_token", "");

        OkHttpClient okHttpClient = getOkHttpClient();
        Request request = getBaseRequest(RequestWay.GET, null, "/food/merchant/goods/product_list");
        okHttpClient.newCall(request).enqueue(callback);
    }
}
