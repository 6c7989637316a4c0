/*
 * Shows one table's zone, name, seat capacity and a QR code built from the table id and area flag,
 * and lets the user edit or delete the table, save the QR code to the photo album, or print it
 * over Bluetooth. onCreate reads every value from intent extras, binds the views and wires the
 * listeners. From editModel and defaultArea it decides whether the name and capacity can be
 * edited. The Done button sends the edits through NetworkRequest with EditTableCallback, and
 * deletion runs DeleteTableBlock in lifecycleScope. The Bluetooth receiver is registered on create
 * and unregistered on destroy, and a status of 1 adds a permission request on create and a
 * disconnect on destroy.
 */
package com.belnevan.ihk.ihkbusiness.activity

import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ImageUtils
import com.belvazo.merchant.common.util.QRCodeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.base.BaseActivity
import com.belnevan.ihk.ihkbusiness.util.NetWorkRequest
import com.belnevan.ihk.ihkbusiness.view.DialogTips
import com.belnevan.ihk.order.ui.doshoku.DoshokuFragment
import com.belnevan.ihk.printer.bluetooth.BluetoothHelp
import com.belnevan.mercer.core.tool.inputAmountLimit
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.extension.setSelectionLast
import com.belnevan.mercer.core.tool.extra.booleanExtra
import com.belnevan.mercer.core.tool.extra.intExtra
import com.belnevan.mercer.core.util.AppOptionUtils
import kotlinx.coroutines.launch

class TableInfoActivity : BaseActivity() {

	lateinit var tableInfoZoneTextView: TextView
	lateinit var tableInfoNameEt: EditText
	lateinit var tableInfoNameTv: TextView
	lateinit var tableInfoMaxEt: EditText
	lateinit var tableInfoZoneQrCodeImg: ImageView
	lateinit var tableInfoZoneQrCodeText: TextView
	lateinit var tableInfoZoneDownloadBtn: TextView
	lateinit var tableInfoZoneDelete: TextView
	lateinit var tableInfoZoneQrCodeLayout: LinearLayout

	lateinit var rlSeatNum: View

	/**
	 * Defaults to true when the extra is absent; false makes Done simply go back without sending
	 * anything.
	 */
	private val editModel: Boolean by booleanExtra(key = "key_edit_modle", default = true)

	//区域ID
	var zoneId: Int = 0

	//桌台ID
	var tableId: Int = 0

	lateinit var zoneName: String

	lateinit var tableName: String

	var tableMax: Int = 0
	lateinit var qrCodeString: String

	var baseUrl: String = ""

	private var qrCodeBitmap: Bitmap? = null

	/**
	 * 0 selects the store-level page: the QR caption comes from the store and seat count, delete
	 * and editing are hidden. Any other value, including the default 1, is treated as a normal
	 * table.
	 */
	private val defaultArea by intExtra("defaultArea",1)
	/**
	 * Only the value 1 triggers the Bluetooth permission request here and the disconnect in
	 * onDestroy.
	 */
	private var status : Int = 0
	private lateinit var printBtn : TextView
	private var storeName : String ? = ""


	override fun setTitle(): String {
		return resources.getString(R.string.cantaiguanli)
	}

