// Stand-in for Firebase Authentication's call that goes on once a reCAPTCHA token is known.
package recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaCall {
    Task proceedWithToken(String token);
}
