/*
 * Robolectric tests for the content, help and privacy screens: the HTML each tab loads, the button
 * row it shows and the links those buttons open, the messages for a failed or offline request,
 * leaving a page before its answer arrives, and the privacy page's web view.
 */
package cyvovex.agphd.planting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;

import org.junit.Test;

public class ContentTest extends ScreenTest {

    /**
     * Waits up to ten seconds for the content request, which the app answers on the main thread.
     */
    private String content() throws InterruptedException {
        // 500 rounds of 20 ms; an empty content view means no answer yet, so a page whose HTML is
        // empty would wait the full time.
        for (int wait = 0; wait < 500 && text(R.id.content).isEmpty(); wait++) {
            Thread.sleep(20);
            idle();
        }
        return text(R.id.content);
    }

    /**
     * Taps a button and checks that the next started activity is an ACTION_VIEW intent for exactly
     * url; each call consumes that intent.
     */
    private void assertOpens(int button, String url) {
        tap(button);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void contentTabsAndHelpShowTheirPages() throws InterruptedException {
        start();

        tap(R.id.agphd_bottom);
        assertEquals("Ag PhD", text(R.id.main_title_text));
        assertTrue(view(R.id.agphd_bottom).isSelected());
        assertTrue(content().contains("The content stand-in's page for the first content tab."));
        TextView content = view(R.id.content);
        // The HTML link becomes a URL span in the TextView, and LinkMovementMethod makes it
        // tappable.
        assertEquals("https://example.com/agronomy", content.getUrls()[0].getURL());
        assertTrue(content.getMovementMethod() instanceof LinkMovementMethod);
        assertEquals(View.VISIBLE, view(R.id.agphd_buttons).getVisibility());
        assertEquals(View.GONE, view(R.id.case_ih_buttons).getVisibility());
        assertOpens(R.id.agphd_web, "http://www.agphd.com/");
        assertOpens(R.id.agphd_facebook, "https://www.facebook.com/agphdmedia/");

        tap(R.id.case_ih_bottom);
        assertTrue(content().contains("The content stand-in's page for the second content tab."));
        assertEquals(View.GONE, view(R.id.agphd_buttons).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.case_ih_buttons).getVisibility());
        assertOpens(R.id.case_ih_web, "https://www.caseih.com/emea/en-za");
        assertOpens(R.id.case_ih_blog, "http://blog.caseih.com/");
        assertOpens(R.id.case_ih_find_dealer, "https://www.caseih.com/northamerica/en-us/dealer-locator");

        tap(R.id.home_bottom);
        tap(R.id.help);
        assertEquals("Help", text(R.id.main_title_text));
        assertTrue(content().contains("Stand Population: enter the row width"));
        assertEquals("mailto:help@example.com", ((TextView) view(R.id.content)).getUrls()[0].getURL());
        assertEquals(View.GONE, view(R.id.agphd_buttons).getVisibility());
        assertEquals(View.GONE, view(R.id.case_ih_buttons).getVisibility());
    }

    @Test
    public void failedOrOfflineRequestsSaySo() throws InterruptedException {
        // Pointing the base URL at a path the server does not serve makes the help request fail
        // with 404, whose status line the app shows.
        start(contentServerUrl().replace("/api/", "/missing/"));
        tap(R.id.help);
        for (int wait = 0; wait < 500 && !shows("404 Not Found"); wait++) {
            Thread.sleep(20);
        }
        assertCrouton("404 Not Found");

        // With no active network the test asserts right away, without waiting, and the content
        // view stays empty.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        tap(R.id.agphd_bottom);
        assertCrouton("Please check internet connections.");
        assertEquals("", text(R.id.content));
    }

    @Test
    public void aPageLeftBeforeItsAnswerIgnoresIt() throws IOException, InterruptedException {
        // On a device an exception that reaches the main thread's handler ends the app.
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        // Rethrowing as AssertionError turns any exception that reaches this thread into a test
        // failure.
        Thread.currentThread().setUncaughtExceptionHandler((thread, crash) -> {
            throw new AssertionError("The app crashed", crash);
        });
        // Port 0 lets the system pick a free port; the socket accepts the app's connection but
        // never answers it.
        try (ServerSocket slowServer = new ServerSocket(0)) {
            start("http://127.0.0.1:" + slowServer.getLocalPort() + "/api/");
            tap(R.id.help);
            // accept blocks until the help request connects, so the tab switch below happens while
            // that request is still pending.
            Socket request = slowServer.accept();
            tap(R.id.save_bottom);
            // Closing the connection makes the pending request fail after its page is gone; the
            // second of idling that follows lets that failure reach the app.
            request.close();
            for (int wait = 0; wait < 50; wait++) {
                Thread.sleep(20);
                idle();
            }
        } finally {
            // Restored in finally so a failure here does not leave later tests with the rethrowing
            // handler.
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
    }

    @Test
    public void privacyPolicyLoadsInTheWebView() {
        start();

        tap(R.id.tvPrivacyPolicy);
        assertEquals("Privacy Policy", text(R.id.main_title_text));
        assertEquals(View.GONE, view(R.id.llHelpView).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.rlPrivacyPolicy).getVisibility());
        WebView webView = view(R.id.wvPrivacyPolicy);
        assertEquals("http://www.agphd.com/privacy-policy/", shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, view(R.id.pbShow).getVisibility());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Returning true means the app handles the link itself: it loads it into the same web view
        // and shows the progress bar until onPageFinished hides it.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://example.com/terms"));
        assertEquals("https://example.com/terms", shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, view(R.id.pbShow).getVisibility());
        client.onPageFinished(webView, "https://example.com/terms");
        assertEquals(View.GONE, view(R.id.pbShow).getVisibility());
    }

}
