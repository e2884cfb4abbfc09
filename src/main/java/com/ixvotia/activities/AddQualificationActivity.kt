/*
 * Loads the screen's reference data as a chain driven by onSuccess. The fee lookup leads to the
 * course list, and that reply leads to the practical-state list, so each reply fills a view before
 * the next request starts. Later lookups come from onItemSelected. A course choice loads either
 * the specialization list or the college-state list, and a college state loads colleges and then
 * universities. Picking an institute or a university fetches its details into read-only fields.
 * The college and university replies are kept in fields, because on submit the spinner position
 * minus one indexes back into them. Submit checks fields from top to bottom and stops at the first
 * one that fails.
 */
package com.ixvotia.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.ixvotia.R
import com.ixvotia.apiServices.CollegeStateListApiService
import com.ixvotia.apiServices.CollegedetailApiService
import com.ixvotia.apiServices.CollegelistApiService
import com.ixvotia.apiServices.CourselistApiService
import com.ixvotia.apiServices.FeesmasterApiService
import com.ixvotia.apiServices.SpecializationApiService
import com.ixvotia.apiServices.StateApiService
import com.ixvotia.apiServices.UniversitydetailApiService
import com.ixvotia.apiServices.UniversitylistApiService
import com.ixvotia.databinding.ActivityAddQualificationBinding
import com.ixvotia.helpers.ApiConstants
import com.ixvotia.model.CollegeStateData
import com.ixvotia.model.CollegedetailData
import com.ixvotia.model.CollegelistData
import com.ixvotia.model.CourselistData
import com.ixvotia.model.FeesmasterData
import com.ixvotia.model.SpecializationData
import com.ixvotia.model.StateBean
import com.ixvotia.model.SuperCastClass
import com.ixvotia.model.UniversitydetailData
import com.ixvotia.model.UniversitylistData
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Screen for adding a qualification. It fills a chain of dependent spinners from the API, checks
 * the form locally, then opens the submission URL in the app's own web page screen. It is also
 * the listener for every spinner and clickable field on the screen.
 */
