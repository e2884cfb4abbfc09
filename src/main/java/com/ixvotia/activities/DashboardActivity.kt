/*
 * Builds the home screen that follows sign-in and routes each menu choice to its screen. onCreate
 * sets mContext and the banner handler, then runs initView before callApplicantData, because
 * showApplicant needs the lateinit navHeader that initView binds. The applicant request answers in
 * onSuccess, which stores the bean in preferences and in reg, refreshes the name and id, and
 * rebuilds the banners. The fixed entries list feeds the grid, and the search box copies matching
 * entries into searchResults, the list the SearchAdapter holds. Grid clicks arrive through
 * onListItemClick and search-row clicks arrive directly; both end in openEntry, which matches on
 * the entry's name.
 */
package com.ixvotia.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvotia.R
import com.ixvotia.adapters.BannerViewpagerAdapter
import com.ixvotia.adapters.DashboardAdapter
import com.ixvotia.apiServices.DashboardApiService
import com.ixvotia.apiUtils.onItemClickListener
import com.ixvotia.databinding.ActivityDashboardBinding
import com.ixvotia.databinding.NavHeaderMainBinding
import com.ixvotia.databinding.PopupLogoutBinding
import com.ixvotia.databinding.SearchviewItemBinding
import com.ixvotia.helpers.CommonSharedPreference
import com.ixvotia.model.DashboardBean
import com.ixvotia.model.DashboardData
import com.ixvotia.model.SuperCastClass
import org.json.JSONObject

/**
 * Home screen after sign-in. Loads the applicant with "getapplicantdata", stores it for every other
 * screen's reg, shows name and id, auto-swipes the banners and opens each screen from the menu
 * or the search list.
 */
class DashboardActivity : AppActivityClass(), onItemClickListener {

    /**
     * Tag for the Log calls in onFailure and onException.
     */
    private var TAG = javaClass.simpleName
    private lateinit var binding: ActivityDashboardBinding
    private lateinit var navHeader: NavHeaderMainBinding

    /** Posts AutomateViewPagerSwipingUpdate every 5 s while the screen is in front. */
    var bannerhandler: Handler? = null
    /**
     * Stays null until the first successful reply builds it in showBanners, so an onResume before
     * that reply posts nothing.
     */
    private var bannerRunnable: AutomateViewPagerSwipingUpdate? = null