	override fun initLayoutId(): Int {
		return R.layout.activity_tableinfo
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// A missing extra is null, and toString() on it yields the text "null", so these lateinit
		// fields are always initialized.
		zoneName =intent.getStringExtra("zoneName").toString()
		tableName =intent.getStringExtra("tableName").toString()
		tableMax =intent.getIntExtra("tableMax",0)
		zoneId =intent.getIntExtra("zoneId",0)
		tableId = intent.getIntExtra("tableId",0)
		storeName = intent.getStringExtra("storeName") ?: ""
		status = intent.getIntExtra("key_seat_status",0)
		// Paired with unregister in onDestroy; status 1 additionally asks for Bluetooth permission
		// up front.
		BluetoothHelp.regiestBluetoothReceiver(this)
		if (status == 1){
			BluetoothHelp.permissionBluetooth(this)
		}

		tableInfoZoneTextView =findViewById(R.id.TableInfoZone_textview)
		tableInfoNameEt =findViewById(R.id.TableInfoName_et)
		tableInfoNameTv = findViewById(R.id.TableInfoName_tv)
		tableInfoMaxEt =findViewById(R.id.TableInfoMax_et)
		tableInfoZoneQrCodeImg =findViewById(R.id.TableInfoZone_QRcodeImg)
		tableInfoZoneQrCodeText =findViewById(R.id.TableInfoZone_QRcodeText)
		tableInfoZoneDownloadBtn =findViewById(R.id.TableInfoZone_DownloadBtn)
		tableInfoZoneDelete =findViewById(R.id.TableInfoZone_Delete)
		tableInfoZoneQrCodeLayout =findViewById(R.id.TableInfoZone_QRcodeLayout)

		rlSeatNum = findViewById(R.id.rl_seat_num)
		printBtn = findViewById(R.id.print_qrcode)


		tableInfoZoneTextView.text = zoneName

		// Keeps the cursor at the end on press and release; returning false lets the EditText
		// still take focus and open the keyboard.
		tableInfoNameEt.setOnTouchListener { v, event ->
			when (event.action) {
				MotionEvent.ACTION_DOWN -> tableInfoNameEt.setSelectionLast()
				MotionEvent.ACTION_UP -> tableInfoNameEt.setSelectionLast()
			}
			false
		}

		tableInfoMaxEt.setText(tableMax.toString())

		tableInfoMaxEt.filters = arrayOf(inputAmountLimit(1, Int.MAX_VALUE))
		tableInfoMaxEt.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				// Collapses a leading zero: typing "05" leaves just "0" with the cursor at 1. The
				// setText re-enters this method with "0", whose length is 1, so it does not loop.
				if (!s.isNullOrBlank() && s.toString().startsWith("0") && s.toString().trim().length > 1) {
					tableInfoMaxEt.setText(s.subSequence(0, 1))
					tableInfoMaxEt.setSelection(1)
				}
			}