class AddQualificationActivity : AppActivityClass(),
  AdapterView.OnItemSelectedListener
{
  // Set in onCreate before anything else runs; every view in the class is reached through it.
  private  lateinit var binding: ActivityAddQualificationBinding
   // Taken from the runtime class name, so a subclass would log under its own name.
   private var TAG = javaClass.simpleName

  // Holds whichever adapter was set last. That is the institute adapter after a collegelist reply,
  // and the university adapter once the universitylist reply requested right after it arrives.
  private var collegeAdapter : ArrayAdapter<String>? = null
  // Last collegelist reply. Institute position p maps to data[p-1] because of the leading
  // placeholder. It stays null until that reply arrives, and both callCollegedetail and submit use
  // it with !!.
  private var collegelistData:CollegelistData? = null
  // Last universitylist reply, indexed the same way: university position p maps to data[p-1].
  private var universitylistData:UniversitylistData? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityAddQualificationBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // mContext is assigned before initView because the first request passes mContext!! to its
    // service.
    mContext = this@AddQualificationActivity
    initView()
  }
  // Shows today's date and registers this activity as the listener for five spinners and five
  // clickable views, then starts the data chain. spnPracticalState and spnpracticalHour get no
  // listener, so choosing in them starts nothing; submit only reads them.
  private fun initView(){
    // Day and month are two zero-padded digits, followed by a four-digit year; no locale is
    // passed, so the default locale applies.
    val df = SimpleDateFormat("dd/MM/yyyy")
    val date = Date()
    binding.txtDate.text = df.format(date)

    binding.spnCourse.onItemSelectedListener = this
    binding.spnSpecialization.onItemSelectedListener = this
    binding.spnClgState.onItemSelectedListener = this
    binding.spnInstitute.onItemSelectedListener = this
    binding.spnUniversity.onItemSelectedListener = this

    // The activity itself is the click listener; onClick tells the views apart by id.
    binding.txtyearOfAdmission.setOnClickListener(this)
    binding.txtyearOfPassing.setOnClickListener(this)
    binding.txttrainingPeriodFrom.setOnClickListener(this)
    binding.txttrainingPeriodTo.setOnClickListener(this)
    binding.btnSubmit.setOnClickListener(this)

    // Only the fee lookup starts here. The course and practical-state requests start from
    // onSuccess, so these three opening calls run one after another.
    callFeesmaster()
  }
  // Shows prg before the request; onSuccess, onFailure and onException each dismiss it. The name
  // string given to the service is what onSuccess compares to choose a branch, so the two must
  // match exactly.
  private fun callFeesmaster()
  {
    prg!!.show()

    val reqParams = HashMap<String, Any>()
    reqParams["requesttype"] = "Add Qualification"
    FeesmasterApiService(mContext!!,"feesmaster",this).connect(reqParams)
  }
  // prg is not shown again here. This runs from the feesmaster branch of onSuccess, right after
  // prg is dismissed. The applicant id comes from the first entry of reg's data, or is an empty
  // string when that id is null.
  private fun callCourselist()
  {
    val reqParams = HashMap<String, Any>()
    reqParams["applicantid"] = reg!!.data!![0]!!.id ?: ""
    CourselistApiService(mContext!!,"courselist",this).connect(reqParams)
  }
  // Sends no parameters. The reply fills the practical-centre state spinner, not the college-state
  // spinner.
  private fun callstateApi()
  {
    val reqParams = HashMap<String, Any>()
    StateApiService(mContext!!,"StateList",this).Connect(reqParams)
  }
  // Reached only when the chosen course is M. Pharm. No parameters are sent, so the list does not
  // depend on the course.
  private fun callSpecialization()
  {
    prg!!.show()
    val reqParams = HashMap<String, Any>()
    SpecializationApiService(mContext!!,"specialization",this).connect(reqParams)
  }
  // The course test ignores case. Other courses still send the mspecialization key, with an empty
  // value. For M. Pharm this runs from the specialization listener after a real choice, so that
  // spinner is past its placeholder.
  private fun callCollegeStateList()
  {
    prg!!.show()

    val reqParams = HashMap<String, Any>()
    reqParams["coursename"] = binding.spnCourse.selectedItem.toString()

    if (binding.spnCourse.selectedItem.toString().equals("M. Pharm",true))
    {
      reqParams["mspecialization"] = binding.spnSpecialization.selectedItem.toString()
    } else {
      reqParams["mspecialization"] = ""
    }

    CollegeStateListApiService(mContext!!,"CollegeStateList",this).connect(reqParams)
  }
  // Filters colleges by college state and course, plus specialization for M. Pharm. Its reply
  // calls callUniversitylist, so the university list is reloaded after every college-state pick.
  private fun callCollegelist()
  {
    prg!!.show()

    val reqParams = HashMap<String, Any>()
    reqParams["collegestate"] = binding.spnClgState.selectedItem.toString()
    reqParams["coursename"] = binding.spnCourse.selectedItem.toString()

    if (binding.spnCourse.selectedItem.toString().equals("M. Pharm",true))
    {
      reqParams["mspecialization"] = binding.spnSpecialization.selectedItem.toString()
    } else {
      reqParams["mspecialization"] = ""
    }

    CollegelistApiService(mContext!!,"collegelist",this).connect(reqParams)
  }
  // Filters universities by college state only; course and specialization play no part.
  private fun callUniversitylist()
  {
    prg!!.show()

    val reqParams = HashMap<String, Any>()
    reqParams["collegestate"] = binding.spnClgState.selectedItem.toString()

    UniversitylistApiService(mContext!!,"universitylist",this).connect(reqParams)
  }
  // Unlike the list calls, this request names the key specialization, not mspecialization. The
  // college id comes from collegelistData, so a collegelist reply must already have filled the
  // institute spinner.
  private fun callCollegedetail()
  {
    prg!!.show()

    val reqParams = HashMap<String, Any>()
    // spinner position 0 is the "Select" placeholder, hence the -1 offset
    reqParams["collegeid"] = collegelistData!!.data!![binding.spnInstitute.selectedItemPosition-1]!!.id ?: ""
    reqParams["coursename"] = binding.spnCourse.selectedItem.toString()

    if (binding.spnCourse.selectedItem.toString().equals("M. Pharm",true))
    {
      reqParams["specialization"] = binding.spnSpecialization.selectedItem.toString()
    } else {
      reqParams["specialization"] = ""
    }

    CollegedetailApiService(mContext!!,"collegedetail",this).connect(reqParams)
  }
  // Finds the university by the name shown in the spinner, not by its id in universitylistData.
  private fun callUniversitydetail()
  {
    prg!!.show()

    val reqParams = HashMap<String, Any>()
    reqParams["Universityname"] = binding.spnUniversity.selectedItem.toString()
    UniversitydetailApiService(mContext!!,"universitydetail",this).connect(reqParams)
  }
  // Builds the same fields as the submission URL in onClick, in the same order, as a map and
  // writes them to the debug log. The three pharmacist fields are empty. Position minus one is
  // used for both ids, so the institute and university spinners must be past their placeholders.
  private fun callAddqualificationrequest()
  {
    val reqParams = HashMap<String, Any>()
    reqParams["applicantid"] = reg!!.data!![0]!!.id ?: ""
    reqParams["univeristyid"] = universitylistData!!.data!![binding.spnUniversity.selectedItemPosition-1]!!.id ?: ""
    reqParams["Coursename"] = binding.spnCourse.selectedItem.toString()
    reqParams["collegeid"] = collegelistData!!.data!![binding.spnInstitute.selectedItemPosition-1]!!.id ?: ""
    reqParams["passingyear"] = binding.txtyearOfPassing.text.toString()
    reqParams["AdmissionYear"] = binding.txtyearOfAdmission.text.toString()

    if (binding.spnCourse.selectedItem.toString().equals("M. Pharm",true))
    {
      reqParams["specialization"] = binding.spnSpecialization.selectedItem.toString()
    } else {
      reqParams["specialization"] = ""
    }

    reqParams["PharmaEnrollNo"] = binding.txtenrollmentNo.text.toString()
    reqParams["rollno"] = binding.txtrollNo.text.toString()
    reqParams["collegestate"] = binding.spnClgState.selectedItem.toString()
    reqParams["CenterAddress"] = binding.txtpracticalAddress.text.toString()
    reqParams["CenterName"] = binding.txtnameOfCenter.text.toString()
    reqParams["DrugLicenseNo"] = binding.txtdrugLicenseNo.text.toString()
    reqParams["CenterState"] = binding.spnPracticalState.selectedItem.toString()
    reqParams["CenterCity"] = binding.txtpracticalCity.text.toString()
    reqParams["TrainingHours"] = binding.spnpracticalHour.selectedItem.toString()
    reqParams["PTPharmacistName"] = ""
    reqParams["PharmacistRegNo"] = ""
    reqParams["RegisteredCouncil"] = ""
    reqParams["TrainingPeriodFrom"] = binding.txttrainingPeriodFrom.text.toString()
    reqParams["TrainingPeriodTo"] = binding.txttrainingPeriodTo.text.toString()
    Log.d(TAG,"$reqParams")

  }

  // Dispatches on view id. The first branch asserts v is non-null, and that smart-casts v for the
  // branches after it.
  override fun onClick(v: View?) {
    when{
      (v!!.id == R.id.txtyearOfAdmission) -> {
        // The year fields are filled by a base-class picker. The gap checks on submit parse their
        // text as whole numbers.
        createDialogWithoutDateField(mContext!!, binding.txtyearOfAdmission)
      }
      (v.id == R.id.txtyearOfPassing) -> {
        createDialogWithoutDateField(mContext!!, binding.txtyearOfPassing)
      }
      (v.id == R.id.txttrainingPeriodFrom) -> {
        // The training dates are filled by the base-class DatePickerDialog helper. Their text is
        // later passed unchanged to the day, Sunday and hour helpers.
        DatePickerDialog( mContext!!, binding.txttrainingPeriodFrom,0, System.currentTimeMillis())
      }
      (v.id == R.id.txttrainingPeriodTo) -> {
        DatePickerDialog(mContext!!,binding.txttrainingPeriodTo,0, System.currentTimeMillis())
      }
      (v.id == R.id.btnSubmit) -> {

        // Stays empty for every course except M. Pharm, so the URL always carries the
        // specialization key.
        var specialization=""
        // Every spinner check treats position 0 as "nothing chosen", because each adapter puts a
        // placeholder first. A college spinner whose list never came (or was cleared) is at -1.
        if (binding.spnCourse.selectedItemPosition == 0) {
          AppActivityClass.showDialog(mContext,"please select Course","")
          return
        }

        // Specialization is required only for M. Pharm, the same course for which the course
        // listener shows its layout.
        if (binding.spnCourse.selectedItem.toString().equals("M. Pharm",true))
        {
          if (binding.spnSpecialization.selectedItemPosition == 0) {
            AppActivityClass.showDialog(mContext,"please select Specialization","")
            return
          }
        }
        if (binding.spnClgState.selectedItemPosition <= 0) {
          AppActivityClass.showDialog(mContext,"please select College State","")
          return
        }
        if (binding.spnInstitute.selectedItemPosition <= 0) {
          AppActivityClass.showDialog(mContext,"please select Institute","")
          return
        }
        if (binding.spnUniversity.selectedItemPosition <= 0) {
          AppActivityClass.showDialog(mContext,"please select University","")
          return
        }
        // Empty text inputs get an inline error and take focus. Empty pickers and unchosen
        // spinners are reported in a dialog.
        if (TextUtils.isEmpty("${binding.txtrollNo.text}")) {
          binding.txtrollNo.error = "please enter Roll no."
          binding.txtrollNo.requestFocus()
          return
        }
        if (TextUtils.isEmpty("${binding.txtenrollmentNo.text}")) {
          binding.txtenrollmentNo.error = "please enter Enrollment no."
          binding.txtenrollmentNo.requestFocus()
          return
        }
        if (TextUtils.isEmpty("${binding.txtyearOfAdmission.text}"))
        {
          showDialog(mContext, "please select year of Admission", "")
          binding.txtyearOfAdmission.requestFocus()
          return
        }
        if (TextUtils.isEmpty("${binding.txtyearOfPassing.text}"))
        {
          showDialog(mContext, "please select year of Passing", "")
          binding.txtyearOfPassing.requestFocus()
          return
        }

        // The required gap between admission and passing year depends on the course: 2 for B.
        // Pharm, 3 for Pharm D., 1 for M. Pharm. Other courses skip it. Example: admission 2019
        // and passing 2020 give 1, which fails for B. Pharm and passes for M. Pharm. These three
        // tests trim the course name first.
        if(binding.spnCourse.selectedItem.toString().trim().equals("B. Pharm",true))
        {
          // Both texts are known to be non-empty from the checks above; the difference is passing
          // year minus admission year.
          val year  = binding.txtyearOfPassing.text.toString().toInt()-binding.txtyearOfAdmission.text.toString().toInt()
          if(year < 2)
          {
            showDialog(mContext, "2 Year Gap Required Between Passing and Year of Admission", "")
            return
          }
        }
        if(binding.spnCourse.selectedItem.toString().trim().equals("Pharm D.",true))
        {
          val year  = binding.txtyearOfPassing.text.toString().toInt()-binding.txtyearOfAdmission.text.toString().toInt()
          if(year < 3)
          {
            showDialog(mContext, "3 Year Gap Required Between Passing and Year of Admission", "")
            return
          }
        }
        if(binding.spnCourse.selectedItem.toString().trim().equals("M. Pharm",true))
        {
          val year  = binding.txtyearOfPassing.text.toString().toInt()-binding.txtyearOfAdmission.text.toString().toInt()
          if(year < 1)
          {
            showDialog(mContext, "1 Year Gap Required Between Passing and Year of Admission", "")
            return
          }
        }
        // The practical-centre section is checked only after all the qualification fields pass.
        if (TextUtils.isEmpty("${binding.txtnameOfCenter.text}")) {
          binding.txtnameOfCenter.error = "please enter name of Center"
          binding.txtnameOfCenter.requestFocus()
          return
        }
        if (TextUtils.isEmpty("${binding.txtdrugLicenseNo.text}")) {
          binding.txtdrugLicenseNo.error = "please enter Drug License no."
          binding.txtdrugLicenseNo.requestFocus()
          return
        }
        if (TextUtils.isEmpty("${binding.txtpracticalAddress.text}")) {
          binding.txtpracticalAddress.error = "please enter Address"
          binding.txtpracticalAddress.requestFocus()
          return
        }
        if (TextUtils.isEmpty("${binding.txtpracticalCity.text}")) {
          binding.txtpracticalCity.error = "please enter City"
          binding.txtpracticalCity.requestFocus()
          return
        }
        if (binding.spnPracticalState.selectedItemPosition == 0) {
          AppActivityClass.showDialog(mContext,"please select State","")
          return
        }
        if (TextUtils.isEmpty("${binding.txttrainingPeriodFrom.text}"))
        {
          showDialog(mContext, "please select Training from", "")
          binding.txttrainingPeriodFrom.requestFocus()
          return
        }
        if (TextUtils.isEmpty("${binding.txttrainingPeriodTo.text}"))
        {
          showDialog(mContext, "please select Training to", "")
          binding.txttrainingPeriodTo.requestFocus()
          return
        }

       // training days are counted without Sundays
       val trainingPeriod = getDaysBetweenTwoDates(binding.txttrainingPeriodFrom.text.toString(),binding.txttrainingPeriodTo.text.toString())
       val sunday = getSundaysBetweenTwoDates(binding.txttrainingPeriodFrom.text.toString(),binding.txttrainingPeriodTo.text.toString())
       // Example: if the helpers return 104 days and 15 Sundays, dayActual is 89, one short of the
       // 90 needed.
       val dayActual = trainingPeriod - sunday

        if(dayActual < 90) {
           AppActivityClass.showDialog(mContext, "Minimum 90 days practical training required", "")
           return
         }
         // The hour choice is checked only after the 90-day rule passes, because the hours total
         // below needs it.
         if (binding.spnpracticalHour.selectedItemPosition == 0) {
           AppActivityClass.showDialog(mContext,"please select Training hour","")
           return
         }

       // The selected hour item is parsed as an integer, so every item after the placeholder must
       // be numeric; position 0 was ruled out just above.
       val checkHours =getTrainingHoursTwoDates(binding.txttrainingPeriodFrom.text.toString(),
         binding.txttrainingPeriodTo.text.toString(),(binding.spnpracticalHour.selectedItem).toString().toInt())

        // The total from the base-class helper, which takes the two dates and the daily hours,
        // must reach at least 500.
        if (checkHours < 500) {
           AppActivityClass.showDialog(mContext, "Minimum 500 hours practical training required", "")
           return
         }
        if (binding.spnCourse.selectedItem.toString().equals("M. Pharm",true))
        {
          specialization = binding.spnSpecialization.selectedItem.toString()
        }

        // Every user value goes through Uri.encode, so a space or '&' cannot split the query. For
        // example, M. Pharm becomes M.%20Pharm. The base URL and the password are appended
        // unencoded. The parameter names match the map in callAddqualificationrequest, including
        // its spelling of univeristyid.
        val url = StringBuilder()
        url.append(ApiConstants.BaseUrl)
        .append("addqualificationrequest?passwd=")
        .append(ApiConstants.PASSWD)
        .append("&applicantid=")
          .append(Uri.encode("${reg!!.data!![0]!!.id}"))
          .append("&univeristyid=")
          .append(Uri.encode("${universitylistData!!.data!![binding.spnUniversity.selectedItemPosition-1]!!.id}"))
          .append("&Coursename=")
          .append(Uri.encode(binding.spnCourse.selectedItem.toString()))
          .append("&collegeid=")
          .append(Uri.encode("${collegelistData!!.data!![binding.spnInstitute.selectedItemPosition-1]!!.id}"))
          .append("&passingyear=")
          .append(Uri.encode(binding.txtyearOfPassing.text.toString()))
          .append("&AdmissionYear=")
          .append(Uri.encode(binding.txtyearOfAdmission.text.toString()))

          .append("&specialization=")
          .append(Uri.encode(specialization))
          .append("&PharmaEnrollNo=")
          .append(Uri.encode(binding.txtenrollmentNo.text.toString()))
          .append("&rollno=")
          .append(Uri.encode(binding.txtrollNo.text.toString()))
          .append("&collegestate=")
          .append(Uri.encode(binding.spnClgState.selectedItem.toString()))
          .append("&CenterAddress=")
          .append(Uri.encode(binding.txtpracticalAddress.text.toString()))
          .append("&CenterName=")
          .append(Uri.encode(binding.txtnameOfCenter.text.toString()))
          .append("&DrugLicenseNo=")
          .append(Uri.encode(binding.txtdrugLicenseNo.text.toString()))
          .append("&CenterState=")
          .append(Uri.encode(binding.spnPracticalState.selectedItem.toString()))
          .append("&CenterCity=")
          .append(Uri.encode(binding.txtpracticalCity.text.toString()))
          .append("&TrainingHours=")
          .append(Uri.encode(binding.spnpracticalHour.selectedItem.toString()))
          .append("&PTPharmacistName=")
          .append("")
          .append("&PharmacistRegNo=")
          .append("")
          .append("&RegisteredCouncil=")
          .append("")
          .append("&TrainingPeriodFrom=")
          .append(Uri.encode(binding.txttrainingPeriodFrom.text.toString()))
          .append("&TrainingPeriodTo=")
          .append(Uri.encode(binding.txttrainingPeriodTo.text.toString()))


        // The URL carries the API password, so it opens in the app's own web page screen and is
        // handed to no other app. No response comes back to onSuccess, and the screen stays open.
        mContext!!.startActivity(Intent(mContext, WebViewActivity::class.java)
          .putExtra("url", url.toString()))
      }
    }
  }

  // Dismisses prg first for every reply, then picks a branch by the name each request gave its
  // service. Only the feesmaster, courselist and collegelist branches start another request. A
  // failed step ends the chain, because onFailure and onException start nothing.
  override fun onSuccess(apiName: String?, superCastClass: SuperCastClass?)
  {
    prg!!.dismiss()
    if(apiName == "feesmaster")
    {
      // Only the first fee entry is shown, so the reply must carry at least one.
      val feesmaster = superCastClass as FeesmasterData
      feesmaster.let {
        binding.txtFee.text = it.data!![0]!!.amount
      }
      callCourselist()
    } else if(apiName == "courselist")
    {
      val courselistData = superCastClass as CourselistData
      val arrayList:MutableList<String> = ArrayList()
      // The placeholder goes first, so that position p matches data[p-1] and position 0 means
      // nothing is chosen. Every list branch below does the same.
      arrayList.add("Select")

      courselistData.data!!.forEach {
        arrayList.add("${it!!.coursename}")
      }

      val adapter: ArrayAdapter<String?> =
        ArrayAdapter<String?>(
          mContext!!,
          android.R.layout.simple_spinner_item, arrayList
        )
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
      // A new adapter may report position 0 to onItemSelected, and that listener ignores it, so
      // filling a spinner starts no request by itself.
      binding.spnCourse.adapter= adapter
      // The practical-state list is requested only after the courses arrive.
      callstateApi()
    }else if(apiName == "StateList")
    {
      val stateBean = superCastClass as StateBean
      val arrayList:MutableList<String> = ArrayList()
      arrayList.add("Select State")

      stateBean.data!!.forEach {
        arrayList.add("${it!!.state}")
      }

      val adapter: ArrayAdapter<String?> =
        ArrayAdapter<String?>(
          mContext!!,
          android.R.layout.simple_spinner_item, arrayList
        )
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
      // The placeholder here is "Select State", and submit rejects position 0.
      binding.spnPracticalState.adapter= adapter
    }
    else if(apiName == "specialization")
    {
      val specializationData = superCastClass as SpecializationData
      val arrayList:MutableList<String> = ArrayList()
      arrayList.add("Select")

      specializationData.data!!.forEach {
        arrayList.add("${it!!.specialization}")
      }

      val adapter: ArrayAdapter<String?> =
        ArrayAdapter<String?>(
          mContext!!,
          android.R.layout.simple_spinner_item, arrayList
        )
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
      // Choosing a specialization in this list leads to callCollegeStateList through the listener.
      binding.spnSpecialization.adapter= adapter
    }
    else if(apiName == "CollegeStateList")
    {
      val collegeStateData = superCastClass as CollegeStateData
      val arrayList:MutableList<String> = ArrayList()
      arrayList.add("Select State")

      collegeStateData.data!!.forEach {
        arrayList.add("${it!!.state}")
      }

      val adapter: ArrayAdapter<String?> =
        ArrayAdapter<String?>(
          mContext!!,
          android.R.layout.simple_spinner_item, arrayList
        )
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
      // The names shown here are sent back unchanged as collegestate by callCollegelist,
      // callUniversitylist and submit.
      binding.spnClgState.adapter= adapter
    }
    else if(apiName == "collegelist")
    {
      // Stored in the field so that callCollegedetail and submit can turn the institute position
      // back into an id.
      collegelistData = superCastClass as CollegelistData
      val arrayList:MutableList<String> = ArrayList()
      arrayList.add("Select")

      collegelistData!!.data!!.forEach {
        arrayList.add("${it!!.college}")
      }

      collegeAdapter = ArrayAdapter<String>(mContext!!, android.R.layout.simple_spinner_item, arrayList)
      collegeAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
      binding.spnInstitute.adapter= collegeAdapter
      // Universities are requested only after the colleges arrive.
      callUniversitylist()
    }
    else if(apiName == "universitylist")
    {
      // Stored so that submit can turn the university position back into an id.
      universitylistData = superCastClass as UniversitylistData
      val arrayList:MutableList<String> = ArrayList()
      arrayList.add("Select")

      universitylistData!!.data!!.forEach {
        arrayList.add("${it!!.university}")
      }

      // After this, collegeAdapter points at the university adapter, so a later clear() from the
      // course or specialization listener empties the university spinner.
      collegeAdapter = ArrayAdapter<String>(mContext!!, android.R.layout.simple_spinner_item, arrayList)
      collegeAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
      binding.spnUniversity.adapter= collegeAdapter
    }
    else if(apiName == "collegedetail")
    {
      val collegedetailData = superCastClass as CollegedetailData
      // Only the first detail entry is used. Its admissions value fills the approval field and sno
      // fills the serial-number field.
      binding.txtcollegeName.text = collegedetailData.data!![0]!!.college
      binding.txtpciApproval.text = collegedetailData.data!![0]!!.admissions
      binding.txtSno.text = collegedetailData.data!![0]!!.sno
      binding.txtinstitueCategory.text = collegedetailData.data!![0]!!.category
      binding.txtcollegeCity.text = collegedetailData.data!![0]!!.city
    }
    else if(apiName == "universitydetail")
    {
      val universitydetailData = superCastClass as UniversitydetailData
      // Only the first entry's state and city are shown.
      binding.txtcollegeBoardState.text = universitydetailData.data!![0]!!.state
      binding.txtcollegeBoardCity.text = universitydetailData.data!![0]!!.city
    }
  }

  override fun onSuccess(apiName: String?, jsonObject: JSONObject?) {
    TODO("Not yet implemented")
  }

  // Same handling as onException: dismiss prg, log the message, and show it under the title
  // "Message!!". Nothing is retried, so the list chain stops at the step that failed.
  override fun onFailure(apiName: String?, message: String?)
  {
    prg!!.dismiss()
    Log.e(TAG, "onException: $message")
    showDialog(mContext!!,message,"Message!!")
  }

  override fun onException(apiName: String?, message: String?)
  {
    prg!!.dismiss()
    Log.e(TAG, "onException: $message")
    showDialog(mContext!!,message,"Message!!")
  }

  // Every branch ignores position 0, the placeholder. The order is course, then specialization for
  // M. Pharm, then college state, then the college and university lists. An institute or
  // university pick fetches its details.
  override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    when(parent!!.id)
    {
      R.id.spnCourse ->
      {
        if(position > 0) {
          // Clears whichever list collegeAdapter holds before the lookups for the new course
          // begin.
          collegeAdapter?.clear()

          if (binding.spnCourse.selectedItem.toString().equals("M. Pharm",true))
          {
             // The specialization row is shown only for M. Pharm. The college-state list then
             // waits for a specialization choice instead of loading right away.
             binding.lytSpecialization.visibility=View.VISIBLE
            callSpecialization()
          } else {
            binding.lytSpecialization.visibility=View.GONE
            callCollegeStateList()
          }
        }
      }
      R.id.spnSpecialization->
      {
        if(position > 0)
        {
          // Choosing a new specialization clears the same adapter and reloads the college states
          // for it.
          collegeAdapter?.clear()
          callCollegeStateList()
        }
      }
      R.id.spnClgState ->
      {
        if(position > 0)
        {
          // Leads to the college list, and its reply reloads the universities.
          callCollegelist()
        }
      }
      R.id.spnInstitute ->
      {
        if(position > 0) {
          // Details are fetched by the college id at position minus one in collegelistData.
          callCollegedetail()
        }
      }
      R.id.spnUniversity ->
      {
        if(position > 0) {
          callUniversitydetail()
        }
      }
    }
  }

  // Left empty; the listener interface requires it, and no field is reset when a selection goes
  // away.
  override fun onNothingSelected(parent: AdapterView<*>?) {
  }
}
