/*
 * Checks that Main2Activity loads whatever address the calling screen put in its extra, both for a
 * brand button on MainActivity and for a map image on Main3Activity.
 */
package net.dravatro.cyber.myapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    /**
     * Taps the view, builds Main2Activity from the intent that tap started, and runs it through
     * setup so onCreate calls loadUrl. It then compares the WebView's last loaded URL with valor.
     */
    private static void assertShows(String valor, Activity from, int tapped) {
        from.findViewById(tapped).performClick();
        Main2Activity page = Robolectric.buildActivity(Main2Activity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        WebView webView = (WebView) page.findViewById(R.id.webView);
        assertEquals(valor, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void showsTheBrandAndMapAddresses() {
        assertShows("https://autorecambios.example/tienda/es/142-bmw?id_category=142&n=30",
                Robolectric.setupActivity(MainActivity.class), R.id.btnBmw);
        assertShows("https://www.google.com/maps/place/Calle+Ejemplo,+1,+28000+Madrid/@40.0000000,"
                + "-3.0000000,19z", Robolectric.setupActivity(Main3Activity.class), R.id.imgMapsMadrid);
    }
}
