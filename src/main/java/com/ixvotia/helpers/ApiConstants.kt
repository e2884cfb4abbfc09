/*
 * Holds the service base URL, the site URL and a password string as globals that any caller can
 * reassign.
 */
package com.ixvotia.helpers

object ApiConstants {
    var BaseUrl = "https://portal.example/service/appservice.asmx/"
    var Url = "https://portal.example/"
    var PASSWD = "PASSWORD_PLACEHOLDER"
}
