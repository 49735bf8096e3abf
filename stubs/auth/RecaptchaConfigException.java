// Stand-in for Firebase Authentication's error when the reCAPTCHA config cannot be fetched.
package auth;

public class RecaptchaConfigException extends Exception {
}
