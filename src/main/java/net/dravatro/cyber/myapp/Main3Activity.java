/*
 * Shows two map images and, when one is tapped, opens Main2Activity with a maps link for that
 * image in the "valor" extra. onCreate makes the activity the click listener for both images,
 * onClick passes the tapped view's id to maps, and maps picks the link and starts the next screen.
 */
package net.dravatro.cyber.myapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

public class Main3Activity extends AppCompatActivity  implements View.OnClickListener {

    public void maps(int idMaps){
        // An id matching neither case leaves this single space in valor, and Main2Activity is
        // still started with it as the address.
        String valor =  " ";

        switch (idMaps){
            case R.id.imgMapsValencia:
                    valor =  "https://maps.google.com/maps?cid=10000000000000000001&_ga=2.00000000.0000000000." +
                            "0000000000-0000000000.0000000000";
                        break;

            case R.id.imgMapsMadrid:
                    valor = "https://www.google.com/maps/place/Calle+Ejemplo,+1,+28000+Madrid/@40.0000000,-3.0000000,19z";

                    break;
        }
        Intent intent = new Intent(this,Main2Activity.class);
        intent.putExtra("valor",valor);

        startActivity(intent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);

        ImageView mapsValencia = (ImageView)findViewById(R.id.imgMapsValencia);
        mapsValencia.setOnClickListener(this);

        ImageView mapsMadrid = (ImageView)findViewById(R.id.imgMapsMadrid);
        mapsMadrid.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        maps(view.getId());
    }
}