    /**
     * Built by addEntries and never changed afterwards. searchResults is the same list object the
     * SearchAdapter holds, so filterEntries changes it in place and does not replace it.
     */
    private val entries = ArrayList<DashboardBean>()
    private val searchResults = ArrayList<DashboardBean>()
    /**
     * Kept only so that onDestroy can dismiss a logout popup that is still showing.
     */
    private var logoutDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come before initView, which passes mContext!! to the adapters and layout managers.
        mContext = this
        // Bound to the main looper, so the banner runnable runs on the UI thread and can move the
        // pager.
        bannerhandler = Handler(Looper.getMainLooper())
        initView()
        callApplicantData()
    }

    private fun initView() {
        val appBar = binding.includedLyt
        val content = appBar.includedLyt

        // The toolbar is not made the support action bar (the theme may already supply one); the
        // toggle puts the drawer icon on it and opens the drawer.
        val toggle = ActionBarDrawerToggle(
            this, binding.drawerLayout, appBar.toolbar,
            R.string.dash_drawer_open, R.string.dash_drawer_close
        )
        // syncState makes the toolbar icon match the drawer's current open or closed state;
        // without it the icon can start out wrong.
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        // Reuses a header already declared on the NavigationView, and inflates nav_header_main
        // only when there is none, so the drawer never shows two headers.
        val header = if (binding.navView.headerCount > 0) binding.navView.getHeaderView(0)
        else binding.navView.inflateHeaderView(R.layout.nav_header_main)
        navHeader = NavHeaderMainBinding.bind(header)

        addEntries()
        // Three columns: the 17 entries fill five full rows and leave two entries in a sixth.
        content.recycle.layoutManager = GridLayoutManager(mContext, 3)
        content.recycle.adapter = DashboardAdapter(mContext!!, entries)

        appBar.searchRecyclerview.layoutManager = LinearLayoutManager(mContext)
        appBar.searchRecyclerview.adapter = SearchAdapter(searchResults)
        // The search list stays hidden until the field holds text that is not blank.
        appBar.searchRecyclerview.visibility = View.GONE
        appBar.searchSrcText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as an empty query, which hides the list.
                filterEntries(s?.toString().orEmpty())
            }
        })

        // A bean stored by an earlier visit fills the header until the reply arrives.
        showApplicant()
    }

    private fun addEntries() {
        // Clearing first means a second call rebuilds the 17 entries without duplicating them.
        entries.clear()
        // Every entry uses the same icon and differs only by its tint colour. The name is both the
        // visible label and the key that openEntry matches.
        entries.add(DashboardBean(PROFILE, R.drawable.dash_icon, R.color.dash_profile))
        entries.add(DashboardBean(EMPLOYMENT, R.drawable.dash_icon, R.color.dash_employment))
        entries.add(DashboardBean(ADD_QUALIFICATION, R.drawable.dash_icon, R.color.dash_qualification))
        entries.add(DashboardBean(UPLOAD_DOCUMENTS, R.drawable.dash_icon, R.color.dash_upload))
        entries.add(DashboardBean(EXTRA_DOCUMENTS, R.drawable.dash_icon, R.color.dash_extra_documents))
        entries.add(DashboardBean(RENEWAL_DOCUMENTS, R.drawable.dash_icon, R.color.dash_renewal_documents))
        entries.add(DashboardBean(RENEWAL, R.drawable.dash_icon, R.color.dash_renewal))
        entries.add(DashboardBean(DUPLICATE_CERTIFICATE, R.drawable.dash_icon, R.color.dash_duplicate))
        entries.add(DashboardBean(GOOD_STANDING, R.drawable.dash_icon, R.color.dash_good_standing))
        entries.add(DashboardBean(CHANGE_CERTIFICATE, R.drawable.dash_icon, R.color.dash_change_certificate))
        entries.add(DashboardBean(CHANGE_REGISTRATION_CERTIFICATE, R.drawable.dash_icon, R.color.dash_change_registration))
        entries.add(DashboardBean(TRACK_APPLICATION, R.drawable.dash_icon, R.color.dash_track))
        entries.add(DashboardBean(MESSAGES, R.drawable.dash_icon, R.color.dash_messages))
        entries.add(DashboardBean(QUERY, R.drawable.dash_icon, R.color.dash_query))
        entries.add(DashboardBean(CHANGE_PASSWORD, R.drawable.dash_icon, R.color.dash_change_password))
        entries.add(DashboardBean(SHARE_APP, R.drawable.dash_icon, R.color.dash_share))
        entries.add(DashboardBean(LOGOUT, R.drawable.dash_icon, R.color.dash_logout))
    }

    private fun callApplicantData() {
        // Dismissed again in onSuccess, onFailure and onException.
        prg!!.show()
        val map = HashMap<String, Any>()
        map["applicantid"] = CommonSharedPreference.getsharedString(mContext!!, "applicantid")
        // The activity is its own listener, so the reply comes back under the name
        // "getapplicantdata" to onSuccess, onFailure or onException.
        DashboardApiService(mContext!!, "getapplicantdata", this).Connect(map)
    }

    private fun showApplicant() {
        // Only the first applicant is shown. With no reg, or with an empty data list, the header
        // keeps its current text.
        val applicant = reg?.data?.firstOrNull() ?: return
        val name = applicant.applicantName.orEmpty()
        val id = applicant.id?.toString().orEmpty()
        // For example, name "X" with id 1001 shows "X (1001)"; a null name gives " (1001)" and a
        // null id gives "X ()".
        binding.includedLyt.txtusername.text = "$name ($id)"
        navHeader.txtuserName.text = name
        navHeader.txtuserId.text = id
    }

    private fun showBanners(data: DashboardData) {
        val slider: List<DashboardData.Slider>? = data.slider
        // Sliders whose img is null or blank are dropped, so three sliders with one blank image
        // give a pager of two pages.
        val urls = ArrayList(slider.orEmpty().mapNotNull { it.img }.filter { it.isNotBlank() })
        val content = binding.includedLyt.includedLyt
        content.bannerViewPager.adapter = BannerViewpagerAdapter(mContext!!, urls)
        // The indicator needs the adapter set first (dotsindicator 4.2 names this setViewPager2).
        content.bannerDotsIndicator.setViewPager2(content.bannerViewPager)
        // The old runnable has to be taken off the handler before its reference is replaced; once
        // replaced, removeCallbacks could no longer reach it.
        stopBannerSwiping()
        bannerRunnable = AutomateViewPagerSwipingUpdate(content.bannerViewPager, this)
        startBannerSwiping()
    }

    private fun startBannerSwiping() {
        // Stopping first keeps repeated onResume calls from queuing a second copy of the runnable.
        stopBannerSwiping()
        val runnable = bannerRunnable ?: return
        val count = binding.includedLyt.includedLyt.bannerViewPager.adapter?.itemCount ?: 0
        // With no pages nothing is posted. Otherwise the first swipe comes 5000 ms later.
        if (count > 0) bannerhandler?.postDelayed(runnable, 5000)
    }

    private fun stopBannerSwiping() {
        bannerRunnable?.let { bannerhandler?.removeCallbacks(it) }
    }

    private fun filterEntries(query: String) {
        val list = binding.includedLyt.searchRecyclerview
        searchResults.clear()
        // A blank query leaves searchResults empty and hides the list.
        if (query.isBlank()) {
            list.visibility = View.GONE
        } else {
            // A case-insensitive substring match on the trimmed query. For example, "cert" matches
            // Duplicate Certificate, Good Standing Certificate, Change Certificate and Change
            // Registration Certificate.
            searchResults.addAll(entries.filter { it.name.contains(query.trim(), ignoreCase = true) })
            list.visibility = View.VISIBLE
        }
        // The whole list is refreshed because its contents were replaced, not edited one row at a
        // time.
        list.adapter?.notifyDataSetChanged()
    }

    /** Opens what the menu entry with this name opens. */
    private fun openEntry(name: String?) {
        // A null name or an unknown name falls to else and opens nothing.
        val target: Class<*> = when (name) {
            PROFILE -> ProfileActivity::class.java
            EMPLOYMENT -> EmployeementDetailActivity::class.java
            ADD_QUALIFICATION -> AddQualificationActivity::class.java
            UPLOAD_DOCUMENTS -> UpdateCourseSchemeActivity::class.java
            EXTRA_DOCUMENTS -> UploadDocumentActivity2::class.java
            RENEWAL_DOCUMENTS -> UploadDocumentRenewalActivity::class.java
            RENEWAL -> RestorationActivity::class.java
            DUPLICATE_CERTIFICATE -> DuplicateRegistrationActivity::class.java
            GOOD_STANDING -> GoodStandingCertificateActivity::class.java
            // Both certificate labels open the same screen. The "requesttype" extra added below
            // tells that screen which of the two labels was chosen.
            CHANGE_CERTIFICATE, CHANGE_REGISTRATION_CERTIFICATE -> ChangeRegistrationCertificateActivity::class.java
            TRACK_APPLICATION -> TrackApplicationActivity::class.java
            MESSAGES -> MessageListActivity::class.java
            QUERY -> AddQueryActivity::class.java
            CHANGE_PASSWORD -> ChangePasswordActivity::class.java
            // Share and logout start no activity of their own, so they return before the Intent is
            // built.
            SHARE_APP -> {
                shareApplication()
                return
            }
            LOGOUT -> {
                popup_logout()
                return
            }
            else -> return
        }
        val screen = Intent(mContext, target)
        if (name == CHANGE_CERTIFICATE || name == CHANGE_REGISTRATION_CERTIFICATE) {
            screen.putExtra("requesttype", name)
        }
        startActivity(screen)
    }

    private fun shareApplication() {
        // shareapp reads the applicant id from reg, so it waits for the stored bean.
        if (reg?.data?.firstOrNull() == null) {
            showDialog(mContext, getString(R.string.dash_no_data), "Message!!")
        } else {
            shareapp(mContext!!)
        }
    }

    private fun popup_logout() {
        val dialog = Dialog(mContext!!)
        val popup = PopupLogoutBinding.inflate(layoutInflater)
        dialog.setContentView(popup.root)
        // A transparent window background lets the popup layout's own shape show through; the
        // popup is full width and only as tall as its content.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The message goes into the view bound as cameraBtn.
        popup.cameraBtn.text = getString(R.string.dash_logout_message)
        popup.btnSubmit.setOnClickListener {
            dialog.dismiss()
            logout()
        }
        popup.btnclose.setOnClickListener { dialog.dismiss() }
        logoutDialog = dialog
        dialog.show()
    }

    private fun logout() {
        // Clears only what sign-in stored (the flag, the id and the applicant bean); the referrer
        // and first-run keys stay.
        CommonSharedPreference.setsharedBoolean(mContext!!, "isLogin", false)
        CommonSharedPreference.setsharedString(mContext!!, "applicantid", "")
        CommonSharedPreference.setLoginBeanClass(mContext!!, null)
        // Clears the in-memory copy as well, matching the stored bean that was just set to null.
        reg = null
        val login = Intent(mContext, LoginActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes this screen and everything beneath it, so Back
        // from the login screen cannot return to the dashboard.
        login.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(login)
        finish()
    }

    /**
     * onRestart runs only when the activity comes back from being stopped, so it never repeats the
     * request that onCreate makes on first start.
     */
    override fun onRestart() {
        super.onRestart()
        // Back from a screen that may have changed the applicant: the stored copy that every
        // screen reads is loaded anew.
        callApplicantData()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the swiping that onPause stopped; it does nothing until a reply has built the
        // runnable.
        startBannerSwiping()
    }

    override fun onPause() {
        // Stops the posted swipe while the screen is not in front, so no swipe runs against a
        // paused screen.
        stopBannerSwiping()
        super.onPause()
    }

    override fun onDestroy() {
        stopBannerSwiping()
        // Dismissing the popup here keeps its window from outliving the activity.
        logoutDialog?.dismiss()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // While the drawer is open, Back only closes the drawer.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View?) {
    }

    /**
     * Every click reported through onItemClickListener is routed by the entry's name alone; the
     * position is not used.
     */
    override fun onListItemClick(position: Int, name: String?) {
        openEntry(name)
    }

    override fun onListItemSelectionCounter(id: Int) {
    }

    override fun onSuccess(apiName: String?, superCastClass: SuperCastClass?) {
        // The progress dialog shown in callApplicantData is closed on every reply, whatever its
        // name.
        dismisProgress()
        if (apiName == "getapplicantdata") {
            // Assumes the getapplicantdata reply is always parsed as DashboardData; any other type
            // would throw here.
            val data = superCastClass as DashboardData
            // On an empty reply the stored bean, the header and the banners are all left
            // unchanged.
            if (data.data.isNullOrEmpty()) {
                showDialog(mContext, "No applicant data found", "Message!!")
                return
            }
            // Stored before anything is shown, so the other screens that read the stored copy see
            // the fresh applicant.
            CommonSharedPreference.setLoginBeanClass(mContext!!, data)
            reg = data
            showApplicant()
            showBanners(data)
        }
    }

    /**
     * Replies that arrive as raw JSON only close the progress dialog.
     */
    override fun onSuccess(apiName: String?, jsonObject: JSONObject?) {
        dismisProgress()
    }

    override fun onFailure(apiName: String?, message: String?) {
        dismisProgress()
        Log.e(TAG, "onFailure: $message")
        showDialog(mContext, message, "Message!!")
    }

    override fun onException(apiName: String?, message: String?) {
        dismisProgress()
        Log.e(TAG, "onException: $message")
        showDialog(mContext, message, "Message!!")
    }

    /** Search rows (searchview_item): a row opens what its menu entry opens. */
    private inner class SearchAdapter(val items: List<DashboardBean>) :
        RecyclerView.Adapter<SearchAdapter.SearchHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHolder {
            return SearchHolder(SearchviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: SearchHolder, position: Int) {
            val e = items[position]
            holder.binding.productName.text = e.name
            holder.binding.productImg.setImageResource(e.iconid)
            // SRC_IN fills the icon's shape with the entry's colour, the same tint that the grid
            // entries use.
            holder.binding.productImg.setColorFilter(
                ContextCompat.getColor(this@DashboardActivity, e.color), PorterDuff.Mode.SRC_IN
            )
            holder.itemView.setOnClickListener {
                // Clearing the field hides the list before the entry opens.
                binding.includedLyt.searchSrcText.setText("")
                openEntry(e.name)
            }
        }

        override fun getItemCount(): Int = items.size

        inner class SearchHolder(val binding: SearchviewItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * These labels are the shared keys of addEntries, openEntry and the requesttype extra;
     * renaming one changes the visible label and the matching in the same step.
     */
    companion object {
        const val PROFILE = "Profile"
        const val EMPLOYMENT = "Employment Detail"
        const val ADD_QUALIFICATION = "Add Qualification"
        const val UPLOAD_DOCUMENTS = "Upload Documents"
        const val EXTRA_DOCUMENTS = "Extra Documents"
        const val RENEWAL_DOCUMENTS = "Renewal Documents"
        const val RENEWAL = "Renewal"
        const val DUPLICATE_CERTIFICATE = "Duplicate Certificate"
        const val GOOD_STANDING = "Good Standing Certificate"
        const val CHANGE_CERTIFICATE = "Change Certificate"
        const val CHANGE_REGISTRATION_CERTIFICATE = "Change Registration Certificate"
        const val TRACK_APPLICATION = "Track Application"
        const val MESSAGES = "Messages"
        const val QUERY = "Query"
        const val CHANGE_PASSWORD = "Change Password"
        const val SHARE_APP = "Share App"
        const val LOGOUT = "Logout"
    }
}
