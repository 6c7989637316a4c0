/*
 * Creates a new goods item or edits an existing one, chosen by the "type" intent extra, and posts
 * it to the server. onCreate binds the views and limits the price field's format. In edit mode it
 * also fills the form and toggle flags from a Goods JSON extra. Tapping submit checks the name and
 * price, makes sure an OSS upload token is cached (fetching and storing a fresh one through SPUtil
 * if needed), then calls sentHandler(0). The submit itself is in recevedHandler's case 0: it
 * uploads a newly picked picture to OSS when there is one, then sends a CreatNewDishBean through
 * NetWorkRequest.RequestAddGoods. The toggle flags, picUri and mIntroduce are shared state,
 * written by clicks and by returned screens and read when the bean is built.
 */
package com.belnevan.ihk.ihkbusiness.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnevan.ihk.core.Constant
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.base.BaseActivity
import com.belnevan.ihk.ihkbusiness.bean.CreatNewDishBean
import com.belnevan.ihk.ihkbusiness.util.CalcUtils
import com.belnevan.ihk.ihkbusiness.util.NetWorkRequest
import com.belnevan.ihk.ihkbusiness.view.SelectBar
import com.belnevan.ihk.sdk.util.LOG
import com.belnevan.ihk.sdk.util.PhoneUtil
import com.belnevan.ihk.sdk.util.SPUtil
import com.belnevan.ihk.store.model.Goods

import java.io.File
import java.io.IOException
import java.net.URI

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

/**
 * One activity serves both add and edit. Every view and flag below is filled in onCreate before
 * any click can reach onClick.
 */
class NewGoodActivity : BaseActivity(), View.OnClickListener {
    override fun initLayoutId(): Int {
        return R.layout.activity_newgood
    }

    //新增or修改
    var pageType = 0

    //图片的地址Uri
    var picUri: Uri? = null

    //传入页面的数据
    lateinit var editDish: Goods

    //相关控件
    lateinit var NewGoodName: EditText
    lateinit var NewGoodPic: SelectBar
    lateinit var NewGoodIntroduce: SelectBar
    lateinit var NewGoodType: SelectBar
    lateinit var NewGoodPrice: EditText
    lateinit var NewGoodCode: EditText
    lateinit var NewGoodState_btn: RelativeLayout
    lateinit var NewGoodNum_btn: RelativeLayout
    lateinit var NewGoodSuggest_btn: RelativeLayout
    lateinit var NewGoodSuggest_img: ImageView
    lateinit var NewGoodState_text: TextView
    lateinit var NewGoodNum_text: TextView
    lateinit var NewGoodSuggest_text: TextView
    lateinit var NewGoodState_img: ImageView
    lateinit var NewGoodNum_img: ImageView
    lateinit var NewGoods_Submit: TextView

    //标识
    var isSelling: Boolean = true   //是否上架
    /**
     * These three Booleans, not the Int status fields below, are what submit reads when it builds
     * the bean.
     */
    var isSoldOut: Boolean = false  //是否售完
    var isSuggest: Boolean = false  //是否建议点餐

