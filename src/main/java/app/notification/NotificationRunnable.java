/*
 * Defers starting ImageNotificationTask into a Runnable that can be handed to another thread; run
 * gives the task the service's application context, not the service itself.
 */
package app.notification;

import com.fewargs.spidersolitaire.fcm.MyFirebaseMessagingService;

public final class NotificationRunnable implements Runnable {

	public final MyFirebaseMessagingService service;
	public final String title, body, imageUrl;

	public NotificationRunnable(MyFirebaseMessagingService service, String title, String body, String imageUrl) {
		this.service = service;
		this.title = title;
		this.body = body;
		this.imageUrl = imageUrl;
	}

	@Override
	public final void run() {
		new ImageNotificationTask(service.getApplicationContext(),
				title, body, imageUrl).execute();
	}

}
