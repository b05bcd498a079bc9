/*
 * Downloads an image off the main thread and posts it as a big-picture notification that opens the
 * launcher activity when tapped. doInBackground fetches and decodes the bitmap from imageUrl, and
 * onPostExecute, run on the main thread, builds and posts the notification with that bitmap. The
 * context is held weakly, so if it has been collected by the time the download ends, nothing is
 * posted.
 */
package app.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.core.app.NotificationCompat;

import app.game.AppConfig;

import com.fewargs.spidersolitaire.AndroidLauncher;
import com.fewargs.spidersolitaire.R;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class ImageNotificationTask extends AsyncTask<String, Void, Bitmap> {

	/**
	 * Weak so that a slow download does not keep the context from being collected.
	 */
	public final WeakReference<Context> contextRef;
	public final String title, body, imageUrl;

	public ImageNotificationTask(Context context, String title, String body, String imageUrl) {
		this.contextRef = new WeakReference<>(context);
		this.title = title;
		this.body = body;
		this.imageUrl = imageUrl;
	}

	@Override
	public Bitmap doInBackground(String... params) {
		Bitmap bitmap = null;
		try {
			URL url = new URL(imageUrl);
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			connection.setDoInput(true);
			connection.connect();
			// The stream is closed by try-with-resources and the connection is then disconnected
			// in finally, even when decoding throws.
			try (InputStream input = connection.getInputStream()) {
				bitmap = BitmapFactory.decodeStream(input);
			} finally {
				connection.disconnect();
			}
		} catch (MalformedURLException e) {
			// Failures are only printed outside live builds; in every case a null bitmap reaches
			// onPostExecute.
			if (!AppConfig.isLive()) e.printStackTrace();
		} catch (IOException e) {
			if (!AppConfig.isLive()) e.printStackTrace();
		}
		return bitmap;
	}

	@Override
	public void onPostExecute(Bitmap bitmap) {
		super.onPostExecute(bitmap);
		Context context = contextRef.get();

		if (context != null) {
			//To open activity when notification is pressed.
			Intent intent = new Intent(context, AndroidLauncher.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// Request code 0 with FLAG_ONE_SHOT, so the pending intent can be used for one tap
			// only.
			PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
					PendingIntent.FLAG_ONE_SHOT);

			Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(),
					R.mipmap.ic_launcher);
			Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

			NotificationManager notificationManager = (NotificationManager)
					context.getSystemService(Context.NOTIFICATION_SERVICE);

			String channelId = context.getString(R.string.default_notification_channel_id);
			NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);

			notificationBuilder.mContentIntent = pendingIntent;
			notificationBuilder.setContentTitle(title);
			notificationBuilder.setContentText(body);
			notificationBuilder.mNotification.icon = R.mipmap.ic_stat_play_circle_outline;
			notificationBuilder.setLargeIcon(largeIcon);
			notificationBuilder.setAutoCancel(true);
			notificationBuilder.setSound(defaultSound);

			NotificationCompat.BigPictureStyle s = new NotificationCompat.BigPictureStyle();
			// Null here when the download or decode failed.
			s.mPicture = bitmap;
			notificationBuilder.setStyle(s);

			// Every post uses id 0, so each new notification replaces the one before it.
			if (notificationManager != null)
				notificationManager.notify(0, notificationBuilder.build());
		}
	}

}