    /**
     * Loaded from editDish only to set the toggles in onCreate; changes made by clicking are kept
     * in the Boolean flags instead.
     */
    var recommend: Int = 0  //推荐状态
    var sellStatus: Int = 0 //售完状态
    var upStatus: Int = 0   //上下架状态
    /**
     * Stays 0 on an add page and is sent as the bean id only on the edit paths.
     */
    var editId: Int = 0     //编辑菜品的Id
    /**
     * Starts from the "menuId" extra; in edit mode it is replaced by editDish.typeId.
     */
    var MenuClassifyID = 0  //所选菜品的分类Id
    /**
     * Filled from editDish.remark, with null turned into "", or from the text returned by
     * IntroduceActivity under request 201.
     */
    var mIntroduce: String = ""     //菜品介绍
    /**
     * The stored image key of the goods being edited. It is resent unchanged when no new picture
     * was picked.
     */
    var goodsImg: String = "" //菜品图片

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageType = intent.getIntExtra("type", 0)
        MenuClassifyID = intent.getIntExtra("menuId", 0)
        setSubBtnColor(Color.parseColor("#EE1C22"))
        //findViewById
        NewGoodName = findViewById(R.id.NewGoodName)
        NewGoodPic = findViewById(R.id.NewGoodPic)
        NewGoodIntroduce = findViewById(R.id.NewGoodIntroduce)
        NewGoodType = findViewById(R.id.NewGoodType)
        NewGoodPrice = findViewById(R.id.NewGoodPrice)
        NewGoodCode = findViewById(R.id.NewGoodCode)
        NewGoodState_btn = findViewById(R.id.NewGoodState_btn)
        NewGoodNum_btn = findViewById(R.id.NewGoodNum_btn)
        NewGoodSuggest_btn = findViewById(R.id.NewGoodSuggest_btn)
        NewGoodSuggest_img = findViewById(R.id.NewGoodSuggest_img)
        NewGoodState_text = findViewById(R.id.NewGoodState_text)
        NewGoodNum_text = findViewById(R.id.NewGoodNum_text)
        NewGoodSuggest_text = findViewById(R.id.NewGoodSuggest_text)
        NewGoodState_img = findViewById(R.id.NewGoodState_img)
        NewGoodNum_img = findViewById(R.id.NewGoodNum_img)
        NewGoods_Submit = findViewById(R.id.NewGoods_Submit)
        // The "menuName" extra is required on every page; !! throws if it is absent.
        NewGoodType.setSubtitle(intent.getStringExtra("menuName")!!)
        NewGoodPic.setOnClickListener(this)
        NewGoodIntroduce.setOnClickListener(this)
        NewGoods_Submit.setOnClickListener(this)
        NewGoodState_btn.setOnClickListener(this)
        NewGoodNum_btn.setOnClickListener(this)
        NewGoodSuggest_btn.setOnClickListener(this)

