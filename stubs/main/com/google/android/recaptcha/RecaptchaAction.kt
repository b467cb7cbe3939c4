// Stand-in for reCAPTCHA's RecaptchaAction (com.google.android.recaptcha is not served): the named
// action a token is requested for.
package com.google.android.recaptcha

class RecaptchaAction(val action: String)
