/*
 * Shows the form that ConsentFormController.loadForm stored as a full-screen dialog and handles
 * its dismissal. When it is dismissed without error, the listener reads the consent status and
 * type, passes them to the controller's setConsentStatus, calls onDone and loads a new form for
 * the next show. An error passed to the listener, including a second show of the same form or a
 * missing window, is only logged before onDone is called. run must be called on the main thread
 * after a form has loaded.
 */
package app.consent.form;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import c.f.c.spider.Callback;
import c.h.b.b.b.m.e_2;
import c.h.b.b.e.e.c1;
import c.h.b.b.e.e.d1;
import c.h.b.b.e.e.o0;
import c.h.b.b.e.e.q;
import c.h.b.b.e.e.v;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import java.util.HashMap;
import java.util.Objects;

public class ConsentFormShower implements Runnable {

  public final ConsentFormController controller;
  public final Callback onDone;

  public ConsentFormShower(ConsentFormController controller, Callback onDone) {
    this.controller = controller;
    this.onDone = onDone;
  }

  @Override
  public void run() {
    ConsentForm mConsentForm = ConsentFormController.consentForm;
    Activity activity = controller.activity;

    ConsentForm.OnConsentFormDismissedListener mSetConsentStatusListener = new ConsentForm.OnConsentFormDismissedListener() {
      @Override
      public void onConsentFormDismissed(FormError formError) {
        // Order matters: the consent mode is updated before onDone runs, and loadForm then
        // replaces the static consentForm because a form that has been shown cannot be shown
        // again.
        if (formError == null) {

          c1 consentStatus = e_2.z(controller.activity);
          int requestStatus = consentStatus.getConsentStatus();
          int subStatus = consentStatus.getConsentType();
          controller.setConsentStatus(requestStatus, subStatus);

          onDone.call();

          // Get Ready for the next step
          controller.loadForm();
        } else {
          String str = "onDismissOfConsentPopup Error is : " + formError;
          String tag = ConsentFormController.TAG;
          controller.log(str);

          HashMap<String, Object> additionalProperties = new HashMap<>();
          Objects.requireNonNull(controller);
          onDone.call();
        }
      }
    };

    final q form = (q) mConsentForm;
    // Throws NullPointerException when no form has loaded yet, since consentForm is still null.
    Objects.requireNonNull(form);
    Handler handler = o0.a;
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Method must be call on main thread.");
    }
    // form.h flips only once per form; a repeat run on the same form goes to the error branch,
    // which calls onDone but loads no new form.
    if (!form.h.compareAndSet(false, true)) {
      mSetConsentStatusListener.onConsentFormDismissed(new d1(3, "ConsentForm#show can only be invoked once.").a());
    } else {
      v lifecycleCallbacks = new v(form, activity);
      form.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
      form.k.set(lifecycleCallbacks);
      form.b.a = activity;
      Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
      dialog.setContentView(form.g);
      // Not cancelable, so the back key does not close it; only the form's own dismissal ends it.
      dialog.setCancelable(false);
      Window window = dialog.getWindow();
      if (window == null) {
        mSetConsentStatusListener.onConsentFormDismissed(new d1(3, "Activity with null windows is passed in.").a());
      } else {
        // The form fills the screen.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        form.j.set(mSetConsentStatusListener);

        dialog.show();
        form.f = dialog;
      }
    }
  }
}