        // Keeps the price text to a plain decimal with at most two fractional digits. Each setText
        // re-enters this watcher, but the corrected text passes every check, so the second pass
        // changes nothing.
        NewGoodPrice.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().contains(".")) {
                    // Digits after the dot = length - 1 - dot index. For example, "12.345" gives 6
                    // - 1 - 2 = 3, which is more than 2, so the text is cut to index 2 + 3, giving
                    // "12.34".
                    if (s.length - 1 - s.toString().indexOf(".") > 2) {
                        //只保留两位小数
                        val cut = s.toString().subSequence(0, s.toString().indexOf(".") + 3)
                        NewGoodPrice.setText(cut)
                        NewGoodPrice.setSelection(cut.length)
                    }
                }
                // substring(0) is the whole trimmed string, so this fires only when the text is
                // exactly ".". It becomes "0." with the cursor placed after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    //以小数点开头时在前面补0
                    val withZero = "0" + s
                    NewGoodPrice.setText(withZero)
                    NewGoodPrice.setSelection(2)
                }
                // A leading zero is kept alone unless a dot follows it: "05" becomes "0", while
                // "0.5" is left as it is.
                if (s.toString().startsWith("0") && s.toString().trim().length > 1) {
                    //第一位为0时，除非第二位为. 否则只保留0
                    if (s.toString().substring(1, 2).equals(".")) {

                    } else {
                        NewGoodPrice.setText(s.subSequence(0, 1))
                        NewGoodPrice.setSelection(1)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


        //判断何种页面
        if (pageType == 0) {

            //新增页面
            setMyTitle(resources.getString(R.string.xinjianshangpin))
        } else {
            //修改页面
            editDish = Gson().fromJson(intent.getStringExtra("dishData"), object : TypeToken<Goods>() {

            }.type)
            // editDish now holds the Goods parsed from the "dishData" extra; every form field and
            // flag below is copied from it.
            LOG.e("传入的数据：" + intent.getStringExtra("dishData"))
            //填充数据
            NewGoodName.setText(editDish.goodsName)
            goodsImg = editDish.goodsImg
            mIntroduce = editDish.remark ?: ""
            // Overrides the "menuId" extra, so an edited item keeps its own category.
            MenuClassifyID = editDish.typeId.toInt()
            NewGoodPrice.setText(CalcUtils.double2String(editDish.goodsPrice))
            NewGoodCode.setText(editDish.goodsNo ?: "")
            recommend = editDish.recommend
            sellStatus = editDish.sellStatus
            upStatus = editDish.upStatus
            editId = editDish.id

            // Only recommend == 1 turns the suggest toggle on; any other value shows it as off.
            if (recommend == 1) {
                isSuggest = true
                NewGoodSuggest_img.setImageResource(R.mipmap.bg_btn_opend)
                NewGoodSuggest_text.text = resources.getString(R.string.shi)
            } else {
                isSuggest = false
                NewGoodSuggest_img.setImageResource(R.mipmap.bg_btn_closed)
                NewGoodSuggest_text.text = resources.getString(R.string.fou)
            }
            // Only upStatus == 1 counts as on sale; any other value shows the item as taken off
            // sale.
            if (upStatus == 1) {
                NewGoodState_img.setImageResource(R.mipmap.bg_btn_opend)
                NewGoodState_text.text = resources.getString(R.string.yishangjia)
                isSelling = true
            } else {
                NewGoodState_img.setImageResource(R.mipmap.bg_btn_closed)
                NewGoodState_text.text = resources.getString(R.string.xiajia)
                isSelling = false
            }
            // Only sellStatus == 0 counts as normal; any nonzero value shows it as sold out.
            if (sellStatus == 0) {
                NewGoodNum_img.setImageResource(R.mipmap.bg_btn_closed)
                NewGoodNum_text.text = resources.getString(R.string.zhengchang)
                isSoldOut = false
            } else {
                NewGoodNum_img.setImageResource(R.mipmap.bg_btn_opend)
                NewGoodNum_text.text = resources.getString(R.string.yishouqing)
                isSoldOut = true
            }

            setMyTitle(resources.getString(R.string.bianjishangpin))
        }
    }


    /**
     * Only case 0 is handled: it builds the bean on one of four paths. Those are edit with a new
     * picture, edit without one, add with an uploaded picture, and add without a picture. Each
     * path ends in a RequestAddGoods callback that either finishes the activity or reports through
     * onSubmitFailed.
     */
    override fun recevedHandler(what: Int) {
        super.recevedHandler(what)

        when (what) {
            // Reached from sentHandler(0) in onClick, after the token check or the token refresh.
            0 -> {
                //OSS的Token可用，提交商品

                if (pageType == 1) {
                    //修改商品

                    if (picUri != null) {

                        //改了商品图片,先上传
                        LOG.e("改了商品图片，先上传")
                        // picUri must be a file: URI. File(URI) needs an absolute URI with the
                        // file scheme, so the upload runs only for a local file that exists.
                        val uploadFile = File(URI(picUri.toString()))
                        if (uploadFile.exists()) {
                            // The generated name plus ".jpg" is both the OSS object key and the
                            // goodsImg value sent to the server, so the record points at the
                            // uploaded object.
                            val filepath = PhoneUtil.getCurrentUploadFileName() + ".jpg"
                            LOG.e("文件存在 $filepath")
                            //发送给阿里
                            NetWorkRequest.uploadRequest(
                                filepath, uploadFile.path,
                                object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                                    // The bean is built only after the upload reports success, so
                                    // the server never receives the new key before the object
                                    // exists.
                                    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                                        //上传图片成功

                                        LOG.e("图片上传成功")
                                        // Field values are read from the views at upload-success
                                        // time, not at the moment submit was tapped.
                                        val creatNewDishBean = CreatNewDishBean()
                                        creatNewDishBean.dishName = NewGoodName.text.toString().trim()
                                        creatNewDishBean.goodsImg = filepath
                                        creatNewDishBean.remark = mIntroduce
                                        creatNewDishBean.typeId = MenuClassifyID
                                        creatNewDishBean.goodsPrice = NewGoodPrice.text.toString().trim()
                                        creatNewDishBean.goodsNo = NewGoodCode.text.toString().trim()
                                        // The status fields are sent as the strings "1" and "0",
                                        // while recommend is sent as the Int 1 or 0.
                                        if (isSelling) {
                                            creatNewDishBean.upStatus = "1"
                                        } else {
                                            creatNewDishBean.upStatus = "0"
                                        }

                                        if (isSoldOut) {
                                            creatNewDishBean.sellStatus = "1"
                                        } else {
                                            creatNewDishBean.sellStatus = "0"
                                        }

                                        creatNewDishBean.id = editId
                                        if (isSuggest) {
                                            creatNewDishBean.recommend = 1
                                        } else {
                                            creatNewDishBean.recommend = 0
                                        }
                                        // The first argument is false on both edit paths and true
                                        // on both add paths.
                                        NetWorkRequest.RequestAddGoods(false, creatNewDishBean, object : Callback {
                                            override fun onFailure(call: Call, e: IOException) {
                                                onSubmitFailed(e.toString())
                                            }

                                            override fun onResponse(call: Call, response: Response) {
                                                // The body is read once as a string; a null body
                                                // gives a null answer, which readCode turns into
                                                // null.
                                                val answer = response.body?.string()
                                                LOG.e("answer $answer")
                                                // Any answer that is not JSON, lacks "code" or has a
                                                // code other than 200 goes to onSubmitFailed. The
                                                // raw answer text then becomes the toast.
                                                if (readCode(answer) == 200) {

                                                    // The progress view and the toast are posted to the
                                                    // main thread, whichever thread the callback runs
                                                    // on.
                                                    runOnUiThread {
                                                        stopProgress()
                                                        Toast.makeText(this@NewGoodActivity, getString(R.string.toast_xiugaichenggong), Toast.LENGTH_SHORT).show()
                                                    }
                                                    // Result code 200 is reported to the opening screen,
                                                    // and the activity is finished right after the
                                                    // success toast is posted.
                                                    setResult(200)
                                                    finish()
                                                } else {
                                                    onSubmitFailed(answer)
                                                }

                                            }
                                        })


                                    }

                                    override fun onFailure(
                                        request: PutObjectRequest?,
                                        clientException: ClientException?,
                                        serviceException: ServiceException?
                                    ) {
                                        //上传图片失败

                                        LOG.e("图片上传失败")
                                        // Uses the client exception text if there is one,
                                        // otherwise the service exception. If both are null,
                                        // progress stops with no toast.
                                        onSubmitFailed((clientException ?: serviceException)?.toString())
                                    }
                                })
                        }
                    } else {
                        //没改图片，直接提交更改
                        val creatNewDishBean = CreatNewDishBean()
                        // The same bean as the upload path, except goodsImg is the existing key
                        // kept from editDish.
                        creatNewDishBean.dishName = NewGoodName.text.toString().trim()
                        creatNewDishBean.goodsImg = goodsImg
                        creatNewDishBean.remark = mIntroduce
                        creatNewDishBean.typeId = MenuClassifyID
                        creatNewDishBean.goodsPrice = NewGoodPrice.text.toString().trim()
                        creatNewDishBean.goodsNo = NewGoodCode.text.toString().trim()
                        if (isSelling) {
                            creatNewDishBean.upStatus = "1"
                        } else {
                            creatNewDishBean.upStatus = "0"
                        }

                        if (isSoldOut) {
                            creatNewDishBean.sellStatus = "1"
                        } else {
                            creatNewDishBean.sellStatus = "0"
                        }

                        creatNewDishBean.id = editId
                        if (isSuggest) {
                            creatNewDishBean.recommend = 1
                        } else {
                            creatNewDishBean.recommend = 0
                        }
                        NetWorkRequest.RequestAddGoods(false, creatNewDishBean, object : Callback {
                            override fun onFailure(call: Call, e: IOException) {
                                onSubmitFailed(e.toString())
                            }

                            override fun onResponse(call: Call, response: Response) {
                                val answer = response.body?.string()
                                LOG.e("answer $answer")
                                if (readCode(answer) == 200) {

                                    runOnUiThread {
                                        stopProgress()
                                        Toast.makeText(this@NewGoodActivity, getString(R.string.toast_xiugaichenggong), Toast.LENGTH_SHORT).show()
                                    }
                                    setResult(200)
                                    finish()
                                } else {
                                    onSubmitFailed(answer)
                                }

                            }
                        })
                    }


                } else {

                    //新增商品
                    try {
                        // With no picture picked, picUri.toString() is "null", which URI parses as
                        // a relative URI. File(URI) then throws, so control jumps to the catch and
                        // the item is added without an image. A content: URI lands there the same
                        // way.
                        val uploadFile = File(URI(picUri.toString()))
                        if (uploadFile.exists()) {
                            // The key is built the same way as on the edit path and sent as
                            // goodsImg.
                            val filepath = PhoneUtil.getCurrentUploadFileName() + ".jpg"
                            LOG.e("文件存在 $filepath")
                            //发送给阿里
                            NetWorkRequest.uploadRequest(
                                filepath, uploadFile.path,
                                object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                                    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                                        //上传图片成功

                                        LOG.e("图片上传成功")
                                        val creatNewDishBean = CreatNewDishBean()
                                        creatNewDishBean.dishName = NewGoodName.text.toString().trim()
                                        creatNewDishBean.goodsImg = filepath
                                        creatNewDishBean.remark = mIntroduce
                                        creatNewDishBean.typeId = MenuClassifyID
                                        creatNewDishBean.goodsPrice = NewGoodPrice.text.toString().trim()
                                        creatNewDishBean.goodsNo = NewGoodCode.text.toString().trim()
                                        // A new item is always sent as on sale and not sold out;
                                        // the state and sold-out toggles are read only when
                                        // editing.
                                        creatNewDishBean.upStatus = "1"
                                        creatNewDishBean.sellStatus = "0"
                                        if (isSuggest) {
                                            creatNewDishBean.recommend = 1
                                        } else {
                                            creatNewDishBean.recommend = 0
                                        }
                                        // true marks this as an add, matching the no-picture add
                                        // path below.
                                        NetWorkRequest.RequestAddGoods(true, creatNewDishBean, object : Callback {
                                            override fun onFailure(call: Call, e: IOException) {
                                                onSubmitFailed(e.toString())
                                            }

                                            override fun onResponse(call: Call, response: Response) {
                                                val answer = response.body?.string()
                                                LOG.e("answer $answer")
                                                if (readCode(answer) == 200) {
                                                    runOnUiThread {
                                                        stopProgress()
                                                        Toast.makeText(this@NewGoodActivity, getString(R.string.toast_caozuochenggong), Toast.LENGTH_SHORT).show()
                                                    }
                                                    setResult(200)
                                                    finish()
                                                } else {
                                                    onSubmitFailed(answer)
                                                }
                                            }
                                        })


                                    }

                                    override fun onFailure(
                                        request: PutObjectRequest?,
                                        clientException: ClientException?,
                                        serviceException: ServiceException?
                                    ) {
                                        //上传图片失败

                                        LOG.e("图片上传失败")
                                        // Failure is handled as on the edit path: client exception
                                        // first, and no toast when both are null.
                                        onSubmitFailed((clientException ?: serviceException)?.toString())
                                    }
                                })
                        } else {

                            //图片文件不存在
                            LOG.e("文件不存在")

                        }
                    } catch (e: Exception) {

                        //图片地址无效，不带图片直接提交新增
                        val creatNewDishBean = CreatNewDishBean()
                        // The no-picture add sends an empty goodsImg and otherwise fills the bean
                        // as the upload path does.
                        creatNewDishBean.dishName = NewGoodName.text.toString().trim()
                        creatNewDishBean.goodsImg = ""
                        creatNewDishBean.remark = mIntroduce
                        creatNewDishBean.typeId = MenuClassifyID
                        creatNewDishBean.goodsPrice = NewGoodPrice.text.toString().trim()
                        creatNewDishBean.goodsNo = NewGoodCode.text.toString().trim()
                        creatNewDishBean.upStatus = "1"
                        creatNewDishBean.sellStatus = "0"
                        if (isSuggest) {
                            creatNewDishBean.recommend = 1
                        } else {
                            creatNewDishBean.recommend = 0
                        }
                        // On success this path shows the toast and finishes without calling
                        // stopProgress.
                        NetWorkRequest.RequestAddGoods(true, creatNewDishBean, object : Callback {
                            override fun onFailure(call: Call, e: IOException) {
                                onSubmitFailed(e.toString())
                            }

                            override fun onResponse(call: Call, response: Response) {
                                val answer = response.body?.string()
                                LOG.e("answer $answer")
                                if (readCode(answer) == 200) {
                                    runOnUiThread {
                                        Toast.makeText(this@NewGoodActivity, getString(R.string.toast_caozuochenggong), Toast.LENGTH_SHORT).show()
                                    }
                                    setResult(200)
                                    finish()
                                } else {
                                    onSubmitFailed(answer)
                                }
                            }
                        })

                    }

                }
            }
        }
    }


    /**
     * Submit drives the save. The introduction row opens IntroduceActivity, and the three toggle
     * rows flip their flag together with its icon and text.
     */
    override fun onClick(v: View?) {

        when (v?.id) {
            //点击提交
            R.id.NewGoods_Submit -> {
                // Progress starts before validation, so every exit below either calls stopProgress
                // or passes through onSubmitFailed.
                startProgress()
                //检查输入内容
                if (!inputCheck()) {
                    stopProgress()
                    return
                } else {
                    //信息筛选完成,判断Token是否过期
                    if (NetWorkRequest.checkAliExpir()) {

                        //Token没过期
                        sentHandler(0)
                    } else {
                        //Token真过期了
                        //重新获取OSS的Token
                        NetWorkRequest.GetUploadToken(object : Callback {
                            // A network failure while fetching the token ends the submit with the
                            // exception text.
                            override fun onFailure(call: Call, e: IOException) {
                                onSubmitFailed(e.toString())
                            }

                            override fun onResponse(call: Call, response: Response) {
                                // Every field is read before code is checked. A response lacking
                                // "result" or any of these keys throws JSONException, which
                                // ends the submit with its message, and nothing is posted.
                                val resultStr: String = response.body!!.string()
                                try {
                                    val jsonObject = JSONObject(resultStr)
                                    val result = jsonObject.getJSONObject("result")
                                    val code = jsonObject.getInt("code")
                                    val accessKeyId = result.getString("accessKeyId")
                                    val accessKeySecret = result.getString("accessKeySecret")
                                    val bucket = result.getString("bucket")
                                    val region = result.getString("region")
                                    val securityToken = result.getString("stsToken")
                                    val expiration = result.getLong("expiration")
                                    // Values are written to SPUtil only when the code is 200, so a
                                    // failed fetch leaves the previously cached token in place.
                                    if (code == 200) {
                                        SPUtil.setString(Constant.ALI_STORE_ACCESSKEYID, accessKeyId)
                                        SPUtil.setString(Constant.ALI_STORE_ACCESSKEYSECRET, accessKeySecret)
                                        SPUtil.setString(Constant.ALI_STORE_BUCKET, bucket)
                                        SPUtil.setString(Constant.ALI_STORE_REGION, region)
                                        SPUtil.setString(Constant.ALI_STORE_STSTOKEN, securityToken)
                                        SPUtil.setLong(Constant.ALI_STORE_EXPIR_TIME, expiration)
                                        // The save time is stored in milliseconds next to the
                                        // server's expiration value, and both are kept for the
                                        // later expiry check.
                                        SPUtil.setLong(Constant.ALI_STORE_SAVEDTIME, System.currentTimeMillis())
                                        //OSS的Token更新完毕
                                        sentHandler(0)

                                    }

                                } catch (e: JSONException) {
                                    // onSubmitFailed stops the progress and shows the parse error
                                    // as a toast.
                                    e.printStackTrace()
                                    onSubmitFailed(e.toString())
                                } catch (e: ClientException) {
                                    e.printStackTrace()
                                }

                            }
                        })
                    }

                }

            }

            //点击更改图片
            R.id.NewGoodPic -> {
            }

            //点击输入产品描述
            R.id.NewGoodIntroduce -> {
                // The current text is passed under "intro" so the editor opens with it; the reply
                // comes back under request 201.
                val intent = Intent(this, IntroduceActivity::class.java)
                intent.putExtra("intro", mIntroduce)
                startActivityForResult(intent, 201)
            }

            //点击修改是否建议点餐
            R.id.NewGoodSuggest_btn -> {

                // The flag and its icon and text change together, so the view always shows what
                // submit will send.
                if (isSuggest) {
                    //显示未点选
                    isSuggest = false
                    NewGoodSuggest_img.setImageResource(R.mipmap.bg_btn_closed)
                    NewGoodSuggest_text.text = resources.getString(R.string.fou)
                } else {
                    isSuggest = true
                    //显示已点选
                    NewGoodSuggest_img.setImageResource(R.mipmap.bg_btn_opend)
                    NewGoodSuggest_text.text = resources.getString(R.string.shi)
                }

            }

            //点击修改上下架状态
            R.id.NewGoodState_btn -> {

                // Only used by the edit paths; an added item is always sent as on sale.
                if (isSelling) {
                    //修改为下架
                    isSelling = false
                    NewGoodState_img.setImageResource(R.mipmap.bg_btn_closed)
                    NewGoodState_text.text = resources.getString(R.string.xiajia)
                } else {
                    //修改为上架
                    NewGoodState_img.setImageResource(R.mipmap.bg_btn_opend)
                    NewGoodState_text.text = resources.getString(R.string.yishangjia)
                    isSelling = true
                }


            }

            //点击修改售完状态
            R.id.NewGoodNum_btn -> {

                // Like the sale toggle, this flag is sent only when editing.
                if (isSoldOut) {
                    //修改为正常
                    NewGoodNum_img.setImageResource(R.mipmap.bg_btn_closed)
                    NewGoodNum_text.text = resources.getString(R.string.zhengchang)
                    isSoldOut = false
                } else {
                    //修改为售完
                    NewGoodNum_img.setImageResource(R.mipmap.bg_btn_opend)
                    NewGoodNum_text.text = resources.getString(R.string.yishouqing)
                    isSoldOut = true
                }

            }

        }

    }

    /**
     * The page title is set through setMyTitle in onCreate, depending on add or edit mode.
     */
    override fun setTitle(): String {
        return ""
    }

    /**
     * Can be called from any callback thread; the work runs on the main thread. Progress always
     * stops, but a null or empty message shows no toast.
     */
    private fun onSubmitFailed(message: String?) {
        runOnUiThread {
            stopProgress()
            if (!message.isNullOrEmpty()) {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Gives the top-level "code" of a JSON answer, or null when it cannot be read. For example,
     * {"code":200} gives 200, while a null answer is parsed as "" and, like text that is not JSON
     * or JSON without "code", gives null.
     */
    private fun readCode(answer: String?): Int? {
        return try {
            JSONObject(answer ?: "").getInt("code")
        } catch (e: JSONException) {
            null
        }
    }

    /**
     * Only checks that the name and price are non-blank after trimming. The price's format is
     * limited by the watcher in onCreate, and both failures show the same toast.
     */
    private fun inputCheck(): Boolean {


        if (NewGoodName.text.toString().trim() == "") {

            Toast.makeText(this, resources.getString(R.string.toast_shurudeneirongyouwu), Toast.LENGTH_SHORT).show()
            return false
        }

        if (NewGoodPrice.text.toString().trim() == "") {

            Toast.makeText(this, resources.getString(R.string.toast_shurudeneirongyouwu), Toast.LENGTH_SHORT).show()
            return false
        }


        return true
    }

    /**
     * Request 200 returns the picked picture and request 201 returns the edited introduction;
     * other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            //照相页面返回
            200 -> {

                // The picture is taken only when resultCode is 0 and data is present.
                if (resultCode == 0 && null != data
                ) {

                    // If the "uri" extra is missing, !! throws.
                    picUri = data.getParcelableExtra<Uri>("uri")!!

                    LOG.e("收到的uri：${picUri?.path}")

                }

            }
            //输入描述页面返回
            201 -> {
                // The text is taken only when IntroduceActivity returns resultCode 1; !! throws if
                // data or the "intro" extra is null.
                if (resultCode == 1) {

                    mIntroduce = data?.getStringExtra("intro")!!

                }

            }
        }

    }
}
