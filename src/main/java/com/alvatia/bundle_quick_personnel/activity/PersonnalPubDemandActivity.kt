/*
 * Shows an order-confirmation form for hiring a talent and submits it through PubDemandPresenter.
 * onCreate builds the presenter, then runs initView (watchers), initClick (listeners), initData
 * (prefill from intent extras) and initPhoneInfo (masked cached mobile) in that order. Submitting
 * builds a PersonnelCreationForm from the fields and hands it to the presenter. The presenter
 * reports back through the View callbacks: result toasts, verify-code responses, the resend
 * countdown and loading indicators. phoneNumCorrectFlag and timerFinishFlag together decide how
 * changeVerifyState draws the get-code button. startDay is shared between initData and the date
 * picker.
 */
package com.alvatia.bundle_quick_personnel.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnDismissListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.widget.EasyLoad
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.setting.model.VerifyCodeResponse
import com.alvatia.bundle_basic.user.utils.UserUtils
import com.alvatia.bundle_quick_personnel.model.PersonnelCreationForm
import com.alvatia.bundle_quick_personnel.model.QuickPersonnelResponse
import com.alvatia.bundle_quick_personnel.presenter.PubDemandPresenter
import com.alvatia.bundle_shop.view.ConfirmPhoneNumDialog
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.Settings
import com.alvatia.utils.DateUtils
import com.alvatia.widget.ClearEditText

import java.util.Calendar
import java.util.Date

