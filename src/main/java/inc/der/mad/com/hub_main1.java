package inc.der.mad.com;

import android.support.v7.app.AppCompatActivity;

/** A screen that the others lead to; its own content is not in these sources. */
public class hub_main1 extends AppCompatActivity
{
}
