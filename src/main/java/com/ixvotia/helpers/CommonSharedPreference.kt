/*
 * Stores and reads app state in one private SharedPreferences file named after the package. It
 * covers raw strings, ints and booleans by key, plus a DashboardData object and string lists
 * turned into JSON with Gson. Each method opens the file itself, so callers need only a Context
 * and can call in any order. The login record is written by setLoginBeanClass and read back by
 * getDashboardDataClass under the shared key login_pref. There are three ways to wipe data:
 * deletesharedpref removes every preferences file and sets firstTime again, deleteAllData only
 * empties the package file, and deleteimages empties a temporary image folder.
 */
package com.ixvotia.helpers

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixvotia.model.DashboardData
import java.io.File

class CommonSharedPreference {
    companion object
    {

        // Reads the JSON saved by setLoginBeanClass. No saved entry, a saved null, or text that no
        // longer parses as DashboardData all give null instead of an error.
        fun getDashboardDataClass(context: Context): DashboardData? {
            val pref = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            val json = pref.getString("login_pref", null)
            val gson = Gson()
            val type = object : TypeToken<DashboardData?>() {

            }.type
            try {
                return gson.fromJson<DashboardData>(json, type)
            } catch (e: Exception) {
                return null
            }

        }

        // A null bean is stored as the JSON text null, which getDashboardDataClass turns back into
        // null.
        fun setLoginBeanClass(context: Context, beans: DashboardData?) {
            val pref = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            val editor = pref.edit()
            val gson = Gson()
            editor.putString("login_pref", gson.toJson(beans))
            editor.apply()
        }

        fun saveArrayList(list: ArrayList<String>?, key: String?, context: Context) {
            val pref = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            val editor = pref.edit()
            val gson = Gson()
            val json = gson.toJson(list)
            editor.putString(key, json)
            editor.apply()
        }

        // Unlike getDashboardDataClass, there is no try here, so a stored value that is not a JSON
        // string array throws to the caller.
        fun getArrayList(key: String?,context: Context): ArrayList<String> {
            val pref = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            val gson = Gson()
            val json = pref.getString(key, null)
            val type = object : TypeToken<ArrayList<String?>?>() {

            }.type
            // Nothing saved under the key gives an empty list.
            return gson.fromJson(json, type) ?: ArrayList()
        }

        fun deletesharedpref(context: Context) {
            // Removes each file directly inside the app's shared_prefs folder, which includes
            // preference files other than the package-named one.
            val dir = File(context.applicationInfo.dataDir, "shared_prefs")
            // No folder yet lists nothing.
            val children = dir.listFiles() ?: arrayOf()
            for (file in children) {
                file.delete()
            }
            // Also clears the package-named file through SharedPreferences, so values it has
            // already loaded are dropped too. commit finishes the write before the next step runs.
            val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            prefs.edit().clear().commit()
            // firstTime is written after the clear, so it is the only key left after this wipe.
            val editor = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit()
            editor.putBoolean("firstTime", true)
            editor.commit()
        }

        fun setsharedString(context: Context, key: String, value: String) {
            val pref = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            val editor = pref.edit()
            editor.putString(key, value)
            editor.apply()
        }
        fun getsharedString(context: Context, key: String): String {
            val pref = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            // A missing key gives an empty string rather than null.
            return pref.getString(key, "")!!
        }
        fun setsharedInt(context: Context, key: String, value: Int) {
            val pref = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            val editor = pref.edit()
            editor.putInt(key, value)
            editor.apply()
        }
        // A missing key reads as 0 here and as false in getsharedBoolean, the same as a stored 0
        // or false.
        fun getsharedInt(context: Context, key: String): Int {
            val pref = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            return pref.getInt(key, 0)
        }
        fun setsharedBoolean(context: Context, key: String, value: Boolean) {
            val pref = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            val editor = pref.edit()
            editor.putBoolean(key, value)
            editor.apply()
        }
        fun getsharedBoolean(context: Context, key: String): Boolean {
            val pref = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            return pref.getBoolean(key, false)
        }
        // Removes only the files directly inside tempimg; the folder itself stays.
        fun deleteimages(context: Context) {
            val dir = File(context.filesDir, "tempimg")
            // No folder yet lists nothing.
            val children = dir.listFiles() ?: arrayOf()
            for (file in children) {
                file.delete()
            }
        }
        // Empties only the package-named file, asynchronously. Unlike deletesharedpref, it leaves
        // other preference files alone and does not write firstTime.
        fun deleteAllData(context: Context)
        {
            val pref = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            pref.edit().clear().apply()
        }
    }
}
