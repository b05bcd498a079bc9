/*
 * Loads a consent form into a WebView and turns the consent result into AppConfig.consentMode.
 * loadForm builds the form and loads its HTML; its success listener stores the form in the static
 * consentForm, where ConsentFormShower picks it up, and its failure listener, also used when no
 * form can be built, sets DO_NOT_SHOW. setConsentStatus maps a status code to a consent mode and
 * keeps both codes it is given. Both loadForm and the shower check the main looper and throw
 * IllegalStateException off it.
 */
package app.consent.form;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;

import app.promotion.ads.ConsentState;
import app.game.AppConfig;
import app.analytics.AnalyticsTracker;
import c.h.b.b.e.e.c0;
import c.h.b.b.e.e.d0;
import c.h.b.b.e.e.d1;
import c.h.b.b.e.e.m0;
import c.h.b.b.e.e.o0;
import c.h.b.b.e.e.q;
import c.h.b.b.e.e.t;
import c.h.b.b.e.e.u;
import c.h.b.b.e.e.w;
import c.h.b.b.e.e.z;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener;
import com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener;

import java.util.HashMap;
import java.util.Objects;

public class ConsentFormController {

  public static final String TAG = "a";

  public final Activity activity;
  public final AnalyticsTracker tracker;

  public int request_status = 0;

  public int sub_status = 0;

  /**
   * Shared across instances: written only by loadForm's success listener and read by
   * ConsentFormShower.run, so a load must succeed before a show.
   */
  public static ConsentForm consentForm = null;

  public ConsentFormController(Activity activity, AnalyticsTracker tracker) {
    this.activity = activity;
    this.tracker = tracker;

  }

  /**
   * Writes to logcat only when AppConfig.isLive() is false, so live builds log nothing.
   */
  public final void log(String msg) {
    if (!AppConfig.isLive()) {
      Log.d(TAG, msg);
    }
  }

  public void loadForm() {
    log("loadForm");
    Activity activity = this.activity;

    OnConsentFormLoadSuccessListener consentRequestListener = new OnConsentFormLoadSuccessListener() {
      @Override
      public void onConsentFormLoadSuccess(ConsentForm form) {
        consentForm = form;
        Objects.requireNonNull(ConsentFormController.this);
      }
    };

    OnConsentFormLoadFailureListener consentRequestFailureListener = new OnConsentFormLoadFailureListener() {
      @Override
      public void onConsentFormLoadFailure(FormError formError) {
        log("onFailedToUpdateConsentInfo Error is : " + formError );
        // A failed update forces DO_NOT_SHOW.
        AppConfig.consentMode = ConsentState.DO_NOT_SHOW;
        HashMap<String, Object> additionalProperties = new HashMap<>();
        Objects.requireNonNull(ConsentFormController.this);
      }
    };

    final w consentInformation = m0.a(activity).c();
    Objects.requireNonNull(consentInformation);
    Handler handler = o0.a;
    // The check comes before any form is built, so a call off the main thread throws before a view
    // is created or a listener runs.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Method must be call on main thread.");
    }
    z availableForm = consentInformation.b.get();
    // With no form to build, the failure listener runs.
    if (availableForm == null) {
      consentRequestFailureListener.onConsentFormLoadFailure(new d1(3, "No available form can be built.").a());
      return;
    }
    q formImpl = consentInformation.a.zza().a(availableForm).zza().c_4.zza();
    c0 formView = formImpl.e.zza();
    formImpl.g = formView;
    formView.setBackgroundColor(0);
    formView.getSettings().setJavaScriptEnabled(true);
    formView.setWebViewClient(new d0(formView, null));
    formImpl.i.set(new u(consentRequestListener, consentRequestFailureListener, null));
    WebView webView = formImpl.g;
    z formContent = formImpl.d;
    // formContent.a is the base URL and formContent.b the HTML string, read as UTF-8 with no
    // history URL.
    webView.loadDataWithBaseURL(formContent.a, formContent.b, "text/html", "UTF-8", null);
    // gives the form 10 seconds to load
    o0.a.postDelayed(new t(formImpl), 10000L);
  }

  public void setConsentStatus(int ccpa_status, int sub_status) {
    request_status = ccpa_status;
    this.sub_status = sub_status;

    // Codes 0 and 2 map to CHECK_CONSENT, 1 and 3 to DO_NOT_SHOW; any other code still updates
    // both fields but leaves consentMode as it was. Example: setConsentStatus(3, 0) sets
    // DO_NOT_SHOW.
    switch (ccpa_status) {
      case 0:
        AppConfig.consentMode = ConsentState.CHECK_CONSENT;
        break;
      case 1:
        AppConfig.consentMode = ConsentState.DO_NOT_SHOW;
        break;
      case 2:
        AppConfig.consentMode = ConsentState.CHECK_CONSENT;
        break;
      case 3:
        AppConfig.consentMode = ConsentState.DO_NOT_SHOW;
        break;
    }
  }
}
