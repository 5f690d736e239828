/*
 * Runs the main screen: a set of brand buttons, a search field with its button, and buttons to
 * call, to open a contact form link and to open the maps screen. onCreate looks up each button and
 * makes this activity their one click listener. onClick passes the tapped view's id to
 * seleccionarUrl, which turns the id into a web address and hands it to Main2Activity in the
 * "valor" extra. The call button and the help button take other paths: the first places a phone
 * call after a permission check, and the second starts Main3Activity. The activity keeps no
 * fields, so each tap depends only on the id and on the search field's current text.
 */
package net.dravatro.cyber.myapp;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

/**
 * Acting as its own View.OnClickListener lets one onClick serve every button, with the button id
 * as the only input.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Works in two steps: the switch fills valor, or starts Main3Activity directly for help, and
     * the code after it then places a call, opens Main2Activity with valor, or does nothing more.
     */
    public void seleccionarUrl(int idBoton){
        String valor = " ";

        switch(idBoton){
            // Each brand case builds a catalog address whose path starts with a category number,
            // and where a query is added, id_category repeats that number; for btnAudi it is 57
            // both in "57-audi" and in "id_category=57". The + only splits a long literal, so the
            // joined string is one address.
            case R.id.btnAudi:
                    valor = "https://autorecambios.example/tienda/es/57-audi?id_category=" +
                            "57&n=30";

                break;

            case R.id.btnMB:
                    valor = "https://autorecambios.example/tienda/es/153-mercedes-benz?id_" +
                            "category=153&n=30";

                break;

            case R.id.btnAlfa:
                    valor = "https://autorecambios.example/tienda/es/118-alfa-romeo?id_cat" +
                            "egory=118&n=30";

                break;

            case R.id.btnChevrolet:
                    valor = "https://autorecambios.example/tienda/es/143-chevrolet?id_ca" +
                            "tegory=143&n=30";

                break;

            case R.id.btnBmw:
                    valor = "https://autorecambios.example/tienda/es/142-bmw?id_category=" +
                            "142&n=30";

                break;

            case R.id.btnCitroen:
                    valor = "https://autorecambios.example/tienda/es/145-citroen?id_categ" +
                            "ory=145&n=30";

                break;

            case R.id.btnDaewoo:
                    valor = "https://autorecambios.example/tienda/es/170-daewoo?id_" +
                            "category=170&n=30";

                break;

            case R.id.btnFiat:
                    valor = "https://autorecambios.example/tienda/es/146-fiat?id_" +
                            "category=146&n=30";

                break;

            case R.id.btnChrysler:
                    valor = "https://autorecambios.example/tienda/es/144-chrysler?id_category=144&n=30";

                break;

            case R.id.btnJaguar:
                    valor = "https://autorecambios.example/tienda/es/149-jaguar?id_category=149&n=30";

                break;

            case R.id.btnKia:
                    valor = "https://autorecambios.example/tienda/es/150-kia?id_category=150&n=30";

                break;

            case R.id.btnLancia:
                    valor = "https://autorecambios.example/tienda/es/151-lancia?id_category=151&n=30";

                break;

            case R.id.btnLandRover:
                    valor = "https://autorecambios.example/tienda/es/152-land-rover?id_category=152&n=30";

                break;

            case R.id.btnMini:
                    valor = "https://autorecambios.example/tienda/es/154-mini?id_category=154&n=30";

                break;

            case R.id.btnMitsubishi:
                    // From here most brands use the bare category path with no query string, while
                    // Ford, Jeep and Hyundai below still carry it.
                    valor = "https://autorecambios.example/tienda/es/155-mitsubishi";

                break;

            case R.id.btnNissan:
                    valor = "https://autorecambios.example/tienda/es/157-nissan";

                break;

            case R.id.btnFord:
                    valor = "https://autorecambios.example/tienda/es/147-ford?id_category=147&n=30";

                break;

            case R.id.btnOpel:
                    valor = "https://autorecambios.example/tienda/es/158-opel";

                break;

            case R.id.btnPeugeot:
                    valor = "https://autorecambios.example/tienda/es/159-peugeot";

                break;

            case R.id.btnRenault:
                    valor = "https://autorecambios.example/tienda/es/160-renault";

                break;

            case R.id.btnRover:
                    valor = "https://autorecambios.example/tienda/es/161-rover";

                break;

            case R.id.btnSaab:
                    valor = "https://autorecambios.example/tienda/es/162-saab";

                break;

            case R.id.btnSeat:
                    valor = "https://autorecambios.example/tienda/es/163-seat";

                break;

            case R.id.btnSkoda:
                    valor = "https://autorecambios.example/tienda/es/164-skoda";

                break;

            case R.id.btnSmart:
                    valor = "https://autorecambios.example/tienda/es/165-smart";

                break;

            case R.id.btnVolkswagen:
                    valor = "https://autorecambios.example/tienda/es/168-volkswagen";

                break;

            case R.id.btnVolvo:
                    valor = "https://autorecambios.example/tienda/es/167-volvo";

                break;

            case R.id.btnSsangyong:
                    valor = "https://autorecambios.example/tienda/es/171-ssangyong";

                break;

            case R.id.btnSuzuki:
                    valor = "https://autorecambios.example/tienda/es/166-suzuki";

                break;

            case R.id.btnJeep:
                    valor = "https://autorecambios.example/tienda/es/172-jeep?id_category=172&n=30";

                break;

            case R.id.btnToyota:
                    valor = "https://autorecambios.example/tienda/es/169-toyota";

                break;

            case R.id.btnHyundai:
                    valor = "https://autorecambios.example/tienda/es/148-hyundai?id_category=148&n=30";

                break;

            // The mail button composes no email; it opens the site page at the "formulario"
            // fragment in Main2Activity, like any other address.
            case R.id.btnMail:
                    valor = "https://autorecambios.example/#formulario";

                break;

            case R.id.btnBuscar:
                    // The field is read at tap time, so the search uses whatever was typed just
                    // before the press, and an empty field gives an empty search_query.
                    EditText txtBuscar = (EditText)findViewById(R.id.txtBuscar);
                    String buscar = txtBuscar.getText().toString();
                    // Uri.encode percent-escapes the typed text so spaces, ampersands and accents
                    // cannot break the query; "filtro aceite" becomes "filtro%20aceite". Only
                    // search_query changes between searches, and every other parameter is fixed.
                    valor = "https://autorecambios.example/tienda/es/buscar?controller" +
                            "=search&orderby=position&orderway=desc&search_query="+Uri.encode(buscar)+
                            "&submit_search=";
                break;
                
            // Nothing is set here, because the call is handled after the switch, where the
            // permission check can return from the whole method.
            case R.id.btnLlamar:
                break;

            case R.id.btnHelp:
                // Help starts Main3Activity here, and the else-if below leaves it out so that
                // Main2Activity is not opened as well.
                Intent h = new Intent(this, Main3Activity.class);
                startActivity(h);

                break;

        }

        // The call branch is tested first so that the call button never sends its unused valor to
        // Main2Activity.
        if(idBoton == R.id.btnLlamar){
            // ACTION_CALL dials straight away instead of opening the dialer, which is why the
            // CALL_PHONE permission is needed.
            Intent i = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "600000000"));
            // Without the call permission it is asked for, and the next tap places the call
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 identifies this request in the permission result. Returning here
                // keeps startActivity from running without the permission, where ACTION_CALL would
                // throw a SecurityException.
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CALL_PHONE}, 1);
                return;
            }
            startActivity(i);

        }else if(idBoton != R.id.btnHelp){

            // Every remaining id ends here, whether a brand, search, mail or unmatched one, and
            // the address is passed under the key "valor".
            Intent intent = new Intent(this,Main2Activity.class);
            intent.putExtra("valor",valor);

            startActivity(intent);
        }

    }

    /**
     * Each id looked up here must exist in activity_main, because findViewById returns null for a
     * missing id and the setOnClickListener call after it would then throw a NullPointerException.
     */
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Keeps the soft keyboard hidden when the screen opens, so it does not appear for the
        // search field until the user taps that field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // The order of registration does not matter, but an id in seleccionarUrl's switch that is
        // not registered here can never be reached by a tap.
        Button btnAlfa = (Button)findViewById(R.id.btnAlfa);
        btnAlfa.setOnClickListener(this);

        Button btnAudi = (Button)findViewById(R.id.btnAudi);
        btnAudi.setOnClickListener(this);

        Button btnBmw = (Button)findViewById(R.id.btnBmw);
        btnBmw.setOnClickListener(this);

        Button btnChevrolet = (Button)findViewById(R.id.btnChevrolet);
        btnChevrolet.setOnClickListener(this);

        Button btnChrysler = (Button)findViewById(R.id.btnChrysler);
        btnChrysler.setOnClickListener(this);

        Button btnCitroen = (Button)findViewById(R.id.btnCitroen);
        btnCitroen.setOnClickListener(this);

        Button btnDaewoo = (Button)findViewById(R.id.btnDaewoo);
        btnDaewoo.setOnClickListener(this);

        Button btnFiat = (Button)findViewById(R.id.btnFiat);
        btnFiat.setOnClickListener(this);

        Button btnFord = (Button)findViewById(R.id.btnFord);
        btnFord.setOnClickListener(this);

        Button btnHyundai = (Button)findViewById(R.id.btnHyundai);
        btnHyundai.setOnClickListener(this);

        Button btnJaguar = (Button)findViewById(R.id.btnJaguar);
        btnJaguar.setOnClickListener(this);

        Button btnJeep = (Button)findViewById(R.id.btnJeep);
        btnJeep.setOnClickListener(this);

        Button btnKia = (Button)findViewById(R.id.btnKia);
        btnKia.setOnClickListener(this);

        Button btnLancia = (Button)findViewById(R.id.btnLancia);
        btnLancia.setOnClickListener(this);

        Button btnLandRover = (Button)findViewById(R.id.btnLandRover);
        btnLandRover.setOnClickListener(this);

        Button btnMB = (Button)findViewById(R.id.btnMB);
        btnMB.setOnClickListener(this);

        Button btnMini = (Button)findViewById(R.id.btnMini);
        btnMini.setOnClickListener(this);

        Button btnMitsubishi = (Button)findViewById(R.id.btnMitsubishi);
        btnMitsubishi.setOnClickListener(this);

        Button btnNissan = (Button)findViewById(R.id.btnNissan);
        btnNissan.setOnClickListener(this);

        Button btnOpel = (Button)findViewById(R.id.btnOpel);
        btnOpel.setOnClickListener(this);

        Button btnPeugeot = (Button)findViewById(R.id.btnPeugeot);
        btnPeugeot.setOnClickListener(this);

        Button btnRenault = (Button)findViewById(R.id.btnRenault);
        btnRenault.setOnClickListener(this);

        Button btnRover = (Button)findViewById(R.id.btnRover);
        btnRover.setOnClickListener(this);

        Button btnSaab = (Button)findViewById(R.id.btnSaab);
        btnSaab.setOnClickListener(this);

        Button btnSeat = (Button)findViewById(R.id.btnSeat);
        btnSeat.setOnClickListener(this);

        Button btnSkoda = (Button)findViewById(R.id.btnSkoda);
        btnSkoda.setOnClickListener(this);

        Button btnSmart = (Button)findViewById(R.id.btnSmart);
        btnSmart.setOnClickListener(this);

        Button btnSsangyong = (Button)findViewById(R.id.btnSsangyong);
        btnSsangyong.setOnClickListener(this);

        Button btnSuzuki = (Button)findViewById(R.id.btnSuzuki);
        btnSuzuki.setOnClickListener(this);

        Button btnVolvo = (Button)findViewById(R.id.btnVolvo);
        btnVolvo.setOnClickListener(this);

        Button btnVolkswagen = (Button)findViewById(R.id.btnVolkswagen);
        btnVolkswagen.setOnClickListener(this);

        Button btnToyota = (Button)findViewById(R.id.btnToyota);
        btnToyota.setOnClickListener(this);

        // The search field itself gets no listener, so only this button starts a search, and
        // seleccionarUrl reads the field then.
        Button btnBuscar = (Button)findViewById(R.id.btnBuscar);
        btnBuscar.setOnClickListener(this);

        Button btnLlamar = (Button)findViewById(R.id.btnLlamar);
        btnLlamar.setOnClickListener(this);

        Button btnMail = (Button)findViewById(R.id.btnMail);
        btnMail.setOnClickListener(this);

        Button btnHelp = (Button)findViewById(R.id.btnHelp);
        btnHelp.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        
        // Every registered button lands here, and its id alone selects the action.
        seleccionarUrl(view.getId());
    }
}
