// Stand-in for reCAPTCHA's action (not served); no member of it is used.
package com.google.android.recaptcha;

public final class RecaptchaAction {
}
