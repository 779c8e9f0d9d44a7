/*
 * Reports whether VKID initialization succeeded, with the exception message on failure.
 */
package com.melreren.vkid

interface InitUnityCallback {
    fun onComplete(success: Boolean, error: String?)
}
