/*
 * Checks that each map image on Main3Activity is shown with a drawable and, when tapped, starts
 * Main2Activity carrying its address in the "valor" extra.
 */
package net.dravatro.cyber.myapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Main3ActivityTest {

    /**
     * JUnit builds a new instance per test method, so each test starts from a freshly set-up
     * activity.
     */
    private final Main3Activity activity = Robolectric.setupActivity(Main3Activity.class);

    private String tapMap(int id) {
        ImageView map = (ImageView) activity.findViewById(id);
        assertEquals(View.VISIBLE, map.getVisibility());
        assertNotNull(map.getDrawable());
        map.performClick();
        // Taking the next started intent removes it from Robolectric's recorded queue, so
        // consecutive taps in one test each see only their own intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("valor");
    }

    @Test
    public void mapsOpenTheirAddresses() {
        assertEquals("https://maps.google.com/maps?cid=10000000000000000001&_ga=2.00000000.0000000000."
                + "0000000000-0000000000.0000000000", tapMap(R.id.imgMapsValencia));
        assertEquals("https://www.google.com/maps/place/Calle+Ejemplo,+1,+28000+Madrid/@40.0000000,"
                + "-3.0000000,19z", tapMap(R.id.imgMapsMadrid));
        // Calling maps with 0 directly pins the fallback case: the started intent carries a single
        // space as its address.
        activity.maps(0);
        assertEquals(" ", shadowOf(activity).getNextStartedActivity().getStringExtra("valor"));
    }
}
