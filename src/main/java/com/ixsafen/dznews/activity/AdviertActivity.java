/*
 * Shows a full-screen ad whose image comes from the "imgurl" intent extra. Tapping the close view
 * ends the screen. Tapping the image opens WapActivity with the "linkurl" and "title" extras, but
 * only when a link was supplied, and then closes the ad.
 */
package com.ixsafen.dznews.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixsafen.dznews.R;

public class AdviertActivity extends Activity{


    private SimpleDraweeView simpleDraweeView;
    private ImageView imageView;
    /**
     * Kept in fields rather than locals because the image click listener reads them after onCreate
     * returns.
     */
    private String linkurl;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adviert);
        getWindow().getAttributes();

        simpleDraweeView = (SimpleDraweeView) findViewById(R.id.advert_simView);
        imageView = (ImageView) findViewById(R.id.advert_close);
        Intent intent = getIntent();
        String imgurl = intent.getStringExtra("imgurl");

        linkurl = intent.getStringExtra("linkurl");
        title = intent.getStringExtra("title");

        // A null or empty image URL skips loading, so the view keeps whatever its layout shows.
        if (!TextUtils.isEmpty(imgurl)){
            Uri mUri = Uri.parse(imgurl);
            simpleDraweeView.setImageURI(mUri);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        simpleDraweeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no link the tap does nothing and the ad stays open.
                if (!TextUtils.isEmpty(linkurl)) {
                    Intent intent = new Intent(AdviertActivity.this, WapActivity.class);
                    intent.putExtra("url", linkurl);
                    intent.putExtra("title", title);
                    // isShare is sent as a long (1L), not an int, so the value type matters to
                    // whoever reads this extra.
                    intent.putExtra("isShare", 1L);
                    intent.putExtra("isShowBar", true);
                    startActivity(intent);
                    // Finishing after the start means Back from the web page skips this ad.
                    finish();
                }
            }
        });


    }

}
