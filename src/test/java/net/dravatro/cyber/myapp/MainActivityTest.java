/*
 * Checks MainActivity through the intents its buttons start: brand, search and mail open
 * Main2Activity with an address in "valor", help opens Main3Activity, and call first asks for the
 * phone permission. It also checks that the launcher intent resolves to MainActivity with an
 * action bar, a search field and the keyboard hidden.
 */
package net.dravatro.cyber.myapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    /**
     * Clicks a view and pops the intent it started, or null if none, so a later call does not see
     * it again.
     */
    private Intent tap(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpensPage(String valor, Intent intent) {
        assertEquals(Main2Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals(valor, intent.getStringExtra("valor"));
    }

    @Test
    public void launcherOpensMainScreenWithKeyboardHidden() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("net.dravatro.cyber.myapp");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity started = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertNotNull(started.getSupportActionBar());
        assertNotNull(started.findViewById(R.id.txtBuscar));
        // softInputMode packs state and adjust bits together; masking with SOFT_INPUT_MASK_STATE
        // keeps only the state part, so any adjust flag does not break the comparison.
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN,
                started.getWindow().getAttributes().softInputMode
                        & WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);
    }

    @Test
    public void brandOpensItsCatalogue() {
        assertOpensPage("https://autorecambios.example/tienda/es/57-audi?id_category=57&n=30",
                tap(R.id.btnAudi));
    }

    @Test
    public void searchSendsTypedTextEncodedAndEmptyText() {
        String search = "https://autorecambios.example/tienda/es/buscar?controller=search"
                + "&orderby=position&orderway=desc&search_query=";
        EditText txtBuscar = (EditText) activity.findViewById(R.id.txtBuscar);
        txtBuscar.setText("filtro aceite");
        // The space in the typed text arrives as %20, and with empty text the query value is empty
        // while "&submit_search=" is still appended.
        assertOpensPage(search + "filtro%20aceite&submit_search=", tap(R.id.btnBuscar));
        txtBuscar.setText("");
        assertOpensPage(search + "&submit_search=", tap(R.id.btnBuscar));
    }

    @Test
    public void mailOpensContactForm() {
        assertOpensPage("https://autorecambios.example/#formulario", tap(R.id.btnMail));
    }

    @Test
    public void callNeedsPermission() {
        // Before the permission is granted, the tap only starts the system permission request,
        // whose action is asserted here. After granting, the same tap places a call to the tel:
        // number.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", tap(R.id.btnLlamar).getAction());
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Intent call = tap(R.id.btnLlamar);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:600000000", call.getDataString());
    }

    @Test
    public void helpOpensOnlyLocations() {
        assertEquals(Main3Activity.class.getName(), tap(R.id.btnHelp).getComponent().getClassName());
        // Null here proves the help tap started exactly one activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void unknownIdOpensBlankAddress() {
        // Calling seleccionarUrl with 0 directly still starts Main2Activity, with a single space
        // as its address.
        activity.seleccionarUrl(0);
        assertOpensPage(" ", shadowOf(activity).getNextStartedActivity());
    }
}