class PersonnalPubDemandActivity : BaseActivity(), PubDemandPresenter.View {
    private var startTimePickerView: TimePickerView? = null
    private var workStylePickerView: OptionsPickerView<*>? = null
    /**
     * Set by the phone/code watcher when et_phone is non-empty and UserUtils.isPhoneNumber accepts
     * it. Together with timerFinishFlag it picks the get-code button color.
     */
    private var phoneNumCorrectFlag = false
    /**
     * True while the verification-code field holds any text. Only the shared watcher in initView
     * updates it.
     */
    private var hasVerifyCodeTag = false
    /**
     * Last response passed to onSmsCodeLoaded. It is null when the presenter delivered none.
     */
    private var bindVerifyCodeResponse: VerifyCodeResponse? = null
    private var cdTimer: CountDownTimer? = null
    /**
     * True while no resend countdown is running. Each tick of startTimer clears it and onFinish
     * sets it back.
     */
    private var timerFinishFlag = true
    private var mPresenter: PubDemandPresenter? = null
    private var mEasyLoad: EasyLoad? = null
    /**
     * Filled in initData from the intent. It stays null when the extra is missing or of another
     * type; then the work-time text, the work-type prefill and the work-type picker are all
     * skipped.
     */
    private var talentServiceInfo: QuickPersonnelResponse.TalentServiceInfo? = null
    /**
     * Chosen start date. initData sets it to tomorrow, the date-picker callback replaces it, and
     * selectStartTime opens the picker on it.
     */
    private var startDay: Date? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personnal_pub_demand)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // Created before the init steps because the listeners installed by initClick call it.
        mPresenter = PubDemandPresenter(this, this)
        // initView must run before initPhoneInfo, so that the watcher is already attached when the
        // cached mobile is written into et_phone.
        initView()
        initClick()
        initData()
        initPhoneInfo()
    }

    private fun initData() {
        var serializable = intent.getSerializableExtra("talentServiceInfo")
        // A failed cast is swallowed and the screen falls back to the defaults used for a null
        // talentServiceInfo.
        try {
            talentServiceInfo = serializable as QuickPersonnelResponse.TalentServiceInfo
        } catch (e: Exception) {

        }
        //工时
        if (talentServiceInfo != null) {
            // With workDayStatus 1, workDayTime "9:00-18:00" and weekendStatus 0, the text becomes
            // "工作日9:00-18:00  \n周末(不工作)". Any status other than 1, including null, counts as not
            // working.
            var stringBuilder = StringBuilder()
            if (talentServiceInfo?.workDayStatus != null && talentServiceInfo?.workDayStatus == 1) {
                stringBuilder.append("工作日")
                if (!TextUtils.isEmpty(talentServiceInfo?.workDayTime)) {
                    stringBuilder.append(talentServiceInfo?.workDayTime)
                }
            } else {
                stringBuilder.append("工作日(不工作)")
            }
            if (talentServiceInfo?.weekendStatus != null && talentServiceInfo?.weekendStatus == 1) {
                stringBuilder.append("  \n周末")
                if (!TextUtils.isEmpty(talentServiceInfo?.weekendTime)) {
                    stringBuilder.append(talentServiceInfo?.weekendTime)
                }
            } else {
                stringBuilder.append("  \n周末(不工作)")
            }
            findViewById<TextView>(R.id.tv_work_time).setText(stringBuilder.toString())


        }
        // A missing or empty talentName extra shows "****" instead.
        if (TextUtils.isEmpty(intent.getStringExtra("talentName"))) {
            findViewById<TextView>(R.id.tv_talent_name).setText("****")
        } else {
            findViewById<TextView>(R.id.tv_talent_name).setText(intent.getStringExtra("talentName"))

        }
        // The default start is tomorrow. It is formatted with DateUtils.formatDate, the same
        // format the picker callback writes.
        startDay = DateUtils.getTomorrowDate(Date())
        findViewById<ClearEditText>(R.id.et_work_start_time).setText(
                DateUtils.getDateString(
                        startDay, DateUtils.formatDate
                )
        )
        val workTypeNameList: List<String?>? = if (talentServiceInfo != null) {
            talentServiceInfo?.workTypeNameCityList
        } else null
        // The work type is prefilled only when exactly one option exists. With several, the user
        // must choose in the picker. No tag is set here, so the picker later opens at index 0.
        if (workTypeNameList != null && workTypeNameList.isNotEmpty() && workTypeNameList.size == 1) {
            findViewById<ClearEditText>(R.id.et_work_way).setText(workTypeNameList[0])
        }

    }

    private fun initView() {

        findViewById<QMUITopBar>(R.id.topbar).setTitle("确认订单")
        // One watcher serves both the phone and the code fields. Whichever field changes, it
        // re-reads both and recomputes both flags.
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                phoneNumCorrectFlag =
                    !ZbjStringUtils.isEmpty(findViewById<ClearEditText>(R.id.et_phone).getText().toString()) && UserUtils.isPhoneNumber(
                        findViewById<ClearEditText>(R.id.et_phone).getText().toString()
                    )
                hasVerifyCodeTag = !ZbjStringUtils.isEmpty(
                        findViewById<ClearEditText>(R.id.et_verify_code).getText().toString()
                    )
                changeVerifyState()
            }
        }
        findViewById<ClearEditText>(R.id.et_phone).addTextChangedListener(textWatcher)
        findViewById<ClearEditText>(R.id.et_verify_code).addTextChangedListener(textWatcher)

        // Budget watcher. It caps the value, limits it to two decimals and mirrors the result into
        // tv_total_money.
        findViewById<ClearEditText>(R.id.et_work_budget).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                var temp = findViewById<ClearEditText>(R.id.et_work_budget).getText().toString()
                // Values above 10000000 are replaced with "10000000". The setText re-enters this
                // watcher with the capped value, which is then within range.
                if (ZbjStringUtils.parseDouble(temp) > 10000000) {
                    ZbjToast.show(this@PersonnalPubDemandActivity, "预算需小于1000万")
                    temp = "10000000"
                    findViewById<ClearEditText>(R.id.et_work_budget).setText("10000000")
                }
                // For "12.345" the dot is at index 2, so end is 5. Since 5 < 6, the text is cut to
                // "12.34". "12.3" gives end 5 with length 4 and is left unchanged.
                if (temp.contains(".")) {
                    val end = temp.indexOf(".") + 3
                    if (end < temp.length) {
                        val s = temp.substring(0, end)
                        findViewById<ClearEditText>(R.id.et_work_budget).setText(s)
                        try {
                            // After replacing the text the caret is moved to its end. Any
                            // exception from this is ignored.
                            findViewById<ClearEditText>(R.id.et_work_budget).setSelection(s.length)
                        } catch (e: Exception) {

                        }
                    }
                }

                // The field is re-read here because the steps above may have rewritten it. An
                // empty budget clears the total.
                if (TextUtils.isEmpty(findViewById<ClearEditText>(R.id.et_work_budget).getText().toString())) {
                    findViewById<TextView>(R.id.tv_total_money).setText("")
                } else {
                    val totalMoney =
                        findViewById<ClearEditText>(R.id.et_work_budget).getText().toString()
                    findViewById<TextView>(R.id.tv_total_money).setText("￥$totalMoney")
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}

        })

    }

    private fun initWorkStylePickerView() {
        // With no talent info or an empty work-type list, the picker is never built or shown.
        if (talentServiceInfo?.workTypeNameCityList == null || talentServiceInfo?.workTypeNameCityList!!.isEmpty()) {
            return
        }
        // The picker is built once and reused. Its callback writes the chosen name and stores the
        // index as the field's tag, but only when the chosen name is non-empty.
        if (workStylePickerView == null) {
            workStylePickerView =
                OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
                    var refundWay =
                        talentServiceInfo!!.workTypeNameCityList!![options1]
                    if (!ZbjStringUtils.isEmpty(refundWay)) {
                        findViewById<ClearEditText>(R.id.et_work_way).setText(refundWay)
                        findViewById<ClearEditText>(R.id.et_work_way).setTag(options1)
                    }
                }).setContentTextSize(18).setBackgroundId(0x00000000).build<Any>()
        }
        if (workStylePickerView != null) {
            // The option list is set again on every open, from the current talentServiceInfo.
            workStylePickerView!!.setPicker(talentServiceInfo!!.workTypeNameCityList as List<Nothing>)
        }
        // The picker opens at the index stored in the tag by the last selection. It falls back to
        // 0 when there is no tag or the tag is not an Int.
        var indexWorkStyle = 0
        if (findViewById<ClearEditText>(R.id.et_work_way).getTag() != null) {
            try {
                indexWorkStyle = findViewById<ClearEditText>(R.id.et_work_way).getTag() as Int
            } catch (e: Exception) {
                indexWorkStyle = 0
            }
        }
        if (indexWorkStyle >= 0) {
            workStylePickerView?.setSelectOptions(indexWorkStyle)
        }
        workStylePickerView?.show()
        workStylePickerView?.setOnDismissListener(object : OnDismissListener {
            override fun onDismiss(o: Any) {
            }
        })

    }

    private fun initClick() {
        // The change-phone dialog reports the new number through success. That handler masks it
        // and locks the field the same way initPhoneInfo does.
        findViewById<TextView>(R.id.et_change_phone).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("phone", ""))
                val confirmPhoneNumDialog = ConfirmPhoneNumDialog(this@PersonnalPubDemandActivity)
                confirmPhoneNumDialog.setOnChangePhoneListener(object : ConfirmPhoneNumDialog.OnChangePhoneListener {
                    override fun success(phoneNum: String) {
                        val sb = StringBuilder(phoneNum)
                        // Characters at index 3 to 6 become "****", so "12345678901" shows as
                        // "123****8901".
                        sb.replace(3, 7, "****")
                        findViewById<ClearEditText>(R.id.et_phone).setText(sb.toString())
                        findViewById<TextView>(R.id.et_change_phone).setVisibility(View.VISIBLE)
                        findViewById<LinearLayout>(R.id.ll_verify_view).setVisibility(View.GONE)
                        findViewById<ClearEditText>(R.id.et_phone).setEnabled(false)
                    }

                    override fun failed(msg: String) {
                    }
                })
                confirmPhoneNumDialog.show()
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("change_phone", null))
            }

        })
        findViewById<QMUITopBar>(R.id.topbar).addLeftBackImageButton()
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onBackPressed()
                }

            })
        findViewById<Button>(R.id.bt_submit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("submit", ""))
                // A form is built and sent only after checkInfo passes. The intent extras talentId
                // and pubUserId go to the presenter with it.
                if (checkInfo()) {
                    var personnelCreationForm = PersonnelCreationForm()
                    personnelCreationForm.workAmount =
                        findViewById<ClearEditText>(R.id.et_work_budget).getText().toString()
                    personnelCreationForm.workDesc =
                        findViewById<ClearEditText>(R.id.et_work_intro).getText().toString()
                    personnelCreationForm.workTime =
                        findViewById<TextView>(R.id.tv_work_time).getText().toString()
                    personnelCreationForm.workTimePeriod =
                        findViewById<ClearEditText>(R.id.et_work_duration).getText().toString()
                    personnelCreationForm.workTimeStart =
                        findViewById<ClearEditText>(R.id.et_work_start_time).getText().toString()
                    personnelCreationForm.workType =
                        findViewById<ClearEditText>(R.id.et_work_way).getText().toString()
                    personnelCreationForm.busTitle =
                        findViewById<ClearEditText>(R.id.et_work_intro).getText().toString()
                    personnelCreationForm.mobile =
                        findViewById<ClearEditText>(R.id.et_phone).getText().toString()
                    val talentId = intent.getStringExtra("talentId")
                    val pubUserId = intent.getStringExtra("pubUserId")
                    val workAmount =
                        findViewById<ClearEditText>(R.id.et_work_budget).getText().toString()
                    val mobile = findViewById<ClearEditText>(R.id.et_phone).getText().toString()
                    val valiCode = findViewById<ClearEditText>(R.id.et_verify_code).getText().toString()
                    mPresenter?.p_submitBuyTalent(
                        personnelCreationForm, talentId, pubUserId,
                        workAmount, mobile, valiCode
                    )

                }
            }
        })
        findViewById<ClearEditText>(R.id.et_work_start_time).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("Start_Time", ""))
                selectStartTime()
            }
        })
        findViewById<ImageView>(R.id.img_work_start_time_more).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("Start_Time", ""))
                selectStartTime()
            }
        })
        findViewById<ClearEditText>(R.id.et_work_way).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("manner", ""))
                initWorkStylePickerView()
            }
        })
        findViewById<ImageView>(R.id.img_work_way_more).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("manner", ""))
                initWorkStylePickerView()
            }
        })
        findViewById<TextView>(R.id.et_verify_code_get).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("Obtain_Captcha", ""))
                var phoneNum = findViewById<ClearEditText>(R.id.et_phone).getText().toString()
                // The trimmed text is what gets validated, but the untrimmed text is what is
                // passed to p_getVerifyCode.
                if (!ZbjStringUtils.isPhoneNumber(phoneNum.trim { it <= ' ' })) {
                    ZbjToast.show(this@PersonnalPubDemandActivity, "请输入正确的手机号码")
                    return
                }
                mPresenter!!.p_getVerifyCode(findViewById<ClearEditText>(R.id.et_phone).getText().toString())
            }

        })

        // Opens the "web" bundle through ZbjContainer, with Config.GURANTEE_URL passed under the
        // key "url".
        findViewById<ImageView>(R.id.ivGurantee).setOnClickListener {
            var bundle = Bundle()
            bundle.putString("url", Config.GURANTEE_URL)
            ZbjContainer.getInstance().goBundle(
                this@PersonnalPubDemandActivity,
                "web", bundle
            )
        }
    }

    /**
     * Checks duration, start time, work way and budget in that order. It stops at the first blank
     * field (whitespace counts as blank), shows a toast and returns false. It checks only these
     * four fields.
     */
    private fun checkInfo(): Boolean {
        val workDuration =
            findViewById<ClearEditText>(R.id.et_work_duration).getText().toString()
        if (TextUtils.isEmpty(workDuration.trim { it <= ' ' })) {
            ZbjToast.show(this, "请填写工作时长")
            return false
        }
        val workStartTime =
            findViewById<ClearEditText>(R.id.et_work_start_time).getText().toString()
        if (TextUtils.isEmpty(workStartTime.trim { it <= ' ' })) {
            ZbjToast.show(this, "请选择工作开始时间")
            return false
        }
        val workWay =
            findViewById<ClearEditText>(R.id.et_work_way).getText().toString()
        if (TextUtils.isEmpty(workWay.trim { it <= ' ' })) {
            ZbjToast.show(this, "请选择工作方式")
            return false
        }
        val workBudget =
            findViewById<ClearEditText>(R.id.et_work_budget).getText().toString()
        if (TextUtils.isEmpty(workBudget.trim { it <= ' ' })) {
            ZbjToast.show(this, "请填写预算金额")
            return false
        }
        return true
    }

    //选择开始时间
    private fun selectStartTime() {
        // The date picker is built once, lazily, on first use.
        if (startTimePickerView == null) {
            val startDate = Calendar.getInstance()
            startDate.setTime(Date())
            val endDate = Calendar.getInstance()
            // Calendar.set(year, month, day): the range ends at the current year plus two, month
            // index 1 (February), day 1. The time of day is kept from now.
            endDate[ZbjStringUtils.parseInt(DateUtils.getYear(Date())) + 2, 1] = 1
            startTimePickerView =
                TimePickerBuilder(this, OnTimeSelectListener { date, v ->
                    findViewById<ClearEditText>(R.id.et_work_start_time).setText(
                        DateUtils.formatDate
                            .format(date)
                    )
                    // The tag holds the selected Date, while startDay keeps it for the next time
                    // the picker opens.
                    findViewById<ClearEditText>(R.id.et_work_start_time).setTag(date)
                    startDay = date
                }).setRangDate(startDate, endDate)
                    .setLabel("年", "月", "日", null, null, null).setType(
                        booleanArrayOf(
                            true,
                            true,
                            true,
                            false,
                            false,
                            false
                        )
                    ).build()
        }
        val calendar = Calendar.getInstance()
        // Falls back to tomorrow if startDay was never set, so the picker always opens on a
        // concrete date.
        if (startDay == null) {
            startDay = DateUtils.getTomorrowDate(Date())
        }
        calendar.setTime(startDay)
        startTimePickerView?.setDate(calendar)
        startTimePickerView?.show()
    }


    /**
     * Does nothing when the cached user has no mobile. Otherwise it shows the mobile masked,
     * reveals the change-phone link, hides the code row and disables editing.
     */
    private fun initPhoneInfo() {
        var loginBean = UserCache.getInstance().user
        if (TextUtils.isEmpty(loginBean?.mobile)) {
            return
        }
        val sb = StringBuilder(loginBean?.mobile!!)
        sb.replace(3, 7, "****")
        // setText runs the phone watcher, which may make ll_verify_view visible. Hiding the row
        // afterwards keeps it hidden.
        findViewById<ClearEditText>(R.id.et_phone).setText(sb.toString())
        findViewById<TextView>(R.id.et_change_phone).setVisibility(View.VISIBLE)
        findViewById<LinearLayout>(R.id.ll_verify_view).setVisibility(View.GONE)
        findViewById<ClearEditText>(R.id.et_phone).setEnabled(false)
    }


    /**
     * Switches the submit button between the login and unlogin background selectors.
     */
    private fun updateCommitButton(result: Boolean) {
        if (result) {
            findViewById<Button>(R.id.bt_submit).setBackgroundResource(R.drawable.user_login_button_selector)
        } else {
            findViewById<Button>(R.id.bt_submit).setBackgroundResource(R.drawable.user_unlogin_button_selector)
        }
    }

    /**
     * On success the message is shown and the screen is closed. On failure only the message is
     * shown.
     */
    override fun onPubCallBack(isSuccess: Boolean, msg: String?) {
        if (isSuccess) {
            showTip(msg)
            onBackPressed()
        } else {
            showTip(msg)
        }
    }

    /**
     * The response's errMsg is shown when a response exists, and msg is shown otherwise.
     */
    override fun onSmsCodeLoaded(response: VerifyCodeResponse?, msg: String?) {
        bindVerifyCodeResponse = response
        if (response == null) {
            showTip(msg)
        } else {
            showTip(response.errMsg)
        }
    }

    /**
     * The get-code button is orange only when the number is valid and no countdown is running;
     * otherwise it is grey.
     */
    private fun changeVerifyState() {
        if (phoneNumCorrectFlag && timerFinishFlag) {
            findViewById<TextView>(R.id.et_verify_code_get).setTextColor(getResources().getColor(R.color._ff6900))
        } else {
            findViewById<TextView>(R.id.et_verify_code_get).setTextColor(getResources().getColor(R.color._b3b3b3))
        }
        // The code row is only ever shown here, never hidden. A valid number reveals it once.
        if (phoneNumCorrectFlag) {
            findViewById<LinearLayout>(R.id.ll_verify_view).setVisibility(View.VISIBLE)
        }
    }

    override fun showToast(msg: String?) {
        showTip(msg)
    }

    override fun startTimer() {

        // Counts down 60 seconds in 1-second ticks. Each tick disables the button and marks the
        // timer as running.
        cdTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(R.id.et_verify_code_get).setEnabled(false)
                findViewById<TextView>(R.id.et_verify_code_get).setText(
                    Settings.resources
                        .getString(R.string.verify_code_re_request, (millisUntilFinished / 1000).toString())
                )
                timerFinishFlag = false
                changeVerifyState()
            }

            override fun onFinish() {
                findViewById<TextView>(R.id.et_verify_code_get).setText(Settings.resources.getString(R.string.re_acquisition))
                findViewById<TextView>(R.id.et_verify_code_get).setEnabled(true)
                timerFinishFlag = true
                changeVerifyState()
            }
        }
        cdTimer?.start()
    }

    /**
     * Re-reads the cached user so the new mobile is shown masked and locked.
     */
    override fun onQuickLoginSuccess() {
        initPhoneInfo()
    }

    override fun onQuickLoginFailed() {
        // Clears the entered code so the user must type it again.
        findViewById<ClearEditText>(R.id.et_verify_code).setText("")
    }

    override fun onChangePhoneSuccess() {
        initPhoneInfo()
    }

    override fun onChangePhoneFailed() {
        // Clears the text of the change-phone link view.
        findViewById<TextView>(R.id.et_change_phone).setText("")
    }

    override fun showBlockLoading() {
        // The blocking loader is created once, with a top margin from easy_load_margin_top, and
        // reused.
        if (mEasyLoad == null) {
            mEasyLoad = EasyLoad(
                this,
                getResources().getDimension(R.dimen.easy_load_margin_top).toInt()
            )
        }
        mEasyLoad?.show()
    }

    override fun hideBlockLoading() {
        // Hides the blocking loader through its success state.
        mEasyLoad?.success()
    }

    override fun showNonBlockLoading() {
        showLoading()
    }

    override fun hideNonBlockLoading() {
        hideLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks from touching this activity's views after it is
        // destroyed.
        cdTimer?.cancel()
    }

}
