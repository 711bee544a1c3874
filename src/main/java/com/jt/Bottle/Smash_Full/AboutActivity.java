/*
 * Shows the about screen and wires its two buttons to the app store. One button searches the store
 * for a fixed query; the other opens this app's own store listing. Each handler tries the store
 * app first, falls back to a browser page on any exception, and shows a short toast if that also
 * fails.
 */
package com.jt.Bottle.Smash_Full;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class AboutActivity extends Activity{
	private Button m_uiMoreApps;
	private TextView m_uiUpgrade;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		// Both views come from R.layout.about, so setContentView must run first or these lookups
		// return null.
		m_uiMoreApps=findViewById(R.id.btn_app);
		m_uiUpgrade=findViewById(R.id.btn_full);
		
		m_uiMoreApps.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				try {
		            Intent mintent = new Intent(Intent.ACTION_SEARCH);
		            // Restricting the intent to the Play Store package makes startActivity throw
		            // when that app is absent, which sends control to the browser fallback below.
		            mintent.setPackage("com.android.vending");
		            mintent.putExtra(SearchManager.QUERY, "joltatouch"); 
		            mintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 

		            startActivity(mintent);

		        }
		        catch (Exception e) { 

		            try {             
		            // The web search page carries the same query, so users without the store app
		            // get an equivalent result.
		            Uri uriUrl = Uri.parse("https://market.android.com/search?q=joltatouch&c=apps");
		            Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
		            startActivity(launchBrowser);

		        }
		        catch (Exception ee) { 

		            Toast.makeText(AboutActivity.this,  "No Application Found to open link", Toast.LENGTH_SHORT).show();
		        }
		    }
		}
		});
		
		m_uiUpgrade.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				try {            
		            Intent intent = new Intent(Intent.ACTION_VIEW);
		            // The market: scheme needs a store app to resolve it; without one, the catch
		            // below retries with the equivalent web details page.
		            intent.setData(Uri.parse("market://details?id=com.jt.Bottle.Smash_Full"));
		            startActivity(intent);
		        }
		        catch (Exception e) { 

		            try {            
		            Intent intent = new Intent(Intent.ACTION_VIEW);
		            intent.setData(Uri.parse("https://market.android.com/details?id=com.jt.Bottle.Smash_Full"));
		            startActivity(intent);
		        }
		        catch (Exception ee) { 

		            // Reached only when neither the store URI nor the web page could be opened.
		            Toast.makeText(AboutActivity.this,  "No Application Found to open link", Toast.LENGTH_SHORT).show();
		        }
		    }		
		}
		});
		
	}

}
