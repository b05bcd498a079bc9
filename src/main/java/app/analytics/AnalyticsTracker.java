/*
 * Sends analytics events and exceptions to Flurry and to Firebase. The constructor must run first:
 * it gets the Firebase Analytics instance and performs the Flurry start-up inline. logEvent
 * forwards each event to both services, copying its string map into a Bundle. logException reports
 * to Flurry, queues a report for Firebase Crashlytics, and prints the trace outside live builds.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.game.AppConfig;
import com.flurry.android.FlurryAgent;
import c.g.b.a5;
import c.g.b.a_2$a;
import c.g.b.a_2$b;
import c.g.b.a_2$c;
import c.g.b.a_2$e;
import c.g.b.a_2$f;
import c.g.b.g0;
import c.g.b.i7;
import c.g.b.l1;
import c.g.b.r2;
import c.g.b.s0;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import c.h.e.m.j.g.k;
import c.h.e.m.j.g.l;
import c.h.e.m.j.g.v;
import c.h.e.m.j.g.x;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AnalyticsTracker
{
	public final FirebaseAnalytics firebaseAnalytics;
	
	public AnalyticsTracker(Context insContext)
	{
		this.firebaseAnalytics = FirebaseAnalytics.getInstance(insContext);

		// Flurry SDK start-up
		ArrayList modules = new ArrayList<>();
		if(TextUtils.isEmpty("FLURRY_API_KEY"))
		{
			throw new IllegalArgumentException("API key not specified");
		}
		g0.a = insContext.getApplicationContext();
		s0.a().b = "FLURRY_API_KEY";
		c.g.b.a_2 agentImpl = c.g.b.a_2.k();
		// The flag checked here is set true at the end of the else branch, so a later construction
		// only logs and skips the whole setup.
		if(c.g.b.a_2.s.get())
		{
			l1.b(2, "FlurryAgentImpl", "Invalid call to Init. Flurry is already initialized");
		}
		else
		{
			l1.b(2, "FlurryAgentImpl", "Initializing Flurry SDK");
			if(c.g.b.a_2.s.get())
			{
				l1.b(2, "FlurryAgentImpl", "Invalid call to register. Flurry is already initialized");
			}
			r2.a();
			agentImpl.e(new a_2$b(agentImpl, insContext, modules));
			a5 source;
			// Under the class lock, the shared instance is created at most once even if threads
			// race, and then read.
			synchronized(a5.class)
			{
				if(a5.p == null)
				{
					a5.p = new a5();
				}
				source = a5.p;
			}
			i7 target = i7.a();
			// The field copying runs only when this instance exists; otherwise it is skipped
			// without any error.
			if(target != null)
			{
				target.a.j(source.g);
				target.b.j(source.h);
				target.c.j(source.e);
				target.d.j(source.f);
				target.e.j(source.k);
				target.f.j(source.c);
				target.g.j(source.d);
				target.h.j(source.j);
				target.i.j(source.a);
				target.j.j(source.i);
				target.k.j(source.b);
				target.l.j(source.l);
				target.n.j(source.m);
				target.o.j(source.n);
				target.p.j(source.o);
			}
			// When no other key is set, this falls back to the key string stored at the start of
			// setup.
			s0 apiKeys = s0.a();
			if(TextUtils.isEmpty(apiKeys.a))
			{
				apiKeys.a = apiKeys.b;
			}
			i7.a().f.u = true;
			l1.a = false;
			l1.b = 2;
			// The remaining four start-up tasks are queued in this order through the same method
			// as the first one.
			agentImpl.e(new a_2$a(agentImpl, 10000L, null));
			agentImpl.e(new a_2$f(agentImpl, true, false));
			agentImpl.e(new a_2$c(agentImpl, 0, insContext));
			agentImpl.e(new a_2$e(agentImpl, false));
			c.g.b.a_2.s.set(true);
		}
	}

	public void logEvent(String insEvent, HashMap<String,String> insParams)
	{
		FlurryAgent.logEvent(insEvent, insParams);

		Bundle bundle = new Bundle();
		// Each parameter becomes a String entry in the Bundle. insParams must not be null, because
		// its entries are iterated.
		for(Map.Entry<String,String> entry : insParams.entrySet())
			bundle.putString(entry.getKey(), entry.getValue());
		this.firebaseAnalytics.logEvent(insEvent, bundle);
	}
	
	public void logException(Throwable fatalException)
	{
		// The message passed to Flurry comes from getMessage(), which returns null for throwables
		// created without a message.
		FlurryAgent.onError(fatalException.getMessage(), "", fatalException, null);

		// Hand the throwable to the crash reporter's background worker
		v controller = FirebaseCrashlytics.getInstance().core.f;
		Thread thread = Thread.currentThread();
		// The queued task is built with the time and thread of this call, not those of the worker
		// that later runs it.
		long timestamp = System.currentTimeMillis();
		k worker = controller.e;
		x task = new x(controller, timestamp, fatalException, thread);
		worker.b(new l(worker, task));

		// Outside live builds the trace is also printed to standard error.
		if(!AppConfig.isLive())
		{
			fatalException.printStackTrace();
		}
	}
}
