/*
 * Sends a push message through MyFirebaseMessagingService and reads the posted notification back
 * from the shadow NotificationManager. A local HTTP server on a free loopback port serves a 7x5
 * PNG, so the picture's size shows it came from the message's image URL. A path the server does
 * not serve checks that the notification is still posted without a picture.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import com.fewargs.spidersolitaire.AndroidLauncher;
import com.fewargs.spidersolitaire.R;
import com.fewargs.spidersolitaire.fcm.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** A push message becomes a notification with its picture, opening the game when tapped. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    private HttpServer server;

    @Before
    public void servePicture() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 7x5 image, so width and height in the notification can be matched to it.
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 binds a free port, read back through getAddress when building the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/picture.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        // Runs every AsyncTask inline, so a download made that way ends before the main looper
        // goes idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void messageIsPostedWithItsPicture() {
        Notification n = receive("http://127.0.0.1:" + server.getAddress().getPort() + "/picture.png");

        Bitmap picture = n.extras.getParcelable(Notification.EXTRA_PICTURE, Bitmap.class);
        assertEquals(7, picture.getWidth());
        assertEquals(5, picture.getHeight());
        // Tapping the notification opens AndroidLauncher.
        assertEquals(AndroidLauncher.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void badImageUrlStillPostsWithoutPicture() {
        // No context matches this path, so the server answers 404 and no picture can be decoded.
        Notification n = receive("http://127.0.0.1:" + server.getAddress().getPort() + "/missing.png");

        assertNull(n.extras.get(Notification.EXTRA_PICTURE));
    }

    private Notification receive(String imageUrl) {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage("Daily deal", "A new game awaits", imageUrl));
        // Runs the NotificationRunnable that onMessageReceived posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification n = shadowOf(manager).getNotification(0);
        assertEquals("Daily deal", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("A new game awaits", n.extras.getString(Notification.EXTRA_TEXT));
        // The same channel id that AndroidLauncher creates on API 26 and above.
        assertEquals(service.getString(R.string.default_notification_channel_id), n.getChannelId());
        return n;
    }
}
