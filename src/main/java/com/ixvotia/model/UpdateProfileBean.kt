/*
 * Holds the single string that Gson parses from the "Data" key.
 */
package com.ixvotia.model

import com.google.gson.annotations.SerializedName

data class UpdateProfileBean(@SerializedName("Data") var data: String?): SuperCastClass()