			override fun afterTextChanged(s: Editable?) {}

		})

		tableInfoMaxEt.setOnTouchListener { v, event ->
			when (event.action) {
				MotionEvent.ACTION_DOWN -> tableInfoMaxEt.setSelectionLast()
				MotionEvent.ACTION_UP -> tableInfoMaxEt.setSelectionLast()
			}
			false
		}

		showSubBtn(resources.getString(R.string.wancheng), object : BaseActivity.onSubBtnClickListener {
			override fun onSubBtnClick() {
				if (!editModel) {
					onBackPressed()
					return
				}
				// Empty, non-numeric or out-of-range Int text parses to 0, so for example ""
				// becomes 0 and is rejected with a prompt below.
				var maxCount = try {
					tableInfoMaxEt.text.toString().trim().toInt()
				} catch (e: Exception) {
					0
				}
				if (maxCount <= 0) {
					onPrompt(getString(R.string.keruzuorenshubunengwei0))
					return
				}
				// Shadows the field, so only the trimmed edit is sent and the tableName field
				// keeps the value from the intent.
				var tableName: String = tableInfoNameEt.text.toString().trim()
				NetWorkRequest.RequestEditTable(zoneId, tableId, maxCount, tableName, EditTableCallback(this@TableInfoActivity))
			}
		})
		setSubBtnColor(Color.parseColor("#EE1C22"))

		// For zone "A" and table "3", the caption becomes "A-3". The same string is passed as the
		// seat name to saveImg and printQrCode.
		if (defaultArea == 0){
			qrCodeString = store.businessName()
			tableInfoZoneQrCodeText.text = store.storeName()
		}else{
			qrCodeString = zoneName +"-"+ tableName
			tableInfoZoneQrCodeText.text = qrCodeString
		}
		// The encoded content depends only on tableId and defaultArea, not on the caption.
		showQrCode(QRCodeUtils.obtainUrlContent(tableId, defaultArea))

		tableInfoZoneDownloadBtn.setOnClickListener {
			if (AppOptionUtils.isFastClick())return@setOnClickListener
			// With permission granted it saves right away. Otherwise it requests permission with
			// code 99, and onRequestPermissionsResult resumes the save.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				val hasWriteContactsPermission = ActivityCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")
				if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
					Log.e("TAG", "开始获取授权")
					ActivityCompat.requestPermissions(this, arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"), 99)
				} else {
					Log.e("TAG", "已经获取了权限！")
					saveImg(qrCodeString)
				}
			}
		}

		tableInfoZoneDelete.setOnClickListener {
			lifecycleScope.launch(block = DeleteTableBlock(activity = this@TableInfoActivity))
		}

		// For example, editModel true with defaultArea 1 shows the EditTexts, Delete and Done;
		// defaultArea 0 stays read-only even in edit mode.
		val isWriteAble = editModel && defaultArea != 0

		tableInfoZoneDelete.visibility = if (isWriteAble) View.VISIBLE else View.GONE

		tableInfoNameEt.isEnabled = (isWriteAble)
		tableInfoMaxEt.isEnabled = (isWriteAble)
		tableInfoNameTv.isEnabled = (!isWriteAble)
		getTopBar_subBtn()?.visibility =  if (isWriteAble)View.VISIBLE else View.GONE

		rlSeatNum.visibility = if (defaultArea != 0)View.VISIBLE else View.GONE

		tableInfoNameEt.visibility = if (isWriteAble)View.VISIBLE else View.GONE
		tableInfoNameTv.visibility = if (isWriteAble)View.GONE else View.VISIBLE


		// The name goes into whichever of the EditText and TextView is visible.
		if(tableInfoNameEt.isEnabled) tableInfoNameEt.setText(tableName) else tableInfoNameTv.text = tableName


		printBtn.setOnClickListener {
			// Stays disabled until the "PrintSuccess" event below re-enables it, so repeated taps
			// cannot start more prints while one is pending.
			printBtn.isEnabled = false
			printQrCode()
		}

		// observe(this) binds the observer to this activity's lifecycle.
		LiveEventBus
				.get<Boolean>("PrintSuccess")
				.observe(this) {
					printBtn.isEnabled = true
				}
	}

	/**
	 * Wraps the single tableId in a list for DeleteTableListener, which receives the dialog and
	 * this activity once the user answers the confirmation.
	 */
	fun showDeleteDialog() {
		val dialogTips = DialogTips(this)
		val tableId_list = ArrayList<Int>()
		tableId_list.add(tableId)
		dialogTips.setOnButtonClickListener(DeleteTableListener(tableId_list, dialogTips, this))
		dialogTips.setText(resources.getString(R.string.shifouyaochediaogaicanzhuo) + "?", "")
		dialogTips.show()
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		if (requestCode == 99) {
			// Resumes the save only when showQrCode produced a bitmap; a denial shows a toast
			// instead.
			if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				Log.e("TAG", "授权ok")
				if (qrCodeBitmap != null) saveImg("${qrCodeString}")
			} else {
				Toast.makeText(this, resources.getString(R.string.toast_quanxianhuoqushibai), Toast.LENGTH_SHORT).show()
			}
		}
	}

	private fun showQrCode(content: String) {
		// Empty content skips generation and leaves qrCodeBitmap null, which also blocks the save
		// after a permission grant.
		if (content.isEmpty()) {
			Toast.makeText(this, "你没有输入二维码内容哟！", Toast.LENGTH_SHORT).show()
			return
		}
		qrCodeBitmap = QRCodeUtils.generateQrcodeAndDisplay(content)
		tableInfoZoneQrCodeImg.setImageBitmap(qrCodeBitmap)
	}

	private fun saveImg(seatName: String) {

		// The saved image is redrawn from the URL content with the seat name as its caption, not
		// copied from the on-screen bitmap. A null result from save2Album means the save failed
		// and produces the failure prompt.
		val drawBitmap = QRCodeUtils.drawQrcodeBitmap(resources, QRCodeUtils.obtainUrlContent(tableId, defaultArea), seatName)
		val saveBitmap = ImageUtils.save2Album(drawBitmap, Bitmap.CompressFormat.JPEG, 100, false)
		saveBitmap?.run {
			onPrompt(resources.getString(R.string.toast_caozuochenggong))
		} ?: onPrompt("保存图片失败，请稍后重试")
	}

	/**
	 * Renders the view at its current size into a new ARGB_8888 bitmap. The view must already be
	 * laid out, because a zero width or height makes createBitmap throw.
	 */
	private fun getBitmap(v: View): Bitmap {
		val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
		val canvas = Canvas(bitmap)
		v.draw(canvas)
		return bitmap
	}

	private fun printQrCode(){
		var url = QRCodeUtils.obtainUrlContent(tableId, defaultArea)
		// Passes one (url, caption) pair; BluetoothHelp then checks for or finds a printer before
		// printing.
		BluetoothHelp.checkOrFindBluetooth(this, mutableListOf(Pair(url, qrCodeString)))
	}

	override fun onDestroy() {
		super.onDestroy()
		BluetoothHelp.unregister(this)
		if (status == 1){
			BluetoothHelp.disConnect()
		}
	}

	override fun onStop() {
		super.onStop()
		// Clears the static DoshokuFragment.doubleClick flag every time this screen stops.
		DoshokuFragment.doubleClick = false
	}

	companion object {
		const val ZONE_NAME = "前枱"
		const val TABLE_NAME = "外賣桌"
	}
}
